/*
 * Lets a newly signed-in user pick an avatar, choose a gender and confirm a nickname, and then
 * completes the login. onCreate reads the profile from the launching intent's extras, prefills the
 * form, and may download the third-party avatar and upload it. A picked or captured photo goes
 * through onActivityResult to a square UCrop crop and then to uploadAvatar, which stores the
 * server URL in avatarUrl. Confirming the gender runs submitProfile: updateAvatar first when
 * avatarUrl is set, then registerNickname. On success, registerNickname saves the token and
 * account, opens the home screen and finishes. The loading dialog shown on confirm stays up across
 * this chain until a response or a local validation failure dismisses it.
 */
package com.sylevo.cp365.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.fk.permission.PermissionCallback;
import com.fk.permission.PermissionItem;
import com.fk.permission.PermissionManager;
import com.tencent.tauth.Tencent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.db.ImageUtilities;
import com.sylevo.cp365.caibodata.CheckNicknameData;
import com.sylevo.cp365.caibodata.NickNameForUnionData;
import com.sylevo.cp365.caibodata.UpdateUserData;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.util.ImageFileUtils;
import app.image.ImageLoader;
import app.util.HtmlUtils;
import com.sylevo.cp365.service.ExpertLoginIntentService;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.know.R;
import com.yalantis.ucrop.UCrop;
import com.valrovo.corelib.util.LogUtil;
import com.valrovo.expert.data.UserAgentBaseState;
import com.valrovo.expert.event.AttentionHideEvent;
import com.valrovo.expert.event.AttentionChangedEvent;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.api.ExpertApi;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

public class AvatarAndGenderActivity extends BaseActivity {

    @BindView(R.id.btn_back) ImageView btnBack;
    @BindView(R.id.rl_headview) RelativeLayout rlHeadview;
    @BindView(R.id.iv_headview) ImageView ivHeadview;
    @BindView(R.id.tv_upload) TextView tvUpload;
    @BindView(R.id.woman_text) TextView womanText;
    @BindView(R.id.woman) RelativeLayout woman;
    @BindView(R.id.man_text) TextView manText;
    @BindView(R.id.man) RelativeLayout man;
    @BindView(R.id.rl_gender) RelativeLayout rlGGender;
    @BindView(R.id.tv_go) TextView btnGo;
    @BindView(R.id.iv_man) ImageView ivMan;
    @BindView(R.id.iv_woman) ImageView ivWoman;
    @BindView(R.id.et_name) EditText etName;
    /**
     * nickname, imageUrl and sex come from the intent extras. avatarUrl stays null until
     * uploadAvatar succeeds, and submitProfile uses it to choose whether to call updateAvatar
     * first.
     */
    private String nickname, imageUrl, sex, avatarUrl;
    /**
     * oldUser "0" locks a prefilled nickname and turns off the blur-time nickname check.
     * loginSource decides whether the third-party avatar is downloaded and whether back also signs
     * out of the QQ SDK.
     */
    private String userId, userName, oldUser, loginSource;
    /**
     * "1" is male and "2" is female, matching which icon the click handlers and applyInitialValues
     * mark as selected; unless changed it stays "1".
     */
    private String gender = "1";
    /**
     * Cleared after the first checkNickname call, so the server check runs at most once for each
     * activity instance.
     */
    private boolean needNicknameCheck = true;
    private TextView takePhotoView, photoGalleryView;
    private AlertDialog alertDialog;
    AlertDialog photoDialog;
    /**
     * When true, back only closes this screen. When false, back also logs out and returns to the
     * login home screen.
     */
    boolean fromDialog; // 是否从对话框进入
    private static final int REQUEST_SELECT_PICTURE = 0x01;
    /**
     * Target of downloadAvatar; onPostExecute reads this field rather than its path argument.
     */
    private File tempImageFile; // 下载的头像文件
    private Button cancelButton;

    /**
     * Every crop writes to this one file in the cache dir, so each new crop overwrites the last
     * one.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage.jpg";
    /**
     * Request code for the camera intent built in showPhotoDialog.
     */
    private static final int PHOTO_CAPTURE = 128;//拍照


