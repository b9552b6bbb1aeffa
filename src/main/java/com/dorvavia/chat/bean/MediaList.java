/*
 * Carries a list of item records, each a MedicinalBean, inside an EntityBean on a BaseBean
 * subclass, and adds a few working fields to each item beyond stored data. Reading goes
 * getEntity(), then getMedicinal(), then the per-item accessors, and none of them compute or check
 * anything. creType and newCount are public as well as having accessors, so direct writes and
 * setter calls change the same state. Unlike MedCfList.MedListBean, dates, batch fields and
 * rp_type have fixed types here: Strings for dates and batches, and int for rp_type.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class MediaList extends BaseBean{

    /**
     * Null until setEntity runs, so any call to getMedicinal must sit behind a null check on
     * getEntity().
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
         * getMedicinal hands back this very list, not a copy, so edits made through it are visible
         * to every holder of the same EntityBean.
         */
        private List<MedicinalBean> medicinal;

        public List<MedicinalBean> getMedicinal() {
            return medicinal;
        }

        public void setMedicinal(List<MedicinalBean> medicinal) {
            this.medicinal = medicinal;
        }

        /**
         * One item record with independent fields. Strings start as null, while the int fields
         * creType, newCount, type and rp_type start at 0.
         */
        public static class MedicinalBean {
            /**
             * bz is plain text whose accessors are split apart in the class; getBz and setBz both
             * work on this field.
             */
            private String bz;

            private String count;
            /**
             * Public, so code may set it directly or through setCreType. A new instance reads 0,
             * which matches neither value listed in the comment, so callers must assign it before
             * branching on it.
             */
            public int creType; // 1新增处方 2历史处方
            private String cz_quantity;

            /**
             * Public int that also has accessors. It is separate from the String count field, so
             * updating newCount leaves count unchanged, and converting between them needs
             * Integer.parseInt or String.valueOf.
             */
            public int newCount;
            /**
             * frequency, frequency_num, frequency_name and medicinal_frequency are four unrelated
             * String fields. Setting one never fills the others, so a caller must read the one it
             * was given.
             */
            private String frequency_num;
            private String dia_id;
            /**
             * day_num, num and cz_quantity are quantities stored as text. Arithmetic on them needs
             * parsing, and a null or non-numeric value makes Integer.parseInt throw.
             */
            private String day_num;
            private String frequency;
            private String frequency_name;
            private String usage;
            private String num;
            private String dia_price;
            /**
             * type is an int distinct from rp_type and medicinal_type. Each has its own setter,
             * and none is derived from another.
             */
            private int type;
            /**
             * effect and effect_short are stored independently; no code here trims effect_short or
             * derives it from effect.
             */
            private String effect;
            private String effect_short;
            /**
             * alias and alias_pym, like medicinal_name and medicinal_pym, are stored as
             * independent pairs, and nothing here keeps each pair in sync.
             */
            private String alias;
            private String alias_pym;
            private String dosage_id;//剂型

            /**
             * company_id is a String, so a numeric company id from elsewhere must be converted
             * before it is stored.
             */
            private String company_id;
            private String retail_price;
            private String dose_unit;//剂量单位
            private String dose;//剂量
            private String medicinal_pym;
            /**
             * factor is text. No code here multiplies by it or checks it, so any use as a number
             * needs parsing first.
             */
            private String factor;
            /**
             * An int here but a String in MedCfList.MedListBean. Copying between the two beans
             * needs String.valueOf or Integer.parseInt, and the parse fails on null.
             */
            private int rp_type; //处方类型
            private String medicinal_type;
            /**
             * Though id and medicinal_id are commented alike, they are separate fields. Setting
             * one leaves the other unchanged, and null on a new instance.
             */
            private String id; // 药品ID
            private String medicinal_id; //药品ID
            private String medicinal_name;
            private String medicinal_spec; // 药品规格
            /**
             * price, retail_price and dia_price are three independent Strings. None is computed
             * from the others, so a total needs parsing and summing by the caller.
             */
            private String price;
            private String manufacturer;
            private String package_unit; //包装单位
            /**
             * A String here, whereas MedCfList.MedListBean holds the same-named field as Object,
             * so copying from there needs String.valueOf or a type check.
             */
            private String date_manufacture; // 生产日期
            private String date_expiration;  // 有效时间
            private String is_takeMedicinal;
            /**
             * skintest and is_takeMedicinal are Strings rather than booleans, so checks on them
             * are string comparisons that must handle null.
             */
            private String skintest; // 皮试
            private String batch_num; // 生产批次
            /**
             * batch_num and batch_id are Strings in this class, so after a null check they can be
             * compared with equals directly.
             */
            private String batch_id; // 医院批次
            private String cf_num; // 处方号码



            public String getBz() {
                return bz;
            }

            public void setCreType(int creType) {
                this.creType = creType;
            }

            public int getCreType() {
                return creType;
            }

            public void setNewCount(int newCount) {
                this.newCount = newCount;
            }

            public int getNewCount() {
                return newCount;
            }

            public void setFrequency_num(String frequency_num) {
                this.frequency_num = frequency_num;
            }

            public String getFrequency_num() {
                return frequency_num;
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

            public void setType(int type) {
                this.type = type;
            }

            public int getType() {
                return type;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }


            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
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

            public String getMedicinal_name() {
                return medicinal_name;
            }

            public void setMedicinal_name(String medicinal_name) {
                this.medicinal_name = medicinal_name;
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


            public String getSkintest() {
                return skintest;
            }

            public void setSkintest(String skintest) {
                this.skintest = skintest;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCount_unit_type() {
                return count_unit_type;
            }

            public void setCount_unit_type(String count_unit_type) {
                this.count_unit_type = count_unit_type;
            }

            /**
             * Declared after its accessors, which Java allows because field position does not
             * affect access. The same holds for count_unit, manufacturer_name and
             * medicinal_frequency below.
             */
            private String count_unit_type;

            public String getCount_unit() {
                return count_unit;
            }

            public void setCount_unit(String count_unit) {
                this.count_unit = count_unit;
            }

            private String count_unit;

            public String getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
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

            public String getDate_manufacture() {
                return date_manufacture;
            }

            public void setDate_manufacture(String date_manufacture) {
                this.date_manufacture = date_manufacture;
            }

            public String getDate_expiration() {
                return date_expiration;
            }

            public void setDate_expiration(String date_expiration) {
                this.date_expiration = date_expiration;
            }

            public String getDia_id() {
                return dia_id;
            }

            public void setDia_id(String dia_id) {
                this.dia_id = dia_id;
            }

            public String getIs_takeMedicinal() {
                return is_takeMedicinal;
            }

            public void setIs_takeMedicinal(String is_takeMedicinal) {
                this.is_takeMedicinal = is_takeMedicinal;
            }

            public String getDia_price() {
                return dia_price;
            }

            public void setDia_price(String dia_price) {
                this.dia_price = dia_price;
            }

            public String getFactor() {
                return factor;
            }

            public void setFactor(String factor) {
                this.factor = factor;
            }

            public String getMedicinal_type() {
                return medicinal_type;
            }

            public void setMedicinal_type(String medicinal_type) {
                this.medicinal_type = medicinal_type;
            }

            public String getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(String batch_num) {
                this.batch_num = batch_num;
            }

            public String getBatch_id() {
                return batch_id;
            }

            public void setBatch_id(String batch_id) {
                this.batch_id = batch_id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getCf_num() {
                return cf_num;
            }

            public void setCf_num(String cf_num) {
                this.cf_num = cf_num;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            /**
             * manufacturer_name and manufacturer are two separate fields with their own accessors,
             * and neither getter falls back to the other when null.
             */
            public String getManufacturer_name() {
                return manufacturer_name;
            }

            public void setManufacturer_name(String manufacturer_name) {
                this.manufacturer_name = manufacturer_name;
            }

            private String manufacturer_name;

            public String getMedicinal_frequency() {
                return medicinal_frequency;
            }

            public void setMedicinal_frequency(String medicinal_frequency) {
                this.medicinal_frequency = medicinal_frequency;
            }

            private String medicinal_frequency;

            public int getRp_type() {
                return rp_type;
            }

            public void setRp_type(int rp_type) {
                this.rp_type = rp_type;
            }

            public String getMedicinal_pym() {
                return medicinal_pym;
            }

            public void setMedicinal_pym(String medicinal_pym) {
                this.medicinal_pym = medicinal_pym;
            }

            public String getCz_quantity() {
                return cz_quantity;
            }

            public void setCz_quantity(String cz_quantity) {
                this.cz_quantity = cz_quantity;
            }

            public String getFrequency_name() {
                return frequency_name;
            }

            public void setFrequency_name(String frequency_name) {
                this.frequency_name = frequency_name;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getAlias_pym() {
                return alias_pym;
            }

            public void setAlias_pym(String alias_pym) {
                this.alias_pym = alias_pym;
            }

            public String getEffect() {
                return effect;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }

            public String getEffect_short() {
                return effect_short;
            }

            public void setEffect_short(String effect_short) {
                this.effect_short = effect_short;
            }

        }
    }
}
