/*
 * Unlike the other replies in this package, entity is itself a list, each element holding address,
 * content, edit and id as read-only strings. A caller iterates getEntity directly, with no data
 * level in between.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class CurrentTime extends BaseBean {
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String address;
        private String content;
        private String edit;
        private String id;

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getEdit() {
            return edit;
        }

        public String getId() {
            return id;
        }
    }
}
