package com.sylevo.caibo.activity;

/**
 * Told when the voice declaration of a scheme has finished playing.
 */
interface VoiceEventHandler {
    void handle();
}
