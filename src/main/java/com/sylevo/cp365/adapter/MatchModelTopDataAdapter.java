/*
 * Binds one row per subscription model with a name, icon, remaining-count text and two buttons.
 * The action button is styled and wired by play_status, while the view-all button is wired for
 * every row; both log a tracking event with the model name before passing a URL and the name to
 * the skip listener. The divider is hidden on the first row, so dividers appear only between rows.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Color;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemMatchTopModelBinding;
import com.sylevo.cp365.caibodata.ModelDataBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.List;

public class MatchModelTopDataAdapter extends DataBoundAdapter<ItemMatchTopModelBinding> {
    private List<ModelDataBean.SubscribeBean> subscribes;
    private OnSkipListener skipListener;

    public MatchModelTopDataAdapter(List<ModelDataBean.SubscribeBean> subscribes) {
        super(R.layout.item_match_top_model);
        this.subscribes = subscribes;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemMatchTopModelBinding> holder, int position) {
        ModelDataBean.SubscribeBean subscribeBean = subscribes.get(position);
        holder.binding.nameText.setText(subscribeBean.getName());
        holder.binding.dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        ImageUtils.loadRemoteImage(holder.binding.iconImage.getContext(), subscribeBean.getImgUrl(), holder.binding.iconImage, -1, -1);
        holder.binding.surplusText.setText(subscribeBean.getSurplus_text());
        holder.binding.actionButton.setText(subscribeBean.getBtn_text());
        // Only a play_status of "1" makes the action button active with white text and the skip
        // URL; any other value, including null, greys it out.
        if ("1".equals(subscribeBean.getPlay_status())) {
            holder.binding.actionButton.setTextColor(Color.WHITE);
            holder.binding.actionButton.setBackgroundResource(R.drawable.bg_btn_corner_14);
            holder.binding.actionButton.setOnClickListener(v -> {
                CaiboApp.getInstance().trackHdEventWithLabel("match_detail_model_this", subscribeBean.getName());
                if (skipListener != null) {
                    skipListener.onSkip(subscribeBean.getSkipUrl(), subscribeBean.getName());
                }
            });
        } else {
            holder.binding.actionButton.setTextColor(Color.LTGRAY);
            holder.binding.actionButton.setBackgroundResource(R.drawable.bg_btn_corner_f4f4f4_14);
            // An empty listener replaces any listener left from a previous row on a reused holder,
            // so a greyed button does nothing when tapped.
            holder.binding.actionButton.setOnClickListener(v -> {});
        }
        // Wired for every row regardless of play_status, and uses the separate skip-all URL.
        holder.binding.viewAllButton.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEventWithLabel("match_detail_model_other", subscribeBean.getName());
            if (skipListener != null) {
                skipListener.onSkip(subscribeBean.getSkipAllUrl(), subscribeBean.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return subscribes == null || subscribes.isEmpty() ? 0 : subscribes.size();
    }

    public void setSkipListener(OnSkipListener listener) {
        skipListener = listener;
    }

    /**
     * Receives the URL to open and the model name; the adapter itself opens nothing.
     */
    public interface OnSkipListener {
        void onSkip(String skipUrl, String name);
    }
}
