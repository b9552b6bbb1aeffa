/*
 * Mutable row with date, fc, name, num and price, all Strings set and read through plain
 * accessors. Unlike the response beans it does not extend BaseBean, and every field has a setter,
 * so it can be filled field by field in code.
 */
package com.dorvavia.doctor.bean;

public class ReportList {
    private String date;
    private String fc;
    private String name;
    private String num;
    private String price;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFc() {
        return fc;
    }

    public void setFc(String fc) {
        this.fc = fc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
