/*
 * Shows a ranking of experts in a RecyclerView, one row per entry, with name, hit rate, sales
 * figure, avatar and a rank marker, and opens a detail screen when a row is tapped.
 * onCreateViewHolder and onBindViewHolder hand off to createHolder and bindHolder, which inflate
 * the row layout and fill it from the list given to the constructor. The constructor also reads a
 * saved string from preferences and splits it on "#". Every holder is a RankListHolder, and the
 * cast in onBindViewHolder depends on createHolder being the only place holders are made.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.activity.PrefsHelper;
import app.image.ImageLoader;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.expert.data.RankListData;
import com.valrovo.expert.ui.activity.ExpertDetailActivity;
import com.valrovo.expert.ui.activity.FigureDetailActivity;

import java.util.ArrayList;

public class RankListAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference. getItemCount has no null check, so the list must stay
     * non-null for as long as the adapter is attached.
     */
    ArrayList<RankListData.ResultBean.DataBean> dataList;
    OnItemClickListener listener;
    private String[] followIds;
    private Context context;

    static class RankListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name_num)
        TextView tvNameNum;
        @BindView(R.id.iv_head_bg)
        ImageView ivHeadBg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_hit_rate)
        TextView tvHitRate;
        @BindView(R.id.iv_no1_bg)
        ImageView ivNo1Bg;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public RankListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public RankListAdapter(ArrayList<RankListData.ResultBean.DataBean> dataList, Context context, OnItemClickListener listener) {
        this.dataList = dataList;
        this.listener = listener;
        this.context = context;
        followIds = PrefsHelper.getString(context, "key_savefollownum", "").split("#");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because createHolder builds a RankListHolder for every viewType.
        bindHolder((RankListHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * viewType is ignored; all rows share one layout.
     */
    public RankListHolder createHolder(ViewGroup parent, int viewType) {
        return new RankListHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_ranklist, parent, false));
    }

    public void bindHolder(RankListHolder holder, int position) {
        final RankListData.ResultBean.DataBean data = dataList.get(position);
        holder.tvName.setText(data.getEXPERTS_NICK_NAME());

        String hitRate = data.getLAST_SEVEN_HIT_RATE();

        //命中率
        if (!TextUtils.isEmpty(hitRate)) {
            // The rate string is multiplied by 100 and then truncated by the cast, so "0.857"
            // becomes 85 and is shown as 85%. An empty or null rate clears the text, so a recycled
            // row does not keep the old value.
            int num = (int) (Double.parseDouble(hitRate) * 100);
            holder.tvHitRate.setText("命中率: " + num + "%");
        } else {
            holder.tvHitRate.setText("");
        }

        //销量
        holder.tvSaleNum.setText(data.getSALEING_AMOUNT());

        ImageLoader.loadImage(context,
                data.getHEAD_PORTRAIT(),
                holder.ivHead,
                R.drawable.user_img_bg,
                -1);

        //前三名特殊处理
        if (data.getNUM().equals("1")) {

            holder.ivHeadBg.setVisibility(View.VISIBLE);
            holder.ivNo1Bg.setVisibility(View.VISIBLE);
            holder.ivHeadBg.setBackgroundResource(R.drawable.ic_rank_no1);
            holder.ivNo1Bg.setBackgroundResource(R.drawable.ic_rank_no1_bg);
            holder.tvNameNum.setVisibility(View.GONE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_ec5323));
        } else if (data.getNUM().equals("2")) {

            holder.ivHeadBg.setVisibility(View.VISIBLE);
            holder.ivHeadBg.setBackgroundResource(R.drawable.ic_rank_no2);
            holder.ivNo1Bg.setVisibility(View.GONE);
            holder.tvNameNum.setVisibility(View.GONE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_ff8a00));
        } else if (data.getNUM().equals("3")) {

            holder.ivHeadBg.setVisibility(View.VISIBLE);
            holder.ivHeadBg.setBackgroundResource(R.drawable.ic_rank_no3);
            holder.ivNo1Bg.setVisibility(View.GONE);
            holder.tvNameNum.setVisibility(View.GONE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_53abf6));
        } else {

            holder.ivHeadBg.setVisibility(View.GONE);
            holder.ivNo1Bg.setVisibility(View.GONE);
            holder.tvNameNum.setVisibility(View.VISIBLE);
            // Only ranks other than 1 to 3 show the rank as text.
            holder.tvNameNum.setText(data.getNUM());
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_333333));

        }

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The analytics event is logged on every tap, before navigation.
                MobclickAgent.onEvent(v.getContext(), "event_rank_sale");

                // Class code "001" opens the expert detail screen, and any other code opens the
                // figure detail screen. Both get the expert name and two empty strings.
                if (data.getEXPERTS_CLASS_CODE().equals("001")) {
                    v.getContext().startActivity(
                            ExpertDetailActivity.newIntent(
                                    v.getContext(), data.getEXPERTS_NAME(), "", ""));

                } else {
                    v.getContext().startActivity(
                            FigureDetailActivity.newIntent(
                                    v.getContext(), data.getEXPERTS_NAME(), "", ""));

                }

            }
        });

    }

}
