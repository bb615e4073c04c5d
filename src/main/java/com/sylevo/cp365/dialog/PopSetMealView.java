/*
 * Shows a bottom sheet promoting a package. Its message comes from a stored preference, and a
 * button opens the card screen. Each of its two buttons logs an analytics event labelled with the
 * button's text before acting.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.PopSetMealBinding;
import com.sylevo.cp365.ui.activity.CardActivity;

public class PopSetMealView extends BottomPopupView {

    private PopSetMealBinding binding;


    public PopSetMealView(@NonNull Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_set_meal;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setupViews();
        setData();

    }

    private void setupViews() {
        // Uses an empty message when the preference has never been stored.
        String msg = PreferenceHelper.getStringOrDefault(getContext(),"key_setmeal_msg","");
        binding.messageText.setText(msg);
        binding.goButton.setOnClickListener(v->{
            CaiboApp.getInstance().trackHdEventWithLabel("ball_plan_detail_pop_setmeal","去看看");
            // Turns off the popup's gesture handling before dismissing, then starts the card
            // screen with the id "-1000".
            enableGesture(false);
            dismiss();
            CardActivity.start(getContext(),"-1000");
        });
        binding.closeButton.setOnClickListener(v->{
            CaiboApp.getInstance().trackHdEventWithLabel("ball_plan_detail_pop_setmeal","关闭");
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void doDismissAnimation() {
        super.doDismissAnimation();
    }

    public void setData() {


    }

}
