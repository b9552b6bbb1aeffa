/*
 * Models a reply whose entity holds two independent lists. doctor holds profiles with classname,
 * content, hospital, name and two picture fields, and team holds entries with a name and memos.
 * Nothing links a doctor to a team, so a caller reads and shows the two lists separately.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class DoctorGroup extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<DoctorBean> doctor;
        private List<TeamBean> team;

        public List<DoctorBean> getDoctor() {
            return doctor;
        }

        public List<TeamBean> getTeam() {
            return team;
        }

        /**
         * Uses the same classname, content, hospital, name and picNormalPath keys as the entries
         * in ConsultationChoiceSubject1. It has pic in place of pic_personal and no select flag,
         * so the two types cannot be swapped.
         */
        public static class DoctorBean {
            private String classname;
            private String content;
            private String hospital;
            private String name;
            private String pic;
            private String picNormalPath;

            public String getClassname() {
                return classname;
            }

            public String getContent() {
                return content;
            }

            public String getHospital() {
                return hospital;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getPicNormalPath() {
                return picNormalPath;
            }
        }

        public static class TeamBean {
            private String memos;
            private String name;

            public String getMemos() {
                return memos;
            }

            public String getName() {
                return name;
            }
        }
    }
}
