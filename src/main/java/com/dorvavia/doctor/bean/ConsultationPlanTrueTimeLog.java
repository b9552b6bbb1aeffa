/*
 * Models a reply whose entity carries two separate lists. data holds entries with a name, a state
 * and a timeArr each, and planTime holds start and end pairs. Nothing here links an entry in one
 * list to an entry in the other by index or key.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ConsultationPlanTrueTimeLog extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<DataBean> data;
        private List<PlanTimeBean> planTime;

        public List<DataBean> getData() {
            return data;
        }

        public List<PlanTimeBean> getPlanTime() {
            return planTime;
        }

        public static class DataBean {
            private String name;
            private String state;
            /**
             * timeArr is typed List<Object>, so its elements expose no fields through this class,
             * and a caller must cast or inspect each one at runtime.
             */
            private List<Object> timeArr;

            public String getName() {
                return name;
            }

            public String getState() {
                return state;
            }

            public List<Object> getTimeArr() {
                return timeArr;
            }
        }

        public static class PlanTimeBean {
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
