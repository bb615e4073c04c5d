/*
 * Shows a bottom popup with the given text and three touch targets. The space view dismisses
 * quietly, and the close icon logs a "关闭" label and dismisses. The settings button logs a "立即设置"
 * label and opens GoalSettingActivity with the extra "type" set to 1. The layout is bound in
 * initPopupContent before setData wires these listeners.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.GoalSettingActivity;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.PopCollectLeagueBinding;

public class PopCollectLeagueView extends BottomPopupView {

    private PopCollectLeagueBinding binding;

    private Activity activity;


    private String text;


    public PopCollectLeagueView(@NonNull Context context, Activity activity, String text) {
        super(context);
        this.activity = activity;
        this.text = text;
    }

    private void setData() {
        binding.content.setText(text);
        binding.spaceView.setOnClickListener(view -> {
            dismiss();
        });
        binding.xIv.setOnClickListener(view -> {
            CaiboApp.getInstance().logEventWithLabel("database_collect_dialog", "关闭");
            dismiss();
        });
        binding.setting.setOnClickListener(view -> {
            CaiboApp.getInstance().logEventWithLabel("database_collect_dialog", "立即设置");
            // The popup is not dismissed here, so it is still showing when GoalSettingActivity is
            // closed.
            activity.startActivity(new Intent(activity, GoalSettingActivity.class).putExtra("type",1));
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_collect_league;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setData();
    }

}
