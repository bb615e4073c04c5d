/*
 * Lists recharge methods. Each row shows a remote logo, a name, fee text, optional extra content
 * and an on/off icon driven by the entry's isSelected flag. A tap only reports the position
 * through ItemClickListener2. The adapter never changes selection itself, so the caller must
 * update the flags and refresh the list for the icon to move.
 */
package com.sylevo.cp365.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caipiaodata.RechargeControl;

import app.util.ImageUtils;

import java.util.List;

import listener.ItemClickListener2;

/**
 * 充值方式列表adapter
 */
public class RechargeSportsAdapter extends RecyclerView.Adapter<RechargeSportsAdapter.ViewHolder> {

    private ItemClickListener2 listener;
    private List<RechargeControl.RechargeWayEntity> rechargeWays;

    public RechargeSportsAdapter(List<RechargeControl.RechargeWayEntity> rechargeWays,ItemClickListener2 listener) {
        this.rechargeWays = rechargeWays;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RechargeControl.RechargeWayEntity rechargeWayEntity = rechargeWays.get(position);
        ImageUtils.loadRemoteImage(holder.icon.getContext(),rechargeWayEntity.logoUrl,holder.icon,-1,-1);
        holder.title.setText(rechargeWayEntity.name);
        holder.poundage.setText(rechargeWayEntity.freeContent);
        // TextUtils.isEmpty treats null and "" the same, and both hide the view; the else branch
        // matters because a recycled row may have shown content before.
        if(!TextUtils.isEmpty(rechargeWayEntity.content)){
            holder.content.setText(rechargeWayEntity.content);
            holder.content.setVisibility(View.VISIBLE);
        }else{
            holder.content.setVisibility(View.GONE);
        }

        // Both branches set an icon, so a recycled row never keeps the previous row's selection
        // state.
        if(rechargeWayEntity.isSelected()){
            holder.stateIcon.setImageResource(R.drawable.icon_recharge_selected_on);
        }else{
            holder.stateIcon.setImageResource(R.drawable.icon_recharge_selected_off);
        }
        holder.itemView.setOnClickListener(v -> {
            if(listener != null){
                // The position is captured as final at bind time, so it goes stale if items move
                // without a rebind.
                listener.onClick(position);
            }
        });
    }

    @Override
    public RechargeSportsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return rechargeWays != null? rechargeWays.size(): 0;
    }


    /**
     * View references are looked up by id once per holder, so each bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView content;
        TextView poundage;
        ImageView stateIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.recharge_img_icon);
            title = (TextView) itemView.findViewById(R.id.recharge_tv_title);
            content = (TextView) itemView.findViewById(R.id.recharge_tv_content);
            poundage = (TextView) itemView.findViewById(R.id.textinfo_five_poundage);
            stateIcon = (ImageView) itemView.findViewById(R.id.sports_recharge_state_iv);
        }
    }
}
