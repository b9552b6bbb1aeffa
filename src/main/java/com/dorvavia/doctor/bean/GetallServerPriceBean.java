/*
 * Models a parsed price-setting response. The entity mixes single String settings with three lists
 * of tiered rows, one list per service kind. Callers take getEntity() and either read the flat
 * settings or iterate healthData, twData and videoData. Each row type carries its own price string
 * beside a count, number or time. Nothing is converted, so any numeric use must parse the strings,
 * and absent keys leave fields null.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class GetallServerPriceBean extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String ghfy;
        private String ghfy_fz;
        private List<HealthDataBean> healthData;
        private String hot;
        private String telgation;
        /**
         * These rows have the same price and zx_number shape as
         * OpenServiceBean.EntityBean.DataBean, but the types are distinct, so one cannot be
         * assigned to the other.
         */
        private List<TwDataBean> twData;
        private String type_id;
        private String type_persondoc;
        private List<VideoDataBean> videoData;
        private String video_default;

        public String getGhfy() {
            return ghfy;
        }

        public String getGhfy_fz() {
            return ghfy_fz;
        }

        public List<HealthDataBean> getHealthData() {
            return healthData;
        }

        public String getHot() {
            return hot;
        }

        public String getTelgation() {
            return telgation;
        }

        public List<TwDataBean> getTwData() {
            return twData;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_persondoc() {
            return type_persondoc;
        }

        public List<VideoDataBean> getVideoData() {
            return videoData;
        }

        public String getVideo_default() {
            return video_default;
        }

        /**
         * count and price are Strings; a row sent without them yields null rather than zero, so
         * parse them with a null check.
         */
        public static class HealthDataBean {
            private String count;
            private String price;
            private String project_type;

            public String getCount() {
                return count;
            }

            public String getPrice() {
                return price;
            }

            public String getProject_type() {
                return project_type;
            }
        }

        public static class TwDataBean {
            private String price;
            private String zx_number;

            public String getPrice() {
                return price;
            }

            public String getZx_number() {
                return zx_number;
            }
        }

        /**
         * time is kept exactly as sent; no unit or format is enforced here.
         */
        public static class VideoDataBean {
            private String diagnosis;
            private String price;
            private String time;

            public String getDiagnosis() {
                return diagnosis;
            }

            public String getPrice() {
                return price;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
