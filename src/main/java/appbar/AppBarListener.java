package appbar;

import appbar.AppBarListener.AppBarState;
import com.google.android.material.appbar.AppBarLayout;

public interface AppBarListener {
    void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset);

    void onOffsetChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset);


    public static class AppBarState {

    }
}
