package params;
import net.BaseResponse;

import app.data.AppConfig;
import message.ProgressListener;

public class ProfileParams extends BaseResponse {
    private int command;

    private AppConfig config;

    private String name;

    private Object nickName;

    private Object sex;

    private Object phone;

    private Object email;

    private Object address;

    private Object remark;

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

    public Object getNickName() {
        return nickName;
    }

    public Object getSex() {
        return sex;
    }

    public Object getPhone() {
        return phone;
    }

    public Object getEmail() {
        return email;
    }

    public Object getAddress() {
        return address;
    }

    public Object getRemark() {
        return remark;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
