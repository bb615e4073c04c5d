/*
 * Bottom popup hosting a slider captcha that guards an SMS code request. loadCaptcha fetches the
 * puzzle images, scales the background to the screen width minus 40dp, scales the piece and its
 * top offset by the same ratio, and installs a CaptchaListener holding this puzzle's randomId and
 * scale. That listener calls sendCode, which picks one of two endpoints by verifyType. On failure
 * sendCode reloads a fresh puzzle; on success it waits one second, then posts VerifyCodeSentEvent
 * and dismisses. The network callbacks use binding, so loadCaptcha relies on initPopupContent
 * having run.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import delay.DelayUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.VerifyCodeBinding;

import app.net.api.ApiRequests;
import app.util.NumberParser;
import app.util2.Base64Bitmaps;
import app.util2.DisplayUtils;

public class VerifyCodeView extends BottomPopupView{

    public VerifyCodeView(@NonNull   Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.verify_code;
    }

    private VerifyCodeBinding binding;
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding= DataBindingUtil.bind(getPopupImplView());
        setupCloseButton();
    }
    /**
     * -1 until loadCaptcha sets it. In sendCode, 2 selects getVerifyCode, 0 sends the phone with
     * "4", and any other value sends an empty phone with "999".
     */
    int verifyType=-1;
    /**
     * phone and verifyType are package-visible because CaptchaListener.reset reads them to reload
     * the puzzle.
     */
    String phone="";
    public void setParams(String phone, int verifyType, String subject, String subjectContent) {
        loadCaptcha(phone, verifyType, subject, subjectContent);
    }

    public void loadCaptcha(String phone,int verifyType,String subject,String subjectContent){

        this.phone=phone;
        this.verifyType=verifyType;

        // Only code "0000" updates the captcha; other codes and the empty error handler leave the
        // current puzzle in place.
        CaiboApp.getInstance().getAppClient().getImageVerifyCode(data -> {

            if ("0000".equals(data.getCode())) {


               String randomId=  data.getData().getRandomId();

                Bitmap bitmap= Base64Bitmaps.decodeBitmap(data.getData()
                        .getBigImage());

                // For example, with a 1080px screen and dpToPxRounded(40) = 120, displayW is 960.
                // A 320x160 background then gets height r = 960*160/320 = 480.
                int displayW= DisplayUtils.getScreenWidth()- DisplayUtils.dpToPxRounded(40);
                float r=1.0f*displayW*bitmap.getHeight()/bitmap.getWidth();
                binding.captcha.setImgHeight((int) r);

                binding.captcha.setBitmap(bitmap);

                //控件宽度/背景图原始宽度
                float scale=1.0f*displayW/bitmap.getWidth();
                Bitmap bitmapSmall= Base64Bitmaps.decodeBitmap(data.getData().getSmallImage());
                Matrix m2 = new Matrix();
                m2.postScale(scale, scale);
                // The piece is resized by the same scale as the background (3 in the example
                // above), so it lines up with the gap; the block size is the piece's scaled width.
                bitmapSmall = Bitmap.createBitmap(bitmapSmall, 0, 0, bitmapSmall.getWidth(), bitmapSmall.getHeight(), m2, true);
                binding.captcha.setCropBitmap(bitmapSmall);
                binding.captcha.setBlockSize(bitmapSmall.getWidth());

                // yHeight is in original image pixels and is mapped by r/height. In the example,
                // yHeight 50 gives 480*50/160 = 150; a non-numeric yHeight gives 0.
                int infoTop= (int)(r* NumberParser.parseIntSafe(data.getData().getyHeight(),0)/bitmap.getHeight());

                binding.captcha.setInfoTop(infoTop);






                // Each reload installs a new listener, so a slide is always sent with the randomId
                // and scale of the puzzle on screen.
                binding.captcha.setCaptchaListener(new CaptchaListener(this, scale, phone, randomId, subject, subjectContent));

            }

        },(error) -> {
        });

    }

    final void sendCode(String phone,String randomId,String xWidth,String subject,String subjectContent){

        // The type 2 path sends the phone with the fixed value "1002" and the slide position.
        if(2==this.verifyType){

            ApiRequests.getVerifyCode( phone, "1002", xWidth
                    +"", randomId, data -> {
                        // Success here is code "0", unlike "0000" for the image fetch; any other
                        // code gets a fresh puzzle and a toast showing the server message or
                        // "获取失败".
                        if (!"0".equals(data.getCode())) {

                            // The reload reads the phone and verifyType fields, not this call's
                            // phone argument.
                            loadCaptcha(this.phone,this.verifyType,subject,subjectContent);

                            if (!TextUtils.isEmpty(data.getMsg())) {
                                ToastUtils.showShort(data.getMsg());
                            }else {
                                ToastUtils.showShort("获取失败");
                            }

                            return;
                        }

                        binding.captcha.l();

                        if (!TextUtils.isEmpty(data.getMsg())) {
                            ToastUtils.showShort(data.getMsg());
                        }else {
                            ToastUtils.showShort("获取成功");
                        }

                        // The one-second delay lets the success toast show before DismissOnTimeout
                        // posts the event and closes the popup.
                        DelayUtil.delay(1000L, new DismissOnTimeout(this));

            }, error -> {
                loadCaptcha(this.phone,this.verifyType,subject,subjectContent);
            });

        }else {
            // subjectContent must be non-null: it is trimmed and every "+" is removed, so " +86 "
            // is sent as "86".
            ApiRequests.getVerifyCodeByMobile( 0 == this.verifyType ? phone : "",subject ,0 == this.verifyType ? "4" : "999", subjectContent.trim().replace("+", ""), xWidth + "", randomId, data -> {
                        if (!"0".equals(data.getCode())) {
                            loadCaptcha(this.phone,this.verifyType,subject,subjectContent);

                            if (!TextUtils.isEmpty(data.getMsg())) {
                                ToastUtils.showShort(data.getMsg());
                            }else {
                                ToastUtils.showShort("获取失败");
                            }

                            return;
                        }

                        binding.captcha.l();

                        if (!TextUtils.isEmpty(data.getMsg())) {
                            ToastUtils.showShort(data.getMsg());
                        }else {
                            ToastUtils.showShort("获取成功");
                        }
                        // Same success handling as the type 2 path, using DismissOnTimeoutAlt.
                        DelayUtil.delay(1000L, new DismissOnTimeoutAlt(this));
                    }
                    , error -> {
                        // A failed request also swaps in a new puzzle, so a used randomId is never
                        // sent again from this view.
                        loadCaptcha(this.phone,this.verifyType,subject,subjectContent);
                    });

        }

    }

    private void setupCloseButton() {
        binding.closeButton.setOnClickListener(v -> dismiss());
    }
}
