package app.util2;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Works out whether a fragment is really seen by the user: resumed, its own visible hint set, and
 * its parent fragment (if any) visible too. A child made visible while its parent is hidden waits
 * (waitingShowToUser) and is shown when the parent becomes visible; hiding a parent hides its
 * visible children the same way. Changes are reported through onVisibleToUserChanged.
 */
public class VisibleToUserController {
    private final Fragment fragment;
    private final VisibleToUserCallback callback;
    private boolean waitingShowToUser;

    public VisibleToUserController(Fragment fragment, VisibleToUserCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public boolean isVisibleToUser() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    /** A child created visible under a hidden parent waits for the parent. */
    public void onActivityCreated() {
        if (fragment.getUserVisibleHint()) {
            Fragment parent = fragment.getParentFragment();
            if (parent != null && !parent.getUserVisibleHint()) {
                callback.setWaitingShowToUser(true);
                callback.callSuperSetUserVisibleHint(false);
            }
        }
    }

    public void onResume() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(true, false);
        }
    }

    public void onPause() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(false, false);
        }
    }

    /** Called after the fragment's own hint changed. */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Fragment parent = fragment.getParentFragment();
        if (isVisibleToUser && parent != null && !parent.getUserVisibleHint()) {
            callback.setWaitingShowToUser(true);
            callback.callSuperSetUserVisibleHint(false);
            return;
        }
        if (fragment.isResumed()) {
            callback.onVisibleToUserChanged(isVisibleToUser, true);
        }
        if (fragment.getHost() == null) {
            return;
        }
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (!(child instanceof VisibleToUserCallback)) {
                continue;
            }
            VisibleToUserCallback childCallback = (VisibleToUserCallback) child;
            if (isVisibleToUser) {
                if (childCallback.isWaitingShowToUser()) {
                    childCallback.setWaitingShowToUser(false);
                    child.setUserVisibleHint(true);
                }
            } else if (child.getUserVisibleHint()) {
                childCallback.setWaitingShowToUser(true);
                child.setUserVisibleHint(false);
            }
        }
    }

    public interface VisibleToUserCallback {
        void callSuperSetUserVisibleHint(boolean visible);

        boolean isWaitingShowToUser();

        void onVisibleToUserChanged(boolean isVisibleToUser, boolean isVisibleChanged);

        void setWaitingShowToUser(boolean waitingShowToUser);
    }
}
