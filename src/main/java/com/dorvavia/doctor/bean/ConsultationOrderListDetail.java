/*
 * Models one consultation order, where entity.data is a single object rather than a list. It mixes
 * patient fields, order fields, a list of doctors under doctor_name and a list of time windows
 * under timeArr. A caller reads entity, then data, then either uses the flat getters or iterates
 * the two lists, whose elements each hold only two strings.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ConsultationOrderListDetail extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * age and hz_state are ints and read 0 if never populated, whereas the string fields
             * stay null.
             */
            private int age;
            private String bqjs;
            private String bqms;
            private String diagnose;
            /**
             * doctorName and doctor_name are separate fields: the first is one string, the second
             * a list of name and state entries. Nothing here keeps them consistent, so code that
             * shows doctors must pick one source.
             */
            private String doctorName;
            private List<DoctorNameBean> doctor_name;
            private int hz_state;
            private String name;
            private String patient_id;
            private String picNormal;
            private String plan_id;
            private String purpose;
            private String report_img;
            private String sex;
            private String state;
            private List<TimeArrBean> timeArr;
            /**
             * time_slot is a single string while timeArr is a list of start and end pairs, and the
             * class derives neither from the other.
             */
            private String time_slot;
            private String user_id;

            public int getAge() {
                return age;
            }

            public String getBqjs() {
                return bqjs;
            }

            public String getBqms() {
                return bqms;
            }

            public String getDiagnose() {
                return diagnose;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public List<DoctorNameBean> getDoctor_name() {
                return doctor_name;
            }

            public int getHz_state() {
                return hz_state;
            }

            public String getName() {
                return name;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getPicNormal() {
                return picNormal;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getPurpose() {
                return purpose;
            }

            public String getReport_img() {
                return report_img;
            }

            public String getSex() {
                return sex;
            }

            public String getState() {
                return state;
            }

            public List<TimeArrBean> getTimeArr() {
                return timeArr;
            }

            public String getTime_slot() {
                return time_slot;
            }

            public String getUser_id() {
                return user_id;
            }

            /**
             * Pairs a doctor name with a state string; the values state can take are not fixed in
             * this class.
             */
            public static class DoctorNameBean {
                private String name;
                private String state;

                public String getName() {
                    return name;
                }

                public String getState() {
                    return state;
                }
            }

            /**
             * Has the same two-string shape as ConsultationGetPlanTime.EntityBean.DataBean and
             * ConsultationPlanTrueTimeLog.EntityBean.PlanTimeBean, but each is its own type, so a
             * list of one cannot be passed where another is expected.
             */
            public static class TimeArrBean {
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
}
