/*
 * An empty public class that declares no fields or methods.
 */
package com.dorvavia.chat.websocket;

public class ChatWebSocketClient {
}
