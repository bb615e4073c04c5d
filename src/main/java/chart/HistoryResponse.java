package chart;

import app.data.AppConfig;
import message.ProgressListener;
import request.ChangePasswordRequest;

/**
 * The parameters of one lottery-service request: its command (the packet type), the client
 * settings, the listener the reply goes to and key.
 */
public class HistoryResponse extends ChangePasswordRequest {
    private int command;

    private AppConfig config;

    private ProgressListener listener;

    private String key;

    public HistoryResponse(int command, AppConfig config, ProgressListener listener, String key) {
        this.command = command;
        this.config = config;
        this.listener = listener;
        this.key = key;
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

    public String getKey() {
        return key;
    }
}
