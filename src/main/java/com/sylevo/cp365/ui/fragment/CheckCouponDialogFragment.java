/*
 * Shows a full-screen coupon dialog that starts with a claim button and, once that is tapped,
 * swaps in the claimed artwork plus the count and hint passed to newInstance. Closing by the close
 * icon or the back key goes through closeDialog. After a claim it just dismisses; otherwise it
 * first sends getCheckCoupon with the user name and "0", and dismisses whether that request
 * succeeds or fails. The dismiss override notifies an optional DismissListener after each explicit
 * dismiss.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.valrovo.corelib.http.bean.CheckCouponData;

import app.net.api.ApiRequests;

import io.reactivex.disposables.Disposable;

/**
 * 优惠券领取dialog
 */
public class CheckCouponDialogFragment extends DialogFragment {
    ConstraintLayout rootView;

    private ImageView parentIv;

    private RelativeLayout bgView;


    /**
     * Optional; while it is null, dismiss() notifies nobody.
     */
    private DismissListener dismissListener;

    /**
     * count and hint come from param1 and param2, and stay null when the fragment has no
     * arguments.
     */
    private String count;
    private String hint;

    /**
     * Empty string when nobody is logged in; it is still sent in the close request.
     */
    private String userName;
    /**
     * Set only by the claim button, and decides whether closeDialog skips the request.
     */
    private boolean received = false;
    private Disposable disposable;
    private int activityId;

    /**
     * The listener runs after the base dismissal and receives this fragment.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    public interface DismissListener {
        void onDismiss(DialogFragment dialogFragment);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public static CheckCouponDialogFragment newInstance(String param1, String param2) {
        CheckCouponDialogFragment fragment = new CheckCouponDialogFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogStyle);

        if (getArguments() != null) {
            count = getArguments().getString("param1");
            hint = getArguments().getString("param2");
        }
        userName = CaiboApp.getInstance().isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is stretched to MATCH_PARENT in both directions and its decor padding is
        // removed, so the layout covers the whole screen.
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_coupon_show, container, false);


        WindowManager.LayoutParams params;
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);

        params = window.getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Both callbacks check isAdded() because the response can arrive after the fragment has left
     * its manager, and dismissing a detached fragment is avoided.
     */
    private void closeDialog() {
        if (received) {
            dismiss();
        } else {
            ApiRequests.getCheckCoupon(userName,"0",(CheckCouponData checkCouponData) -> { if (isAdded()) dismiss(); },(Throwable throwable) -> { if (isAdded()) dismiss(); });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bgView = view.findViewById(R.id.bg_view);
        rootView = view.findViewById(R.id.root_view);
        parentIv = view.findViewById(R.id.parent_iv);

        ImageView get_coupon = view.findViewById(R.id.get_coupon);
        TextView get_title = view.findViewById(R.id.get_title);
        TextView get_hint = view.findViewById(R.id.get_hint);
        TextView get_count = view.findViewById(R.id.get_count);

        // Consumes the back key so the default cancel does not run and closing goes through
        // closeDialog; other keys pass through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeDialog();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Records a close event whose name ends with activityId before closing.
        view.findViewById(R.id.close_iv).setOnClickListener((View v) -> {
            CaiboApp.getInstance().trackHdEventWithLabel("index_act_dialog_" + CheckCouponDialogFragment.this.activityId, "关闭");
            closeDialog();
        });

        // Claiming only changes local state and views. The hint gets an extra line pointing to
        // where coupons are listed.
        view.findViewById(R.id.get_coupon).setOnClickListener((View v) -> {
            received = true;

            parentIv.setImageResource(R.drawable.app_index_coupon_get_bg);
            get_coupon.setVisibility(View.GONE);
            get_title.setVisibility(View.VISIBLE);
            get_hint.setVisibility(View.VISIBLE);
            get_count.setVisibility(View.VISIBLE);
            get_hint.setText(hint + "\n可在【我的】-【红包卡券】中查看");
            get_count.setText(count);
        });
    }
}
