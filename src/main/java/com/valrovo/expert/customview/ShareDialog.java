/*
 * Shows share choices in one of two forms, picked by the constructor: a full-width popup inflated
 * from ball_share_layout, or a Dialog with three text rows built in code. Each form closes itself
 * before it passes the tapped view's id to the caller. Each constructor sets only one of popup and
 * dialog. show() picks the form by checking dialog for null. show(View) and showAt(View) use the
 * popup directly, so they only fit instances made with the listener constructor.
 */
package com.valrovo.expert.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.expert.R;
import com.zentarex.control.DialogCallback;

/**
 * The share choices. Made with an OnItemClickListener it is the plan share bar (WeChat moments or
 * chat, see ball_share_layout) shown at the bottom over an anchor, and reports the tapped view's id.
 * Made with a DialogCallback and a title it is a dialog listing Sina Weibo, Tencent Weibo and
 * WeChat, and hands the tapped id to the callback. Either closes after a choice.
 */
public class ShareDialog {

    private final Activity activity;

    /**
     * Set only by the listener constructor and stays null in the dialog form.
     */
    private PopupWindow popup;

    /**
     * Set only by the callback constructor. show() takes it being non-null as the sign to use the
     * dialog form.
     */
    private Dialog dialog;

    public ShareDialog(Activity activity, final OnItemClickListener listener) {
        this.activity = activity;
        View content = LayoutInflater.from(activity).inflate(R.layout.ball_share_layout, null);
        // The final true makes the popup focusable, so it takes key input such as back.
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popup.setOutsideTouchable(true);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means a tap on any of the three views leaves the popup dismissed
                // before listener code runs.
                popup.dismiss();
                // Cancel only closes the popup. The two share views pass the view and its id to
                // the listener.
                if (v.getId() != R.id.ball_share_cancel_tv) {
                    listener.onclick(v, v.getId());
                }
            }
        };
        content.findViewById(R.id.ball_share_circle_tv).setOnClickListener(click);
        content.findViewById(R.id.ball_share_wechat_tv).setOnClickListener(click);
        content.findViewById(R.id.ball_share_cancel_tv).setOnClickListener(click);
    }

    public ShareDialog(Activity activity, final DialogCallback callback, String title) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.setTitle(title);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, and the cast truncates: a density of 2.0 gives 32 and 1.5
        // gives 24. Each row gets half of that above and below.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        // ids and names are paired by index, so both arrays must keep the same order and length.
        // The loop is bounded by ids.length.
        int[] ids = {R.id.control_threelandingdialog_share_sina, R.id.control_threelandingdialog_share_qq_weibo,
                R.id.control_threelandingdialog_share_qq_weixin};
        String[] names = {"新浪微博", "腾讯微博", "微信"};
        for (int i = 0; i < ids.length; i++) {
            TextView item = new TextView(activity);
            // Giving each row a resource id lets callback.dispatch receive constants the caller
            // can compare against.
            item.setId(ids[i]);
            item.setText(names[i]);
            item.setPadding(0, padding / 2, 0, padding / 2);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.dispatch(v.getId());
                }
            });
            layout.addView(item);
        }
        dialog.setContentView(layout);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else {
            // With zero offsets the popup sits flush with the bottom of the activity's window.
            popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void show(View anchor) {
        // showAtLocation uses the anchor only to reach its window, so the popup appears at the
        // bottom of that window wherever the anchor is.
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void showAt(View anchor) {
        show(anchor);
    }
}
