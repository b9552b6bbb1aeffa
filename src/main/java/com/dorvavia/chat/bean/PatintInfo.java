/*
 * Read-only reply nesting a patient's profile as entity.userInfo. Reading any field goes through
 * entity and then userInfo, and either is null when absent.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class PatintInfo extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {
            /**
             * age is a String like the other profile fields, so numeric use needs parsing that
             * copes with null or non-numeric text.
             */
            private String age;
            private String name;
            private String patient_id;
            private String sex;
            private String tel;

            public String getAge() {
                return age;
            }

            public String getName() {
                return name;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getSex() {
                return sex;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
