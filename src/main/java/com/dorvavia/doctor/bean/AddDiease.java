package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

/**
 * 保存诊断历史
 */
public class AddDiease extends BaseBean {

}
