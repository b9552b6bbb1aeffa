/*
 * Mutable holder for a chosen day with start and end times, all Strings set and read through plain
 * accessors. Nothing checks that start comes before end or that any value is present.
 */
package com.dorvavia.doctor.bean;

public class PrivateChoceTimeBean {
    private String day;
    private String endTime;
    private String startTime;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
