/*
 * Reply whose entity holds one int, hand_time; it reads 0 both when the value is 0 and when it is
 * absent.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class PatchTimeInfo extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private int hand_time;

        public int getHand_time() {
            return hand_time;
        }
    }
}
