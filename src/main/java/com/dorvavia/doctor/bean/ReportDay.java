/*
 * Models a parsed list under entity.data, each row holding fc, a name and a price as Strings.
 * These rows have no date, unlike ReportList, which adds date and num and is mutable.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ReportDay extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String fc;
            private String name;
            /**
             * price needs parsing before it can be summed.
             */
            private String price;

            public String getFc() {
                return fc;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
