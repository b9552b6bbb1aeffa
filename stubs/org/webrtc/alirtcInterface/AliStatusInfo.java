/*
 * Stand-in for the Alibaba RTC SDK (no registry here serves it): a type the engine's callbacks name;
 * the stand-in never sends one.
 */
package org.webrtc.alirtcInterface;

public class AliStatusInfo {
}
