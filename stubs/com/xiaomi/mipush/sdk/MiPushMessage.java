package com.xiaomi.mipush.sdk;

/** Stand-in for the Xiaomi push SDK's message type (not served); the app only passes it on. */
public class MiPushMessage {
}
