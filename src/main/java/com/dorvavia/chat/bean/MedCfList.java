/*
 * Carries a list of line items, each a MedListBean, inside an EntityBean attached to a BaseBean
 * subclass. Data flows one way: a caller reads getEntity(), then getMedList(), then the per-item
 * getters, and nothing here computes, validates or converts. Most item fields are Strings,
 * including prices and quantities. The two date fields and the two batch fields are typed Object,
 * so their runtime type is whatever was stored.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class MedCfList extends BaseBean{

    /**
     * Null until setEntity runs, so callers must check it before calling getMedList.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * getMedList returns this same list reference without copying, so adding to or removing
         * from the returned list changes the bean's contents. It is null, not empty, until set.
         */
        private List<MedListBean> medList;

        public List<MedListBean> getMedList() {
            return medList;
        }

        public void setMedList(List<MedListBean> medList) {
            this.medList = medList;
        }

        /**
         * Each instance is one item, and all fields are independent. Changing price leaves
         * retail_price and dia_price untouched, and no getter derives one value from another.
         */
        public static class MedListBean {

            /**
             * rp_type is a String here but an int in MediaList.MedicinalBean. Moving a value
             * between the two beans needs Integer.parseInt one way and String.valueOf the other.
             */
            private String rp_type;
            private String manu_name;//生产厂名
            private String skintest;//皮试
            /**
             * Typed Object, unlike the String date in MediaList.MedicinalBean. Reading it as text
             * needs an instanceof check or String.valueOf, since a plain cast to String throws
             * ClassCastException if something else was stored.
             */
            private Object date_manufacture; // 生产日期
            private String company_id;
            /**
             * Numeric-looking values such as price, num and dose are Strings, so arithmetic needs
             * parsing. A null or non-numeric value makes Double.parseDouble throw, so callers must
             * guard it.
             */
            private String price;
            private Object date_expiration;//批次效期
            private String factor;
            private String num;//数量
            private String package_unit;//包装单位
            private String retail_price;
            private String usage;//用法名称
            private String dose;//单次剂量
            private String dose_unit;//剂量单位
            private String manufacturer;//生成厂家
            /**
             * is_takeMedicinal and skintest are Strings rather than booleans, so tests on them are
             * string comparisons. A null value must be checked before calling equals on it.
             */
            private String is_takeMedicinal;
            private String medicinal_id;
            /**
             * id and medicinal_id are two separate fields. Setting one never updates the other, so
             * code that needs both must set both.
             */
            private String id;
            private String medicinal_name;
            private String count_unit_type;
            private String count_unit;
            /**
             * Object like the date fields; getBatch_id returns exactly what setBatch_id stored,
             * with no conversion.
             */
            private Object batch_id;
            private String frequency;
            private String dia_id;
            /**
             * dia_id and dia_price sit together but are not linked, and nothing here keeps them
             * consistent.
             */
            private String dia_price;

            public Object getBatch_id() {
                return batch_id;
            }

            public void setBatch_id(Object batch_id) {
                this.batch_id = batch_id;
            }

            public String getCount_unit_type() {
                return count_unit_type;
            }

            public void setCount_unit_type(String count_unit_type) {
                this.count_unit_type = count_unit_type;
            }

            public String getCount_unit() {
                return count_unit;
            }

            public void setCount_unit(String count_unit) {
                this.count_unit = count_unit;
            }

            public String getRp_type() {
                return rp_type;
            }

            public void setRp_type(String rp_type) {
                this.rp_type = rp_type;
            }

            /**
             * Declared after some accessors. Java gives every method access to a field regardless
             * of where it is declared, so its position has no effect.
             */
            private String medicinal_spec;
            private String dosage_id;//剂型
            private String medicinal_type;

            public String getManu_name() {
                return manu_name;
            }

            public void setManu_name(String manu_name) {
                this.manu_name = manu_name;
            }

            /**
             * Object, so callers get back whatever type was set earlier. If the value is compared,
             * check its type first, since equals between, say, a Number and a String is false.
             */
            private Object batch_num; // 生产批次
            private String cf_num; // 处方号码

            public String getMedicinal_type() {
                return medicinal_type;
            }

            public void setMedicinal_type(String medicinal_type) {
                this.medicinal_type = medicinal_type;
            }

            public Object getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(Object batch_num) {
                this.batch_num = batch_num;
            }

            public String getCf_num() {
                return cf_num;
            }

            public void setCf_num(String cf_num) {
                this.cf_num = cf_num;
            }

            /**
             * getPrice and setPrice are split apart in the class, but both touch the same price
             * field.
             */
            public String getPrice() {
                return price;
            }


            public String getFactor() {
                return factor;
            }

            public void setFactor(String factor) {
                this.factor = factor;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
            }

            public String getUsage() {
                return usage;
            }

            public void setUsage(String usage) {
                this.usage = usage;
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

            public String getSkintest() {
                return skintest;
            }

            public void setSkintest(String skintest) {
                this.skintest = skintest;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public String getDia_id() {
                return dia_id;
            }

            public void setDia_id(String dia_id) {
                this.dia_id = dia_id;
            }

            public String getDia_price() {
                return dia_price;
            }

            public void setDia_price(String dia_price) {
                this.dia_price = dia_price;
            }

            public String getIs_takeMedicinal() {
                return is_takeMedicinal;
            }

            public void setIs_takeMedicinal(String is_takeMedicinal) {
                this.is_takeMedicinal = is_takeMedicinal;
            }

            public String getMedicinal_id() {
                return medicinal_id;
            }

            public void setMedicinal_id(String medicinal_id) {
                this.medicinal_id = medicinal_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }


            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public Object getDate_manufacture() {
                return date_manufacture;
            }

            public void setDate_manufacture(Object date_manufacture) {
                this.date_manufacture = date_manufacture;
            }

            public Object getDate_expiration() {
                return date_expiration;
            }

            public void setDate_expiration(Object date_expiration) {
                this.date_expiration = date_expiration;
            }

            public String getMedicinal_spec() {
                return medicinal_spec;
            }

            public void setMedicinal_spec(String medicinal_spec) {
                this.medicinal_spec = medicinal_spec;
            }

            public String getDosage_id() {
                return dosage_id;
            }

            public void setDosage_id(String dosage_id) {
                this.dosage_id = dosage_id;
            }

            public String getPackage_unit() {
                return package_unit;
            }

            public void setPackage_unit(String package_unit) {
                this.package_unit = package_unit;
            }

            public String getMedicinal_name() {
                return medicinal_name;
            }

            public void setMedicinal_name(String medicinal_name) {
                this.medicinal_name = medicinal_name;
            }
        }
    }
}
