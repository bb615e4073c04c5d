/*
 * Shows a full-screen dialog with no title bar. Its title and body text come from the fragment
 * arguments, and its bottom panel slides down into place each time the dialog is shown. onCreate
 * reads the arguments, onCreateView stretches the window, and onViewCreated binds the views and
 * routes the back key to dismiss. show displays the dialog at once so the panel exists. It
 * measures the panel's height once after layout, keeps it in layoutHeight, and later shows reuse
 * that height for slideIn.
 */
package com.valrovo.expert.customview;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.valrovo.expert.R;

public class TopDialogFragment extends DialogFragment {
    private TextView titleView;
    private String titleText;
    private TextView contentView;
    private String contentText;
    private LinearLayout bottomLayout;
    /**
     * Height of the sliding panel in pixels. 0 means it has not been measured yet, which makes
     * show wait for a layout pass.
     */
    private int layoutHeight;
    /**
     * Kept so that a show during a running slide does not start a second animation over it.
     */
    private ObjectAnimator slideAnimator;

    private void slideIn() {
        if (slideAnimator == null || !slideAnimator.isRunning()) {
            // Moves the panel from one full height above its resting place down to 0 over 500 ms.
            // With a height of 300 px it starts at translationY -300.
            slideAnimator = ObjectAnimator.ofFloat(bottomLayout, View.TRANSLATION_Y, -layoutHeight, 0).setDuration(500);
            slideAnimator.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogStyle);
        if (getArguments() != null) {
            // param1 fills the body and param2 the title. Without arguments both stay null.
            this.contentText = getArguments().getString("param1");
            this.titleText = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        View rootView = inflater.inflate(R.layout.ball_top_item_layout, container, false);
        Window window = getDialog().getWindow();
        // Removing the decor padding and setting both window dimensions to MATCH_PARENT lets the
        // layout reach every screen edge.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {// 按返回的事件
                    closeDialog();
                    // Returning true consumes the back key, so the default cancel handling does
                    // not also run. Other keys fall through to it.
                    return true;// 拦截事件
                } else {
                    return false;
                }
            }
        });
        titleView = (TextView) view.findViewById(R.id.title);
        contentView = (TextView) view.findViewById(R.id.content);
        bottomLayout = (LinearLayout) view.findViewById(R.id.ball_share_bottom);
        contentView.setText(this.contentText);
        titleView.setText(this.titleText);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Shown now, so that the view, and with it bottomLayout, is there for the slide below.
        super.showNow(manager, tag);
        if (layoutHeight == 0) {
            // Before the first layout pass the height reads 0, so the read is posted to run once
            // the panel has been measured.
            bottomLayout.post(new Runnable() {
                @Override
                public void run() {
                    layoutHeight = bottomLayout.getHeight();
                    slideIn();
                }
            });
        } else {
            slideIn();
        }
    }

    private void closeDialog() {
        dismiss();
    }
}
