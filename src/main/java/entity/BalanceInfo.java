package entity;

import app.data.AppConfig;
import message.ProgressListener;
import request.ChangePasswordRequest;

/**
 * The parameters of one lottery-service request: its command (the packet type), the client
 * settings, the listener the reply goes to and value.
 */
public class BalanceInfo extends ChangePasswordRequest {
    private int command;

    private AppConfig config;

    private ProgressListener listener;

    private String value;

    public BalanceInfo(int command, AppConfig config, ProgressListener listener, String value) {
        this.command = command;
        this.config = config;
        this.listener = listener;
        this.value = value;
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

    public String getValue() {
        return value;
    }
}
