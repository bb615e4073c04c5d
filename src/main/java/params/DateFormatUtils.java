package params;
import app.data.AppConfig;
import net.BaseResponse;

import message.ProgressListener;

public class DateFormatUtils extends BaseResponse {
    private int command;

    private String name;

    private String value;

    private Object type;

    private AppConfig config;

    private ProgressListener listener;

    public int getCommand() {
        return command;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Object getType() {
        return type;
    }

    public AppConfig getConfig() {
        return config;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
