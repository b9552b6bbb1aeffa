/*
 * Reply whose entity holds only a user_id string, which is null when the reply carries none.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class LastPatient extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
