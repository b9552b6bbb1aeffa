/*
 * Declares no fields or methods of its own beyond BaseBean.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class DoctorTrueConsutationPlan extends BaseBean {
}
