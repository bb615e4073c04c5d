/*
 * Builds a share card for the app and lets the user save it or send it through WeChat. The launch
 * type picks the card's content. Type 0 loads a QR image, a share image and text from URLs and
 * text kept in preferences. Any other type draws a QR code from a preference-stored download link
 * with its placeholders filled in. The three buttons call shareImage() with 0 to save, 1 to send
 * to a chat and 2 to post to Timeline. Each path screenshots layoutShareContent at its current
 * height.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityShareAppBinding;
import com.sylevo.common.wxapi.MyConstants;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.ui.fragment.MatchTeamDetailFragment;
import com.zentarex.common.ScreenShot;

import app.util.ImageUtils;
import app.util.QrCodeUtils;

import app.util2.DisplayUtils;

import java.io.File;

import app.common.DateUtil;
import app.common.PermissionRequester;

public class ShareAppActivity extends BaseActivity {

    private ActivityShareAppBinding binding;

    public static void start(Context context, int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        Intent intent = new Intent(context, ShareAppActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_app);
        // Expects the extras put by start(); without them getExtras() returns null and this line
        // fails.
        int type = getIntent().getExtras().getInt("type");

        setTitle("分享APP");

        if (type == 0) {
            ImageUtils.loadRemoteImage(this, PreferenceHelper.getString2(this, "key_fkhd_url"), binding.ivQrCode, -1, -1);
            ImageUtils.loadRemoteImage(this, PreferenceHelper.getString2(this, "key_fkhd_share_img_url"), binding.ivShareImage, -1, -1);
            binding.tvShareText.setText(PreferenceHelper.getString2(this, "key_fkhd_share_text"));

        } else {
            // Each placeholder token is replaced with the user name, the app channel or one of two
            // fixed values. A token that is not in the stored URL is left alone by replace.
            String sjbUrl = PreferenceHelper.getString2(this, "key_fkhd_sjb_down_url")
                    .replace("userNamePlaceHolder", getUserName())
                    .replace("sidPlaceHolder", CaiboApp.getInstance().getChannel())
                    .replace("sourcePlaceHolder", "72")
                    .replace("newVersionPlaceHolder", "android_15.9");

            // An 80 dp square QR image, with the launcher icon passed as the fourth argument.
            Bitmap sjbBitmap = QrCodeUtils.createQrCode(sjbUrl, DisplayUtils.dpToPxRounded(80), DisplayUtils.dpToPxRounded(80),
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            binding.ivQrCode.setImageBitmap(sjbBitmap);

            ImageUtils.loadRemoteImage(this, PreferenceHelper.getString2(this, "key_fkhd_sjb_img_url"), binding.ivShareImage, -1, -1);
            binding.tvShareText.setText(PreferenceHelper.getString2(this, "key_fkhd_sjb_tv"));
        }


        binding.btnSave.setOnClickListener(view -> {
            logHdEventWithValue("share_app_click", "保存图片到本地");

            shareImage(0);
        });

        binding.btnShareWechat.setOnClickListener(view -> {
            logHdEventWithValue("share_app_click", "分享到微信");

            shareImage(1);
        });

        binding.btnShareMoments.setOnClickListener(view -> {
            logHdEventWithValue("share_app_click", "分享到朋友圈");

            shareImage(2);
        });

    }

    /**
     * Types 1 and 2 differ only in the final WeixinUtil call; type 0 goes through the permission
     * request instead.
     */
    private void shareImage(int shareType) {

        View shareView = null;

        //分享到微信
        if (1 == shareType) {
            shareView = binding.layoutShareContent;
            // Taken at the view's current height, so the card must already be laid out; before
            // layout the height would be zero.
            Bitmap bitmap = ScreenShot.takeViewShot(shareView, shareView.getHeight());
            File dir = ImageUtils.getCameraShareDir(this);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A fixed file name, so each chat or Timeline share overwrites the previous file.
            File shareFile = new File(dir, "fkhd_share_pic.png");
            MatchTeamDetailFragment.saveBitmap(bitmap, shareFile.getAbsolutePath());

            // A new API object is created for every share with the configured app id and handed to
            // WeixinUtil along with this activity.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, MyConstants.WeChat_APP_ID);
            WeixinUtil upsdkWord = new WeixinUtil(ShareAppActivity.this, wxapi);
            upsdkWord.shareToSession(shareFile);

        } else if (2 == shareType) {
            shareView = binding.layoutShareContent;
            Bitmap bitmap = ScreenShot.takeViewShot(shareView, shareView.getHeight());
            File dir = ImageUtils.getCameraShareDir(this);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File shareFile = new File(dir, "fkhd_share_pic.png");
            MatchTeamDetailFragment.saveBitmap(bitmap, shareFile.getAbsolutePath());

            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, MyConstants.WeChat_APP_ID);
            WeixinUtil upsdkWord = new WeixinUtil(ShareAppActivity.this, wxapi);
            upsdkWord.shareToTimeline(shareFile);


            //保存图片到本地
        } else if (shareType == 0) {
            // Saving waits for storage or image permission. Only success calls saveImage(), and a
            // denial shows a toast asking for the permission.
            PermissionRequester.requestStorageOrImagesPermission(this, new PermissionRequester.PermissionCallback() {
                @Override
                public void onSuccess() {
                    saveImage(shareType);
                }

                @Override
                public void onFail() {
                    showToast("请授予权限");
                }
            });

        }
    }

    private void saveImage(int shareType) {

        View shareView;

        if (shareType == 0) {
            shareView = binding.layoutShareContent;
            // The timestamp in the file name keeps each saved copy separate, unlike the fixed file
            // name used for shares.
            ScreenShot.shot(ShareAppActivity.this, shareView, shareView.getHeight(), "fkhd_share_pic_" + DateUtil.getTimestamp() + ".png");
            showToast("图片已保存");
        }
    }

}
