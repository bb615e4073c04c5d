/*
 * Lets a signed-in user finish their profile: upload a cropped square avatar, change the nickname
 * once, and submit a real name and ID number for verification. The save path is a chain.
 * confirmNickNameChange may call modifyNickName, which then calls submitInfo. submitInfo may start
 * real-name verification, whose result reaches messageHandler and then calls saveInfo. saveInfo
 * pushes the avatar URL and finishes the screen. The headImageUrl field links the avatar upload to
 * that save chain and to the unsaved-changes check in confirmExit. isAuthenticated, read once in
 * initView, decides whether the name and ID rows can be edited.
 */
package com.sylevo.cp365.ui.activity;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.MessageHandler;
import com.sylevo.caibo.databinding.ActivityCompleteInfoBinding;
import com.sylevo.caibo.db.ImageUtilities;
import com.sylevo.cp365.caibodata.ModifyUserNickData;
import com.sylevo.cp365.caibodata.UpdateUserData;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.customview.CommonDialog;
import com.valrovo.expert.provider.AccountCache;

import app.util.AccountManager;
import app.util.DialogUtils;
import app.util.ImageUtils;
import app.util.PopupManager;

import app.util2.DisplayUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.yalantis.ucrop.UCrop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Hashtable;

import app.common.text.StringUtil2;

import retrofit2.Call;
import retrofit2.Response;

import event.UserInfoChangedEvent;

import api.banner.ErrorToastConsumer;
import app.rx.UploadCallback;

import org.greenrobot.eventbus.EventBus;

import app.api.LotteryDataManager;

import app.lottery2.LotteryViews;

import app.common.PermissionRequester;

/**
 * The layout is inflated through view binding in onCreate, and the plain view fields below are
 * copied from the binding there, so none of them may be touched before onCreate runs.
 */
public class CompleteInfoActivity extends com.sylevo.caibo.activity.BaseActivity {


    EditText nickNameEdit;
    TextView avatarHintView;
    TextView titleView;
    ImageView avatarView;
    ImageView arrowView;
    TextView nameHintView;
    EditText realNameEdit;
    TextView maskedNameView;
    TextView idHintView;
    EditText idNumberEdit;
    TextView maskedIdView;
    TextView nickNameView;
    TextView expertNickView;
    TextView introView;
    TextView saveButton;
    LinearLayout expertInfoLayout;
    RelativeLayout avatarLayout;
    RelativeLayout nameLayout;
    View contentView;
    /**
     * Kept so bindClickListeners can reach views that have no field of their own, such as the copy
     * and back buttons.
     */
    private ActivityCompleteInfoBinding binding;

    /**
     * Avatar URL of the current account, taken from mid_image in onCreate and shown by initView;
     * it is never sent back to the server.
     */
    private String headImage;
    /**
     * URL returned by a successful avatar upload; empty until then. When it is non-empty it means
     * an unsaved avatar change, which saveInfo, confirmExit and the code-0240 branch of
     * modifyNickName all check.
     */
    private String headImageUrl;
    private boolean isExpert;
    /**
     * Nickname from getNewNickName; when it is non-empty the nickname has already been changed,
     * and initView locks the editor.
     */
    private String newNickName;
    private String introText;

    private String trueName;
    private String idNumber;
    /**
     * Name and ID echoed back in a type-118 special message. They start empty so they are never
     * null before that message arrives.
     */
    private String trueNameResult = "";
    private String userIdCardResult = "";
    /**
     * Set in initView from the current account; when it is true the name and ID rows stay masked
     * and do not respond to clicks.
     */
    private boolean isAuthenticated;
    private String defaultNickName;
    AlertDialog photoDialog;
    private TextView galleryButton;
    private Button cancelButton;
    /**
     * Assigned in onCreate before initView, because the focus and click listeners call it without
     * a null check.
     */
    private InputMethodManager inputMethodManager; // 用于管理输入法


