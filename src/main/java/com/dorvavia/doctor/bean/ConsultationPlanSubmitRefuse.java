package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

/**
 * 不可处理单，如果专家不能处理，选择
 * submitUnKnown
 * 提交原因。如果选择其他，必须写理由
 */

public class ConsultationPlanSubmitRefuse extends BaseBean{
}
