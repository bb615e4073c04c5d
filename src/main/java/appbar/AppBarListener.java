package appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports an AppBarLayout's offset as a state: EXPANDED at offset 0, COLLAPSED once scrolled by its
 * whole range, IDLE in between. onStateChanged is called on every offset change, with the offset.
 */
public abstract class AppBarListener implements AppBarLayout.OnOffsetChangedListener {

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private AppBarState currentState = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            currentState = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            currentState = AppBarState.COLLAPSED;
        } else {
            currentState = AppBarState.IDLE;
        }
        onStateChanged(appBarLayout, currentState, verticalOffset);
    }

    public AppBarState getCurrentState() {
        return currentState;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset);
}
