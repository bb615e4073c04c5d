/*
 * Holds one process-wide instance with a player view, its type, url and title, and a set of flags.
 * play records these values and clears the paused and live-ended flags. attachPlayerView then
 * moves the view into a container, first taking it out of any current parent. dismiss and exitLive
 * only take the view out of its parent. release also drops the view, url and title, so
 * attachPlayerView does nothing until play is called again.
 */
package event;

import android.view.View;
import android.view.ViewGroup;

/**
 * getInstance is the one shared match video player: it keeps the player view and moves it
 * between the screens that show it.
 */
public class EventCenter {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final EventCenter INSTANCE = new EventCenter();

    private View playerView;
    private int type;
    private String url;
    private String title;
    /**
     * enabled, controlsVisible and toolbarVisible start true; the other flags start false.
     */
    private boolean enabled = true;
    private boolean liveEnabled;
    private boolean liveEnded;
    private boolean replayMode;
    private boolean paused;
    private boolean muted;
    private boolean active;
    private boolean controlsVisible = true;
    private boolean toolbarVisible = true;

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public void play(int type, String url, String title, View playerView, View.OnClickListener onClick) {
        this.type = type;
        this.url = url;
        this.title = title;
        // The view is only stored here, not added to any layout; attachPlayerView places it.
        this.playerView = playerView;
        this.liveEnded = false;
        this.paused = false;
        // A null view is accepted, but attachPlayerView then returns without doing anything until
        // play supplies a view.
        if (playerView != null) {
            playerView.setOnClickListener(onClick);
        }
    }

    /** Moves the player view into the given container; a tap on it runs onClick. */
    public void attachPlayerView(ViewGroup container, View.OnClickListener onClick) {
        if (playerView == null || container == null) {
            return;
        }
        // A view can have only one parent, and addView throws if it already has one, so it is
        // removed first; this is also how it moves from one screen to another.
        detach();
        container.addView(playerView);
        // This listener replaces the one that play set.
        playerView.setOnClickListener(onClick);
    }

    public void setOnClick(View view, View.OnClickListener onClick) {
        if (view != null) {
            view.setOnClickListener(onClick);
        }
    }

    private void detach() {
        // Only a ViewGroup parent can remove the view; with no parent there is nothing to do.
        if (playerView != null && playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
    }

    public void resume() {
        // Clears only the paused flag, the same as setPaused(false).
        paused = false;
    }

    public void dismiss() {
        detach();
    }

    public void exitLive() {
        detach();
        // Leaving live also clears liveEnabled, which dismiss leaves unchanged.
        liveEnabled = false;
    }

    public void release() {
        detach();
        // Dropping the reference lets the view be garbage collected; type and every flag keep
        // their values.
        playerView = null;
        url = null;
        title = null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLiveEnabled(boolean liveEnabled) {
        this.liveEnabled = liveEnabled;
    }

    public void setLiveEnded(boolean liveEnded) {
        this.liveEnded = liveEnded;
    }

    public void setReplayMode(boolean replayMode) {
        this.replayMode = replayMode;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setControlsVisible(boolean controlsVisible) {
        this.controlsVisible = controlsVisible;
    }

    public void setToolbarVisible(boolean toolbarVisible) {
        this.toolbarVisible = toolbarVisible;
    }
}
