package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

/**
 * 发送修改密码的手机验证码
 */
public class CancelPostPassword extends BaseBean {

}
