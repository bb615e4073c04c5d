package params;
import net.BaseResponse;

import app.data.AppConfig;
import message.ProgressListener;

public class StatusParams extends BaseResponse {
    private int command;

    private AppConfig config;

    private ProgressListener listener;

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
