/*
 * Models a parsed list of items under entity.data, each with an id, title, date and pcnt string.
 * All values are read-only Strings set by reflection, and an absent key leaves its field null.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class MediaTop extends BaseBean {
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
            private String date_add;
            /**
             * id stays a String, so comparisons must use equals, not ==.
             */
            private String id;
            private String pcnt;
            private String title;

            public String getDate_add() {
                return date_add;
            }

            public String getId() {
                return id;
            }

            public String getPcnt() {
                return pcnt;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
