/*
 * Read-only reply whose entity holds an img_pic string and a long news_id. When absent, news_id
 * reads 0 and img_pic reads null.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class SendTextReceive extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String img_pic;
        private long news_id;

        public String getImg_pic() {
            return img_pic;
        }

        public long getNews_id() {
            return news_id;
        }
    }
}
