/*
 * Fills the match report card of MatchDetailsLiveCountFragment from a report response, writing
 * straight into the fragment's binding. The card shows only when the flag is "1", a report URL is
 * present and the list has at least one entry, and only the first entry is used; in every other
 * case it is hidden.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import android.text.style.LineHeightSpan;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.caibodata.MatchReportData;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;

import app.util.ImageUtils;

import app.util2.BadgeSpan;
import app.util2.DisplayUtils;

import io.reactivex.functions.Consumer;

class ReportConsumer implements Consumer<MatchReportData> {
    final MatchDetailsLiveCountFragment fragment;

    ReportConsumer(MatchDetailsLiveCountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(final MatchReportData data) throws Exception {
        if (data.getData() != null && "1".equals(data.getData().getHasFlag()) &&
                !TextUtils.isEmpty(data.getData().getReportUrl()) && data.getData().getData() != null && data.getData().getData().size() > 0) {
            fragment.binding.reportLayout.setVisibility(View.VISIBLE);
            String substring = "战报";
            String head = substring + data.getData().getData().get(0).getTitle();
            SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(head);
            // The badge span covers only the label prefix, from 0 to substring.length(), and not
            // the title after it.
            ssb.setSpan(new BadgeSpan(0xFFF5A623, DisplayUtils.dpToPxRounded(2)), 0, substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LineHeightSpan.Standard exists only from API 29, so the fixed line height is applied
            // only on those devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                float size = DisplayUtils.scaleToPxRounded(21);
                ssb.setSpan(new LineHeightSpan.Standard((int) size), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            fragment.binding.tvReportTitle.setText(ssb);
            fragment.binding.tvReportTime.setText(data.getData().getData().get(0).getCreate_time());
            ImageUtils.loadRemoteImage(fragment.getContext(), data.getData().getData().get(0).getPic(), fragment.binding.ivReportPic, -1, -1);

            // Clicking logs through doClickType, then opens the report URL in
            // CrazyInfoDetailsActivity when reportType is "1" and in CustomWebActivity for any
            // other value.
            fragment.binding.reportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.doClickType("match_detail_foot_statistics_zhanbao");
                    if ("1".equals(data.getData().getReportType())) {
                        CrazyInfoDetailsActivity.start(fragment.getContext(), data.getData().getReportUrl());
                    } else {
                        CustomWebActivity.startNormalWebNoneRefresh(fragment.getContext(), data.getData().getReportUrl(), "", false, "");
                    }
                }
            });
        } else {
            fragment.binding.reportLayout.setVisibility(View.GONE);
        }
    }
}
