/*
 * Write-only holder for a time window's start, end and remark. It has no getters, so its values
 * can leave only through reflection, such as serialization.
 */
package com.dorvavia.doctor.bean;

public class LineTimeBean {
    private String end_time;
    private String remark;
    private String start_time;

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
