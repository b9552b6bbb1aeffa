/*
 * Adds no fields or methods; every value comes from BaseBean.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

public class Qualification extends BaseBean {

}
