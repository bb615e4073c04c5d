package request;
import app.data.AppConfig;
import net.BaseResponse;

import app.data.AppConfig;
import message.ProgressListener;

public class TiKuanRequest extends BaseResponse {
    private int command;

    private AppConfig type;

    private String mode;

    private Object bank;

    private Object cardNumber;

    private Object realName;

    private Object amount;

    private Object index;

    private Object count;

    private AppConfig config;

    private ProgressListener listener;

    public int getCommand() {
        return command;
    }

    public AppConfig getType() {
        return type;
    }

    public String getMode() {
        return mode;
    }

    public Object getBank() {
        return bank;
    }

    public Object getCardNumber() {
        return cardNumber;
    }

    public Object getRealName() {
        return realName;
    }

    public Object getAmount() {
        return amount;
    }

    public Object getIndex() {
        return index;
    }

    public Object getCount() {
        return count;
    }

    public AppConfig getConfig() {
        return config;
    }

    public ProgressListener getListener() {
        return listener;
    }
}
