package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

/**
 * 保存疾病
 */
public class AddDieaseBean extends BaseBean {

}
