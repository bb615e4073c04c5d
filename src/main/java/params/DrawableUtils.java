package params;

import app.data.AppConfig;
import message.ProgressListener;
import request.ChangePasswordRequest;

/**
 * The parameters of a lottery-service request sent to a given URL: its command (the packet
 * type), the URL and its parameter string, the client settings, and the listener the reply goes
 * to.
 */
public class DrawableUtils extends ChangePasswordRequest {
    private final int command;

    private final String url;

    private final String params;

    private final AppConfig config;

    private final ProgressListener listener;

    public DrawableUtils(int command, AppConfig config, ProgressListener listener, String url, String params) {
        this.command = command;
        this.config = config;
        this.listener = listener;
        this.url = url;
        this.params = params;
    }

    public int getCommand() {
        return command;
    }

    public String getUrl() {
        return url;
    }

    public String getParams() {
        return params;
    }

    public AppConfig getConfig() {
        return config;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
