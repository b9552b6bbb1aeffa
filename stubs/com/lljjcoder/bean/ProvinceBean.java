package com.lljjcoder.bean;

/**
 * Part of the CityPicker stand-in (no registry serves the library): one picked region; toString()
 * gives its name.
 */
public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
