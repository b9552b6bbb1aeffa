/*
 * Holds one nested EntityBean with text fields add_time, app_url, edition and explain, plus three
 * URL fields typed Object. Several accessors write an info-level Android log entry every time they
 * run, so reading or filling the bean leaves entries in logcat.
 */
package com.dorvavia.doctor.bean;

import android.util.Log;

import com.example.library.net.BaseBean;

public class AppUpdate extends BaseBean {
    public EntityBean getEntity() {
        // With a null entity the message reads "entitynull", because string concatenation prints
        // null as "null".
        Log.i("weeewew", "entity" + entity+"");
        return entity;
    }

    public void setEntity(EntityBean entity) {
        Log.i("weeewew", "entity" + entity+"");
        this.entity = entity;
    }

    private EntityBean entity;

    public static class EntityBean {

        private String add_time;
        private String app_url;
        private String edition;
        private String explain;
        /**
         * Typed Object, as are the two fields below, so callers get whatever value was stored and
         * must cast it or call toString themselves; a null stays null.
         */
        private Object testinterface_url;
        private Object formalinterface_url;
        private Object websocket_url;

        /**
         * Logs a fixed message, not the value, every time it is read.
         */
        public String getAdd_time() {
            Log.i("weeewew", "entity123" + "");
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            // Unlike the other accessors, this one logs the value itself; a null url logs as
            // "app_urlnull".
            Log.i("weeewew", "app_url" + app_url+"");
            this.app_url = app_url;
        }

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            Log.i("weeewew", "entity1234" + "");
            this.edition = edition;
        }

        public String getExplain() {
            Log.i("weeewew", "entity12345" + "");
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public Object getTestinterface_url() {
            return testinterface_url;
        }

        public void setTestinterface_url(Object testinterface_url) {
            this.testinterface_url = testinterface_url;
        }

        public Object getFormalinterface_url() {
            return formalinterface_url;
        }

        public void setFormalinterface_url(Object formalinterface_url) {
            this.formalinterface_url = formalinterface_url;
        }

        public Object getWebsocket_url() {
            return websocket_url;
        }

        public void setWebsocket_url(Object websocket_url) {
            this.websocket_url = websocket_url;
        }
    }
}
