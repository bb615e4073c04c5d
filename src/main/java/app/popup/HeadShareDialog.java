/*
 * Offers a one-time popup where sharing to the community earns an avatar. prepare first reads a
 * stored boolean. Once that is set, no request is made and the answer is false, so the popup never
 * returns after it has been offered or after the server reports flag 2. Otherwise the alert
 * request caches the response and a loaded flag for show. show opens a fragment with the
 * response's count when the flag is 1, and otherwise dismisses at once.
 */
package app.popup;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.common.NetworkUtils2;
import app.net.api.ApiRequests;
import com.sylevo.cp365.dialog.DialogItem;
import com.sylevo.cp365.ui.fragment.HeadShareDialogFragment;
import com.valrovo.corelib.http.bean.HeadShareData;

/**
 * 	社区分享领取头像
 */
public class HeadShareDialog extends BaseDialog {

	private HeadShareData shareData;
    private DialogItem.DismissCallback dismissListener;
    private boolean loaded;

	public HeadShareDialog() {
		super("head_share_dialog", 36);
        this.loaded = false;
	}

	/**
	 * Example: on first launch the stored flag is false and the server returns code 0 with flag 1.
	 * The callback gets true and the stored flag becomes true, so the next prepare skips the
	 * request.
	 */
	private void requestShareStatus(Activity activity, DialogItem.ResultCallback callback) {
		boolean flag = NetworkUtils2.getBoolean(activity, "share_community_earn_status", false);
		if(!flag){
			ApiRequests.getHeadShareAlert(data -> {
                        if("0".equals(data.getCode()) && "1".equals(data.getData().getFlag())){
                            HeadShareDialog.this.loaded = true;
                            HeadShareDialog.this.shareData = data;
                            if (callback != null)
                                callback.onResult(true);
                            // Written right after the callback, so the popup counts as seen once
                            // offered, even if show is never called.
                            NetworkUtils2.putBoolean(activity, "share_community_earn_status", true);
                            return;
                        }
                        // Flag 2 also sets the stored flag, ending future requests without a
                        // popup.
                        if("0".equals(data.getCode()) && "2".equals(data.getData().getFlag())){
                            NetworkUtils2.putBoolean(activity, "share_community_earn_status", true);
                        }
                        HeadShareDialog.this.loaded = true;
                        HeadShareDialog.this.shareData = null;
                        if (callback != null)
                            callback.onResult(false);
                    },
                    throwable -> {
                        HeadShareDialog.this.loaded = true;
                        HeadShareDialog.this.shareData = null;
                        if (callback != null)
                            callback.onResult(false);
                    });
		}else {
            // On this path loaded stays false and shareData keeps its value, so a later show
            // dismisses at once.
            if (callback != null)
                callback.onResult(false);
        }
	}

	private void showShareDialog(Activity activity,String count){
		// The fragment needs a support fragment manager. Any other activity goes straight to
		// dismissal.
		if(!(activity instanceof FragmentActivity)){
			if(dismissListener != null)
				dismissListener.onDismiss();
			return;
		}
		HeadShareDialogFragment fragment = HeadShareDialogFragment.newInstance(count);
		// This handler calls dismissListener without clearing it.
		fragment.setDismissListener(dialog -> {
            if(dismissListener != null)
                dismissListener.onDismiss();
        });
		fragment.show(((FragmentActivity)activity).getSupportFragmentManager(),"head_share");
	}

	@Override
	public void prepare(Activity activity, DialogItem.ResultCallback callback) {
		if (!isActivityAlive(activity)) {
			if (callback != null)
				callback.onResult(false);
			return;
		}
		if (callback != null) {
			requestShareStatus(activity, callback);
		}
	}

	@Override
	public void show(Activity activity, DialogItem.DismissCallback callback) {
		if (!isActivityAlive(activity)) {
			if (callback != null)
				callback.onDismiss();
			return;
		}
        // Kept for the fragment's dismiss handler, which runs after this method returns.
        dismissListener = callback;
		if (loaded && shareData != null && "0".equals(shareData.getCode())
				&& "1".equals(shareData.getData().getFlag())) {
			showShareDialog(activity, this.shareData.getData().getCount());
		} else if (dismissListener != null){
            dismissListener.onDismiss();
            dismissListener = null;
        }
	}
}
