/*
 * Serializable holder for one medicine entry's editable fields. Every field is a String, including
 * price, quantity, dose and day count, so callers parse numbers themselves and treat null as not
 * set. Being Serializable lets it be passed in an Intent extra or a Bundle.
 */
package com.dorvavia.chat.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is computed from the class structure.
 * Adding, removing or retyping a field changes that value, and copies serialized before the change
 * no longer deserialize.
 */
public class EditMediaBean implements Serializable {

    private String id;
    private String medicinal_id;
    private String medicinal_name;
    /**
     * Kept as text such as "12.50", so this class does no floating-point rounding.
     */
    private String retail_price;
    private String num;
    private String dose;
    private String dose_unit;
    private String usage;
    private String medicinal_frequency;
    private String bz;
    private String day_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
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

    public String getMedicinal_frequency() {
        return medicinal_frequency;
    }

    public void setMedicinal_frequency(String medicinal_frequency) {
        this.medicinal_frequency = medicinal_frequency;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }
}
