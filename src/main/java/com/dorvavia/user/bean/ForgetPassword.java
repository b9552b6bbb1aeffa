/*
 * Empty BaseBean subtype, so this response holds only inherited fields.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

public class ForgetPassword extends BaseBean {
}
