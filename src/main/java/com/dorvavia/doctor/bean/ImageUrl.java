/*
 * Holds one image entry: url and normalPath strings plus isVisibly and isSelect flags, all with
 * plain accessors and no checks.
 */
package com.dorvavia.doctor.bean;

public class ImageUrl {
    private String url;
    /**
     * Booleans default to false, so a new entry starts with isVisibly and isSelect false until
     * their setters run.
     */
    private boolean isVisibly;
    private boolean isSelect;

    public String getNormalPath() {
        return normalPath;
    }

    public void setNormalPath(String normalPath) {
        this.normalPath = normalPath;
    }

    private String normalPath;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setVisibly(boolean visibly) {
        isVisibly = visibly;
    }

    public boolean isVisibly() {
        return isVisibly;
    }
}
