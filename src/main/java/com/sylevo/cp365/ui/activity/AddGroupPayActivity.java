/*
 * Lets the user buy membership of a paid chat group with ball coins. loadGroupInfo fills the group
 * header and price grid and picks the starting plan. The balance load then ends in
 * onBalanceLoaded, which calls init to compare that plan's price with userBalance and show either
 * a plain deduction or the recharge section with the shortfall. On confirm, a covered price is
 * paid through submitPayment after a confirm dialog; a shortfall sets payPending and starts a
 * recharge through PayManager, and onResume then submits the join. A successful join shows a
 * popup, posts a GroupEvent and closes the screen when the popup is dismissed.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityAddGroupPayBinding;
import com.sylevo.cp365.adapter.ChatGroupPricedapter;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.caipiaodata.RechargeControl;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.valrovo.corelib.http.bean.ChatGroupPayData;
import com.valrovo.expert.data.ChargeHintData;

import app.net.api.ApiRequests;

import app.util.ImageUtils;
import app.util.DialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import popup.PopupBuilder;

import java.util.ArrayList;
import java.util.List;

import app.buy.PayManager;
import app.buy.BuyPayView;

import app.common.text.StringUtil2;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;


public class AddGroupPayActivity extends BaseRechargeActivity implements BuyPayView, View.OnClickListener {

    /**
     * Index of the plan used when none in the server list is flagged as selected.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Extras key written by start and read back in onCreate.
     */
    private static String GROUP_ID_KEY = "group_id";
    private PayManager presenter;
    private String groupId = "";
    private ActivityAddGroupPayBinding binding;
    private ChatGroupPricedapter payInfoAdapter;
    /**
     * Stays null until group info arrives, and onClick returns early while it is null.
     */
    private ChatGroupPayData.PayInfoData selectedPayInfo;
    /**
     * Set when a recharge is started for the shortfall, so onResume submits the join. Cleared when
     * a join response or request error arrives or the agreement page is opened.
     */
    private boolean payPending;

    /**
     * Only a response with code "0" updates the screen; other codes and request errors leave it
     * unchanged. Tapping a price cell stores that plan and reruns init, so the labels follow the
     * new price.
     */
    private void loadGroupInfo() {
        ApiRequests.getChatGroupPayInfo(getUserName(), groupId, data -> {
            if ("0".equals(data.getCode())) {
                ChatGroupPayData.DataBean dataBean = data.getData();
                binding.groupNameTv.setText(dataBean.getGroupName());
                ImageUtils.loadImage(binding.groupIv.getContext(), dataBean.getImg(), binding.groupIv, -1, -1);
                if (!TextUtils.isEmpty(dataBean.getExpireTime())) {
                    binding.expireTimeTv.setVisibility(View.VISIBLE);
                    binding.expireTimeTv.setText(dataBean.getExpireTime());
                } else {
                    binding.expireTimeTv.setVisibility(View.GONE);
                }
                binding.priceRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                payInfoAdapter = new ChatGroupPricedapter(dataBean.getPayInfoData());
                payInfoAdapter.setOnPriceSelectListener((groupId, itemData) -> {
                    this.selectedPayInfo = itemData;
                    init();
                });
                binding.priceRecyclerView.setAdapter(payInfoAdapter);
                ImageUtils.loadRemoteImage(this, dataBean.getRightInfoUrl(), binding.rightInfoIv, -1, -1);
                //选中的
                for (int i = 0; i < dataBean.getPayInfoData().size(); i++) {
                    ChatGroupPayData.PayInfoData payInfoData = dataBean.getPayInfoData().get(i);
                    if (payInfoData.isSelect()) {
                        selectedPayInfo = payInfoData;
                        break;
                    }
                }
                if (selectedPayInfo == null) {
                    selectedPayInfo = dataBean.getPayInfoData().get(DEFAULT_VALUE);
                }
                // Runs after selectedPayInfo is set, because init, reached through
                // onBalanceLoaded, reads its price.
                loadUserBalance();
            }
        }, throwable -> {

        });
    }

    /**
     * 加载详细的充值信息
     */
    private void loadPromoInfo(int id) {
        // Only a case-insensitive "0000" result code fills the promo title and content. The
        // content is highlighted at size 12 with the two given colors, and errors are ignored.
        ExpertApiClient.getInstance().getPayInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChargeHintData>() {
                    @Override
                    public void accept(ChargeHintData entity) throws Exception {
                        if ("0000".equalsIgnoreCase(entity.getResultCode())) {
                            binding.promoTitleTv.setText(entity.getResult().getTitle());
                            StringUtil2.setHighlightText(binding.promoContentTv, entity.getResult().getContent(), 12, "#999999", "#ce160e");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Builds a single-row summary prefixed with the group name, priced in ball coins. The popup
     * carries the Tencent group id from the join response, and dismissing it finishes this
     * activity.
     */
    private void showPaySuccess(String groupId) {
        PayOkData orderInfo = new PayOkData("社群-" + binding.groupNameTv.getText().toString(),
                "查看详情",
                selectedPayInfo.getPrice() + "球币",
                17);
        List<PayOkData> dataList = new ArrayList<>();
        dataList.add(orderInfo);
        PopPayOkView popPayOkView = new PopPayOkView(this, dataList, selectedPayInfo.getPrice(), "稍后可前往【我的】-【专享社群】查看");
        popPayOkView.setTencentId(groupId);
        popPayOkView.setOnPopDismissListener(() -> {
            finish();
        });
        PopupBuilder.with(this).setView(popPayOkView).show();
    }

    private void submitPayment(boolean payToBuy) {
        // Any response clears payPending, so onResume will not resubmit. A failed request also
        // clears it and shows a message.
        ApiRequests.joinChatGroup(getUserName(), groupId, selectedPayInfo.getPayType(), selectedPayInfo.getPrice(), data -> {
            payPending = false;
            // Code "0" means the join succeeded, so the success popup shows and other screens get
            // a GroupEvent for this group. Any other code shows the server's message.
            if ("0".equals(data.getCode())) {
                showPaySuccess(data.getData().getTencentGroupId());
                EventBus.getDefault().post(new event.GroupEvent(groupId, 1, 1));
            } else {
                showToast(data.getMsg());
            }
        }, throwable -> {
            payPending = false;
            showToast("网络异常，请稍后重试");
        });
    }

    /**
     * When the price exceeds the balance, the shortfall from diffAmount goes into selectedFee,
     * which the recharge path later charges. For example, a price of 30 with a balance of 12 takes
     * the first branch: the deduct line reads "- 12" plus the unit and the button shows
     * selectedFee. Otherwise the whole price is deducted and the recharge section is hidden.
     */
    private void init() {
        if (isGreaterThan(selectedPayInfo.getPrice(), userBalance)) {
            selectedFee = diffAmount(selectedPayInfo.getPrice(), userBalance);
            binding.rechargeLayout.setVisibility(View.VISIBLE);
            binding.deductTv.setText("- " + userBalance + " " + getString(R.string.str_unit));
            binding.payTv.setText("确认协议并支付 " + selectedFee + " 元");
        } else {
            binding.rechargeLayout.setVisibility(View.GONE);
            binding.deductTv.setText("- " + selectedPayInfo.getPrice() + " " + getString(R.string.str_unit));
            binding.payTv.setText("确认协议并支付");
        }
        binding.balanceTv.setText("(可用" + userBalance + "球币)");
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AddGroupPayActivity.class);
        Bundle b = new Bundle();
        b.putString(GROUP_ID_KEY, id);
        intent.putExtras(b);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The base class calls this hook; rerunning init here makes the labels reflect the current
     * userBalance.
     */
    @Override
    protected void onBalanceLoaded() {
        super.onBalanceLoaded();
        init();
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: agreement ticked, plan chosen, then whether the balance covers the
        // price.
        if (v.getId() == R.id.sure_tv) {
            if (!binding.agreeCheckBox.isChecked()) {
                showToast("请先同意协议");
                return;
            }
            if (selectedPayInfo == null) {
                return;
            }
            if (isGreaterThan(selectedPayInfo.getPrice(), userBalance)) {
                // payPending is set before the recharge starts so that onResume, on return from
                // the payment flow, submits the join for the selectedFee computed in init.
                if (presenter.getSelectedRechargeWay() != null) {
                    payPending = true;
                    presenter.setRechargeAmount(selectedFee);
                    presenter.startRecharge();
                } else {
                    showToast("请选择充值方式");
                }
                return;
            }
            // When the balance covers the price, the event is logged and a confirm dialog is
            // shown; cancel does nothing and confirm submits the join.
            logHdEventWithValue("chat_group_pay", selectedPayInfo.getPrice());
            DialogUtils.showConfirmDialog(AddGroupPayActivity.this, "是否确认支付" + selectedPayInfo.getPrice() + getString(R.string.str_unit) + "？", "取消", "确认", dialog -> {
            }, dialog -> {
                submitPayment(false);
            });
        } else if (v.getId() == R.id.agree_go_tv) {
            // Clears payPending so that coming back from the agreement page does not submit a
            // join.
            payPending = false;
            String url = PreferenceHelper.getStringOrDefault(this, "key_url_chat_group_buy", "http://www.agreement.example/appxieyi/sxqxy.shtml");
            startActivity(CustomWebActivity.getNormalWebIntent(this, url, "用户购买服务协议"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusbar.StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_group_pay);
        setTitle("专享社群");
        // Without extras, groupId stays an empty string.
        if (getIntent() != null && getIntent().getExtras() != null) {
            groupId = getIntent().getExtras().getString(GROUP_ID_KEY);
        }
        // The presenter is initialised before its adapter is attached and before the recharge ways
        // are loaded into it.
        presenter = new PayManager(this, appClient);
        binding.backIv.setOnClickListener(v -> {
            finish();
        });
        presenter.init();
        binding.rechargeWayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.rechargeWayRecyclerView.setAdapter(presenter.getAdapter());
        presenter.loadRechargeWays(4, "0");
        loadGroupInfo();
        loadPromoInfo(9);

        // Clicks go to onClick, which tells the two views apart by id; each lookup is null-checked
        // before attaching.
        TextView sureBuyView = findViewById(R.id.sure_tv);
        if (sureBuyView != null) {
            sureBuyView.setOnClickListener(this);
        }

        TextView agreeGoView = findViewById(R.id.agree_go_tv);
        if (agreeGoView != null) {
            agreeGoView.setOnClickListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
    }

    /**
     * The selected recharge way is read from PayManager at click time, so no handling is needed
     * here.
     */
    @Override
    public void onRechargeWaySelected(RechargeControl.RechargeWayEntity entity) {

    }

    @Override
    public Context getContextActivity() {
        return this;
    }

    /**
     * Shows the base loading indicator with fixed text, whatever message PayManager passes.
     */
    @Override
    public void showLoading(String message) {
        onRequestStart("正在联网，请稍候...");
    }

    @Override
    public void hideLoading() {
        onRequestFinish();
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * The join is resubmitted only while the recharge section is visible and a recharge was
     * started from onClick.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (binding.rechargeLayout.getVisibility() == View.VISIBLE && payPending) {
            submitPayment(false);
        }
    }
}
