/*
 * Has the same list-with-selection shape as ConsultationChoiceSubject, but each entry carries a
 * doctor profile: classname, hospital, subject, hz_price, two picture paths and content text. Only
 * select and postion can be set by the client; every other field is read-only and is kept exactly
 * as received.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ConsultationChoiceSubject1 extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String classname;
            private String content;
            private String hospital;
            private String hz_price;
            /**
             * hz_price is text, so any sum or comparison across selected entries needs parsing. An
             * empty or non-numeric string would throw if passed to Integer.parseInt or
             * Double.parseDouble rather than count as zero.
             */
            private String id;
            private String name;
            private String picNormalPath;
            private String pic_personal;
            private String subject;
            /**
             * select defaults to false and changes only through setSelect.
             */
            private boolean select;
            private int postion;

            public String getClassname() {
                return classname;
            }

            public String getContent() {
                return content;
            }

            public String getHospital() {
                return hospital;
            }

            public String getHz_price() {
                return hz_price;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicNormalPath() {
                return picNormalPath;
            }

            public String getPic_personal() {
                return pic_personal;
            }

            public String getSubject() {
                return subject;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setPostion(int postion) {
                this.postion = postion;
            }
        }
    }
}
