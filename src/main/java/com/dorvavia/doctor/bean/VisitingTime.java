/*
 * Reply listing visiting slots: entity.data holds records with address, datetime and weekday as
 * text and num as an int, all read only through getters.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class VisitingTime extends BaseBean {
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
            private String address;
            private String datetime;
            /**
             * An int, so a record without a num reads as 0, while the String fields read as null.
             */
            private int num;
            private String weekday;

            public String getAddress() {
                return address;
            }

            public String getDatetime() {
                return datetime;
            }

            public int getNum() {
                return num;
            }

            public String getWeekday() {
                return weekday;
            }
        }
    }
}
