package dialog;

import android.app.Activity;

public class UpdatePromptDialog {
    private boolean cancelable;

    private Object onDismissListener;

    public UpdatePromptDialog(Activity arg0, int arg1, Object arg2) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void show() {
    }

    public void setOnDismissListener(Object onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
