/*
 * Shows a reward popup after a winning streak, with the same two-step contract as the other
 * popups. prepare requests the streak data and answers whether a popup is due. show displays it
 * from the cached response, or signals dismissal straight away. The response and a loaded flag
 * live in fields shared by both calls. The popup's action routes by response type: type 1 opens a
 * package purchase screen, type 2 an expert detail page and type 4 a plan detail screen. Each
 * needs a logged-in user, and the login screen opens otherwise.
 */
package app.popup;

import android.app.Activity;
import android.content.Intent;

import app.common.ExpertHelper;
import app.net.api.ApiRequests;
import app.util.DialogUtils;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.dialog.DialogItem;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.SetMealBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.ContinueRedData;

/**
 * 	连红奖励
 */
public class ContinueRedDialog extends BaseDialog {

	/**
	 * Non-null only after a response with code "0" and the need-popup flag set.
	 */
	private ContinueRedData rewardData;
    private DialogItem.DismissCallback dismissListener;
    private boolean loaded;

	public ContinueRedDialog() {
		super("continue_red_dialog", 32);
        this.loaded = false;
	}

	/**
	 * Success needs both code "0" and the need-popup flag. Any other response, or an error, clears
	 * rewardData, so show falls through to immediate dismissal.
	 */
	private void requestData(Activity activity, DialogItem.ResultCallback callback) {
		ApiRequests.getContinueRedPopup(data -> {
            if ("0".equals(data.getCode())
                    && data.getData().isNeedPopup()) {
                ContinueRedDialog.this.loaded = true;
                ContinueRedDialog.this.rewardData = data;
                if (callback != null)
                    callback.onResult(true);
                return;
            }
            ContinueRedDialog.this.loaded = true;
            ContinueRedDialog.this.rewardData = null;
            if (callback != null)
                callback.onResult(false);
        }, throwable -> {
            ContinueRedDialog.this.loaded = true;
            ContinueRedDialog.this.rewardData = null;
            if (callback != null)
                callback.onResult(false);
        });
	}

	private void showReward(Activity activity, final ContinueRedData.DataBean data) {
        // The first callback carries the navigation and the second is a no-op.
        DialogUtils.showContinueRedDialog(activity, data, () -> {
            // Type values other than 1, 2 and 4 fall through with no navigation, and the dialog
            // only closes.
            if ("1".equals(data.getType())) {
                if (CaiboApp.getInstance().isLoggedIn()) {
                    // Every purchase argument is read from the set-meal content of the response,
                    // so that object must be present when the type is 1.
                    Intent intent = SetMealBuyActivity.createIntent(activity,
                            data.getSetMelContent().getID(),
                            data.getSetMelContent().getIDNew(),
                            data.getSetMelContent().getPRICE(),
                            data.getSetMelContent().getSETMEAL_TYPE(),
                            data.getSetMelContent().getCLASS_CODE(),
                            data.getSetMelContent().getSetMeal_title_type());
                    activity.startActivity(intent);
                } else {
                    Navigator.goLogin(CaiboApp.getInstance().getApplicationContext());
                }
            } else if ("2".equals(data.getType())) {
                if (CaiboApp.getInstance().isLoggedIn()) {
                    // Type 2 reads the expert's name and class code from the expert content of the
                    // response.
                    ExpertHelper.startTakeDetail(activity,
                            data.getExpertContent().getExpertsName(),
                            data.getExpertContent().getExpertsClassCode(),
                            false);
                } else {
                    Navigator.goLogin(CaiboApp.getInstance().getApplicationContext());
                }
            } else if ("4".equals(data.getType())) {
                if (CaiboApp.getInstance().isLoggedIn()) {
                    // Type 4 opens the plan detail screen with the order id from the response and
                    // an empty second argument.
                    Intent intent = BallPlanDetailActivity.getIntent2(activity, data.getErAgintOrderId(), "");
                    activity.startActivity(intent);
                } else {
                    Navigator.goLogin(CaiboApp.getInstance().getApplicationContext());
                }
            }
        }, () -> {
        }).setOnDismissListener(dialog -> {
            // Clearing the listener after it fires keeps a second dismiss event from advancing the
            // sequence twice.
            if (dismissListener != null) {
                dismissListener.onDismiss();
                dismissListener = null;
            }
        });
	}

	@Override
	public void prepare(Activity activity, DialogItem.ResultCallback callback) {
		if (!isActivityAlive(activity)) {
			if (callback != null)
				callback.onResult(false);
			return;
		}
		if (callback != null) {
			requestData(activity, callback);
		}
	}

	@Override
	public void show(Activity activity, DialogItem.DismissCallback callback) {
		if (!isActivityAlive(activity)) {
			if (callback != null)
				callback.onDismiss();
			return;
		}
        // Stored because the dialog's dismiss listener fires later and must reach this callback.
        dismissListener = callback;
		// Repeats prepare's conditions on the cached response. If prepare never finished, loaded
		// is false and the callback is fired and cleared at once.
		if (loaded && rewardData != null && "0".equals(rewardData.getCode())
				&& rewardData.getData().isNeedPopup()) {
			showReward(activity, this.rewardData.getData());
		} else if (dismissListener != null){
            dismissListener.onDismiss();
            dismissListener = null;
        }
	}
}
