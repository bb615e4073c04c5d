/*
 * Keeps the profile header's blurred background in step with the expandable intro text. Whenever
 * the text expands or collapses, it waits 100ms for the new layout, then sizes the background and
 * mask views to the header's height and reloads the avatar into the background. The fold and
 * unfold callbacks do nothing.
 */
package com.valrovo.expert.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.image.ImageLoader;

import com.sylevo.cp365.customview.FolderTextView;
import com.valrovo.corelib.http.bean.ExpertDetailData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class FolderTextCallback implements FolderTextView.OnFolderChangeListener {
    final BallBettingDetailActivity activity;
    final ExpertDetailData.DataBean.ExpertMapBean expertMap;
    FolderTextCallback(BallBettingDetailActivity activity, ExpertDetailData.DataBean.ExpertMapBean expertMap) {
        this.activity = activity;
        this.expertMap = expertMap;
    }

    @Override
    public void onFolded() {
    }

    @Override
    public void onUnfolded() {
    }

    @Override
    public void onExpandChanged(boolean isExpand) {
        // The delay lets the header measure its new height first; the callback runs on the main
        // thread because it changes views.
        Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) activity.binding.detailHeadBg.getLayoutParams();
            params1.height = activity.binding.detailHeadRl.getHeight();
            activity.binding.detailHeadBg.setLayoutParams(params1);
            ImageLoader.loadImage(activity.binding.detailHeadBg.getContext(), expertMap.getHeadPortrait(), activity.binding.detailHeadBg, -1, -1);
            activity.binding.detailHeadMask.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams maskParams = activity.binding.detailHeadMask.getLayoutParams();
            maskParams.height = activity.binding.detailHeadRl.getHeight();
            activity.binding.detailHeadMask.setLayoutParams(maskParams);
        });
    }

}
