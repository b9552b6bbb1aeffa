/*
 * Models a response whose entity holds detInfo, a list of DetInfoBean groups; each group carries
 * dtype, date_add, cf_num and dia_id as text plus a diagnose list of DiagnoseBean items. Each item
 * holds its own text fields, its own dia_id, and picture fields pic, picNormalPath and imageBeans.
 * The types only store values: nothing parses numbers or dates, and unset fields stay null.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class CurrentPrescription extends BaseBean {

    /**
     * entity : {"detInfo":[{"dtype":"中药","date_add":"2018-06-26T10:53:30","cf_num":"1000000000000","diagnose":[{"medicinal_name":"三百草","spec":"30.0","medicinal_frequency":"每日1","medicinal_usage":"口服","num":"1","count_unit":"包"}]},{"dtype":"西药","date_add":"2018-06-15T11:39:29","cf_num":"1528951200000","diagnose":[{"medicinal_name":"阿昔洛韦注射剂","spec":"0.1 g(1ml)","medicinal_frequency":"每日4","medicinal_usage":"口服","num":"1","count_unit":"包"},{"medicinal_name":"头孢匹林钠注射剂","spec":"0.1g","medicinal_frequency":"每日2","medicinal_usage":"口服","num":"1","count_unit":"包"},{"medicinal_name":"盐酸小檗碱注射剂","spec":"0.1g","medicinal_frequency":"每日3","medicinal_usage":"口服","num":"1","count_unit":"包"}]}]}
     */

    private EntityBean entity;

    /**
     * Null until set, so callers must check it before reaching detInfo.
     */
    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Thin wrapper mirroring the entity object, so the group list sits one level below the
     * response.
     */
    public static class EntityBean {
        /**
         * Stored and returned as the same list object with no copy, so edits made through either
         * reference are shared.
         */
        private List<DetInfoBean> detInfo;

        public List<DetInfoBean> getDetInfo() {
            return detInfo;
        }

        public void setDetInfo(List<DetInfoBean> detInfo) {
            this.detInfo = detInfo;
        }

        /**
         * One group per detInfo element; its item list is the field named diagnose, which holds
         * DiagnoseBean entries with medicinal fields.
         */
        public static class DetInfoBean {
            /**
             * dtype : 中药
             * date_add : 2018-06-26T10:53:30
             * dia_id:处方ID
             * cf_num : 1000000000000
             * diagnose : [{"medicinal_name":"三百草","spec":"30.0","medicinal_frequency":"每日1","medicinal_usage":"口服","num":"1","count_unit":"包"}]
             */

            private String dtype;
            /**
             * Raw timestamp text; no date parsing happens here, so ordering by it compares
             * strings.
             */
            private String date_add;
            /**
             * Kept as a String: the sample value has thirteen digits, above the int limit of
             * 2147483647, so turning it into a number needs Long.parseLong.
             */
            private String cf_num;
            private List<DiagnoseBean> diagnose;
            /**
             * Group-level id; DiagnoseBean has its own dia_id, so the two must not be mixed up
             * when looking items up.
             */
            private String dia_id;

            public String getDia_id() {
                return dia_id;
            }

            public void setDia_id(String dia_id) {
                this.dia_id = dia_id;
            }

            public String getDtype() {
                return dtype;
            }

            public void setDtype(String dtype) {
                this.dtype = dtype;
            }

            public String getDate_add() {
                return date_add;
            }

            public void setDate_add(String date_add) {
                this.date_add = date_add;
            }

            public String getCf_num() {
                return cf_num;
            }

            public void setCf_num(String cf_num) {
                this.cf_num = cf_num;
            }

            public List<DiagnoseBean> getDiagnose() {
                return diagnose;
            }

            public void setDiagnose(List<DiagnoseBean> diagnose) {
                this.diagnose = diagnose;
            }

            /**
             * One item within a group; every field is a String, so quantities such as num must be
             * parsed before any arithmetic.
             */
            public static class DiagnoseBean {
                /**
                 * medicinal_name : 三百草
                 * spec : 30.0
                 * medicinal_frequency : 每日1
                 * medicinal_usage : 口服
                 * num : 1
                 * count_unit : 包
                 * dia_id:药品ID
                 * pic:图片
                 */
                private String medicinal_name;
                /**
                 * spec is the field in the sample; medicinal_spec below is separate, with its own
                 * accessors, and neither is ever copied into the other.
                 */
                private String spec;
                private String medicinal_spec;
                /**
                 * Free text as received; nothing restricts it to a fixed set of values.
                 */
                private String medicinal_frequency;
                private String medicinal_usage;
                /**
                 * Text such as "1"; Integer.parseInt throws NumberFormatException on empty or
                 * non-numeric text, and on null.
                 */
                private String num;
                /**
                 * Unit text meant to go with num; the two are stored independently.
                 */
                private String count_unit;
                private String dia_id;
                /**
                 * Picture text held alongside picNormalPath and imageBeans; no method here keeps
                 * the three in step.
                 */
                private String pic;
                private String picNormalPath;

                /**
                 * Returns the stored list, not a copy; null until setImageBeans runs.
                 */
                public List<ImageUrl> getImageBeans() {
                    return imageBeans;
                }

                public void setImageBeans(List<ImageUrl> imageBeans) {
                    this.imageBeans = imageBeans;
                }

                private List<ImageUrl> imageBeans;

                public String getPicNormalPath() {
                    return picNormalPath;
                }

                public void setPicNormalPath(String picNormalPath) {
                    this.picNormalPath = picNormalPath;
                }

                public String getMedicinal_name() {
                    return medicinal_name;
                }

                public void setMedicinal_name(String medicinal_name) {
                    this.medicinal_name = medicinal_name;
                }

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public String getMedicinal_spec() {
                    return medicinal_spec;
                }

                public void setMedicinal_spec(String medicinal_spec) {
                    this.medicinal_spec = medicinal_spec;
                }

                public String getMedicinal_frequency() {
                    return medicinal_frequency;
                }

                public void setMedicinal_frequency(String medicinal_frequency) {
                    this.medicinal_frequency = medicinal_frequency;
                }

                public String getMedicinal_usage() {
                    return medicinal_usage;
                }

                public void setMedicinal_usage(String medicinal_usage) {
                    this.medicinal_usage = medicinal_usage;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getCount_unit() {
                    return count_unit;
                }

                public void setCount_unit(String count_unit) {
                    this.count_unit = count_unit;
                }

                public String getDia_id() {
                    return dia_id;
                }

                public void setDia_id(String dia_id) {
                    this.dia_id = dia_id;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }
            }
        }
    }
}
