/*
 * Reply whose entity carries a single data string; entity and data stay null when absent.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class ConfirmMedia extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
