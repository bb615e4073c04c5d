/*
 * Callbacks for the stages of a pull-to-refresh on a PtrFrameLayout. onComplete also receives a
 * more-data flag, a byte and a ScrollTracker.
 */
package ptr;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ui.scroll.ScrollTracker;

public interface RefreshListener {
    void onBegin(final PtrFrameLayout frame);

    void onComplete(final PtrFrameLayout frame, boolean hasMore, byte refreshItem, ScrollTracker data);

    void onRelease(final PtrFrameLayout frame);

    void onReset(final PtrFrameLayout frame);

    void onPrepare(final PtrFrameLayout frame);

}
