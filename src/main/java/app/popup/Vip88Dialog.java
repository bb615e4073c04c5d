/*
 * Shows a discount offer for expert subscriptions when the instance is enabled and the server asks
 * for it. prepare fetches the offer unless popupReady and subscribeData already hold one. show
 * displays the cached offer or, if none was loaded yet, fetches and displays it in one step. Each
 * path in show ends by calling the dismiss callback, either when the offer view closes or at once
 * when there is nothing to show. The callback field is cleared afterwards, and the channel from
 * setChannel is sent with every request.
 */
package app.popup;

import android.app.Activity;

import app.util.PopupManager;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.MeetSubscribeBean;
import com.sylevo.cp365.dialog.DialogItem;
import com.sylevo.cp365.dialog.PopDiscount88View;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;

public class Vip88Dialog extends BaseDialog {

	/**
	 * Set by setChannel. While it is null, getChannel supplies an empty string.
	 */
	private String channel;
	/**
	 * Fixed at construction. When false, prepare and show both finish without any request.
	 */
	private boolean enabled;
	/**
	 * True only while subscribeData holds an offer whose popup flag is "1". Each failure resets it
	 * to false.
	 */
	private boolean popupReady = false;
	/* 88折扣数据 */
	private MeetSubscribeBean.DataBean subscribeData;
	/**
	 * Package-private and set in show. The offer view's onDismiss reads it later.
	 */
	DialogItem.DismissCallback dismissListener;

	public Vip88Dialog(boolean enabled) {
		super("vip_88_dialog", 21);
		this.enabled = enabled;
	}

	private void requestPopup(final Activity activity, final DialogItem.ResultCallback callback) {
	    // A cached offer answers without a second request, and the callback gets true only if data
	    // is held.
	    if (popupReady) {
	        if (callback != null)
	            callback.onResult(subscribeData != null);
	        return;
        }
		CaiboApp.getInstance().getAppClient().getMeetSubscribe(getChannel(),
				bean -> {
					// Success here is code "0000", and a popup is due only when isPopup is "1".
					if ("0000".equals(bean.getCode())) {
						if ("1".equals(bean.getData().getIsPopup())) {
							popupReady = true;
							subscribeData = bean.getData();
							if (callback != null)
							    callback.onResult(true);
							return;
						}
					    popupReady = false;
					    subscribeData = null;
					    if (callback != null)
					    	callback.onResult(false);
						return;
					}
					popupReady = false;
					subscribeData = null;
					if (callback != null)
						callback.onResult(false);
				},
				throwable -> {
					popupReady = false;
					subscribeData = null;
					if (callback != null)
						callback.onResult(false);
				});
	}

	/**
	 * Returns an empty string for an unset channel, so the request never receives null.
	 */
	private String getChannel() {
		if (channel != null)
			return channel;
		else
			return "";
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	@Override
	public void prepare(Activity activity, DialogItem.ResultCallback callback) {
		// A disabled instance answers false without making any request.
		if (!enabled || !isActivityAlive(activity)) {
			if (callback != null)
				callback.onResult(false);
			return;
		}
            // Unlike the other popups, the request is made even when callback is null, and only
            // the callback calls inside are guarded.
            requestPopup(activity, callback);
	}

	@Override
	public void show(final Activity activity, DialogItem.DismissCallback callback) {
		if (!enabled || !isActivityAlive(activity)) {
			if (callback != null)
				callback.onDismiss();
			return;
		}
        dismissListener = callback;
		// The cached case needs no request, and the view's own dismiss hook advances the sequence.
		if (popupReady && subscribeData != null) {
			PopupManager.showDiscount88(activity, subscribeData.getExpireTime(), subscribeData.getServiceTime(), subscribeData.getHomePageUrl(), new PopDiscount88View.DiscountListener() {
				@Override
				public void onGoSee() {
					ExpertSubscribeActivity.start(activity);
				}

				@Override
				public void onDismiss() {
					if (dismissListener != null) {
                        dismissListener.onDismiss();
                        dismissListener = null;
                    }
				}
			});
		} else if (!popupReady) {
			// 弹框未加载过, 加载并显示
            CaiboApp.getInstance().getAppClient().getMeetSubscribe(getChannel(),
                    bean -> {
                        // Repeats requestPopup's checks but shows the offer directly on success,
                        // so show works even when prepare was never called.
                        if ("0000".equals(bean.getCode())) {
                            if ("1".equals(bean.getData().getIsPopup())) {
                                popupReady = true;
                                subscribeData = bean.getData();
                                PopupManager.showDiscount88(activity, subscribeData.getExpireTime(), subscribeData.getServiceTime(), subscribeData.getHomePageUrl(), new PopDiscount88View.DiscountListener() {
                                    @Override
                                    public void onGoSee() {
                                        ExpertSubscribeActivity.start(activity);
                                    }

                                    @Override
                                    public void onDismiss() {
                                        if (dismissListener != null) {
                                            dismissListener.onDismiss();
                                            dismissListener = null;
                                        }
                                    }
                                });
                                return;
                            } else {
                                popupReady = false;
                                subscribeData = null;
                                // A successful response without the popup flag ends the step at
                                // once.
                                if (dismissListener != null) {
                                    dismissListener.onDismiss();
                                    dismissListener = null;
                                }
                                return;
                            }
                        }
                        popupReady = false;
                        subscribeData = null;
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                            dismissListener = null;
                        }
                    },
                    throwable -> {
                        // On error, the callback fires if present and the field is cleared either
                        // way.
                        popupReady = false;
                        subscribeData = null;
                        if (dismissListener != null)
                            dismissListener.onDismiss();
                        dismissListener = null;
                    });
		} else {
            // Reached only when popupReady is true but subscribeData is null.
            if (dismissListener != null) {
                dismissListener.onDismiss();
                dismissListener = null;
            }
        }
	}
}
