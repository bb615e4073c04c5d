package com.fk.video.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.fk.video.videoplayer.player.VideoView;

import java.util.ArrayList;

/**
 * 短视频控制器: passes the player's play state on to its control components (such as the page's
 * TikTokView) and lets them pause and resume the player. A component added dissociated stays in
 * its own page instead of being placed in the controller.
 */
public class TikTokController extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * A view that follows the play state.
     */
    public interface ControlComponent {
        void attach(TikTokController controller);

        void onPlayStateChanged(int playState);
    }

    private final ArrayList<ControlComponent> components = new ArrayList<ControlComponent>();
    private VideoView player;
    private int playState = STATE_IDLE;

    public TikTokController(Context context) {
        super(context);
    }

    public void setMediaPlayer(VideoView player) {
        this.player = player;
    }

    /**
     * The component follows the player from now on, in place of any added before when
     * isDissociate (a page's component replaces the last page's).
     */
    public void addControlComponent(ControlComponent component, boolean isDissociate) {
        if (isDissociate) {
            components.clear();
        } else if (component instanceof View) {
            addView((View) component);
        }
        components.add(component);
        component.attach(this);
        component.onPlayStateChanged(playState);
    }

    public void setPlayState(int playState) {
        this.playState = playState;
        for (ControlComponent component : components) {
            component.onPlayStateChanged(playState);
        }
    }

    /**
     * Pauses a playing video and resumes a paused one.
     */
    public void togglePlay() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.resume();
        }
    }
}
