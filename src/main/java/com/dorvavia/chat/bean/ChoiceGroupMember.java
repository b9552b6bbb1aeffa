/*
 * Group member entry for a selection list. The outer class and EntityBean declare no fields, so
 * DataBean holds all the data. Its profile fields are read-only, while judge and select have
 * setters and can change after the entry is built.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class ChoiceGroupMember extends BaseBean {
    public static class EntityBean {
        public static class DataBean {
            private String headImg;
            private String name;
            private String normalPic;
            private int userType;
            private String user_id;
            /**
             * judge and select both start false until a setter or the mapped data changes them.
             */
            private boolean judge;
            private boolean select;
            /**
             * postion has a setter but no getter in this class.
             */
            private int postion;

            public String getHeadImg() {
                return headImg;
            }

            public String getName() {
                return name;
            }

            public String getNormalPic() {
                return normalPic;
            }

            public int getUserType() {
                return userType;
            }

            public String getUser_id() {
                return user_id;
            }

            public boolean isJudge() {
                return judge;
            }

            public void setJudge(boolean judge) {
                this.judge = judge;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setPostion(int postion) {
                this.postion = postion;
            }
        }
    }
}
