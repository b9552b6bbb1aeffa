package com.example.library.net;

//网络请求工具类
public class NetConfig {

    /**
     * 写入(请求)超时时间
     */
    public static final int WRITETIME = 60 * 1000;
    /**
     * 连接(请求)超时时间
     */
    public static final int CONNECTTIME = 60 * 1000;

    /**
     * 读取(请求)超时时间
     */
    public static final int READTIME = 60 * 1000;

}
