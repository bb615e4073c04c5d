/*
 * Wraps WeChat open SDK requests that share images (by path or File) to a chat or Moments, plain
 * text, and webpage cards. Each method builds a WXMediaMessage, wraps it in a SendMessageToWX.Req
 * with a transaction id and a scene, and returns what sendReq returns. The image methods pick
 * between a FileProvider content URI and the raw file path using checkVersionValid and
 * checkAndroidNotBelowN; getFileUri also grants WeChat read access to that URI. Thumbnails are
 * decoded from the file, scaled to 60x60, and compressed by ImageUtils.compressToLimit after the
 * original is recycled. The image methods return false without sending when the path is empty or
 * missing or the file cannot be decoded.
 */
package com.sylevo.common.wxapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.CaiboApp;

import app.util.ImageUtils;

import java.io.File;

import app.common.ExpertHelper;

/**
 * 1. 微信的分享
 * 2. 对外的API
 */
public class WeixinUtil {

    /**
     * Read only in shareToTimeline(Bitmap, ...), to load the launcher icon when no thumbnail
     * bitmap is given.
     */
    Context mContext;
    IWXAPI mApi;
    /**
     * The package that getFileUri grants read permission to.
     */
    public static final String WXPACKAGENAME = "com.tencent.mm";

    public WeixinUtil(Context context, IWXAPI api) {
        this.mContext = context;
        this.mApi = api;
    }

    /**
     * Builds a throwaway API with a null app id just to ask whether WeChat is installed.
     */
    public static boolean checkExists(Context context){
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        return wxapi.isWXAppInstalled();

    }

