/*
 * Models a response whose entity holds data, a list of DataBean rows; each row links patient,
 * order, dia and doctor ids with a dtype, dates and four counts. Rows also carry plan_type,
 * shop_name, v_oid and vote_id, which the sample payload above lacks. Accessors only store and
 * return values; the count fields mix int and String types, so numeric handling differs from field
 * to field.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class DieaseManage extends BaseBean {


    /**
     * entity : {"data":[{"date_add":"2018-07 -10T11:38:10","patient_id":"4df8824a-8940-4a12-90e6-25ed5f0c4548","order_id":"70df4921-0364-4adb-b835-681998683aa1","dia_id":"3373","doctor_id":"508","dtype":"中医","date_diagnosis":"2018-07-10T11:38:10","wj_count":0,"gg_count":0,"medCount":"0","reportCount":0},{"patient_id":"c300b757-6b04-4913-9fd2-a614a35738b3","order_id":"5d6f389a-5f66-4085-aeb6-a016feeb892e","dia_id":"3371","doctor_id":"508","dtype":"西医","date_diagnosis":"2018-07-10T10:59:12","wj_count":0,"gg_count":0,"medCount":"0","reportCount":0},{"patient_id":"4df8824a-8940-4a12-90e6-25ed5f0c4548","order_id":"593777e2-9ebe-4832-a197-c2c6fb35d8bc","dia_id":"3361","doctor_id":"508","dtype":"中医","date_diagnosis":"2018-07-10T09:29:36","wj_count":0,"gg_count":0,"medCount":"0","reportCount":0},{"date_add":"2018-06 -28T16:34:14","patient_id":"93597a11-6af8-4c6c-a7a5-82bbb4bebdc1","order_id":"8089d7b0-f712-476f-bd61-4917c3f70354","dia_id":"3349","doctor_id":"508","dtype":"中医","date_diagnosis":"2018-06-28T16:34:14","wj_count":0,"gg_count":0,"medCount":"2","reportCount":0},{"date_add":"2018-06 -26T10:53:30","patient_id":"93597a11-6af8-4c6c-a7a5-82bbb4bebdc1","order_id":"1ce03ee6-7df4-4732-aed3-bea240e4133c","dia_id":"3348","doctor_id":"508","dtype":"中医","date_diagnosis":"2018-06-26T10:53:30","wj_count":0,"gg_count":0,"medCount":"1","reportCount":0},{"date_add":"2018-06 -14T21:02:12","patient_id":"93597a11-6af8-4c6c-a7a5-82bbb4bebdc1","order_id":"d3866625-1eea-4a04-aec3-9ab8ac17a71a","dia_id":"3346","doctor_id":"508","dtype":"西医","date_diagnosis":"2018-06-14T21:02:12","wj_count":0,"gg_count":0,"medCount":"3","reportCount":0},{"date_add":"2018-06 -05T15:38:59","patient_id":"4df8824a-8940-4a12-90e6-25ed5f0c4548","order_id":"4c93d5de-dc0a-4337-8b9f-2460d8723268","dia_id":"3338","doctor_id":"508","dtype":"中医","date_diagnosis":"2018-06-05T15:38:59","wj_count":0,"gg_count":0,"medCount":"0","reportCount":0},{"date_add":"2018-06 -05T12:41:43","patient_id":"4df8824a-8940-4a12-90e6-25ed5f0c4548","order_id":"13966e7f-5d5b-4c9d-ac57-225a2818bb35","dia_id":"3331","doctor_id":"508","dtype":"中医","date_diagnosis":"2018-06-05T12:41:43","wj_count":0,"gg_count":0,"medCount":"0","reportCount":0},{"date_add":"2018-06 -01T15:31:26","patient_id":"4df8824a-8940-4a12-90e6-25ed5f0c4548","order_id":"656ee0ef-b100-4287-944e-173560bcc857","dia_id":"3329","doctor_id":"508","dtype":"中医","date_diagnosis":"2018-06-01T15:31:26","wj_count":0,"gg_count":0,"medCount":"0","reportCount":0},{"date_add":"2018-05 -30T13:43:25","patient_id":"4df8824a-8940-4a12-90e6-25ed5f0c4548","order_id":"15d68bc1-aa7e-4c32-bacf-76336ddd1019","dia_id":"3327","doctor_id":"508","dtype":"中医","date_diagnosis":"2018-05-30T13:43:25","wj_count":0,"gg_count":0,"medCount":"0","reportCount":0},{"date_add":"2018-05 -28T17:42:55","patient_id":"c300b757-6b04-4913-9fd2-a614a35738b3","order_id":"e173f31b-1671-4814-98db-e6e2a097d25b","dia_id":"3325","doctor_id":"508","dtype":"中医","date_diagnosis":"2018-05-28T17:42:55","wj_count":0,"gg_count":0,"medCount":"0","reportCount":0},{"date_add":"2018-05 -28T11:02:52","patient_id":"c300b757-6b04-4913-9fd2-a614a35738b3","order_id":"2ae3d230-630d-4229-9baa-6d0599d5be9c","dia_id":"3320","doctor_id":"508","dtype":"西医","date_diagnosis":"2018-05-28T11:02:52","wj_count":0,"gg_count":0,"medCount":"0","reportCount":0}]}
     */

    private EntityBean entity;

    /**
     * Null until set; check it before calling getData.
     */
    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Wrapper mirroring the entity object in the payload.
     */
    public static class EntityBean {
        /**
         * The same list object goes in and comes out, with no copy; null if never set.
         */
        private List<DataBean> data;

        /**
         * Returns the stored list directly, so sorting or removing rows through it changes this
         * bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row per data element; any field never assigned keeps its Java default: null for
         * Strings, 0 for the int counts.
         */
        public static class DataBean {
            /**
             * date_add : 2018-07 -10T11:38:10
             * patient_id : 4df8824a-8940-4a12-90e6-25ed5f0c4548
             * order_id : 70df4921-0364-4adb-b835-681998683aa1
             * dia_id : 3373
             * doctor_id : 508
             * dtype : 中医
             * date_diagnosis : 2018-07-10T11:38:10
             * wj_count : 0
             * gg_count : 0
             * medCount : 0
             * reportCount : 0
             */

            private String date_add;
            /**
             * Ids are opaque text, UUID-style for patient_id and order_id and digits for dia_id
             * and doctor_id; compare them with equals.
             */
            private String patient_id;
            /**
             * Each row has its own order_id, while in the sample the same patient_id repeats
             * across rows, so patient_id alone does not identify a row.
             */
            private String order_id;
            /**
             * Digit text kept as a String; compare with equals, and parse it to a number only if
             * ordering by id is needed.
             */
            private String dia_id;
            /**
             * Holds one value across all sample rows, so it does not tell rows apart.
             */
            private String doctor_id;
            /**
             * Category text; nothing here limits it to a fixed set of values.
             */
            private String dtype;
            /**
             * Not in the sample payload; null unless setPlan_type or the incoming data fills it.
             */
            private String plan_type;
            /**
             * Raw timestamp text; in the sample one row lacks date_add while every row has
             * date_diagnosis.
             */
            private String date_diagnosis;
            /**
             * Held as int: an unset value reads 0, indistinguishable from a real zero.
             */
            private int wj_count;
            private int gg_count;
            /**
             * Unlike the other counts this is a String, quoted in the sample as "3", so it needs
             * parsing before arithmetic and may be null.
             */
            private String medCount;
            /**
             * An int like wj_count and gg_count; summing the counts means parsing medCount first,
             * e.g. wj 0 + gg 0 + med "2" + report 0 gives 2.
             */
            private int reportCount;
            /**
             * Also outside the sample; null until set.
             */
            private String shop_name;

            public String getPlan_type() {
                return plan_type;
            }

            public void setPlan_type(String plan_type) {
                this.plan_type = plan_type;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            /**
             * Declared between accessors, which Java allows; null until setV_oid runs.
             */
            private String v_oid;

            public String getV_oid() {
                return v_oid;
            }

            public void setV_oid(String v_oid) {
                this.v_oid = v_oid;
            }

            /**
             * Setter placed before its field; vote_id is declared just below, which is legal
             * because fields are in scope across the whole class.
             */
            public void setVote_id(String vote_id){
                this.vote_id = vote_id;
            }
            public String getVote_id(){
                return vote_id;
            }
            private String vote_id;

            public String getDate_add() {
                return date_add;
            }

            public void setDate_add(String date_add) {
                this.date_add = date_add;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public void setPatient_id(String patient_id) {
                this.patient_id = patient_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getDia_id() {
                return dia_id;
            }

            public void setDia_id(String dia_id) {
                this.dia_id = dia_id;
            }

            public String getDoctor_id() {
                return doctor_id;
            }

            public void setDoctor_id(String doctor_id) {
                this.doctor_id = doctor_id;
            }

            public String getDtype() {
                return dtype;
            }

            public void setDtype(String dtype) {
                this.dtype = dtype;
            }

            public String getDate_diagnosis() {
                return date_diagnosis;
            }

            public void setDate_diagnosis(String date_diagnosis) {
                this.date_diagnosis = date_diagnosis;
            }

            public int getWj_count() {
                return wj_count;
            }

            public void setWj_count(int wj_count) {
                this.wj_count = wj_count;
            }

            public int getGg_count() {
                return gg_count;
            }

            public void setGg_count(int gg_count) {
                this.gg_count = gg_count;
            }

            public String getMedCount() {
                return medCount;
            }

            public void setMedCount(String medCount) {
                this.medCount = medCount;
            }

            public int getReportCount() {
                return reportCount;
            }

            public void setReportCount(int reportCount) {
                this.reportCount = reportCount;
            }
        }
    }
}
