/*
 * Response type with no fields of its own beyond BaseBean's inherited ones.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class ChatDeleteMessage extends BaseBean {
}
