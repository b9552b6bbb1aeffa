/*
 * Adds no members, so it carries only BaseBean's state.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class OpenService extends BaseBean {
}
