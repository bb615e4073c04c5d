/*
 * Holds one profile request: its command, settings, listener and seven profile strings. Each value
 * is given once to the constructor and returned unchanged by its getter, with no setters, so a
 * holder never changes after it is built.
 */
package params;

import app.data.AppConfig;
import message.ProgressListener;
import request.ChangePasswordRequest;

/**
 * The parameters of one lottery-service request: its command (the packet type), the client
 * settings, the listener the reply goes to and name, nickName, sex, phone, email, address, remark.
 */
public class ProfileParams extends ChangePasswordRequest {
    /**
     * Returned by getCommand as the request's packet type.
     */
    private int command;

    private AppConfig config;

    private ProgressListener listener;

    private String name;

    private String nickName;

    private String sex;

    private String phone;

    private String email;

    private String address;

    private String remark;

    /**
     * Stores every argument as given, without checking format or emptiness; null values are kept
     * and returned as null.
     */
    public ProfileParams(int command, AppConfig config, ProgressListener listener, String name, String nickName, String sex, String phone, String email, String address, String remark) {
        this.command = command;
        this.config = config;
        this.listener = listener;
        this.name = name;
        this.nickName = nickName;
        this.sex = sex;
        this.phone = phone;
        this.email = email;
        this.address = address;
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

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }
}
