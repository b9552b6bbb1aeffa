/*
 * A BaseBean subtype that declares nothing of its own.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class UpdateMoudleName extends BaseBean {
}
