package ptr;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

public interface RefreshChecker {
	/**
	 * Returns whether a pull may start a refresh.
	 */
	boolean canRefresh(PtrFrameLayout frame, View wrapper, View child);

	void onRefreshStart(PtrFrameLayout frame);

}
