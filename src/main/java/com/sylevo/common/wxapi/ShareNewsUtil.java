/*
 * Shares one piece of content to WeChat chat or timeline, to QQ, to an invitation screen, or
 * through forward callbacks. A Builder fills the fields of a new instance. Its create() builds the
 * WeChat API, the WeixinUtil helper and the Tencent instance, so create() must run before any
 * share method or show(). show() builds one SharePopup on first use and reapplies the stored
 * visibility flags on every call; the popup position selects the channel. Most channels also call
 * uploadShare, which reports the share to the server and, on success, posts a ShareTypeEvent
 * chosen by the share id type.
 */
package com.sylevo.common.wxapi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.widget.ItemClickListener;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.ui.activity.InvitationActivity;

import log.Logger;

import app.event.LevelHolder;

import popup.SharePopup;

import event.ShareTypeEvent;

import org.greenrobot.eventbus.EventBus;

public class ShareNewsUtil {

    /**
     * The popup is created on the first show() and reused afterwards, so its click and dismiss
     * listeners are bound only once per instance.
     */
    private SharePopup mSharePopwindow;
    private Activity mContext;
    private String mTitle;
    private String mContent;
    private String mShareUrl;
    private String mShareType;
    private Bitmap mShareBitMap;
    /**
     * This value selects the analytics label. A value of 1 records "plan_detail_share_cut" for
     * positions 0 and 1; any other value records "share_detail_click_" plus the number, for
     * example 3 gives "share_detail_click_3".
     */
    private int mType;

    private IWXAPI api;
    /**
     * This local image path is used by the image shares to WeChat and sent to QQ as imageLocalUrl.
     */
    private String mImaPath;
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMG = "img";
    public static final String TYPE_WEBPAGE = "webpage";

    public static final String FROM_KOI = "koi_detail";
    public static final String FROM_REDPACKET = "redpacket_detail";
    /**
     * It starts as an empty string, so a QQ link share without a cover sends "" as imageUrl
     * instead of null.
     */
    private String mQQCoverUrl = "";

    private WeixinUtil mWXUtil;
    private ClickCallback mClickCallback;
    /**
     * This value is sent to the server by uploadShare (as "" when unset) and decides which
     * ShareTypeEvent is posted after a successful upload.
     */
    private String mShareIdType;
    private String mShareId;
    private String mShareCircleTitle;
    private Tencent mTencent;
    private String mFromType;
    private PopDismiss mPopDismiss;
    private String mInvitationType;
    private String mMessageText;
    /**
     * The bundle is rebuilt by each shareToQQ call and read later, when the Runnable posted to the
     * main handler runs.
     */
    private Bundle params;

    private OnForWardClickListener onForWardClickListener;
    private OnForWardClickListener onForWardCommunityClickListener;

    /**
     * These visibility flags default to GONE and are pushed into the popup on each show(). The QQ,
     * forward, community, generate, save and address-book entries therefore stay hidden unless
     * set.
     */
    private int qqVisible = View.GONE;
    private int forwardVisible = View.GONE;
    private int forwardCommunityVisible = View.GONE;
    private int ballGenerateVisiable = View.GONE;
    private int ballSaveVisiable = View.GONE;
    private int addressbookVisible = View.GONE;


    public void setShareId(String shareId) {
        this.mShareId = shareId;
    }


    /**
     * The callback receives the raw popup position after the switch has run, for every position
     * including the cancel ones.
     */
    public interface ClickCallback {

        //0 微信 1 朋友圈 7转发
        void callbackId(int id);
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.mClickCallback = clickCallback;
    }


    public void setShareIdType(String shareIdType) {
        this.mShareIdType = shareIdType;
    }

    public void setShareType(String shareType) {
        this.mShareType = shareType;
    }

    public void setFromType(String fromType) {
        this.mFromType = fromType;
    }

    /**
     * One interface serves both forward entries, with separate fields for position 7 and position
     * 8. Either listener may be null, in which case that click only uploads and tracks.
     */
    public interface OnForWardClickListener {
        void onClick();
    }

    /**
     * Returns the current account's user name, or "" when there is no account or the name is
     * empty, so uploadShare never sends null.
     */
    private String getUserName() {
        String userName = null;
        Account account = CaiboApp.getInstance().getCurrentAccount();
        if (account != null && !TextUtils.isEmpty(account.userName)) {
            userName = account.userName;
        } else {
            userName = "";
        }
        return userName;
    }

