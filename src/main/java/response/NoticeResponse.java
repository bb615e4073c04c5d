package response;
import app.data.AppConfig;
import net.BaseResponse;

import message.ProgressListener;

public class NoticeResponse extends BaseResponse {
    private int command;

    private String text;

    private byte flag;

    private AppConfig config;

    private ProgressListener listener;

    public int getCommand() {
        return command;
    }

    public String getText() {
        return text;
    }

    public byte getFlag() {
        return flag;
    }

    public AppConfig getConfig() {
        return config;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
