/*
 * Holds only the members inherited from BaseBean.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class DoctorCancelConsultationPlan extends BaseBean{

}
