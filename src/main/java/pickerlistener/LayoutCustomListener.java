package pickerlistener;

import android.view.View;

/**
 * Sets up a picker's custom layout once it is inflated (wheels, buttons). Implementations override
 * either form; pickers call customLayout, which forwards to onCustomLayout by default.
 */
public interface LayoutCustomListener {
    default void customLayout(View v) {
        onCustomLayout(v);
    }

    default void onCustomLayout(View v) {
    }
}
