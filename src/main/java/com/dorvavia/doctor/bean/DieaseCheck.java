/*
 * Holds a list under entity.data whose entries pair a bstj string with a date_add string, both
 * read-only. Neither value is parsed here, so ordering entries by date_add needs parsing by the
 * caller.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class DieaseCheck extends BaseBean {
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
            private String bstj;
            private String date_add;

            public String getBstj() {
                return bstj;
            }

            public String getDate_add() {
                return date_add;
            }
        }
    }
}
