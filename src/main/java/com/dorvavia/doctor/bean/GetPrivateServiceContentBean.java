/*
 * Models a parsed response whose entity carries two separate lists: time windows with start, end
 * and remark strings, and service entries that pair a type with counts and a price. Callers go
 * through getEntity() to getLineTimeArr() or getServerArr(). No field has a setter, so values
 * arrive only by reflection, and any absent key leaves its field null.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class GetPrivateServiceContentBean extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<LineTimeArrBean> lineTimeArr;
        private List<ServerArrBean> serverArr;

        public List<LineTimeArrBean> getLineTimeArr() {
            return lineTimeArr;
        }

        public List<ServerArrBean> getServerArr() {
            return serverArr;
        }

        /**
         * Same three fields as LineTimeBean, but this class only has getters and LineTimeBean only
         * has setters, so moving data between them means copying each field by hand.
         */
        public static class LineTimeArrBean {
            private String end_time;
            private String remark;
            private String start_time;

            public String getEnd_time() {
                return end_time;
            }

            public String getRemark() {
                return remark;
            }

            public String getStart_time() {
                return start_time;
            }
        }

        /**
         * Every value here, price and counts included, is held as a String, so arithmetic needs
         * parsing first, and a missing or blank value must be handled before that.
         */
        public static class ServerArrBean {
            private String dhwz_num;
            private String dhwz_type;
            private String price;
            private String pzfw_num;
            private String pzfw_type;
            private String twzx_num;
            private String twzx_type;
            private String type;

            public String getDhwz_num() {
                return dhwz_num;
            }

            public String getDhwz_type() {
                return dhwz_type;
            }

            public String getPrice() {
                return price;
            }

            public String getPzfw_num() {
                return pzfw_num;
            }

            public String getPzfw_type() {
                return pzfw_type;
            }

            public String getTwzx_num() {
                return twzx_num;
            }

            public String getTwzx_type() {
                return twzx_type;
            }

            public String getType() {
                return type;
            }
        }
    }
}
