/*
 * Binds each plan record from a list into a data-bound row showing avatar, image, nickname, fan
 * count, star rating, price label, title and appraisal views. Tapping the row opens a plan detail
 * through ExpertHelper with the record's order id and lottery class code. Tapping the appraisal
 * view looks up an activity class by name through reflection and starts it with the order id and a
 * from value of 1.
 */
package com.valrovo.expert.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valrovo.expert.R;
import com.valrovo.expert.data.ArbitraryNineBean;
import com.valrovo.expert.databinding.ItemArbitraryNineBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;

import app.common.ExpertHelper;
import app.image.ImageLoader;

public class ArbitraryNineAdapter extends DataBoundAdapter<ItemArbitraryNineBinding> {

    /**
     * Holds the caller's list itself, not a copy, because the constructor assigns the reference;
     * the caller's changes to it show up on the next bind.
     */
    private ArrayList<ArbitraryNineBean.NineEntity.DataBean> items = new ArrayList<>();
    private boolean showFlag;

    public ArbitraryNineAdapter(ArrayList<ArbitraryNineBean.NineEntity.DataBean> list, boolean showFlag) {
        super(R.layout.item_arbitrary_nine);
        this.items = list;
        this.showFlag = showFlag;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemArbitraryNineBinding> holder, int position) {
        // RecyclerView binds only positions below getItemCount, so this index is within the list
        // whenever the list is non-null.
        ArbitraryNineBean.NineEntity.DataBean bean = items.get(position);

        ImageLoader.loadImageNoCatch(holder.binding.headImage.getContext(), bean.getHEAD_PORTRAIT(), holder.binding.headImage, R.drawable.user_img_bg, -1);
        ImageLoader.loadImageSilently(holder.binding.expertImage.getContext(), bean.getEXPERTS_IMG(), holder.binding.expertImage, -1, -1);
        holder.binding.nickNameText.setText(bean.getEXPERTS_NICK_NAME());
        holder.binding.fansCountText.setText("粉丝数：" + bean.getALLFANSCOUNT());
        ExpertHelper.setNumberText(bean.getSTAR(), holder.binding.starView);
        // A buy status of "1" shows 查看. Any other non-empty status shows the computed amount, with
        // the unit appended unless the amount is 免费. An empty or null status is shown the same way,
        // with the unit appended unless the amount is 免费.
        if (!TextUtils.isEmpty(bean.getBuy_status())) {
            if (bean.getBuy_status().equals("1")) {
                holder.binding.priceText.setText("查看");
            } else {
                if (ExpertHelper.calculateAmount(bean.getPRICE(), bean.getDISCOUNT()).equals("免费")) {
                    holder.binding.priceText.setText(ExpertHelper.calculateAmount(bean.getPRICE(), bean.getDISCOUNT()));
                } else {
                    holder.binding.priceText.setText(ExpertHelper.calculateAmount(bean.getPRICE(), bean.getDISCOUNT()) + holder.binding.priceText.getResources().getString(R.string.str_unit));
                }
            }
        } else {
            holder.binding.priceText.setText(ExpertHelper.calculateAmount(bean.getPRICE(), bean.getDISCOUNT()).equals("免费")
                    ? ExpertHelper.calculateAmount(bean.getPRICE(), bean.getDISCOUNT())
                    : ExpertHelper.calculateAmount(bean.getPRICE(), bean.getDISCOUNT()) + holder.binding.priceText.getResources().getString(R.string.str_unit));
        }
        holder.binding.titleText.setText(bean.getRECOMMENDTITLE());
        // A new listener is set on every bind because holders are reused, and each one captures
        // the bean from its own bind, so a recycled row opens its current record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpertHelper.startBallPlanDetail(v.getContext(), bean.getER_AGINT_ORDER_ID(), bean.getLOTTERYCLASSCODE());
            }
        });


        // Appraisal state 0 shows the appraise view without the mark, 1 hides both, and 2 shows
        // both. Any other value, null included, leaves both views as an earlier bind of this
        // recycled holder set them.
        if ("0".equals(bean.getIsAppraise())) {
            //立即评价
            holder.binding.appraiseView.setVisibility(View.VISIBLE);
            holder.binding.appraiseMarkView.setVisibility(View.GONE);
        } else if ("1".equals(bean.getIsAppraise())) {
            //隐藏
            holder.binding.appraiseView.setVisibility(View.GONE);
            holder.binding.appraiseMarkView.setVisibility(View.GONE);
        } else if ("2".equals(bean.getIsAppraise())) {
            holder.binding.appraiseView.setVisibility(View.VISIBLE);
            holder.binding.appraiseMarkView.setVisibility(View.VISIBLE);
        }
        // The listener is attached whatever the appraisal state is. If the class name does not
        // resolve, the stack trace is printed and nothing starts.
        holder.binding.appraiseView.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(v.getContext(), Class.forName("com.sylevo.cp365.ui.activity.BetCommentActivity"));
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getER_AGINT_ORDER_ID());
                bundle.putInt("from", 1);
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        if (null == items || items.isEmpty())
            return 0;
        else
            return items.size();
    }
}
