package app.buy;

import com.sylevo.cp365.network.AppClient;

public class PayManager {
    private BuyPayController adapter;

    private String payOrderId;

    private AppClient selectedWay;

    private String rechargeAmount;

    private String payAmount;

    private Object selectedRechargeWay;

    private Object selectedPayWay;

    private int chargeType;

    private String amount;

    private Object payWayAdapter;

    private Object payChannel;

    public PayManager(BuyPayController adapter, AppClient selectedWay) {
        this.adapter = adapter;
        this.selectedWay = selectedWay;
    }

    public void startPayment(String arg0) {
    }

    public BuyPayController getAdapter() {
        return adapter;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void refresh() {
    }

    public void loadRechargeWays(int arg0, String arg1) {
    }

    public AppClient getSelectedWay() {
        return selectedWay;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void startRecharge() {
    }

    public void recharge() {
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void useBalance() {
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayChannel(int arg0, String arg1) {
    }

    public void init() {
    }

    public Object getSelectedRechargeWay() {
        return selectedRechargeWay;
    }

    public void startPay() {
    }

    public void setup() {
    }

    public Object getSelectedPayWay() {
        return selectedPayWay;
    }

    public int getChargeType() {
        return chargeType;
    }

    public String getAmount() {
        return amount;
    }

    public void pay() {
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public Object getPayWayAdapter() {
        return payWayAdapter;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void loadPayWays(int arg0, String arg1) {
    }

    public void selectRechargeWay(int arg0, String arg1) {
    }

    public void loadRechargeWays() {
    }

    public void selectPayWay(int arg0, String arg1) {
    }

    public Object getPayChannel() {
        return payChannel;
    }
}
