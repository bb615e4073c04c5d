package app.util2;

import com.sylevo.cp365.ui.fragment.BaseVisiableFragment;

public class VisibleToUserController {
    private boolean visibleToUser;

    private boolean waitingShowToUser;

    private boolean userVisibleHint;

    public VisibleToUserController(BaseVisiableFragment arg0, BaseVisiableFragment arg1) {
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }

    public void onActivityCreated() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void setUserVisibleHint(boolean userVisibleHint) {
        this.userVisibleHint = userVisibleHint;
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }


    public interface VisibleToUserCallback {
        void callSuperSetUserVisibleHint(boolean dd);
        boolean isWaitingShowToUser();
        void onVisibleToUserChanged(boolean isVisibleToUser, boolean isVisibleChanged);
        void setWaitingShowToUser(boolean waitingShowToUser);
    }
}
