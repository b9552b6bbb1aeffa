/*
 * Reply whose entity holds one long news_id; news_id reads 0 when the reply has none, and entity
 * is null when absent.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class SendMoudle extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private long news_id;

        public long getNews_id() {
            return news_id;
        }
    }
}
