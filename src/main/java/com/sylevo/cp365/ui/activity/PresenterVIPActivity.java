/*
 * Presents a VIP gift screen: a trial-card offer, a three-column grid of cards the user can give
 * away, and a privilege list, each filled by its own request started in onCreate. The grid adapter
 * and the activity share one sendCards list, so the reply handler clears and refills it and then
 * notifies the adapter. Sharing goes through shareCard, which picks a card in status "0" and
 * builds a link carrying the sender, that card id, the app version and the channel. The share
 * title and text come from the trial-card reply. A VipShareEvent from EventBus triggers the same
 * share as the send button.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ActivityPresenterVipBinding;
import com.sylevo.caibo.databinding.ItemVipPresenterLayoutBinding;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.adapter.RvParentAdapter;
import com.valrovo.expert.R;
import com.valrovo.expert.data.GiftData;
import com.valrovo.expert.data.PreviledgeData;
import com.valrovo.expert.data.VipCardSendListData;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import listener.ItemClickListener2;

import app.common.text.StringUtil2;

import org.greenrobot.eventbus.Subscribe;

import event.VipShareEvent;

import app.rx.ApiUrls;

import api.banner.ErrorToastConsumer;

import api.banner.ExpertApiClient;

import app.common.ExpertHelper;

public class PresenterVIPActivity extends BaseActivity {

    private ActivityPresenterVipBinding binding;

    private String shareContent;
    private String shareTitle;
    /**
     * The same instance is handed to InvitationAdapter, so it is changed in place with clear and
     * addAll rather than replaced, which keeps the grid seeing its contents.
     */
    private ArrayList<VipCardSendListData.DataBean> sendCards = new ArrayList<>();
    private RvParentAdapter parentAdapter;
    private ArrayList<PreviledgeData.Privilege> privileges = new ArrayList<>();
    private InvitationAdapter cardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPresenterVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without focus the lists do not take focus or scroll themselves into view, and without
        // nested scrolling they do not join nested scrolling with a parent.
        binding.cardRecyclerView.setFocusable(false);
        binding.privilegeRecyclerView.setFocusable(false);
        binding.cardRecyclerView.setNestedScrollingEnabled(false);
        binding.privilegeRecyclerView.setNestedScrollingEnabled(false);
        binding.cardRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Only cards in status "0" start a share; taps on other cards do nothing.
        cardAdapter = new InvitationAdapter(sendCards, new ItemClickListener2() {
            @Override
            public void onClick(int pos) {
                if ("0".equals(sendCards.get(pos).getStatus())) {
                    shareCard(sendCards.get(pos).getId());
                }
            }
        });
        binding.cardRecyclerView.setAdapter(cardAdapter);
        binding.privilegeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.privilegeRecyclerView.setAdapter(parentAdapter);

        binding.backView.setOnClickListener(v -> finish());

        // Passing an empty id lets shareCard pick the first card still in status "0".
        binding.sendButton.setOnClickListener(v -> shareCard(""));

        // The three requests run independently; only the trial-card request shows a loading
        // dialog.
        loadTrialCart();
        loadSendList();
        loadPrivileges();
    }

    private void shareCard(String id) {
        // Partner packages only get a toast naming the app, and no share sheet opens.
        if (ExpertHelper.isPartnerPackage(this)) {
            showToast("仅支持" + getResources().getString(com.sylevo.caibo.R.string.app_name));
            return;
        }

        // 未指定时取第一张待邀请的卡
        if (TextUtils.isEmpty(id)) {
            // Takes the first card in status "0" in list order.
            for (VipCardSendListData.DataBean bean : sendCards) {
                if ("0".equals(bean.getStatus())) {
                    id = bean.getId();
                    break;
                }
            }
        }

        // With no card in status "0" the method returns silently.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        // The link carries the user name as sendName, the card id as sendId, source=72, the app
        // version and the channel as sid. The title and content are the ones stored by
        // loadTrialCart's reply and stay null until it arrives. The QQ entry is given 0, and the
        // sheet is shown anchored on the toolbar.
        new ShareNewsUtil.Builder(PresenterVIPActivity.this)
                .setContent(shareContent)
                .setShareUrl(ApiUrls.getModuleUrl() + "expert/vip.html?sendName=" + getUserName() + "&sendId=" + id + "&source=72&newVersion=" + ExpertApiClient.getInstance().getAppVersion() + "&sid=" + CaiboApp.getInstance().getChannel())
                .setTitle(shareTitle)
                .setQQVisible(0)
                .create()
                .show(binding.toolbar);
    }

    /**
     * EventBus calls this for a VipShareEvent, and it shares exactly as the send button does.
     */
    @Subscribe
    public void onEvent(VipShareEvent event) {
        shareCard("");
    }

    private void loadTrialCart() {
        onRequestStart(getString(R.string.str_please_wait));
        ExpertApiClient.getInstance().getVipTrialCart(getUserName())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GiftData>() {
                    @Override
                    public void accept(GiftData data) throws Exception {
                        // The dialog is dismissed first in the success handler, whatever the
                        // payload holds.
                        dismissLoadingDialog();
                        // A null at any level skips every field, leaving the share title and
                        // content unset.
                        if (data != null && data.getResult() != null && data.getResult().getUserTrialCartInfo() != null) {
                            shareTitle = data.getResult().getUserTrialCartInfo().getShare_tiele();
                            shareContent = data.getResult().getUserTrialCartInfo().getShare();
                            binding.cartNameText.setText(data.getResult().getUserTrialCartInfo().getCartName());
                            StringUtil2.setHighlightText(binding.cartContentText, data.getResult().getUserTrialCartInfo().getCartContent(), 12, "#9A7238", 12, "#EF4947");
                            // A "¥" coloured #FABD94 at 12 converted to pixels is prefixed to the
                            // price, so a price of 9.9 shows a small coloured ¥ before 9.9.
                            binding.priceText.setText(dataHelper.parse(dataHelper.wrapSized("#FABD94", DisplayUtils.fontSizeToPx(12), "¥") + data.getResult().getUserTrialCartInfo().getPrice()));
                            binding.oldPriceText.setText("原价¥" + data.getResult().getUserTrialCartInfo().getOld_price());
                            // setFlags replaces the paint's existing flags with just
                            // strike-through and anti-alias.
                            binding.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            // "A,B" fills the two buttons with A and B. Text without a comma
                            // leaves them as laid out, and so does "A,", since split drops
                            // trailing empty strings and returns one piece.
                            if (data.getResult().getUserTrialCartInfo().getButtont_text().contains(",")) {
                                String[] split = data.getResult().getUserTrialCartInfo().getButtont_text().split(",");
                                if (split.length > 1) {
                                    binding.firstButtonText.setText(split[0]);
                                    binding.secondButtonText.setText(split[1]);
                                }
                            }
                            // The single button reads its own field and is set whether or not the
                            // pair was split.
                            binding.singleButtonText.setText(data.getResult().getUserTrialCartInfo().getButtont_text_one());
                        }
                    }
                });
    }

    private void loadSendList() {
        ExpertApiClient.getInstance().getVipCardSendList(getUserName())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VipCardSendListData>() {
                    @Override
                    public void accept(VipCardSendListData data) throws Exception {
                        if (data != null && data.getResult() != null) {
                            // Shows the remaining count from the reply, e.g. "剩余次数：2次" for 2.
                            binding.remainCountText.setText("剩余次数：" + data.getResult().getNumber() + "次");
                            // Cleared before the null check, so a reply without a card list leaves
                            // the list empty.
                            sendCards.clear();
                            if (data.getResult().getMe() != null) {
                                sendCards.addAll(data.getResult().getMe());
                                cardAdapter.notifyDataSetChanged();
                                // 有待赠送的
                                boolean sendable = false;
                                // The send button is visible only while at least one card is still
                                // in status "0".
                                for (VipCardSendListData.DataBean bean : sendCards) {
                                    if ("0".equals(bean.getStatus())) {
                                        sendable = true;
                                        break;
                                    }
                                }
                                if (sendable) {
                                    binding.sendButton.setVisibility(View.VISIBLE);
                                } else {
                                    binding.sendButton.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    private void loadPrivileges() {
        // Errors go to ErrorToastConsumer; a reply missing its privilege list changes nothing.
        ExpertApiClient.getInstance().getHdVipPrivilege(getUserName(), "0", "2")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PreviledgeData>() {
                    @Override
                    public void accept(PreviledgeData data) throws Exception {
                        if (data != null && data.getResult() != null && data.getResult().getPrivilege() != null) {
                            privileges.clear();
                            privileges.addAll(data.getResult().getPrivilege());
                            ImageUtils.loadImage(binding.logoImage.getContext(), data.getResult().getLogo(), binding.logoImage, -1, -1);
                            parentAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorToastConsumer(PresenterVIPActivity.this));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PresenterVIPActivity.class);
        context.startActivity(intent);
    }

    /**
     * Renders give-away cards from the activity's shared list and reports taps by position to the
     * given listener.
     */
    static class InvitationAdapter extends RecyclerView.Adapter<InvitationAdapter.InvitationViewHolder> {

        private ArrayList<VipCardSendListData.DataBean> cards;
        private ItemClickListener2 clickListener;

        public InvitationAdapter(ArrayList<VipCardSendListData.DataBean> cards, ItemClickListener2 itemClickListener) {
            this.cards = cards;
            this.clickListener = itemClickListener;
        }

        @Override
        public void onBindViewHolder(@NonNull InvitationViewHolder holder, int position) {
            VipCardSendListData.DataBean dataBean = cards.get(position);
            // Status "0" shows the awaiting-invitation text and icon. Other cards show the
            // formatted mobile and load the avatar, with user_img_bg as both placeholder and error
            // image.
            if ("0".equals(dataBean.getStatus())) {
                holder.phoneText.setText("待邀请");
                holder.avatarView.setImageResource(R.drawable.ic_remaining_invitation);
            } else {
                holder.phoneText.setText(StringUtil2.formatMobile(dataBean.getMoblie()));

                ImageUtils.loadAvatar(holder.avatarView.getContext(),
                        dataBean.getHead(),
                        holder.avatarView,
                        R.drawable.user_img_bg, R.drawable.user_img_bg);
            }

            // The lambda keeps the position from bind time, and each bind replaces the previous
            // listener on the recycled view.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(position);
                }
            });
        }

        @NonNull
        @Override
        public InvitationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemVipPresenterLayoutBinding binding = ItemVipPresenterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new InvitationViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            // A null list reports no items instead of throwing.
            if (cards != null) {
                return cards.size();
            }
            return 0;
        }

        /**
         * Keeps the avatar and phone views from the item binding so that binding does not look
         * them up again.
         */
        static class InvitationViewHolder extends RecyclerView.ViewHolder {
            private ItemVipPresenterLayoutBinding binding;
            ImageView avatarView;
            TextView phoneText;

            public InvitationViewHolder(ItemVipPresenterLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                avatarView = binding.avatarImage;
                phoneText = binding.phoneText;
            }
        }
    }
}
