/*
 * prepare must run before playBeep. It decides once, from the ringer mode at that moment, whether
 * a tone plays, and it routes the volume keys to the music stream the tone uses. playBeep then
 * sounds a 150 ms tone when allowed, and vibrates for 200 ms whenever a vibrator service is
 * present.
 */
package com.sylevo.myzxing.manager;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * The short beep and vibration that confirm a scan. No beep is made while the ringer is not in
 * normal mode.
 */
public final class BeepManager {

    private final Activity activity;
    private boolean playBeep;
    private ToneGenerator tone;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public void prepare() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A missing audio service counts as normal mode, so the beep stays allowed.
        playBeep = audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public void playBeep() {
        if (playBeep) {
            if (tone == null) {
                // Created on the first beep and reused afterwards, at volume 80 of 100.
                tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200L);
        }
    }
}
