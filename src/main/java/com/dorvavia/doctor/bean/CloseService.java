/*
 * Declares nothing of its own; only BaseBean's members apply.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class CloseService extends BaseBean{
}
