/*
 * Wraps one PopupBuilder for the activity; each setter forwards to it and returns this.
 */
package popup;

import android.app.Activity;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Shows a popup on an activity under a tag, through PopupBuilder:
 * with(activity).setCancelable(false).setPopup(view).show(tag).
 */
public class PopupLauncher {
    private final PopupBuilder builder;

    private PopupLauncher(Activity activity) {
        this.builder = PopupBuilder.with(activity);
    }

    public static PopupLauncher with(Activity activity) {
        return new PopupLauncher(activity);
    }

    /**
     * Sets both back-press and outside-touch dismissal together.
     */
    public PopupLauncher setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public PopupLauncher setPopup(BasePopupView view) {
        builder.setContent(view);
        return this;
    }

    /**
     * Closes any popup still open under this tag for the activity first; returns null when no
     * popup was set.
     */
    public BasePopupView show(String tag) {
        return builder.show(tag);
    }
}
