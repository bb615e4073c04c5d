/*
 * Allows a pull-to-refresh only when the wrapper view cannot scroll further up. The frame and
 * child views are ignored.
 */
package ptr;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class AbstractRefreshChecker implements RefreshChecker {
	@Override
	public boolean canRefresh(PtrFrameLayout frame, View wrapper, View child) {
		return isContentAtTop(frame, wrapper, child);
	}

	public static boolean canScrollUp(View v) {
		// A negative direction asks about scrolling upward, so false means the content already
		// shows its top.
		return v.canScrollVertically(-1);
	}

	public static boolean isContentAtTop(PtrFrameLayout ptrFrameLayout, View wrapper, View child) {
		return !canScrollUp(wrapper);
	}
}
