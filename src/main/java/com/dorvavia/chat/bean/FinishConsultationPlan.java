/*
 * Response type that declares nothing beyond the fields from BaseBean.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class FinishConsultationPlan extends BaseBean {
}
