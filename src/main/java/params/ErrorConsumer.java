package params;
import app.data.AppConfig;
import net.BaseResponse;

import message.ProgressListener;

public class ErrorConsumer extends BaseResponse {
    private Object command;

    private AppConfig config;

    private Object type;

    private Object mode;

    private Object issue;

    private Object content;

    private Object multiple;

    private Object amount;

    private Object count;

    private Object source;

    private Object remark;

    private ProgressListener listener;

    public Object getCommand() {
        return command;
    }

    public AppConfig getConfig() {
        return config;
    }

    public Object getType() {
        return type;
    }

    public Object getMode() {
        return mode;
    }

    public Object getIssue() {
        return issue;
    }

    public Object getContent() {
        return content;
    }

    public Object getMultiple() {
        return multiple;
    }

    public Object getAmount() {
        return amount;
    }

    public Object getCount() {
        return count;
    }

    public Object getSource() {
        return source;
    }

    public Object getRemark() {
        return remark;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
