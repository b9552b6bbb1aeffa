package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

/**
 *医生支持
 */
public class DoctorGood extends BaseBean{
}
