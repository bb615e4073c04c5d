/*
 * Lets a user write a text post for a chat group, optionally with one picture, and send it to the
 * server. A tap on the publish button must pass a one-second throttle, the ClickThrottle check,
 * the submitting flag and the text-length rules. If a picture is chosen, it is uploaded first and
 * the returned URLs are joined into the request; otherwise the post goes out with empty picture
 * fields. selectedImagePaths is one list instance shared by the picker, the grid adapter (which
 * removes entries itself), the size probe and the exit check. On a "0" response a
 * RefreshRecordEvent goes out on EventBus and the screen closes.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityChatGroupPullishRecordBinding;
import com.sylevo.caibo.databinding.ItemPublishPicBinding;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.customview.PublishEditTextView;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.photoview.PicPreviewListActivity;

import app.net.api.ApiRequests;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.ImageUtils;
import app.util.ClickThrottle;
import app.util.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import event.RefreshRecordEvent;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

import app.common.PermissionRequester;

import app.rx.UploadCallback;

public class ChatGroupPublishRecordActivity extends BaseActivity {

    ActivityChatGroupPullishRecordBinding binding;
    private final int requestCode = 0x97;
    /**
     * Used only when the launching intent has no "type" extra; start() always writes 1.
     */
    private final int defaultType = 1;
    /**
     * Upper bound on content length, checked on submit and used to colour the counter: 300
     * characters may be posted, 301 blocks publishing and turns the counter red.
     */
    private final int maxTextLength = 300;
    /**
     * Local file paths of the chosen pictures; PicAdapter holds this same list and deletes from it
     * directly.
     */
    private List<String> selectedImagePaths = new ArrayList<>();
    private int type = 0;
    private String groupId;
    /**
     * Filled by the upload stream in emission order, cleared when each upload run subscribes, and
     * read by joinUploadedUrls.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    private PicAdapter picAdapter;
    /**
     * True while a createGroupRecord request is in flight and reset in both of its callbacks;
     * publish taps are ignored while it is set.
     */
    public boolean submitting = false;

    public static void start(Context context, String groupId) {
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        extras.putString("groupId", groupId);
        Intent intent = new Intent(context, ChatGroupPublishRecordActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Back goes through confirmExit, so unsent text or a picture raises the leave dialog instead
     * of closing at once.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_group_pullish_record);
        // initData must run before initView, because initView passes the type read here to
        // publishEt.setType.
        initData();
        initView();
    }

    private void initData() {
        // Assumes the intent carries extras, which start() always provides.
        Bundle extras = getIntent().getExtras();
        type = extras.getInt("type", defaultType);
        groupId = extras.getString("groupId");
    }

    private void initView() {
        binding.finishImg.setOnClickListener(v -> {
            logHdEvent("publish_post_close");
            confirmExit();
        });

        // throttleFirst lets through only the first click in each one-second window; ClickThrottle
        // and the submitting flag add further guards behind it.
        RxView.clicks(binding.publishTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                if (ClickThrottle.isFastClick() || submitting) {
                    return;
                }

                // A picture alone is not enough: the text content must be non-empty even when an
                // image is selected.
                if (0 == binding.publishEt.getContentLength()) {
                    showToast("请输入文字内容");
                    return;
                }

                if (binding.publishEt.getContentLength() > maxTextLength) {
                    showToast("最多输入" + maxTextLength + "字");
                    return;
                }

                // With a picture, the upload runs first and submitPost is called from its
                // onComplete; without one, the post is sent at once.
                if (selectedImagePaths.size() != 0) {
                    uploadImagesThenSubmit();
                } else {
                    logHdEvent("publish_post_blog");
                    submitPost();
                }
            }
        });


        binding.publishEt.requestFocus();
        binding.publishEt.setType(type);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT only asks for the keyboard, so the system may decline to show it.
        imm.showSoftInput(binding.publishEt, InputMethodManager.SHOW_IMPLICIT);

        // Draws the counter and the disabled button state before anything has been typed.
        updateTextCount(0);

        binding.publishEt.addTextListener(new PublishEditTextView.TextChangeListener() {
            @Override
            public void beforeTextChanged2(CharSequence charSequence, int start, int count, int after, int titleCount, int contentCount) {
            }

            @Override
            public void onTextChanged2(CharSequence charSequence, int start, int before, int count, int titleCount, int inputTextLength) {
                // The length reported by PublishEditTextView drives both the button state and the
                // counter.
                updateTextCount(inputTextLength);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        picAdapter = new PicAdapter(selectedImagePaths, new PicListener() {
            @Override
            public void onPreviewClick(int position) {
                // Passes a copy of the paths and the tapped index within that list.
                PicPreviewListActivity.launchWithType(ChatGroupPublishRecordActivity.this, new ArrayList<>(selectedImagePaths), position, 1);
            }

            @Override
            public void onAddClick() {
                logHdEvent("publish_post_select_img");
                pickImage();
            }

            @Override
            public void delete(int position, int size) {
                // Removing the picture at index 0 with no text typed greys out and disables the
                // publish button; with the one-picture limit, index 0 is the only picture there
                // can be.
                if (position == 0) {
                    if (binding.publishEt.getContentLength() == 0) {
                        binding.publishTv.setTextColor(getResources().getColor(R.color.color_999999));
                        binding.publishTv.setBackgroundResource(R.drawable.app_bg_00999999_13);
                        binding.publishTv.setClickable(false);
                    }
                }
            }
        });
        binding.imgRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imgRv.setAdapter(picAdapter);

    }

    /**
     * 获取已选图片尺寸
     */
    private String getImageSizeText() {
        // Probes only the first picture and returns "width_height", for example "1080_1920"; with
        // no picture it returns "".
        StringBuilder sizeText = new StringBuilder();
        if (selectedImagePaths.size() == 0) {
            return sizeText.toString();
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        //设置成了true,不占用内存，只获取bitmap宽高
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(selectedImagePaths.get(0), opt);
        int h = opt.outHeight;
        int w = opt.outWidth;
        sizeText.append(w + "_" + h);
        return sizeText.toString();
    }

    /**
     * 将上传成功的图片地址拼接
     */
    private String joinUploadedUrls() {
        // Joins non-empty URLs with "|", adding the separator only after something is already in
        // the builder. For example, ["a", "", "b"] gives "a|b" and shows one toast for the empty
        // entry.
        StringBuilder picUrlText = new StringBuilder();
        if (uploadedUrls.size() == 0) {
            return picUrlText.toString();
        }
        for (String url : uploadedUrls) {
            if (TextUtils.isEmpty(url)) {
                showToast("有不支持的图片格式");
                continue;
            }
            if (picUrlText.length() != 0) {
                url = "|" + url;
            }
            picUrlText.append(url);
        }
        return picUrlText.toString();
    }


    private void pickImage() {

        // The limit is checked before asking for permission, so a full selection never triggers a
        // permission prompt.
        if (selectedImagePaths.size() >= 1) {
            showToast("最多选择1张图片");
            return;
        }

        // The picker opens only after storage or image permission is granted; a refusal shows a
        // toast.
        PermissionRequester.requestStorageOrImagesPermission(ChatGroupPublishRecordActivity.this, new PermissionRequester.PermissionCallback() {
            @Override
            public void onSuccess() {
                openImagePicker();
            }

            @Override
            public void onFail() {
                showToast("授予权限后才能选择");
            }
        });
    }

    private void confirmExit() {
        // Leaves without asking only when the trimmed text is empty and no picture is chosen. The
        // dialog's second action calls performClick on publish, which runs the same click checks.
        if (TextUtils.isEmpty(binding.publishEt.getContent().trim()) && selectedImagePaths.size() == 0) {
            finish();
        } else {
            DialogUtils.showPublishDialog(ChatGroupPublishRecordActivity.this, "尚未发布，确定离开吗？", dialog -> finish(), dialog -> binding.publishTv.performClick());
        }
    }


    private void openImagePicker() {
        ActivityResultResolver.getSingleContent(ChatGroupPublishRecordActivity.this, "image/*", new TUIValueCallback<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                // Converts the content Uri to a file path, because uploadImage and
                // BitmapFactory.decodeFile both read by path.
                String fileName = FileUtil.getPathFromUri(uri);
                // The limit is checked again here, since the check in pickImage happened before
                // the picker opened.
                if (selectedImagePaths.size() < 1) {
                    selectedImagePaths.add(fileName);
                } else {
                    showToast("最多选择1张图片");
                }
                // Enables publishing once a picture exists even with empty text; the click handler
                // still rejects empty text.
                if (selectedImagePaths.size() > 0) {
                    binding.publishTv.setTextColor(getResources().getColor(com.valrovo.corelib.R.color.custom_color));
                    binding.publishTv.setBackgroundResource(R.drawable.app_bg_0000b331_13);
                    binding.publishTv.setClickable(true);
                }
                picAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }


    private void submitPost() {
        submitting = true;
        // The text, the joined URLs, the first picture's "w_h" size and the group id are sent
        // together.
        ApiRequests.createGroupRecord(binding.publishEt.getContent(), joinUploadedUrls(), getImageSizeText(), groupId, data -> {
            showToast(data.getMsg());
            onRequestFinish();
            submitting = false;
            // Only code "0" posts the refresh event, which makes ChatGroupRecordListActivity
            // reload from page 1, and closes the screen. Other codes keep the draft open and show
            // the server message.
            if ("0".equals(data.getCode())) {
                EventBus.getDefault().post(new RefreshRecordEvent());
                finish();
            }
        }, e -> {
            showToast("发表失败，请重试");
            onRequestFinish();
            submitting = false;
        });
    }

    /**
     * The button is enabled when there is text or a picture. The counter turns red only above
     * maxTextLength, and its text fills the post_text_num resource with the current length and the
     * maximum.
     */
    private void updateTextCount(int inputTextLength) {

        if (inputTextLength == 0 && selectedImagePaths.size() == 0) {
            binding.publishTv.setTextColor(getResources().getColor(R.color.color_999999));
            binding.publishTv.setBackgroundResource(R.drawable.app_bg_00999999_13);
            binding.publishTv.setClickable(false);
        } else {
            binding.publishTv.setTextColor(getResources().getColor(com.valrovo.corelib.R.color.custom_color));
            binding.publishTv.setBackgroundResource(R.drawable.app_bg_0000b331_13);
            binding.publishTv.setClickable(true);
        }

        if (inputTextLength <= maxTextLength) {
            binding.inputNumTv.setTextColor(getResources().getColor(R.color.color_EFEFEF));
        } else {
            binding.inputNumTv.setTextColor(getResources().getColor(R.color.color_D43A25));
        }
        binding.inputNumTv.setText(String.format(getResources().getString(R.string.post_text_num), String.valueOf(inputTextLength), String.valueOf(maxTextLength)));
    }

    private void uploadImagesThenSubmit() {
        onRequestStart("请稍后");
        // Each path is mapped by flatMap to its own upload Observable, so with several paths the
        // URLs could arrive out of selection order. onComplete fires only after every upload has
        // finished, and onError skips posting.
        Observable.fromIterable(selectedImagePaths)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, Observable<UploadPicData>>() {
                    @Override
                    public Observable<UploadPicData> apply(String filePath) throws Exception {
                        // The UploadCallback methods are empty; the result comes back through the
                        // returned Observable as UploadPicData.
                        return appClient.uploadImage(filePath, new UploadCallback() {
                            @Override
                            public void onFailure(Call call, Throwable throwable) {
                            }

                            @Override
                            public void onLoading(long total, long current) {

                            }

                            @Override
                            public void onSuccess(Call call, Response response) {

                            }
                        });
                    }
                })
                .subscribe(new Observer<UploadPicData>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Clears URLs from an earlier run, so a second attempt does not append to
                        // the old list.
                        uploadedUrls.clear();
                    }

                    @Override
                    public void onNext(UploadPicData nurseUploadData) {
                        uploadedUrls.add(nurseUploadData.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("发表失败");
                        onRequestFinish();
                    }

                    @Override
                    public void onComplete() {
                        submitPost();
                    }
                });
    }

    /**
     * Grid adapter over the shared paths list. While there are fewer than 9 images, a leading add
     * cell shifts each image to adapter position index+1.
     */
    private static class PicAdapter extends DataBoundAdapter<ItemPublishPicBinding> {

        private PicListener listener;
        private List<String> images;

        public PicAdapter(List<String> images, PicListener listener) {
            super(R.layout.item_publish_pic);
            this.images = images;
            this.listener = listener;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemPublishPicBinding> holder, int position) {
            // While fewer than 9 pictures are chosen, the first cell is the "add" button
            if (images.size() < 9) {
                if (position == 0) {
                    holder.binding.deleteImage.setImageResource(R.drawable.app_upload_img_default);
                    holder.binding.picImage.setVisibility(View.GONE);
                    holder.binding.deleteImage.setOnClickListener(v -> listener.onAddClick());
                    return;
                }

                holder.binding.picImage.setVisibility(View.VISIBLE);
                // The view named deleteImage shows the picture and opens the preview, while
                // picImage is the remove control.
                ImageUtils.loadLocalImage(holder.binding.deleteImage.getContext(), images.get(position - 1), holder.binding.deleteImage, R.color.color_999999, R.color.color_999999);
                holder.binding.picImage.setOnClickListener(v -> {
                    // Removes by the position captured at bind time; notifyDataSetChanged then
                    // rebinds every cell, so the captured positions are refreshed.
                    images.remove(position - 1);
                    listener.delete(position - 1, images.size());
                    notifyDataSetChanged();
                });
                holder.binding.deleteImage.setOnClickListener(v -> listener.onPreviewClick(position - 1));
            } else {
                holder.binding.picImage.setVisibility(View.VISIBLE);
                ImageUtils.loadLocalImage(holder.binding.deleteImage.getContext(), images.get(position), holder.binding.deleteImage, R.color.color_999999, R.color.color_999999);
                holder.binding.picImage.setOnClickListener(v -> {
                    images.remove(position);
                    listener.delete(position, images.size());
                    notifyDataSetChanged();
                });
                holder.binding.deleteImage.setOnClickListener(v -> listener.onPreviewClick(position));
            }


        }

        @Override
        public int getItemCount() {
            // One extra cell for the add button below 9 images: 1 image gives 2 cells, and 9
            // images give exactly 9.
            return images.size() < 9 ? images.size() + 1 : images.size();
        }
    }

    /**
     * Callbacks from PicAdapter to the activity; delete receives the removed index within the
     * images list and the size left afterwards.
     */
    private interface PicListener {

        void onPreviewClick(int position);

        void onAddClick();

        void delete(int position, int size);
    }

}
