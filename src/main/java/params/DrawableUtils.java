package params;
import app.data.AppConfig;
import net.BaseResponse;

import message.ProgressListener;

public class DrawableUtils extends BaseResponse {
    private int command;

    private String url;

    private String params;

    private AppConfig config;

    private ProgressListener listener;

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
