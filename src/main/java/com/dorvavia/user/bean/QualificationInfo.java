/*
 * Reply whose entity nests one doctMsg record: a doctor's name and hospital, subject and class
 * each as an id with a name, a type id, registration text and picture, a picture path, and
 * content. All eleven fields are strings read through getters only.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

public class QualificationInfo extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        /**
         * A single object, not a list. It is null when the reply has none, so
         * getEntity().getDoctMsg() needs checks at both levels.
         */
        private DoctMsgBean doctMsg;

        public DoctMsgBean getDoctMsg() {
            return doctMsg;
        }

        public static class DoctMsgBean {
            private String doctor_name;
            private String hospital;
            /**
             * subject_id and subject_name, like class_id and class_name, arrive as separate
             * fields, and nothing here keeps a pair consistent.
             */
            private String subject_id;
            private String subject_name;
            private String class_id;
            private String class_name;
            private String type_id;
            private String register_content;
            private String register_pic;
            private String picNormalPath;
            private String content;

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getHospital() {
                return hospital;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getClass_id() {
                return class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getType_id() {
                return type_id;
            }

            public String getRegister_content() {
                return register_content;
            }

            public String getRegister_pic() {
                return register_pic;
            }

            public String getPicNormalPath() {
                return picNormalPath;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
