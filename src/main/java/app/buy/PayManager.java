package app.buy;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.adapter.RechargeSportsAdapter;
import com.sylevo.cp365.caibodata.PayListBean;
import com.sylevo.cp365.caibodata.PayOrderIdBean;
import com.sylevo.cp365.caibodata.PaySuccessBean;
import com.sylevo.cp365.caipiaodata.RechargeControl;
import com.sylevo.cp365.network.AppClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Recharge presenter of the pay screens: loads the payment ways offered for a client type
 * (/api/pay/list) into a selectable list, remembers the chosen way, and charges an amount through
 * it: a payment order is created (/api/order/getOrderId), opened (/api/pay/openPay) and the
 * cashier page it returns is started through the view. The id of the last payment order is kept
 * so the screen can submit its purchase with it when the user comes back.
 *
 * Several screens use it under different names for the same steps: loadPayWays, loadRechargeWays,
 * selectPayWay, selectRechargeWay and setPayChannel all load the ways; pay, startPay, recharge,
 * startRecharge and useBalance all charge the amount; setAmount, setPayAmount and
 * setRechargeAmount all set it.
 */
public class PayManager {
    /** The code of the way chosen last, shared with BaseRechargeActivity. */
    private static final String KEY_LAST_WAY = "lasechargeno";

    private final BuyPayView view;
    private final AppClient appClient;
    private final List<RechargeControl.RechargeWayEntity> ways = new ArrayList<>();
    private final RechargeSportsAdapter adapter;

    private RechargeControl.RechargeWayEntity selectedWay;
    private String amount = "";
    private String payOrderId = "";
    /** 0 recharges coins (球币), 1 gold beans (金豆). */
    private int chargeType;
    /** Client type and auto-renew flag of the last list asked for; -1 before the first load. */
    private int clientType = -1;
    private String autoFlag = "0";

    public PayManager(BuyPayView view, AppClient appClient) {
        this.view = view;
        this.appClient = appClient;
        this.adapter = new RechargeSportsAdapter(ways, this::select);
    }

    // ---- list of ways ----

    public RechargeSportsAdapter getAdapter() {
        return adapter;
    }

    public RechargeSportsAdapter getPayWayAdapter() {
        return adapter;
    }

    /**
     * Loads the ways of a client type; autoFlag "1" asks for the ways that allow automatic
     * renewal. The way used last stays selected when it is offered again, else the first one is.
     */
    public void loadPayWays(int clientType, String autoFlag) {
        this.clientType = clientType;
        this.autoFlag = autoFlag;
        appClient.getPayList(CaiboApp.getInstance().getUserName(), String.valueOf(clientType), autoFlag,
                this::onWaysLoaded, error -> {
                    onWaysLoaded(null);
                    toast("获取充值方式失败，请稍后重试");
                });
    }

    public void loadRechargeWays(int clientType, String autoFlag) {
        loadPayWays(clientType, autoFlag);
    }

    public void selectPayWay(int clientType, String autoFlag) {
        loadPayWays(clientType, autoFlag);
    }

    public void selectRechargeWay(int clientType, String autoFlag) {
        loadPayWays(clientType, autoFlag);
    }

    public void setPayChannel(int clientType, String autoFlag) {
        loadPayWays(clientType, autoFlag);
    }

    /** Loads the list asked for last again; does nothing before the first load. */
    public void loadRechargeWays() {
        if (clientType >= 0) {
            loadPayWays(clientType, autoFlag);
        }
    }

    /** Redraws the list with the current selection. */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void init() {
        refresh();
    }

    public void setup() {
        refresh();
    }

    private void onWaysLoaded(PayListBean bean) {
        ways.clear();
        selectedWay = null;
        if (bean != null && bean.getData() != null) {
            ways.addAll(bean.getData());
        }
        if (!ways.isEmpty()) {
            String last = PreferenceHelper.getString2(view.getContextActivity(), KEY_LAST_WAY);
            int index = 0;
            for (int i = 0; i < ways.size(); i++) {
                if (last != null && last.equals(ways.get(i).getCode())) {
                    index = i;
                    break;
                }
            }
            markSelected(index);
        }
        adapter.notifyDataSetChanged();
    }

    private void select(int position) {
        if (position < 0 || position >= ways.size()) {
            return;
        }
        markSelected(position);
        PreferenceHelper.putString(view.getContextActivity(), KEY_LAST_WAY, selectedWay.getCode());
        adapter.notifyDataSetChanged();
    }

    private void markSelected(int position) {
        for (RechargeControl.RechargeWayEntity way : ways) {
            way.setSelected(false);
        }
        selectedWay = ways.get(position);
        selectedWay.setSelected(true);
        view.onRechargeWaySelected(selectedWay);
    }

    public RechargeControl.RechargeWayEntity getSelectedWay() {
        return selectedWay;
    }

    public RechargeControl.RechargeWayEntity getSelectedRechargeWay() {
        return selectedWay;
    }

    public RechargeControl.RechargeWayEntity getSelectedPayWay() {
        return selectedWay;
    }

    // ---- amount and state ----

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayAmount() {
        return amount;
    }

    public void setPayAmount(String payAmount) {
        this.amount = payAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.amount = rechargeAmount;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    /** Id of the last payment order created; "" when none is pending. */
    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    /** The pending payment order, which the service purchase is submitted with. */
    public String getPayChannel() {
        return payOrderId;
    }

    // ---- paying ----

    public void pay() {
        startPayment(null);
    }

    public void startPay() {
        startPayment(null);
    }

    public void recharge() {
        startPayment(null);
    }

    public void startRecharge() {
        startPayment(null);
    }

    /** Charges the part of the price the balance does not cover. */
    public void useBalance() {
        startPayment(null);
    }

    /**
     * Charges the amount through the selected way; businessCode names an activity (such as an
     * automatic renewal) the payment belongs to, or is null.
     */
    public void startPayment(String businessCode) {
        final RechargeControl.RechargeWayEntity way = selectedWay;
        if (way == null) {
            toast("请选择充值方式");
            return;
        }
        if (TextUtils.isEmpty(amount) || "0".equals(amount)) {
            return;
        }
        final String userName = CaiboApp.getInstance().getUserName();
        final String client = String.valueOf(Math.max(clientType, 0));
        final String total = amount;
        view.showLoading("正在联网，请稍候...");
        appClient.getOrderId(userName, way.getPayConfigId(), way.getCode(), total, client, (PayOrderIdBean orderBean) -> {
            String orderId = orderBean != null && orderBean.getData() != null ? orderBean.getData().getOrderId() : null;
            if (TextUtils.isEmpty(orderId)) {
                view.hideLoading();
                toast(orderBean != null ? orderBean.getMsg() : null);
                return;
            }
            payOrderId = orderId;
            appClient.openPay(userName, businessCode, way.getCode(), client, way.getPayConfigId(), total, orderId, "",
                    (PaySuccessBean payBean) -> {
                        view.hideLoading();
                        String url = payBean != null && payBean.getData() != null ? payBean.getData().getPayUrl() : null;
                        if (TextUtils.isEmpty(url)) {
                            toast(payBean != null ? payBean.getMsg() : null);
                            return;
                        }
                        view.startIntent(CustomWebActivity.getRecharge(view.getContextActivity(), url));
                    }, error -> view.hideLoading());
        }, error -> view.hideLoading());
    }

    private void toast(String message) {
        Context context = view.getContextActivity();
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
