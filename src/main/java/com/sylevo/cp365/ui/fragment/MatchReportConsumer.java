/*
 * Fills the match-report card of a BasketballCountFragment from a MatchReportData response,
 * writing directly into the fragment's binding. The card is shown only when the flag is "1", the
 * report URL is non-empty and there is at least one entry. Only the first entry is displayed, and
 * tapping the card opens the report URL in one of two screens chosen by report type.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import android.text.style.LineHeightSpan;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.caibodata.MatchReportData;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;

import app.image.ImageLoader;

import app.util2.BadgeSpan;
import app.util2.DisplayUtils;

import io.reactivex.functions.Consumer;

class MatchReportConsumer implements Consumer<MatchReportData> {
        /**
         * fragment.binding must already be set when accept runs, since both branches write to it.
         */
        MatchReportConsumer(BasketballCountFragment fragment) {
            this.fragment = fragment;
        }

        final BasketballCountFragment fragment;

        @Override
        public void accept(MatchReportData data) throws Exception {
            // Any failed check, including a missing data object, hides the card, so a later
            // response without a report clears an earlier one.
            if (data.getData() != null
                    && "1".equals(data.getData().getHasFlag())
                    && !TextUtils.isEmpty(data.getData().getReportUrl())
                    && data.getData().getData() != null
                    && data.getData().getData().size() > 0
            ) {

                fragment.binding.reportView.setVisibility(View.VISIBLE);
                // The title is the two-character prefix literal followed by the first entry's
                // title.
                SpannableStringBuilder valueOf = SpannableStringBuilder.valueOf("\u6218\u62a5" + data.getData().getData().get(0).getTitle());

                // The badge covers characters 0 to 2, exactly the prefix. Its second argument is 2
                // dp converted to whole pixels.
                valueOf.setSpan(new BadgeSpan(0xFFF5A623, DisplayUtils.dpToPxRounded(2)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LineHeightSpan.Standard exists only from API 29 (Q), so older devices keep the
                // default line height for the title.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    valueOf.setSpan(new LineHeightSpan.Standard(DisplayUtils.scaleToPxRounded(21)), 0, valueOf.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                fragment.binding.reportTitleTv.setText(valueOf);
                fragment.binding.reportTimeTv.setText(data.getData().getData().get(0).getCreate_time());
                ImageLoader.loadRemoteImage(fragment.getContext(), data.getData().getData().get(0).getPic(), fragment.binding.reportIv, -1, -1);
                // The lambda captures this response, so a tap uses its report type and URL until a
                // later matching response replaces the listener.
                fragment.binding.reportView.setOnClickListener(view -> {
                    // Report type "1" opens CrazyInfoDetailsActivity. Any other value, including
                    // null, opens CustomWebActivity with the same URL.
                    if ("1".equals(data.getData().getReportType())) {
                        CrazyInfoDetailsActivity.start(fragment.getContext(), data.getData().getReportUrl());
                    } else {
                        CustomWebActivity.startNormalWebNoneRefresh(fragment.getContext(), data.getData().getReportUrl(), "", false, "");
                    }
                });

            } else {
                fragment.binding.reportView.setVisibility(View.GONE);
            }
        }
    }
