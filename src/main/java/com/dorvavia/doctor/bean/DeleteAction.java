package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

/**
 * 删除时间戳
 */

public class DeleteAction extends BaseBean {
}
