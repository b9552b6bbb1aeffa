/*
 * Models a nested payload: a TemplateMedia holds one EntityBean, which holds a list of MbListBean
 * entries, each with its own list of MedContentBean rows. Every level is plain state with getters
 * and setters and no logic, so values arrive only through setters or a deserializer writing the
 * fields, and leave through getters. The nested classes are static and Serializable, so an
 * EntityBean or a single entry can be built and passed on without a TemplateMedia around it;
 * TemplateMediaBean holds MbListBean entries this way. Fields typed Object keep whatever value was
 * stored, so readers must check the runtime type.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TemplateMedia extends BaseBean {
    /**
     * Null until set or filled by deserialization, so callers must check it before reaching
     * mbList.
     */
    private EntityBean entity;

    /**
     * Returns the stored reference, not a copy, so changes made to the returned EntityBean show up
     * in this object.
     */
    public EntityBean getEntity() {
        return entity;
    }

    /**
     * Replaces the reference; passing null makes getEntity() return null again.
     */
    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Static nested, so it holds no hidden reference to an enclosing TemplateMedia. Java
     * serialization also needs every object reachable from it to be serializable, such as the
     * runtime List behind mbList and its entries.
     */
    public static class EntityBean implements Serializable{
        /**
         * May be null or empty; both mean there are no entries, and code that iterates it must
         * guard against null.
         */
        private List<MbListBean> mbList;

        /**
         * Hands out the live list, so adding or removing through the result changes this bean's
         * contents.
         */
        public List<MbListBean> getMbList() {
            return mbList;
        }

        /**
         * Keeps the caller's list by reference, so later edits the caller makes to that list are
         * visible here.
         */
        public void setMbList(List<MbListBean> mbList) {
            this.mbList = mbList;
        }

        /**
         * One entry of mbList; its scalar fields mix String and Object types, and medContent holds
         * its child rows.
         */
        public static class MbListBean implements Serializable{
            /**
             * These identifiers are Strings, so comparing them needs equals() rather than ==. This
             * id is separate from MedContentBean.id even though the name is the same.
             */
            private String id;
            private String dia_id;
            private String doctor_id;
            /**
             * Declared as Object, so it holds whatever value was assigned, such as a String, a
             * number, another object or null. Cast only after an instanceof check.
             */
            private Object user_id;
            private String diagnose;
            private String diagnosis_name;
            /**
             * Object, like user_id, so no date type is enforced, and any formatting must inspect
             * the stored value first.
             */
            private Object date_diagnosis;
            private String cf_type;
            private Object cf_num;
            private Object bl_num;
            /**
             * bz here is a String while MedContentBean.bz is an Object, so values moved between
             * the two need a conversion.
             */
            private String fy;
            private String bz;
            private String advice;
            private String _MASK_SYNC_V2;
            /**
             * A String, so arithmetic needs parsing first: Double.parseDouble("12.50") gives 12.5,
             * while a null value throws NullPointerException and non-numeric text throws
             * NumberFormatException.
             */
            private String price;
            /**
             * pic_url and pic_sign are Object, so String methods cannot be called on them without
             * a cast.
             */
            private Object pic_url;
            private Object pic_sign;
            private Object propose;
            private String fee_type;
            private String dia_tel;
            private Object dia_name;
            private Object dia_sex;
            /**
             * date_add is a String while date_diagnosis is an Object, so the two need different
             * handling when shown or compared.
             */
            private String date_add;
            private String rp;
            /**
             * MedContentBean has a field with the same name; the two are independent, and setting
             * one never changes the other.
             */
            private String is_takeMedicinal;
            private Object complaint;
            private String zy_usage;
            private Object zy_num;
            private Object age;
            /**
             * type, dtype, state and from_type are Strings. Comparing with the literal first, as
             * in "1".equals(type), returns false for a null field instead of throwing.
             */
            private String type;
            private String dtype;
            private Object patient_id;
            private Object subject_id;
            private Object plan_id;
            private String order_id;
            private String state;
            private String tb116;
            private String czr_id;
            private String from_type;
            /**
             * Child rows of this entry, null until assigned.
             */
            private List<MedContentBean> medContent;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the stored Object unconverted, so the caller must know or test its runtime
             * type.
             */
            public Object getPlan_id() {
                return plan_id;
            }

            /**
             * Accepts any Object, so nothing checks that the value has the type other readers
             * expect.
             */
            public void setPlan_id(Object plan_id) {
                this.plan_id = plan_id;
            }

            public String getRp() {
                return rp;
            }

            public void setRp(String rp) {
                this.rp = rp;
            }

            public String getDiagnose() {
                return diagnose;
            }

            public void setDiagnose(String diagnose) {
                this.diagnose = diagnose;
            }

            /**
             * complaint is Object-typed and may hold null or any assigned value.
             */
            public Object getComplaint() {
                return complaint;
            }

            public void setComplaint(Object complaint) {
                this.complaint = complaint;
            }

            public Object getDate_diagnosis() {
                return date_diagnosis;
            }

            public void setDate_diagnosis(Object date_diagnosis) {
                this.date_diagnosis = date_diagnosis;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public Object getPic_url() {
                return pic_url;
            }

            public void setPic_url(Object pic_url) {
                this.pic_url = pic_url;
            }

            public Object getPropose() {
                return propose;
            }

            public void setPropose(Object propose) {
                this.propose = propose;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCf_type() {
                return cf_type;
            }

            public void setCf_type(String cf_type) {
                this.cf_type = cf_type;
            }

            public Object getCf_num() {
                return cf_num;
            }

            public void setCf_num(Object cf_num) {
                this.cf_num = cf_num;
            }

            public Object getBl_num() {
                return bl_num;
            }

            public void setBl_num(Object bl_num) {
                this.bl_num = bl_num;
            }

            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }

            public String getDoctor_id() {
                return doctor_id;
            }

            public void setDoctor_id(String doctor_id) {
                this.doctor_id = doctor_id;
            }

            public String getIs_takeMedicinal() {
                return is_takeMedicinal;
            }

            public void setIs_takeMedicinal(String is_takeMedicinal) {
                this.is_takeMedicinal = is_takeMedicinal;
            }

            /**
             * Returns the raw String with no parsing or formatting; an empty string is returned as
             * is.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDate_add() {
                return date_add;
            }

            public void setDate_add(String date_add) {
                this.date_add = date_add;
            }

            public String getAdvice() {
                return advice;
            }

            public void setAdvice(String advice) {
                this.advice = advice;
            }

            public String getDiagnosis_name() {
                return diagnosis_name;
            }

            public void setDiagnosis_name(String diagnosis_name) {
                this.diagnosis_name = diagnosis_name;
            }

            /**
             * age is an Object, so reading it as a number means an instanceof Number check or
             * parsing its text form.
             */
            public Object getAge() {
                return age;
            }

            public void setAge(Object age) {
                this.age = age;
            }

            public String getCzr_id() {
                return czr_id;
            }

            public void setCzr_id(String czr_id) {
                this.czr_id = czr_id;
            }

            public Object getDia_name() {
                return dia_name;
            }

            public void setDia_name(Object dia_name) {
                this.dia_name = dia_name;
            }

            public Object getDia_sex() {
                return dia_sex;
            }

            public void setDia_sex(Object dia_sex) {
                this.dia_sex = dia_sex;
            }

            public String getFee_type() {
                return fee_type;
            }

            public void setFee_type(String fee_type) {
                this.fee_type = fee_type;
            }

            public Object getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(Object subject_id) {
                this.subject_id = subject_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getDia_tel() {
                return dia_tel;
            }

            public void setDia_tel(String dia_tel) {
                this.dia_tel = dia_tel;
            }

            public Object getZy_num() {
                return zy_num;
            }

            public void setZy_num(Object zy_num) {
                this.zy_num = zy_num;
            }

            public String getZy_usage() {
                return zy_usage;
            }

            public void setZy_usage(String zy_usage) {
                this.zy_usage = zy_usage;
            }

            public String getTb116() {
                return tb116;
            }

            public void setTb116(String tb116) {
                this.tb116 = tb116;
            }

            public String getDia_id() {
                return dia_id;
            }

            public void setDia_id(String dia_id) {
                this.dia_id = dia_id;
            }

            public String getFrom_type() {
                return from_type;
            }

            public void setFrom_type(String from_type) {
                this.from_type = from_type;
            }

            /**
             * The accessor names keep the field's leading underscore, as get_MASK_SYNC_V2 and
             * set_MASK_SYNC_V2.
             */
            public String get_MASK_SYNC_V2() {
                return _MASK_SYNC_V2;
            }

            public void set_MASK_SYNC_V2(String _MASK_SYNC_V2) {
                this._MASK_SYNC_V2 = _MASK_SYNC_V2;
            }

            public Object getPatient_id() {
                return patient_id;
            }

            public void setPatient_id(Object patient_id) {
                this.patient_id = patient_id;
            }

            public String getDtype() {
                return dtype;
            }

            public void setDtype(String dtype) {
                this.dtype = dtype;
            }

            public String getFy() {
                return fy;
            }

            public void setFy(String fy) {
                this.fy = fy;
            }

            public Object getPic_sign() {
                return pic_sign;
            }

            public void setPic_sign(Object pic_sign) {
                this.pic_sign = pic_sign;
            }

            /**
             * Returns this same list instance, so edits through it change the entry's rows.
             */
            public List<MedContentBean> getMedContent() {
                return medContent;
            }

            /**
             * Stores the given list by reference; passing null makes getMedContent() return null.
             */
            public void setMedContent(List<MedContentBean> medContent) {
                this.medContent = medContent;
            }

            /**
             * One row of medContent. The field initializer runs for each instance built through
             * the no-arg constructor, so such a row starts with isSelect true and rp_type 0 unless
             * a setter or deserializer writes them.
             */
            public static class MedContentBean implements Serializable{
                private String id;
                /**
                 * Its accessors are getMoudle_id and setMoudle_id, with the same spelling.
                 */
                private String moudle_id;
                private String medicinal_name;
                private String medicinal_id;
                /**
                 * dose, num, price, retail_price, dia_price and factor are Strings, so any
                 * calculation must parse them first; for example, "2" and "3.5" go through
                 * Integer.parseInt and Double.parseDouble before multiplying gives 7.0.
                 */
                private String dose;
                private String dose_unit;
                private String usage;
                private String skintest;
                private String num;
                private String count_unit_type;
                private String count_unit;
                /**
                 * Has the same name as the MbListBean field but is stored separately for each row.
                 */
                private String is_takeMedicinal;
                private String dosage_id;
                private String package_unit;
                private String price;
                private String manufacturer;
                private String retail_price;
                private String medicinal_spec;
                /**
                 * batch_num, batch_id, date_manufacture, date_expiration, bz and day_num are
                 * Object, so their runtime type depends on what was assigned and must be checked
                 * before casting.
                 */
                private Object batch_num;
                private Object batch_id;
                private String medicinal_frequency;
                private String frequency;
                private Object date_manufacture;
                private Object date_expiration;
                private String dia_id;
                private String dia_price;
                private String factor;
                private String medicinal_type;
                /**
                 * Object here, while MbListBean.bz and UpdateMediaBean.bz are Strings; copying
                 * across needs String.valueOf or a cast, and String.valueOf on a null Object
                 * yields the text "null".
                 */
                private Object bz;
                /**
                 * Object here but a String in UpdateMediaBean, so moving an Integer 7 across means
                 * converting it to "7".
                 */
                private Object day_num;
                /**
                 * A primitive int, so it is 0 when never set and can never be null, unlike the
                 * String fields.
                 */
                private int rp_type;
                /**
                 * Starts true, so every row counts as selected until setSelect(false) is called.
                 */
                private boolean isSelect = true;

                public String getMedicinal_frequency() {
                    return medicinal_frequency;
                }

                public void setMedicinal_frequency(String medicinal_frequency) {
                    this.medicinal_frequency = medicinal_frequency;
                }

                public String getMoudle_id() {
                    return moudle_id;
                }

                public void setMoudle_id(String moudle_id) {
                    this.moudle_id = moudle_id;
                }

                public int getRp_type() {
                    return rp_type;
                }

                public void setRp_type(int rp_type) {
                    this.rp_type = rp_type;
                }

                /**
                 * The accessors are isSelect() and setSelect(), so a tool that maps by accessor
                 * names sees a property named select, while one that maps by field names sees
                 * isSelect.
                 */
                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                /**
                 * The raw String is returned unparsed; callers parse it before adding prices.
                 */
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

                public String getCount_unit() {
                    return count_unit;
                }

                public void setCount_unit(String count_unit) {
                    this.count_unit = count_unit;
                }

                /**
                 * Like price, held as text, so a null or non-numeric value only fails when a
                 * caller parses it.
                 */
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

                /**
                 * Returns whatever Object was stored, which may be null.
                 */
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

                public Object getBatch_num() {
                    return batch_num;
                }

                public void setBatch_num(Object batch_num) {
                    this.batch_num = batch_num;
                }

                public Object getBatch_id() {
                    return batch_id;
                }

                public void setBatch_id(Object batch_id) {
                    this.batch_id = batch_id;
                }

                public Object getDay_num() {
                    return day_num;
                }

                /**
                 * Accepts any Object, so nothing here checks that the value is a number.
                 */
                public void setDay_num(Object day_num) {
                    this.day_num = day_num;
                }

                public Object getBz() {
                    return bz;
                }

                public void setBz(Object bz) {
                    this.bz = bz;
                }
            }
        }
    }
}
