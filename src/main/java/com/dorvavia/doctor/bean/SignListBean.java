/*
 * Reply whose entity holds a list of records, each an id with two path strings, picNormalPath and
 * url, all reached only through getters.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class SignListBean extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        /**
         * getData() returns this field as is, so it is null when nothing filled it.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String picNormalPath;
            private String url;

            public String getId() {
                return id;
            }

            public String getPicNormalPath() {
                return picNormalPath;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
