package ptr;

import in.srain.cube.views.ptr.PtrFrameLayout;

public interface RefreshHandler {
    void onRefreshStart(PtrFrameLayout frame);

    void onRefreshBegin(PtrFrameLayout frame);
}
