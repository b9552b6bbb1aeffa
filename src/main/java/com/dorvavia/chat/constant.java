/*
 * Builds the doctor head-image base URL by appending a path to BuildConfig.HOST.
 */
package com.dorvavia.chat;

public interface constant {

    String HEADIMAGE =BuildConfig.HOST+"pic_doctor/headImg/normal/";
}
