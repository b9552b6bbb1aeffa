/*
 * Declares no members of its own, so it adds nothing to BaseBean.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class AddMoudle extends BaseBean {
}
