package entity;
import app.data.AppConfig;
import net.BaseResponse;

import message.ProgressListener;

public class RechargeOrder extends BaseResponse {
    private int command;

    private String amount;

    private String channel;

    private Object orderId;

    private AppConfig config;

    private ProgressListener listener;

    public int getCommand() {
        return command;
    }

    public String getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public Object getOrderId() {
        return orderId;
    }

    public AppConfig getConfig() {
        return config;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
