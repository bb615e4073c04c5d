/*
 * Base fragment that keeps itself subscribed to the default EventBus from onCreate to onDestroy.
 * It also offers one reusable loading dialog, one reusable toast, confirm alerts and the
 * pull-to-refresh header setup.
 */
package com.pridavio.expert.recommend.app.base;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.pridavio.expert.recommend.app.R;
import app.event.MessageEvent;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.corelib.customview.LoadingDialog;
import com.pridavio.expert.recommend.app.view.PullToRefreshHeader;
import com.valrovo.corelib.util.callback.AlertCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExpertBaseFragment extends Fragment {

	public org.afinal.simplecache.ACache mACache;

	private LoadingDialog mDialog;
	private Toast mToast;
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		mACache = org.afinal.simplecache.ACache.get(getActivity());

	}


	@Subscribe
	public void onEvent(MessageEvent event) {
	}

	public void showDialog(String msg) {
		// Does nothing for an empty message or a finishing activity. Otherwise one lazily made
		// dialog is reused, updated, and shown only if it is hidden.
		if (!getActivity().isFinishing() && !TextUtils.isEmpty(msg)){
			if (mDialog == null)
				mDialog = new LoadingDialog(getActivity());
			mDialog.setMessage(msg);
			mDialog.setCanceledOnTouchOutside(true);
			mDialog.setCancelable(true);
			if (!mDialog.isShowing()) {
				mDialog.show();
			}
		}

	}

	public void closeDialog() {
		if (mDialog != null)
			mDialog.dismiss();
	}

	@Override
	public void onDestroy() {
		// The dialog is dismissed before teardown, and unregistering follows super.onDestroy.
		closeDialog();
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}


	public String getUserName() {
		if(isLogin()){
			return UserManager.getUser((Context) getActivity()).getExpertsname();
		}else{
			return "";
		}
	}

	public boolean isLogin() {
		return UserManager.getUser((Context) getActivity()) != null;
	}


	public void showToast(String msg) {
		if (!TextUtils.isEmpty(msg)){
			// One Toast is kept and its text replaced, so quick repeated calls update the same
			// toast instead of queuing several.
			if (mToast == null)
				mToast = Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT);
			mToast.setText(msg);
			mToast.show();
		}

	}

	/**
	 * The second argument is the title and the first is the message; the single confirm button
	 * uses a default listener.
	 */
	public void showAlert(String msg, String parseErrorAlert) {
		new AlertDialog.Builder(getActivity())
		.setTitle(parseErrorAlert)
		.setMessage(msg)
		.setPositiveButton(R.string.common_confirm, new AlertDefaultListener(this))
		.show();
	}

	/**
	 * Both buttons get the same callback through their own listeners.
	 */
	public void showAlert(String msg, String parseErrorAlert, AlertCallback callback) {
		new AlertDialog.Builder(getActivity())
				.setTitle(parseErrorAlert)
				.setMessage(msg)
				.setPositiveButton(R.string.common_confirm, new AlertConfirmListener(this,callback))
				.setNegativeButton(R.string.common_cancle, new AlertCancelListener(this,callback))
				.show();
	}

	/**
	 * 设置 下拉刷新视图
	 *
	 * @param ptrFrame
	 */
	public void setPtrFrame(PtrFrameLayout ptrFrame) {
		PullToRefreshHeader header = new PullToRefreshHeader(getActivity());
		ptrFrame.setHeaderView(header);
		ptrFrame.addPtrUIHandler(header);
		ptrFrame.setRatioOfHeaderHeightToRefresh(0.6f);
	}
}
