/*
 * Reply whose entity carries three lists, classArr, data and hospitalArr, each made of id and name
 * string pairs. The three element types are separate classes with the same shape, so an item of
 * one list cannot be passed where another list's type is expected.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;
import java.util.List;

public class QualificationClassify extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<ClassArrBean> classArr;
        /**
         * Each list getter returns its field as is, so an absent list reads as null rather than
         * empty.
         */
        private List<DataBean> data;
        private List<HospitalArrBean> hospitalArr;

        public List<ClassArrBean> getClassArr() {
            return classArr;
        }

        public List<DataBean> getData() {
            return data;
        }

        public List<HospitalArrBean> getHospitalArr() {
            return hospitalArr;
        }

        public static class ClassArrBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class DataBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class HospitalArrBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
