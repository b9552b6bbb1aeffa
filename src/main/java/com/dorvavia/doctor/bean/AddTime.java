package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

/**
 * 保存，限时访问
 */

public class AddTime extends BaseBean {
}
