/*
 * Models one parsed detail response whose entity holds two independent lists. arr is a sequence of
 * titled entries, each carrying its options, option_id, ttype and order and patient info. pic is a
 * list of file and picture path pairs. Nothing in this code links the two lists by index or key,
 * so callers read them separately through getEntity(). Either list is null when its key was
 * absent.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class InterrogationListDetail extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<ArrBean> arr;
        private List<PicBean> pic;

        public List<ArrBean> getArr() {
            return arr;
        }

        public List<PicBean> getPic() {
            return pic;
        }

        public static class ArrBean {
            private String date_add;
            private String name;
            private String option_id;
            /**
             * options is one String, not a list, so the reader must split separate choices out of
             * it.
             */
            private String options;
            private String orderType;
            private String patient_name;
            private String title;
            private String ttype;
            private String type_name;

            public String getDate_add() {
                return date_add;
            }

            public String getName() {
                return name;
            }

            public String getOption_id() {
                return option_id;
            }

            public String getOptions() {
                return options;
            }

            public String getOrderType() {
                return orderType;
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

            public String getType_name() {
                return type_name;
            }
        }

        /**
         * file and picNormalSrc are unrelated Strings here; nothing checks that both are present.
         */
        public static class PicBean {
            private String file;
            private String picNormalSrc;

            public String getFile() {
                return file;
            }

            public String getPicNormalSrc() {
                return picNormalSrc;
            }
        }
    }
}
