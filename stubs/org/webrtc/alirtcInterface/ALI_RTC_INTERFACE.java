/*
 * Stand-in for the Alibaba RTC SDK (no registry here serves it): the types the engine's callbacks
 * name. The stand-in changes no roles and gathers no statistics, so both are bare types.
 */
package org.webrtc.alirtcInterface;

public class ALI_RTC_INTERFACE {
    public enum AliRTCSDK_Client_Role {
    }

    public static class AliRtcStats {
    }
}
