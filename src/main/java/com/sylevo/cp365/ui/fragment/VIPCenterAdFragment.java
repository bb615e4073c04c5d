/*
 * Drives a membership purchase page: it loads the member's status and plans, shows them around a
 * privilege image list, and runs the payment flow. onCreateView finds the plain views, and
 * onViewCreated inflates the header and footer bindings and wires the adapters and agreement
 * checkboxes. onActivityCreated then loads banners and membership data, whose callbacks write into
 * those bindings, so this order must hold. A buy tap goes through checkAgreementAndPay and
 * loadUserMoney to UserMoneyConsumer, whose popup writes the order fields read by queryPayResult.
 * priceList, selectedPosition and selectedPrice are shared by the plan adapter, the event handlers
 * and the pay popup.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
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
import com.sylevo.cp365.dialog.PopPayOkView;
import com.sylevo.cp365.dialog.PopPayView;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.PresenterVIPActivity;
import com.sylevo.cp365.ui.activity.ReviseAdRenewActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.VipAdMsgData;
import com.valrovo.corelib.http.bean.VipPricesData;
import com.valrovo.corelib.http.bean.VipPrivilegesData;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.provider.AccountCache;

import app.net.api.ApiRequests;

import app.util.ImageUtils;
import app.util.NumberParser;

import log.Logger;
import app.util2.DisplayUtils;
import app.util2.AnimResources;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import event.EmptyHolder;

import app.common.text.StringUtil2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.NamedSizeRecord;
import app.event.EmptyModelM4;
import app.event.CountFlagRecord;
import app.event.EmptyModelQ4;
import app.event.ContentRecord;

import vip.VipBuyEvent;
import vip.RenewCancelEvent;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import popup.PopupBuilder;

import app.common.ExpertHelper;
import app.common.UrlConfig;

public class VIPCenterAdFragment extends BaseFragment {

    private String enterSource;
    private String extraParam;
    /**
     * onCreate replaces this default with the "mVideoId" argument whenever arguments exist, which
     * yields null if that key was never put.
     */
    private String videoId = "";
    private String sourceType = "0";
    RecyclerView rightsRecyclerView;
    TextView serviceStatementTv;
    LinearLayout serviceStatementLl;
    TextView agreementTv;
    LinearLayout bottomPay;
    ConstraintLayout vipContinue;
    TextView bottomContinue;
    TextView bottomUp;
    LinearLayout bottomProtocal;
    TextView protacalHint;
    TextView serviceProtocal;
    TextView msg;
    /**
     * Both bindings are inflated in onViewCreated and added as header and footer of the rights
     * list, so every method that touches them needs onViewCreated to have run.
     */
    HeaderVipcenterBuyBinding headerBinding;
    FootorVipcenterBuyBinding footerBinding;
    BaseActivity baseActivity;
    /**
     * Assigned by UserMoneyConsumer when the popup opens and set back to null after each popup
     * click.
     */
    PopPayView payView;
    /**
     * Filled from a VipBuyEvent and cleared when a plan is tapped or the success popup is
     * dismissed.
     */
    private String selectedProductId;
    private VIPCenterBuyActivity.VIPInfoAdapter vipInfoAdapter;
    private RvParentAdapter rightsAdapter;
    CheckBox selectProtocolBottom;

    /**
     * Always an element of priceList. It stays null until refreshPriceList, a plan tap or an event
     * handler picks one, and checkAgreementAndPay skips any non-1 type while it is null.
     */
    VipPricesData.DataBean selectedPrice;
    VipAdMsgData.DataBean vipMsgData;

    /**
     * Index into priceList; refreshPriceList resets it to 0 when the list shrinks below it.
     */
    int selectedPosition = 0;

    /**
     * The same list instance is given to the plan adapter and to the pay popup, so it is cleared
     * and refilled in place rather than replaced.
     */
    ArrayList<VipPricesData.DataBean> priceList = new ArrayList<>();
    private ArrayList<VipPrivilegesData.PrivilegeListBean> privilegeList = new ArrayList<>();

    private ArrayList<AdData.AdBean> adList = new ArrayList<>();

    /**
     * Set when the pay popup reports a deferred payment; onResume consumes it once.
     */
    boolean needRefresh = false;
    /**
     * These payment fields are filled by the pay popup's click callback and emptied by
     * queryPayResult after success, a failed retry or a request error.
     */
    String payOrderId = "";
    private String pendingOrderId = "";
    String orderNo = "";
    String payType = "";
    String payMethod = "";

    /**
     * Type 1 goes straight to the balance fetch with no plan or agreement checks. Any other type
     * needs a selected plan, then passes without the checkbox for an active member (status "1").
     * Otherwise it needs the header checkbox, which onViewCreated keeps equal to the other two
     * boxes.
     */
    private void checkAgreementAndPay(int type) {
        if (1 == type) {
            loadUserMoney(type);
            return;
        }
        if (selectedPrice != null) {
            // selectedPrice is only taken from priceList, which is filled only after vipMsgData
            // has loaded, so vipMsgData is set here.
            if ("1".equals(vipMsgData.getUserVipMsg().getVipStatus())) {
                loadUserMoney(type);
            } else {
                if (headerBinding.selectProtocolCb.isChecked()) {
                    loadUserMoney(type);
                } else {
                    if (selectedPrice.isAutoPay()) {
                        // The message names the automatic-renewal agreement only when the selected
                        // plan auto-pays.
                        showCenterToast("请仔细阅读并勾选同意《会员服务协议》《自动续费服务协议》");
                    } else {
                        showCenterToast("请仔细阅读并勾选同意《会员服务协议》");
                    }
                    // shake the agreement rows so the user notices them
                    Animation shakeAnim = AnimationUtils.loadAnimation(getContext(), AnimResources.getAnimResId(getContext(), "umcsdk_anim_shake"));
                    // One animation instance is started on all three agreement rows so they shake
                    // together.
                    bottomProtocal.startAnimation(shakeAnim);
                    headerBinding.protocolLayout.startAnimation(shakeAnim);
                    footerBinding.protocolLayout.startAnimation(shakeAnim);
                }
            }
        }
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, where a
     * new one-argument UserMoneyConsumer opens the popup. A failed request shows nothing.
     */
    private void loadUserMoney(int type) {
        ExpertApiClient.getInstance()
                .getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserMoneyConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }

    /**
     * For pay type "1" it only shows a toast and returns, leaving the order fields set. Otherwise
     * it asks the server about orderNo and payOrderId. Code "0" means success. Any other code
     * first shows a confirm dialog whose confirm button calls this again with isRetry true. A
     * second failure clears the fields and shows the server message. So one payment triggers at
     * most two server queries.
     */
    final void queryPayResult(boolean isRetry) {
        if ("1".equals(payType)) {
            showToast("调用支付宝");
            return;
        }
        ApiRequests.buyNoAdVip(orderNo, payOrderId, data -> {
            if ("0".equals(data.getCode())) {
                doClickType("vip_center_pay_success", payOrderId);
                orderNo = "";
                payType = "";
                payMethod = "";
                // The id is copied before the field is cleared so showPaySuccess still receives
                // it.
                final String orderId = payOrderId;
                payOrderId = "";
                // The same ContentRecord(8) is posted by the EmptyHolder handler when an auto-pay
                // purchase completes.
                EventBus.getDefault().post(new ContentRecord(8));
                showPaySuccess(orderId);
                CaiboApp.getInstance().refreshVipStatus();
            } else {
                // Only the retry clears the order fields, so the first failure keeps them for the
                // follow-up query.
                if (isRetry) {
                    orderNo = "";
                    payType = "";
                    payMethod = "";
                    payOrderId = "";
                    showWhatMore(data.getMsg());
                } else {
                    // ask whether the payment was finished, then query once more
                    DialogHelper.showPayResultDialog(getActivity(), "", "请确认是否已完成支付？", "未支付", "支付完成", dialog -> dialog.dismiss(), dialog -> queryPayResult(true), "会员");
                }
            }
        }, throwable -> {
            // A request error clears the fields without any message, so a later query has nothing
            // to send.
            orderNo = "";
            payType = "";
            payMethod = "";
            payOrderId = "";
        });
    }

    /**
     * Position "130" and the stored banner location select the carousel. A non-"0000" code, a null
     * response or an empty list hides the banner area.
     */
    private void loadBanners() {
        ExpertApiClient.getInstance()
                .getCarouselImages("130", PreferenceHelper.getStringOrDefault(getContext(), "key_bannerlocation", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdData>() {
                    @Override
                    public void accept(AdData adData) throws Exception {
                        if (adData != null && "0000".equals(adData.getResultCode())) {
                            adList.clear();
                            adList.addAll(adData.getResult());
                            if (adList.size() > 0) {
                                headerBinding.bannerLayout.setVisibility(View.VISIBLE);
                                List<String> images = new ArrayList<>();
                                // Images are added in adList order, so the banner position passed
                                // to the click listener indexes the same ad.
                                for (AdData.AdBean bean : adList) {
                                    images.add(bean.getAndroidImgUrl());
                                }
                                headerBinding.bannerView.setImageUrls(images);
                                headerBinding.bannerView.setListener(new BannerView2.OnBannerClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        doClickType("vip_center_banner", String.valueOf(pos));
                                        // The listener reads the adList field, which a later load
                                        // clears and refills in place.
                                        CaiboApp.getInstance().openAdLoggedIn(adList.get(pos));
                                    }
                                });
                            } else {
                                headerBinding.bannerLayout.setVisibility(View.GONE);
                            }
                        } else {
                            headerBinding.bannerLayout.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * This endpoint reports success as "0", unlike the "0000" codes elsewhere in this class. On
     * success it stores the data, refreshes the header and plans through bindVipState, and
     * replaces the privilege list with a single entry built from the privilege image and its size.
     * Errors are ignored.
     */
    private void loadVipInfo() {
        ApiRequests.getNoAdVipMsg(getUserName(), data -> {
            if ("0".equals(data.getCode())) {
                vipMsgData = data.getData();
                // Only a VIPCenterBuyActivity host is told about the new-flag value; other hosts
                // are skipped.
                if (getActivity() != null && getActivity() instanceof VIPCenterBuyActivity) {
                    ((VIPCenterBuyActivity) getActivity()).showAdNewTag(vipMsgData.getVipMsg().getNewFlag());
                }
                bindVipState();
                privilegeList.clear();
                VipPrivilegesData.PrivilegeListBean vipPrivilegesData = new VipPrivilegesData.PrivilegeListBean();
                vipPrivilegesData.setBgImage(vipMsgData.getVipMsg().getPrivilegeImage());
                vipPrivilegesData.setImgHeight(vipMsgData.getVipMsg().getPrivilegeImageLength());
                vipPrivilegesData.setImgWidth(vipMsgData.getVipMsg().getPrivilegeImageWidth());
                privilegeList.add(vipPrivilegesData);
                rightsAdapter.notifyDataSetChanged();
            }
        }, throwable -> {
        });
    }

    /**
     * The avatar and nickname are refreshed only when an account is cached. With data loaded, the
     * layout is first reset to the buy state and then overridden for an active member. Status "1"
     * is active; an empty or "0" status is not a member. Any other status is logged as a member
     * but shows no badge and gets the non-member layout below. Every click listener is set again
     * on each call.
     */
    private void bindVipState() {
        if (AccountCache.getInstance(getActivity()).getAccount() != null) {
            ImageUtils.loadImage(headerBinding.headIv.getContext(), getHeadUrl(), headerBinding.headIv, com.valrovo.expert.R.drawable.bg_vip_head_default, com.valrovo.expert.R.drawable.bg_vip_head_default);
            String nickNameNew = CaiboApp.getInstance().getCurrentAccount().nickNameNew;
            // The account's newer nickname wins when it is non-empty.
            headerBinding.nicknameTv.setText(TextUtils.isEmpty(nickNameNew) ? getNickName() : nickNameNew);
        }
        if (vipMsgData != null) {
            if (TextUtils.isEmpty(vipMsgData.getUserVipMsg().getVipStatus()) || "0".equals(vipMsgData.getUserVipMsg().getVipStatus())) {
                headerBinding.vipBadgeIv.setVisibility(View.GONE);
                doClickType("vip_center_enter_source_0", enterSource);
            } else {
                doClickType("vip_center_enter_source_1", enterSource);
                if ("1".equals(vipMsgData.getUserVipMsg().getVipStatus())) {
                    headerBinding.vipBadgeIv.setVisibility(View.VISIBLE);
                    headerBinding.vipBadgeIv.setImageResource(com.valrovo.expert.R.drawable.app_ad_vip_center);
                } else {
                    headerBinding.vipBadgeIv.setVisibility(View.GONE);
                }
            }
            // These defaults are the non-member state; the branches below only override what
            // differs, so a re-bind after a status change starts from this base.
            headerBinding.topActionBtn.setVisibility(View.VISIBLE);
            headerBinding.topActionBtn.setText("立即开通");

            vipContinue.setVisibility(View.GONE);

            footerBinding.buyBtn.setVisibility(View.VISIBLE);
            bottomContinue.setTextColor(0xffce160e);
            bottomContinue.setBackgroundResource(com.valrovo.expert.R.drawable.bg_vip_top_empty_btn);

            if ("1".equals(vipMsgData.getUserVipMsg().getVipStatus())) {
                headerBinding.presentVipTv.setVisibility(View.GONE);
                headerBinding.notVipLayout.setVisibility(View.GONE);
                // An auto-renewing member gets no purchase controls at all, and the top button
                // becomes the entry to renewal management.
                if ("1".equals(vipMsgData.getUserVipMsg().getAutoStatus())) {
                    headerBinding.vipStatusTv.setText("已开通自动续费");
                    headerBinding.renewManageTv.setVisibility(View.GONE);
                    headerBinding.topActionBtn.setText("续费管理");
                    footerBinding.buyBtn.setVisibility(View.GONE);
                    footerBinding.protocolLayout.setVisibility(View.GONE);
                    footerBinding.footerTipLayout.setVisibility(View.GONE);
                    vipContinue.setVisibility(View.GONE);
                    bottomProtocal.setVisibility(View.GONE);
                    headerBinding.topActionBtn.setVisibility(View.VISIBLE);
                } else {
                    // A member without auto-renewal sees the end time and the bottom continue bar,
                    // whose button also goes through checkAgreementAndPay(0).
                    headerBinding.vipStatusTv.setText(vipMsgData.getUserVipMsg().getEndTime() + "到期");
                    headerBinding.renewManageTv.setVisibility(View.GONE);
                    headerBinding.topActionBtn.setText("续费会员");
                    bottomProtocal.setVisibility(View.GONE);
                    vipContinue.setVisibility(View.VISIBLE);
                    footerBinding.protocolLayout.setVisibility(View.GONE);
                    footerBinding.buyBtn.setVisibility(View.GONE);
                    footerBinding.footerTipLayout.setVisibility(View.GONE);
                    bottomContinue.setOnClickListener(view -> {
                        doClickType("vip_center_continue", "底部");
                        checkAgreementAndPay(0);
                    });
                    bottomUp.setVisibility(View.GONE);
                    bottomContinue.setTextColor(Color.WHITE);
                    bottomContinue.setBackgroundResource(com.valrovo.corelib.R.drawable.app_rec_ce160e_20);
                }

                // This listener is set for every active member, although bottomUp is hidden only
                // in the non-auto branch.
                bottomUp.setOnClickListener(view -> {
                    EventBus.getDefault().post(new NamedSizeRecord(2));
                });
            } else {
                headerBinding.notVipLayout.setVisibility(View.VISIBLE);
                footerBinding.protocolLayout.setVisibility(View.VISIBLE);
                bottomProtocal.setVisibility(View.GONE);
                headerBinding.presentVipTv.setVisibility(View.GONE);
                String s = vipMsgData.getVipMsg().getNoBuyMsg();
                StringUtil2.setTwoColorText(headerBinding.vipStatusTv, s, 12, "#AE9F99", 12, "#FFE3DE");
                headerBinding.renewManageTv.setVisibility(View.GONE);
            }

            // The button's current text picks the action, so the labels set above act as the
            // state; changing one label means changing the matching comparison here.
            headerBinding.topActionBtn.setOnClickListener(view -> {
                if (isLogin()) {
                    if ("续费管理".equals(headerBinding.topActionBtn.getText().toString().trim())) {
                        doClickType("vip_center_renew");
                        ReviseAdRenewActivity.start(getActivity());
                    } else if ("续费会员".equals(headerBinding.topActionBtn.getText().toString().trim())) {
                        doClickType("vip_center_continue", "顶部");
                        checkAgreementAndPay(0);
                    } else {
                        doClickType("vip_center_buy", "顶部");
                        checkAgreementAndPay(0);
                    }
                } else {
                    Navigator.goLogin(getActivity());
                }
            });
            footerBinding.buyBtn.setOnClickListener(view -> {
                if (isLogin()) {
                    doClickType("vip_center_buy", "底部");
                    checkAgreementAndPay(0);
                } else {
                    Navigator.goLogin(getActivity());
                }
            });
            headerBinding.buyBtn.setOnClickListener(view -> {
                if (isLogin()) {
                    doClickType("vip_center_buy", "中间");
                    checkAgreementAndPay(0);
                } else {
                    Navigator.goLogin(getActivity());
                }
            });
            // An empty server list keeps the previous plans and selection, so the plan list only
            // changes when new plans arrive.
            if (!vipMsgData.getPriceList().isEmpty()) {
                priceList.clear();
                priceList.addAll(vipMsgData.getPriceList());
                refreshPriceList();
            }

        }
    }


    /**
     * Clears every selection flag, then marks the plan at selectedPosition. Example: with three
     * plans and position 2, a reload that returns two plans resets the position to 0 and selects
     * the first. Only the automatic-renewal link depends on the plan; the agreement checkbox is
     * shown either way. The button texts match in both branches, and only the footer hint changes
     * for active members.
     */
    private void refreshPriceList() {
        if (vipMsgData == null) return;
        // The 18 size is divided by the display helper's half scale so both buy buttons get the
        // same scaled text size.
        headerBinding.buyBtn.setTextSize(18 / DisplayUtils.getHalfScale());
        footerBinding.buyBtn.setTextSize(18 / DisplayUtils.getHalfScale());
        vipInfoAdapter.setSelectionEnabled(true);
        for (VipPricesData.DataBean bean : priceList) {
            bean.setSelected(false);
        }
        if (priceList.size() > 0) {
            if (selectedPosition >= priceList.size()) {
                selectedPosition = 0;
            }
            priceList.get(selectedPosition).setSelected(true);
            selectedPrice = priceList.get(selectedPosition);
            if (selectedPrice.isAutoPay()) {
                headerBinding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
                footerBinding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
                headerBinding.selectProtocolCb.setVisibility(View.VISIBLE);
            } else {
                headerBinding.autoRenewProtocolTv.setVisibility(View.GONE);
                footerBinding.autoRenewProtocolTv.setVisibility(View.GONE);
                headerBinding.selectProtocolCb.setVisibility(View.VISIBLE);
            }
        }
        vipInfoAdapter.notifyDataSetChanged();
        // The remark is taken from the selected plan, as when tapping a plan.
        String remark = priceList.get(selectedPosition).getRemark();
        StringUtil2.setHighlightText(headerBinding.remarkTv, remark, 12, "#999999", "#ce160e");
        if (isVipActive()) {
            headerBinding.buyBtn.setText("确认协议并开通会员");
            footerBinding.buyBtn.setText("确认协议并开通会员");
            footerBinding.protocolHintTv.setText("续费前请阅读");
        } else {
            headerBinding.buyBtn.setText("确认协议并开通会员");
            footerBinding.buyBtn.setText("确认协议并开通会员");
            footerBinding.protocolHintTv.setText("我已阅读并同意");
        }
    }

    /**
     * False until membership data has loaded.
     */
    private boolean isVipActive() {
        return (vipMsgData != null) && "1".equals(vipMsgData.getUserVipMsg().getVipStatus());
    }

    /**
     * Only membership data is reloaded here; banners load once in onActivityCreated.
     */
    private void reload() {
        loadVipInfo();
    }

    /**
     * The argument keys must match those read in onCreate.
     */
    public static VIPCenterAdFragment newInstance(String param1, String param2, String videoId) {
        VIPCenterAdFragment fragment = new VIPCenterAdFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("mVideoId", videoId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns the value into an amount with at most one trailing zero dropped. "12" formats to
     * "12.00" and shows as "12"; "12.5" becomes "12.50" and then "12.5"; "12.35" stays. Text that
     * does not parse becomes 0.0 and shows "0". Dismissing the popup clears the product id and
     * reloads membership data.
     */
    private void showPaySuccess(String result) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        result = decimalFormat.format(NumberParser.parseDoubleSafe(result, 0.0));
        String[] split = result.split("\\.");
        if (result.endsWith(".00")) {
            result = split[0];
        } else {
            split[1] = split[1].endsWith("0") ? split[1].substring(0, split[1].length() - 1) : split[1];
            result = split[0] + "." + split[1];
        }
        PayOkData data = new PayOkData("会员", "会员中心", result + "球币", 4);
        List<PayOkData> datas = new ArrayList<>();
        datas.add(data);
        PopPayOkView payOkView = new PopPayOkView(getActivity(), datas, result, "稍后可前往【我的】-【VIP会员】查看");
        payOkView.setOnPopDismissListener(() -> {
            selectedProductId = "";
            reload();
        });
        PopupBuilder.create(getActivity()).setView(payOkView).show();
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the bindings these loads write into already exist.
        reload();
        loadBanners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            enterSource = getArguments().getString("param1");
            extraParam = getArguments().getString("param2");
            videoId = getArguments().getString("mVideoId");
        }
        Logger.logMessage("VIPCenterBuyFragment enter");
    }

    /**
     * Only the activity layout's own views are looked up here; the header and footer bindings are
     * created in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_vipcenter_buy, container, false);

        rightsRecyclerView = view.findViewById(R.id.rights_recyclerview);
        serviceStatementTv = view.findViewById(R.id.service_statement_tv);
        serviceStatementLl = view.findViewById(R.id.service_statement_ll);
        agreementTv = view.findViewById(R.id.agreement_tv);
        bottomPay = view.findViewById(R.id.bottom_pay);
        vipContinue = view.findViewById(R.id.vip_continue);
        bottomContinue = view.findViewById(R.id.bottom_continue);

        bottomUp = view.findViewById(R.id.bottom_up);
        bottomProtocal = view.findViewById(R.id.bottom_protocal);
        protacalHint = view.findViewById(R.id.protacal_hint);
        serviceProtocal = view.findViewById(R.id.service_protocal);
        msg = view.findViewById(R.id.msg);
        selectProtocolBottom = view.findViewById(R.id.select_protocol_bottom);

        return view;
    }


    @Subscribe
    public void onEvent(EmptyModelQ4 emptyModel) {
        // Starts the same agreement check as a buy tap.
        checkAgreementAndPay(0);
    }

    @Subscribe
    public void onEvnet(NamedSizeRecord emptyModel) {
    }

    @Override
    protected void onLoginSuccess(int mode) {
        super.onLoginSuccess(mode);
        if (isLogin()) {
            headerBinding.loggedInLayout.setVisibility(View.VISIBLE);
            headerBinding.loginLayout.setVisibility(View.GONE);
        } else {
            headerBinding.loggedInLayout.setVisibility(View.GONE);
            headerBinding.loginLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            queryPayResult(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated with no parent because they are attached later as header and footer views of
        // the rights list.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_vipcenter_buy, null, false);
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.footor_vipcenter_buy, null, false);
        headerBinding.headerExtraLayout.setVisibility(View.GONE);
        agreementTv.setText(mFontUtil.parse("开通即代表同意" + mFontUtil.colorText("#333333", DisplayUtils.fontSizeToPx(14), "《用户购买服务协议》")));
        headerBinding.vipProtocolTv.setOnClickListener(view1 -> CustomWebActivity.startNormalWeb(getContext(), UrlConfig.VIP_PROTOCOL_URL, "会员服务协议", false, ""));
        headerBinding.autoRenewProtocolTv.setOnClickListener(view1 -> CustomWebActivity.startNormalWeb(getContext(), UrlConfig.AUTO_RENEW_PROTOCOL_URL, "自动续费服务协议", false, ""));
        footerBinding.autoRenewProtocolTv.setOnClickListener(view1 -> CustomWebActivity.startNormalWeb(getContext(), UrlConfig.AUTO_RENEW_PROTOCOL_URL, "自动续费服务协议", false, ""));

        footerBinding.vipProtocolTv.setOnClickListener(view1 -> CustomWebActivity.startNormalWeb(getContext(), UrlConfig.VIP_PROTOCOL_URL, "会员服务协议", false, ""));
        serviceProtocal.setOnClickListener(view1 -> CustomWebActivity.startNormalWeb(getContext(), UrlConfig.VIP_PROTOCOL_URL, "会员服务协议", false, ""));
        headerBinding.priceRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A plan tap moves the selection to the tapped position, clears the pending product id,
        // and updates the remark and the automatic-renewal link, just as refreshPriceList does.
        vipInfoAdapter = new VIPCenterBuyActivity.VIPInfoAdapter(1, priceList, position -> {
            selectedProductId = "";
            selectedPosition = position;
            for (VipPricesData.DataBean bean : priceList) {
                bean.setSelected(false);
            }
            priceList.get(position).setSelected(true);
            selectedPrice = priceList.get(position);
            vipInfoAdapter.notifyDataSetChanged();
            String remark = priceList.get(position).getRemark();
            StringUtil2.setHighlightText(headerBinding.remarkTv, remark, 12, "#999999", "#ce160e");
            if (selectedPrice.isAutoPay()) {
                headerBinding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
                footerBinding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
                headerBinding.selectProtocolCb.setVisibility(View.VISIBLE);
            } else {
                headerBinding.autoRenewProtocolTv.setVisibility(View.GONE);
                footerBinding.autoRenewProtocolTv.setVisibility(View.GONE);
                headerBinding.selectProtocolCb.setVisibility(View.VISIBLE);
            }
        });
        // The three agreement checkboxes start from the shared flag and stay equal through the
        // listeners below. setChecked notifies only when the value changes, so the mirroring stops
        // after one round. Only the header listener writes the flag, but the other two set the
        // header box, so a change from any box reaches it.
        selectProtocolBottom.setChecked(ExpertHelper.enableFlagFour);
        headerBinding.selectProtocolCb.setChecked(ExpertHelper.enableFlagFour);
        footerBinding.selectProtocolCb.setChecked(ExpertHelper.enableFlagFour);
        selectProtocolBottom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                headerBinding.selectProtocolCb.setChecked(isChecked);
                footerBinding.selectProtocolCb.setChecked(isChecked);
            }
        });
        headerBinding.selectProtocolCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectProtocolBottom.setChecked(isChecked);
                footerBinding.selectProtocolCb.setChecked(isChecked);
                ExpertHelper.enableFlagFour = isChecked;
            }
        });
        footerBinding.selectProtocolCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                headerBinding.selectProtocolCb.setChecked(isChecked);
                selectProtocolBottom.setChecked(isChecked);
            }
        });
        headerBinding.priceRecyclerview.setAdapter(vipInfoAdapter);

        // A one-column grid, with the header and footer wrapped around the privilege adapter.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        rightsRecyclerView.setLayoutManager(mLayoutManager);
        rightsAdapter = new RvParentAdapter(privilegeList, 0);
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(rightsAdapter);
        headerViewRecyclerAdapter.addHeaderView(headerBinding.getRoot());
        headerViewRecyclerAdapter.addFooterView(footerBinding.getRoot());
        rightsRecyclerView.setAdapter(headerViewRecyclerAdapter);
        headerBinding.presentVipTv.setOnClickListener(view1 -> PresenterVIPActivity.start(view1.getContext()));
        headerBinding.renewManageTv.setOnClickListener(view1 -> ReviseAdRenewActivity.start(view1.getContext()));

        agreementTv.setOnClickListener(view1 -> startActivity(CustomWebActivity.getNormalWebIntent(view1.getContext(), UrlConfig.VIP_PROTOCOL_URL, "用户购买服务协议")));
        // Initial login layout state; onLoginSuccess repeats this after a login.
        if (isLogin()) {
            headerBinding.loggedInLayout.setVisibility(View.VISIBLE);
            headerBinding.loginLayout.setVisibility(View.GONE);
        } else {
            headerBinding.loggedInLayout.setVisibility(View.GONE);
            headerBinding.loginLayout.setVisibility(View.VISIBLE);
        }
        headerBinding.loginLayout.setOnClickListener(view1 -> Navigator.goLogin(view1.getContext()));
    }

    /**
     * UserMoneyConsumer passes this activity to PopPayView, so the host sets it before any payment
     * popup opens.
     */
    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Subscribe
    public void onEvent(CountFlagRecord msg) {
        // Only count 3 is taken as an agreement state, and it sets all three boxes to the event's
        // value.
        if (3 == msg.getCount()) {
            selectProtocolBottom.setChecked(msg.isEnabled());
            headerBinding.selectProtocolCb.setChecked(msg.isEnabled());
            footerBinding.selectProtocolCb.setChecked(msg.isEnabled());
        }
    }

    /**
     * Takes the selection from the plans' own flags, choosing the first flagged plan. If none is
     * flagged, nothing changes.
     */
    @Subscribe
    public void onEvent(EmptyModelM4 event) {
        int pos = -1;
        for (int i = 0; i < priceList.size(); i++) {
            VipPricesData.DataBean bean = priceList.get(i);
            if (bean.isSelected()) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            selectedPosition = pos;
            selectedPrice = priceList.get(pos);
            vipInfoAdapter.notifyDataSetChanged();
            if (selectedPrice.isAutoPay()) {
                headerBinding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
                footerBinding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
                headerBinding.selectProtocolCb.setVisibility(View.VISIBLE);
            } else {
                headerBinding.autoRenewProtocolTv.setVisibility(View.GONE);
                footerBinding.autoRenewProtocolTv.setVisibility(View.GONE);
                headerBinding.selectProtocolCb.setVisibility(View.VISIBLE);
            }
            String remark = priceList.get(pos).getRemark();
            StringUtil2.setHighlightText(headerBinding.remarkTv, remark, 12, "#999999", "#ce160e");
        }
    }

    /**
     * Posts the refresh record first. Then the first flagged plan, if it auto-pays, is shown as
     * paid using its amount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyHolder event) {
        EventBus.getDefault().post(new ContentRecord(8));
        int pos = -1;
        for (int i = 0; i < priceList.size(); i++) {
            VipPricesData.DataBean bean = priceList.get(i);
            if (bean.isSelected()) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            selectedPrice = priceList.get(pos);
            if (selectedPrice.isAutoPay()) {
                showPaySuccess(selectedPrice.getAmount());
                CaiboApp.getInstance().refreshVipStatus();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipBuyEvent event) {
        selectedProductId = event.getProductId();
        if (!TextUtils.isEmpty(selectedProductId)) {

        }
    }

    /**
     * Only type 2 reloads the membership data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RenewCancelEvent event) {
        if (event.getType() == 2) {
            reload();
        }
    }

}
