/*
 * Reads the hardware address of the wlan0 interface and formats it as uppercase hex pairs joined
 * by colons. It falls back to the NONE constant whenever that fails.
 */
package com.dorvavia.user.bean;

import android.content.Context;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's Wi-Fi MAC address, sent with the login.
 */
public class MacUtils {
    /**
     * Returned whenever no address can be read: no wlan0 interface, an empty address, or a socket
     * error.
     */
    private static final String NONE = "02:00:00:00:00:00";

    public String getMobileMAC(Context context) {
        try {
            // Only the first interface named wlan0 is used, because the loop returns on reaching
            // it in every case.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return NONE;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // %02X prints each byte as two uppercase hex digits, negative bytes included:
                    // -1 gives FF and 10 gives 0A.
                    sb.append(String.format("%02X:", b));
                }
                // Drops the trailing colon: six bytes give 18 characters, trimmed to 17.
                return sb.substring(0, sb.length() - 1);
            }
        } catch (SocketException e) {
            return NONE;
        }
        return NONE;
    }
}
