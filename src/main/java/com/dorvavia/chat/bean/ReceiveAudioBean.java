/*
 * Adds no members, so it differs from BaseTextBean only in its type.
 */
package com.dorvavia.chat.bean;

public class ReceiveAudioBean extends BaseTextBean {
}
