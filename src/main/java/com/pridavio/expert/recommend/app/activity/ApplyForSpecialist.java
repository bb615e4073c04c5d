/*
 * Collects an expert application made of a square head photo, a class chosen in a radio group, a
 * nickname, a description, a reason and an agreement checkbox, then uploads the photo and submits
 * the form. The photo comes from the camera (request 1) or the album (request 2); both paths go
 * through cropImage, and its result (request 3) is saved as a JPEG and shown. updateSubmitButton
 * copies the three text fields into fields and shows either the live or the disabled submit
 * button; submitApply reads those copies. The server's answer arrives as request 0, and an
 * "applyForSpe" EventBus string closes the screen.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.ImageItem;
import com.valrovo.expert.data.UserBaseInfo.UserInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.AppStorage;
import com.pridavio.expert.recommend.app.util.BitmapUtil;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.sylevo.cp365.customview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyForSpecialist extends BaseActivity
{
    private TextView titleView;
    private TextView submitButton;
    private TextView submitDisabledButton;
    private CircleImageView headImage;
    private EditText nameEdit;
    private EditText introduceEdit;
    private EditText reasonEdit;
    // 专家等级
    String expertClassCode;
    // 头像图片路径
    private String imageFilePath;
    // 专家昵称
    private String expertNickName;
    // 专家简介
    private String expertDesc;
    // 申请原因
    private String reason;
    // 相机拍照处返回图片名称
    private String cameraFileName;
    /**
     * Path of the camera or album source image before cropping; the cropped copy lives in
     * imageFilePath.
     */
    private String photoPath;
    /**
     * Built once in initPhotoPopup and shown from onClick when the head layout is tapped.
     */
    PopupWindow photoPopupWindow = null;
    
    
    /** 勾选按钮 */
    CheckBox agreementCheck;
    LinearLayout photoPopLayout;
    private RadioGroup classRadioGroup;
    // 文本编辑监听器
    private TextWatcher textWatcher = new InputTextWatcher(this);
    
    /**
     * Inflated by onCreate itself so it can serve both as the content view and as the anchor for
     * the photo popup.
     */
    private View rootView;
    
    /**
     * Static, so the list is shared by every instance of this activity and outlives it;
     * showSelectedImage keeps it at a single item.
     */
    private static ArrayList<ImageItem> selectedImages = new ArrayList<ImageItem>();
    
    // 提交成功提示框
    private SuccessDialog resultDialog;
    
    /**
     * 保存裁减之后的图片数据
     */
    private File saveBitmapFromIntent(Intent result)
    {
        // imgFile is null only when result is null; otherwise it names a new file
        // ROOT_PATH/Lottery/<current millis>.jpg, so each crop gets a distinct name.
        File imgFile = result == null ? null :
            new File(AppStorage.ROOT_PATH + File.separator + "Lottery" + File.separator + System.currentTimeMillis() + ".jpg");
        if (imgFile != null)
        {
            Bundle bundle = result.getExtras();
            if (bundle != null)
            {
                // The "data" extra holds the cropped bitmap because cropImage asked for
                // return-data.
                Bitmap photo = bundle.getParcelable("data");
                try
                {
                    FileOutputStream fos = new FileOutputStream(imgFile);
                    // Quality 50 of 100 keeps the uploaded head photo small.
                    photo.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                    fos.close();
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // If writing throws, the exception is only printed and the File is still returned, so the
        // caller gets a path either way.
        return imgFile;
        
    }
    
    /**
     * 裁减图片
     */
    private void cropImage(Uri uri, int size)
    {
        // Request code 3 routes the crop result to the matching branch of onActivityResult; aspect
        // 1:1 with outputX and outputY both set to size gives a square, 200×200 for both callers
        // here.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        
        // 是否返回裁减之后的图片数据
        intent.putExtra("return-data", true);
        
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // 获取裁减之后的图片数据
        startActivityForResult(intent, 3);
        
    }
    
    /**
     * Decodes the saved file, replaces the single selected entry, shows it in the round head view,
     * then re-checks the button, since an image path is one of the required inputs.
     */
    private void showSelectedImage(String imagePath)
    {
        Bitmap bitmap = BitmapUtil.getBitmap(imagePath);
        ImageItem item = new ImageItem();
        item.setBitmap(bitmap);
        item.setImagePath(imagePath);
        // Clearing first keeps the list at one item, so get(0) is always the newest photo.
        if (selectedImages.size() != 0)
        {
            selectedImages.clear();
        }
        selectedImages.add(item);
        headImage.setImageBitmap(selectedImages.get(0).getBitmap());
        updateSubmitButton();
    }
    
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_apply_for_specialist;
    }
    
    /**
     * Left empty; the views are found in setupViews, which onCreate calls directly.
     */
    @Override
    protected void initView()
    {
        
    }
    
    /**
     * Must run before initListeners, which attaches listeners to the views found here; it also
     * builds the popup and the success dialog.
     */
    private void setupViews()
    {
        titleView = (TextView)findViewById(R.id.title_name_tv);
        titleView.setText(R.string.str_apply_for_specialist_title);
        setBackClickListener();
        initPhotoPopup();
        classRadioGroup = (RadioGroup)findViewById(R.id.apply_for_radioGroup);
        agreementCheck = (CheckBox)findViewById(R.id.apply_for_check);
        // The agreement starts checked, so it only blocks submission once the user unchecks it.
        agreementCheck.setChecked(true);
        agreementCheck.setButtonDrawable(R.drawable.apply_for_agreement_check);
        submitButton = (TextView)findViewById(R.id.apply_for_specialist_btn);
        submitDisabledButton = (TextView)findViewById(R.id.apply_for_specialist_btn_un);
        headImage = (CircleImageView)findViewById(R.id.apply_for_head_img);
        nameEdit = (EditText)findViewById(R.id.apply_for_name_edit);
        introduceEdit = (EditText)findViewById(R.id.apply_for_introduce_edit);
        reasonEdit = (EditText)findViewById(R.id.apply_for_reason_edit);
        resultDialog = new SuccessDialog(ApplyForSpecialist.this);
    }
    
    @Override
    protected void initData()
    {
        
    }
    
    private void prepareData()
    {
        
    }
    
    @Override
    protected void setListener()
    {
        
    }
    
    /**
     * All three edits share one watcher instance.
     */
    private void initListeners()
    {
        classRadioGroup.setOnCheckedChangeListener(new RadioChangeListener(this));
        nameEdit.addTextChangedListener(textWatcher);
        introduceEdit.addTextChangedListener(textWatcher);
        reasonEdit.addTextChangedListener(textWatcher);
        agreementCheck.setOnCheckedChangeListener(new AgreementCheckListener(this));
    }
    
    private void setBackClickListener()
    {
        findViewById(R.id.title_return_iv).setOnClickListener(new ApplyBackClickListener(this));
    }
    
    /**
     * Request codes: 0 submit result, 1 camera, 2 album, 3 crop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // 打开相机返回
        if (requestCode == 1)
        {
            if (resultCode == RESULT_OK)
            {
                // Rebuilds the same path that takePhoto passed as EXTRA_OUTPUT, using the stored
                // cameraFileName.
                photoPath = AppStorage.ROOT_PATH + File.separator + "Lottery" + File.separator +
                    cameraFileName;
                Uri imageUri = Uri.fromFile(new File(photoPath));
                // 图片裁减
                cropImage(imageUri, 200);
            }
        }
        // 打开相册返回
        else if (requestCode == 2)
        {
            if (resultCode == RESULT_OK && data != null)
            {
                Uri selectedImage = data.getData();
                String[] filePathColumns = { MediaStore.Images.Media.DATA };
                // Reads the DATA column for the file path. If there is no cursor, row or column, it
                // falls back to the path part of the returned Uri.
                Cursor c = getContentResolver().query(selectedImage, null, null, null, null);
                if (null != c)
                {
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    // A missing column (index -1) or an empty cursor (moveToFirst false) both fall
                    // back to the Uri path.
                    photoPath = columnIndex >= 0 && c.moveToFirst() ? c.getString(columnIndex) : selectedImage.getPath();
                    c.close();
                    
                }
                else
                {
                    photoPath = selectedImage.getPath();
                }
                Uri imageUri = Uri.fromFile(new File(photoPath));
                cropImage(imageUri, 200);
            }
        }
        // 图片裁减返回
        else if (requestCode == 3)
        {
            // The crop branch does not check resultCode; a non-null intent is enough.
            if (data != null)
            {
                File file = saveBitmapFromIntent(data);
                imageFilePath = file.getAbsolutePath();
                showSelectedImage(imageFilePath);
            }
        }
        // 回调提交申请
        else if (requestCode == 0)
        {
            // On "0000" it shows the success dialog and updates the stored user info: source
            // becomes "1", and class "001" sets the SMG audit status to "1" while any other class
            // sets the DIG one; the object is written back to aCache under "user_info". Any other
            // code shows resultDesc as a toast.
            Bundle bundle = data.getExtras();
            String resultCode1 = bundle.getString("resultCode");
            if (resultCode1.equals("0000"))
            {
                resultDialog.show();
                UserInfo userInfo = UserManager.getUserInfo(getApplicationContext());
                userInfo.setSource("1");
                if ("001".equals(expertClassCode))
                    userInfo.setSmgAuditStatus("1");
                else
                    userInfo.setDigAuditStatus("1");
                aCache.put("user_info", userInfo);
            }
            else
            {
                ToastUtil.show(context, bundle.getString("resultDesc"));
            }
        }
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.apply_for_head_layout:
                // Shown full-width at the bottom of the root view.
                photoPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.apply_for_specialist_btn:
                submitApply();
                break;
            // Taps on the disabled button are ignored.
            case R.id.apply_for_specialist_btn_un:
                break;
            case R.id.apply_for_agreement:
                startActivity(new Intent(context, ServiceAgreement.class));
                break;
        }
        
    }
    
    /**
     * Needs at least 30 characters of description: 29 shows a toast and sends nothing, 30 goes
     * ahead. The parameters are sent both flat and wrapped in a request map with serviceName,
     * methodName and parameters, serialised by Gson; both forms go to SubmitCallback along with
     * the image upload.
     */
    private void submitApply()
    {
        // expertDesc is the copy taken by updateSubmitButton, which has run by the time the live
        // button is visible.
        if (expertDesc.length() < 30)
        {
            ToastUtil.show(context, "专家简介至少30字");
        }
        else
        {
            Map<String, String> parameters = new HashMap();
            parameters.put("expertClassCode", expertClassCode);
            parameters.put("userName", UserManager.getUserInfo(context).getExpertsname());
            parameters.put("expertNickName", expertNickName);
            parameters.put("expertDesc", expertDesc);
            parameters.put("reason", reason);
            parameters.put("serviceName", "zjtjIndexService");
            parameters.put("methodName", "zjtjExpertApply");
            Map requestMap = new HashMap();
            requestMap.put("serviceName", "zjtjIndexService");
            requestMap.put("methodName", "zjtjExpertApply");
            requestMap.put("parameters", parameters);
            String paramsJson = new GsonBuilder().create().toJson(requestMap);
            Map<String, String> fileMap = new HashMap();
            fileMap.put("file", imageFilePath);
            new ServiceRequest(context).uploadFile(imageFilePath, new SubmitCallback(this, parameters, paramsJson));
        }
        
    }
    
    /**
     * 更新申请按钮
     */
    final void updateSubmitButton()
    {
        expertNickName = nameEdit.getText().toString();
        expertDesc = introduceEdit.getText().toString();
        reason = reasonEdit.getText().toString();
        if (TextUtils.isEmpty(expertClassCode) || TextUtils.isEmpty(imageFilePath) ||
            TextUtils.isEmpty(expertNickName) || TextUtils.isEmpty(expertDesc) ||
            TextUtils.isEmpty(reason) || !agreementCheck.isChecked())
        {
            submitButton.setVisibility(View.GONE);
            submitDisabledButton.setVisibility(View.VISIBLE);
        }
        else
        {
            submitButton.setVisibility(View.VISIBLE);
            submitDisabledButton.setVisibility(View.GONE);
        }
    }
    
    /**
     * 初始化图片选择弹出窗
     */
    private void initPhotoPopup()
    {
        // Popup for choosing a photo source: full width, content height, focusable and closable by
        // outside touch, with a background drawable set on the window.
        photoPopupWindow = new PopupWindow(context);
        LayoutInflater inflater = getLayoutInflater();
        View popupView =
            inflater.inflate(R.layout.pop_applyfor_upload_photo, null);
        photoPopLayout = (LinearLayout)popupView.findViewById(R.id.apply_for_photo_pop);
        photoPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        photoPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(true);
        photoPopupWindow.setContentView(popupView);
        RelativeLayout popRelativeLayout =
            (RelativeLayout)popupView.findViewById(R.id.apply_for_photo_pop_relativeLayout);
        TextView btnStartCamera =
            (TextView)popupView.findViewById(R.id.apply_for_photo_camera);
        TextView btnAlbum = (TextView)popupView.findViewById(R.id.apply_for_photo_album);
        TextView btnCancel = (TextView)popupView.findViewById(R.id.apply_for_photo_cancel);
        // Each listener gets this activity; the backdrop layout, camera, album and cancel entries
        // each have their own.
        popRelativeLayout.setOnClickListener(new PhotoPopDismissListener(this));
        btnStartCamera.setOnClickListener(new CameraClickListener(this));
        btnAlbum.setOnClickListener(new AlbumClickListener(this));
        btnCancel.setOnClickListener(new PhotoCancelClickListener(this));
    }
    
    /** 拍照 */
    final void takePhoto()
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (AppStorage.createDir("Lottery"))
        {
            // A millisecond timestamp name lets the request-1 branch rebuild the exact path later.
            cameraFileName = System.currentTimeMillis() + ".jpg";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppStorage.ROOT_PATH
                + File.separator + "Lottery" + File.separator + cameraFileName)));
        }
        startActivityForResult(intent, 1);
    }
    
    /**
     * Does the setup itself rather than through the base hooks: views, then data, then listeners,
     * so the views exist when listeners attach; the EventBus registration here is undone in
     * onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(rootView);
        setupViews();
        prepareData();
        initListeners();
        EventBus.getDefault().register(this);
        BitmapUtil.init();
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * Only the string "applyForSpe" closes the screen; other strings are ignored.
     */
    @Subscribe
    public void onEventMainThread(String event)
    {
        if ("applyForSpe".equals(event))
        {
            finish();
        }
        
    }
}
