/*
 * Reply type with no fields beyond those of BaseBean.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

public class HomeAvatorInfo extends BaseBean {
}
