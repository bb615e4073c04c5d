package response;
import app.data.AppConfig;
import net.BaseResponse;

import message.ProgressListener;

public class ResultMessageMission extends BaseResponse {
    private int command;

    private String title;

    private String content;

    private AppConfig config;

    private ProgressListener listener;

    public int getCommand() {
        return command;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public AppConfig getConfig() {
        return config;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
