/*
 * Holds one list of strings, zhengduan, which stays null until setZhengduan runs.
 */
package com.dorvavia.chat.bean;

import java.util.List;

public class MediaDrugBean {

    private List<String> zhengduan;


    public List<String> getZhengduan() {
        return zhengduan;
    }

    public void setZhengduan(List<String> zhengduan) {
        this.zhengduan = zhengduan;
    }
}
