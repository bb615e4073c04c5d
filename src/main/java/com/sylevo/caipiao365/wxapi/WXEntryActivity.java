/*
 * Receives the WeChat SDK's callbacks for this app. It creates an IWXAPI and passes the launching
 * intent, and any later intent, to the SDK, which then calls onReq or onResp on this activity. On
 * a successful login response, the auth code is posted on EventBus in two event types. Every
 * successful response sends a share broadcast, and denial, cancel and other codes show a toast.
 * The activity finishes after each response.
 */
package com.sylevo.caipiao365.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.common.wxapi.MyConstants;

import app.event.ItemFooter;
import app.event.ItemTip;

import org.greenrobot.eventbus.EventBus;

/**
 * IWXAPIEventHandler是微信SDK中定义的一个接口，用于接收微信请求结果。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The client is created with the app id from MyConstants, and the final false is the SDK's
        // checkSignature flag.
        api = WXAPIFactory.createWXAPI(this, MyConstants.WeChat_APP_ID, false);

        /*
         * 获取启动WXEntryActivity的intent，
         * 并调用handleIntent方法，将intent作为入参。
         * */
        try {
            // handleIntent dispatches to onReq or onResp. Any exception is caught and printed, so
            // a launch intent the SDK cannot parse does not crash onCreate.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 新的intent同样交给微信SDK处理
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法。
     *
     * @param resp
     */
    @Override
    public void onResp(BaseResp resp) {
        // 微信客户端返回给第三方应用的结果，在onResp函数中进行处理
        // errCode等于0代表操作成功。

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://操作被拒绝
                Toast.makeText(this, "操作被拒绝", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                Toast.makeText(this, "用户取消", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_OK://成功回调
                // Only login responses carry a code. Other successful responses skip the two posts
                // but still reach the broadcast below.
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp2 = (SendAuth.Resp) resp;

                    /*
                    登录成功，发送微信 code
                     */

                    EventBus.getDefault().post(new ItemTip(resp2.code));
                    EventBus.getDefault().post(new ItemFooter(resp2.code));

                }
                break;
            default:
                Toast.makeText(this, "用户返回", Toast.LENGTH_SHORT).show();
                break;
        }
        // This check is separate from the switch, so every ERR_OK response sends the broadcast
        // with key_weixinshare set to true, login results included.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {//成功回调
            Intent shareIntent = new Intent();
            shareIntent.setAction("com.sylevo.caibo.weixinshare.RECEIVER_ACTION");
            shareIntent.putExtra("key_weixinshare", true);
            sendBroadcast(shareIntent);
        }
        // The activity finishes whatever the errCode, including codes handled only by the default
        // toast.
        finish();
    }
}
