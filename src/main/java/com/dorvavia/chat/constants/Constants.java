/*
 * Shared integer codes for chat, call and message events, plus two call-cancel codes.
 */
package com.dorvavia.chat.constants;

/**
 * @Describe 常量
 */

public interface Constants {
    int GIVECOUUNT = 1001;
    int DRAWNEWS = 2000000;
    int CALLINGVOICE = 101;
    int CALLVIDEO = 103;
    int CALLGROUPVIDEO = 2000009;
    /**
     * Has the same value, 1001, as GIVECOUUNT, so one switch cannot use both as case labels.
     */
    int GIVECOUUNTUN = 1001;
    int RECEIVEVOICE = 6;
    int RECEIVEVIDEO = 7;
    int SENDMOUDLE=8;
    /**
     * Evaluates to 20000.
     */
    int REPAIRTIME=20*1000;

    int CALLINGCANCEL=2;
    int CALLVIDEOCANCEL=4;

}
