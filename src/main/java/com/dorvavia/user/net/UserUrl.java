/*
 * Two string constants holding fixed web page addresses for the user module.
 */
package com.dorvavia.user.net;

//用户模块需要的URL
public interface UserUrl {

    String REGISTEPRO="http://docs.example/html/xyContent.html";
    String REGISTEPRIVACY="http://docs.example/html/ysContent.html";
}
