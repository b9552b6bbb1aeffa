/*
 * Models one parsed patient record: entity.userInfo holds contact, birth, work, diagnosis and
 * remark fields, all as Strings. Because userInfo is a single object rather than a list, an absent
 * key makes getUserInfo() return null, and any getter call on that result then throws
 * NullPointerException.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class PatientDetail extends BaseBean {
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
            private String address;
            private String age;
            /**
             * datebrith and age arrive as separate Strings; nothing here checks that they agree.
             */
            private String datebrith;
            private String email;
            private String name;
            private String pcode;
            /**
             * phone and tel are distinct fields, each filled only from its own key.
             */
            private String phone;
            private String sex;
            private String tel;
            private String work;
            private String remark;
            /**
             * diagnose and dia_id are independent Strings; nothing keeps them consistent.
             */
            private String diagnose;
            private String dia_id;

            public String getAddress() {
                return address;
            }

            public String getAge() {
                return age;
            }

            public String getDatebrith() {
                return datebrith;
            }

            public String getEmail() {
                return email;
            }

            public String getName() {
                return name;
            }

            public String getPcode() {
                return pcode;
            }

            public String getPhone() {
                return phone;
            }

            public String getSex() {
                return sex;
            }

            public String getTel() {
                return tel;
            }

            public String getWork() {
                return work;
            }

            public String getRemark() {
                return remark;
            }

            public String getDiagnose() {
                return diagnose;
            }

            public String getDia_id() {
                return dia_id;
            }
        }
    }
}
