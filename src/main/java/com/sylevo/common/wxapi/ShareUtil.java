/*
 * Collects share data through the nested Builder and shows a popup whose three items send a
 * webpage card to a WeChat chat, open an in-app web page, or copy a link to the clipboard. The
 * Builder creates the instance, fills its fields through the setters, and create() attaches the
 * WeChat API handle and a WeixinUtil. show must come after create, because the click handler calls
 * mWXUtil. The popup is built once and reused, and its listener reads the fields at click time, so
 * values set after the first show still apply.
 */
package com.sylevo.common.wxapi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.widget.ItemClickListener;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.customview.SharePopupWindow;

import app.rx.ApiUrls;
import api.banner.ExpertApiClient;

public class ShareUtil {
    private Activity mContext;
    private Bitmap mShareBitMap;
    private String mUserName;//分享人的userName
    private String mPlayId;
    private String mTitle;
    private String mContent;
    private int mShareType;
    private SharePopupWindow mSharePopwindow;
    private IWXAPI api;
    private WeixinUtil mWXUtil;
    private String mShareCopyUrl,mShareUrl;

    private Tencent mTencent;
    private Bundle params;

    /**
     * 分享到qq
     */
    private void shareToQQ() {

        // Kept in a field so the posted Runnable can read it; each call replaces the previous
        // bundle.
        params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", mTitle);
        params.putString("summary", mContent);
        params.putString("targetUrl", mShareUrl);
        params.putString("imageUrl", "");//图片是空的
        params.putString("cflag", "其它附加功能");
        ThreadManager.getMainHandler().post(new Runnable() {    //在主线程中运行
            public void run() {
                mTencent.shareToQQ(mContext, params, new IUiListener() {
                    // The share result is ignored: completion, error and cancel all do nothing.
                    @Override
                    public void onComplete(Object o) {
                    }

                    @Override
                    public void onError(UiError uiError) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    /**
     * Every setter writes straight into the single ShareUtil made in the constructor, and create()
     * returns that same instance rather than a copy.
     */
    public static class Builder {
        ShareUtil shareUtil;
        private Activity mContext;

        /**
         * The activity is kept here as well because create() needs it to build the WeChat API and
         * WeixinUtil.
         */
        public Builder(Activity context) {
            shareUtil = new ShareUtil();
            mContext = context;
            shareUtil.setContext(context);
        }

        public Builder setShareBitMap(Bitmap shareBitMap) {
            shareUtil.setShareBitMap(shareBitMap);
            return this;
        }
        public Builder setUserName(String userName) {
            shareUtil.setUserName(userName);
            return this;
        }

        public Builder setTitle(String title) {
            shareUtil.setmTitle(title);
            return this;
        }

        public Builder setPlayId(String playId) {
            shareUtil.setmPlayId(playId);
            return this;
        }
        /**
         * The parameter is named title but its value becomes the share content (mContent).
         */
        public Builder setContent(String title) {
            shareUtil.setmContent(title);
            return this;
        }

        public Builder setShareUrl(String shareUrl){
            shareUtil.setmShareUrl(shareUrl);
            return this;
        }

        public Builder setCopyUrl(String copyUrl){
            shareUtil.setShareCopyUrl(copyUrl);
            return this;
        }

        /**
         * Registers the WeChat API with the app id from MyConstants; WeixinUtil shares this handle
         * for every request it sends.
         */
        public ShareUtil create() {
            shareUtil.api = WXAPIFactory.createWXAPI(mContext, MyConstants.WeChat_APP_ID);
            shareUtil.mWXUtil = new WeixinUtil(mContext, shareUtil.api);
            return shareUtil;
        }
    }

    public void setContext(Activity context) {
        mContext = context;
    }


    /**
     * The popup and its listener are created on the first call only; later calls just show the
     * same popup at the new anchor view.
     */
    public void show(View view) {
        if (mSharePopwindow == null) {
            mSharePopwindow = new SharePopupWindow(mContext, new ItemClickListener() {
                @Override
                public void onclick(View view, int i) {
                    if (i == R.id.share_tv_1) {
                        // Passing 0 as shareType makes WeixinUtil send to a chat (session scene);
                        // a null bitmap falls back to the launcher icon as the thumbnail.
                        mWXUtil.shareToTimeline(mShareBitMap,
                                mTitle,
                                mShareUrl,
                                mContent,0);

                    }
                    else if (i == R.id.share_tv_2) {

                        // The query carries the user name, the channel twice (as channel and sid),
                        // a fixed source of 72 and the app version; a null mUserName is
                        // concatenated as the text "null".
                        mContext.startActivity(CustomWebActivity.getNormalWithoutTitle(mContext, ApiUrls.getModuleUrl() + "expert/androidShare.jsp?agentUserName="+mUserName+"&channel=" + CaiboApp.getInstance().getChannel() + "&source=72" + "&newVersion=" + ExpertApiClient.getInstance().getAppVersion() + "&sid=" + CaiboApp.getInstance().getChannel()));

                    }
                    else if (i == R.id.share_tv_3) {
                        // An empty or null copy link does nothing, with no toast.
                        if (!TextUtils.isEmpty(mShareCopyUrl)) {
                            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                            clip.setText(mShareCopyUrl); // 复制内容到剪贴板
                            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
        mSharePopwindow.show(view);
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    /**
     * The value is stored only; no method shown here reads mPlayId.
     */
    public void setmPlayId(String mInfoId) {
        mPlayId = mInfoId;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmShareType(int mShareType) {
        this.mShareType = mShareType;
    }

    public void setShareBitMap(Bitmap mShareBitMap) {
        this.mShareBitMap = mShareBitMap;
    }


    public void setmShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public void setShareCopyUrl(String mShareCopyUrl) {
        this.mShareCopyUrl = mShareCopyUrl;
    }


}
