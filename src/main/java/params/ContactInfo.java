package params;
import app.data.AppConfig;
import net.BaseResponse;

import message.ProgressListener;

public class ContactInfo extends BaseResponse {
    private ProgressListener listener;

    private AppConfig config;

    private Object text;

    private short start;

    private short count;

    public ProgressListener getListener() {
        return listener;
    }

    public AppConfig getConfig() {
        return config;
    }

    public Object getText() {
        return text;
    }

    public short getStart() {
        return start;
    }

    public short getCount() {
        return count;
    }
}
