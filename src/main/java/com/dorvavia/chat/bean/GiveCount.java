/*
 * Response type with nothing beyond the inherited BaseBean fields.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class GiveCount extends BaseBean {
}
