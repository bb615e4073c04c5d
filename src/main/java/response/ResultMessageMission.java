package response;

import app.data.AppConfig;
import message.ProgressListener;
import request.ChangePasswordRequest;

/**
 * The parameters of one lottery-service request: its command (the packet type), the client
 * settings, the listener the reply goes to and title, content.
 */
public class ResultMessageMission extends ChangePasswordRequest {
    private int command;

    private AppConfig config;

    private ProgressListener listener;

    private String title;

    private String content;

    public ResultMessageMission(int command, AppConfig config, ProgressListener listener, String title, String content) {
        this.command = command;
        this.config = config;
        this.listener = listener;
        this.title = title;
        this.content = content;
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

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
