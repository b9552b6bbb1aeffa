/*
 * Models a parsed questionnaire under entity.wjInfo, each entry holding a title, options, ttype,
 * bz, v_id and a code. Fields are read-only and set by Gson.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<WjInfoBean> wjInfo;

        public List<WjInfoBean> getWjInfo() {
            return wjInfo;
        }

        public static class WjInfoBean {
            private String bz;
            /**
             * The incoming key is code, but this annotation makes Gson store it in codeX. Renaming
             * the field keeps the mapping, while changing the annotation's value breaks it.
             */
            @SerializedName("code")
            private String codeX;
            private String options;
            private String title;
            private String ttype;
            private String v_id;

            public String getBz() {
                return bz;
            }

            public String getCodeX() {
                return codeX;
            }

            public String getOptions() {
                return options;
            }

            public String getTitle() {
                return title;
            }

            public String getTtype() {
                return ttype;
            }

            public String getV_id() {
                return v_id;
            }
        }
    }
}
