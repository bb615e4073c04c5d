package response;

import app.data.AppConfig;
import message.ProgressListener;
import request.ChangePasswordRequest;

/**
 * The parameters of one lottery-service request: its command (the packet type), the client
 * settings, the listener the reply goes to and text, flag.
 */
public class NoticeResponse extends ChangePasswordRequest {
    private int command;

    private AppConfig config;

    private ProgressListener listener;

    private String text;

    private byte flag;

    public NoticeResponse(int command, AppConfig config, ProgressListener listener, String text, byte flag) {
        this.command = command;
        this.config = config;
        this.listener = listener;
        this.text = text;
        this.flag = flag;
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

    public String getText() {
        return text;
    }

    public byte getFlag() {
        return flag;
    }
}
