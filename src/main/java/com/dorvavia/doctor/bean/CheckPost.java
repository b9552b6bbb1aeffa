/*
 * Models a response whose entity holds data, a list of DataBean records, each with text fields,
 * five fields typed Object, and three further fields (picNormalPath, date_diagnosis, imageBeans)
 * that the sample payload above does not contain. All members are plain accessors with no checks,
 * so any field never assigned keeps its Java default, null.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class CheckPost extends BaseBean{


    /**
     * entity : {"data":[{"pic_url":"...","date_add":"2018-06-14T21:02:12","dia_id":"3346","from_type":"病理","part":"","diagnose":"diagnose","propose":"propose","bz":"bz","history":"history","jcsj":"检查时间","report_type":"普通","report_result":null,"no1":null,"no2":null,"no3":null,"no4":null}]}
     */

    private EntityBean entity;

    /**
     * Returns null until setEntity runs or the entity is filled in, so callers must check it
     * before reaching data.
     */
    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Exists only to wrap the data list, matching the entity object in the payload.
     */
    public static class EntityBean {
        /**
         * Null until set; the accessors store and return this same list object with no copy, so
         * changes made through either reference are shared.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One record per array element; every field is a String or Object, so nothing is validated
         * or converted on the way in.
         */
        public static class DataBean {
            /**
             * pic_url : ...
             * date_add : 2018-06-14T21:02:12
             * dia_id : 3346
             * from_type : 病理
             * part :
             * diagnose : diagnose
             * propose : propose
             * bz : bz
             * history : history
             * jcsj : 检查时间
             * report_type : 普通
             * report_result : null
             * no1 : null
             * no2 : null
             * no3 : null
             * no4 : null
             */

            private String pic_url;
            /**
             * Kept as raw timestamp text in the form "yyyy-MM-ddTHH:mm:ss"; no date parsing
             * happens here.
             */
            private String date_add;
            /**
             * Digit text kept as a String, so compare it with equals, not ==.
             */
            private String dia_id;
            private String from_type;
            private String part;
            private String diagnose;
            private String propose;
            private String bz;
            private String history;
            private String jcsj;
            private String report_type;
            /**
             * Typed Object, as are no1 to no4 below; the sample shows them all null, so callers
             * must check for null and the runtime type before use.
             */
            private Object report_result;
            private Object no1;
            private Object no2;
            private Object no3;
            private Object no4;

            /**
             * Not in the sample payload; only setPicNormalPath assigns it, so it stays null until
             * that setter runs.
             */
            private String picNormalPath;
            /**
             * Also absent from the sample record and under the same rule: null until
             * setDate_diagnosis runs.
             */
            private String date_diagnosis;

            /**
             * Returns the stored list itself, not a copy, so edits by the caller change this
             * record.
             */
            public List<ImageUrl> getImageBeans() {
                return imageBeans;
            }

            public void setImageBeans(List<ImageUrl> imageBeans) {
                this.imageBeans = imageBeans;
            }

            /**
             * Declared after its accessors, which Java allows; null until setImageBeans runs.
             */
            private List<ImageUrl> imageBeans;

            public String getPicNormalPath() {
                return picNormalPath;
            }

            public void setPicNormalPath(String picNormalPath) {
                this.picNormalPath = picNormalPath;
            }
            public void setDate_diagnosis(String date_diagnosis){
                this.date_diagnosis=date_diagnosis;
            }
            public String getDate_diagnosis(){
                return date_diagnosis;
            }
            public String getDate_add() {
                return date_add;
            }

            public void setDate_add(String date_add) {
                this.date_add = date_add;
            }

            /**
             * A single text value; nothing here derives it from imageBeans or picNormalPath or the
             * other way round, so keeping them consistent is up to callers.
             */
            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            /**
             * May be an empty string, as in the sample, so test for empty text as well as null.
             */
            public String getPart() {
                return part;
            }

            public void setPart(String part) {
                this.part = part;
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

            public String getDiagnose() {
                return diagnose;
            }

            public void setDiagnose(String diagnose) {
                this.diagnose = diagnose;
            }

            public String getPropose() {
                return propose;
            }

            public void setPropose(String propose) {
                this.propose = propose;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public String getJcsj() {
                return jcsj;
            }

            public void setJcsj(String jcsj) {
                this.jcsj = jcsj;
            }

            public String getHistory() {
                return history;
            }

            public void setHistory(String history) {
                this.history = history;
            }

            public String getReport_type() {
                return report_type;
            }

            public void setReport_type(String report_type) {
                this.report_type = report_type;
            }

            public Object getReport_result() {
                return report_result;
            }

            public void setReport_result(Object report_result) {
                this.report_result = report_result;
            }

            public Object getNo1() {
                return no1;
            }

            public void setNo1(Object no1) {
                this.no1 = no1;
            }

            public Object getNo2() {
                return no2;
            }

            public void setNo2(Object no2) {
                this.no2 = no2;
            }

            public Object getNo3() {
                return no3;
            }

            public void setNo3(Object no3) {
                this.no3 = no3;
            }

            public Object getNo4() {
                return no4;
            }

            public void setNo4(Object no4) {
                this.no4 = no4;
            }
        }
    }
}
