package com.ilike.voicerecorder.utils;

/**
 * Stand-in for the voice recorder library's settings (not served): whether voice notes play through
 * the loudspeaker (on by default) rather than the earpiece.
 */
public class VoiceProvider {
    private static final VoiceProvider INSTANCE = new VoiceProvider();
    private final SettingsProvider settings = new SettingsProvider();

    public static VoiceProvider getInstance() {
        return INSTANCE;
    }

    public SettingsProvider getSettingsProvider() {
        return settings;
    }

    public static class SettingsProvider {
        private final boolean speakerOpened = true;

        public boolean isSpeakerOpened() {
            return speakerOpened;
        }
    }
}
