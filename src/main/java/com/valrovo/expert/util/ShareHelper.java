package com.valrovo.expert.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Shares a plan page to WeChat as a web page link: title, description and a small picture. scene
 * 0 sends it to a chat, 1 to the moments (SendMessageToWX.Req scenes). Without WeChat installed the
 * user is told so.
 */
public class ShareHelper {

    private static final int THUMB_SIZE = 120;

    private final Activity activity;

    private final IWXAPI api;

    public ShareHelper(Activity activity, IWXAPI api) {
        this.activity = activity;
        this.api = api;
    }

    public void share(Bitmap bitmap, String title, String url, String description, int scene) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(activity, "您还没有安装微信，请先安装微信客户端");
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        if (bitmap != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * scene is already a SendMessageToWX.Req scene.
     */
    public void shareToWeChat(Bitmap bitmap, String title, String url, String description, int scene) {
        share(bitmap, title, url, description, scene == SendMessageToWX.Req.WXSceneTimeline ? 1 : 0);
    }
}
