/*
 * Holds the values of one request, each given once to the constructor and returned unchanged by
 * its getter, with no setters. multiple, amount and count are kept as strings, so nothing here
 * checks that they are numeric.
 */
package params;

import app.data.AppConfig;
import message.ProgressListener;
import request.ChangePasswordRequest;

/**
 * The parameters of one lottery-service request: its command (the packet type), the client
 * settings, the listener the reply goes to and type, mode, issue, content, multiple, amount, count, source, remark.
 */
public class ErrorConsumer extends ChangePasswordRequest {
    /**
     * Returned by getCommand as the request's packet type.
     */
    private int command;

    private AppConfig config;

    private ProgressListener listener;

    private String type;

    private String mode;

    private String issue;

    private String content;

    private String multiple;

    private String amount;

    /**
     * A String here, not a number, and never parsed or range-checked by this class.
     */
    private String count;

    private String source;

    private String remark;

    /**
     * Stores every argument as given, without validation; a null value is kept and later returned
     * as null.
     */
    public ErrorConsumer(int command, AppConfig config, ProgressListener listener, String type, String mode, String issue, String content, String multiple, String amount, String count, String source, String remark) {
        this.command = command;
        this.config = config;
        this.listener = listener;
        this.type = type;
        this.mode = mode;
        this.issue = issue;
        this.content = content;
        this.multiple = multiple;
        this.amount = amount;
        this.count = count;
        this.source = source;
        this.remark = remark;
    }

    /**
     * The same int the constructor received; no other member changes it.
     */
    public int getCommand() {
        return command;
    }

    public AppConfig getConfig() {
        return config;
    }

    public ProgressListener getListener() {
        return listener;
    }

    public String getType() {
        return type;
    }

    public String getMode() {
        return mode;
    }

    public String getIssue() {
        return issue;
    }

    public String getContent() {
        return content;
    }

    public String getMultiple() {
        return multiple;
    }

    public String getAmount() {
        return amount;
    }

    public String getCount() {
        return count;
    }

    public String getSource() {
        return source;
    }

    public String getRemark() {
        return remark;
    }
}
