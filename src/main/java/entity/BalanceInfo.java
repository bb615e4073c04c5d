package entity;
import net.BaseResponse;

import app.data.AppConfig;
import message.ProgressListener;

public class BalanceInfo extends BaseResponse {
    private int command;

    private AppConfig config;

    private String value;

    private ProgressListener listener;

    public int getCommand() {
        return command;
    }

    public AppConfig getConfig() {
        return config;
    }

    public String getValue() {
        return value;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
