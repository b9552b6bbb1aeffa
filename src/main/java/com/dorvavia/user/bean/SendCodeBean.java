/*
 * Empty subclass of BaseBean; callers read only the inherited response fields.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

public class SendCodeBean extends BaseBean {
}
