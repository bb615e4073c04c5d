/*
 * Lists recharge methods in the charge_rv_item2 layout. Titles longer than four characters get a
 * smaller font. The fee text is shown only when it contains both marker words, and it is rebuilt
 * with the part between them in a different colour. Selection is shown by the container's
 * background, not an icon. Taps send the position to ItemClickListener2, and selection state stays
 * in the entities.
 */
package com.sylevo.cp365.adapter;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caipiaodata.RechargeControl;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import java.util.List;

import listener.ItemClickListener2;

import app.common.text.StyledTextParser;

/**
 * 充值方式列表adapter
 */
public class RechargeSportsAdapter2 extends RecyclerView.Adapter<RechargeSportsAdapter2.ViewHolder> {

    private ItemClickListener2 listener;
    private List<RechargeControl.RechargeWayEntity> rechargeWays;

    public RechargeSportsAdapter2(List<RechargeControl.RechargeWayEntity> rechargeWays,ItemClickListener2 listener) {
        this.rechargeWays = rechargeWays;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RechargeControl.RechargeWayEntity rechargeWayEntity = rechargeWays.get(position);
        ImageUtils.loadRemoteImage(holder.icon.getContext(), rechargeWayEntity.logoUrl, holder.icon, -1, -1);
        // A name of five or more characters gets 12, shorter ones 13, each divided by
        // DisplayUtils.getMildScale(), so a larger scale gives smaller text; name must be
        // non-null.
        if(rechargeWayEntity.name.length()>4){
            holder.title.setTextSize(12.0F/DisplayUtils.getMildScale());
        }else {
            holder.title.setTextSize(13.0F/DisplayUtils.getMildScale());
        }
        holder.title.setText(rechargeWayEntity.name);
        // Both markers must be present or the content view is hidden; freeContent must be
        // non-null.
        if (rechargeWayEntity.freeContent.contains("余额") && rechargeWayEntity.freeContent.contains("球币")) {
            holder.content.setVisibility(View.VISIBLE);
            // index finds the first occurrence of the first marker's last character, and indexB
            // finds the second marker's first character, so substring(index+1, indexB) is the text
            // between them. For example, with the first marker at positions 0–1 and the second
            // starting at 6, it takes positions 2–5. If indexB comes before index+1, substring
            // throws StringIndexOutOfBoundsException.
            int index=rechargeWayEntity.freeContent.indexOf("额");
            int indexB=rechargeWayEntity.freeContent.indexOf("球");
            StyledTextParser parser = new StyledTextParser();
            // The result is the first marker in #999999, the middle part in #BB7500 and the second
            // marker in #999999. All three use the size from fontSizeToPxFloat(10) divided by
            // getFontScale(), truncated to int.
            Spannable spannable = parser.parse(
                    parser.wrapSized("#999999", (int) (DisplayUtils.fontSizeToPxFloat(10) / DisplayUtils.getFontScale()), "余额") +
                            parser.wrapSized("#BB7500", (int) (DisplayUtils.fontSizeToPxFloat(10) / DisplayUtils.getFontScale()), rechargeWayEntity.freeContent.substring(index+1,indexB)) +
                            parser.wrapSized("#999999", (int) (DisplayUtils.fontSizeToPxFloat(10) / DisplayUtils.getFontScale()), "球币"));
            holder.content.setText(spannable);
        } else {
            holder.content.setVisibility(View.GONE);
        }

        // Both branches set a background, so a recycled row never shows the previous row's
        // selection.
        if (rechargeWayEntity.isSelected()) {
            holder.container.setBackgroundResource(R.drawable.bg_pay_select_true);
        } else {
            holder.container.setBackgroundResource(R.drawable.bg_pay_select_false);
        }
        holder.itemView.setOnClickListener(v -> {
            if(listener != null){
                listener.onClick(position);
            }
        });
    }

    @Override
    public RechargeSportsAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_rv_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rechargeWays != null ? rechargeWays.size() : 0;
    }


    /**
     * The container is the view whose background marks the row as selected.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView content;
        ConstraintLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.recharge_img_icon);
            title = (TextView) itemView.findViewById(R.id.recharge_tv_title);
            content = (TextView) itemView.findViewById(R.id.recharge_tv_content);
            container = (ConstraintLayout) itemView.findViewById(R.id.layout);
        }
    }
}
