/*
 * Models a response whose entity holds openbb and tel as text and twzx_id as an int, with plain
 * accessors and no checks.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

// -- 是否开启报备服务
public class IsOpenReport extends BaseBean {


    /**
     * entity : {"openbb":"","twzx_id":"12310","tel":""}
     */

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        /**
         * openbb :
         * twzx_id : 12310
         * tel :
         */

        private String openbb;
        /**
         * Declared int, so an unset id reads 0 rather than null, and a 0 cannot be told apart from
         * a missing value.
         */
        private int twzx_id;
        /**
         * Empty in the sample, like openbb.
         */
        private String tel;

        public String getOpenbb() {
            return openbb;
        }

        public void setOpenbb(String openbb) {
            this.openbb = openbb;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getTwzx_id() {
            return twzx_id;
        }

        public void setTwzx_id(int twzx_id) {
            this.twzx_id = twzx_id;
        }
    }
}
