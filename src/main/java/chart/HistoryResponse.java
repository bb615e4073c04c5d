package chart;
import net.BaseResponse;

import app.data.AppConfig;
import message.ProgressListener;

public class HistoryResponse extends BaseResponse {
    public String lotteryCode;

    public String deadline;

    public Object issue;

    private int command;

    private String key;

    private AppConfig config;

    private ProgressListener listener;

    public int getCommand() {
        return command;
    }

    public String getKey() {
        return key;
    }

    public AppConfig getConfig() {
        return config;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
