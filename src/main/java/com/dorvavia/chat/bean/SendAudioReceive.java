/*
 * Read-only reply to an audio send. Its entity holds an audio_name string and a long news_id,
 * which reads 0 when absent.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class SendAudioReceive extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String audio_name;
        private long news_id;

        public String getAudio_name() {
            return audio_name;
        }

        public long getNews_id() {
            return news_id;
        }
    }
}
