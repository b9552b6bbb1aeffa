/*
 * Read-only reply whose entity holds three lists of options: frequency entries (a frequency_num
 * with a name), unit entries and usage entries. Each list is null rather than empty when absent,
 * so a caller iterating one must check for null first.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;
import java.util.List;

public class MediaUseBean extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<FrequencyBean> frequency;
        private List<UnitBean> unit;
        private List<UsageBean> usage;

        public List<FrequencyBean> getFrequency() {
            return frequency;
        }

        public List<UnitBean> getUnit() {
            return unit;
        }

        public List<UsageBean> getUsage() {
            return usage;
        }

        public static class FrequencyBean {
            /**
             * Kept as a String, so any arithmetic on it needs parsing and must handle null or
             * non-numeric text.
             */
            private String frequency_num;
            private String name;

            public String getFrequency_num() {
                return frequency_num;
            }

            public String getName() {
                return name;
            }
        }

        public static class UnitBean {
            private String unit;

            public String getUnit() {
                return unit;
            }
        }

        public static class UsageBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
