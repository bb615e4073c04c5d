/*
 * Handles the top-ranking reply for ExpertRecommendNumFragment's header banner. On code "0000" it
 * shows the banner with the returned text and sets a click that opens the ranking screen. Any
 * other code hides the banner and its divider.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.cp365.ui.activity.RankActivity;
import com.valrovo.expert.data.HdRankingInfoTopOneData;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;

class RankBannerConsumer implements Consumer<HdRankingInfoTopOneData>{

    /**
     * Writes to the fragment's headerBinding directly, so the fragment's view must exist when a
     * reply arrives.
     */
    final ExpertRecommendNumFragment fragment;

    RankBannerConsumer(ExpertRecommendNumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(HdRankingInfoTopOneData data) {
        if ("0000".equals(data.getCode())) {
            fragment.headerBinding.rankLayout.setVisibility(View.VISIBLE);
            fragment.headerBinding.rankDivider.setVisibility(View.VISIBLE);
            fragment.headerBinding.rankContentView.setText(data.getData().getContent());
            fragment.headerBinding.rankLayout.setOnClickListener(view -> {
                // opens the matching ranking page through RankActivity.start, looked up by reflection
                try {
                    // The ranking type string becomes an index from 0 to 4, and unknown types give
                    // 0. For example, "pay_back_ranking" gives 1. The third argument is the league
                    // name, or the lottery class code when the name is empty. Any exception is
                    // caught, and the click then does nothing.
                    int FROM_INDEX = RankActivity.DEFAULT_VALUE;
                    Method method = RankActivity.class.getMethod("start", new Class[]{Context.class, Integer.TYPE, String.class});
                    String newrankType = data.getData().getType();
                    int rankType = 0;
                    if (newrankType.equals("continuous_red_ranking")) {
                        rankType = 0;
                    } else if (newrankType.equals("pay_back_ranking")) {
                        rankType = 1;
                    } else if (newrankType.equals("mingzhong_ranking")) {
                        rankType = 2;
                    } else if (newrankType.equals("popularity_ranking")) {
                        rankType = 3;
                    } else if (newrankType.equals("active_ranking")) {
                        rankType = 4;
                    }
                    method.invoke(null, new Object[]{fragment.getContext(), rankType, TextUtils.isEmpty(data.getData().getLeagueName()) ? data.getData().getLottery_class_code() : data.getData().getLeagueName()});
                } catch (Exception e) {

                }
            });
        } else {
            fragment.headerBinding.rankLayout.setVisibility(View.GONE);
            fragment.headerBinding.rankDivider.setVisibility(View.GONE);
        }
    }
}
