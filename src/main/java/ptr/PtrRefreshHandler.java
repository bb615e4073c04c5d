package ptr;

import in.srain.cube.views.ptr.PtrFrameLayout;

public interface PtrRefreshHandler {
    void onRefresh(PtrFrameLayout frameLayout);
}
