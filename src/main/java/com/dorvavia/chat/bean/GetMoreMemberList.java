/*
 * Gson-parsed response bean listing members. Each LisArrBean has a head image, a normal picture, a
 * to_userId string, an int source_type and an int user_id.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class GetMoreMemberList extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        /**
         * Gson leaves this null when the JSON has no lisArr key.
         */
        private List<LisArrBean> lisArr;

        public List<LisArrBean> getLisArr() {
            return lisArr;
        }

        public void setLisArr(List<LisArrBean> lisArr) {
            this.lisArr = lisArr;
        }

        public static class LisArrBean {
            private String headImg;
            private String normalPic;
            private String to_userId;
            /**
             * Defaults to 0 when the key is missing.
             */
            private int source_type;
            /**
             * An int here, while ChatGroupVideoInfoBean keeps user_id as a String. Gson accepts a
             * number or a numeric string such as "42", but a non-numeric value makes parsing this
             * bean fail.
             */
            private int user_id;

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getNormalPic() {
                return normalPic;
            }

            public void setNormalPic(String normalPic) {
                this.normalPic = normalPic;
            }

            public String getTo_userId() {
                return to_userId;
            }

            public void setTo_userId(String to_userId) {
                this.to_userId = to_userId;
            }

            public int getSource_type() {
                return source_type;
            }

            public void setSource_type(int source_type) {
                this.source_type = source_type;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
