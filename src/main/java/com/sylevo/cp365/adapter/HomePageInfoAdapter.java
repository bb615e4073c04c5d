/*
 * Shows a strip of page titles in which the entity whose isSel flag is set gets a visible
 * indicator and highlighted title color. A tap passes the bound position to the
 * OnPageSelectListener given at construction, which can update the selection flags and rebind.
 * OnItemClickListener lets callers implement onItemClick instead, forwarding onSelect to it.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemHomePageBinding;
import com.valrovo.expert.data.HomePageInfoBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class HomePageInfoAdapter extends DataBoundAdapter<ItemHomePageBinding> {
    private List<HomePageInfoBean.HomePageInfoEntity> entities;
    private OnPageSelectListener selectListener;

    public HomePageInfoAdapter(List<HomePageInfoBean.HomePageInfoEntity> list, OnPageSelectListener selectListener) {
        super(R.layout.item_home_page);
        this.entities = list;
        this.selectListener = selectListener;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemHomePageBinding> holder, final int position) {
        HomePageInfoBean.HomePageInfoEntity entity = entities.get(position);
        // Both branches set visibility and color, so a reused row loses the highlight of its last
        // entity.
        if (entity.isSel()) {
            holder.binding.indicator.setVisibility(View.VISIBLE);
            holder.binding.title.setTextColor(holder.binding.title.getResources().getColor(R.color.color_D11A1C));
        } else {
            holder.binding.indicator.setVisibility(View.GONE);
            holder.binding.title.setTextColor(holder.binding.title.getResources().getColor(R.color.color_666666));
        }

        holder.binding.title.setText(entity.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // With no listener, taps do nothing.
            if (selectListener != null) {
                selectListener.onSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (entities != null && !entities.isEmpty()) {
            return this.entities.size();
        }
        return 0;
    }

    public interface OnPageSelectListener {
        void onSelect(int position);
    }

    /**
     * The same tap under the name some callers use.
     */
    public interface OnItemClickListener extends OnPageSelectListener {
        /**
         * Implementers supply only this method; the default onSelect below forwards to it, so an
         * instance works wherever an OnPageSelectListener is expected.
         */
        void onItemClick(int position);

        @Override
        default void onSelect(int position) {
            onItemClick(position);
        }
    }

}
