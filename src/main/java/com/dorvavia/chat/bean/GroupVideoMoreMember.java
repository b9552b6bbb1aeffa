/*
 * Gson-parsed response bean with a group name and a member array. Each MemberArrBean holds server
 * fields as strings: pictures, ids, video type, name and source type. It also has isSelect, judge
 * and postion, which have setters. Like the other fields, these three are filled by Gson only when
 * the JSON carries keys with exactly those names. Otherwise they stay false, false and 0.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class GroupVideoMoreMember extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        private String group_name;
        /**
         * Gson leaves this null when the JSON has no memberArr key.
         */
        private List<MemberArrBean> memberArr;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public List<MemberArrBean> getMemberArr() {
            return memberArr;
        }

        public void setMemberArr(List<MemberArrBean> memberArr) {
            this.memberArr = memberArr;
        }

        public static class MemberArrBean {
            private String pic_personal;
            private String doctor_pic;
            /**
             * Typed Object, so Gson stores whatever the JSON holds. That is a String for text, a
             * Double for numbers, a LinkedTreeMap for objects, an ArrayList for arrays, and null
             * for null. Callers must check the type before use.
             */
            private Object user_pic;
            private String group_id;
            private String video_type;
            private String member_id;
            private String member_name;
            /**
             * A String here, unlike the int source_type in the other member beans. Compare it as
             * text, for example "1".equals(getSource_type()).
             */
            private String source_type;
            private String headImg;
            private String normalPic;
            /**
             * Gson's key for this field is "isSelect", even though the accessors are named
             * isSelect and setSelect.
             */
            private boolean isSelect;
            private boolean judge;
            /**
             * The default 0 is also the first valid index, so a 0 alone does not show whether the
             * value was ever set.
             */
            private int postion;

            public void setPostion(int postion) {
                this.postion = postion;
            }

            public int getPostion() {
                return postion;
            }

            public boolean isJudge() {
                return judge;
            }

            public void setJudge(boolean judge) {
                this.judge = judge;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getVideo_type() {
                return video_type;
            }

            public void setVideo_type(String video_type) {
                this.video_type = video_type;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getPic_personal() {
                return pic_personal;
            }

            public void setPic_personal(String pic_personal) {
                this.pic_personal = pic_personal;
            }

            public String getDoctor_pic() {
                return doctor_pic;
            }

            public void setDoctor_pic(String doctor_pic) {
                this.doctor_pic = doctor_pic;
            }

            public Object getUser_pic() {
                return user_pic;
            }

            public void setUser_pic(Object user_pic) {
                this.user_pic = user_pic;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getSource_type() {
                return source_type;
            }

            public void setSource_type(String source_type) {
                this.source_type = source_type;
            }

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
        }
    }
}
