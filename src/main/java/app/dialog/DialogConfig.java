/*
 * Holds display settings for a dialog: a title, cancel behaviour, a tag, and priority, level,
 * gravity and dismissable values. A chain of constructors fills these fields and supplies defaults
 * for any that are left out.
 */
package app.dialog;

public class DialogConfig {
    String title;

    public String getTitle() {
        return title;
    }

    /**
     * These two are public, while the package-private fields below are set only through setters or
     * constructors.
     */
    public boolean cancelable;
    public boolean canceledOnTouchOutside;

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    boolean dismissable;
    Object tag;

    int priority;
    int level;
    int gravity;

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public DialogConfig(String title, boolean cancelable, boolean canceledOnTouchOutside) {
        this(title, cancelable, canceledOnTouchOutside, null);
    }

    /**
     * Defaults are priority 0, gravity -1, level 2 and dismissable true; the shorter constructor
     * also passes a null tag.
     */
    public DialogConfig(String title, boolean cancelable, boolean canceledOnTouchOutside, Object tag) {
        this(title, cancelable, canceledOnTouchOutside, tag, 0, -1, 2, true);
    }

    /**
     * The argument order is priority, gravity, level, so the call above maps 0, -1, 2 to priority
     * 0, gravity -1 and level 2.
     */
    public DialogConfig(String title, boolean cancelable, boolean canceledOnTouchOutside, Object tag, int priority, int gravity, int level, boolean dismissable) {
        super();
        this.title = title;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setTag(tag);
        setGravity(gravity);
        setPriority(priority);
        setLevel(level);
        setDismissable(dismissable);
    }
}
