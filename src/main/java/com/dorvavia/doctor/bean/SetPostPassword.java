/*
 * Empty BaseBean subclass, giving this response its own distinct type.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class SetPostPassword extends BaseBean {


}
