/*
 * Models a parsed list of records under entity.data, each with a name, date, order id, patient id
 * and vote_id string. No setters exist, so values arrive only by reflection. Any key absent from
 * the input leaves its field null, and an absent data key leaves the list null.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class InterrogationList extends BaseBean {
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
            private String name;
            private String orderid;
            private String patient_id;
            private String vote_id;

            public String getDate_add() {
                return date_add;
            }

            public String getName() {
                return name;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getVote_id() {
                return vote_id;
            }
        }
    }
}
