/*
 * Drives the AI VIP purchase screen: it loads the user's VIP info and plan list, lets the user
 * pick a plan, gates payment on the agreement checkbox, and confirms payment with the server. Once
 * the activity is created it requests VIP info and carousel banners; a successful info reply sets
 * vipInfo and runs refreshHeader, which redraws the login, status and buy widgets and then the
 * plan and privilege lists. Buy clicks and StartVipPayEvent go through checkAgreementAndPay to
 * requestPayment, whose reply PayMoneyConsumer turns into the pay pop-up that writes the pay
 * fields back here. queryPayResult sends those fields to the server and clears them once there is
 * an outcome; onResume runs it when payPending is set. The header and footer agreement checkboxes
 * mirror each other and the shared ExpertHelper.agreementChecked flag.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.sylevo.caibo.databinding.HeaderVipcenterAiBinding;
import com.sylevo.cp365.adapter.RvParentAiAdapter;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.customview.BannerView2;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.PresenterVIPActivity;
import com.sylevo.cp365.ui.activity.ReviseRenewActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.VipAiMsgData;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.provider.AccountCache;

import app.net.api.ApiRequests;

import app.util.ImageUtils;
import app.util.NumberParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.common.text.StringUtil2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ContentRecord;
import app.event.CountFlagRecord;
import event.VipItemSelectedEvent;
import event.StartVipPayEvent;
import app.event.LoginEvent;
import app.event.NamedSizeRecord;

import vip.VipBuyEvent;
import vip.RenewCancelEvent;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import app.common.ExpertHelper;
import app.common.UrlConfig;

import app.util2.AnimResources;
import app.util2.DisplayUtils;
import log.Logger;

import popup.PopupBuilder;

public class VIPCenterAiFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "mVideoId";

    private String enterSource;
    private String extraParam;
    private String videoId = "";
    /**
     * Last VIP info from the server; it stays null until loadVipInfo succeeds. isVip and
     * refreshVipSelection treat null as no data, while the other refresh methods read its status
     * and lists directly.
     */
    VipAiMsgData.DataBean vipInfo;
    private String payFlag = "0";


    RecyclerView rightsRecyclerView;

    TextView agreementTv;

    LinearLayout bottomPayLayout;
    ConstraintLayout vipContinueLayout;
    TextView bottomContinueTv;

    /**
     * Plan the user has picked, kept equal to vipList.get(selectedIndex) by the click handler,
     * VipItemSelectedEvent and refreshVipSelection. checkAgreementAndPay does nothing while it is
     * null, and PayMoneyConsumer reads its amount.
     */
    VipAiMsgData.DataBean.VipListBean selectedVip;
    /**
     * Index into vipList. It is kept across reloads so refreshVipSelection reselects the same
     * position, or the first one when the reloaded list is shorter.
     */
    int selectedIndex = 0;

    /**
     * Shared by reference with vipInfoAdapter and handed to the pay pop-up. It is cleared and
     * refilled in place so the adapter keeps pointing at the current plans.
     */
    ArrayList<VipAiMsgData.DataBean.VipListBean> vipList = new ArrayList<>();
    private VIPCenterBuyActivity.VIPInfoAdapter2 vipInfoAdapter;

    /**
     * Backing list of rvParentAdapter, refilled in place by refreshPrivileges for the same reason
     * as vipList.
     */
    private ArrayList<VipAiMsgData.DataBean.PrivilegeMapBean.PrivilegeListBean> privilegeList = new ArrayList<>();
    private RvParentAiAdapter rvParentAdapter;

    private ArrayList<AdData.AdBean> adList = new ArrayList<>();

    /**
     * Header and footer are inflated on their own and attached to the rights list through
     * HeaderViewRecyclerAdapter, so they scroll with the privilege rows. Several widgets exist in
     * both and are kept in step by hand.
     */
    HeaderVipcenterAiBinding headerBinding;
    FootorVipcenterBuyBinding footerBinding;

    /**
     * Set by the pay pop-up callback when it reports result index 0. onResume clears it and runs
     * queryPayResult(false) once.
     */
    boolean payPending = false;
    private boolean agreed = false;
    /**
     * These four are filled from the pay pop-up's trade array and sent by queryPayResult. Every
     * outcome of that query resets them to empty strings, except the first unconfirmed reply,
     * which keeps them for the retry.
     */
    String payOrderNo = "";
    String payTradeNo = "";
    String payExtra = "";
    String payMethod = "";
    /**
     * Passed into PopPayView. In this class it is only assigned through setBaseActivity.
     */
    BaseActivity baseActivity;
    /**
     * Holds the content of the last VipBuyEvent. Plan clicks and closing the pay-success pop-up
     * reset it to an empty string.
     */
    private String pendingTrigger;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment VIPCenterAiFragment.
     */
    public static VIPCenterAiFragment newInstance(String param1, String param2, String param3) {
        VIPCenterAiFragment fragment = new VIPCenterAiFragment();
        Bundle args = new Bundle();
        // The three values go under the param1, param2 and mVideoId keys, which onCreate reads
        // back into enterSource, extraParam and videoId.
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: enterSource and extraParam stay null
        // and videoId stays empty.
        if (getArguments() != null) {
            enterSource = getArguments().getString(ARG_PARAM1);
            extraParam = getArguments().getString(ARG_PARAM2);
            videoId = getArguments().getString(ARG_PARAM3);
        }
        Logger.logMessage("VIPCenterBuyFragment enter");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.activity_vipcenter_ai, container, false);
        rightsRecyclerView = root.findViewById(R.id.rights_recyclerview);
        agreementTv = root.findViewById(R.id.agreement_tv);
        bottomPayLayout = root.findViewById(R.id.bottom_pay);
        vipContinueLayout = root.findViewById(R.id.vip_continue);
        bottomContinueTv = root.findViewById(R.id.bottom_continue);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Header and footer are inflated with no parent and attached later through
        // HeaderViewRecyclerAdapter. They must exist before the listeners below and before any
        // load callback, because refreshHeader and the event handlers write to them.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_vipcenter_ai, null, false);
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.footor_vipcenter_buy, null, false);
        // Builds the bottom agreement line with the agreement title sized to 14 and coloured
        // #333333 through mFontUtil markup.
        agreementTv.setText(mFontUtil.parse("开通即代表同意" + mFontUtil.wrapSized("#333333", DisplayUtils.fontSizeToPx(14), "《用户购买服务协议》")));
        headerBinding.vipAgreementTv.setOnClickListener(v -> {
            CustomWebActivity.startNormalWeb(getContext(), UrlConfig.vipAgreementUrl, "AI会员服务协议", false, "");
        });
        headerBinding.autoRenewAgreementTv.setOnClickListener(v -> {
            CustomWebActivity.startNormalWeb(getContext(), UrlConfig.autoRenewAgreementUrl, "自动续费服务协议", false, "");

        });
        footerBinding.autoRenewAgreementTv.setOnClickListener(v -> {
            CustomWebActivity.startNormalWeb(getContext(), UrlConfig.autoRenewAgreementUrl, "自动续费服务协议", false, "");

        });
        footerBinding.vipAgreementTv.setOnClickListener(v -> {
            CustomWebActivity.startNormalWeb(getContext(), UrlConfig.vipAgreementUrl, "AI会员服务协议", false, "");

        });
        headerBinding.vipAgreementTv.setText("《AI会员服务协议》");
        footerBinding.vipAgreementTv.setText("《AI会员服务协议》");
        headerBinding.vipRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A plan click clears every selected flag, marks only the clicked plan, and records its
        // index and bean before redrawing. The auto-renew agreement links are shown only for
        // auto-pay plans, and the checkbox is made visible in both branches.
        vipInfoAdapter = new VIPCenterBuyActivity.VIPInfoAdapter2(1, vipList, position -> {
            pendingTrigger = "";
            selectedIndex = position;
            for (VipAiMsgData.DataBean.VipListBean item : vipList) {
                item.setSelected(false);
            }
            vipList.get(position).setSelected(true);
            selectedVip = vipList.get(position);
            vipInfoAdapter.notifyDataSetChanged();

            StringUtil2.setHighlightText(headerBinding.remarkTv, vipList.get(position).getRemark(), 12, "#999999", "#ce160e");
            if (selectedVip.isAutoPay()) {
                headerBinding.autoRenewAgreementTv.setVisibility(View.VISIBLE);
                footerBinding.autoRenewAgreementTv.setVisibility(View.VISIBLE);
                headerBinding.agreeCheckbox.setVisibility(View.VISIBLE);
            } else {
                headerBinding.autoRenewAgreementTv.setVisibility(View.GONE);
                footerBinding.autoRenewAgreementTv.setVisibility(View.GONE);
                headerBinding.agreeCheckbox.setVisibility(View.VISIBLE);
            }
        });
        // Both checkboxes start from the shared ExpertHelper.agreementChecked value.
        headerBinding.agreeCheckbox.setChecked(ExpertHelper.agreementChecked);
        footerBinding.agreeCheckbox.setChecked(ExpertHelper.agreementChecked);


        // Each listener copies the new state to the other checkbox and to the shared flag. This
        // does not loop, because CompoundButton.setChecked fires its listener only when the state
        // actually changes.
        headerBinding.agreeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                footerBinding.agreeCheckbox.setChecked(isChecked);
                ExpertHelper.agreementChecked = isChecked;
            }
        });
        footerBinding.agreeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                headerBinding.agreeCheckbox.setChecked(isChecked);
                ExpertHelper.agreementChecked = isChecked;
            }
        });
        headerBinding.vipRecyclerview.setAdapter(vipInfoAdapter);

        // A one-column grid lays out like a vertical list: the header, then the privilege rows
        // from rvParentAdapter, then the footer.
        GridLayoutManager layoutManagerParent = new GridLayoutManager(getActivity(), 1);
        rightsRecyclerView.setLayoutManager(layoutManagerParent);

        rvParentAdapter = new RvParentAiAdapter(privilegeList, 0);
        HeaderViewRecyclerAdapter mHeaderViewRecyclerAdapter = new HeaderViewRecyclerAdapter(rvParentAdapter);
        mHeaderViewRecyclerAdapter.addHeaderView(headerBinding.getRoot());
        mHeaderViewRecyclerAdapter.addFooterView(footerBinding.getRoot());
        rightsRecyclerView.setAdapter(mHeaderViewRecyclerAdapter);
        headerBinding.presentVipTv.setOnClickListener(v -> {
            PresenterVIPActivity.start(v.getContext());
        });

        headerBinding.renewManageTv.setOnClickListener(v -> {
            ReviseRenewActivity.start(v.getContext());
        });
        agreementTv.setOnClickListener(v -> {
            startActivity(CustomWebActivity.getNormalWebIntent(v.getContext(), UrlConfig.vipAgreementUrl, "用户购买服务协议"));
        });


        // Logged-in users see the profile area, and others see a tappable area that opens login.
        // onLoginSuccess repeats this toggle.
        if (isLogin()) {
            headerBinding.loginLayout.setVisibility(View.VISIBLE);
            headerBinding.unLoginLayout.setVisibility(View.GONE);
        } else {
            headerBinding.loginLayout.setVisibility(View.GONE);
            headerBinding.unLoginLayout.setVisibility(View.VISIBLE);
        }

        headerBinding.unLoginLayout.setOnClickListener(v -> {
            Navigator.goLogin(v.getContext());
        });
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both loads start only here, after onViewCreated has built the bindings and adapters that
        // their callbacks write to.
        loadVipInfoIfLogin();
        loadBanners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Subscribe
    public void onEvent(CountFlagRecord event) {
        // Only records with a count of 2 change the checkboxes. Setting the header box also fires
        // its listener, which updates the footer box and the shared flag.
        if (2 == event.getCount()) {
            headerBinding.agreeCheckbox.setChecked(event.isEnabled());
            footerBinding.agreeCheckbox.setChecked(event.isEnabled());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipBuyEvent event) {
        TextUtils.isEmpty(pendingTrigger = event.getContent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RenewCancelEvent event) {
        event.getValue();
    }

    @Subscribe
    public void onEvent(StartVipPayEvent event) {
        // Event-driven payment always uses type 0, so it goes through the selection and agreement
        // checks.
        checkAgreementAndPay(0);
    }

    @Subscribe
    public void onEvent(VipItemSelectedEvent event) {
        // Takes the first plan that is already flagged as selected; if none is flagged, the
        // selection is left unchanged. Unlike the click handler, it does not clear the other
        // flags, but it updates the index, the bean, the agreement links and the remark in the
        // same way.
        int index = -1;
        for (int i = 0; i < vipList.size(); i++) {
            if (vipList.get(i).isSelected()) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        selectedIndex = index;
        selectedVip = vipList.get(index);
        vipInfoAdapter.notifyDataSetChanged();

        if (selectedVip.isAutoPay()) {
            headerBinding.autoRenewAgreementTv.setVisibility(View.VISIBLE);
            footerBinding.autoRenewAgreementTv.setVisibility(View.VISIBLE);
            headerBinding.agreeCheckbox.setVisibility(View.VISIBLE);
        } else {
            headerBinding.autoRenewAgreementTv.setVisibility(View.GONE);
            footerBinding.autoRenewAgreementTv.setVisibility(View.GONE);
            headerBinding.agreeCheckbox.setVisibility(View.VISIBLE);
        }

        StringUtil2.setHighlightText(headerBinding.remarkTv, vipList.get(selectedIndex).getRemark(), 12, "#999999", "#ce160e");

    }

    @Subscribe
    public void onEvnet(NamedSizeRecord emptyModel) {
    }

    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);
        if (isLogin()) {
            headerBinding.loginLayout.setVisibility(View.VISIBLE);
            headerBinding.unLoginLayout.setVisibility(View.GONE);
        } else {
            headerBinding.loginLayout.setVisibility(View.GONE);
            headerBinding.unLoginLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 1 skips every check and requests payment directly. Otherwise a plan must be selected,
     * and a user whose VIP status is not "1" must have ticked the header checkbox. If it is
     * unticked, a toast names the agreements for the plan type and both agreement rows shake. A
     * user with status "1" pays without the checkbox.
     */
    private void checkAgreementAndPay(int type) {
        if (1 == type) {
            requestPayment(type);
            return;
        }
        if (selectedVip == null) {
            return;
        }
        // selectedVip is only set from vipList, and vipList is only filled from vipInfo, so
        // vipInfo is loaded once selectedVip passes the check above.
        if (!"1".equals(vipInfo.getUserVipMsg().getVipStatus())) {
            if (!headerBinding.agreeCheckbox.isChecked()) {
                if (selectedVip.isAutoPay()) {
                    showCenterToast("请仔细阅读并勾选同意《会员服务协议》《自动续费服务协议》");
                } else {
                    showCenterToast("请仔细阅读并勾选同意《AI会员服务协议》");
                }
                // The shake animation's resource id is looked up by name at runtime instead of
                // through R.
                Animation shakeAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.getAnimResId(getContext(), "umcsdk_anim_shake"));
                headerBinding.agreementLayout.startAnimation(shakeAnimation);
                footerBinding.agreementLayout.startAnimation(shakeAnimation);
                return;
            }
        }
        requestPayment(type);
    }

    private void requestPayment(int type) {
        // Fetches the logged-in user's account info off the main thread and hands it to
        // PayMoneyConsumer on the main thread. Errors are dropped, so a failed request shows
        // nothing to the user.
        ExpertApiClient.getInstance().getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayMoneyConsumer(this), e -> {
                });
    }

    /**
     * Sends the stored trade fields to the server. Code "0" logs success, clears the fields, posts
     * refresh events and shows the success pop-up. On any other code the first call asks whether
     * payment finished, and its confirm button retries with fromFallback true. A second failure
     * clears the fields and shows the server message. A request error clears the fields silently.
     */
    final void queryPayResult(boolean fromFallback) {
        ApiRequests.buyAiVip(getUserName(), payTradeNo, payMethod, payOrderNo, data -> {
            if ("0".equals(data.getCode())) {
                doClickType("vip_center_pay_success", payOrderNo);
                payTradeNo = "";
                payExtra = "";
                // The order number is copied before the reset, because showPaySuccess runs after
                // the fields are cleared.
                String orderNo = payOrderNo;
                payMethod = "";
                payOrderNo = "";
                EventBus.getDefault().post(new ContentRecord(8));
                EventBus.getDefault().post(new LoginEvent());
                showPaySuccess(orderNo);
                CaiboApp.getInstance().refreshVipStatus();
                return;
            }
            if (!fromFallback) {
                // This path keeps the pay fields set so that the confirm button's retry can resend
                // them.
                DialogHelper.showPayResultDialog(getActivity(), "", "请确认是否已完成支付？", "未支付", "支付完成", dialog -> {
                    dialog.dismiss();
                }, v1 -> {
                    queryPayResult(true);
                }, "会员");
                return;
            }
            payTradeNo = "";
            payExtra = "";
            payMethod = "";
            payOrderNo = "";
            showWhatMore(data.getMsg());

        }, e -> {
            payTradeNo = "";
            payExtra = "";
            payMethod = "";
            payOrderNo = "";
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (payPending) {
            // The flag is cleared before querying, so each pending payment is checked once on
            // return rather than on every resume.
            payPending = false;
            queryPayResult(false);
        }
    }

    private void loadBanners() {
        // Requests carousel banners for "307" and the stored banner location. A null reply, a code
        // other than "0000" or an empty result hides the banner area.
        ExpertApiClient.getInstance().getCarouselImages("307",
                        PreferenceHelper.getStringOrDefault(getContext(), "key_bannerlocation", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data == null || !"0000".equals(data.getResultCode())) {
                        headerBinding.bannerLayout.setVisibility(View.GONE);
                        return;
                    }

                    // adList is kept as a field so the click listener can map a banner position
                    // back to its ad. Image URLs are collected in the same order, which keeps
                    // positions aligned.
                    adList.clear();
                    adList.addAll(data.getResult());
                    if (adList.size() <= 0) {
                        headerBinding.bannerLayout.setVisibility(View.GONE);
                        return;
                    }

                    headerBinding.bannerLayout.setVisibility(View.VISIBLE);
                    List<String> bannerList = new ArrayList<>();
                    for (AdData.AdBean item : adList) {
                        bannerList.add(item.getAndroidImgUrl());
                    }

                    headerBinding.bannerView.setData(bannerList);
                    headerBinding.bannerView.setListener(new BannerView2.OnBannerClickListener() {
                        @Override
                        public void onClick(int position) {
                            doClickType("vip_center_banner", String.valueOf(position));
                            CaiboApp.getInstance().openAdLoggedIn(adList.get(position));
                        }
                    });
                }, e -> {
                });
    }

    private void loadVipInfo() {
        // Only a "0" code stores the data and redraws; other codes and errors leave the screen as
        // it was.
        ApiRequests.getVipAiMsg(getUserName(), data -> {
            if ("0".equals(data.getCode())) {
                vipInfo = data.getData();
                refreshHeader();
            }
        }, throwable -> {
        });
    }

    private void refreshVipList() {
        // The list is refilled in place because vipInfoAdapter holds it; refreshVipSelection then
        // restores the selection flags.
        vipList.clear();
        vipList.addAll(vipInfo.getVipList());
        refreshVipSelection();
    }


    private void refreshPrivileges() {
        headerBinding.privilegeTitleTv.setText(vipInfo.getPrivilegeMap().getTitle());
        // When the privilege list is null the previous rows stay on screen, while the title is
        // still updated.
        if (vipInfo.getPrivilegeMap().getPrivilegeList() != null) {
            privilegeList.clear();
            privilegeList.addAll(vipInfo.getPrivilegeMap().getPrivilegeList());
            rvParentAdapter.notifyDataSetChanged();
        }
    }


    private void refreshHeader() {
        // Avatar and nickname are drawn whenever an account is cached, even before vipInfo
        // arrives. The nickname prefers the app account's nickNameNew and falls back to
        // getNickName when that is empty.
        if (AccountCache.getInstance(getActivity()).getAccount() != null) {
            Context context = headerBinding.headIv.getContext();
            String url = getHeadUrl();
            ImageView target = headerBinding.headIv;
            ImageUtils.loadImage(context, url, target, com.valrovo.expert.R.drawable.bg_vip_head_default, com.valrovo.expert.R.drawable.bg_vip_head_default);
            String nicknameNew = CaiboApp.getInstance().getCurrentAccount().nickNameNew;
            headerBinding.nicknameTv.setText(TextUtils.isEmpty(nicknameNew) ? getNickName() : nicknameNew);
        }

        if (vipInfo == null){
            return;
        }

        // An empty status, or any status other than "1", counts as non-VIP: the icon is hidden and
        // the entry source is logged under the _0 key. Status "1" logs it under the _1 key and
        // shows the AI VIP icon.
        if (TextUtils.isEmpty(vipInfo.getUserVipMsg().getVipStatus()) || !"1".equals(vipInfo.getUserVipMsg().getVipStatus())) {
            headerBinding.vipIconIv.setVisibility(View.GONE);
            doClickType("vip_center_enter_source_0", enterSource);
        } else {
            doClickType("vip_center_enter_source_1", enterSource);
            if ("1".equals(vipInfo.getUserVipMsg().getVipStatus())) {
                headerBinding.vipIconIv.setVisibility(View.VISIBLE);
                headerBinding.vipIconIv.setImageResource(R.drawable.app_ai_vip_icon);
            } else {
                headerBinding.vipIconIv.setVisibility(View.GONE);
            }
        }


        headerBinding.topBuyTv.setVisibility(View.VISIBLE);
        footerBinding.buyTv.setVisibility(View.VISIBLE);
        // VIPs get the renew label, the bottom continue bar and a hidden footer. Others get the
        // not-VIP section, a hidden bottom bar and the footer with its buy button.
        if (isVip()) {
            headerBinding.notVipLayout.setVisibility(View.GONE);
            headerBinding.topBuyTv.setText("续费会员");
            bottomPayLayout.setVisibility(View.VISIBLE);
            vipContinueLayout.setVisibility(View.VISIBLE);
            footerBinding.getRoot().setVisibility(View.GONE);
            bottomContinueTv.setOnClickListener(v -> {
                doClickType("vip_center_continue", "底部");
                checkAgreementAndPay(0);
            });
        } else {
            headerBinding.notVipLayout.setVisibility(View.VISIBLE);
            headerBinding.topBuyTv.setText("立即开通");
            vipContinueLayout.setVisibility(View.GONE);
            bottomPayLayout.setVisibility(View.GONE);
            footerBinding.getRoot().setVisibility(View.VISIBLE);
        }
        footerBinding.agreementLayout.setVisibility(View.VISIBLE);
        headerBinding.presentVipTv.setVisibility(View.GONE);
        StringUtil2.setTwoStyleText(headerBinding.noteMsgTv, vipInfo.getUserVipMsg().getNoteMsg(), 12, "#AE9F99", 12, "#FFE3DE");
        headerBinding.renewManageTv.setVisibility(View.GONE);
        // The handler branches on the button's current text at click time. The renew-management
        // label opens renew management, the renew label logs a continue click and pays, and any
        // other text logs a buy click and pays. Logged-out users are sent to login instead.
        headerBinding.topBuyTv.setOnClickListener(view -> {
            if (isLogin()) {
                if ("续费管理".equals(headerBinding.topBuyTv.getText().toString().trim())) {
                    doClickType("vip_center_renew");
                    ReviseRenewActivity.start(getActivity());
                } else if ("续费会员".equals(headerBinding.topBuyTv.getText().toString().trim())) {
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
        footerBinding.buyTv.setOnClickListener(view -> {
            if (isLogin()) {
                doClickType("vip_center_buy", "底部");
                checkAgreementAndPay(0);
            } else {
                Navigator.goLogin(getActivity());
            }
        });
        headerBinding.middleBuyTv.setOnClickListener(view -> {
            if (isLogin()) {
                doClickType("vip_center_buy", "中间");
                checkAgreementAndPay(0);
            } else {
                Navigator.goLogin(getActivity());
            }
        });

        // Plans and privileges are refreshed last, once vipInfo is known to be non-null.
        refreshVipList();
        refreshPrivileges();
    }

    /**
     * Does nothing without vipInfo. It clears all selected flags and reselects selectedIndex,
     * resetting it to 0 when it is past the end: with index 3 and a reloaded list of 2 plans, plan
     * 0 becomes selected. An empty list leaves selectedVip as it was. The button labels then
     * follow VIP status.
     */
    private void refreshVipSelection() {
        if (vipInfo == null) {
            return;
        }
        // Both buy buttons get a text size of 18 divided by DisplayUtils.getHalfScale().
        headerBinding.middleBuyTv.setTextSize(18.0f / DisplayUtils.getHalfScale());
        footerBinding.buyTv.setTextSize(18.0f / DisplayUtils.getHalfScale());
        vipInfoAdapter.setSelectionEnabled(true);
        for (VipAiMsgData.DataBean.VipListBean item : vipList) {
            item.setSelected(false);
        }
        if (vipList.size() > 0) {
            if (selectedIndex >= vipList.size()) {
                selectedIndex = 0;
            }
            vipList.get(selectedIndex).setSelected(true);
            selectedVip = vipList.get(selectedIndex);
            if (selectedVip.isAutoPay()) {
                headerBinding.autoRenewAgreementTv.setVisibility(View.VISIBLE);
                footerBinding.autoRenewAgreementTv.setVisibility(View.VISIBLE);
                headerBinding.agreeCheckbox.setVisibility(View.VISIBLE);
            } else {
                headerBinding.autoRenewAgreementTv.setVisibility(View.GONE);
                footerBinding.autoRenewAgreementTv.setVisibility(View.GONE);
                headerBinding.agreeCheckbox.setVisibility(View.VISIBLE);
            }
        }
        vipInfoAdapter.notifyDataSetChanged();
        if (vipList.size() > 0) {
            StringUtil2.setHighlightText(headerBinding.remarkTv, vipList.get(selectedIndex).getRemark(), 12, "#999999", "#ce160e");
        }
        if (isVip()) {
            headerBinding.middleBuyTv.setText("续费会员");
            footerBinding.buyTv.setText("续费会员");
            footerBinding.readHintTv.setText("续费前请阅读");

        } else {
            headerBinding.middleBuyTv.setText("确认协议并开通会员");
            footerBinding.buyTv.setText("确认协议并开通会员");
            footerBinding.readHintTv.setText("我已阅读并同意");

        }
    }

    private boolean isVip() {
        // Null vipInfo counts as not a VIP, so callers can use this before the first load
        // finishes.
        return vipInfo != null && "1".equals(vipInfo.getUserVipMsg().getVipStatus());
    }

    private void loadVipInfoIfLogin() {
        // Loads when logged in, when vipInfo is missing, or when the privilege list is empty. On
        // the first call vipInfo is null, so a load always starts.
        if (isLogin() || vipInfo == null || privilegeList.isEmpty()) {
            loadVipInfo();
        }
    }

    /**
     * Formats the value to two decimals and then trims it: "12.00" shows as "12", "12.50" as
     * "12.5", and "12.34" stays unchanged. A string that cannot be parsed becomes 0.0 and shows as
     * "0".
     */
    private void showPaySuccess(String amountStr) {
        double amount = NumberParser.parseDoubleSafe(amountStr, 0.0);
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String amountFormatted = decimalFormat.format(amount);
        String[] split = amountFormatted.split("\\.");
        String showNum;
        if (amountFormatted.endsWith(".00")) {
            showNum = split[0];
        } else {
            showNum = split[0] + "." + (split[1].endsWith("0") ? split[1].substring(0, split[1].length() - 1) : split[1]);
        }
        PayOkData data = new PayOkData("会员", "会员中心", showNum + "球币", 4);
        List<PayOkData> payOkList = new ArrayList<>();
        payOkList.add(data);
        PopPayOkView pop = new PopPayOkView(getActivity(), payOkList, showNum, "稍后可前往【我的】-【VIP会员】查看");
        // Closing the pop-up clears pendingTrigger and reloads VIP info, so the header reflects
        // the new status.
        pop.setOnPopDismissListener(() -> {
            pendingTrigger = "";
            loadVipInfoIfLogin();
        });
        PopupBuilder.with(getActivity()).setView(pop).show();
    }

}
