package ptr;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * A pull-to-refresh handler that only says what to refresh: a pull may start while the content
 * is scrolled to its top, and the refresh runs onRefresh.
 */
public interface PtrRefreshHandler extends PtrHandler {
    void onRefresh(PtrFrameLayout frameLayout);

    @Override
    default boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return AbstractRefreshChecker.isContentAtTop(frame, content, header);
    }

    @Override
    default void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh(frame);
    }
}
