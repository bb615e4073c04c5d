/*
 * Shows a horizontal white strip of third-party login icons and sends a WeChat authorization
 * request when the WeChat icon is tapped. attach must run first with the host activity: it stores
 * the activity used for toasts, then creates and registers the WeChat API object that the click
 * handler checks before sending.
 */
package com.sylevo.cp365.customview;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.know.R;
import com.valrovo.expert.util.ToastUtils;

import java.util.UUID;

public class ThirdPartLoginView extends LinearLayout {


    ImageView weixinButton;
    ImageView weiboButton;
    private Activity activity;

    public ThirdPartLoginView(Context context) {
        this(context,null);
    }

    public ThirdPartLoginView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ThirdPartLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_third_part_login,this);
        initViews();
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    private void initViews() {
        weixinButton = (ImageView) findViewById(R.id.weixin);
        weiboButton = (ImageView) findViewById(R.id.weibo);


        weixinButton.setOnClickListener(view -> {
            sendWechatLogin();
        });
    }

    private IWXAPI wxApi;
    /**
     * Built once per class load from a random UUID plus a fixed suffix, so every request sent in
     * that process carries the same state value.
     */
    public static final String stateToken = UUID.randomUUID()+"wechat_login_byCp365";
    private void sendWechatLogin() {
        // wxApi stays null until attach runs, so a tap before that takes the toast branch just
        // like a missing WeChat app.
        if (wxApi != null && wxApi.isWXAppInstalled()){
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = stateToken;
            wxApi.sendReq(req);
        }else
        {
            ToastUtils.showToast(activity, "用户未安装微信");
        }
    }

    /**
     * 注册微信登录
     */
    private void registerWechatApi() {
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    /**
     * Calling this again replaces wxApi with a newly created and registered instance.
     */
    public void attach( Activity activity) {
        this.activity = activity;

        registerWechatApi();
    }
}
