/*
 * A greenDAO entity for one row of the local drug list: an auto-incremented id, a medicinal_id and
 * a count, mapped by medListBeanDao. Both medicinal_id and count are strings and may be null.
 */
package com.example.router.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class medListBean {
    @Id(autoincrement = true)
    private Long id;
    private String medicinal_id;
    /**
     * Kept as a String, so a caller that adds or compares counts has to parse it first.
     */
    private String count;

    public medListBean(Long id, String medicinal_id, String count) {
        this.id = id;
        this.medicinal_id = medicinal_id;
        this.count = count;
    }

    public medListBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMedicinal_id() {
        return this.medicinal_id;
    }

    public void setMedicinal_id(String medicinal_id) {
        this.medicinal_id = medicinal_id;
    }

    public String getCount() {
        return this.count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
