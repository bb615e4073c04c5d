/*
 * Binds a list of recommendation entries into rows, one row per list element, each showing a game
 * name and odds text. Each row is styled by its recStatus and result values. Unless the adapter is
 * compact, the odds text is also drawn into a bitmap after layout and passed to BlurUtil together
 * with the cover view. The list, compact flag and width come only from the constructor, so every
 * bind reads the same settings.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;

import blur.BlurUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemPlanZjqBinding;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class ZjqItemAdapter extends DataBoundAdapter<ItemPlanZjqBinding> {

    /**
     * Held by reference, and both getItemCount and bindItem read it directly, so the list must not
     * shrink between a count query and a bind or get(position) will throw.
     */
    private List<PlanDetailData.DataBean.ZjqRecListBean> zjqRecList;
    private boolean compact;
    /**
     * Fixed row width in pixels; -1, zero or any negative value keeps the layout's own width.
     */
    private int     itemWidth;

    public ZjqItemAdapter(List<PlanDetailData.DataBean.ZjqRecListBean> zjqRecList, boolean compact, int itemWidth) {
        super(R.layout.item_plan_zjq);
        this.zjqRecList = zjqRecList;
        this.compact = compact;
        this.itemWidth = itemWidth;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemPlanZjqBinding> holder, int position) {

        if (itemWidth != -1 && itemWidth > 0) {
            holder.binding.itemLayout.getLayoutParams().width = itemWidth;
        }

        PlanDetailData.DataBean.ZjqRecListBean item = zjqRecList.get(position);

        holder.binding.gameNameTv.setText(item.getGameCodeName());
        holder.binding.oddsTv.setText(item.getOdds());
        holder.binding.oddsBlurTv.setText(item.getOdds());

        // Hidden first because holders are reused; without this reset an icon from an earlier item
        // would stay on a row whose result is not "1".
        holder.binding.resultIcon.setVisibility(View.GONE);
        // Only the exact string "1" selects the first style; null or any other value, such as "0",
        // falls to the else branch, since the constant is the receiver of equals.
        if ("1".equals(item.getRecStatus())) {
            holder.binding.itemLayout.setBackgroundColor(0xfffe3c3e);
            holder.binding.gameNameTv.setTextColor(0xffffffff);
            holder.binding.oddsTv.setTextColor(0xffffffff);
            holder.binding.oddsBlurTv.setTextColor(0xffffffff);
            if ("1".equals(item.getResult())) {
                holder.binding.resultIcon.setVisibility(View.VISIBLE);
                holder.binding.resultIcon.setImageResource(com.valrovo.expert.R.drawable.icon_football_recommend_sel);
            }
        } else {
            holder.binding.itemLayout.setBackgroundColor(0xfff4f4f4);
            holder.binding.gameNameTv.setTextColor(0xff333333);
            holder.binding.oddsTv.setTextColor(0xff333333);
            holder.binding.oddsBlurTv.setTextColor(0xff333333);
            if ("1".equals(item.getResult())) {
                holder.binding.resultIcon.setVisibility(View.VISIBLE);
                holder.binding.resultIcon.setImageResource(com.valrovo.expert.R.drawable.icon_football_recommend_sel_red);
            }
        }

        // Compact rows drop the cover and make the odds background fully transparent, so no
        // listener is added and no bitmap is built.
        if (compact) {
            holder.binding.oddsBlurTv.setBackgroundColor(0x00000000);
            holder.binding.blurCover.setVisibility(View.GONE);
        } else {
            holder.binding.oddsBlurTv.setBackgroundColor(0xfff4f4f4);
            holder.binding.blurCover.setVisibility(View.VISIBLE);
            // once laid out, render the odds text into a bitmap and hand it to the cover view
            holder.binding.oddsBlurTv.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed first so the capture runs once per registration instead of
                            // on every frame.
                            holder.binding.oddsBlurTv.getViewTreeObserver().removeOnPreDrawListener(this);

                            holder.binding.oddsBlurTv.buildDrawingCache();

                            Bitmap bitmap = holder.binding.oddsBlurTv.getDrawingCache();
                            // Checked again because the row may have been rebound as compact
                            // before this first draw, which hides the cover.
                            if (holder.binding.blurCover.getVisibility() == View.VISIBLE) {
                                BlurUtil.blur(holder.binding.blurCover.getContext(), bitmap, holder.binding.blurCover);
                            }
                            // Returning true lets the current frame go on to draw.
                            return true;
                        }
                    });
        }


    }

    @Override
    public int getItemCount() {
        return zjqRecList.size();
    }
}
