/*
 * Bottom popup listing the gifts received, with the expert's avatar and nickname on top. Below are
 * a horizontal row of per-gift totals and a vertical list of individual senders, both read from
 * one GiveAgintBean.DataBean. The constructor copies the two lists out of the bean.
 * initPopupContent binds the layout, exposes this popup to it, and calls setData, which attaches
 * the two inner adapters. openDetail forwards to the reward click handler of the hosting activity.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemRewardGiftBinding;
import com.sylevo.caibo.databinding.PopItemRecordGiftBinding;
import com.sylevo.caibo.databinding.PopRewardRecordLayoutBinding;
import com.sylevo.cp365.caibodata.GiveAgintBean;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PopGiftRecordView extends BottomPopupView {
    private PopRewardRecordLayoutBinding binding;
    Context context;
    private List<GiveAgintBean.DataBean.GiftTotalBean> giftTotals;
    private List<GiveAgintBean.DataBean.GiftDetailBean> giftDetails;
    private GiveAgintBean.DataBean giveBean;
    public String nickName;
    public String headPortrait;

    public PopGiftRecordView(@NonNull Context context, GiveAgintBean.DataBean giveBean, String nickName, String headPortrait) {
        super(context);
        giftTotals = new ArrayList<>();
        giftDetails = new ArrayList<>();
        // The new bean is overwritten on the next line, so the caller's giveBean must be non-null.
        // Both lists come straight from it and may be null, which the adapters treat as empty.
        this.giveBean = new GiveAgintBean.DataBean();
        this.giveBean = giveBean;
        this.context = context;
        giftTotals = giveBean.getGift_total();
        giftDetails = giveBean.getGift_detail();
        this.nickName = nickName;
        this.headPortrait = headPortrait;
    }

    public interface GiftRecordListener {

    }


    public void openDetail() {
        // First casts the context to BallPlanDetailActivity. If that throws, including a
        // ClassCastException for another host, it calls the same handler on
        // SchemeDetailNumberActivity instead. A host of neither type throws from inside the catch
        // block.
        try {
            ((BallPlanDetailActivity) context).onRewardClick();
        } catch (Exception e) {
            ((SchemeDetailNumberActivity) context).onRewardClick();
            e.printStackTrace();
        }
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.pop_reward_record_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setPopup(this);
        setData();
    }

    public void setData() {
        GiftTotalAdapter giftTotalAdapter = new GiftTotalAdapter(giftTotals);
        binding.rvGiftTotal.setAdapter(giftTotalAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The totals scroll sideways, while the details below use the default vertical layout.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvGiftTotal.setLayoutManager(layoutManager);

        GiftDetailAdapter giftDetailAdapter = new GiftDetailAdapter(giftDetails);
        binding.rvGiftDetail.setAdapter(giftDetailAdapter);
        binding.rvGiftDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        // The head image uses loadImage, whereas the gift icons in the adapters use
        // loadRemoteImage.
        ImageUtils.loadImage(binding.ivHead.getContext(), headPortrait, binding.ivHead, -1, -1);
        binding.tvNickName.setText(nickName);
    }

    /**
     * The listener argument is accepted and discarded, and GiftRecordListener declares no methods
     * to call.
     */
    public void setOnClicklistener(GiftRecordListener listener) {
    }


    /**
     * Each item shows one gift icon with its count, and the count view is made visible on every
     * bind.
     */
    class GiftTotalAdapter extends DataBoundAdapter<ItemRewardGiftBinding> {
        private List<GiveAgintBean.DataBean.GiftTotalBean> totals;


        public GiftTotalAdapter(List<GiveAgintBean.DataBean.GiftTotalBean> datas) {
            super(R.layout.item_reward_gift);
            totals = datas;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemRewardGiftBinding> holder, int position) {
            ImageUtils.loadRemoteImage(holder.binding.ivGift.getContext(), totals.get(position).getGift_logo_location(), holder.binding.ivGift, -1, -1);
            holder.binding.tvGiftCount.setText(totals.get(position).getGift_co());
            holder.binding.tvGiftCount.setVisibility(View.VISIBLE);

        }

        @Override
        public int getItemCount() {
            // A null list and an empty list both report zero items, so bindItem is never asked for
            // a position in a missing list.
            return totals == null || totals.isEmpty() ?
                    0 : totals.size();
        }


    }

    /**
     * Each row shows the sender's avatar, the gift icon and the sender's nickname.
     */
    class GiftDetailAdapter extends DataBoundAdapter<PopItemRecordGiftBinding> {
        private List<GiveAgintBean.DataBean.GiftDetailBean> details;


        public GiftDetailAdapter(List<GiveAgintBean.DataBean.GiftDetailBean> datas) {
            super(R.layout.pop_item_record_gift);
            details = datas;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<PopItemRecordGiftBinding> holder, int position) {
            ImageUtils.loadImage(holder.binding.ivUser.getContext(), details.get(position).getUser_image(), holder.binding.ivUser, -1, -1);
            ImageUtils.loadRemoteImage(holder.binding.ivGift.getContext(), details.get(position).getGift_logo_location(), holder.binding.ivGift, -1, -1);
            holder.binding.tvNickName.setText(details.get(position).getNick_name());
        }

        @Override
        public int getItemCount() {
            return details == null || details.isEmpty() ?
                    0 : details.size();
        }


    }

}
