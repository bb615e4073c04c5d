/*
 * Bottom popup for tipping an expert: it lays the expert's gifts out in a paged grid, keeps one
 * selected gift, and reports it through GiftSendListener. The constructor stores the gift list
 * taken from the data bean. initPopupContent binds the layout, hands this popup to the binding,
 * and calls setData, which wires up the adapter, the paging and the page indicators. Item clicks
 * flip the isSelected flags on the shared gift list, and sendSelectedGift later reads those same
 * flags. Other entry points open the recharge screen or a PopGiftRecordView built from the give
 * bean.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopRewardLayoutBinding;
import com.sylevo.cp365.adapter.GiftListAdapter;
import com.sylevo.cp365.caibodata.FindGiftBean;
import com.sylevo.cp365.caibodata.GiveAgintBean;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;

import java.util.ArrayList;
import java.util.List;

public class PopGiftListView extends BottomPopupView {
    private PopRewardLayoutBinding binding;
    Context context;
    private List<FindGiftBean.DataBean.GiftListBean> gifts;
    private FindGiftBean.DataBean dataBean;
    private GiveAgintBean.DataBean giveBean;

    public PopGiftListView(@NonNull Context context, FindGiftBean.DataBean data, GiveAgintBean.DataBean giveBean) {
        super(context);
        gifts = new ArrayList<>();
        // The empty list and beans created here are replaced straight away by the arguments, so
        // data must be non-null. Its gift list becomes the one list that the adapter and the
        // selection logic share.
        dataBean = new FindGiftBean.DataBean();
        this.giveBean = new GiveAgintBean.DataBean();
        this.context = context;
        dataBean = data;
        gifts = data.getGift_list();
        this.giveBean = giveBean;
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel. At density 3.0, 6 dp gives 6 * 3 +
     * 0.5 = 18.5, which the cast turns into 18.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Must be set through setOnClicklistener before sendSelectedGift runs with a gift selected,
     * because that call dereferences it.
     */
    GiftSendListener listener;

    public interface GiftSendListener {

        void onGiftSend(String giftId, String giftCount, String mGiftUrl);
    }


    /**
     * Appends one 6 dp dot per page with an 8 dp right gap, and only the first dot starts selected
     * to match page 0. Existing children are not removed first.
     */
    private void addIndicators(int num) {
        for (int i = 0; i < num; i++) {
            View imageView = new View(binding.indicatorLayout.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp2px(binding.indicatorLayout.getContext(), 6), dp2px(binding.indicatorLayout.getContext(), 6));
            params.rightMargin = dp2px(binding.indicatorLayout.getContext(), 8);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.indicator);
            imageView.setSelected(i == 0);
            binding.indicatorLayout.addView(imageView);
        }
    }


    public void goRecharge() {
        LiveMyRechargeActivity.start(context);
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.pop_reward_layout;
    }

    public void showGiftRecord() {
        PopGiftRecordView popGiftRecordView = new PopGiftRecordView(context, giveBean, dataBean.getEXPERTS_NICK_NAME(), dataBean.getHeadPortrait());
        popup.PopupBuilder.create(getContext()).setView(popGiftRecordView).show("record");
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setPopup(this);
        setData();
    }

    public void sendSelectedGift() {
        // Sends only the first gift flagged as selected, always with a count of "1", and sends
        // nothing if no gift is selected. For the media URL it prefers the SVGA file, then the
        // GIF, then the static logo.
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.get(i).isSelected()) {
                String mGiftUrl = "";
                if (!TextUtils.isEmpty(gifts.get(i).getGIFT_SVGA())) {
                    mGiftUrl = gifts.get(i).getGIFT_SVGA();
                } else if (!TextUtils.isEmpty(gifts.get(i).getGIFT_GIF_LOCATION())) {
                    mGiftUrl = gifts.get(i).getGIFT_GIF_LOCATION();
                } else {
                    mGiftUrl = gifts.get(i).getGIFT_LOGO_LOCATION();
                }
                listener.onGiftSend(gifts.get(i).getGIFT_ID(), "1", mGiftUrl);
                break;
            }
        }

    }

    public void setData() {
        binding.tvTitle.setText("打赏" + dataBean.getEXPERTS_NICK_NAME());
        binding.tvAccount.setText(dataBean.getUser_account());

        // A non-empty count is parsed as an integer, so a non-numeric value throws. A count of 0
        // or less leaves the view's visibility unchanged. An empty count hides the view but keeps
        // its space.
        if (!TextUtils.isEmpty(dataBean.getOrder_gift_num())) {
            if (Integer.parseInt(dataBean.getOrder_gift_num()) > 0) {
                binding.tvGiftNum.setVisibility(View.VISIBLE);
                binding.tvGiftNum.setText("已获" + dataBean.getOrder_gift_num() + "个礼物");
            }
        } else {
            binding.tvGiftNum.setVisibility(View.INVISIBLE);
        }
        final GiftListAdapter adapter = new GiftListAdapter(gifts);
        binding.rvGift.setAdapter(adapter);

        // Two rows by four columns with horizontal paging, which gives eight gifts per page.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                2, 4, 1);
        binding.rvGift.setLayoutManager(layoutManager);
        PagerGridSnapHelper helper = new PagerGridSnapHelper();
        helper.attachToRecyclerView(binding.rvGift);
        // Clears every flag and then sets the clicked one, so at most one gift is selected.
        // notifyDataSetChanged redraws all items so the old highlight disappears.
        adapter.setOnItemClickListener(position -> {
            for (int i = 0; i < gifts.size(); i++) {
                gifts.get(i).setSelected(false);
            }
            gifts.get(position).setSelected(true);
            adapter.notifyDataSetChanged();
        });
        // Indicators are built only when there are more gifts than fit on one eight-item page. For
        // example, 10 gifts make 2 pages, so onPageSizeChanged(2) adds two dots and
        // onPageSelect(1) highlights the second one.
        if (gifts.size() > 8) {

            layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
                @Override
                public void onPageSelect(int pageIndex) {
                    int childIndicatorSize = binding.indicatorLayout.getChildCount();
                    for (int i = 0; i < childIndicatorSize; i++) {
                        binding.indicatorLayout.getChildAt(i).setSelected(i == pageIndex);
                    }
                }

                @Override
                public void onPageSizeChanged(int totalPage) {
                    addIndicators(totalPage);
                }
            });
        }
    }

    public void setOnClicklistener(GiftSendListener listener) {
        this.listener = listener;
    }
}
