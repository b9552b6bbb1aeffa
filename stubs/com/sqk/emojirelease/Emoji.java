package com.sqk.emojirelease;

/** Stand-in for the emoji library's emoji (not served): its text code, e.g. "[smile]". */
public class Emoji {
    private final String content;

    public Emoji(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
