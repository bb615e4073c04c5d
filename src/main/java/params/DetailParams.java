package params;
import app.data.AppConfig;
import net.BaseResponse;

import message.ProgressListener;

public class DetailParams extends BaseResponse {
    private Object type;

    private Object id;

    private AppConfig config;

    private Object command;

    private ProgressListener listener;

    public Object getType() {
        return type;
    }

    public Object getId() {
        return id;
    }

    public AppConfig getConfig() {
        return config;
    }

    public Object getCommand() {
        return command;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
