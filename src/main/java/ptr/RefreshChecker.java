package ptr;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public interface RefreshChecker extends PtrHandler {
	/**
	 * Returns whether a pull may start a refresh.
	 */
	boolean canRefresh(PtrFrameLayout frame, View wrapper, View child);

	/**
	 * The refresh to run; checkers that override onRefreshBegin instead leave this empty default.
	 */
	default void onRefreshStart(PtrFrameLayout frame) {
	}

	@Override
	default boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return canRefresh(frame, content, header);
	}

	@Override
	default void onRefreshBegin(PtrFrameLayout frame) {
		onRefreshStart(frame);
	}

}
