package ab;


/**
 * Result of the IM (Tencent) login.
 */
public interface TxLoginListener {
    void onTxLoginSuccess();

    void onTxLoginFailed(String module, int code, String msg);
}
