/*
 * Callbacks for sending text or a recording, and for hiding.
 */
package com.dorvavia.chat.listener;

public interface SendTextListener {
    void send(String message, int length);
    void sendRecorder(String fileName, int timeLength);
    void hide();
}
