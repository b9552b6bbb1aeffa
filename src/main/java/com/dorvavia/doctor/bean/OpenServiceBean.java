/*
 * Models a parsed response whose entity holds a single data object, not a list, with a price and a
 * zx_number string. getEntity().getData() is null when the data key was absent.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class OpenServiceBean extends BaseBean {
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
            private String price;
            private String zx_number;

            public String getPrice() {
                return price;
            }

            public String getZx_number() {
                return zx_number;
            }
        }
    }
}
