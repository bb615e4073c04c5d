package app.popup;

import android.app.Activity;

import com.sylevo.cp365.dialog.DialogItem;

/**
 * 弹窗基类
 */
public abstract class BaseDialog implements DialogItem {

    protected String dialogId;
    protected int priority;

    /**
     * dialogId and priority are returned unchanged through DialogItem; each subclass passes fixed
     * values.
     */
    public BaseDialog(String id, int priority) {
        this.dialogId = id;
        this.priority = priority;
    }

    /**
     * 检查 Activity 是否有效（非空、未 finishing、未 destroyed）
     *
     * @param activity 要检查的 Activity
     * @return true 表示 Activity 可用
     */
    protected boolean isActivityAlive(Activity activity) {
        // Subclasses call this before touching the Activity, and report false or dismiss when it
        // fails.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The queue's show check. Dialogs that decide in prepare get it passed on.
     */
    @Override
    public void checkShow(Activity activity, ResultCallback callback) {
        prepare(activity, callback);
    }

    /**
     * Decides whether the dialog shows, reporting once through the callback; by default it does.
     */
    public void prepare(Activity activity, ResultCallback callback) {
        if (callback != null) {
            callback.onResult(true);
        }
    }

    @Override
    public String getDialogId() {
        return dialogId;
    }

    @Override
    public int getPriority() {
        return priority;
    }
}
