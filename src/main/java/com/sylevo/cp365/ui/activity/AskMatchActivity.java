/*
 * Runs a screen where the user writes a paid question to the expert named in the launch extras,
 * with text, up to six pictures, an optional linked match and a price chosen from a
 * server-supplied list. A tap on binding.l validates the input, then checkPriceAndSubmit asks the
 * server to verify the request. If it answers "0000", a confirmation popup leads to
 * uploadImagesThenSubmit (when pictures exist) or straight to submitQuestion. If it answers
 * "0008", a pay view is shown, and onResume restarts the same path once payPending is set. The
 * submitting flag, uploadedUrls and the match fields set by onMatchSelectEvent are shared across
 * these callbacks.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.OptionsPickerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityAskMatchlBinding;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.customview.ConfirmPopup;
import com.sylevo.cp365.customview.ItemMatchResultView;
import com.sylevo.cp365.customview.PublishEditTextView;
import com.sylevo.cp365.dialog.PopPayView;
import com.valrovo.expert.data.HdAnswerPriceData;
import com.valrovo.expert.photoview.PicPreviewListActivity;

import app.util.DialogUtils;

import app.event.MatchSelectEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.PermissionRequester;

import retrofit2.Call;
import retrofit2.Response;

import app.rx.UploadCallback;

public class AskMatchActivity extends BaseActivity  implements ItemMatchResultView.OnSelectListener {
    /**
     * Caps the picture count; pickImages, loadSelectedImages and adapter.setMaxCount each enforce
     * it.
     */
    private static final int MAX_COUNT = 6;
    /**
     * Only drives the counter's colour and text in updateTextCount; the submit path never reads
     * it.
     */
    private static final int TEXT_MAX_COUNT = 300;
    /**
     * The adapter renders this same list, so every change here needs an adapter notification to
     * show on screen.
     */
    private List<PublishPostActivity.PicItem> picList = new ArrayList<>();
    private String expertName = "";
    /**
     * matchCode and matchId stay empty until onMatchSelectEvent fills them, and they are sent as
     * they stand, empty or not.
     */
    private String matchCode = "";
    private String matchId = "";
    private StringBuilder contentBuilder = new StringBuilder();
    private PublishPostActivity.PicAdapter adapter;
    /**
     * Read from the extras with a default of 1, then handed to binding.k.setType.
     */
    private int askType = 0;
    /**
     * Filled by uploadImagesThenSubmit and read by buildImageInfo; it is cleared at the start of
     * each upload run.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * Set true just before the verification call and reset in every success and error callback of
     * checkPriceAndSubmit and submitQuestion. While it is true, the click handler returns early.
     */
    public boolean submitting = false;
    ActivityAskMatchlBinding binding;
    private MatchSelectEvent selectedMatch;//已选的比赛信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData and initView run, because the price callback and
        // every view setup write through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_matchl);
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // start() always supplies type 1 and expertName in these extras.
        askType = bundle.getInt("type", 1);
        expertName = bundle.getString("expertName", "");
        loadPriceList();
    }

    /**
     * priceLabels and priceValues are index-aligned: the label at index i is shown, and the value
     * at the same index is what gets sent as selectedPrice. An empty selectedPrice means no price
     * is chosen, and the click handler rejects that case.
     */
    List<String> priceValues = new ArrayList<>();
    List<String> priceLabels = new ArrayList<>();
    OptionsPickerView pricePicker;
    String selectedPrice = "";

    /**
     * Fetches the price options and, on code "0000", shows the server's default choice and
     * prepares the picker. Any other code is ignored without feedback, and a network error is only
     * logged.
     */
    private void loadPriceList() {
        appClient.getAnswerPriceList(this, "hd_onetoone_ask_price_list", data -> {
            if ("0000".equals(data.getCode())) {
                priceLabels.clear();
                for (HdAnswerPriceData.DataBean bean : data.getData()) {
                    priceLabels.add(bean.getConfig_data_label());
                    priceValues.add(bean.getConfig_data_value());
                }
                // getDefaultPosition indexes both lists. For example, with labels [A, B] and a
                // default of 1, the screen shows B and selectedPrice takes B's value.
                String currentPrice = priceLabels.get(data.getDefaultPosition());
                selectedPrice = priceValues.get(data.getDefaultPosition());
                binding.p.setText(currentPrice);
                binding.p.setTextColor(0xff333333);
                // The picker is built only once; later loads reuse it and only refresh its options
                // through setPicker.
                if (null == pricePicker) {
                    pricePicker = new OptionsPickerView.Builder(AskMatchActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the chosen row, so it indexes both parallel lists.
                            String tx = priceLabels.get(options1);
                            selectedPrice = priceValues.get(options1);
                            binding.p.setText(tx);
                            binding.p.setTextColor(0xff333333);
                        }
                    }).setLayoutRes(R.layout.dialog_account_select_date, new com.bigkoo.pickerview.listener.CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // The list has one level, so only the first wheel is shown.
                            final WheelView wv_option1 = (WheelView) v.findViewById(R.id.options1);
                            final WheelView wv_option2 = (WheelView) v.findViewById(R.id.options2);
                            final WheelView wv_option3 = (WheelView) v.findViewById(R.id.options3);
                            wv_option1.setVisibility(View.VISIBLE);
                            wv_option2.setVisibility(View.GONE);
                            wv_option3.setVisibility(View.GONE);
                            wv_option1.setTextSize(20);
                            TextView btn_right = (TextView) v.findViewById(R.id.btn_right);
                            TextView btn_left = (TextView) v.findViewById(R.id.btn_left);
                            TextView title = (TextView) v.findViewById(R.id.btn_title);
                            title.setVisibility(View.VISIBLE);
                            title.setText("选择时间");
                            title.setTextColor(Color.parseColor("#333333"));
                            btn_left.setText("取消");
                            btn_left.setTextColor(Color.parseColor("#333333"));
                            btn_right.setText("完成");
                            btn_right.setTextColor(Color.parseColor("#ce160e"));
                            // returnData fires onOptionsSelect with the current wheel position,
                            // and only then is the picker dismissed, so the choice is applied
                            // before the picker closes.
                            btn_right.setOnClickListener(v1 -> {
                                pricePicker.returnData();
                                pricePicker.dismiss();
                            });
                        }
                    })
                            .setBgColor(0xFFFFFFFF)
                            .setTitleBgColor(0xFFFFFFFF)
                            .build();
                }
                // setPicker is skipped for an empty list, and the binding.m click handler checks
                // the same size before showing the picker.
                if (priceLabels.size() > 0) {
                    pricePicker.setPicker(priceLabels);
                }
            }
        }, throwable -> {
            LogUtils.logMessage("throwable is:" + throwable.toString());
        });
    }

    private void initView() {
        binding.c.setOnClickListener(v -> confirmExit());
        // throttleFirst drops any further taps within one second of an accepted one. The
        // submitting flag covers the longer network round trip that follows.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.l)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    logHdEvent("publish_post_ask_match");

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.l.getWindowToken(), 0);
                    if (submitting) {
                        return;
                    }
                    // Content is required first, then a price; a match and pictures are optional.
                    if (TextUtils.isEmpty(binding.k.getContent().trim())) {
                        showToast("请输入咨询内容");
                        return;
                    }
                    if (TextUtils.isEmpty(selectedPrice)) {
                        showToast("请选择咨询时间");
                        return;
                    }
                    // The loading dialog shown here is dismissed by the verification callbacks.
                    submitting = true;
                    showLoadingDialog();
                    checkPriceAndSubmit();
                });
        binding.k.requestFocus();
        binding.k.setType(askType);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.k, InputMethodManager.SHOW_IMPLICIT);

        refreshState();

        // With length 0 and no pictures, this starts binding.l grey and unclickable.
        updateTextCount(0);

        binding.k.addTextListener(new PublishEditTextView.TextChangeListener() {
            @Override
            public void beforeTextChanged2(CharSequence charSequence, int start, int count, int after, int limitBefore, int limitCount) {

            }

            @Override
            public void onTextChanged2(CharSequence charSequence, int start, int before, int count, int limitBefore, int limitCount) {
                // limitCount is what the counter shows, and refreshState runs only when
                // limitBefore is 0.
                updateTextCount(limitCount);
                if (limitBefore == 0) {
                    refreshState();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        adapter = new PublishPostActivity.PicAdapter(picList, new PublishPostActivity.PicActionListener() {
            @Override
            public void onPreview(int i) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (PublishPostActivity.PicItem item : picList) {
                    arrayList.add(item.getPath());
                }
                // Every picture path goes to the preview along with the tapped index i, so the
                // preview opens on that picture within the full list.
                PicPreviewListActivity.launchWithType(AskMatchActivity.this, arrayList, i, 1);
            }

            @Override
            public void onAddClick() {
                logHdEvent("publish_post_select_img");
                pickImages();
            }

            @Override
            public void delete(int pos, int total) {
                // After a delete, binding.l is disabled only when the removed position is 0 and
                // the text is empty.
                if (pos == 0 && binding.k.getContentLength() == 0) {
                    binding.l.setTextColor(getResources().getColor(R.color.color_999999));
                    binding.l.setClickable(false);
                }
            }
        });
        adapter.setMaxCount(MAX_COUNT);
        // Three columns, so the six-picture cap fills at most two rows.
        binding.e.setLayoutManager(new GridLayoutManager(this, 3));
        binding.e.setAdapter(adapter);
        binding.e.setNestedScrollingEnabled(false);
        // RelationMatchActivity is started without a result request; this screen receives the
        // chosen match only through onMatchSelectEvent.
        binding.g.setOnClickListener(v -> {
            logHdEvent("publish_post_select_match");
            Intent intent = new Intent(AskMatchActivity.this, RelationMatchActivity.class);
            startActivity(intent);
        });
        binding.m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != pricePicker && priceLabels.size() > 0) {
                    pricePicker.show();
                }
            }
        });


    }

    /**
     * Closes at once when there is no text and no picture. Otherwise a dialog offers to leave or
     * to publish, and publishing calls binding.l.performClick, which goes through the same
     * throttled validation as a tap.
     */
    private void confirmExit() {
        if (TextUtils.isEmpty(binding.k.getContent().trim()) && picList.size() == 0) {
            finish();
            return;
        }
        DialogUtils.showPublishDialog(this, "尚未发布，确定离开吗？",
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        finish();
                    }
                },
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        binding.l.performClick();
                    }
                });
    }

    private void pickImages() {
        // Selection is capped at MAX_COUNT pictures in total.
        if (picList.size() >= MAX_COUNT) {
            showToast("最多选择" + MAX_COUNT + "张图片");
            return;
        }
        // Pictures are chosen only after the storage or images permission is granted; a refusal
        // just shows a toast.
        PermissionRequester.requestStorageOrImagesPermission(this, new PermissionRequester.PermissionCallback() {
            @Override
            public void onSuccess() {
                loadSelectedImages();
            }

            @Override
            public void onFail() {
                showToast("授予权限后才能选择");
            }
        });
    }

    /**
     * Opens the system picker for several images and turns each returned Uri into a file path
     * through FileUtil. Each path becomes a PicItem of type 0.
     */
    private void loadSelectedImages() {
        ActivityResultResolver.getMultipleContent(this, "image/*", new TUIValueCallback<List<Uri>>() {

            @Override
            public void onSuccess(List<Uri> uris) {
                boolean showTip = false;
                // Uris beyond the MAX_COUNT-picture cap are dropped, with one toast per selection rather
                // than one per extra picture.
                for (Uri uri : uris) {
                    String path = FileUtil.getPathFromUri(uri);
                    // Example: with four pictures already listed and three picked, two are added,
                    // the third is dropped and one toast is shown.
                    if (picList.size() < MAX_COUNT) {
                        PublishPostActivity.PicItem picItem = new PublishPostActivity.PicItem();
                        picItem.setPath(path);
                        picItem.setType(0);
                        picList.add(picItem);
                    } else {
                        if (!showTip) {
                            showToast("最多选择" + MAX_COUNT + "张图片");
                            showTip = true;
                        }
                    }
                }
                // Re-enables binding.l whenever at least one picture exists, even with empty text.
                if (picList.size() > 0) {
                    binding.l.setTextColor(getResources().getColor(R.color.color_222222));
                    binding.l.setClickable(true);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Sends the final request with the text, the image info, selectedPrice and the match fields.
     * The loading dialog is dismissed and the server message is shown before any branching;
     * submitting is reset after the success callback whatever code came back.
     */
    final void submitQuestion() {
        appClient.startOneToOneAnswer(getUserName(), expertName, matchId, matchCode, binding.k.getContent(),
                buildImageInfo(), selectedPrice, data -> {
                    dismissLoadingDialog();
                    showToast(data.getMessage());
                    if ("0000".equals(data.getCode())) {
                        // A mobile_status of "1" offers going back or opening
                        // AskAnswerListActivity. Any other status offers binding a phone number,
                        // and declining that shows a second dialog built from getContent2.
                        if ("1".equals(data.getData().getMobile_status())) {
                            DialogUtils.showTwoButtonDialog(AskMatchActivity.this, "提交成功", "返回", "查看我的咨询", data.getData().getContent1(),
                                    new CommonDialog.OnDialogClickListener() {
                                        @Override
                                        public void onClick(CommonDialog dialog) {
                                            finish();
                                        }
                                    }, new CommonDialog.OnDialogClickListener() {
                                        @Override
                                        public void onClick(CommonDialog dialog) {
                                            AskAnswerListActivity.start(AskMatchActivity.this);
                                            finish();
                                        }
                                    });

                        } else {
                            DialogUtils.showTwoButtonDialog(AskMatchActivity.this, "提交成功", "暂不绑定", "绑定手机号", data.getData().getContent1(),
                                    new CommonDialog.OnDialogClickListener() {
                                        @Override
                                        public void onClick(CommonDialog dialog) {
                                            DialogUtils.showSimpleDialog(AskMatchActivity.this, data.getData().getContent2(), "取消", "查看我的咨询",
                                                    new CommonDialog.OnDialogClickListener() {
                                                        @Override
                                                        public void onClick(CommonDialog dialog) {
                                                            finish();
                                                        }
                                                    }, new CommonDialog.OnDialogClickListener() {
                                                        @Override
                                                        public void onClick(CommonDialog dialog) {
                                                            AskAnswerListActivity.start(AskMatchActivity.this);
                                                            finish();
                                                        }
                                                    });
                                        }
                                    }, new CommonDialog.OnDialogClickListener() {
                                        @Override
                                        public void onClick(CommonDialog dialog) {
                                            BindMobile2Activity.start(AskMatchActivity.this);
                                            finish();
                                        }
                                    });
                        }

                    }
                    submitting = false;
                }, throwable -> {
                    showToast("发表失败");
                    dismissLoadingDialog();
                    submitting = false;
                });
    }

    /**
     * Set by the pay view's click listener and consumed in onResume.
     */
    private boolean payPending = false;
    /**
     * Asks the server to check the request and price before any upload. The loading dialog and the
     * submitting flag are reset after every outcome, including the "0000" case, so onConfirm shows
     * the loading dialog again itself.
     */
    private void checkPriceAndSubmit() {
        appClient.startAnswerVerification(this, getUserName(), expertName, matchId, matchCode, binding.k.getContent(),
                buildImageInfo(), selectedPrice, data -> {
                    if ("0000".equals(data.getCode())) {
                        ConfirmPopup popup = new ConfirmPopup(AskMatchActivity.this);
                        popup.setMessage(data.getData().getMsg_price() + "球币");
                        popup.setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                logHdEvent("publish_post_ask_match_pay");
                                showLoadingDialog();
                                // Pictures must be uploaded before submitQuestion so that
                                // buildImageInfo can read their URLs; with no pictures,
                                // buildImageInfo returns an empty string.
                                if (picList.size() != 0) {
                                    uploadImagesThenSubmit();
                                } else {
                                    submitQuestion();
                                }
                            }

                            @Override
                            public void onShareDismiss() {
                            }
                        });
                        popup.show(binding.n);

                    } else if ("0008".equals(data.getCode())) {
                        // Code "0008" shows a pay view built from the user's account and the
                        // price. Its click only sets payPending, and submission resumes when the
                        // activity returns to the foreground.
                        PopPayView popPayView = new PopPayView(AskMatchActivity.this, AskMatchActivity.this, data.getData().getUser_account(), data.getData().getMsg_price());
                        popPayView.setOnClicklistener((pos, ordertype) -> {
                            payPending = true;
                        });
                        popup.PopupBuilder.with(AskMatchActivity.this).setView(popPayView).show("pay");
                    } else {
                        showToast(data.getMessage());
                    }
                    dismissLoadingDialog();
                    submitting = false;
                }, throwable -> {
                    showToast("发表失败");
                    dismissLoadingDialog();
                    submitting = false;
                });
    }

    /**
     * Launch helper that packs type 1 and the expert name into the extras initData reads.
     */
    public static void start(Context context,String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("expertName", name);
        Intent intent = new Intent(context, AskMatchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Example: a length of 0 with no pictures turns binding.l grey and unclickable. A length of
     * 301 turns binding.f's colour to the warning colour but still leaves binding.l clickable.
     */
    private void updateTextCount(int len) {
        if (len == 0 && picList.size() == 0) {
            binding.l.setTextColor(getResources().getColor(R.color.color_999999));
            binding.l.setClickable(false);
        } else {
            binding.l.setTextColor(getResources().getColor(R.color.color_333333));
            binding.l.setClickable(true);
        }
        if (len <= TEXT_MAX_COUNT) {
            binding.f.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            binding.f.setTextColor(getResources().getColor(R.color.color_D43A25));
        }
        // The resource string gets "已输入" in front, and String.format fills its two placeholders
        // with len and TEXT_MAX_COUNT as strings.
        binding.f.setText(String.format("已输入" + getResources().getString(R.string.post_text_num), String.valueOf(len), String.valueOf(TEXT_MAX_COUNT)));
    }

    private void onStateChanged() {
    }

    @Override
    public boolean onSelect(ItemMatchResultView view, boolean checked, String key, String name) {
        onStateChanged();
        return true;
    }

    private void refreshState() {
        onStateChanged();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from payment: submit at most once per 1.5 s
        if (payPending && System.currentTimeMillis() - lastResumeTime > 1500L) {
            lastResumeTime = System.currentTimeMillis();
            // The flag is cleared before submitting, so a later resume does not send the request
            // again.
            payPending = false;
            showLoadingDialog();
            if (picList.size() != 0) {
                uploadImagesThenSubmit();
            } else {
                submitQuestion();
            }
        }
    }

    /**
     * Uploads each picture as its own Observable from appClient.uploadImage; flatMap merges them
     * into one stream. onNext collects each result's URL, onComplete hands over to submitQuestion,
     * and any upload error ends the whole run with a toast and onRequestFinish.
     */
    final void uploadImagesThenSubmit() {
        Observable.fromIterable(picList)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<PublishPostActivity.PicItem, Observable<UploadPicData>>() {
                    @Override
                    public Observable<UploadPicData> apply(PublishPostActivity.PicItem picItem) {
                        return appClient.uploadImage(picItem.getPath(), new UploadCallback() {
                            @Override
                            public void onFailure(Call call, Throwable throwable) {
                            }

                            @Override
                            public void onSuccess(Call call, Response response) {
                            }

                            @Override
                            public void onLoading(long total, long current) {
                            }
                        });
                    }
                }).subscribe(new Observer<UploadPicData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Clearing on subscribe means each run starts from an empty URL list.
                        uploadedUrls.clear();
                    }

                    @Override
                    public void onNext(UploadPicData nurseUploadData) {
                        // URLs are appended in the order the uploads emit.
                        uploadedUrls.add(nurseUploadData.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("发表失败");
                        onRequestFinish();
                    }

                    @Override
                    public void onComplete() {
                        submitQuestion();
                    }
                });
    }

    /**
     * Runs on the main thread, so the view updates below are allowed; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchSelectEvent(MatchSelectEvent event) {
        if (event != null) {
            selectedMatch = event;
            // Example: host A and guest B display as "A VS B".
            binding.t.setText(String.format("%s VS %s", event.getHostName(), event.getGuestName()));
            binding.t.setTextColor(0xff333333);
            matchId = event.getMatchId();
            matchCode = event.getMatchCode();
        }
    }

    /**
     * Joins one entry per uploaded URL as url_width_height, separated by "|". Example: u1 at
     * 800×600 and u2 at 1024×768 give "u1_800_600|u2_1024_768". An empty URL is skipped with a
     * toast, and the length check keeps a leading "|" off the first entry.
     */
    private String buildImageInfo() {
        StringBuilder imgInfo = new StringBuilder();
        if (uploadedUrls.size() != 0){
        for (int i = 0; i < uploadedUrls.size(); i++) {
            if (TextUtils.isEmpty(uploadedUrls.get(i))){
                showToast("有不支持的图片格式");
                continue;
            }
                BitmapFactory.Options options = new BitmapFactory.Options();
                //设置不加载位图到内存中
                options.inJustDecodeBounds = true;
                // The size is read from the picture at the same index i as the URL.
                BitmapFactory.decodeFile(picList.get(i).getPath(), options);
                int height = options.outHeight;
                int width = options.outWidth;
                imgInfo.append(imgInfo.length() == 0?"":"|").append(uploadedUrls.get(i)).append("_").append(width).append("_").append(height);
        }
        }
        return imgInfo.toString();
    }

    /**
     * Time of the last payment-triggered submission in onResume, in milliseconds.
     */
    private long lastResumeTime = 0;
}
