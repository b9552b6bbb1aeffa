/*
 * Login reply whose entity carries the doctor's name, phone number, id, registration state and
 * token.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

public class LoginBean extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String doctor_name;
        /**
         * A long, so a leading zero or a plus sign cannot be kept, and a missing value reads as 0.
         */
        private long doctor_tel;
        private long id;
        private int register_state;
        private String token;

        public String getDoctor_name() {
            return doctor_name;
        }

        public long getDoctor_tel() {
            return doctor_tel;
        }

        public long getId() {
            return id;
        }

        public int getRegister_state() {
            return register_state;
        }

        public String getToken() {
            return token;
        }
    }
}
