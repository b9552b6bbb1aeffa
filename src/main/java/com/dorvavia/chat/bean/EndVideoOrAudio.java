/*
 * Response type with no fields of its own beyond BaseBean's.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class EndVideoOrAudio extends BaseBean {
}
