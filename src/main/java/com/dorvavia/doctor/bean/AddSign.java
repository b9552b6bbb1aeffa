/*
 * Adds no members to BaseBean, so it holds only BaseBean's state.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class AddSign extends BaseBean {
}
