/*
 * Lists follow-buy orders, filling each row's lottery name, play, nickname, amounts and follower
 * count directly from an OrderData. A row shows the follow flag when its favorite order id appears
 * in the array strings. That array starts from a saved preference and can be replaced by
 * setFavoriteOrderIds. Taps go to the OnItemClickListener with the bind-time position.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.cp365.caibodata.FollowBuyData;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.OnItemClickListener;

import java.util.ArrayList;

/**
 * 描述：跟买大厅列表的适配器
 **/

public class FollowBuyListAdapter extends RecyclerView.Adapter<FollowBuyListAdapter.FollowBuyHolder> {

    ArrayList<FollowBuyData.OrderData> orderList;
    OnItemClickListener itemClickListener;
    /**
     * Ids of followed orders, compared by exact string equality against each row's favorite order
     * id.
     */
    private String[] strings;
    /**
     * Holds the result of the lookup in onBindViewHolder; it is shared by all rows and overwritten
     * on each bind.
     */
    private boolean follow;

    public FollowBuyListAdapter(ArrayList<FollowBuyData.OrderData> list, Context context, OnItemClickListener listener) {
        orderList = list;
        itemClickListener = listener;
        // The preference holds ids joined by "#", so "12#34" gives {"12","34"}. An empty
        // preference still yields a one-element array holding "", so the loop below runs.
        strings = PrefsHelper.getString(context, "key_savefollownum", "").split("#");
    }


    @Override
    public FollowBuyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_followbuylist, parent, false);
        return new FollowBuyHolder(view);
    }

    @Override
    public void onBindViewHolder(FollowBuyHolder holder, final int position) {

        final FollowBuyData.OrderData data = orderList.get(position);
        holder.tv_lotteryname.setText(data.getLottery_name());
        holder.tv_playway.setText(data.getPlay_name());
        holder.tv_count.setText(data.getFollow_number());
        holder.tv_money.setText(data.getSelf_amount());
        holder.tv_nickname.setText(data.getNick_name());
        holder.tv_singleamount.setText(data.getSingle_amount());

        //条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onclick(v, position);
                }
            }
        });

        //遍历数组判断是否已经关注
        if (strings.length > 0) {
            // Stops at the first match with follow set to true. Each non-match sets it to false,
            // so the value after the loop depends only on this row's id.
            for (int i = 0; i < strings.length; i++) {
                if (strings[i].equals(data.getFavorite_order_id())) {
                    follow = true;
                    break;
                } else {
                    follow = false;
                }
            }

            //显示或隐藏关注图标
            if (follow) {
                holder.iv_isFollow.setVisibility(View.VISIBLE);
            } else {
                holder.iv_isFollow.setVisibility(View.GONE);
            }
        }


    }

    //设置已关注的订单id
    public void setFavoriteOrderIds(String[] s) {
        strings = s;
    }


    @Override
    public int getItemCount() {
        return orderList.size();
    }

    static class FollowBuyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.followbuyitem_tv_lotteryname)
        TextView tv_lotteryname;
        @BindView(R.id.followbuyitem_tv_playway)
        TextView tv_playway;
        @BindView(R.id.followbuyitem_tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.followbuyitem_tv_money)
        TextView tv_money;
        @BindView(R.id.followbuyitem_tv_followbuycount)
        TextView tv_count;
        @BindView(R.id.followbuyitem_tv_singleamount)
        TextView tv_singleamount;
        @BindView(R.id.followbuyitem_iv_flag)
        ImageView iv_isFollow;

        public FollowBuyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
