/*
 * Registration response whose entity carries an int doctor_id, an int register_state and a token,
 * each read through plain accessors.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

public class RegistBean extends BaseBean {


    /**
     * Null until set, so getEntity can return null.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * doctor_id and register_state are ints, so both read 0 when never set.
         */
        private int doctor_id;
        private int register_state;
        private String token;

        public int getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public int getRegister_state() {
            return register_state;
        }

        public void setRegister_state(int register_state) {
            this.register_state = register_state;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