    /**
     * Routes results from three sources: the gallery picker, the camera, and UCrop. Gallery and
     * camera images are both sent to startCrop, and only the cropped file is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PICTURE) { // 打开相册
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    String path = selectedImageUri.getPath();
                    String pathStr = getFilePathFromUri(this, selectedImageUri);
                    if (!TextUtils.isEmpty(path) && path.endsWith(".gif")
                            || !TextUtils.isEmpty(pathStr) && pathStr.endsWith(".gif")) {
                        showToast("不能上传动图，换张图片试试哦~");
                    } else {
                        startCrop(data.getData());
                    }
                } else {
                    Toast.makeText(this, "未检索到所选图像", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 69) { // 返回图片裁剪结果
                handleCropResult(data);
            } else if (requestCode == PHOTO_CAPTURE) { //拍照返回结果
                // When the photo dir exists, the camera wrote a full-size image to the
                // EXTRA_OUTPUT file set in showPhotoDialog. Otherwise only the thumbnail Bitmap in
                // the "data" extra is available, and it is saved to the cache dir first.
                String uriPath;
                File dir = ImageLoader.getPhotoDir(this);
                if (dir != null) {
                    uriPath = "file://" + dir + "/image_tmpPhoto.jpg";
                } else {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    String path = getCacheDir() + "/image_tmpPhoto.jpg";
                    ImageUtilities.saveBitMaptoFile(bitmap, path, Bitmap.CompressFormat.JPEG);
                    // The bitmap is no longer needed once it is written to disk; the crop reads
                    // the file instead.
                    bitmap.recycle();
                    uriPath = "file://" + path;
                }
                startCrop(Uri.parse(uriPath));
            }
        }
        // Checked outside the RESULT_OK block because UCrop reports failure with its own result
        // code 96, not RESULT_OK.
        if (resultCode == 96) { // 裁剪出错
            handleCropError(data);
        }
    }

    /**
     * On API 16 and above, a missing READ_EXTERNAL_STORAGE permission only triggers a request with
     * code 101. That branch does not open the picker, so the user has to tap again after granting.
     */
    private void openGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(
                    Manifest.permission.READ_EXTERNAL_STORAGE,   // 权限
                    "需要存储读取权限才能选择文件",             // 申请原因
                    101                                       // 申请码
            );
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the chooser to images that can be
            // opened as a stream; the result arrives under REQUEST_SELECT_PICTURE.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_picture)), REQUEST_SELECT_PICTURE);
        }
    }

    /**
     * Focus is cleared before the photo dialog or the submit step, so that the name field's blur
     * listener can fire its one-time nickname check.
     */
    @OnClick({R.id.btn_back,
            R.id.rl_headview,
            R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.rl_headview:
                clearNameFocus();
                showPhotoDialog();
                break;
            case R.id.tv_go:

                clearNameFocus();
                // gender starts at "1" and the handlers only set "1" or "2", so the "choose a
                // gender" toast on the else branch is reached only if gender is set to some other
                // value.
                if (gender.equals("1") || gender.equals("2")) {
                    showGenderConfirmDialog();
                } else {
                    showToast("请选择性别~");
                }

                break;
        }
    }

    private void clearNameFocus() {
        etName.clearFocus();
    }


    /**
     * When not opened from a dialog, back discards the half-completed login. The app session is
     * logged out and AttentionHideEvent is posted so listeners can react, then the login home
     * screen is opened.
     */
    @Override
    public void onBackPressed() {
        if (fromDialog) {
            finish();
        } else {
            CaiboApp.getInstance().logout2();
            EventBus.getDefault().post(new AttentionHideEvent());
            finish();
            startActivity(new Intent(this, LoginHomeActivity.class));
            finish();
        }
        // loginSource "3" marks a QQ login, so the Tencent SDK session is also signed out.
        if (!TextUtils.isEmpty(loginSource) && loginSource.equals("3")) { // QQ登录后退出登录
            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
            mTencent.logout(this);
        }
    }

    /**
     * getIntent().getExtras() must be non-null. When imageUrl is non-empty, loginSource must also
     * be non-null, because it is compared with equals.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_avatar_and_gender);

        Bundle extras = getIntent().getExtras();
        nickname = extras.getString("nickname");
        imageUrl = extras.getString("image");
        sex = extras.getString("sex");
        loginSource = extras.getString("loginSource");
        userId = extras.getString("userId");
        userName = extras.getString("userName");
        oldUser = extras.getString("oldUser");
        fromDialog = extras.getBoolean("fromdialog", false);

        // For oldUser "0", a nickname that came with the login is locked, so only the gender and
        // avatar can still be set.
        if (!TextUtils.isEmpty(oldUser) && oldUser.equals("0")) {
            if (!TextUtils.isEmpty(nickname)) {
                etName.setEnabled(false);
            }

            showToast("请选择性别~");

        }

        setupViews();
        applyInitialValues();
        bindAgentRelation();
        // The avatar is downloaded and re-uploaded only for login sources "10", "3" and "1". Other
        // sources only show imageUrl via applyInitialValues.
        if (!TextUtils.isEmpty(imageUrl)) {  // 拉取头像
            if (loginSource.equals("10") || loginSource.equals("3") || loginSource.equals("1")) {
                downloadAvatar(imageUrl);
            }
        }
    }

    /**
     * The positive button starts the submit chain after showing the loading dialog. The negative
     * button only closes this prompt, so nothing is sent.
     */
    private void showGenderConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("性别选定后不可以更改哦~");
        builder.setNegativeButton("再想想", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // This progress dialog is hidden in registerNickname's response callback, or
                // earlier when the submission stops before that request.
                showLoadingDialog();
                submitProfile();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * When an avatar was uploaded, updateAvatar runs first and calls registerNickname only on
     * success. With no upload, the nickname is registered directly.
     */
    private void submitProfile() {
        if (!TextUtils.isEmpty(avatarUrl)) {
            updateAvatar(avatarUrl);
        } else {
            registerNickname();
        }

    }

    /**
     * 昵称检测，如果重复则填入推荐昵称
     */
    private void checkNickname() {

        // The local variable hides the nickname field, so the text is read from the edit box as
        // currently typed and trimmed.
        String nickname = etName.getText().toString().trim();
        onRequestStart("检查昵称");
        appClient.checkNickname(nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckNicknameData>() {
                    @Override
                    public void accept(CheckNicknameData checkNicknameData) {
                        if (checkNicknameData != null) {
                            dismissLoadingDialog();

                            // "0000" means the name is free, so nothing is done. "0001" with a
                            // non-empty suggestion list puts the first suggestion into the field;
                            // other codes are ignored.
                            if (!checkNicknameData.getCode().equals("0000")) {
                                if (checkNicknameData.getCode().equals("0001")) {
                                    if (checkNicknameData.getReNickNames().size() != 0) {
                                        showToast("昵称已存在，请使用推荐昵称~");
                                        etName.setText(checkNicknameData.getReNickNames().get(0));
                                    }
                                }
                            }
                        }
                    }
                }, new ErrorHandler(this));
    }


    /**
     * Validates locally before any request. If validation fails, the loading dialog shown on
     * confirm is dismissed here, because no response callback will run to close it.
     */
    private void registerNickname() {
        String nickname = etName.getText().toString().trim();

        if (validateNickname(nickname)) {
            appClient
                    .setNickNameForUnion(userName, userId, nickname, gender)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<NickNameForUnionData>() {
                        @Override
                        public void accept(NickNameForUnionData nickNameForUnionData) {
                            dismissLoadingDialog();
                            // Posted for every response code, not only success, before the code is
                            // inspected.
                            EventBus.getDefault().post(new AttentionChangedEvent());
                            // Code "0" completes the login: the access token is set and the
                            // account row is updated from the response. current_account and
                            // logintype are saved in preferences, then the home tab opens, the two
                            // login services start, and this screen finishes.
                            if (nickNameForUnionData.code.equals("0")) {

                                CaiboApp.getInstance().setAccessToken(nickNameForUnionData.accesstoken);

                                ContentValues userValues = new ContentValues();
                                userValues.put("user_id", nickNameForUnionData.userId);
                                userValues.put("mid_image", nickNameForUnionData.mid_image);
                                userValues.put("nick_name", nickNameForUnionData.nick_name);
                                userValues.put("user_name", nickNameForUnionData.user_name);
                                dataSource.updateAccount(nickNameForUnionData.userId, userValues);

                                PrefsHelper.putString(AvatarAndGenderActivity.this, "current_account", nickNameForUnionData.userId);
                                PrefsHelper.putString(AvatarAndGenderActivity.this, "logintype", loginSource);
                                startActivity(BallHomeTabActivity.newIntent(AvatarAndGenderActivity.this));

                                Intent loginSaveIntent = new Intent(AvatarAndGenderActivity.this, LoginSaveIntentService.class);
                                startService(loginSaveIntent);

                                Intent expertLoginIntent = new Intent(AvatarAndGenderActivity.this, ExpertLoginIntentService.class);
                                startService(expertLoginIntent);

                                finish();
                            } else if (nickNameForUnionData.code.equals("1")) {
                                showToast("昵称已存在");
                            } else if (nickNameForUnionData.code.equals("3")) {
                                showToast("昵称格式不正确，请重新输入~");
                            } else if (nickNameForUnionData.code.equals("2")) {
                                showToast(nickNameForUnionData.msg);
                            }
                        }
                    }, new ErrorHandler(this));
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * 裁剪比例 1:1
     */
    private UCrop withAspectRatio(@NonNull UCrop uCrop) {
        // The later withAspectRatio(1, 1) call sets the same ratio extras that
        // useSourceImageAspectRatio sets, so the crop frame ends up square.
        uCrop = uCrop.useSourceImageAspectRatio().withAspectRatio(1.0F, 1.0F);

        return uCrop;
    }

    /**
     * 压缩格式、压缩质量及可用手势
     */
    private UCrop withCompressOptions(@NonNull UCrop uCrop) {
        // JPEG at quality 100, so the only size reduction comes from withMaxResultSize in
        // startCrop.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setAllowedGestures(1, 0, 3);
        return uCrop.withOptions(options);
    }

    /**
     * 裁剪自定义大小图片
     */
    private void startCrop(@NonNull Uri uri) {
        // The source URI may be a gallery content URI or the camera file URI. The output always
        // goes to the fixed cache file, whose path handleCropResult later reads back through
        // UCrop.getOutput.
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME;
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));

        uCrop = withAspectRatio(uCrop);             // 裁剪形状 限制比例

        uCrop = withCompressOptions(uCrop);         // 压缩方式

        // Caps the output at 300x300. With the square ratio, a 1200x1200 crop is scaled down to
        // 300x300, while a 200x200 crop is left at 200x200.
        uCrop.withMaxResultSize(300, 300);
        uCrop.start(this);
    }


    /**
     * UCrop returns a file URI for the cache file, so getPath gives a local path that uploadAvatar
     * can check with File.exists.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);

        if (resultUri != null) {

            uploadAvatar(resultUri.getPath());

        } else {
            showToast("未检索到裁剪的图像");
        }
    }

    /**
     * Does nothing if the file does not exist. During the upload the avatar view is hidden. On
     * success the returned URL is stored in avatarUrl for submitProfile and shown. On failure the
     * view is made visible again after ErrorHandler has handled the error.
     */
    private void uploadAvatar(String imgPath) {

        if (new File(imgPath).exists()) {

            ivHeadview.setVisibility(View.INVISIBLE);
            onRequestStart("正在上传...");
            appClient.uploadPicture(imgPath, userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UploadPicData>() {
                        @Override
                        public void accept(UploadPicData uploadPicData) {
                            avatarUrl = uploadPicData.getUrl();
                            tvUpload.setVisibility(View.INVISIBLE);
                            dismissLoadingDialog();
                            ivHeadview.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(AvatarAndGenderActivity.this, avatarUrl, ivHeadview, R.drawable.user_img_bg, -1);
                        }
                    }, new ErrorHandler(this) {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                            dismissLoadingDialog();
                            ivHeadview.setVisibility(View.VISIBLE);

                        }
                    });
        }
    }

    /**
     * 处理裁剪图片的过程中可能出现的错误
     */
    private void handleCropError(@NonNull Intent result) {
        // Every non-null error gets the same image-not-found toast, whatever its message; only a
        // missing error object gives the generic toast.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            if ("No such file or directory".equals(cropError.getMessage())) {
                showToast("图片未找到，请换张图片试试");
            } else {
                showToast("图片未找到，请换张图片试试");
            }
        } else {
            showToast("未知的错误");
        }
    }

    /**
     * Runs inside the submit chain while the loading dialog is still showing. Result "succ"
     * continues to registerNickname, which closes the dialog; any other result closes it here and
     * stops the chain.
     */
    private void updateAvatar(String url) {
        appClient.updateUserImage(url, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateUserData>() {
                    @Override
                    public void accept(UpdateUserData updateUserData) {
                        if (updateUserData != null) {
                            if (updateUserData.result.equals("succ")) {
                                registerNickname();
                            } else {
                                dismissLoadingDialog();
                                showToast("头像更新失败，请重试");
                            }
                        }
                    }
                }, new ErrorHandler(this));
    }

    /**
     * 绑定代理关系
     */
    private void bindAgentRelation() {
        // Runs only when the agent_name preference is set. The result is only logged, and only
        // when both the outer and the inner result codes are "0000"; the rest of this screen does
        // not depend on it.
        String agentName = PrefsHelper.getString(this, "agent_name");
        if (!TextUtils.isEmpty(agentName)) {
            ExpertApi.getInstance()
                    .bindAgentAndUser("zjtjIndexService,bindAgentAndUserRel", userName, agentName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserAgentBaseState>() {
                        @Override
                        public void accept(UserAgentBaseState baseState) {
                            if (baseState != null
                                    && "0000".equals(baseState.getResultCode())
                                    && "0000".equals(baseState.getResult().getCode())) {
                                LogUtil.debug("bind:" + baseState.getResult().getCode());

                            }
                        }
                    }, new ErrorConsumer(this));
        }
    }

    /**
     * Prefills the form from the extras. An invalid nickname only triggers a toast, and the final
     * check still happens in registerNickname. sex values "1", "男" and "m" select male ("1"), and
     * "2", "女" and "f" select female ("2"); any other value keeps the default gender and icons.
     */
    private void applyInitialValues() {
        if (!TextUtils.isEmpty(nickname)) {
            etName.setText(nickname);
            if (!validateNickname(nickname)) {
                showToast("昵称格式不正确，请重新输入~");
            }
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadImage(this, imageUrl, ivHeadview, R.drawable.user_img_bg, -1);
            // A prefilled avatar hides the upload hint, the same way uploadAvatar hides it after a
            // successful upload.
            tvUpload.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("1")) {
                ivWoman.setImageResource(R.drawable.ic_gender_woman_nor);
                ivMan.setImageResource(R.drawable.ic_gender_man_sel);
                manText.setTextColor(getResources().getColor(R.color.color_121212));
                womanText.setTextColor(getResources().getColor(R.color.color_CCC));
                gender = "1";
            } else if (sex.equals("2")) {
                ivWoman.setImageResource(R.drawable.ic_gender_woman_sel);
                ivMan.setImageResource(R.drawable.ic_gender_man_nor);
                womanText.setTextColor(getResources().getColor(R.color.color_121212));
                manText.setTextColor(getResources().getColor(R.color.color_CCC));
                gender = "2";

            } else if (sex.equals("男")) {
                ivWoman.setImageResource(R.drawable.ic_gender_woman_nor);
                ivMan.setImageResource(R.drawable.ic_gender_man_sel);
                manText.setTextColor(getResources().getColor(R.color.color_121212));
                womanText.setTextColor(getResources().getColor(R.color.color_CCC));
                gender = "1";
            } else if (sex.equals("女")) {
                ivWoman.setImageResource(R.drawable.ic_gender_woman_sel);
                ivMan.setImageResource(R.drawable.ic_gender_man_nor);
                gender = "2";
                womanText.setTextColor(getResources().getColor(R.color.color_121212));
                manText.setTextColor(getResources().getColor(R.color.color_CCC));
            } else if (sex.equals("m")) {
                ivWoman.setImageResource(R.drawable.ic_gender_woman_nor);
                ivMan.setImageResource(R.drawable.ic_gender_man_sel);
                gender = "1";
                manText.setTextColor(getResources().getColor(R.color.color_121212));
                womanText.setTextColor(getResources().getColor(R.color.color_CCC));
            } else if (sex.equals("f")) {
                ivWoman.setImageResource(R.drawable.ic_gender_woman_sel);
                ivMan.setImageResource(R.drawable.ic_gender_man_nor);
                gender = "2";

                womanText.setTextColor(getResources().getColor(R.color.color_121212));
                manText.setTextColor(getResources().getColor(R.color.color_CCC));

            }
        }

    }

    /**
     * Sets the button label to include the app name and wires the two gender toggles. It also adds
     * the blur listener that checks the nickname on the server once.
     */
    private void setupViews() {


        btnGo.setText("进入" + AppUtils.getAppName(this));

        // Each toggle swaps both icons and both text colours, so exactly one gender always looks
        // selected, and it keeps gender in step with that choice.
        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivWoman.setImageResource(R.drawable.ic_gender_woman_sel);
                ivMan.setImageResource(R.drawable.ic_gender_man_nor);
                womanText.setTextColor(getResources().getColor(R.color.color_121212));
                manText.setTextColor(getResources().getColor(R.color.color_CCC));
                gender = "2";

                clearNameFocus();

            }
        });

        man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivWoman.setImageResource(R.drawable.ic_gender_woman_nor);
                ivMan.setImageResource(R.drawable.ic_gender_man_sel);
                manText.setTextColor(getResources().getColor(R.color.color_121212));
                womanText.setTextColor(getResources().getColor(R.color.color_CCC));
                gender = "1";

                clearNameFocus();
            }
        });
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The check runs only when the field loses focus with non-empty text, oldUser is
                // present and not "0", and the check has not run yet.
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(oldUser)) {
                        if (!oldUser.equals("0")){
                            if (needNicknameCheck) {
                                checkNickname();
                                needNicknameCheck = false;
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Length is counted in GB2312 bytes and must be 4 to 20. A Chinese character counts 2 bytes
     * and an ASCII character 1, so "张三" (4) passes and "abc" (3) fails. If the encoding throws,
     * the length check is skipped. Then an all-digit name like "12345" is rejected, and any
     * character outside ASCII letters, digits and U+4E00–U+9FFF fails; for example, "a_b1" fails
     * on the underscore. Each rejection shows its own toast and returns false.
     */
    private boolean validateNickname(String nickname) {
        boolean isLegal = false;
        try {
            int len = nickname.getBytes("gb2312").length;
            if (len > 20 || len < 4) {

                showToast("请输入6-16位字符的昵称");
                return isLegal;
            }
        } catch (Exception e) {
        }
        if (nickname.matches("[0-9]+")) {
            showToast("昵称不能全为数字");
        } else if (!nickname.matches("[a-zA-Z0-9\u4e00-\u9fff]+")) {
            showToast("昵称不符合要求");
        } else {
            isLegal = true;
        }
        return isLegal;
    }

    /**
     * 下载第三方登录的头像并上传
     */
    private void downloadAvatar(final String url) {
        if (!TextUtils.isEmpty(url)) {
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {
                    Request request = new Request.Builder().url(url).build();
                    try {
                        Response response = new OkHttpClient().newCall(request).execute();
                        // The old file is deleted before writing. After a non-2xx response the
                        // file is deleted but not rewritten, so uploadAvatar's exists check skips
                        // the upload.
                        tempImageFile = ImageFileUtils.getAvatarFile(AvatarAndGenderActivity.this);
                        if (tempImageFile.exists()) {
                            tempImageFile.delete();
                        }
                        if (response.isSuccessful()) {
                            FileUtils.copyInputStreamToFile(response.body().byteStream(), tempImageFile);
                        } else {
                            response.close();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return tempImageFile != null ? tempImageFile.getPath() : null;
                }

                @Override
                protected void onPostExecute(String path) {
                    super.onPostExecute(path);
                    // tempImageFile is null only if the request threw before the file was
                    // assigned; in that case nothing is uploaded.
                    if (tempImageFile != null) {
                        uploadAvatar(tempImageFile.getPath());
                    }
                }
            }.execute();
        }
    }

    /**
     * 根据Uri返回文件绝对路径
     * 兼容了file:///开头的 和 content://开头的情况
     *
     * @return the file path or null
     */
    public String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        if (uri != null) { // 根据不同的Uri Scheme 使用不同的获取方式
            if (uri.getScheme() == null) {
                filePath = uri.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                filePath = uri.getPath();// 直接转
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                String[] filePathColumn = new String[]{MediaStore.Images.Media.DATA};
                Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null,
                        null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (columnIndex > -1) {
                            filePath = cursor.getString(columnIndex);
                        }
                    }
                    // Closed whether or not a row was found.
                    cursor.close();
                }
            }
        }
        return filePath;
    }

    /**
     * 申请权限，需要时先展示申请原因
     *
     * @param permission  权限名称
     * @param rationale   rationale
     * @param requestCode 请求码
     */
    protected void requestPermissionWithRationale(final String permission,
                                                  String rationale,
                                                  final int requestCode) {
        // When Android says a rationale should be shown, the request is made only after the user
        // confirms the dialog. The cancel button has no listener, so it only closes the dialog
        // without requesting.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // Show an alert dialog here with the provided rationale
            showAlertDialog("需要权限", rationale,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // After the user sees the explanation, try again to request the permission.
                            ActivityCompat.requestPermissions(AvatarAndGenderActivity.this, new String[]{permission},
                                    requestCode);
                        }
                    }, "确认", null, "取消");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * 展现对话框
     */
    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   @NonNull String negativeText) {
        // The shown dialog is kept in alertDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        alertDialog = builder.show();
    }


    /**
     * 头像选择
     */
    public void showPhotoDialog() {
        // The dialog size can only be changed after it has been shown, so its width is set to the
        // full display width after builder.show().
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.NoBgDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.photodialog_layout, null);
        builder.setView(view);
        builder.setCancelable(true);
        photoDialog = builder.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = photoDialog.getWindow().getAttributes();
        params.width = display.getWidth();

        photoDialog.getWindow().setAttributes(params);
        takePhotoView = (TextView) view.findViewById(R.id.takephoto);
        photoGalleryView = (TextView) view.findViewById(R.id.gallery);
        cancelButton = (Button) view.findViewById(R.id.photodialog_cancle_btn);
        // The gallery needs storage permission, and the picker opens only from onFinish of the
        // permission check.
        photoGalleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("event_faqizhibo_tianjiafengmian_xiangce");
                List<PermissionItem> permissionItems = new ArrayList<>();
                permissionItems.add(
                        new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限", R.drawable.permission_ic_storage));
                PermissionManager.create(AvatarAndGenderActivity.this)
                        .permissions(permissionItems)
                        .checkMultiPermission(new PermissionCallback() {
                            @Override
                            public void onClose() {

                            }

                            @Override
                            public void onFinish() {

                                photoDialog.dismiss();
                                openGallery();
                            }

                            @Override
                            public void onDeny(String permission, int position) {

                            }

                            @Override
                            public void onGuarantee(String permission, int position) {

                            }
                        });

            }
        });

        // The camera needs both storage and camera permissions before the capture intent starts.
        takePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("event_faqizhibo_tianjiafengmian_paizhao");
                List<PermissionItem> permissionItems = new ArrayList<>();
                permissionItems.add(
                        new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限", R.drawable.permission_ic_storage));
                permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机权限", R.drawable.permission_ic_camera));
                PermissionManager.create(v.getContext())
                        .permissions(permissionItems)
                        .checkMultiPermission(new PermissionCallback() {
                            @Override
                            public void onClose() {

                            }

                            @Override
                            public void onFinish() {
                                photoDialog.dismiss();
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                File dir = ImageLoader.getPhotoDir(AvatarAndGenderActivity.this);
                                // When the photo dir exists, the camera writes a full-size image
                                // to this file, and onActivityResult builds the same path to crop
                                // it. Without the dir there is no EXTRA_OUTPUT, and the result
                                // carries only a thumbnail.
                                if (dir != null) {
                                    String path = dir + "/image_tmpPhoto.jpg";
                                    Uri fileUri = HtmlUtils.getFileUri(AvatarAndGenderActivity.this,
                                            new File(path));
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                                }
                                startActivityForResult(intent, PHOTO_CAPTURE);
                            }

                            @Override
                            public void onDeny(String permission, int position) {

                            }

                            @Override
                            public void onGuarantee(String permission, int position) {

                            }

                        });

            }
        });
        // Cancel only closes the dialog; no image flow starts.
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                logEvent("event_faqizhibo_tianjiafengmian_quxiao");
                photoDialog.dismiss();

            }
        });
    }

}
