package app.live;

/**
 * Receives the outcome of LiveHelper.exitRoom or LiveHelper.quit.
 */
public interface LiveCallback {

    /**
     * 操作成功
     *
     * @param deta
     */
    void onSuccess(Object deta);

    /**
     * 操作失败
     *
     * @param module    错误来源模块
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onError(String module, int errorCode, String errorMsg);
}
