/*
 * Read-only model of an incoming message. Every field has only a getter, with no setter or
 * constructor, so values can arrive only through reflective mapping such as JSON parsing. Any
 * absent key leaves a String or list null and leaves duration or news_id at 0. Nested
 * AnswerArrBean entries follow the same pattern.
 */
package com.dorvavia.chat.bean;

import java.util.List;

/**
 * A message the websocket or a push hands on as JSON (MessageEvent type 20).
 */
public class BaseTextBean {
    private List<AnswerArrBean> answerArr;
    private String answerImg;
    private String answerImgNorSrc;
    private String audio_name;
    private String content;
    /**
     * An int, so a missing duration and a real 0 look the same.
     */
    private int duration;
    private String group_id;
    /**
     * A long here, while SoceketOpenBean carries news_id as a String, so comparing the two needs a
     * conversion.
     */
    private long news_id;
    private String patient_id;
    private String pic_img;
    private String price;
    private String type;
    private String user_id;

    public List<AnswerArrBean> getAnswerArr() {
        return answerArr;
    }

    public String getAnswerImg() {
        return answerImg;
    }

    public String getAnswerImgNorSrc() {
        return answerImgNorSrc;
    }

    public String getAudio_name() {
        return audio_name;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public String getGroup_id() {
        return group_id;
    }

    public long getNews_id() {
        return news_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public String getPic_img() {
        return pic_img;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Has the same fields as ReceiveMessageBean.DataBean.AnswerArrBean but is a separate type, so
     * moving entries between them needs a field-by-field copy.
     */
    public static class AnswerArrBean {
        private String option_id;
        private String options;
        private String patient_name;
        private String title;
        private String ttype;

        public String getOption_id() {
            return option_id;
        }

        public String getOptions() {
            return options;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getTitle() {
            return title;
        }

        public String getTtype() {
            return ttype;
        }
    }
}
