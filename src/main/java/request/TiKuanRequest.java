/*
 * Carries the inputs of one request: the constructor stores its eleven arguments and each getter
 * returns one of them unchanged. The fields are private and this class has no setters, so after
 * construction the values stay as built.
 */
package request;

import app.data.AppConfig;
import message.ProgressListener;

/**
 * The parameters of one lottery-service request: its command (the packet type), the client
 * settings, the listener the reply goes to and type, mode, bank, cardNumber, realName, amount, index, count.
 */
public class TiKuanRequest extends ChangePasswordRequest {
    private int command;

    private AppConfig config;

    private ProgressListener listener;

    private int type;

    private int mode;

    private String bank;

    private String cardNumber;

    private String realName;

    /**
     * The amount stays text; no parsing or format check happens in this class.
     */
    private String amount;

    private int index;

    private int count;

    /**
     * Nothing is checked or converted here: null strings, a null listener or config, and negative
     * type, mode, index or count values are kept as given and come back from the getters as they
     * are.
     */
    public TiKuanRequest(int command, AppConfig config, ProgressListener listener, int type, int mode, String bank, String cardNumber, String realName, String amount, int index, int count) {
        this.command = command;
        this.config = config;
        this.listener = listener;
        this.type = type;
        this.mode = mode;
        this.bank = bank;
        this.cardNumber = cardNumber;
        this.realName = realName;
        this.amount = amount;
        this.index = index;
        this.count = count;
    }

    public int getCommand() {
        return command;
    }

    public AppConfig getConfig() {
        return config;
    }

    public ProgressListener getListener() {
        return listener;
    }

    public int getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }

    public String getBank() {
        return bank;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getRealName() {
        return realName;
    }

    public String getAmount() {
        return amount;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }
}