    /**
     * TYPE_IMG sends only the local image. Any other value, including null or TYPE_TEXT, sends a
     * link share with title, summary, target URL and cover URL. Only the image branch posts
     * LevelHolder(0). The listener methods are empty, so the QQ result goes nowhere.
     */
    private void shareToQQ(String messageType) {

        if (TYPE_IMG.equals(messageType)) {
            EventBus.getDefault().post(new LevelHolder(0));
            params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", mImaPath);
            // The SDK call is posted to the main thread, so shareToQQ can be called from any
            // thread.
            ThreadManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    mTencent.shareToQQ(mContext, params, new IUiListener() {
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
        } else {
            params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", mTitle);
            // A null or empty summary or target URL is replaced with "" before it goes into the
            // bundle.
            params.putString("summary", TextUtils.isEmpty(mContent) ? "" : mContent);
            params.putString("targetUrl", TextUtils.isEmpty(mShareUrl) ? "" : mShareUrl);
            params.putString("imageUrl", mQQCoverUrl);
            params.putString("cflag", "其它附加功能");
            ThreadManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    mTencent.shareToQQ(mContext, params, new IUiListener() {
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
    }

    /**
     * Unlike popup position 5, this entry point shares to QQ without calling uploadShare or
     * tracking an event.
     */
    public void shareQQ() {
        shareToQQ(mShareType);
    }

    public void shareCircle() {
        // The share runs only when WeixinUtil.checkExists(mContext) returns true; otherwise
        // nothing is shared or uploaded. This passes 1 where shareFriend passes 0, the same split
        // as popup positions 1 and 0.
        if (WeixinUtil.checkExists(mContext)) {
            mWXUtil.shareToTimeline(mShareBitMap, mTitle, mShareUrl, mContent, 1);
            uploadShare();
        }
    }

    public void shareFriend() {
        if (WeixinUtil.checkExists(mContext)) {
            mWXUtil.shareToTimeline(mShareBitMap, mTitle, mShareUrl, mContent, 0);
            uploadShare();
        }
    }

    public void shareImgCircle() {
        if (WeixinUtil.checkExists(mContext)) {
            // An image share needs a path. With an empty or null path, only a log message is
            // written and no upload is made.
            if (!TextUtils.isEmpty(mImaPath)) {
                mWXUtil.shareToTimeline(mImaPath);
                uploadShare();
            } else {
                Logger.logMessage("先传图片地址");
            }
        }
    }

    public void shareImgFriend() {
        if (WeixinUtil.checkExists(mContext)) {
            if (!TextUtils.isEmpty(mImaPath)) {
                mWXUtil.shareToSession(mImaPath);
                uploadShare();
            } else {
                Logger.logMessage("先传图片地址");
            }
        }
    }

    /**
     * Every entry point to the popup goes through here, and the view is used as the popup's
     * anchor.
     */
    public void show(View view) {
        if (mSharePopwindow == null) {
            mSharePopwindow = new SharePopup(mContext,
                    new ItemClickListener() {

                        @Override
                        public void onclick(View view, int position) {
                            // Position 0 is WeChat chat, 1 is timeline, 5 is QQ, 6 is the
                            // invitation screen, and 7 and 8 are forwards. Positions 2 to 4 only
                            // track a cancel label, and 2 also posts LevelHolder(0). Each share
                            // position calls uploadShare before the share itself, so the report is
                            // sent whatever the share's outcome.
                            switch (position) {
                                case 0://微信好友
                                    uploadShare();
                                    // In this branch, TYPE_TEXT sends only the title as text and
                                    // TYPE_IMG sends the local image. Any other type, null
                                    // included, sends a web page built from bitmap, title, URL and
                                    // content.
                                    if (TYPE_TEXT.equals(mShareType)) {
                                        mWXUtil.shareWXText(mTitle, 0);
                                    } else if (TYPE_IMG.equals(mShareType)) {
                                        EventBus.getDefault().post(new LevelHolder(0));
                                        Logger.logMessage("share result:" + mWXUtil.shareToSession(mImaPath));
                                    } else {
                                        mWXUtil.shareToTimeline(mShareBitMap, mTitle, mShareUrl, mContent, 0);
                                    }
                                    if (mType == 1) {
                                        CaiboApp.getInstance().trackHdEventWithLabel("plan_detail_share_cut", "微信");
                                    } else {
                                        CaiboApp.getInstance().trackHdEventWithLabel("share_detail_click_" + mType, "微信");
                                    }
                                    break;
                                case 1:
                                    //微信朋友圈
                                    uploadShare();
                                    if (TYPE_TEXT.equals(mShareType)) {
                                        // The timeline uses mShareCircleTitle when it is non-empty
                                        // and falls back to mTitle otherwise, in both the text and
                                        // web-page branches.
                                        mWXUtil.shareWXText(TextUtils.isEmpty(mShareCircleTitle) ? mTitle : mShareCircleTitle, 1);
                                    } else if (TYPE_IMG.equals(mShareType)) {
                                        EventBus.getDefault().post(new LevelHolder(0));
                                        mWXUtil.shareToTimeline(mImaPath);
                                    } else {
                                        mWXUtil.shareToTimeline(mShareBitMap, TextUtils.isEmpty(mShareCircleTitle) ? mTitle : mShareCircleTitle, mShareUrl, mContent, 1);
                                    }
                                    if (mType == 1) {
                                        CaiboApp.getInstance().trackHdEventWithLabel("plan_detail_share_cut", "朋友圈");
                                    } else {
                                        CaiboApp.getInstance().trackHdEventWithLabel("share_detail_click_" + mType, "朋友圈");
                                    }
                                    break;
                                case 2:
                                    CaiboApp.getInstance().trackHdEventWithLabel("share_detail_click_" + mType, "取消");
                                    EventBus.getDefault().post(new LevelHolder(0));
                                    break;
                                case 3:
                                    CaiboApp.getInstance().trackHdEventWithLabel("share_detail_click_" + mType, "取消");
                                    break;
                                case 4:
                                    CaiboApp.getInstance().trackHdEventWithLabel("share_detail_click_" + mType, "取消");
                                    break;
                                case 5://qq好友
                                    uploadShare();
                                    CaiboApp.getInstance().trackHdEventWithLabel("share_detail_click_" + mType, "QQ");
                                    shareToQQ(mShareType);
                                    break;
                                case 6://通讯录
                                    uploadShare();
                                    // The context comes from the clicked item's view rather than
                                    // mContext; mInvitationType and mMessageText may still be null
                                    // here.
                                    InvitationActivity.start(view.getContext(), mInvitationType, mMessageText);
                                    break;
                                case 7://转发
                                    uploadShare();
                                    CaiboApp.getInstance().trackHdEventWithLabel("share_detail_click_" + mType, "转发");
                                    if (onForWardClickListener != null) {
                                        onForWardClickListener.onClick();
                                    }
                                    break;
                                case 8://社区转发
                                    uploadShare();
                                    CaiboApp.getInstance().trackHdEventWithLabel("share_detail_click_" + mType, "转发");
                                    if (onForWardCommunityClickListener != null) {
                                        onForWardCommunityClickListener.onClick();
                                    }
                                    break;
                            }
                            // Both calls run for every position, cancels included. For example,
                            // position 6 with FROM_KOI tracks "koi_share_addressbook" and then
                            // hands 6 to the callback.
                            doMobclick(mFromType, position);
                            if (mClickCallback != null) {
                                mClickCallback.callbackId(position);
                            }

                        }
                    }
            );
            // On dismiss, the optional PopDismiss runs first, then LevelHolder(0) is always
            // posted, whether or not anything was shared.
            mSharePopwindow.setDismissListener(
                    new SharePopup.ShareDismissListener() {
                        @Override
                        public void onShareDismiss() {
                            if (mPopDismiss != null) {
                                mPopDismiss.onDismiss();
                            }
                            EventBus.getDefault().post(new LevelHolder(0));
                        }
                    }
            );
        }
        // The flags are applied on every call, not only at creation, so a later
        // setAddressbookVisible on this instance takes effect on the next show().
        mSharePopwindow.setQqVisibility(qqVisible);
        mSharePopwindow.setForwardVisibility(forwardVisible);
        mSharePopwindow.setCommunityVisibility(forwardCommunityVisible);

        mSharePopwindow.setGenerateVisibility(ballGenerateVisiable);
        mSharePopwindow.setSaveVisibility(ballSaveVisiable);
        mSharePopwindow.setBlankVisibility(addressbookVisible);

        mSharePopwindow.show(view);
    }

    /**
     * Sends the user name, share id type and share id (each null replaced by "") to
     * saveHdShareDetail. An event follows only when the returned code is exactly "0000".
     */
    private void uploadShare() {
        CaiboApp.getInstance().getAppClient().saveHdShareDetail(getUserName(),
                TextUtils.isEmpty(mShareIdType) ? "" : mShareIdType,
                TextUtils.isEmpty(mShareId) ? "" : mShareId,
                (BaseStatus baseStatus) -> {
                    if ("0000".equals(baseStatus.getCode())) {
                        // The share id type maps to an event code: 13 gives 18, 5 gives 11, 2
                        // gives 12, 6 gives 13, and 10 gives 7. Any other type posts nothing. The
                        // error handler below does nothing.
                        if ("13".equals(mShareIdType)) {
                            EventBus.getDefault().post(new ShareTypeEvent("18"));
                        } else if ("5".equals(mShareIdType)) {
                            EventBus.getDefault().post(new ShareTypeEvent("11"));
                        } else if ("2".equals(mShareIdType)) {
                            EventBus.getDefault().post(new ShareTypeEvent("12"));
                        } else if ("6".equals(mShareIdType)) {
                            EventBus.getDefault().post(new ShareTypeEvent("13"));
                        } else if ("10".equals(mShareIdType)) {
                            EventBus.getDefault().post(new ShareTypeEvent("7"));
                        }
                    }
                }, throwable -> {
                });
    }

    private void setContext(Activity context) {
        mContext = context;
    }

    private void setmTitle(String title) {
        mTitle = title;
    }

    private void setmContent(String content) {
        mContent = content;
    }

    private void setmShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    private void setmShareBitMap(Bitmap mShareBitMap) {
        this.mShareBitMap = mShareBitMap;
    }

    private void setType(int type) {
        this.mType = type;
    }

    private void setImaPath(String path) {
        this.mImaPath = path;
    }

    private void setQQCoverUrl(String url) {
        this.mQQCoverUrl = url;
    }

    private void setCircleTitle(String mShareCircleTitle) {
        this.mShareCircleTitle = mShareCircleTitle;
    }

    private void setQqVisible(int qqVisible) {
        this.qqVisible = qqVisible;
    }

    private void setForward(int visiable) {
        this.forwardVisible = visiable;
    }

    public void setPopDismiss(PopDismiss dismiss) {
        this.mPopDismiss = dismiss;
    }

    /**
     * Only FROM_KOI and FROM_REDPACKET record events, and only for positions 0, 1 and 6. For
     * example, a red-packet share at position 1 records "redpacket_share_circle"; any other source
     * or position records nothing here.
     */
    private void doMobclick(String type, int what) {
        if (FROM_KOI.equals(type)) {
            if (what == 1) {
                CaiboApp.getInstance().trackEvent("koi_share_circle");
            } else if (what == 0) {
                CaiboApp.getInstance().trackEvent("koi_share_friend");
            } else if (what == 6) {
                CaiboApp.getInstance().trackEvent("koi_share_addressbook");
            }
        } else if (FROM_REDPACKET.equals(type)) {
            if (what == 1) {
                CaiboApp.getInstance().trackEvent("redpacket_share_circle");
            } else if (what == 0) {
                CaiboApp.getInstance().trackEvent("redpacket_share_friend");
            } else if (what == 6) {
                CaiboApp.getInstance().trackEvent("redpacket_share_addressbook");
            }
        }
    }

    private void setForwardCommunityVisible(int forwardCommunityVisible) {
        this.forwardCommunityVisible = forwardCommunityVisible;
    }

    public void setOnForWardClickListener(OnForWardClickListener listener) {
        this.onForWardClickListener = listener;
    }

    public void setOnForWardCommunityClickListener(OnForWardClickListener listener) {
        this.onForWardCommunityClickListener = listener;
    }

    private void setBallGenerateVisiable(int visiable) {
        this.ballGenerateVisiable = visiable;
    }

    private void setBallSaveVisiable(int visiable) {
        this.ballSaveVisiable = visiable;
    }

    /**
     * Unlike most setters, this one is public, so the address-book flag can be changed after
     * create(); the change applies on the next show().
     */
    public void setAddressbookVisible(int visiable) {
        this.addressbookVisible = visiable;
    }

    public void setInvitationType(String type) {
        this.mInvitationType = type;
    }

    public void setMessageText(String text) {
        this.mMessageText = text;
    }

    /**
     * Called when the popup is dismissed, before LevelHolder(0) is posted.
     */
    public interface PopDismiss {
        void onDismiss();
    }

    /**
     * Each Builder owns one ShareNewsUtil created in its constructor. Its setters write straight
     * into that instance, and create() returns the same object.
     */
    public static class Builder {
        private Activity mContext;
        ShareNewsUtil shareUtil;

        public Builder(Activity context) {
            mContext = context;
            shareUtil = new ShareNewsUtil();
            // The activity is set at once because create() and every share call read it.
            shareUtil.setContext(context);
        }

        public Builder setTitle(String title) {
            shareUtil.setmTitle(title);
            return this;
        }

        public Builder setContent(String content) {
            shareUtil.setmContent(content);
            return this;
        }

        public Builder setShareUrl(String url) {
            shareUtil.setmShareUrl(url);
            return this;
        }

        public Builder setShareType(String type) {
            shareUtil.setShareType(type);
            return this;
        }

        public Builder setShareBitMap(Bitmap mShareBitMap) {
            shareUtil.setmShareBitMap(mShareBitMap);
            return this;
        }

        public Builder setType(int type) {
            shareUtil.setType(type);
            return this;
        }

        public Builder setImgPath(String path) {
            shareUtil.setImaPath(path);
            return this;
        }

        public Builder setQQCover(String url) {
            shareUtil.setQQCoverUrl(url);
            return this;
        }

        public Builder setCircleTitle(String title) {
            shareUtil.setCircleTitle(title);
            return this;
        }

        public Builder setQQVisible(int visiable) {
            shareUtil.setQqVisible(visiable);
            return this;
        }

        public Builder setForward(int visiable) {
            shareUtil.setForward(visiable);
            return this;
        }

        public Builder setShareIdType(String idType) {
            shareUtil.setShareIdType(idType);
            return this;
        }

        public Builder setShareId(String id) {
            shareUtil.setShareId(id);
            return this;
        }

        public Builder setClickCallback(ClickCallback callback) {
            shareUtil.setClickCallback(callback);
            return this;
        }

        public Builder setFromType(String fromType) {
            shareUtil.setFromType(fromType);
            return this;
        }

        public Builder setPopDismiss(PopDismiss dismiss) {
            shareUtil.setPopDismiss(dismiss);
            return this;
        }


        public Builder setForwardCommunityVisible(int tag) {
            shareUtil.setForwardCommunityVisible(tag);
            return this;
        }

        public Builder setOnForWardClickListener(OnForWardClickListener listener) {
            shareUtil.setOnForWardClickListener(listener);
            return this;
        }

        public Builder setOnForWardCommunityClickListener(OnForWardClickListener listener) {
            shareUtil.setOnForWardCommunityClickListener(listener);
            return this;
        }

        public Builder setBallGenerateVisiable(int tag) {
            shareUtil.setBallGenerateVisiable(tag);
            return this;
        }

        public Builder setBallSaveVisiable(int tag) {
            shareUtil.setBallSaveVisiable(tag);
            return this;
        }

        public Builder setAddressbookVisible(int tag) {
            shareUtil.setAddressbookVisible(tag);
            return this;
        }

        public Builder setInvitationType(String invitationType){
            shareUtil.setInvitationType(invitationType);

            return this;
        }

        public Builder setMessageText(String text){
            shareUtil.setMessageText(text);

            return this;
        }

        public ShareNewsUtil create() {
            // The WeChat API, WeixinUtil and Tencent instances are assigned only here. Calling
            // create() again replaces them on the same ShareNewsUtil.
            shareUtil.api = WXAPIFactory.createWXAPI(mContext, MyConstants.WeChat_APP_ID);
            // WeixinUtil gets the same IWXAPI instance stored in api, so both use one client
            // registered with the WeChat app id.
            shareUtil.mWXUtil = new WeixinUtil(mContext, shareUtil.api);
            shareUtil.mTencent = Tencent.createInstance(MyConstants.QQ_APP_ID, mContext);
            return shareUtil;
        }
    }
}
