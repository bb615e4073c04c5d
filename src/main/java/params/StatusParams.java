package params;

import app.data.AppConfig;
import message.ProgressListener;
import request.ChangePasswordRequest;

/**
 * The parameters of one lottery-service request: its command (the packet type), the client
 * settings, the listener the reply goes to.
 */
public class StatusParams extends ChangePasswordRequest {
    private int command;

    private AppConfig config;

    private ProgressListener listener;

    public StatusParams(int command, AppConfig config, ProgressListener listener) {
        this.command = command;
        this.config = config;
        this.listener = listener;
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
}
