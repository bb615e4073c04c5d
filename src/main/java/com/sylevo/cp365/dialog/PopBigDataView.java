/*
 * Shows a bottom popup that hosts a PredictPlanView presenter over a list and a header, covered by
 * a looping SVGA loading animation until the presenter reports completion. The constructor
 * registers with the default EventBus and dismiss unregisters, so login, refresh and user-info
 * events reach the presenter while the popup is registered. initPopupContent binds the layout,
 * starts the animation and then calls setData, which builds the presenter. The event handlers and
 * onResume use that presenter, so they rely on content having been initialised first.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopBigDataBinding;
import com.sylevo.cp365.ui.fragment.PredictPlanView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.event.LoginEvent;

import com.sylevo.cp365.event.RefreshEvent;
import event.UserInfoEvent;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.greenrobot.eventbus.EventBus;

public class PopBigDataView extends BottomPopupView {

    PopBigDataBinding binding;
    private Activity activity;
    private PredictPlanView presenter;
    /**
     * eventId, source and oddsKey are handed to PredictPlanView in setData.
     */
    private String eventId, source, category, oddsKey;
    /**
     * Top margin in pixels, applied to contentLayout in setData.
     */
    private int topMargin;

    /**
     * True until onResume has been called once; that first call does no refresh.
     */
    private boolean firstResume = true;


    public PopBigDataView(@NonNull @NotNull Activity activity, int topMargin, String eventId, String source, String category, String oddsKey) {
        super(activity);
        this.activity = activity;
        this.topMargin = topMargin;
        this.eventId = eventId;
        this.source = source;
        this.category = category;
        this.oddsKey = oddsKey;
        EventBus.getDefault().register(this);
    }

    private void loadSvgaLoading() {
        SVGAParser parser = new SVGAParser(getContext());
        // If decoding fails, onError does nothing, so the loading layout shows no animation but is
        // still hidden later by the completion listener.
        parser.decodeFromAssets("hdloading.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                binding.loadingSvga.setImageDrawable(drawable);
                // Looping Integer.MAX_VALUE times keeps the animation running until loadingLayout
                // is hidden.
                binding.loadingSvga.setLoops(Integer.MAX_VALUE);
                binding.loadingSvga.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the register call in the constructor, so events stop reaching the presenter
        // once the popup closes.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_big_data;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        loadSvgaLoading();
        setData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        presenter.onLoginEvent(event);
    }

    public void onResume() {
        // The first call is skipped because setData has already started a load through
        // loadCoupons; later calls reload through refreshData.
        if (firstResume) {
            firstResume = false;
            return;
        }
        presenter.refreshData();
    }

    /**
     * The cast assumes contentLayout sits directly in a ConstraintLayout.
     */
    public void setData() {
        ((ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams()).setMargins(0, topMargin, 0, 0);
        //返回按钮
        binding.backButton.setOnClickListener(view -> {
            dismiss();
            CaiboApp.getInstance().logEvent("same_odds_view_dismiss");
        });
        // The close area and the empty area dismiss without logging; only the back button logs an
        // event.
        binding.closeAreaView.setOnClickListener(view -> {
            dismiss();
        });
        binding.emptyAreaView.setOnClickListener(view -> {
            dismiss();
        });


        // The presenter is built here rather than in the constructor because it needs the bound
        // list and header views.
        presenter = new PredictPlanView(1, binding.dataList, activity,
                eventId, oddsKey, false, false, source);
        presenter.bindViews(binding.headerView);
        presenter.loadCoupons();
        // startTime is taken just after loadCoupons is called, so the 600 ms minimum is counted
        // from that point.
        long startTime = System.currentTimeMillis();
        // 加载动画至少显示 600ms
        presenter.setCompleteListener(new PredictPlanView.CompleteListener() {
            @Override
            public void onComplete() {
                long endTime = System.currentTimeMillis();
                long delta = endTime - startTime;
                // Example: completion 250 ms after startTime gives delta 250, so hiding is posted
                // 350 ms later; completion at 700 ms hides the layout at once.
                if (delta >= 600) {
                    binding.loadingLayout.setVisibility(View.GONE);
                } else {
                    long d = 600 - delta;
                    binding.emptyAreaView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.loadingLayout.setVisibility(View.GONE);
                        }
                    }, d);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // RefreshEvent goes to the presenter's onPaySuccess, while UserInfoEvent below passes only
        // its type to onLoginResult.
        presenter.onPaySuccess(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        presenter.onLoginResult(event.getType());
    }
}
