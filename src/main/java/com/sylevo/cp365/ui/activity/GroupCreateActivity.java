/*
 * Lets a user fill in a new chat group's name, avatar, remark, notice, type and, for types that
 * carry prices, two price amounts, then posts them to the server. The type and price options come
 * from a price list fetched when the view is set up. Choosing a type decides whether the price
 * section shows, and it resets earlier price choices. The avatar goes through gallery pick, GIF
 * check, square crop and upload, and only the uploaded URL is kept. Going back asks for
 * confirmation while any of name, remark, notice or avatar is filled in.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.OptionsPickerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityGroupAddBinding;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.customview.CommonDialog;
import com.valrovo.corelib.http.bean.ChatGroupPriceListData;
import com.yalantis.ucrop.UCrop;

import app.net.api.ApiRequests;

import app.util.ImageUtils;

import api.banner.ErrorToastConsumer;
import app.rx.UploadCallback;

import app.common.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GroupCreateActivity extends BaseActivity {


    private ActivityGroupAddBinding binding;
    private InputMethodManager inputMethodManager;
    /**
     * Sent as the group type on submit; it stays "-1" until a type is picked in the type picker.
     */
    private String groupType = "-1";
    /**
     * Index of the current type in the fetched type list, or -1 until one is picked; the price
     * click handlers use it to find that type's price lists.
     */
    private int selectedTypeIndex = -1;

    /**
     * Copied from the chosen type's pay flag and sent on submit; it is "0" until a type is picked.
     */
    private String payFlag = "0";
    /**
     * Amount values of the two prices, not their display text. Both are cleared when a different
     * type is chosen, and both must be set before submit while the price section is visible.
     */
    private String priceOneAmount = "";
    private String priceTwoAmount = "";
    /**
     * Tells the shared price picker which amount to fill: "1" for the first price, "2" for the
     * second. The click handler sets it just before the picker opens.
     */
    private String priceType = "1";

    /**
     * Null until the price list request answers with code "0"; while it is null, the type picker
     * refetches instead of opening.
     */
    private ChatGroupPriceListData.DataBean priceData;
    /**
     * Working copies the pickers read from. They are refilled before each show because the
     * selection listeners index into them by the chosen position.
     */
    private List<ChatGroupPriceListData.PriceListBean> priceList = new ArrayList<>();
    private List<ChatGroupPriceListData.TypeListBean> typeList = new ArrayList<>();
    /**
     * Each picker is built on first use and reused afterwards; the custom layouts read these
     * fields from their button handlers.
     */
    OptionsPickerView typePicker;
    OptionsPickerView pricePicker;

    private TextView galleryText;
    private Button cancelButton;
    /**
     * URL returned by the upload. Empty or null means no avatar yet, which blocks submit and
     * counts as unsaved input in the back check.
     */
    private String avatarUrl;
    AlertDialog photoDialog;

    /**
     * Writes the crop to one fixed file in a subfolder of the cache directory, so each crop
     * overwrites the last; the subfolder is created on first use. The result arrives in
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private void cropImage(@NonNull Uri uri) {
        File filesDir = new File(getCacheDir() + "/updateimg");
        if (!filesDir.exists()) {
            filesDir.mkdir();
        }
        // 获取需要生成的File
        File temp = new File(filesDir, "SampleCropImage.jpg");

        Uri destinationUri = Uri.fromFile(temp);
        UCrop uCrop = UCrop.of(uri, destinationUri);
        uCrop = applyAspectRatio(uCrop);
        uCrop = setCropOptions(uCrop);
        // Caps the cropped output at 300 by 300 pixels, so with the square ratio the saved avatar
        // is at most 300 pixels a side.
        uCrop.withMaxResultSize(300, 300);
        uCrop.start(this);
    }

    private UCrop setCropOptions(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Full-quality JPEG, so the only size reduction comes from the 300 pixel cap.
        options.setCompressionQuality(100);
        options.setAllowedGestures(1, 0, 3);

        return uCrop.withOptions(options);
    }

    /**
     * withAspectRatio is applied after useSourceImageAspectRatio, so the crop frame ends up square
     * rather than following the source image.
     */
    private UCrop applyAspectRatio(@NonNull UCrop uCrop) {
        return uCrop.useSourceImageAspectRatio()
                .withAspectRatio(1, 1);

    }

    /**
     * Does nothing if the cropped file is missing. The avatar view is hidden during the upload and
     * shown again on both success and error. The upload is subscribed on the io scheduler and its
     * result is handled on the main thread.
     */
    private void uploadImage(String filepath) {
        File file = new File(filepath);

        if (file.exists()) {
            binding.groupAvatar.setVisibility(View.INVISIBLE);
            CaiboApp.getInstance().getAppClient().uploadImage(filepath, new UploadCallback() {
                @Override
                public void onSuccess(Call call, Response response) {

                }

                @Override
                public void onLoading(long total, long current) {
                }

                @Override
                public void onFailure(Call call, Throwable t) {

                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UploadPicData>() {
                        @Override
                        public void accept(UploadPicData uploadPicData) {
                            // Storing the URL here is what makes the avatar count for submit and
                            // for the back check; the view then shows the uploaded image.
                            avatarUrl = uploadPicData.getUrl();
                            binding.groupAvatar.setVisibility(View.VISIBLE);
                            ImageUtils.loadImage(GroupCreateActivity.this, avatarUrl, binding.groupAvatar, com.valrovo.expert.R.drawable.user_img_bg, -1);
                        }
                    }, new ErrorToastConsumer(this) {
                        @Override
                        public void accept(Throwable throwable) {
                            // avatarUrl is not touched here, so a failed upload keeps any avatar
                            // uploaded earlier.
                            GroupCreateActivity.this.onRequestFinish();
                            binding.groupAvatar.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * Wires the click targets; each row's text and layout share the same action. The price list is
     * fetched at the end so type options can be ready before the user taps the type row.
     */
    private void initView() {
        binding.avatarLayout.setOnClickListener(view -> {
            showPhotoDialog();
        });
        binding.priceOneText.setOnClickListener(view -> {
            // Hides the keyboard, which may still be open from the notice field, before the picker
            // covers the screen.
            inputMethodManager.hideSoftInputFromWindow(binding.noticeEdit.getWindowToken(), 0);

            priceType = "1";
            // Price one uses the first price entry of the selected type and price two the second.
            // priceType is set first because the shared picker's listener reads it when the user
            // confirms.
            showPricePicker(priceData.getTypeList().get(selectedTypeIndex).getPriceMsg().get(0).getPriceList());
        });

        binding.priceOneLayout.setOnClickListener(view -> {
            inputMethodManager.hideSoftInputFromWindow(binding.noticeEdit.getWindowToken(), 0);
            priceType = "1";
            showPricePicker(priceData.getTypeList().get(selectedTypeIndex).getPriceMsg().get(0).getPriceList());
        });
        binding.priceTwoText.setOnClickListener(view -> {
            inputMethodManager.hideSoftInputFromWindow(binding.noticeEdit.getWindowToken(), 0);
            priceType = "2";
            showPricePicker(priceData.getTypeList().get(selectedTypeIndex).getPriceMsg().get(1).getPriceList());
        });
        binding.priceTwoLayout.setOnClickListener(view -> {
            inputMethodManager.hideSoftInputFromWindow(binding.noticeEdit.getWindowToken(), 0);
            priceType = "2";
            showPricePicker(priceData.getTypeList().get(selectedTypeIndex).getPriceMsg().get(1).getPriceList());
        });
        binding.createButton.setOnClickListener(view -> {
            submitCreateGroup();
        });

        binding.groupTypeText.setOnClickListener(view -> {
            inputMethodManager.hideSoftInputFromWindow(binding.noticeEdit.getWindowToken(), 0);
            showTypePicker();
        });
        binding.groupTypeLayout.setOnClickListener(view -> {
            inputMethodManager.hideSoftInputFromWindow(binding.noticeEdit.getWindowToken(), 0);
            showTypePicker();
        });
        binding.groupNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.backButton.setOnClickListener(view -> {
            handleBackPress();
        });
        loadPriceData();
    }

    /**
     * Checks name, then avatar, then prices, stopping at the first gap with a toast. The price
     * check applies only while the price section is visible, which the type picker decides; with
     * it hidden, the amounts are sent as they are.
     */
    private void submitCreateGroup() {
        String groupName = binding.groupNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(groupName)) {
            showToast("请填写社群名称");
            return;
        }

        if (TextUtils.isEmpty(avatarUrl)) {
            showToast("请选择社群头像");
            return;
        }
        String remark = binding.remarkEdit.getText().toString().trim();
        String notice = binding.noticeEdit.getText().toString().trim();
        if (binding.priceLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(priceOneAmount) || TextUtils.isEmpty(priceTwoAmount)) {
                showToast("请选择收费价格");
                return;
            }
        }
        ApiRequests.createChatGroup(getUserName(),
                groupName,
                avatarUrl,
                TextUtils.isEmpty(remark) ? "" : remark,
                TextUtils.isEmpty(notice) ? "" : notice,
                payFlag,
                priceOneAmount,
                priceTwoAmount,
                groupType,
                bean -> {
                    // The server message is shown whatever the outcome. Only code "0" closes the
                    // screen, so on any other code the input stays for another try.
                    showToast(bean.getMsg());
                    if ("0".equals(bean.getCode())) {
                        finish();
                    }
                }, error -> {
                    showToast("创建失败，请稍后重试");
                });
    }

    /**
     * Only a code "0" response is kept. On any other code or an error, priceData stays as it was,
     * so the type picker fetches again on its next tap while it is null.
     */
    private void loadPriceData() {
        ApiRequests.getChatGroupPrices(bean -> {
            if ("0".equals(bean.getCode())) {
                priceData = bean.getData();
            }
        }, error -> {

        });
    }

    /**
     * The new-task flag lets callers start this screen from a context that is not an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GroupCreateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 处理裁切好的图像
     */
    private void handleCropResult(@NonNull Intent result) {
        // The output URI's path is passed as a local file path, which uploadImage checks with
        // File.exists().
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            uploadImage(resultUri.getPath());
        } else {
            showToast("未检索到裁剪的图像");
        }
    }

    /**
     * 处理裁切错误
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            // An error whose message is exactly the missing-file text gets the plain hint; any
            // other error appends its own text to the same hint.
            if ("No such file or directory".equals(cropError.getMessage())) {
                showToast("图片未找到，请换张图片试试");
            } else {
                showToast("图片未找到，请换张图片试试" + cropError.toString());
            }
        } else {
            showToast("未知的错误");
        }
    }

    @Override
    public void onBackPressed() {
        // Routed through the same check as the on-screen back button, so both paths confirm before
        // discarding input.
        handleBackPress();
    }

    private void handleBackPress() {
        // Each just() evaluates its text right away on the calling thread, so the zip only ORs
        // four ready values. For example, an empty name with remark "abc" gives true and shows the
        // confirm dialog, while all four empty closes the screen at once.
        Observable.zip(Observable.just(!TextUtils.isEmpty(binding.groupNameEdit.getText().toString().trim())),
                Observable.just(!TextUtils.isEmpty(binding.remarkEdit.getText().toString().trim())),
                Observable.just(!TextUtils.isEmpty(binding.noticeEdit.getText().toString().trim())),
                Observable.just(!TextUtils.isEmpty(avatarUrl)),
                new Function4<Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3, Boolean aBoolean4) throws Exception {
                        return aBoolean || aBoolean2 || aBoolean3 || aBoolean4;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showExitDialog();
                    } else {
                        finish();
                    }
                });
    }

    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 1 is what onActivityResult matches to treat the result as a picked image.
        startActivityForResult(Intent.createChooser(intent, getString(com.valrovo.corelib.R.string.label_select_picture)), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_add);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image is rejected when either its URI path or its resolved file path ends in
        // ".gif". Both are checked because a content URI's path need not carry the file extension.
        // Anything else goes to the cropper.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                Uri selectedUri = data.getData();
                if (selectedUri != null) {
                    String selectedUriString = selectedUri.getPath();
                    String filePath = getFilePath(this, selectedUri);
                    if ((!TextUtils.isEmpty(selectedUriString) && selectedUriString.endsWith(".gif")) ||
                            (!TextUtils.isEmpty(filePath) && filePath.endsWith(".gif"))) {
                        showToast("不能上传动图，换张图片试试哦~");
                    } else {
                        cropImage(data.getData());
                    }
                } else {
                    Toast.makeText(this, "未检索到所选图像", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }

        // This check is separate from the RESULT_OK branch, since UCrop reports a failed crop with
        // its own result code.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }


    /**
     * Confirm closes the screen and drops all input; cancel only dismisses the dialog.
     */
    private void showExitDialog() {
        final CommonDialog dialog = new CommonDialog.CommonDialogBuilder(this).setFlags(33)
                .setTitle("温馨提示").setMessage("返回将无法保存已输入的信息，是否继续返回")
                .setLeftButton("取消", d -> d.dismiss())
                .setRightButton("确定", d -> {
                    d.dismiss();
                    finish();
                })
                .build();
        dialog.show();
    }

    /**
     * Copies the given list into the field because the listener, built once on the first call,
     * reads this.priceList at confirm time. The chosen entry's display text goes to the label and
     * its amount to the field chosen by priceType. An empty list opens nothing.
     */
    private void showPricePicker(List<ChatGroupPriceListData.PriceListBean> priceList) {
        this.priceList.clear();
        this.priceList.addAll(priceList);
        if (pricePicker == null) {
            pricePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String pickerContent = GroupCreateActivity.this.priceList.get(options1).getAmountStr();
                    if ("1".equals(priceType)) {
                        binding.priceOneText.setText(pickerContent);
                        priceOneAmount = GroupCreateActivity.this.priceList.get(options1).getAmount();
                    } else {
                        priceTwoAmount = GroupCreateActivity.this.priceList.get(options1).getAmount();
                        binding.priceTwoText.setText(pickerContent);
                    }
                }
            }).setLayoutRes(R.layout.dialog_account_select_date, new PricePickerLayout(this)).setBgColor(-1).setTitleBgColor(-1).build();
        }
        if (this.priceList.size() > 0) {
            pricePicker.setPicker(this.priceList);
            pricePicker.show();
        }

    }

    /**
     * With no price data yet, this fetches it and returns without opening; the user has to tap
     * again once it arrives.
     */
    private void showTypePicker() {
        if (priceData == null) {
            loadPriceData();
            return;
        }
        typeList.clear();
        typeList.addAll(priceData.getTypeList());
        if (typePicker == null) {
            typePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (options1 != selectedTypeIndex) {
                        priceOneAmount = "";
                        priceTwoAmount = "";
                        binding.priceOneText.setText("");
                        binding.priceTwoText.setText("");
                    }
                    selectedTypeIndex = options1;
                    ChatGroupPriceListData.TypeListBean typeBean = typeList.get(options1);
                    String tx = typeBean.getTypeName();
                    groupType = typeBean.getGroupType();
                    binding.groupTypeText.setText(tx);

                    // A type without price entries hides the price section, which also turns off
                    // the price check in submitCreateGroup.
                    if (typeBean.getPriceMsg() == null || typeBean.getPriceMsg().isEmpty()) {
                        binding.priceLayout.setVisibility(View.GONE);
                        binding.priceDivider.setVisibility(View.GONE);
                        payFlag = typeBean.getPayFlag();
                    } else {
                        binding.priceLayout.setVisibility(View.VISIBLE);
                        binding.priceDivider.setVisibility(View.VISIBLE);
                        payFlag = typeBean.getPayFlag();
                    }
                }
            }).setLayoutRes(R.layout.dialog_account_select_date, new TypePickerLayout(this)).setBgColor(-1).setTitleBgColor(-1).build();
        }
        if (typeList.size() > 0) {
            typePicker.setPicker(typeList);
            typePicker.show();
        }
    }

    /**
     * Builds a fresh dialog on each call and stretches it to the display width; the window
     * attributes are changed after show().
     */
    private void showPhotoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GroupCreateActivity.this, com.valrovo.expert.R.style.NoBgDialog);

        LayoutInflater inflater = LayoutInflater.from(GroupCreateActivity.this);
        View typeView = inflater.inflate(R.layout.photodialog_layout, null);
        builder.setView(typeView);
        builder.setCancelable(true);
        photoDialog = builder.show();
        Display display = getWindowManager().getDefaultDisplay();
        // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = photoDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = display.getWidth();    //宽度设置为全屏
        photoDialog.getWindow().setAttributes(p);     //设置生效
        galleryText = (TextView) typeView.findViewById(R.id.gallery);

        cancelButton = (Button) typeView.findViewById(R.id.photodialog_cancle_btn);

        galleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("event_faqizhibo_tianjiafengmian_xiangce");
                photoDialog.dismiss();
                // The gallery opens only after the storage or image permission is granted; a
                // refusal just shows a toast.
                PermissionRequester.requestStorageOrImagesPermission(GroupCreateActivity.this, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onFail() {
                        showToast("授予权限后才能修改");
                    }

                    @Override
                    public void onSuccess() {
                        openGallery();
                    }
                });
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("event_faqizhibo_tianjiafengmian_quxiao");
                photoDialog.dismiss();
            }
        });

    }

    //取出图片地址
    public String getFilePath(Context context, Uri uri) {
        // Resolves a URI to a file path. No scheme or the file scheme uses the URI path, and a
        // content URI is looked up through the media DATA column of its first row. Any other
        // scheme, a missing column, an empty cursor or a null cursor gives null.
        String path = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null)
            path = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
        }
        return path;
    }
}
