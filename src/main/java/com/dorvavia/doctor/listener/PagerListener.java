/*
 * Callback interface whose one method receives an int position.
 */
package com.dorvavia.doctor.listener;

public interface PagerListener {
    public void setPostion(int postion);
}
