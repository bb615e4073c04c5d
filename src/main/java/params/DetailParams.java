package params;

import app.data.AppConfig;
import message.ProgressListener;
import request.ChangePasswordRequest;

/**
 * The parameters of one lottery-service request: its command (the packet type), the client
 * settings, the listener the reply goes to and id, type.
 */
public class DetailParams extends ChangePasswordRequest {
    private int command;

    private AppConfig config;

    private ProgressListener listener;

    private String id;

    private String type;

    public DetailParams(int command, AppConfig config, ProgressListener listener, String id, String type) {
        this.command = command;
        this.config = config;
        this.listener = listener;
        this.id = id;
        this.type = type;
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

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
