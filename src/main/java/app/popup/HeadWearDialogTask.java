/*
 * Fetches a list of headwear entries, records the active one, and then shows one dialog per entry
 * in sequence. prepare() loads the data and reports through the ResultCallback whether the load
 * succeeded. show() walks the list from index, opening the next dialog when the previous one is
 * dismissed, and calls the DismissCallback once the list is finished or nothing can be shown.
 * loaded, headWearData and index are shared between these steps and persist on the instance.
 */
package app.popup;

import android.app.Activity;
import android.text.TextUtils;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.dialog.DialogItem;
import com.sylevo.cp365.ui.activity.PublishPostActivity;
import com.valrovo.corelib.http.bean.HeadWearData;

import app.net.api.ApiRequests;
import app.common.ToastUtil2;
import app.event.ItemHeader;
import app.util2.SettingsPrefs;
import app.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;

public class HeadWearDialogTask extends BaseDialog {
    private HeadWearData headWearData;
    private boolean loaded = false;
    /**
     * Position of the next entry to show; it only increases, so a later show() continues where the
     * last one stopped.
     */
    private int index = 0;
    private DialogItem.DismissCallback dismissListener;

    public HeadWearDialogTask() {
        super("head_wear_dialog", 35);
    }

    @Override
    public void prepare(Activity activity, DialogItem.ResultCallback cb) {
        // A dead activity fails at once, without a request.
        if (!isActivityAlive(activity)) {
            if (cb != null) cb.onResult(false);
            return;
        }
        // Without a callback no request is made, so loaded stays false and show() has nothing to
        // display.
        if (cb != null) {
            fetchHeadWear(activity, cb);
        }
    }

    @Override
    public void show(Activity activity, DialogItem.DismissCallback dismissCallback) {
        if (!isActivityAlive(activity)) {
            if (dismissCallback != null) dismissCallback.onDismiss();
            return;
        }
        dismissListener = dismissCallback;
        // Shows a dialog only after a successful load with code "0", a non-null list and an index
        // that is still inside it; otherwise the DismissCallback is called at once.
        if (loaded && headWearData != null && "0".equals(headWearData.getCode())
                && headWearData.getData() != null && index < headWearData.getData().size()) {
            showHeadWear(activity, headWearData.getData().get(index));
        } else {
            if (dismissListener != null) {
                dismissListener.onDismiss();
                // Cleared after use, so the same callback is not called twice.
                dismissListener = null;
            }
        }
    }

    private void fetchHeadWear(Activity activity, DialogItem.ResultCallback cb) {
        ApiRequests.getHeadwear(resp -> {
            // Any response or error sets loaded, but only code "0" keeps the data.
            if ("0".equals(resp.getCode())) {
                loaded = true;
                headWearData = resp;
                if (resp.getData() != null && !resp.getData().isEmpty()) {
                    for (HeadWearData.DataBean bean : resp.getData()) {
                        // Each entry with status "1" stores its url and posts an ItemHeader; if
                        // several match, the url of the last one stays in the settings.
                        if ("1".equals(bean.getStatus())) {
                            SettingsPrefs.putString(CaiboApp.getInstance().getApplicationContext(),
                                    "key_head_wear", bean.getUrl());
                            EventBus.getDefault().post(new ItemHeader(bean.getUrl()));
                        }
                    }
                }
                if (cb != null) cb.onResult(true);
            } else {
                loaded = true;
                headWearData = null;
                if (cb != null) cb.onResult(false);
            }
        }, error -> {
            loaded = true;
            headWearData = null;
            if (cb != null) cb.onResult(false);
        });
    }

    private void showHeadWear(Activity activity, HeadWearData.DataBean bean) {
        DialogUtils.showHeadWearDialog(
                activity,
                bean,
                () -> {
                    // On confirm, an entry with a topic id opens the post editor with that topic's
                    // draft; otherwise the server is asked to switch to this headwear.
                    if (!TextUtils.isEmpty(bean.getTopicId())) {
                        PublishPostActivity.startWithTopicDraft(
                                activity,
                                bean.getTopicName(),
                                bean.getTopicId(),
                                bean.getComBlogContent(),
                                bean.getComBlogUrl());
                    } else {
                        ApiRequests.setHeadwearOnOff(bean.getUserHeadwearId(),
                                data -> {
                                    ToastUtil2.showToastText(activity.getApplicationContext(), data.getMsg());
                                    // On code "0" the new url is saved and broadcast, as in
                                    // fetchHeadWear; the server message is shown as a toast in
                                    // either case.
                                    if ("0".equals(data.getCode())) {
                                        SettingsPrefs.putString(CaiboApp.getInstance().getApplicationContext(),
                                                "key_head_wear", bean.getUrl());
                                        EventBus.getDefault().post(new ItemHeader(bean.getUrl()));
                                    }
                                }, error -> {
                                    ToastUtil2.showToastText(activity.getApplicationContext(),
                                            "切换头饰失败，请稍后重试");
                                });
                    }
                },
                () -> {
                }
        ).setOnDismissListener(dialog -> {
            // Each dismissal advances to the next entry, so a three-entry list shows three dialogs
            // before the DismissCallback runs.
            index++;
            if (index < headWearData.getData().size()) {
                showHeadWear(activity, headWearData.getData().get(index));
            } else {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                    dismissListener = null;
                }
            }
        });
    }
}
