/*
 * Shows a full-screen dialog announcing a share reward, with the amount taken from the "param1"
 * argument and shown large in red before a smaller "球币" suffix. Both the back key and the close
 * icon go through closeDialog into the overridden dismiss(). That method then notifies the
 * listener, if one was set beforehand with setDismissListener.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Dialog;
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

import com.sylevo.caibo.R;

import app.util2.DisplayUtils;
import app.util2.StyledTextParser;

public class HeadShareDialogFragment extends DialogFragment {

    ConstraintLayout rootLayout;
    private String param;
    private RelativeLayout bgView;
    private ImageView parentImage;
    private DismissListener dismissListener;
    private boolean viewReady = false;

    private void closeDialog() {
        this.dismiss();
    }


    /**
     * The amount is kept in the arguments bundle so it survives fragment recreation; onCreate
     * reads it back, and without arguments `param` stays null.
     */
    public static HeadShareDialogFragment newInstance(String param) {
        HeadShareDialogFragment fragment = new HeadShareDialogFragment();
        Bundle args = new Bundle();
        args.putString("param1", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // The listener runs after the framework dismissal. A touch-outside cancel closes the
        // dialog through the Dialog itself, not this method, so only the closeDialog paths reach
        // it.
        super.dismiss();
        if (null != dismissListener) {
            dismissListener.onDismiss(this);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is created, so the no-title style and custom theme
        // take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogStyle);
        if (getArguments() != null) {
            param = getArguments().getString("param1");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_coupon_show, container, false);
        final Window window = getDialog().getWindow();
        // Removing the decor padding and setting MATCH_PARENT on both dimensions makes the dialog
        // window fill the screen, not wrap its content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bgView = view.findViewById(R.id.bg_view);
        rootLayout = view.findViewById(R.id.root_view);
        parentImage = view.findViewById(R.id.parent_iv);
        ImageView couponImage = view.findViewById(R.id.get_coupon);
        TextView titleTv = view.findViewById(R.id.get_title);
        TextView hintTv = view.findViewById(R.id.get_hint);
        TextView countTv = view.findViewById(R.id.get_count);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so the default cancel does not also run;
                // every other key falls through to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeDialog();
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });

        view.findViewById(R.id.close_iv).setOnClickListener(v -> {
            closeDialog();
        });

        viewReady = true;
        // The coupon image is hidden, and the title, hint and count views are shown, turning the
        // shared layout into the share-reward form.
        parentImage.setImageResource(R.drawable.app_index_coupon_get_bg);
        couponImage.setVisibility(View.GONE);

        titleTv.setVisibility(View.VISIBLE);
        hintTv.setVisibility(View.VISIBLE);
        countTv.setVisibility(View.VISIBLE);
        titleTv.setText("恭喜您分享成功获得");
        hintTv.setText("可在【我的】-【钱包】中查看");
        StyledTextParser textParser = new StyledTextParser();
        // The amount is wrapped at size 42 in red and the suffix at size 14. The two wrapped
        // strings are concatenated and then parsed into one styled CharSequence for the count
        // view.
        CharSequence text = textParser.parse(
                textParser.wrapSized("#FC2020", DisplayUtils.fontSizeToPx(42), param) +
                        textParser.wrapSized("", DisplayUtils.fontSizeToPx(14), "球币"));
        countTv.setText(text);
    }




    public interface DismissListener {
        void onDismiss(DialogFragment fragment);
    }

}
