package entity;

import app.data.AppConfig;
import message.ProgressListener;
import request.ChangePasswordRequest;

/**
 * The parameters of one lottery-service request: its command (the packet type), the client
 * settings, the listener the reply goes to and amount, channel, orderId.
 */
public class RechargeOrder extends ChangePasswordRequest {
    private int command;

    private AppConfig config;

    private ProgressListener listener;

    private String amount;

    private String channel;

    private String orderId;

    public RechargeOrder(int command, AppConfig config, ProgressListener listener, String amount, String channel, String orderId) {
        this.command = command;
        this.config = config;
        this.listener = listener;
        this.amount = amount;
        this.channel = channel;
        this.orderId = orderId;
    }

    public int getCommand() {
        return command;
    }

    public AppConfig getConfig() {
        return config;
    }

    public ProgressListener getListener() {
        return listener;
    }

    public String getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getOrderId() {
        return orderId;
    }
}
