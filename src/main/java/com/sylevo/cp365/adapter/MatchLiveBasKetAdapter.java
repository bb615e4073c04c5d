/*
 * Shows basketball live-text entries, one row each, with a team logo or whistle icon, a time label
 * and a score. The icon depends on the entry's kind: "1" uses the host logo and "2" the guest
 * logo, both sized 19, and anything else shows a whistle sized 15. The time label joins the period
 * set through setPeriod with the entry's remaining time, so setPeriod is called before the rows
 * bind.
 */
package com.sylevo.cp365.adapter;

import android.view.ViewGroup;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemMatchLiveBasketBinding;
import com.valrovo.corelib.http.bean.LiveTextData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import java.util.List;

/**
 * 赛事详情
 */
public class MatchLiveBasKetAdapter extends DataBoundAdapter<ItemMatchLiveBasketBinding> {
    /**
     * The caller's list is kept by reference and must not be null, since getItemCount reads its
     * size directly.
     */
    private List<LiveTextData.DataBean> liveTexts;
    private String period;

    public MatchLiveBasKetAdapter(List<LiveTextData.DataBean> list) {
        super(R.layout.item_match_live_basket);
        liveTexts = list;
    }

    @Override
    public int getItemCount() {
        return liveTexts.size();
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemMatchLiveBasketBinding> holder, int position) {

        LiveTextData.DataBean dataBean = liveTexts.get(position);
        holder.binding.tvContent.setText(dataBean.getContent());
        // The icon's existing layout params are changed in place on each bind, so every kind sets
        // both width and height. That keeps a recycled row from inheriting the other icon size.
        ViewGroup.LayoutParams layoutParams = holder.binding.ivLogo.getLayoutParams();
        if ("1".equals(dataBean.getKind())) {
            layoutParams.width = DisplayUtils.scaleToPxRounded(19);
            layoutParams.height = DisplayUtils.scaleToPxRounded(19);
            ImageUtils.loadRemoteImage(holder.binding.ivLogo.getContext(), dataBean.getHostLogo(), holder.binding.ivLogo, -1, -1);
        } else if ("2".equals(dataBean.getKind())) {
            layoutParams.width = DisplayUtils.scaleToPxRounded(19);
            layoutParams.height = DisplayUtils.scaleToPxRounded(19);
            ImageUtils.loadRemoteImage(holder.binding.ivLogo.getContext(), dataBean.getGuestLogo(), holder.binding.ivLogo, -1, -1);
        } else {
            layoutParams.width = DisplayUtils.scaleToPxRounded(15);
            layoutParams.height = DisplayUtils.scaleToPxRounded(15);
            holder.binding.ivLogo.setImageResource(R.drawable.app_match_statistics_whistle);
        }
        // Uses the single adapter-wide period for all rows, so every entry shows the period
        // current at bind time.
        holder.binding.tvTime.setText(period + "-" + dataBean.getRemain_time());
        // The guest score comes first. Guest 88 and host 90 shows "88-90".
        holder.binding.tvScore.setText(dataBean.getGuestScore() + "-" + dataBean.getHostScore());
    }
}
