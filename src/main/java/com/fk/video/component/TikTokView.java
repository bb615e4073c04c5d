/*
 * Stacks a full-size cover image and a centred play mark in a frame and switches them by the play
 * state the attached controller passes in. Taps go back to the controller, which pauses or resumes
 * the player. The state change that follows redraws the cover.
 */
package com.fk.video.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fk.newvideo.R;
import com.fk.video.widget.TikTokController;

/**
 * 短视频页的封面: the cover picture (iv_thumb) shows until the video plays; a tap pauses or goes
 * on, and a paused video shows a play mark.
 */
public class TikTokView extends FrameLayout implements TikTokController.ControlComponent {

    private final ImageView thumb;
    private final TextView playMark;
    private TikTokController controller;

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new ImageView(context);
        // The id lets code outside this view find the cover by R.id.iv_thumb.
        thumb.setId(R.id.iv_thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playMark = new TextView(context);
        playMark.setText("▶");
        playMark.setTextSize(48);
        playMark.setTextColor(Color.WHITE);
        playMark.setVisibility(GONE);
        LayoutParams markParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        markParams.gravity = android.view.Gravity.CENTER;
        addView(playMark, markParams);
        // Until attach is called there is no controller, so taps do nothing.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller != null) {
                    controller.togglePlay();
                }
            }
        });
    }

    @Override
    public void attach(TikTokController controller) {
        this.controller = controller;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Playing hides both; paused shows only the mark; every other state (idle, preparing,
        // completed, error) brings the cover back without the mark.
        switch (playState) {
            case TikTokController.STATE_PLAYING:
                thumb.setVisibility(GONE);
                playMark.setVisibility(GONE);
                break;
            case TikTokController.STATE_PAUSED:
                thumb.setVisibility(GONE);
                playMark.setVisibility(VISIBLE);
                break;
            default:
                thumb.setVisibility(VISIBLE);
                playMark.setVisibility(GONE);
                break;
        }
    }
}
