package params;
import net.BaseResponse;

import app.data.AppConfig;
import message.ProgressListener;

public class DbCallback extends BaseResponse {
    private int command;

    private AppConfig config;

    private String name;

    private Object value;

    private ProgressListener listener;

    public int getCommand() {
        return command;
    }

    public AppConfig getConfig() {
        return config;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
