/*
 * Holds one medicine line as flat Strings, with names that mostly match MedContentBean fields,
 * such as medicinal_id, dose, usage and count_unit_type, plus a count field that MedContentBean
 * does not have. Every field is a String and starts null, and none holds a nested object. Callers
 * must set each field they need, because nothing fills in defaults.
 */
package com.dorvavia.chat.bean;

import java.io.Serializable;

public class UpdateMediaBean implements Serializable {
    private String medicinal_id;
    private String medicinal_name;
    private String retail_price;
    /**
     * count is a String, so a quantity of 3 is stored as "3" and must be parsed before any
     * arithmetic.
     */
    private String count;
    private String dose;
    private String dose_unit;
    private String usage;
    private String count_unit;
    private String medicinal_frequency;
    private String skintest;
    /**
     * day_num and bz are Strings here but Object on MedContentBean, so copying from a row needs a
     * conversion such as String.valueOf, which turns a null Object into the text "null".
     */
    private String day_num;
    private String bz;
    private String count_unit_type;

    /**
     * Returns exactly what the setter stored, which is null if it was never called.
     */
    public String getMedicinal_id() {
        return medicinal_id;
    }

    public void setMedicinal_id(String medicinal_id) {
        this.medicinal_id = medicinal_id;
    }

    public String getMedicinal_name() {
        return medicinal_name;
    }

    public void setMedicinal_name(String medicinal_name) {
        this.medicinal_name = medicinal_name;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getDose_unit() {
        return dose_unit;
    }

    public void setDose_unit(String dose_unit) {
        this.dose_unit = dose_unit;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getCount_unit() {
        return count_unit;
    }

    public void setCount_unit(String count_unit) {
        this.count_unit = count_unit;
    }

    public String getMedicinal_frequency() {
        return medicinal_frequency;
    }

    public void setMedicinal_frequency(String medicinal_frequency) {
        this.medicinal_frequency = medicinal_frequency;
    }

    public String getSkintest() {
        return skintest;
    }

    public void setSkintest(String skintest) {
        this.skintest = skintest;
    }

    public String getCount_unit_type() {
        return count_unit_type;
    }

    public void setCount_unit_type(String count_unit_type) {
        this.count_unit_type = count_unit_type;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }
}
