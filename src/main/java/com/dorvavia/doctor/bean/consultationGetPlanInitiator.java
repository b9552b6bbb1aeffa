/*
 * Reply type that adds no fields of its own to BaseBean.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class consultationGetPlanInitiator extends BaseBean {
}
