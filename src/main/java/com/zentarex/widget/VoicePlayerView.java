package com.zentarex.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zentarex.common.callback.EventCallback;

/**
 * 方案语音: a play button with the length of the plan's voice explanation. An unheard voice
 * (inactive) shows a red mark until it is played; when playing ends the callback hears 101.
 */
public class VoicePlayerView implements VoiceClip.Listener {

    private final TextView view;
    private final VoiceClip clip;
    private final int seconds;
    private final EventCallback callback;
    private boolean active = true;

    public VoicePlayerView(Context context, String voicePath, String voiceKey, int voiceIndex, int seconds,
                           String title, EventCallback callback) {
        this.seconds = seconds;
        this.callback = callback;
        clip = new VoiceClip(voiceKey, this);
        view = new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                active = true;
                showState(true);
                clip.play();
            }
        });
        showState(false);
    }

    private void showState(boolean playing) {
        view.setText((playing ? "■ " : "▶ ") + seconds + "″");
        view.setTextColor(active ? Color.DKGRAY : Color.RED);
    }

    public View getView() {
        return view;
    }

    /**
     * false marks the voice as not yet heard.
     */
    public void setActive(boolean active) {
        this.active = active;
        showState(clip.isPlaying());
    }

    /**
     * Stops playing and shows the play button again.
     */
    public void reset() {
        clip.stop();
        showState(false);
    }

    @Override
    public void onFinished() {
        showState(false);
        if (callback != null) {
            callback.onEvent(101);
        }
    }
}
