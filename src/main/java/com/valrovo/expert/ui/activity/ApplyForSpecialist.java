/*
 * Collects an expert application (an avatar image, a class code from a radio group, a nickname, an
 * introduction and a reason) and shows the active submit button only when every part is present
 * and the agreement box is checked. The avatar comes from the camera or a content chooser opened
 * from a bottom popup; GIFs are refused, and other images go through a square uCrop crop whose
 * output path becomes imagePath. Submitting uploads that image, then passes the returned URL and a
 * prepared JSON request to another activity started with request code 0. When that activity
 * reports success, expert info is reloaded into the account manager and an AccountUpdateEvent is
 * posted. The text watcher, the radio and checkbox listeners and setHeadImage all call
 * updateSubmitState, which also refreshes the form strings that submitApply reads.
 */
package com.valrovo.expert.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yalantis.ucrop.UCrop;
import com.valrovo.corelib.util.glideutil.GlideUtils;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.sylevo.cp365.customview.CircleImageView;
import com.valrovo.expert.data.ExpertAccount;
import com.valrovo.expert.data.ExpertBaseInfoData;
import com.pridavio.expert.recommend.app.model.ImageItem;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.valrovo.expert.event.AccountUpdateEvent;
import com.valrovo.corelib.customview.LoadingDialog;
import com.pridavio.expert.recommend.app.util.BitmapUtil;
import com.valrovo.expert.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApplyForSpecialist extends BaseActivity {

    private PopupWindow photoPopup = null;
    private TextView submitBtn;
    private TextView submitBtnDisabled;
    private EditText nameEdit;
    private EditText introduceEdit;
    private EditText reasonEdit;
    private TextView titleTv;
    private RadioGroup radioGroup;
    private CheckBox agreementCheck;
    private LinearLayout photoPopLayout;
    /**
     * Set only from the uCrop output in handleCropResult, so it stays null, and submit stays
     * disabled, until a crop succeeds.
     */
    private String imagePath;//专家头像上传路径
    /**
     * Stays null until one of the two radio buttons handled in bindListeners is checked.
     */
    private String expertClassCode;//专家类型code
    /**
     * This field and the next two are snapshots taken by updateSubmitState on every change;
     * submitApply reads them rather than the edit texts.
     */
    private String expertNickName;//专家名称
    private String expertDesc;//专家简介
    private String reason;//申请原因
    private View rootView;
    private AlertDialog alertDialog;
    private LoadingDialog progressDialog;
    private CircleImageView headImg;//专家头像
    /**
     * Static, so the list is shared by every instance of this activity; setHeadImage clears it
     * before adding, so it holds at most one item.
     */
    private static ArrayList<ImageItem> selectedImages = new ArrayList<>();


    /*设定比例宽高为1:1*/
    private UCrop setSquareAspect(@NonNull UCrop uCrop) {
        // withAspectRatio is applied after useSourceImageAspectRatio, so its 1:1 values replace
        // the source-ratio setting and the crop frame is square.
        return uCrop.useSourceImageAspectRatio().withAspectRatio(1.0F, 1.0F);
    }

    /**
     * Must run after setContentView because every lookup uses findViewById; bindListeners relies
     * on these fields being assigned first.
     */
    private void initViews() {
        titleTv = findViewById(R.id.title_name_tv);
        titleTv.setText(R.string.str_apply_for_specialist_title);
        bindBackButton();
        initPhotoPopup();
        radioGroup = findViewById(R.id.apply_for_radioGroup);
        agreementCheck = findViewById(R.id.apply_for_check);
        // Checked before bindListeners attaches its listener, so this initial state triggers no
        // updateSubmitState call and the agreement does not block submission at first.
        agreementCheck.setChecked(true);
        agreementCheck.setButtonDrawable(R.drawable.apply_for_agreement_check);
        submitBtn = findViewById(R.id.apply_for_specialist_btn);
        submitBtnDisabled = findViewById(R.id.apply_for_specialist_btn_un);
        headImg = findViewById(R.id.apply_for_head_img);
        nameEdit = findViewById(R.id.apply_for_name_edit);
        introduceEdit = findViewById(R.id.apply_for_introduce_edit);
        reasonEdit = findViewById(R.id.apply_for_reason_edit);
        progressDialog = new LoadingDialog(this);
    }

    /**
     * Turns a uCrop failure into a toast; when the result intent carries no error, a generic
     * unknown-error message is shown instead.
     */
    private void handleCropError(@NonNull Intent result) {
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

    private void startCrop(@NonNull Uri uri) {
        // Every crop writes to this one cache file, so a new crop overwrites the previous output
        // and imagePath keeps the same path.
        String destinationFileName = "applyCropImage.jpg";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = setSquareAspect(uCrop);
        uCrop = configureCrop(uCrop);
        // Caps the cropped output at 300 by 300 pixels, which together with the 1:1 ratio gives a
        // square avatar no larger than 300x300.
        uCrop.withMaxResultSize(300, 300);
        // uCrop starts its crop activity with its own request code, 69, which onActivityResult
        // routes to handleCropResult.
        uCrop.start(this);
    }

    /**
     * 压缩图片
     */
    public static boolean saveBitmap(Bitmap b, String path, Bitmap.CompressFormat compressFormat) {
        int quality = 50;
        boolean b_compressed = false;
        try {
            File f = new File(path);
            File pFile = f.getParentFile();
            if (!pFile.exists()) {
                pFile.mkdirs();
            }
            if (!f.exists()) {
                try {
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    return b_compressed;
                }
            }
            // Opening the stream truncates an existing file, so an earlier photo at the same path
            // is fully replaced.
            FileOutputStream fos = new FileOutputStream(path);
            boolean compressed = b.compress(compressFormat, quality, fos);
            fos.close();
            b_compressed = compressed;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception ee) {
        }
        return b_compressed;
    }

    private UCrop configureCrop(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        // The crop is saved as JPEG at quality 100, unlike the quality-50 thumbnail written by
        // saveBitmap.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setAllowedGestures(1, 0, 3);
        return uCrop.withOptions(options);
    }

    private void bindListeners() {
        // Only the two known button ids assign a code; any other id leaves the previous code
        // unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.apply_for_rb_betting) {
                    expertClassCode = "001";
                    updateSubmitState();
                } else if (checkedId == R.id.apply_for_rb_numbers) {
                    expertClassCode = "002";
                    updateSubmitState();
                }
            }
        });
        // One shared watcher serves all three fields, because any edit needs the same full
        // recheck.
        nameEdit.addTextChangedListener(textWatcher);
        introduceEdit.addTextChangedListener(textWatcher);
        reasonEdit.addTextChangedListener(textWatcher);
        agreementCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agreementCheck.setButtonDrawable(R.drawable.apply_for_agreement_check);
                } else {
                    // A transparent drawable hides the check mark so the unchecked box appears
                    // empty.
                    agreementCheck.setButtonDrawable(R.color.color_transparent);
                }
                updateSubmitState();
            }
        });
    }

    /**
     * The output is the file URI given to startCrop, so getPath yields a plain filesystem path for
     * the upload and for BitmapUtil.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            imagePath = resultUri.getPath();//设置图片路径
            setHeadImage(imagePath);
        } else {
            showToast("未检索到裁剪的图像");
        }
    }

    private void bindBackButton() {
        View returnIv = findViewById(R.id.title_return_iv);
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Decodes the cropped file, replaces the single stored ImageItem, shows it in the avatar view
     * and rechecks the submit state now that imagePath is set.
     */
    private void setHeadImage(String path) {
        Bitmap bitmap = BitmapUtil.getBitmap(path);
        ImageItem imageItem = new ImageItem();
        imageItem.setBitmap(bitmap);
        imageItem.setImagePath(path);
        if (selectedImages.size() != 0) {
            selectedImages.clear();
        }
        selectedImages.add(imageItem);
        headImg.setImageBitmap(selectedImages.get(0).getBitmap());
        updateSubmitState();
    }


    /**
     * Reached only through the visible submit button, so all fields are non-empty here. A
     * description with fewer than 30 characters (String length, e.g. 29) is rejected with a toast
     * before any network call.
     */
    private void submitApply() {
        if (expertDesc.length() < 30){
            ToastUtils.showToast(this, "专家简介至少30字");
            return;
        }
        // The inner map repeats serviceName and methodName, and the outer map wraps it under
        // "parameters", giving a nested request object.
        Map<String, String> map = new HashMap<>();
        map.put("expertClassCode", expertClassCode);
        map.put("userName",getUserName());
        map.put("expertNickName", expertNickName);
        map.put("expertDesc", expertDesc);
        map.put("reason", reason);
        map.put("serviceName", "zjtjIndexService");
        map.put("methodName", "zjtjExpertApply");
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("serviceName", "zjtjIndexService");
        parameters.put("methodName", "zjtjExpertApply");
        parameters.put("parameters", map);
        Gson gson = new GsonBuilder().create();
        // Serialized before the upload starts, so edits made while the upload runs do not change
        // what is sent; it is final so the callback below can capture it.
        final String json = gson.toJson(parameters);

        // The upload runs on the io scheduler and the callback on the main thread, so it can
        // safely start an activity and show toasts.
        expertApi.uploadPic(getUserName(),imagePath).subscribeOn(Schedulers.io()).
               observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UploadPicData>() {
            @Override
            public void accept(@NonNull UploadPicData picData) throws Exception {
                if (!TextUtils.isEmpty(picData.getUrl())){
                    try {
                        // The target activity is resolved by class name at runtime; if the class
                        // is not present, the exception is only printed and nothing further
                        // happens.
                        Intent intent = new Intent(ApplyForSpecialist.this, Class.forName
                                ("com.sylevo.caibo.activity.ExpertApplyTransActivity"));
                        intent.putExtra("url", picData.getUrl());
                        // The extra key is spelled "paramter" and must match what the receiving
                        // activity reads.
                        intent.putExtra("paramter", json);
                        startActivityForResult(intent, 0);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("图片上传失败！");
                }
            }
        }, new ErrorConsumer(this));

    }

    /**
     * monitor the text change and adjust the state of submitting button.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSubmitState();
        }
    };

    /**
     * Refreshes the three form strings, then shows exactly one of the two submit buttons.
     * TextUtils.isEmpty only checks for zero length, so a name made only of spaces still counts as
     * filled. Example: with a code, image, name and description set but an empty reason, the
     * disabled button is shown.
     */
    private void updateSubmitState() {
        expertNickName = nameEdit.getText().toString();
        expertDesc = introduceEdit.getText().toString();
        reason = reasonEdit.getText().toString();
        if (!TextUtils.isEmpty(expertClassCode)
                && !TextUtils.isEmpty(imagePath)
                && !TextUtils.isEmpty(expertNickName)
                && !TextUtils.isEmpty(expertDesc)
                && !TextUtils.isEmpty(reason) && agreementCheck.isChecked()) {
            submitBtn.setVisibility(View.VISIBLE);
            submitBtnDisabled.setVisibility(View.GONE);
        } else {
            submitBtn.setVisibility(View.GONE);
            submitBtnDisabled.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the bottom photo-source popup once; opening the camera, opening the chooser,
     * cancelling and tapping the surrounding area all dismiss it and clear the layout's animation.
     */
    private void initPhotoPopup() {
        photoPopup = new PopupWindow(this);
        View popView = getLayoutInflater().inflate(R.layout.pop_applyfor_upload_photo, null);
        photoPopLayout = popView.findViewById(R.id.apply_for_photo_pop);
        photoPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        photoPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable combined with outside-touchable lets a tap outside the popup close
        // it.
        photoPopup.setBackgroundDrawable(new BitmapDrawable());
        photoPopup.setFocusable(true);
        photoPopup.setOutsideTouchable(true);
        photoPopup.setContentView(popView);
        RelativeLayout relativeLayout = popView.findViewById(R.id.apply_for_photo_pop_relativeLayout);
        TextView photoOpenCamera = popView.findViewById(R.id.apply_for_photo_camera);
        TextView photoOpenAlbum = popView.findViewById(R.id.apply_for_photo_album);
        TextView photoCancelIv = popView.findViewById(R.id.apply_for_photo_cancel);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoPopup.dismiss();
                photoPopLayout.clearAnimation();
            }
        });
        photoOpenCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a cache directory available the camera writes the full photo to
                // image_tmpPhoto.jpg; without one, no output extra is set and the camera returns
                // only a thumbnail in the "data" extra, which the request code 128 branch handles.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//打开相机
                File imgPath = GlideUtils.getImageCacheDir(ApplyForSpecialist.this);//获取图片存放目录
                if (imgPath != null) {
                    // This file name must match the one onActivityResult rebuilds for request code
                    // 128.
                    String path = imgPath + "/image_tmpPhoto.jpg";
                    Uri uri = Uri.fromFile(new File(path));//创建保存拍照的文件
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);//根据路径保存照片
                }
                ApplyForSpecialist.this.startActivityForResult(intent, 128);
                photoPopup.dismiss();
                photoPopLayout.clearAnimation();
            }
        });
        photoOpenAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImageFromGallery();
                photoPopup.dismiss();
                photoPopLayout.clearAnimation();
            }
        });
        photoCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoPopup.dismiss();
                photoPopLayout.clearAnimation();
            }
        });

    }

    /**
     * Called after the apply activity reports success, with progressDialog already shown by the
     * caller; both the success and error callbacks dismiss it.
     */
    private void loadExpertInfo() {
        // Local account values are captured before the request so the "9999" branch can build a
        // minimal account from them.
        final String userName = getUserName();
        final String nickName = getNickName();
        final String headPortrait = getHeadPortrait();
        expertApi.getExpertInfo(getUserName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ExpertBaseInfoData>() {
                    @Override
                    public void accept(@NonNull ExpertBaseInfoData expertBaseInfoData) throws Exception {
                        progressDialog.dismiss();
                        // On "0000" every server field is copied into a fresh account; on "9999"
                        // only the local name, nickname and avatar are used. Any other code leaves
                        // the account unchanged, but the update event is still posted.
                        if (expertBaseInfoData.getResultCode().equals("0000")) {
                            ExpertAccount account = new ExpertAccount();
                            account.digAuditStatus = expertBaseInfoData.getResult().getDigAuditStatus();
                            account.expertsName = expertBaseInfoData.getResult().getExpertsName();
                            account.expertsNickName = expertBaseInfoData.getResult().getExpertsNickName();
                            account.expertsStatus = expertBaseInfoData.getResult().getExpertsStatus();
                            account.expertsCodeArray = expertBaseInfoData.getResult().getExpertsCodeArray();
                            account.headPortrait = expertBaseInfoData.getResult().getHeadPortrait();
                            account.jcPrice = expertBaseInfoData.getResult().getJcPrice();
                            account.lottertCodeArray = expertBaseInfoData.getResult().getLottertCodeArray();
                            account.mobile = expertBaseInfoData.getResult().getMobile();
                            account.numberPrice = expertBaseInfoData.getResult().getNumberPrice();
                            account.smgAuditStatus = expertBaseInfoData.getResult().getSmgAuditStatus();
                            account.source = expertBaseInfoData.getResult().getSource();
                            // Both branches mark the account as complete with "1".
                            account.isInfoComplete = "1";
                            account.expertsLevelValue = expertBaseInfoData.getResult().getExpertsLevelValue();
                            account.tjzs = expertBaseInfoData.getResult().getTjzs();
                            account.saleing_amount = expertBaseInfoData.getResult().getSaleing_amount();
                            account.totalFans = expertBaseInfoData.getResult().getTotalFans();
                            account.totalFocus = expertBaseInfoData.getResult().getTotalFocus();
                            account.expertsIntroduction = expertBaseInfoData.getResult().getExpertsIntroduction();
                            accountManager.setAccount(account);

                        } else if (expertBaseInfoData.getResultCode().equals("9999")) {
                            ExpertAccount account = new ExpertAccount();
                            account.expertsName = userName;
                            account.expertsNickName = nickName;
                            account.headPortrait = headPortrait;
                            account.isInfoComplete = "1";
                            accountManager.setAccount(account);
                        }
                        EventBus.getDefault().post(new AccountUpdateEvent());
                    }
                }, new Consumer<Throwable>() {
                    private final ErrorConsumer errorConsumer = new ErrorConsumer(ApplyForSpecialist.this);

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        progressDialog.dismiss();
                        errorConsumer.accept(throwable);
                    }
                });
    }

    /**
     * 从相册选择图片
     */
    private void pickImageFromGallery() {
        //Check for the external storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // On API level 16 and later the chooser opens only once read-storage permission is
            // granted; otherwise a request with code 101 is made and the method returns without
            // opening it.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                //明确地要求许可
                requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
                        "需要存储读取权限才能选择文件", 101);
                return;
            }
        }
        //External storage permission is already available
        final Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The chooser result returns with request code 1 and goes through the GIF check in
        // onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 1);

    }

    /**
     * 获取路径
     */
    public String getRealPathFromUri(Context context, Uri contentUri) {
        String res = null;
        if (contentUri == null) {
            return res;
        }
        String scheme = contentUri.getScheme();
        if (scheme == null) {
            res = contentUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            res = contentUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(contentUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor == null) {
                return res;
            }
            if (cursor.moveToFirst()) {
                int columnIdx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (columnIdx > -1) {
                    res = cursor.getString(columnIdx);
                }
            }
            cursor.close();
        }
        return res;
    }

    /**
     * 展示权限申请弹框
     */
    protected void requestPermissionWithRationale(final String permission, final String rationale, final int requestCode) {
        // The rationale check is true when the permission was denied before; the dialog then
        // requests the permission only on confirm, and cancel does nothing.
        if (ActivityCompat.shouldShowRequestPermissionRationale(ApplyForSpecialist.this, permission)) {
            showAlertDialog("需要权限", rationale,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ActivityCompat.requestPermissions(ApplyForSpecialist.this, new String[]{permission}, requestCode);
                        }
                    }, "确认", null, "取消");
        } else {
            ActivityCompat.requestPermissions(ApplyForSpecialist.this, new String[]{permission}, requestCode);
        }
    }

    /**
     * 权限申请弹框
     */
    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   @NonNull String negativeText) {
        // The built dialog is kept in alertDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        alertDialog = builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Uri selectionUri = data.getData();
                if (selectionUri != null) {
                    String path = selectionUri.getPath();
                    String realPath = getRealPathFromUri(this, selectionUri);
                    // && binds tighter than ||, so the image is refused if either the raw URI path
                    // or the resolved path ends with ".gif". Example: a content URI with no
                    // extension whose resolved path is "/x/y.gif" is refused. The check is
                    // case-sensitive.
                    if (!TextUtils.isEmpty(path) && path.endsWith(".gif") || !TextUtils.isEmpty(realPath) && realPath.endsWith(".gif")) {
                        showToast("不能上传动图，换张图片试试哦~");
                    } else {
                        // The crop is started from the original URI, not from the resolved path,
                        // so content URIs without a readable path can still be cropped.
                        startCrop(data.getData());
                    }
                } else {
                    showToast("未检索到所选图像");
                }
            } else if (requestCode == 69) {
                handleCropResult(data);
            } else if (requestCode == 128) {
                // If the cache directory exists, the full photo is assumed to be at the path the
                // camera click passed. Otherwise the thumbnail bitmap from the extras is saved to
                // the app cache, recycled once written, and cropped from there.
                String tempPath;
                File imgPath = GlideUtils.getImageCacheDir(this);//获取图片存放目录
                if (imgPath != null) {
                    tempPath = "file://" + imgPath + "/" + "image_tmpPhoto.jpg";
                } else {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    tempPath = getCacheDir() + "/image_tmpPhoto.jpg";
                    saveBitmap(bitmap, tempPath, Bitmap.CompressFormat.JPEG);
                    bitmap.recycle();
                    tempPath = "file://" + tempPath;
                }
                startCrop(Uri.parse(tempPath));
            }

        }
        // crop error result code
        if (resultCode == 96) {
            handleCropError(data);
        }
        // Request code 0 is the apply activity started by submitApply; its result is read whatever
        // the resultCode, as long as extras are present.
        if (requestCode == 0 && data != null && data.getExtras() != null) {
            Bundle b = data.getExtras();
            if ("0000".equals(b.getString("resultCode"))) {

                progressDialog.show();

                loadExpertInfo();
            } else {
                // On failure the activity's own "resultDesc" text is shown as the toast.
                showToast(b.getString("resultDesc"));
            }
        }
    }

    /**
     * Dispatches taps by view id: the avatar area opens the photo popup at the bottom of rootView,
     * the active button submits, the disabled button does nothing, and the agreement link opens a
     * web activity looked up by class name.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.apply_for_head_layout) {
            //专家头像选择
            photoPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.apply_for_specialist_btn) {
            //submit
            submitApply();

        } else if (id == R.id.apply_for_specialist_btn_un) {
            //submit disabled
        } else if (id == R.id.apply_for_agreement) {
            //点击专家服务协议
            try {
                Intent intent = new Intent(v.getContext(), Class.forName("com.sylevo.caibo.activity.CustomWebActivity"));
                Bundle b = new Bundle();
                b.putString("URL", "http://www.expert-service.example/xieyi/zjfw.html");
                // These extras pass the page address, a flag to show the title bar and the title
                // text to the web activity.
                b.putBoolean("SHOWTITLE", true);
                b.putString("TITLE", "专家服务协议");
                intent.putExtras(b);
                v.getContext().startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_apply_for_specialist, null);
        setContentView(rootView);
        initViews();
        bindListeners();
        BitmapUtil.init();
    }
}
