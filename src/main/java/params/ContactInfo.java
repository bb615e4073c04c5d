package params;

import app.data.AppConfig;
import message.ProgressListener;
import request.ChangePasswordRequest;

/**
 * The parameters of one lottery-service request: its command (the packet type), the client
 * settings, the listener the reply goes to and text, start, count.
 */
public class ContactInfo extends ChangePasswordRequest {
    private int command;

    private AppConfig config;

    private ProgressListener listener;

    private String text;

    private short start;

    private short count;

    public ContactInfo(int command, AppConfig config, ProgressListener listener, String text, short start, short count) {
        this.command = command;
        this.config = config;
        this.listener = listener;
        this.text = text;
        this.start = start;
        this.count = count;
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

    public short getStart() {
        return start;
    }

    public short getCount() {
        return count;
    }

    /**
     * The task type of the request, its command.
     */
    public int getType() {
        return command;
    }
}
