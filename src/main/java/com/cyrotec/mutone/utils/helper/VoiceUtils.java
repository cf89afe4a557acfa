/*
 * Speaks text through one shared TextToSpeech engine, created on the first call; text that arrives
 * while the engine is still starting is kept in pending and spoken from onInit once start-up
 * succeeds.
 */
package com.cyrotec.mutone.utils.helper;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads a pushed voice message aloud with the system's text-to-speech (Chinese).
 */
public class VoiceUtils {
    private static TextToSpeech tts;
    /**
     * Set only after a successful onInit, so speak queues directly only on a started engine.
     */
    private static boolean ready;
    /**
     * Holds one text; a later call before start-up replaces it.
     */
    private static String pending;

    public static synchronized void speak(String text, Context context) {
        if (text == null || text.length() == 0) return;
        if (tts != null && ready) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.currentTimeMillis()));
            return;
        }
        pending = text;
        // An engine is already starting and will speak pending, so a second one is not built.
        if (tts != null) return;
        tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Takes the same lock as speak, so ready, pending and tts change under one lock.
                synchronized (VoiceUtils.class) {
                    if (status != TextToSpeech.SUCCESS) {
                        // Clearing tts lets the next speak call build a new engine.
                        tts = null;
                        return;
                    }
                    tts.setLanguage(Locale.CHINA);
                    ready = true;
                    if (pending != null) {
                        tts.speak(pending, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.currentTimeMillis()));
                        pending = null;
                    }
                }
            }
        });
    }
}
