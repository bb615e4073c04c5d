/*
 * Drives a VIP purchase screen: it loads the member's status, price options, privileges, banners
 * and coupons from the server and renders them into a RecyclerView whose header and footer are
 * data-bound layouts. It starts a payment or a yearly upgrade when the user taps a buy button or
 * an EventBus event asks for one. Loading runs onActivityCreated → reloadData → loadVipMsg →
 * updateVipStatusView → loadVipPrices → updatePriceList, and updatePriceList returns early without
 * vipMsg, so prices are only rendered once the status is known. The pending purchase (order
 * number, coupon, pay channel) lives in fields shared between the payment calls and onResume,
 * which confirms a payment or upgrade when the user comes back. Three agreement checkboxes mirror
 * one another and a static flag in ExpertHelper.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FootorVipcenterBuyBinding;
import com.sylevo.caibo.databinding.HeaderVipcenterBuyBinding;
import com.sylevo.cp365.adapter.RvParentAdapter;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.customview.BannerView2;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.dialog.PopGetHbView;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.sylevo.cp365.dialog.PopVipCouponView;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.PresenterVIPActivity;
import com.sylevo.cp365.ui.activity.ReviseRenewActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.BaseResponseData;
import com.valrovo.corelib.http.bean.GetVipHbData;
import com.valrovo.corelib.http.bean.GetVipMinusData;
import com.valrovo.corelib.http.bean.VipMsgData;
import com.valrovo.corelib.http.bean.VipPricesData;
import com.valrovo.corelib.http.bean.VipPrivilegesData;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.provider.AccountCache;

import app.net.api.ApiRequests;

import app.common.ExpertHelper;
import app.common.ToastUtil2;
import app.common.UrlConfig;

import app.event.ContentRecord;
import app.event.CountFlagRecord;
import app.event.LoginEvent;
import app.event.NamedSizeRecord;
import event.PriceSelectedEvent;
import event.VipPayEvent;

import api.banner.ExpertApiClient;

import app.util2.AnimResources;
import app.util2.DisplayUtils;
import log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import popup.PopupBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.text.StringUtil2;

import app.util.ImageUtils;
import app.util.NumberParser;

import vip.RenewCancelEvent;
import vip.VipBuyEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound in onCreateView and the header and footer bindings in onViewCreated. Every load
 * callback writes into those bindings, so the loaders are started from onActivityCreated, which
 * runs after both.
 */
public class VIPCenterBuyFragment extends BaseFragment {

    /**
     * Stays "" when there are no arguments, and may become null when newInstance was given null;
     * TextUtils.isEmpty treats both the same. An empty value makes confirmPayment take the plain
     * membership branch, while a non-empty one is sent with the purchase and reported in an extra
     * ContentRecord.
     */
    private String videoId = "";
    /**
     * Read from param1 and only used as the label of the enter-source tracking calls in
     * updateVipStatusView.
     */
    private String enterSource;
    private String enterSourceExtra;
    RecyclerView rightsRecyclerView;
    TextView serviceStatementTv;
    LinearLayout serviceStatementLayout;
    TextView agreementTv;
    LinearLayout bottomPayLayout;
    ConstraintLayout vipContinueLayout;
    TextView bottomContinueBtn;
    TextView bottomUpBtn;
    LinearLayout bottomProtocolLayout;
    TextView protocolHintTv;
    TextView serviceProtocolTv;
    TextView msgTv;
    CheckBox selectProtocolBottomCheck;
    /**
     * Set from VipBuyEvent, and cleared when a price is tapped or when either success popup is
     * dismissed.
     */
    private String pendingTag;
    BaseActivity baseActivity;
    HeaderVipcenterBuyBinding headerBinding;
    FootorVipcenterBuyBinding footerBinding;

    /**
     * Renders vipPrices in headerBinding.A. It is created in onViewCreated with a callback that
     * receives the tapped position.
     */
    private VIPCenterBuyActivity.VIPInfoAdapter vipInfoAdapter;
    private RvParentAdapter privilegeAdapter;
    /**
     * Null until updatePriceList or a price tap assigns it, and startPay does nothing for type 0
     * while it is null. It is only ever taken from vipPrices, which are loaded after vipMsg, so a
     * non-null value implies vipMsg is non-null.
     */
    VipPricesData.DataBean selectedPrice;
    /**
     * Latest member status from loadVipMsg. It is null until the first successful load and is
     * never reset to null by this class.
     */
    VipMsgData.DataBean vipMsg;

    private String typeCode = "0";
    /**
     * Kept across price reloads and reapplied by updatePriceList, which resets it to 0 when it no
     * longer indexes into the refreshed vipPrices.
     */
    int selectedIndex = 0;
    /**
     * Passed to vipInfoAdapter at construction and always updated in place with clear/addAll,
     * never reassigned.
     */
    ArrayList<VipPricesData.DataBean> vipPrices = new ArrayList<>();
    /**
     * Passed to privilegeAdapter at construction and, like vipPrices, only updated in place.
     */
    private ArrayList<VipPrivilegesData.PrivilegeListBean> privilegeList = new ArrayList<>();
    /**
     * Holds the banners last rendered, so the position reported by the banner click listener
     * indexes the same entry whose image was placed at that position.
     */
    private ArrayList<AdData.AdBean> bannerList = new ArrayList<>();

