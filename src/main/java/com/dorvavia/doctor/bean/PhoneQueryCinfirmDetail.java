/*
 * Models one parsed detail under entity.data, a single object rather than a list. It holds age,
 * content, a type, file and picture path, time slot, user name and xb, all as Strings. getData()
 * returns null when the data key was absent, so callers must check before reading fields.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class PhoneQueryCinfirmDetail extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String age;
            private String content;
            private String dtype;
            /**
             * files and picNormalPath are separate Strings; neither is split or checked against
             * the other here.
             */
            private String files;
            private String picNormalPath;
            private String time_slot;
            private String username;
            private String xb;

            public String getAge() {
                return age;
            }

            public String getContent() {
                return content;
            }

            public String getDtype() {
                return dtype;
            }

            public String getFiles() {
                return files;
            }

            public String getPicNormalPath() {
                return picNormalPath;
            }

            public String getTime_slot() {
                return time_slot;
            }

            public String getUsername() {
                return username;
            }

            public String getXb() {
                return xb;
            }
        }
    }
}
