/*
 * Response type that adds no fields beyond those inherited from BaseBean.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class AddQuickReply extends BaseBean {
}
