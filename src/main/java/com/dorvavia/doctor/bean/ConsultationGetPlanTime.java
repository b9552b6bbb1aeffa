/*
 * Wraps a list of start_time and end_time string pairs under entity.data. Both ends are plain
 * text, so order and overlap between slots are not checked here, and any comparison needs parsing
 * first.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ConsultationGetPlanTime extends BaseBean {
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
            private String end_time;
            private String start_time;

            public String getEnd_time() {
                return end_time;
            }

            public String getStart_time() {
                return start_time;
            }
        }
    }
}
