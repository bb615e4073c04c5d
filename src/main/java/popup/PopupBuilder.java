package popup;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows XPopup popups for a context. A popup shown with a tag is remembered per context, so that
 * showing another popup with the same tag first closes the old one, and dismiss(tag) or
 * dismissAll() can close it later.
 *
 * <pre>PopupBuilder.with(activity).setView(popView).dismissOnTouchOutside(false).show("pay");</pre>
 */
public class PopupBuilder {
    /** Popups shown with a tag, per context (weak, so a finished activity is not kept). */
    private static final Map<Context, Map<String, BasePopupView>> TAGGED = new WeakHashMap<>();

    private final Context context;
    private final XPopup.Builder builder;
    private BasePopupView popupView;
    private View anchorView;
    private int[] anchorLocation;
    private Enum<?> position;

    private PopupBuilder(Context context) {
        this.context = context;
        this.builder = new XPopup.Builder(context);
    }

    public static PopupBuilder with(Context context) {
        return new PopupBuilder(context);
    }

    public static PopupBuilder create(Context context) {
        return with(context);
    }

    public static PopupBuilder of(Context context) {
        return with(context);
    }

    public static PopupBuilder from(Context context) {
        return with(context);
    }

    // ---- content ----

    public PopupBuilder asCustom(BasePopupView view) {
        this.popupView = view;
        return this;
    }

    public PopupBuilder custom(BasePopupView view) {
        return asCustom(view);
    }

    public PopupBuilder content(BasePopupView view) {
        return asCustom(view);
    }

    public PopupBuilder setContent(BasePopupView view) {
        return asCustom(view);
    }

    public PopupBuilder setContentView(BasePopupView view) {
        return asCustom(view);
    }

    public PopupBuilder setView(BasePopupView view) {
        return asCustom(view);
    }

    public PopupBuilder addView(BasePopupView view) {
        return asCustom(view);
    }

    // ---- behaviour ----

    public PopupBuilder dismissOnBackPressed(boolean dismiss) {
        builder.dismissOnBackPressed(dismiss);
        return this;
    }

    public PopupBuilder dismissOnTouchOutside(boolean dismiss) {
        builder.dismissOnTouchOutside(dismiss);
        return this;
    }

    /** Whether back and an outside touch close the popup. */
    public PopupBuilder setDismissible(boolean dismissible) {
        builder.dismissOnBackPressed(dismissible);
        builder.dismissOnTouchOutside(dismissible);
        return this;
    }

    public PopupBuilder setCancelable(boolean cancelable) {
        return setDismissible(cancelable);
    }

    /** The view an attached popup points at. */
    public PopupBuilder atView(View view) {
        this.anchorView = view;
        return this;
    }

    public PopupBuilder anchor(View view) {
        return atView(view);
    }

    /** Window location of the anchor, as View.getLocationInWindow gives it. */
    public PopupBuilder atLocation(int[] location) {
        this.anchorLocation = location;
        return this;
    }

    public PopupBuilder location(int[] location) {
        return atLocation(location);
    }

    /** Where an attached popup sits relative to its anchor (XPopup's PopupPosition). */
    public PopupBuilder position(Enum<?> position) {
        this.position = position;
        return this;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public int[] getAnchorLocation() {
        return anchorLocation;
    }

    public Enum<?> getPosition() {
        return position;
    }

    // ---- showing ----

    /** Shows the popup; returns it, or null when no popup was given. */
    public BasePopupView show() {
        if (popupView == null) {
            return null;
        }
        if (anchorView != null) {
            builder.atView(anchorView);
        } else if (anchorLocation != null && anchorLocation.length >= 2) {
            builder.atPoint(new PointF(anchorLocation[0], anchorLocation[1]));
        }
        if (position instanceof PopupPosition) {
            builder.popupPosition((PopupPosition) position);
        }
        BasePopupView view = builder.asCustom(popupView);
        return view.show();
    }

    /**
     * Shows the popup under a tag: a popup still open under the same tag for this context is closed
     * first.
     */
    public BasePopupView show(String tag) {
        if (popupView == null) {
            return null;
        }
        if (tag != null) {
            dismiss(tag);
        }
        BasePopupView shown = show();
        if (tag != null && shown != null) {
            synchronized (TAGGED) {
                Map<String, BasePopupView> map = TAGGED.get(context);
                if (map == null) {
                    map = new HashMap<>();
                    TAGGED.put(context, map);
                }
                map.put(tag, shown);
            }
        }
        return shown;
    }

    public BasePopupView showWithTag(String tag) {
        return show(tag);
    }

    /** Closes the popup shown under this tag for this context, if any. */
    public void dismiss(String tag) {
        BasePopupView view = null;
        synchronized (TAGGED) {
            Map<String, BasePopupView> map = TAGGED.get(context);
            if (map != null) {
                view = map.remove(tag);
            }
        }
        if (view != null) {
            view.dismiss();
        }
    }

    /** Closes every tagged popup of this context. */
    public void dismissAll() {
        ArrayList<BasePopupView> views = new ArrayList<>();
        synchronized (TAGGED) {
            Map<String, BasePopupView> map = TAGGED.remove(context);
            if (map != null) {
                views.addAll(map.values());
            }
        }
        for (Iterator<BasePopupView> it = views.iterator(); it.hasNext(); ) {
            it.next().dismiss();
        }
    }
}
