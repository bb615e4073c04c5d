package com.sylevo.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sylevo.caibo.R;
import com.sylevo.cp365.customview.HdLoadingDialog;
import com.sylevo.cp365.customview.PullToRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A page of the match forecast screen. Pages load lazily, when shown (lazyLoad), and receive
 * their data through the handler of getCallback: each message's what is the request action and
 * arg1 its outcome, RESULT_SUCCESS, RESULT_FAILURE (arg2 1 when the failure is a business error
 * rather than a network one) or anything else for progress and other notices.
 */
public abstract class ForcastBaseFragment extends Fragment {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILURE = 1;

    /**
     * Told about the match shown on a page, for a screen that shows it in its header.
     */
    public interface MatchInfoListener {
        void showMatchHeader(int type, Object... values);

        void showMatchInfo(int type, Object... values);
    }

    protected LayoutInflater layoutInflater;
    protected DisplayMetrics displayMetrics;
    /**
     * Set by a page once its data has been shown, so lazyLoad does not load it again.
     */
    protected boolean isLoaded;
    protected MatchInfoListener matchInfoListener;
    protected ForcastCallback callback;

    private Handler callbackHandler;
    private HdLoadingDialog loadingDialog;

    public void setCallback(ForcastCallback callback) {
        this.callback = callback;
        matchInfoListener = callback instanceof MatchInfoListener ? (MatchInfoListener) callback : null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        layoutInflater = LayoutInflater.from(context);
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Called when the page becomes the one shown.
     */
    public void lazyLoad() {
    }

    public Handler getCallback() {
        if (callbackHandler == null) {
            callbackHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (!isAdded()) {
                        return;
                    }
                    if (msg.arg1 == RESULT_SUCCESS) {
                        handleResponse(msg.what, msg);
                    } else if (msg.arg1 == RESULT_FAILURE) {
                        handleFailure(msg.what, msg, msg.arg2 == 1);
                    } else {
                        onOtherMessage(msg.what, msg);
                    }
                }
            };
        }
        return callbackHandler;
    }

    public abstract void handleResponse(int action, Message msg);

    public abstract void handleFailure(int action, Message msg, boolean businessError);

    public abstract void onOtherMessage(int action, Message msg);

    public int getColorValue(int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    public void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new HdLoadingDialog(getActivity(), R.style.AlertLoadingDialog);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void initPtrFrameLayout(PtrFrameLayout ptrFrameLayout) {
        PullToRefreshHeader header = new PullToRefreshHeader(getActivity());
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setRatioOfHeaderHeightToRefresh(0.6f);
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }
}
