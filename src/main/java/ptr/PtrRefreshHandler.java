package ptr;
//SKEL

import in.srain.cube.views.ptr.PtrFrameLayout;

public interface PtrRefreshHandler {
    void onRefresh(PtrFrameLayout frameLayout);
}
