/*
 * Mutable record of a choice text, an id, a position int and a selected flag. Every field has a
 * getter and a setter.
 */
package com.dorvavia.doctor.bean;

public class WjInfoBean {
    private String choice;
    private String id;
    private int postion;
    /**
     * Starts false, and postion starts at 0, until a setter changes them.
     */
    private boolean select;

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
