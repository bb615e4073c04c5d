/*
 * Shows a consolation popup after a losing streak, as one step of a sequence of popups. prepare
 * fetches the comfort data and tells the result callback whether a popup is due. show then
 * displays it, or calls the dismiss callback at once. The response and a loaded flag are kept in
 * fields between the two calls, so show has nothing to display until prepare's request has
 * answered. A response of type LH001 opens a coupon fragment, and any other type opens the dialog
 * built by the utility class.
 */
package app.popup;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.net.api.ApiRequests;
import app.util.DialogUtils;
import com.sylevo.cp365.dialog.DialogItem;
import com.sylevo.cp365.ui.fragment.CheckCouponDialogFragment;
import com.valrovo.corelib.http.bean.ContinueBlackData;

/**
 * 	连黑安慰
 */
public class ContinueBlackDialog extends BaseDialog {

	/**
	 * Holds the response only when its code is "0" and it asks for a popup, and is null otherwise.
	 */
	private ContinueBlackData blackData;
    private DialogItem.DismissCallback blackDialogListener;
    private boolean loaded;

	public ContinueBlackDialog() {
		super("continue_black_dialog", 31);
        this.loaded = false;
	}

	/**
	 * Success, a non-qualifying answer and an error all set loaded, so show can tell a finished
	 * request from one never made.
	 */
	private void requestData(Activity activity, DialogItem.ResultCallback callback) {
		ApiRequests.getContinueBlackComfort(
				data -> {
					if ("0".equals(data.getCode())
							&& data.getData().isNeedPopUp()) {
						ContinueBlackDialog.this.loaded = true;
						ContinueBlackDialog.this.blackData = data;
						if (callback != null)
							callback.onResult(true);
						return;
					}
					ContinueBlackDialog.this.loaded = true;
					ContinueBlackDialog.this.blackData = null;
					if (callback != null)
						callback.onResult(false);
				},
				throwable -> {
					ContinueBlackDialog.this.loaded = true;
					ContinueBlackDialog.this.blackData = null;
					if (callback != null)
						callback.onResult(false);
				});
	}

	private void showReward(Activity activity, final ContinueBlackData.DataBean data) {
		if("LH001".equals(data.getType())){
			CheckCouponDialogFragment checkCouponDialog = CheckCouponDialogFragment
					.newInstance(data.getRedPacketVO().getFreeRedPacktContent(),data.getRedPacketVO().getValidityDay());
			checkCouponDialog.setDismissListener(dialog -> {
                if (blackDialogListener != null)
                    blackDialogListener.onDismiss();
			});
			// The activity is cast to FragmentActivity without a check, so the host must be one
			// for this branch.
			checkCouponDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "coupon");
		}else {
			DialogUtils.showContinueBlackDialog(
					activity, data, () -> {
					}, () -> {
					}).setOnDismissListener(dialog -> {
				if (blackDialogListener != null) {
					blackDialogListener.onDismiss();
                    blackDialogListener = null;
				}
			});
		}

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
        // Kept in a field because either popup's dismiss handler fires later and must reach this
        // callback.
        blackDialogListener = callback;
		// Tests the cached response again rather than relying on prepare's answer. When nothing
		// qualifies, the callback fires at once and is cleared, so the sequence moves on.
		if(loaded && this.blackData != null && "0".equals(this.blackData.getCode())
				&& blackData.getData().isNeedPopUp()){
			showReward(activity, this.blackData.getData());
		}else if(blackDialogListener != null){
            blackDialogListener.onDismiss();
            blackDialogListener = null;
        }
	}
}
