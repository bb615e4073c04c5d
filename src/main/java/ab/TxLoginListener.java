package ab;


public interface TxLoginListener {
    void onTxLoginSuccess();

    void onTxLoginFailed(String module, int code, String msg);
}