    /**
     * Checked and cleared in onResume. When set, the next resume calls confirmPayment(false) to
     * ask the server whether the order went through. The field is not private, so other classes in
     * the package can set it.
     */
    boolean payCheckPending = false;
    /**
     * Same one-shot pattern as payCheckPending, but onResume calls payUpYear instead.
     */
    boolean upYearPayPending = false;
    /**
     * Order of the purchase in progress. It is cleared on success, on a network error and on a
     * failed second check. It is kept when the first check fails, so the dialog's confirm button
     * can query the same order.
     */
    String orderNo = "";
    /**
     * Only used as the tracking label when an upgrade succeeds.
     */
    String upYearPayType = "";
    /**
     * couponId and payChannelCode are sent with buyVip, and all three of these fields are reset
     * together with orderNo.
     */
    String couponId = "";
    String couponType = "";
    String payChannelCode = "";

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Fetches the logged-in user's info on the io scheduler and hands it, on the main thread, to
     * UserMoneyConsumer together with this fragment and payType. Errors are swallowed, so a failed
     * lookup starts nothing further from here.
     */
    private void checkBalanceThenPay(final int payType) {
        ExpertApiClient.getInstance().getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserMoneyConsumer(this, payType),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        });
    }

    /**
     * Asks the server to settle the purchase for orderNo. afterDialog is false on the first check,
     * from onResume, and true when the user confirms in the result dialog. A failed first check
     * opens the dialog and keeps the pending fields; a failed second check clears them and shows
     * the server message. The dialog's own confirm button therefore never reopens the dialog.
     */
    final void confirmPayment(final boolean afterDialog) {
        // Without a video id, the fifth buyVip argument is an empty string. Otherwise the video id
        // is sent, and the success path also posts a ContentRecord for it.
        if (TextUtils.isEmpty(videoId)) {
            ApiRequests.buyVip(
                    getUserName(),
                    couponId,
                    payChannelCode,
                    orderNo,
                    "",
                    new app.net.ResultCallback<BaseResponseData>() {
                        @Override
                        public void accept(BaseResponseData data) {
                            // On success the current orderNo is copied into title before it is
                            // cleared, because showPaySuccessPop formats that value. The pending
                            // fields are reset so a later onResume cannot settle the same order
                            // twice. The events are posted on the default bus, and
                            // refreshVipStatus asks the app object to update membership.
                            if ("0".equals(data.getCode())) {
                                doClickType("vip_center_pay_success", orderNo);
                                couponId = "";
                                couponType = "";
                                payChannelCode = "";
                                String title = orderNo;
                                orderNo = "";
                                EventBus.getDefault().post(new ContentRecord(8));
                                EventBus.getDefault().post(new LoginEvent());
                                showPaySuccessPop(title);
                                CaiboApp.getInstance().refreshVipStatus();
                                return;
                            }
                            // Second check after the user said payment was done: the order is
                            // dropped and the server's message is shown.
                            if (afterDialog) {
                                couponId = "";
                                couponType = "";
                                payChannelCode = "";
                                orderNo = "";
                                showWhatMore(data.getMsg());
                                return;
                            }
                            // First check did not succeed, so the user is asked whether payment
                            // was completed. The dismiss action leaves orderNo and the other
                            // fields intact, and the confirm action re-runs this method with
                            // afterDialog true.
                            DialogHelper.showPayResultDialog(
                                    getActivity(),
                                    "",
                                    "请确认是否已完成支付？",
                                    "未支付",
                                    "支付完成",
                                    dialog -> dialog.dismiss(),
                                    dialog -> confirmPayment(true),
                                    "会员"
                            );
                        }
                    },
                    new app.net.ResultCallback<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // A network failure discards the pending order, so no later confirm
                            // can retry it.
                            couponId = "";
                            couponType = "";
                            payChannelCode = "";
                            orderNo = "";
                        }
                    }
            );
        } else {
            ApiRequests.buyVip(getUserName(), couponId, payChannelCode, orderNo, videoId,
                    new app.net.ResultCallback<BaseResponseData>() {
                        @Override
                        public void accept(BaseResponseData data) {
                            // Same as the success path above. In addition, a ContentRecord of
                            // TYPE_SIX with link "5" and the video id as title is posted; the
                            // inner isEmpty check repeats this branch's own condition.
                            if ("0".equals(data.getCode())) {
                                doClickType("vip_center_pay_success", orderNo);
                                couponId = "";
                                couponType = "";
                                String title = orderNo;
                                payChannelCode = "";
                                orderNo = "";
                                if (!TextUtils.isEmpty(videoId)) {
                                    ContentRecord buyRecord = new ContentRecord();
                                    buyRecord.setCount(ContentRecord.TYPE_SIX);
                                    buyRecord.setLink("5");
                                    buyRecord.setTitle(videoId);
                                    EventBus.getDefault().post(buyRecord);
                                }
                                EventBus.getDefault().post(new ContentRecord(8));
                                EventBus.getDefault().post(new LoginEvent());
                                showPaySuccessPop(title);
                                CaiboApp.getInstance().refreshVipStatus();
                                return;
                            }
                            if (afterDialog) {
                                couponId = "";
                                couponType = "";
                                payChannelCode = "";
                                orderNo = "";
                                showWhatMore(data.getMsg());
                                return;
                            }
                            DialogHelper.showPayResultDialog(
                                    getActivity(),
                                    "",
                                    "请确认是否已完成支付？",
                                    "未支付",
                                    "支付完成",
                                    dialog -> dialog.dismiss(),
                                    dialog -> confirmPayment(true),
                                    "会员"
                            );
                        }
                    },
                    new app.net.ResultCallback<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            couponId = "";
                            couponType = "";
                            payChannelCode = "";
                            orderNo = "";
                        }
                    }
            );
        }
    }

    /**
     * Loads carousel entries for the code "130" and the saved "key_bannerlocation" preference,
     * which is empty when unset. headerBinding.c is shown only when the code is "0000" and at
     * least one banner came back. Any other response hides it, while an error leaves it as it was.
     */
    private void loadBanners() {
        ExpertApiClient.getInstance().getCarouselImages("130",
                PreferenceHelper.getStringOrDefault(getContext(), "key_bannerlocation", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdData>() {
                    @Override
                    public void accept(AdData result) {
                        if (result != null && "0000".equals(result.getResultCode())) {
                            // The list is replaced before the listener is attached, and images is
                            // built from it in order. As a result, index i in onClick is the
                            // banner whose image sits at position i.
                            bannerList.clear();
                            bannerList.addAll(result.getResult());
                            if (bannerList.size() > 0) {
                                headerBinding.c.setVisibility(View.VISIBLE);
                                List<String> images = new ArrayList<>();
                                for (AdData.AdBean banner : bannerList) {
                                    images.add(banner.getAndroidImgUrl());
                                }
                                headerBinding.b.setData(images);
                                headerBinding.b.setListener(new BannerView2.OnBannerClickListener() {
                                    @Override
                                    public void onClick(int i) {
                                        doClickType("vip_center_banner", String.valueOf(i));
                                        CaiboApp.getInstance().openAdLoggedIn(bannerList.get(i));
                                    }
                                });
                                return;
                            }
                            headerBinding.c.setVisibility(View.GONE);
                            return;
                        }
                        headerBinding.c.setVisibility(View.GONE);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable th) {
                            }
                        });
    }

    /**
     * Called from loadVipMsg only when the status allows claiming a coupon. Success shows
     * PopVipCouponView under the tag "popVipCouponView". A non-"0" code shows the server message
     * as a toast, and errors are ignored.
     */
    private void loadVipCoupon() {
        ApiRequests.getVipMinusCoupon(getUserName(),
                new app.net.ResultCallback<GetVipMinusData>() {
                    @Override
                    public void accept(GetVipMinusData data) {
                        if ("0".equals(data.getCode())) {
                            showCouponPop(
                                    data.getData().getTitle(),
                                    data.getData().getShowMoney(),
                                    data.getData().getExpireDay()
                            );
                        } else {
                            ToastUtil2.showToastText(CaiboApp.getInstance().getApplicationContext(), data.getMsg());
                        }
                    }
                },
                new app.net.ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }
        );
    }

    /**
     * Claims a red packet of the given sub-type for the privilege at position; both values come
     * from a NamedSizeRecord with id 4. On success it re-requests privileges and then looks up the
     * matching sub-privilege in the list as it is now, because loadPrivileges only replaces
     * privilegeList when its own response arrives.
     */
    private void receiveRedPacket(final String type, final int position) {
        ApiRequests.getVipMonthCoupon(this, getUserName(), type,
                new app.net.ResultCallback<GetVipHbData>() {
                    @Override
                    public void accept(GetVipHbData data) {
                        if ("0".equals(data.getCode())) {
                            loadPrivileges();
                            List<VipPrivilegesData.SubPrivilegeListBean> mSubPrivilegeList = privilegeList.get(position).getSubPrivilegeList();
                            // Linear search for the first sub-privilege whose hb_subType equals
                            // type. For example, type "b" against sub-types ["a","c"] ends with i
                            // == 2 and subIndex still -1, so no popup is shown.
                            int subIndex = -1;
                            int i = 0;
                            while (true) {
                                if (i >= mSubPrivilegeList.size()) {
                                    break;
                                } else if (type.equals(mSubPrivilegeList.get(i).getHb_subType())) {
                                    subIndex = i;
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            if (subIndex != -1) {
                                PopGetHbView view = new PopGetHbView(getActivity(), 0, mSubPrivilegeList.get(subIndex), null);
                                PopupBuilder.with(getActivity()).setView(view).show();
                                return;
                            }
                            return;
                        }
                        showToast(data.getMsg());
                    }
                },
                new app.net.ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }
        );
    }

    /**
     * Stores the member status and redraws the status views. updateVipStatusView then requests
     * prices, so each successful status load also refreshes the price list. Non-"0" codes and
     * errors keep the previous vipMsg and views.
     */
    private void loadVipMsg() {
        ApiRequests.getVipMsg(getUserName(),
                new app.net.ResultCallback<VipMsgData>() {
                    @Override
                    public void accept(VipMsgData data) {
                        if ("0".equals(data.getCode())) {
                            if (data.getData().isCanGetVipCoupon()) {
                                loadVipCoupon();
                            }
                            vipMsg = data.getData();
                            updateVipStatusView();
                        }
                    }
                },
                new app.net.ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }
        );
    }

    /**
     * On success vipPrices is refilled in place and re-rendered via updatePriceList. A failure
     * keeps the old list and the old selection.
     */
    private void loadVipPrices() {
        ApiRequests.getVipPrices(this, getUserName(),
                new app.net.ResultCallback<VipPricesData>() {
                    @Override
                    public void accept(VipPricesData data) {
                        if ("0".equals(data.getCode())) {
                            vipPrices.clear();
                            vipPrices.addAll(data.getData());
                            updatePriceList();
                        }
                    }
                },
                new app.net.ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }
        );
    }

    /**
     * Requests privileges with the fixed argument "1". On success the message text and header
     * title are always updated. The list and adapter change only when the response contains a
     * privilege list, and the adapter's selected position comes from the vip type in that same
     * response, not from the field vipMsg.
     */
    private void loadPrivileges() {
        ApiRequests.getVipPrivileges(this, getUserName(), "1",
                new app.net.ResultCallback<VipPrivilegesData>() {
                    @Override
                    public void accept(VipPrivilegesData data) {
                        if ("0".equals(data.getCode())) {
                            msgTv.setText(data.getData().getUpYearMsg());
                            headerBinding.l.setText(data.getData().getTopTitle());
                            if (data.getData().getPrivilegeList() != null) {
                                privilegeList.clear();
                                privilegeList.addAll(data.getData().getPrivilegeList());
                                privilegeAdapter.setSelectedPosition(data.getData().getVipMsg().getVipType());
                                privilegeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                },
                new app.net.ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }
        );
    }

    /**
     * Renders the header and bottom bar from vipMsg and re-binds the buy buttons. It distinguishes
     * three cases: an active member with auto-pay, an active member without it, and any status
     * other than "1". It ends by requesting prices, which keeps price rendering behind the status.
     */
    private void updateVipStatusView() {
        // Avatar and nickname are filled only when an account is cached. nickNameNew is used when
        // non-empty, and getNickName() otherwise.
        if (AccountCache.getInstance(getActivity()).getAccount() != null) {
            ImageUtils.loadImage(
                    headerBinding.e.getContext(), getHeadUrl(), headerBinding.e,
                    com.valrovo.expert.R.drawable.bg_vip_head_default, com.valrovo.expert.R.drawable.bg_vip_head_default
            );
            String nickNewName = CaiboApp.getInstance().getCurrentAccount().nickNameNew;
            headerBinding.f.setText(TextUtils.isEmpty(nickNewName) ? getNickName() : nickNewName);
        }
        // Nothing below can be drawn without status, so the price request at the end is also
        // skipped until vipMsg is loaded.
        if (vipMsg == null) {
            return;
        }
        // A type that is empty or "-1" logs enter_source_0 and hides the badge. Any other type
        // logs enter_source_1, and headerBinding.h appears only while the status is "1". The badge
        // uses one image for types "4" and "5", another for "3", and a third for every other type.
        if (!TextUtils.isEmpty(vipMsg.getVipType()) && !"-1".equals(vipMsg.getVipType())) {
            doClickType("vip_center_enter_source_1", enterSource);
            if ("1".equals(vipMsg.getVipStatus())) {
                headerBinding.h.setVisibility(View.VISIBLE);
                if ("4".equals(vipMsg.getVipType()) || "5".equals(vipMsg.getVipType())) {
                    headerBinding.h.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_act);
                } else if ("3".equals(vipMsg.getVipType())) {
                    headerBinding.h.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_year);
                } else {
                    headerBinding.h.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_month);
                }
            } else {
                headerBinding.h.setVisibility(View.GONE);
            }
        } else {
            headerBinding.h.setVisibility(View.GONE);
            doClickType("vip_center_enter_source_0", enterSource);
        }
        // Defaults are applied on every pass, and the branches below only change what differs.
        // Without this reset, a later reload, for example after RenewCancelEvent, would keep the
        // visibility and labels of the previous state.
        headerBinding.s.setVisibility(View.VISIBLE);
        headerBinding.s.setText("立即开通");
        vipContinueLayout.setVisibility(View.GONE);
        footerBinding.b.setVisibility(View.VISIBLE);
        bottomContinueBtn.setTextColor(0xFFCE160E);
        bottomContinueBtn.setBackgroundResource(com.valrovo.expert.R.drawable.bg_vip_top_empty_btn);
        if ("1".equals(vipMsg.getVipStatus())) {
            headerBinding.v.setVisibility(View.GONE);
            headerBinding.d.setVisibility(View.GONE);
            // Auto-pay member: the top button becomes "续费管理" and the footer buy views are hidden.
            // The continue/upgrade bar appears only for types "0", "1" and "2", and its upgrade
            // button text comes from getUpYearVipMsg().
            if (vipMsg.isIsAutoPay()) {
                headerBinding.g.setText(vipMsg.getExpireTime());
                headerBinding.k.setVisibility(View.GONE);
                headerBinding.s.setText("续费管理");
                footerBinding.b.setVisibility(View.GONE);
                footerBinding.c.setVisibility(View.GONE);
                footerBinding.h.setVisibility(View.GONE);
                if ("0".equals(vipMsg.getVipType()) || "1".equals(vipMsg.getVipType()) || "2".equals(vipMsg.getVipType())) {
                    vipContinueLayout.setVisibility(View.VISIBLE);
                    bottomContinueBtn.setVisibility(View.VISIBLE);
                    bottomUpBtn.setVisibility(View.VISIBLE);
                    bottomUpBtn.setText(vipMsg.getUpYearVipMsg().getButtonText());
                    bottomContinueBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doClickType("vip_center_continue", "底部");
                            startPay(0);
                        }
                    });
                } else {
                    vipContinueLayout.setVisibility(View.GONE);
                }
                bottomProtocolLayout.setVisibility(View.GONE);
                headerBinding.s.setVisibility(View.VISIBLE);
            } else {
                // Active member without auto-pay: the expiry date is shown with a suffix, the top
                // button switches to renewal, and the continue bar is always shown. Types other
                // than "0", "1" and "2" hide the upgrade button and give the continue button the
                // filled style instead of the outlined default set above.
                headerBinding.g.setText(vipMsg.getExpireTime() + "到期");
                headerBinding.k.setVisibility(View.GONE);
                headerBinding.s.setText("续费会员");
                bottomProtocolLayout.setVisibility(View.GONE);
                vipContinueLayout.setVisibility(View.VISIBLE);
                footerBinding.c.setVisibility(View.GONE);
                footerBinding.b.setVisibility(View.GONE);
                footerBinding.h.setVisibility(View.GONE);
                bottomContinueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doClickType("vip_center_continue", "底部");
                        startPay(0);
                    }
                });
                if ("0".equals(vipMsg.getVipType()) || "1".equals(vipMsg.getVipType()) || "2".equals(vipMsg.getVipType())) {
                    bottomUpBtn.setVisibility(View.VISIBLE);
                    bottomUpBtn.setText(vipMsg.getUpYearVipMsg().getButtonText());
                } else {
                    bottomUpBtn.setVisibility(View.GONE);
                    bottomContinueBtn.setTextColor(0xFFFFFFFF);
                    bottomContinueBtn.setBackgroundResource(com.valrovo.corelib.R.drawable.app_rec_ce160e_20);
                }
            }
            // For active members the upgrade button posts NamedSizeRecord(2), which onEvnet
            // handles as an upgrade from the bottom bar and routes to startPay(1).
            bottomUpBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new NamedSizeRecord(2));
                }
            });
        } else {
            // Status other than "1": headerBinding.d and footerBinding.c are shown, and the
            // save-money string is rendered in two colours at size 12.
            headerBinding.d.setVisibility(View.VISIBLE);
            footerBinding.c.setVisibility(View.VISIBLE);
            bottomProtocolLayout.setVisibility(View.GONE);
            headerBinding.v.setVisibility(View.GONE);
            StringUtil2.setSpannableText(headerBinding.g, vipMsg.getSaveMoneyStr(), 12, "#AE9F99", 12, "#FFE3DE");
            headerBinding.k.setVisibility(View.GONE);
        }
        // The top button's action is chosen from its current label, so these literals must stay
        // identical to the ones set above. "续费管理" opens renewal management. "续费会员" logs a continue
        // click and any other label logs a buy click, and both of these go to startPay(0).
        // Logged-out users are sent to login.
        headerBinding.s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    if ("续费管理".equals(headerBinding.s.getText().toString().trim())) {
                        doClickType("vip_center_renew");
                        ReviseRenewActivity.start(getActivity());
                        return;
                    }
                    if ("续费会员".equals(headerBinding.s.getText().toString().trim())) {
                        doClickType("vip_center_continue", "顶部");
                    } else {
                        doClickType("vip_center_buy", "顶部");
                    }
                    startPay(0);
                    return;
                }
                Navigator.goLogin(getActivity());
            }
        });
        // The footer buy button and the middle button below differ only in their tracking label;
        // both require login before startPay(0).
        footerBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    doClickType("vip_center_buy", "底部");
                    startPay(0);
                } else {
                    Navigator.goLogin(getActivity());
                }
            }
        });
        headerBinding.r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    doClickType("vip_center_buy", "中间");
                    startPay(0);
                } else {
                    Navigator.goLogin(getActivity());
                }
            }
        });
        // Prices are requested only here, after vipMsg is known, because updatePriceList returns
        // early without it.
        loadVipPrices();
    }

    /**
     * Re-renders prices after a load. It clears every selected flag, marks the entry at
     * selectedIndex and stores it as selectedPrice. It then shows or hides the auto-renew
     * agreement links to match that entry's auto-pay setting. An empty list leaves selectedPrice
     * and the links as they were.
     */
    private void updatePriceList() {
        if (vipMsg == null) {
            return;
        }
        // The 18sp size is divided by DisplayUtils.getHalfScale(); a value of 1.5, for example,
        // yields 12sp on both buy buttons.
        headerBinding.r.setTextSize(18.0f / DisplayUtils.getHalfScale());
        footerBinding.b.setTextSize(18.0f / DisplayUtils.getHalfScale());
        vipInfoAdapter.setSelectionEnabled(true);
        for (VipPricesData.DataBean item : vipPrices) {
            item.setSelected(false);
        }
        if (vipPrices.size() > 0) {
            // selectedIndex carries over from the previous selection, and falls back to the first
            // entry when the new list is shorter.
            if (selectedIndex >= vipPrices.size()) {
                selectedIndex = 0;
            }
            // Example: selectedIndex 3 followed by a reload with two prices resets the index to 0,
            // so the first price is flagged and becomes selectedPrice.
            vipPrices.get(selectedIndex).setSelected(true);
            selectedPrice = vipPrices.get(selectedIndex);
            if (vipPrices.get(selectedIndex).isAutoPay()) {
                headerBinding.o.setVisibility(View.VISIBLE);
                footerBinding.g.setVisibility(View.VISIBLE);
                headerBinding.m.setVisibility(View.VISIBLE);
            } else {
                headerBinding.o.setVisibility(View.GONE);
                footerBinding.g.setVisibility(View.GONE);
                headerBinding.m.setVisibility(View.VISIBLE);
            }
        }
        vipInfoAdapter.notifyDataSetChanged();
        serviceStatementLayout.setVisibility(View.VISIBLE);
        // Reads the selected entry's remark when there is at least one price.
        if (vipPrices.size() > 0) {
            StringUtil2.setHighlightedText(headerBinding.j, vipPrices.get(selectedIndex).getRemark(), 12, "#999999", "#ce160e");
        }
        // Only footerBinding.d's lead-in text depends on the active status; the button labels are
        // the same in both branches.
        if (isVipActive()) {
            headerBinding.r.setText("确认协议并开通会员");
            footerBinding.b.setText("确认协议并开通会员");
            footerBinding.d.setText("续费前请阅读");
        } else {
            headerBinding.r.setText("确认协议并开通会员");
            footerBinding.b.setText("确认协议并开通会员");
            footerBinding.d.setText("我已阅读并同意");
        }
    }

    /**
     * Status "1" counts as active throughout this class, and a missing vipMsg counts as inactive.
     */
    private boolean isVipActive() {
        return vipMsg != null && "1".equals(vipMsg.getVipStatus());
    }

    /**
     * Refreshes privileges and status when the user is logged in, or when either has not been
     * loaded yet. A logged-out visitor who already has both gets no request. Called on creation
     * and whenever a success popup is dismissed.
     */
    private void reloadData() {
        if (isLogin() || vipMsg == null || privilegeList.isEmpty()) {
            loadPrivileges();
            loadVipMsg();
        }
    }

    /**
     * The keys must match those read in onCreate: param1 becomes enterSource, param2
     * enterSourceExtra and mVideoId videoId.
     */
    public static VIPCenterBuyFragment newInstance(String param1, String param2, String mVideoId) {
        VIPCenterBuyFragment fragment = new VIPCenterBuyFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("mVideoId", mVideoId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Formats the value as an amount without trailing zeros and shows the payment-success popup;
     * dismissing it clears pendingTag and reloads the data. Examples: "12.5" becomes "12.50" and
     * then "12.5"; "12" becomes "12.00" and then "12"; "12.34" stays "12.34"; text that
     * parseDoubleSafe cannot read becomes 0.0 and then "0".
     */
    private void showPaySuccessPop(String orderPrice) {
        String streaNumer;
        DecimalFormat df = new DecimalFormat("#0.00");
        String resultPrice = df.format(NumberParser.parseDoubleSafe(orderPrice, 0.0d));
        // The dot is escaped because split takes a regular expression. With a plain ".", every
        // character would match and the resulting array would be empty.
        String[] strs = resultPrice.split("\\.");
        if (resultPrice.endsWith(".00")) {
            streaNumer = strs[0];
        } else {
            String dot = strs[1];
            // The ".00" case is handled above, so at most one trailing zero remains and trimming
            // one character is enough, for example "3.10" becomes "3.1".
            streaNumer = strs[0] + "." + (dot.endsWith("0") ? dot.substring(0, dot.length() - 1) : dot);
        }
        PayOkData payData = new PayOkData("会员", "会员中心", streaNumer + "球币", 4);
        List<PayOkData> payDataList = new ArrayList<>();
        payDataList.add(payData);
        PopPayOkView view = new PopPayOkView(getActivity(), payDataList, streaNumer, "稍后可前往【我的】-【VIP会员】查看");
        view.setOnPopDismissListener(() -> {
            pendingTag = "";
            reloadData();
        });
        PopupBuilder.with(getActivity()).setView(view).show();
    }

    /**
     * Shows the upgrade amount string from vipMsg as it is, without the number formatting used for
     * purchases. Dismissing the popup clears pendingTag and reloads the data.
     */
    private void showUpYearSuccessPop() {
        PayOkData payData = new PayOkData("升级年会员", "会员中心", vipMsg.getUpYearVipMsg().getNeedAmount() + "球币", 4);
        List<PayOkData> payDataList = new ArrayList<>();
        payDataList.add(payData);
        PopPayOkView view = new PopPayOkView(getActivity(), payDataList,
                vipMsg.getUpYearVipMsg().getNeedAmount(), "稍后可前往【我的】-【VIP会员】查看");
        view.setOnPopDismissListener(() -> {
            pendingTag = "";
            reloadData();
        });
        PopupBuilder.with(getActivity()).setView(view).show();
    }

    private void showCouponPop(String title, String money, String expDate) {
        PopupBuilder.with(getActivity())
                .setView(new PopVipCouponView(getActivity(), title, money, expDate))
                .showWithTag("popVipCouponView");
    }

    /**
     * Charges the upgrade amount from vipMsg.getUpYearVipMsg(), so vipMsg must already be loaded.
     * Success posts LoginEvent and shows the upgrade popup. A non-"0" code shows the server
     * message, and errors are ignored.
     */
    final void payUpYear() {
        ApiRequests.upgradeVipToYear(getUserName(), vipMsg.getUpYearVipMsg().getNeedAmount(),
                new app.net.ResultCallback<BaseResponseData>() {
                    @Override
                    public void accept(BaseResponseData data) {
                        if ("0".equals(data.getCode())) {
                            doClickType("vip_center_pay_success", upYearPayType);
                            EventBus.getDefault().post(new LoginEvent());
                            showUpYearSuccessPop();
                        } else {
                            showToast(data.getMsg());
                        }
                    }
                },
                new app.net.ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }
        );
    }

    /**
     * Type 1 (upgrade) goes straight to the balance check. Any other type needs a selected price
     * and, unless the status is "1", a checked agreement box in the header. If the box is
     * unchecked, it shows a hint naming one or both agreements, depending on auto-pay, and shakes
     * the three agreement areas instead of paying.
     */
    private void startPay(int type) {
        if (1 == type) {
            checkBalanceThenPay(type);
            return;
        }
        if (selectedPrice != null) {
            // vipMsg is non-null here, because selectedPrice is only taken from vipPrices, and
            // those are loaded after vipMsg.
            if (!"1".equals(vipMsg.getVipStatus()) && !headerBinding.m.isChecked()) {
                if (selectedPrice.isAutoPay()) {
                    showCenterToast("请仔细阅读并勾选同意《会员服务协议》《自动续费服务协议》");
                } else {
                    showCenterToast("请仔细阅读并勾选同意《会员服务协议》");
                }
                // The shake animation id is resolved by name at runtime, and one Animation
                // instance is started on all three views.
                Animation animation = AnimationUtils.loadAnimation(getContext(), AnimResources.getAnimResId(getContext(), "umcsdk_anim_shake"));
                bottomProtocolLayout.startAnimation(animation);
                headerBinding.i.startAnimation(animation);
                footerBinding.c.startAnimation(animation);
                return;
            }
            checkBalanceThenPay(type);
        }
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        // Runs after onViewCreated, so the bindings that the load callbacks write to already
        // exist.
        super.onActivityCreated(bundle);
        reloadData();
        loadBanners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The purchase is retried only if a price is still selected.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && selectedPrice != null) {
            startPay(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave videoId at "" and the two source fields null.
        if (getArguments() != null) {
            enterSource = getArguments().getString("param1");
            enterSourceExtra = getArguments().getString("param2");
            videoId = getArguments().getString("mVideoId");
        }
        Logger.logMessage("VIPCenterBuyFragment enter");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_vipcenter_buy, container, false);
        rightsRecyclerView = view.findViewById(R.id.rights_recyclerview);
        serviceStatementTv = view.findViewById(R.id.service_statement_tv);
        serviceStatementLayout = view.findViewById(R.id.service_statement_ll);
        agreementTv = view.findViewById(R.id.agreement_tv);
        bottomPayLayout = view.findViewById(R.id.bottom_pay);
        vipContinueLayout = view.findViewById(R.id.vip_continue);
        bottomContinueBtn = view.findViewById(R.id.bottom_continue);
        bottomUpBtn = view.findViewById(R.id.bottom_up);
        bottomProtocolLayout = view.findViewById(R.id.bottom_protocal);
        protocolHintTv = view.findViewById(R.id.protacal_hint);
        serviceProtocolTv = view.findViewById(R.id.service_protocal);
        msgTv = view.findViewById(R.id.msg);
        selectProtocolBottomCheck = view.findViewById(R.id.select_protocol_bottom);
        return view;
    }

    /**
     * Buys the selected price, subject to the same price and agreement checks as a button tap.
     */
    @Subscribe
    public void onEvent(VipPayEvent event) {
        startPay(0);
    }

    /**
     * Dispatches actions by id after a login check. Ids 0 and 3 buy the selected price, with 3
     * tracked as a red-packet entry. Ids 1, 2, 5 and 6 start the upgrade, each with its own
     * tracking label. Id 4 claims a red packet, using the event's name as sub-type and its size as
     * the privilege position. Other ids are ignored.
     */
    @Subscribe
    public void onEvnet(NamedSizeRecord event) {
        if (!isLogin()) {
            Navigator.goLogin(getActivity());
        } else if (event.getId() == 0) {
            if (selectedPrice != null) {
                startPay(0);
            }
        } else if (event.getId() == 1) {
            doClickType("vip_center_up_year", "中间");
            startPay(1);
        } else if (event.getId() == 2) {
            doClickType("vip_center_up_year", "底部");
            startPay(1);
        } else if (event.getId() == 3) {
            if (selectedPrice != null) {
                doClickType("vip_center_buy", "红包");
                startPay(0);
            }
        } else if (event.getId() == 4) {
            doClickType("vip_center_red_get");
            receiveRedPacket(event.getName(), event.getSize());
        } else if (event.getId() == 5) {
            doClickType("vip_center_up_year", "大数据");
            startPay(1);
        } else if (event.getId() == 6) {
            doClickType("vip_center_up_year", "历史同比");
            startPay(1);
        }
    }

    /**
     * Repeats the login-dependent toggle from onViewCreated: headerBinding.t is shown to logged-in
     * users and headerBinding.u otherwise.
     */
    @Override
    protected void onLoginSuccess(int resultCode) {
        super.onLoginSuccess(resultCode);
        if (isLogin()) {
            headerBinding.t.setVisibility(View.VISIBLE);
            headerBinding.u.setVisibility(View.GONE);
        } else {
            headerBinding.t.setVisibility(View.GONE);
            headerBinding.u.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each flag is cleared before its call, so the check runs once per time it is set rather than
     * on every later resume. Both can run on the same resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (payCheckPending) {
            payCheckPending = false;
            confirmPayment(false);
        }
        if (upYearPayPending) {
            upYearPayPending = false;
            payUpYear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inflated without a parent because they are added to the privilege list as header and
        // footer views further down, not attached to this layout directly.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_vipcenter_buy, null, false);
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.footor_vipcenter_buy, null, false);
        // The agreement title is wrapped with colour and size markup by mFontUtil and then parsed
        // back into styled text.
        String agreementText = "开通即代表同意"
                + mFontUtil.wrapSized("#333333", DisplayUtils.fontSizeToPx(14), "《用户购买服务协议》");
        agreementTv.setText(mFontUtil.parse(agreementText));
        headerBinding.n.setOnClickListener(
                v -> CustomWebActivity.startNormalWeb(getContext(),
                        UrlConfig.VIP_AGREEMENT_URL, "会员服务协议", false, ""));

        headerBinding.o.setOnClickListener(
                v -> CustomWebActivity.startNormalWeb(getContext(),
                        UrlConfig.AUTO_RENEW_AGREEMENT_URL, "自动续费服务协议", false, ""));

        footerBinding.g.setOnClickListener(
                v -> CustomWebActivity.startNormalWeb(getContext(),
                        UrlConfig.AUTO_RENEW_AGREEMENT_URL, "自动续费服务协议", false, ""));

        footerBinding.f.setOnClickListener(
                v -> CustomWebActivity.startNormalWeb(getContext(),
                        UrlConfig.VIP_AGREEMENT_URL, "会员服务协议", false, ""));

        serviceProtocolTv.setOnClickListener(
                v -> CustomWebActivity.startNormalWeb(getContext(),
                        UrlConfig.VIP_AGREEMENT_URL, "会员服务协议", false, ""));

        headerBinding.A.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Tap callback: sets the same selected flags, selectedPrice, remark text and
        // agreement-link visibility as updatePriceList, and also records the position in
        // selectedIndex so a reload keeps the choice. pendingTag is cleared.
        vipInfoAdapter = new VIPCenterBuyActivity.VIPInfoAdapter(1, vipPrices, position -> {
            pendingTag = "";
            selectedIndex = position;
            for (VipPricesData.DataBean item : vipPrices) {
                item.setSelected(false);
            }
            vipPrices.get(position).setSelected(true);
            selectedPrice = vipPrices.get(position);
            vipInfoAdapter.notifyDataSetChanged();
            StringUtil2.setHighlightedText(headerBinding.j, vipPrices.get(position).getRemark(), 12, "#999999", "#ce160e");
            if (selectedPrice.isAutoPay()) {
                headerBinding.o.setVisibility(View.VISIBLE);
                footerBinding.g.setVisibility(View.VISIBLE);
                headerBinding.m.setVisibility(View.VISIBLE);
            } else {
                headerBinding.o.setVisibility(View.GONE);
                footerBinding.g.setVisibility(View.GONE);
                headerBinding.m.setVisibility(View.VISIBLE);
            }
        });

        // All three agreement boxes start from the static ExpertHelper.enableFlagTwo, so the
        // choice outlives this fragment instance.
        selectProtocolBottomCheck.setChecked(ExpertHelper.enableFlagTwo);
        headerBinding.m.setChecked(ExpertHelper.enableFlagTwo);
        footerBinding.e.setChecked(ExpertHelper.enableFlagTwo);
        // The listeners mirror one another. CompoundButton only notifies when the state actually
        // changes, so the chain stops after one round. Only headerBinding.m writes the static
        // flag, and the other two boxes both set headerBinding.m, so a tap on any of them updates
        // the flag.
        selectProtocolBottomCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                headerBinding.m.setChecked(isChecked);
                footerBinding.e.setChecked(isChecked);
            }
        });
        headerBinding.m.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectProtocolBottomCheck.setChecked(isChecked);
                footerBinding.e.setChecked(isChecked);
                ExpertHelper.enableFlagTwo = isChecked;
            }
        });
        footerBinding.e.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                headerBinding.m.setChecked(isChecked);
                selectProtocolBottomCheck.setChecked(isChecked);
            }
        });
        headerBinding.A.setAdapter(vipInfoAdapter);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        rightsRecyclerView.setLayoutManager(manager);
        // The privilege adapter is wrapped so the header and footer bindings scroll in the same
        // RecyclerView as the privileges, below a one-column grid layout.
        privilegeAdapter = new RvParentAdapter(privilegeList, 0);
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(privilegeAdapter);

        headerViewRecyclerAdapter.addHeaderView(headerBinding.getRoot());
        headerViewRecyclerAdapter.addFooterView(this.footerBinding.getRoot());
        rightsRecyclerView.setAdapter(headerViewRecyclerAdapter);

        headerBinding.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresenterVIPActivity.start(v.getContext());
            }
        });
        headerBinding.k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReviseRenewActivity.start(v.getContext());
            }
        });
        // The agreement text opens the purchase agreement page through an Intent built by
        // CustomWebActivity.
        agreementTv.setOnClickListener(
                v -> startActivity(
                        CustomWebActivity.getNormalWebIntent(v.getContext(),
                                UrlConfig.VIP_AGREEMENT_URL, "用户购买服务协议")
                )
        );
        // Initial login toggle; onLoginSuccess applies the same rule after a login finishes.
        if (isLogin()) {
            headerBinding.t.setVisibility(View.VISIBLE);
            headerBinding.u.setVisibility(View.GONE);
        } else {
            headerBinding.t.setVisibility(View.GONE);
            headerBinding.u.setVisibility(View.VISIBLE);
        }
        headerBinding.u.setOnClickListener(v -> Navigator.goLogin(v.getContext()));
    }

    /**
     * Count 1 pushes an external checked state onto all three boxes. Through headerBinding.m's
     * listener, this also updates ExpertHelper.enableFlagTwo when the state changes. Other counts
     * are ignored.
     */
    @Subscribe
    public void onEvent(CountFlagRecord event) {
        if (1 == event.getCount()) {
            selectProtocolBottomCheck.setChecked(event.isEnabled());
            headerBinding.m.setChecked(event.isEnabled());
            footerBinding.e.setChecked(event.isEnabled());
        }
    }

    /**
     * Takes the selection from the flags already set on vipPrices rather than from the event. The
     * first flagged entry becomes selectedIndex and selectedPrice, and the remark and agreement
     * links follow it. If no entry is flagged, nothing changes.
     */
    @Subscribe
    public void onEvent(PriceSelectedEvent event) {
        int selected = -1;
        int i = 0;
        while (true) {
            if (i >= vipPrices.size()) {
                break;
            } else if (vipPrices.get(i).isSelected()) {
                selected = i;
                break;
            } else {
                i++;
            }
        }
        if (selected != -1) {
            selectedIndex = selected;
            selectedPrice = vipPrices.get(selectedIndex);
            vipInfoAdapter.notifyDataSetChanged();
            if (selectedPrice.isAutoPay()) {
                headerBinding.o.setVisibility(View.VISIBLE);
                footerBinding.g.setVisibility(View.VISIBLE);
                headerBinding.m.setVisibility(View.VISIBLE);
            } else {
                headerBinding.o.setVisibility(View.GONE);
                footerBinding.g.setVisibility(View.GONE);
                headerBinding.m.setVisibility(View.VISIBLE);
            }
            StringUtil2.setHighlightedText(headerBinding.j, vipPrices.get(selectedIndex).getRemark(), 12, "#999999", "#ce160e");
        }
    }

    /**
     * Stores the tag carried by the event. It is cleared again when a price is tapped or a success
     * popup is dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipBuyEvent event) {
        pendingTag = event.getPendingTag();
        TextUtils.isEmpty(pendingTag);
    }

    /**
     * Action 1 reloads the status, which redraws the status views and, through
     * updateVipStatusView, the prices. Other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RenewCancelEvent event) {
        if (event.getAction() == 1) {
            loadVipMsg();
        }
    }

}
