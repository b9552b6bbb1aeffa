/*
 * No members beyond BaseBean; its parsed state is BaseBean's alone.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class DeleteSign extends BaseBean {
}
