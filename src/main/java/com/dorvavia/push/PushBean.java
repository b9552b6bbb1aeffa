/*
 * Nested model of a push message: body holds custom, and custom holds fifteen string fields of
 * ids, names, a type, a plan time, a sort type and a video type. Every field is read only through
 * its getter, with no setters, and every value is text, the ids included.
 */
package com.dorvavia.push;

/**
 * A push message; body.custom carries the routing data.
 */
public class PushBean {
    /**
     * Null when the message has no body, so getBody().getCustom() needs a null check at each
     * level.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private CustomBean custom;

        public CustomBean getCustom() {
            return custom;
        }

        public static class CustomBean {
            /**
             * All fields are Strings, so the reader must parse any numeric id or flag, and a
             * missing one reads as null.
             */
            private String type;
            private String type_id;
            private String type_name;
            private String user_id;
            private String username;
            private String news_id;
            private String patient_id;
            private String group_id;
            private String plan_id;
            /**
             * Kept as text; nothing here imposes a date format on it.
             */
            private String planTime;
            private String sortType;
            private String channel_id;
            private String send_id;
            private String creat_id;
            private String videoType;

            public String getType() {
                return type;
            }

            public String getType_id() {
                return type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public String getNews_id() {
                return news_id;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getPlanTime() {
                return planTime;
            }

            public String getSortType() {
                return sortType;
            }

            public String getChannel_id() {
                return channel_id;
            }

            public String getSend_id() {
                return send_id;
            }

            public String getCreat_id() {
                return creat_id;
            }

            public String getVideoType() {
                return videoType;
            }
        }
    }
}
