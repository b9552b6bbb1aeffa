/*
 * Response type with no added fields; only BaseBean's inherited ones apply.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class DeleteTempMedia extends BaseBean {
}
