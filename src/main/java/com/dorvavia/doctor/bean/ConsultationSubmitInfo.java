package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

/**
 * 提交30元的圏外患者，或者老患者
 */

public class ConsultationSubmitInfo extends BaseBean {


}
