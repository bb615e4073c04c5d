/*
 * Receives WeChat OpenSDK callbacks. The activity builds an IWXAPI from the app ID in MyConstants
 * and passes its launch intent, and any later intent, to handleIntent; the SDK then calls onReq or
 * onResp. onResp shows a short toast for cancel, denial or any other failure code. On success it
 * sends a broadcast carrying a true boolean extra, and in every case it then finishes the
 * activity.
 */
package com.sylevo.caibo.wxapi;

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

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument is the SDK's checkSignature flag. api must be assigned here, because
        // onNewIntent uses it without a null check.
        api = WXAPIFactory.createWXAPI(this, MyConstants.WeChat_APP_ID, false);
        // A failure while handling the launch intent is only logged. finish() is reached only
        // through onResp, so if no response is dispatched the activity is not closed.
        try {
            api.handleIntent(this.getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. Unlike onCreate, an exception
        // from handleIntent here is not caught.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only the failure codes produce a toast; ERR_OK falls through silently.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "用户取消", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "操作被拒绝", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(this, "用户返回", Toast.LENGTH_SHORT).show();
                break;
        }
        // Success is tested again after the toast switch. A receiver registered for this action
        // gets key_weixinshare set to true.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent();
            intent.setAction("com.sylevo.caibo.weixinshare.RECEIVER_ACTION");
            intent.putExtra("key_weixinshare", true);
            this.sendBroadcast(intent);
        }
        // Runs after every response, success or not.
        finish();
    }
}
