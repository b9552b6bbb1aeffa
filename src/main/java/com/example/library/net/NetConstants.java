/*
 * User-facing error messages that RetriftCallBack passes to onError, one per kind of failure.
 */
package com.example.library.net;

public interface NetConstants {

    String SOCKTIMEOUT = "连接超时";
    String PASARERROR = "解析错误";
    String CONNECTIONECT = "连接异常";
    String SERVERERROR = "服务器开小差了";
    String UNKNOWHOST = "网络连接不可用";
    String UNKNOWNERROR = "未知错误";

}
