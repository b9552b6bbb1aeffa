/*
 * Response bean whose entity is another setDefaultVal, so the type nests inside itself; entity
 * stays null until set.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

/**
 *
 * 多点执业医生关键字数据// setDefaultVal
 */

public class setDefaultVal extends BaseBean {
    private setDefaultVal entity;

    public setDefaultVal getEntity() {
        return entity;
    }

    public void setEntity(setDefaultVal entity) {
        this.entity = entity;
    }

}