    /**
     * Receives the reply to submitRealNameAuth, which submitInfo passes this handler to. A message
     * with what 0 and arg1 791 carries the verification outcome in arg2, and what -1 carries an
     * error string in obj.
     */
    public MessageHandler messageHandler = new MessageHandler() {
        @Override
        public void postEventCopy(int what, int arg1, int arg2, Object obj) {
            super.postEventCopy(what, arg1, arg2, obj);
        }

        @Override
        public void handleMessage(Message msg) {
            int xtype = msg.what;
            int arg1 = msg.arg1;
            // Only arg2 == 0 counts as success. It records the name and ID locally, saves the
            // avatar (which may finish the activity), and posts UserInfoChangedEvent so other
            // screens refresh. Any other arg2 just shows the server text if there is any.
            if (xtype == 0) {
                if (arg1 == 791) {
                    if (msg.arg2 == 0) {
                        submitAuthInfo();
                        saveInfo();
                        EventBus.getDefault().post(new UserInfoChangedEvent());
                        if (!getLoginType().equals("0")) { // 第三方登录
                            trackEvent("event_disanfang denglu_wanshanlingjiang_wancheng");
                        }
                    } else if (msg.obj != null) {
                        showToast(msg.obj.toString());
                    }
                }
            } else if (xtype == -1) {
                Object msgStr = msg.obj;
                if (msgStr != null) {
                    // The cast assumes obj is a String for what -1; any other type would throw
                    // ClassCastException.
                    String strin = (String) msgStr;
                    showToast(strin);
                }
            }
        }
    };

