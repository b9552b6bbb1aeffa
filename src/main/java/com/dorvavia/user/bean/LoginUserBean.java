/*
 * The outer class has no members of its own. EntityBean is the write-only holder that receives
 * credentials, a code, push settings and device details through setters, and nothing here reads
 * the fields back.
 */
package com.dorvavia.user.bean;

/**
 * The account JSON the login screens post.
 */
public class LoginUserBean {

    /**
     * Static, so it can be built without an outer LoginUserBean instance.
     */
    public static class EntityBean {
        private String username;
        private String password;
        private String yzmCode;
        private String pushToken;
        private String pushType;
        /**
         * All nine fields start null, and any field left unset stays null.
         */
        private String phonEquipment;
        private String mac;
        private String system;
        private String phoneEdition;

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setYzmCode(String yzmCode) {
            this.yzmCode = yzmCode;
        }

        public void setPushToken(String pushToken) {
            this.pushToken = pushToken;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        public void setPhonEquipment(String phonEquipment) {
            this.phonEquipment = phonEquipment;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public void setPhoneEdition(String phoneEdition) {
            this.phoneEdition = phoneEdition;
        }
    }
}
