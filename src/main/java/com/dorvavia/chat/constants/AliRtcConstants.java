/*
 * Holds fixed values for the audio and video meeting code: a device brand and model pair, an empty
 * test GSLB setting, a user-agent string, and two numeric result codes.
 */
package com.dorvavia.chat.constants;

/**
 * 本类保存了会议中所需要的常量，例如厂商名称和型号
 */
public class AliRtcConstants {

    // 某厂商名称
    public static final String BRAND_OPPO = "OPPO";
    // 某厂商型号
    public static final String MODEL_OPPO_R17 = "PBDM00";
    // 测试用GSLB地址，为空表示不使用
    public static final String GSLB_TEST = "";

    public static final String COMMON_UA_STR = "your UA";

    /**
     * 信令心跳超时返回码
     */
    public static final int SOPHON_RESULT_SIGNAL_HEARTBEAT_TIMEOUT = 0x102020C;

    /**
     * 服务端错误码，信令消息轮询发生错误
     */
    public static final int SOPHON_SERVER_ERROR_POLLING = 0x2010105;
}
