package com.lljjcoder.citywheel;

/**
 * Part of the CityPicker stand-in (no registry serves the library): the picker's settings, here the
 * province it opens on.
 */
public class CityConfig {
    private final String defaultProvinceName;

    private CityConfig(Builder builder) {
        defaultProvinceName = builder.province;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public static class Builder {
        private String province;

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