    /**
     * 上传图片
     */
    private void uploadHeadImage(String localImgPath) {
        // Silently ignores a path that no longer exists, such as a crop output that was removed.
        File file = new File(localImgPath);
        if (file.exists()) {
            // Hides the avatar while the upload runs; both the success and the error consumer make
            // it visible again, so a failed upload does not leave it blank.
            avatarView.setVisibility(View.INVISIBLE);
            // The UploadCallback hooks are empty; the result is taken from the returned Rx stream,
            // which uploads on the io scheduler and delivers to the main thread.
            CaiboApp.getInstance().getAppClient().uploadImage(localImgPath, new UploadCallback() {
                @Override
                public void onSuccess(Call call, Response response) {

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                }


                @Override
                public void onLoading(long total, long progress) {

                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UploadPicData>() {
                        @Override
                        public void accept(@NonNull UploadPicData baseData) {
                            // Storing the URL here is what makes confirmExit ask before leaving,
                            // and what makes saveInfo send the update; nothing is sent to the
                            // server until the user saves.
                            headImageUrl = baseData.getUrl();
                            avatarView.setVisibility(View.VISIBLE);
                            ImageUtils.loadImage(CompleteInfoActivity.this, headImageUrl, avatarView, com.valrovo.expert.R.drawable.user_img_bg, -1);
                        }
                    }, new ErrorToastConsumer(this) {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            super.accept(throwable);
                            dismissDialogs();
                            avatarView.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * 保存基本信息
     */
    private void saveInfo() {
        // With no new avatar there is nothing to send, so the save counts as successful right away
        // and the screen closes.
        if (!TextUtils.isEmpty(headImageUrl)) {
            CaiboApp.getInstance().getAppClient().updateUserImage(headImageUrl, getUserID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UpdateUserData>() {

                        @Override
                        public void accept(UpdateUserData baseData) {
                            // Code "0000" is success: it updates two local stores (the expert
                            // account cache keyed by user name and the account table keyed by user
                            // ID) so the new avatar shows without a refetch, then finishes. The
                            // null check on baseData applies only to this first test.
                            if (baseData != null && baseData.getCode().equals("0000")) {
                                showToast("保存成功~");
                                if (null != context) {
                                    AccountCache accountCache = AccountCache.getInstance(getApplicationContext());
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("headPortrait", headImageUrl);
                                    accountCache.updateAccount(getUserName(), contentValues);

                                    AccountManager accountManager = new AccountManager(getApplicationContext());
                                    ContentValues contentValuesCach = new ContentValues();
                                    contentValuesCach.put("mid_image", headImageUrl);
                                    accountManager.updateAccount(getUserID(), contentValuesCach);
                                }
                                finish();
                            } else if ("0240".equals(baseData.getCode())) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                }
                                PopupManager.showWaitCheck(CompleteInfoActivity.this, baseData.getMsg(), 2);
                            } else {
                                showToast(baseData.getMsg());
                            }
                        }
                    }, new ErrorToastConsumer(this));
        } else {
            showToast("保存成功~");
            finish();
        }

    }

    /**
     * 修改NickName
     */
    private void modifyNickName() {
        // Sends the edited nickname keyed by user name. The same edit text is read again when the
        // reply arrives, to fill the two local caches.
        CaiboApp.getInstance().getAppClient().modifyUserNickName(getUserName(), nickNameEdit.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ModifyUserNickData>() {
                    @Override
                    public void accept(ModifyUserNickData modifyUserNickData) throws Exception {
                        // On "0000" the new nickname is written to both local stores under
                        // different column names, and the chain goes on to submitInfo for the ID
                        // and avatar steps.
                        if (modifyUserNickData.getCode().equals("0000")) {
                            AccountCache accountCache = AccountCache.getInstance(getApplicationContext());
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("expertsNickNameNew", nickNameEdit.getText().toString());
                            accountCache.updateAccount(getUserName(), contentValues);

                            AccountManager accountManager = new AccountManager(getApplicationContext());
                            ContentValues contentValuesCach = new ContentValues();
                            contentValuesCach.put("nick_name_new", nickNameEdit.getText().toString());
                            accountManager.updateAccount(getUserID(), contentValuesCach);
                            submitInfo();
                        } else if ("0240".equals(modifyUserNickData.getCode())) {
                            if (!TextUtils.isEmpty(headImageUrl)) {
                                submitInfo();
                            } else {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                }
                                PopupManager.showWaitCheck(CompleteInfoActivity.this, modifyUserNickData.getMessage(), 1);
                            }
                        } else {
                            showToast(modifyUserNickData.getMessage());
                        }
                    }
                }, new ErrorToastConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        showToast("修改昵称失败");
                    }
                });
    }

    /**
     * Fills the screen from the state read in onCreate, so it must run after headImage,
     * defaultNickName, newNickName, introText, isExpert and inputMethodManager are set.
     */
    private void initView() {
        // 隐藏标题栏底部分割线
        baseLayout.bottomLine.setVisibility(View.GONE);
        ImageUtils.loadImage(this, headImage, avatarView, com.valrovo.expert.R.drawable.user_img_bg, -1);
        // The "add avatar" hint is hidden only when the account already has an avatar URL.
        if (!TextUtils.isEmpty(headImage)) {
            avatarHintView.setVisibility(View.GONE);
        }

        String nickName1 = getNickName();
        nickNameView.setText(nickName1);
        // If the nickname was already changed, the editor shows that name in grey and is disabled.
        // Otherwise it shows the current nickname in dark text and can be edited. Its enabled
        // state later decides whether the one-time nickname change is offered.
        nickNameEdit.setText(TextUtils.isEmpty(newNickName) ? defaultNickName : newNickName);
        nickNameEdit.setTextColor(Color.parseColor(TextUtils.isEmpty(newNickName) ? "#333333" : "#999999"));
        nickNameEdit.setEnabled(TextUtils.isEmpty(newNickName));

        isAuthenticated = CaiboApp.getInstance().getCurrentAccount().isAuthentication();
        // In both branches the edit texts start hidden. An unverified user sees hints and can tap
        // the rows to reveal the editors; a verified user sees the masked views and the rows are
        // disabled.
        if (!isAuthenticated) {
            nameHintView.setVisibility(View.VISIBLE);
            idHintView.setVisibility(View.VISIBLE);
            maskedNameView.setVisibility(View.GONE);
            maskedIdView.setVisibility(View.GONE);
            realNameEdit.setVisibility(View.GONE);
            idNumberEdit.setVisibility(View.GONE);
            avatarLayout.setEnabled(true);
            nameLayout.setEnabled(true);
        } else {
            nameHintView.setVisibility(View.GONE);
            idHintView.setVisibility(View.GONE);
            maskedNameView.setVisibility(View.VISIBLE);
            maskedIdView.setVisibility(View.VISIBLE);
            realNameEdit.setVisibility(View.GONE);
            idNumberEdit.setVisibility(View.GONE);
            avatarLayout.setEnabled(false);
            nameLayout.setEnabled(false);
        }

        if (isExpert) {
            titleView.setText("资料详情");
            expertInfoLayout.setVisibility(View.VISIBLE);
            // Order of precedence for the expert nickname: the cached expertsNickName, then
            // newNickName, and finally getExpertNickName overrides both when it is non-empty.
            if (AccountCache.getInstance(this).getAccount() != null && !TextUtils.isEmpty(AccountCache.getInstance(this).getAccount().expertsNickName)) {
                expertNickView.setText(AccountCache.getInstance(this).getAccount().expertsNickName);
            } else {
                expertNickView.setText(newNickName);
            }
            if (!TextUtils.isEmpty(getExpertNickName())) {
                expertNickView.setText(getExpertNickName());
            }
            if (!TextUtils.isEmpty(introText)) {
                introView.setText(introText);
            }
        } else {
            titleView.setText("完善资料");
            expertInfoLayout.setVisibility(View.GONE);
        }

        arrowView.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
        avatarView.setEnabled(true);

        realNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When a field loses focus empty, its hint comes back, which reverses what the row
                // click handler did; the keyboard is hidden whether or not the field is empty.
                if (!hasFocus) {
                    if (TextUtils.isEmpty(realNameEdit.getText())) {
                        nameHintView.setVisibility(View.VISIBLE);
                    }
                    inputMethodManager.hideSoftInputFromWindow(realNameEdit.getWindowToken(), 0);
                }

            }
        });

        idNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(idNumberEdit.getText())) {
                        idHintView.setVisibility(View.VISIBLE);
                    }
                    inputMethodManager.hideSoftInputFromWindow(idNumberEdit.getWindowToken(), 0);
                }
            }
        });
        bindClickListeners();

    }

    /**
     * Cropped output is written as JPEG at quality 100; the three values set the gestures allowed
     * on each of UCrop's three tabs.
     */
    private UCrop applyCropOptions(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        // 设置图片格式为JPEG
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // 设置图片质量为最高
        options.setCompressionQuality(100);
        // 设置各标签页允许的手势
        options.setAllowedGestures(1, 0, 3);

        return uCrop.withOptions(options);

    }

    private UCrop applyCropAspectRatio(@NonNull UCrop uCrop) {
        // The source aspect ratio is applied first and then replaced by a fixed 1:1 ratio, so the
        // crop is always square.
        return uCrop.useSourceImageAspectRatio().withAspectRatio(1.0F, 1.0F);
    }

    /**
     * 提交认证信息
     */
    private void submitAuthInfo() {
        // Each argument is a "column,value" pair for the app's user record; trueName and idNumber
        // must already have been set by submitInfo.
        if (null != context) {
            CaiboApp.getInstance().updateUserInfo("authentication,0", "true_name," + trueName, "id_number," + idNumber);
        }
    }

    /**
     * 校验认证提交的信息是否合法
     */
    private boolean validateAuthInfo(String name, String id) {
        // A name of 1 or 11 characters fails here before the loop. A name of 2 to 10 characters
        // passes only if every character passes LotteryViews.isChineseChar, so "张三" passes and
        // "张3" fails at index 1.
        if (name.length() < 2 || name.length() > 10) {
            //真实姓名不合法
            showAlertDialog("真实姓名不合法，请输入2-10个汉字", "修改信息失败");
            return false;
        } else {
            for (int i = 0; i < name.length(); i++) {
                if (!LotteryViews.isChineseChar(name.charAt(i))) {
                    //真实姓名不合法
                    showAlertDialog("真实姓名不合法，请输入2-10个汉字", "修改信息失败");
                    return false;
                }
            }
        }
        // The ID check runs only after the name passes, so the user sees one error dialog at a
        // time.
        if (!StringUtil2.isValidIdCard(id)) {
            //身份证号不合法
            showAlertDialog("身份证号格式不合法", "修改信息失败");
            return false;
        }
        return true;
    }

    /**
     * 提交完善信息
     */
    private void submitInfo() {
        trueName = StringUtil2.normalize(realNameEdit.getText().toString());
        // The ID is lowercased before it is normalized, so any letter in it is validated and sent
        // in lower case.
        idNumber = StringUtil2.normalize(idNumberEdit.getText().toString().toLowerCase());

        // Verification is tried only when the user is unverified and both fields are filled. If
        // validation fails, nothing is saved and the dialog explains why. If either field is
        // empty, or the user is already verified, the flow goes straight to saveInfo.
        if (!isAuthenticated && !TextUtils.isEmpty(this.trueName) && !TextUtils.isEmpty(idNumber)) {
            if (validateAuthInfo(trueName, idNumber)) {
                LotteryDataManager.getInstance().submitRealNameAuth(this.idNumber, getUserID(), trueName, "", messageHandler);
            }
        } else {
            saveInfo();
        }
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CompleteInfoActivity.class);
        Bundle extras = new Bundle();
        // NEW_TASK lets the intent be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Packs the profile values under the keys head_image, nickname, pro_desc and ispro, and adds
     * the new-task flag so a non-activity context can start it.
     */
    public static Intent createIntentWithInfo(Context context, String nickName, String headImage, String introText, boolean isExpert) {
        Intent intent = new Intent(context, CompleteInfoActivity.class);
        Bundle extras = new Bundle();
        extras.putString("head_image", headImage);
        extras.putString("nickname", nickName);
        extras.putString("pro_desc", introText);
        extras.putBoolean("ispro", isExpert);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent newIntent(Context context, String nickName, String headImage, String introText, boolean isExpert) {
        return createIntentWithInfo(context, nickName, headImage, introText, isExpert);
    }


    /**
     * Closes without asking when there is no uploaded avatar and the nickname is locked, empty or
     * the same as the current one. Otherwise it shows the save dialog, where one choice finishes
     * and the other runs the normal save path.
     */
    private void confirmExit() {
        if (TextUtils.isEmpty(headImageUrl) && (!nickNameEdit.isEnabled() ||
                TextUtils.isEmpty(nickNameEdit.getText().toString()) ||
                nickNameEdit.getText().toString().equals(nickNameView.getText().toString()))) {
            finish();
        } else {
            DialogUtils.showSaveDialog(this, "尚未保存，确定离开吗？",
                    new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            finish();
                        }
                    }, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            confirmNickNameChange();
                        }
                    });
        }
    }

    /**
     * The nickname counts as changed only if the editor is enabled, non-empty and differs from
     * nickNameView; only then does the one-time confirmation appear, and cancelling it just closes
     * the dialog without saving anything.
     */
    private void confirmNickNameChange() {
        if (nickNameEdit.isEnabled() &&
                !TextUtils.isEmpty(nickNameEdit.getText().toString()) &&
                !nickNameEdit.getText().toString().equals(nickNameView.getText().toString())) {

            DialogUtils.showConfirmOnlyDialog(this, "昵称只可修改一次，确认修改？",
                    new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            dialog.dismiss();
                            modifyNickName();
                        }
                    });
        } else {
            submitInfo();
        }
    }

    private void handleCropError(@NonNull Intent result) {
        Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            // Both branches show the same "image not found" toast; the unknown-error toast appears
            // only when UCrop returned no error object.
            if ("No such file or directory".equals(cropError.getMessage())) {
                showToast("图片未找到，请换张图片试试");
            } else {
                showToast("图片未找到，请换张图片试试");
            }
        } else {
            showToast("未知的错误");
        }
    }

    private void handleCropResult(@NonNull Intent result) {
        // UCrop's output URI is a file URI in the cache directory, so getPath gives the local file
        // that uploadHeadImage needs.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            uploadHeadImage(resultUri.getPath());
        } else {
            showToast("未检索到裁剪的图像");
        }
    }


    private void pickImageFromGallery() {
        ActivityResultResolver.getSingleContent(this, "image/*",
                new TUIValueCallback<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        if (uri != null) {
                            String path = uri.getPath();
                            String path2 = getFilePathFromUri(CompleteInfoActivity.this, uri);
                            // Because && binds tighter than ||, this rejects the image if either
                            // the raw URI path or the resolved file path ends in ".gif".
                            if (!TextUtils.isEmpty(path) && path.endsWith(".gif") || !TextUtils.isEmpty(path2) && path2.endsWith(".gif")) {
                                showToast("不能上传动图，换张图片试试哦~");
                                return;
                            }
                            // The picked content is copied to a local file first, because
                            // startCropFromPath builds a file URI from a path.
                            String targetFilePath = FileUtil.getPathByCopyFile(CompleteInfoActivity.this, uri);
                            startCropFromPath(targetFilePath);
                        } else {
                            Toast.makeText(CompleteInfoActivity.this, "未检索到所选图像", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                });
    }

    /**
     * Every crop writes to the same cache file, SampleCropImage.jpg, so each new crop overwrites
     * the previous one; the result is square and at most 300 by 300 pixels.
     */
    private void startCropFromPath(@NonNull String resultPath) {
        // 创建UCrop
        UCrop uCrop = UCrop.of(
                Uri.fromFile(new File(resultPath)), // 源图片Uri
                Uri.fromFile(new File(getCacheDir(), "SampleCropImage.jpg")) // 目标图片Uri
        );

        // 应用自定义裁剪比例
        uCrop = applyCropAspectRatio(uCrop);

        // 应用自定义裁剪选项
        uCrop = applyCropOptions(uCrop);

        uCrop.withMaxResultSize(300, 300);
        uCrop.start(CompleteInfoActivity.this);
    }

    /**
     * Same crop settings as startCropFromPath, but it takes a URI as it is; used by
     * onActivityResult for request codes 1 and 128.
     */
    private void startCropFromUri(@NonNull Uri sourceImageUri) {
        UCrop uCrop = UCrop.of(
                sourceImageUri,
                Uri.fromFile(new File(getCacheDir(), "SampleCropImage.jpg"))
        );

        // 应用自定义裁剪比例
        uCrop = applyCropAspectRatio(uCrop);

        // 应用自定义裁剪选项
        uCrop = applyCropOptions(uCrop);

        uCrop.withMaxResultSize(300, 300);
        uCrop.start(CompleteInfoActivity.this);
    }

    @Override
    public void onRequestSuccess(int xtype, Message msg) {
    }

    @Override
    public void onRequestResult(int xtype, Message msg, boolean success) {
    }

    /**
     * For type 118, obj must be a Hashtable holding code, true_name, user_id_card and nick_name; a
     * missing key would throw NullPointerException on toString.
     */
    @Override
    public void onSpecialMessage(int xtype, Message msg) {
        if (xtype == 118) {
            if (msg.obj != null) {
                Hashtable hashtable = (Hashtable) msg.obj;
                String code = hashtable.get("code").toString();
                trueNameResult = hashtable.get("true_name").toString();
                userIdCardResult = hashtable.get("user_id_card").toString();
                String nickName = hashtable.get("nick_name").toString();
                if (code.equals("0")) {
                    maskedNameView.setVisibility(View.VISIBLE);
                    maskedIdView.setVisibility(View.VISIBLE);
                    realNameEdit.setVisibility(View.GONE);
                    idNumberEdit.setVisibility(View.GONE);
                    nameHintView.setVisibility(View.GONE);
                    idHintView.setVisibility(View.GONE);
                    String s = "";
                    // Masks all but the first character: "张三丰" has length 3, the loop adds "*" for
                    // i = 1 and 2, and the result is "张**".
                    for (int i = 1; i < trueNameResult.length(); i++) {
                        s = s + "*";
                    }
                    maskedNameView.setText(trueNameResult.substring(0, 1) + s);
                    // Keeps the first three and last three characters with twelve asterisks
                    // between them, so an 18-character ID gives 3 + 12 + 3 = 18 characters. Inputs
                    // shorter than three characters would throw.
                    maskedIdView.setText(userIdCardResult.substring(0, 3) + "************" + userIdCardResult.substring(userIdCardResult.length() - 3, userIdCardResult.length()));
                }

            }

        }
    }

    public void showPhotoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.valrovo.expert.R.style.NoBgDialog);
        View inflate_phoneview = LayoutInflater.from(this).inflate(R.layout.photodialog_layout, null);
        builder.setView(inflate_phoneview);
        builder.setCancelable(true);
        // builder.show() creates the window, so the width change below can only be made after it.
        photoDialog = builder.show();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕
        WindowManager.LayoutParams p = photoDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Sets the dialog to the full screen width.
        p.width = d.getWidth(); // 宽度设置为屏幕
        photoDialog.getWindow().setAttributes(p);
        galleryButton = (TextView) inflate_phoneview.findViewById(R.id.gallery);
        cancelButton = (Button) inflate_phoneview.findViewById(R.id.photodialog_cancle_btn);

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvent("event_faqizhibo_tianjiafengmian_xiangce");
                photoDialog.dismiss();
                // Storage or image permission is asked for only after the user picks the gallery,
                // and the picker opens only if it is granted.
                PermissionRequester.requestStorageOrImagesPermission(CompleteInfoActivity.this, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onFail() {
                        showToast("授予权限后才能修改");
                    }

                    @Override
                    public void onSuccess() {
                        pickImageFromGallery();
                    }
                });
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvent("event_faqizhibo_tianjiafengmian_quxiao");
                photoDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 returns a picked URI, UCrop.REQUEST_CROP returns the crop result, and 128
        // produces a photo to crop; all three feed into the crop step.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Uri uri = data.getData();
                if (uri != null) {
                    String path = uri.getPath();
                    String path2 = getFilePathFromUri(this, uri);
                    if (!TextUtils.isEmpty(path) && path.endsWith(".gif") || !TextUtils.isEmpty(path2) && path2.endsWith(".gif")) {
                        showToast("不能上传动图，换张图片试试哦~");
                        return;
                    }
                    startCropFromUri(data.getData());
                } else {
                    Toast.makeText(this, "未检索到所选图像", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            } else if (requestCode == 128) {
                Uri jie_photo_uri = null;
                File outDir = ImageUtils.getShareDir(this);
                // For 128, the image is expected as image_tmpPhoto.jpg in the share directory. If
                // that directory is unavailable, the thumbnail bitmap in the "data" extra is saved
                // to the cache directory and then recycled once written.
                if (null != outDir) {
                    jie_photo_uri = Uri.parse("file://" + outDir + "/" + "image_tmpPhoto.jpg");
                } else {
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    String dir = getCacheDir() + "/image_tmpPhoto.jpg";
                    ImageUtilities.saveBitMaptoFile(photo, dir,
                            Bitmap.CompressFormat.JPEG);
                    photo.recycle();
                    jie_photo_uri = Uri.parse("file://" + dir);

                }

                startCropFromUri(jie_photo_uri);
            }
        }

        // Checked apart from RESULT_OK so that crop failures reach handleCropError whatever the
        // request code.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }


    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 使用ViewBinding
        binding = ActivityCompleteInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 通过binding初始化所有View变量
        nickNameEdit = binding.nickNameEdit;
        avatarHintView = binding.avatarHintView;
        titleView = binding.titleView;
        avatarView = binding.avatarView;
        arrowView = binding.arrowView;
        nameHintView = binding.nameHintView;
        realNameEdit = binding.realNameEdit;
        maskedNameView = binding.maskedNameView;
        idHintView = binding.idHintView;
        idNumberEdit = binding.idNumberEdit;
        maskedIdView = binding.maskedIdView;
        nickNameView = binding.nickNameView;
        expertNickView = binding.expertNickView;
        introView = binding.introView;
        saveButton = binding.saveButton;
        expertInfoLayout = binding.expertInfoLayout;
        avatarLayout = binding.avatarLayout;
        nameLayout = binding.nameLayout;
        contentView = binding.contentView;

        ImmersionBar.with(this).init();
        hideTitleBar();

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        // Sizes the spacer view to the status bar height, since the immersive bar draws content
        // under it.
        params.height = DisplayUtils.getStatusBarHeight();

        headImage = CaiboApp.getInstance().getCurrentAccount().mid_image;
        defaultNickName = getNickName();
        introText = AccountCache.getInstance(this).getAccount().expertsIntroduction;
        // The user counts as an expert when either of the two audit status fields equals "2".
        isExpert = "2".equals(AccountCache.getInstance(this).getAccount().smgAuditStatus) || "2".equals(AccountCache.getInstance(this).getAccount().digAuditStatus);
        newNickName = getNewNickName();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initView();
    }

    /**
     * File and scheme-less URIs return their path directly. Content URIs are resolved through the
     * MediaStore DATA column, and the cursor is always closed. Any other scheme, or a missing
     * column or row, gives null.
     */
    public String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        final String scheme = uri.getScheme();
        if (scheme == null) {
            return uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // 查询内容提供者获取文件路径
            String filePath = null;
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    final int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
            return filePath;
        }

        return null;
    }


    /**
     * Assumes initView has run, because the row handlers use inputMethodManager and the
     * isAuthenticated flag.
     */
    public void bindClickListeners() {
        CompleteInfoActivity activity = CompleteInfoActivity.this;

        // 复制按钮
        activity.binding.copyButton.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies what nickNameView shows, trimmed, not the text in the nickname editor.
            String text = activity.nickNameView.getText().toString().trim();
            clipboard.setText(text);
            activity.showToast("已复制");
        });

        // 保存按钮
        activity.binding.saveButton.setOnClickListener(view -> activity.confirmNickNameChange());

        // 头像按钮
        activity.binding.avatarView.setOnClickListener(view -> {
            activity.realNameEdit.clearFocus();
            activity.idNumberEdit.clearFocus();
            // Focus is cleared first so the name and ID focus listeners restore their hints and
            // hide the keyboard before the dialog opens.
            activity.showPhotoDialog();
        });

        // 返回按钮
        activity.binding.backButton.setOnClickListener(view -> activity.confirmExit());

        // 真实姓名一栏
        activity.binding.avatarLayout.setOnClickListener(view -> {
            // For an unverified user, a tap on this row swaps the hint for the real-name editor
            // and opens the keyboard on it; for a verified user the row is disabled and nothing
            // happens.
            if (!activity.isAuthenticated) {
                activity.nameHintView.setVisibility(View.GONE);
                activity.realNameEdit.setVisibility(View.VISIBLE);
                activity.realNameEdit.requestFocus();
                activity.inputMethodManager.showSoftInput(activity.realNameEdit, 0);
            }
        });

        // 身份证号一栏
        activity.binding.nameLayout.setOnClickListener(view -> {
            // Same behaviour as the row above, but for the ID number editor and its hint.
            if (!activity.isAuthenticated) {
                activity.idHintView.setVisibility(View.GONE);
                activity.idNumberEdit.setVisibility(View.VISIBLE);
                activity.idNumberEdit.requestFocus();
                activity.inputMethodManager.showSoftInput(activity.idNumberEdit, 0);
            }
        });
    }

}
