/*
 * Declares three absolute HTTP endpoint strings as interface constants, so any implementing or
 * referencing class can use them without a prefix; IMAGEBASE ends in a slash so a file name can be
 * appended directly.
 */
package com.dorvavia.doctor.constants;

/**
 * Description:接口地址
 */
public interface UrlContants {

    String BAOBIAO = "http://api.clinic.example/YSDAPI/index.php?a=getYbList&c=statement";

    String DOCTORZHUANTIURL = "http://api.clinic.example/YSDAPI/html/zhuantiContent.html";

    String IMAGEBASE = "http://api.clinic.example/YSDAPI/pic_doctor/headImg/normal/";

}