    /**
     * Returns true only when SDK_INT is at least Build.VERSION_CODES.R; every lower level returns
     * false.
     */
    public boolean checkAndroidNotBelowN() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares the API level the installed WeChat reports with a fixed threshold; a value at or
     * above it gives true.
     */
    public boolean checkVersionValid() {

        int wxSdkVersion = mApi.getWXAppSupportAPI();
        if (wxSdkVersion >= 0x27000D00) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the authority "<package>.fileprovider", which must match a provider declared by the
     * app; returns null when the file is null or does not exist.
     */
    public String getFileUri(Context context, File path) {

        if (path != null && path.exists()) {
            Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", path);
            context.grantUriPermission(
                    WXPACKAGENAME, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return imageUri.toString();
        }

        return null;
    }


    /**
     * For example, type "img" at millisecond 12345 gives "img12345"; a null type gives just
     * "12345".
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * An empty path returns false before anything is built.
     */
    public boolean shareToSession(String path) {
        WXImageObject imageObj = new WXImageObject();
        if (!TextUtils.isEmpty(path)) {
            // The content URI is used only when both checks pass; otherwise WeChat receives the
            // raw file path.
            if (checkVersionValid() && checkAndroidNotBelowN()) {
                // The application context is used here, not mContext, for the FileProvider lookup
                // and the permission grant.
                String fileUri = getFileUri(CaiboApp.getInstance().getApplicationContext(), new File(path));
                imageObj.setImagePath(fileUri);
            } else {
                imageObj.setImagePath(path);
            }

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObj;

            Bitmap thumbBmp = BitmapFactory.decodeFile(path);
            if (thumbBmp != null) {
                // Scales to exactly 60x60 without keeping the aspect ratio, so a 1200x800 image is
                // squeezed to a square.
                Bitmap bitmap = Bitmap.createScaledBitmap(thumbBmp, 60, 60, true);
                thumbBmp.recycle();
                // Only the scaled copy is compressed; the full decoded bitmap was recycled on the
                // line above.
                msg.thumbData = ImageUtils.compressToLimit(bitmap);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                // Session scene sends the image to a chat rather than to Moments.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                return mApi.sendReq(req);
            }
        }
        return false;
    }

    /**
     * 微信分享图片到朋友圈
     * @param path
     * @return
     */
    public boolean shareToTimeline(String path) {
        // Same flow as shareToSession(String), except the request goes to the Moments scene.
        if (!TextUtils.isEmpty(path)) {
            WXImageObject imageObj = new WXImageObject();
            if (checkVersionValid() && checkAndroidNotBelowN()) {
                String fileUri = getFileUri(CaiboApp.getInstance().getApplicationContext(), new File(path));
                imageObj.setImagePath(fileUri);
            } else {
                imageObj.setImagePath(path);
            }

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObj;

            Bitmap thumbBmp = BitmapFactory.decodeFile(path);
            if (thumbBmp != null) {
                Bitmap bitmap = Bitmap.createScaledBitmap(thumbBmp, 60, 60, true);
                thumbBmp.recycle();
                msg.thumbData = ImageUtils.compressToLimit(bitmap);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                return mApi.sendReq(req);
            }
        }
        return false;
    }

    /**
     * 分享文本到微信
     * @param content
     * @param type      0 分享到好友，1 分享到朋友圈
     * @return
     */
    public boolean shareWXText(String content,int type) {
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();

        // The same string becomes both the text object and the message description.
        textObj.text = content;

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = content;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        // Only 0 selects a chat; 1 or any other value sends to Moments.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        // 调用api接口发送数据到微信
        return  mApi.sendReq(req);

    }

    /**
     * 微信分享网页
     *
     * @param title
     * @param description
     * @param webpageUrl 分享的网址
     * @return
     */
    public boolean shareWeb(String icon ,String title, String description, String webpageUrl) {
        // icon is a file path; if it cannot be decoded the method returns false and nothing is
        // sent. The scene is always Moments.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        Bitmap thumbBmp = BitmapFactory.decodeFile(icon);
        if (thumbBmp == null) {
            return false;
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(thumbBmp, 60, 60, true);
        thumbBmp.recycle();
        msg.thumbData = ImageUtils.compressToLimit(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        return mApi.sendReq(req);
    }

    /**
     * Shares a web page to a chat, with title and description and no thumbnail.
     */
    public boolean shareWebPage(String title, String description, String webpageUrl) {
        // With no thumbnail to decode, this path always reaches sendReq and never returns false on
        // its own.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        return mApi.sendReq(req);
    }


    /**
     * A null or nonexistent File returns false; otherwise this follows the String-path version.
     */
    public boolean shareToSession(File path) {
        if (path != null && path.exists()) {
            WXImageObject imageObj = new WXImageObject();
            if (checkVersionValid() && checkAndroidNotBelowN()) {
                String fileUri = getFileUri(CaiboApp.getInstance().getApplicationContext(), path);
                imageObj.setImagePath(fileUri);
            } else {
                imageObj.setImagePath(path.getAbsolutePath());
            }

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObj;

            Bitmap thumbBmp = BitmapFactory.decodeFile(path.getAbsolutePath());
            if (thumbBmp != null) {
                Bitmap bitmap = Bitmap.createScaledBitmap(thumbBmp, 60, 60, true);
                thumbBmp.recycle();
                msg.thumbData = ImageUtils.compressToLimit(bitmap);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                return mApi.sendReq(req);
            }
        }
        return false;
    }

    /**
     * 微信分享网页
     *
     * @param bitmap      缩略图
     * @param title
     * @param description
     * @return
     */
    public boolean shareToTimeline(Bitmap bitmap, String title, String webpageUrl, String description,int shareType) {

        // Despite the method name, shareType picks the scene: 0 sends to a chat (ShareUtil passes
        // 0) and any other value sends to Moments.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        if (bitmap != null) {
            // A supplied bitmap is compressed as is, without the 60x60 scaling the image methods
            // apply.
            msg.thumbData = ImageUtils.compressToLimit(bitmap);
        }else {
            // With no bitmap, the launcher icon is decoded from resources and set through
            // setThumbImage instead.
            Bitmap phote = BitmapFactory.decodeResource(mContext.getResources(), ExpertHelper.getLauncherIcon());
            msg.setThumbImage(phote);
        }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id here is just the current milliseconds, without the type prefix
            // that buildTransaction adds.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene= shareType == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            // 调用api接口发送数据到微信
            return mApi.sendReq(req);

    }

    /**
     * The File-based version of the Moments image share; a null or missing file returns false.
     */
    public boolean shareToTimeline(File path) {
        if (path != null && path.exists()) {
            WXImageObject imageObj = new WXImageObject();
            if (checkVersionValid() && checkAndroidNotBelowN()) {
                String fileUri = getFileUri(CaiboApp.getInstance().getApplicationContext(), path);
                imageObj.setImagePath(fileUri);
            } else {
                imageObj.setImagePath(path.getAbsolutePath());
            }

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObj;


            Bitmap thumbBmp = BitmapFactory.decodeFile(path.getAbsolutePath());
            if (thumbBmp != null) {
                Bitmap bitmap = Bitmap.createScaledBitmap(thumbBmp, 60, 60, true);
                thumbBmp.recycle();
                msg.thumbData = ImageUtils.compressToLimit(bitmap);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                return mApi.sendReq(req);
            }
        }
        return false;
    }
}
