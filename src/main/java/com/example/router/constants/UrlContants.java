package com.example.router.constants;

/**
 * Server addresses of the router module.
 */
public class UrlContants {
    /**
     * The chat websocket; "token=...&tokenJudge=1" is appended. Not final, so a run can point it at
     * another server.
     */
    public static String SOCKET = "ws://m.clinic.example/?";
}
