/*
 * Empty subclass of BaseBean, carrying nothing but the inherited members.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class DelteBean extends BaseBean{
}
