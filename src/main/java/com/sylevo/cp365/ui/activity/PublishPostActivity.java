/*
 * Builds and publishes a community post from typed text, up to nine pictures, an optional topic,
 * an optional linked match with picked odds, a vote or a set of linked plans. The static start
 * methods put a type code and topic or match extras into the launch intent. onCreate reads them in
 * initData, lays out the screen in initView and, for match posts, loads the odds rows whose
 * selections feed matchResult and the title. Tapping publish checks length and match selection,
 * then either submits at once or first uploads every picture in order and submits when the upload
 * chain completes. Vote, match and plan choices made on other screens come back as EventBus events
 * and are kept in fields that submitPost reads; plan selections also pass through two CacheManager
 * keys that onDestroy empties.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import delay.DelayUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityPostNormalBinding;
import com.sylevo.caibo.databinding.ItemPublishPicBinding;
import com.sylevo.cp365.caibodata.CardOddsBean;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.caibodata.PublishPostMatchResultData;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.customview.ItemMatchResultView;
import com.sylevo.cp365.customview.PublishEditTextView;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.ui.fragment.BettingExpertPlanFragment;
import com.sylevo.cp365.util.UserUtil;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.photoview.PicPreviewListActivity;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.ClickThrottle;
import app.util.DialogUtils;
import app.util.ImageUtils;
import app.util.NumberParser;
import app.util.PopupManager;

import app.util2.DisplayUtils;
import log.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.MatchSelectEvent;
import app.event.NameOnlyHolder;
import event.VoteEvent;
import app.event.WeightHolder;

import retrofit2.Call;
import retrofit2.Response;

import event.AttentionEvent;

import org.greenrobot.eventbus.EventBus;

import app.common.NetworkUtils2;
import app.common.PermissionRequester;

import cache.CacheManager;

import statusbar.StatusBarUtil;

import app.rx.UploadCallback;

/**
 * Acts as the OnSelectListener of all six odds cells, so each tap on a cell reaches onSelect,
 * which updates matchResult and the title.
 */
public class PublishPostActivity extends BaseActivity implements ItemMatchResultView.OnSelectListener {

    /**
     * Set at the start of submitPost and cleared in both of its callbacks; the publish handler
     * returns early while it is true, so a second tap during a request sends nothing.
     */
    public boolean submitting = false;
    ActivityPostNormalBinding binding;
    /**
     * Also 4 for a topic draft; initView shows or hides the topic and match areas by this code,
     * and etContent gets 1 in place of 4.
     */
    private int postType;//1普通 2关联赛事
    //图片
    private List<PicItem> picList = new ArrayList<>();
    /**
     * Built in initView over the same picList instance, so items added here or removed in the
     * adapter are seen by both sides after notifyDataSetChanged.
     */
    private PicAdapter picAdapter;
    private final int maxPicCount = 9;
    /**
     * The counter turns red above this, and the publish handler refuses content longer than it.
     */
    private final int maxTextLength = 2000;
    /**
     * Empty means no topic; cleared when the text becomes empty and replaced by a topic result in
     * onActivityResult.
     */
    private String topicId = "";
    private String topicName = "";
    private String topicContent;
    private String topicImg;
    //关联赛事
    private String ballType = "";
    /**
     * Sent with the post; filled from the launch extras and replaced by onMatchSelectEvent.
     */
    private String playId = "";
    //投票
    public String voteId = "";
    public String voteType = "0";
    public String voteOptions = "";
    //使用countDownTimer目的是为了第一次进入只刷新一次
    private CountDownTimer countDownTimer;
    //保存上传的图片url
    private List<String> uploadedUrls = new ArrayList<>();
    //关联方案
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> historyPlanList;
    /**
     * Only one of the two plan lists holds entries at a time: onEvent clears the other before
     * loading the chosen one from the cache.
     */
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> newPlanList;
    private MatchSelectEvent matchEvent;
    /**
     * -1 means no plan linked, 0 the on-sale list and any other weight the history list.
     * submitPost sends it plus one as planPostId, and the vote button is refused unless it is -1.
     */
    private int selectedPlanTab = -1;
    /**
     * Copied from the same event weight and handed to RelationPlanActivity.start when the plan
     * picker is opened again.
     */
    private int selectedPlanIndex = 0;

    /**
     * @param topicName 话题名称
     * @param topicId   话题id
     */
    public static void start(Context context, String topicName, String topicId) {
        // Type 1 with a preset topic. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as
        // an application context, start the screen.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);//1普通 2关联赛事
        bundle.putString("topicName", topicName);
        bundle.putString("topicId", topicId);
        Intent intent = new Intent(context, PublishPostActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with request code 152 is handled; it replaces the topic and refreshes
        // the topic label and title. Other codes and cancelled results leave the topic unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 152) {
                topicId = data.getStringExtra("topicId");
                topicName = data.getStringExtra("topicName");
                updateTopicTitle();
            }
        }
    }

    public static void start(Context context) {
        // Plain post with no topic; initData then falls back to empty strings for the missing
        // topic and match extras.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);//1普通 2关联赛事
        Intent intent = new Intent(context, PublishPostActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * @param topicName    话题名称
     * @param topicId      话题id
     * @param topicContent 话题内容
     * @param topicImg     话题图片
     */
    public static void startWithTopicDraft(Context context, String topicName, String topicId, String topicContent, String topicImg) {
        // Type 4 prefills etContent with topicContent and, when topicImg is not empty, downloads
        // that image into the picture grid as a type 1 item.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);// 4 话题草稿
        bundle.putString("topicName", topicName);
        bundle.putString("topicId", topicId);
        bundle.putString("topicContent", topicContent);
        bundle.putString("topicImg", topicImg);
        Intent intent = new Intent(context, PublishPostActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * @param ballType 球类型
     * @param playId   赛事id
     */
    public static void start(Context context, int ballType, String playId) {
        // ballType travels as a string because initData and the odds code compare it with "1" as
        // text.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);//1普通 2关联赛事
        bundle.putString("ballType", String.valueOf(ballType));
        bundle.putString("playId", playId);
        Intent intent = new Intent(context, PublishPostActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Holds "#" + host + "VS" + guest + " " once match odds load. It stays empty until then, which
     * makes updateTitle do nothing when no topic is set.
     */
    private StringBuilder titlePrefix = new StringBuilder();
    /**
     * Created in initData from the ball type and updated by onSelect; submitPost reads its play
     * type, rangQiu and bet content for every post type.
     */
    private PublishPostMatchResultData matchResult;

    @Override
    public void onBackPressed() {
        // Back runs the same exit check as the close icon.
        confirmExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_normal);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        // initData must run before initView, since initView switches on postType and reads
        // topicContent, topicImg and topicName.
        initData();
        initView();
        // Only match posts fetch odds; other types never fill titlePrefix.
        if (postType == 2) {//关联赛事
            loadMatchDetail();
        }
    }

    /**
     * A topic name wins over the match title. Otherwise the title is titlePrefix plus a label
     * picked from matchResult's play type. For example, prefix "#HostVSGuest " with play type "12"
     * gives "#HostVSGuest 让球胜平负#", and an unlisted play type adds only "#".
     */
    private void updateTitle() {
        if (!TextUtils.isEmpty(topicName)) {
            binding.etContent.setTitle(topicName);
            return;
        }
        if (titlePrefix.length() == 0) {
            return;
        }
        String suffix;
        switch (matchResult.getPlayType()) {
            case "11":
                suffix = "胜平负#";
                break;
            case "12":
                suffix = "让球胜平负#";
                break;
            case "21":
                suffix = "让分胜负#";
                break;
            case "22":
                suffix = "大小#";
                break;
            default:
                suffix = "#";
                break;
        }
        binding.etContent.setTitle(titlePrefix.toString() + suffix);
    }

    /**
     * An empty name puts tvTopic back to 话题 and returns early, so the title keeps whatever it
     * showed before.
     */
    private void updateTopicTitle() {
        if (TextUtils.isEmpty(topicName)) {
            binding.tvTopic.setText("话题");
            return;
        }
        binding.tvTopic.setText(topicName);
        updateTitle();
    }

    //选择照片
    private void pickImages() {
        // Each returned Uri is resolved to a file path and appended as a local (type 0) item until
        // the list holds nine; the rest are dropped with a single toast per batch. For example,
        // with 7 pictures already and 4 chosen, 2 are added and 2 dropped. onError does nothing,
        // so a cancelled or failed pick leaves the list as it was.
        ActivityResultResolver.getMultipleContent(PublishPostActivity.this, "image/*", new TUIValueCallback<List<Uri>>() {
            @Override
            public void onSuccess(List<Uri> data) {
                Iterator<Uri> iterator = data.iterator();
                boolean isTip = false;
                while (iterator.hasNext()) {
                    Uri next = iterator.next();
                    String path = FileUtil.getPathFromUri(next);
                    if (picList.size() < 9) {
                        PicItem picItem = new PicItem();
                        picItem.setPath(path);
                        picItem.setType(0);
                        picList.add(picItem);
                    } else {
                        if (!isTip) {
                            showToast("最多选择9张图片");
                            isTip = true;
                        }
                    }
                }
                // Pictures alone are enough to enable publish even when the text is empty,
                // matching the rule in updateTextCount.
                if (picList.size() > 0) {
                    binding.tvPublish.setTextColor(getResources().getColor(R.color.color_222222));
                    binding.tvPublish.setClickable(true);

                }
                picAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }


    private void choosePictures() {
        // Checked before asking for permission, so a full grid never opens the permission prompt
        // or the picker. A denied permission only shows a toast.
        if (picList.size() >= 9) {
            showToast("最多选择9张图片");
            return;
        }
        PermissionRequester.requestStorageOrImagesPermission(this, new PermissionRequester.PermissionCallback() {
            @Override
            public void onSuccess() {
                pickImages();
            }

            @Override
            public void onFail() {
                showToast("授予权限后才能选择");
            }
        });
    }

    private void confirmExit() {
        // Nothing typed (after trimming) and no pictures closes the screen at once. Otherwise a
        // dialog offers to leave or to publish. The publish choice clicks tvPublish, so it runs
        // the same throttle, length, match and auth checks as a direct tap.
        if (TextUtils.isEmpty(binding.etContent.getContent().trim()) && picList.size() == 0) {
            finish();
            return;
        }
        DialogUtils.showPublishDialog(this, "尚未发布，确定离开吗？", new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                finish();
            }
        }, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                binding.tvPublish.performClick();
            }
        });
    }

    private void submitPost() {
        submitting = true;
        String planPostId = "";
        StringBuilder planIds = new StringBuilder();
        // selectedPlanTab 0已上架 1历史
        if (selectedPlanTab != -1 && (binding.rvPlan.getAdapter() != null && binding.rvPlan.getAdapter().getItemCount() > 0)) {
            // planPostId is the tab plus one, so 0 gives "1" and 1 gives "2". The ids of the
            // chosen list are joined by commas with no trailing comma; for example, ids a, b and c
            // give "a,b,c".
            planPostId = String.valueOf(selectedPlanTab + 1);
            if (selectedPlanTab == 0) {
                //已上架
                for (int i = 0; i < newPlanList.size(); i++) {
                    ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean planListBean = newPlanList.get(i);
                    planIds.append(planListBean.getErAgintOrderId());
                    if (i != newPlanList.size() - 1) {
                        planIds.append(",");
                    }
                }
            } else if (1 == selectedPlanTab) {
                //历史方案
                for (int i = 0; i < historyPlanList.size(); i++) {
                    ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean planListBean = historyPlanList.get(i);
                    planIds.append(planListBean.getErAgintOrderId());
                    if (i != historyPlanList.size() - 1) {
                        planIds.append(",");
                    }
                }
            }
        }
        // Picture URLs and picture info are each built twice, and the same values fill two
        // argument pairs; with no uploads both are empty strings. The success and error callbacks
        // both end the progress dialog and clear submitting, so publish can be tapped again
        // afterwards.
        appClient.postBlog(this,
                getUserName(),
                binding.etContent.getContent(),
                buildPicUrls(),
                buildPicInfo(),
                buildPicUrls(),
                buildPicInfo(),
                "",
                topicId,
                String.valueOf(ballType),
                matchResult.getPlayType(),
                playId,
                matchResult.getRangQiu(),
                matchResult.getBetContent(),
                voteId,
                voteType,
                voteOptions,
                planPostId,
                planIds.toString(),
                dataBean -> {
                    // On code 0000 the returned data is broadcast in a NameOnlyHolder, along with
                    // AttentionEvent("17"), before the screen closes. 0240 shows a pending-check
                    // popup and posts the same AttentionEvent but keeps the screen open. 0239 and
                    // any unlisted code just toast the server message.
                    if ("0000".equals(dataBean.getCode())) {
                        showToast("发表成功");
                        EventBus.getDefault().post(new NameOnlyHolder(dataBean.getData()));
                        EventBus.getDefault().post(new AttentionEvent("17"));
                        finish();
                    } else if ("0239".equals(dataBean.getCode())) {
                        showToast("" + dataBean.getMessage());
                    } else if ("0240".equals(dataBean.getCode())) {
                        PopupManager.showWaitCheck(this, dataBean.getMessage(), 5);
                        EventBus.getDefault().post(new AttentionEvent("17"));
                    } else if ("0218".equals(dataBean.getCode())) {
                        // 0218 carries a comma-separated keyword list. The content is HTML-escaped
                        // first so user text such as '<' is not read as markup. Every escaped
                        // keyword is then wrapped in a red font tag, and the result is put back as
                        // styled text. For example, "a<b bad" with keyword "bad" becomes "a&lt;b
                        // <font color=\"#D11A1C\">bad</font>" and shows bad in red.
                        DialogUtils.showOutWordsDialog(this, dataBean.getKeyWords());
                        String[] keyWords = dataBean.getKeyWords().split(",");
                        String str = TextUtils.htmlEncode(binding.etContent.getContent());
                        for (int i = 0; i < keyWords.length; i++) {
                            String word = TextUtils.htmlEncode(keyWords[i]);
                            str = str.replace(word, "<font color=\"#D11A1C\">" + word + "</font>");
                        }
                        binding.etContent.setText(Html.fromHtml(str));
                    } else {
                        showToast(dataBean.getMessage());
                    }
                    onRequestFinish();
                    submitting = false;
                }, throwable -> {
                    showToast("发表失败");
                    onRequestFinish();
                    submitting = false;
                });
    }


    /**
     * Publish is disabled only when the count is 0 and there are no pictures. The counter stays
     * grey up to maxTextLength and turns red above it; for example, 2001 characters shows red, and
     * the publish handler will refuse them. The label fills the post_text_num format with the
     * count and the limit as strings.
     */
    private void updateTextCount(int count) {
        if (count == 0 && picList.size() == 0) {
            binding.tvPublish.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvPublish.setClickable(false);
        } else {
            binding.tvPublish.setTextColor(getResources().getColor(R.color.color_222222));
            binding.tvPublish.setClickable(true);
        }
        if (count <= maxTextLength) {
            binding.tvTextNum.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            binding.tvTextNum.setTextColor(getResources().getColor(R.color.color_D43A25));
        }
        String format = String.format(getResources().getString(R.string.post_text_num), String.valueOf(count), String.valueOf(maxTextLength));
        binding.tvTextNum.setText(format);

    }

    /**
     * All six cells, including those of the second row that is hidden until a second odds entry
     * arrives, report to this activity's onSelect.
     */
    private void bindOddsSelectListeners() {
        binding.firstLeft.setOnSelectListener(this);
        binding.firstCenter.setOnSelectListener(this);
        binding.firstRight.setOnSelectListener(this);
        binding.secondLeft.setOnSelectListener(this);
        binding.secondCenter.setOnSelectListener(this);
        binding.secondRight.setOnSelectListener(this);
    }

    /**
     * Gives the three first-row cells the first odds entry's play type and handicap, which
     * onSelect receives back on each tap.
     */
    private void bindPlayTypeAndRangQiu(String playType, String rangQiu) {
        binding.firstLeft.setPlayType(playType);
        binding.firstLeft.setRangQiu(rangQiu);
        binding.firstCenter.setPlayType(playType);
        binding.firstCenter.setRangQiu(rangQiu);
        binding.firstRight.setPlayType(playType);
        binding.firstRight.setRangQiu(rangQiu);
    }

    /**
     * Unlike the first row, the second row also shows its handicap as text in tvSecondRangQiu.
     */
    private void bindSecondPlayType(String playType, String rangQiu) {
        binding.tvSecondRangQiu.setVisibility(View.VISIBLE);
        binding.tvSecondRangQiu.setText(rangQiu);
        binding.secondLeft.setPlayType(playType);
        binding.secondLeft.setRangQiu(rangQiu);
        binding.secondCenter.setPlayType(playType);
        binding.secondCenter.setRangQiu(rangQiu);
        binding.secondRight.setPlayType(playType);
        binding.secondRight.setRangQiu(rangQiu);
    }

    /**
     * Used when the server sends no odds entries or an empty odds string. Ball type "1" gets a
     * three-way layout with play type 11, and any other value gets a two-way layout with play type
     * 21. Every value is set to "0.00".
     */
    private void bindDefaultOdds() {
        if ("1".equals(ballType)) {
            bindDefaultOddsThreeWay();
        } else {
            bindDefaultOddsTwoWay();
        }
    }

    private void bindDefaultOddsThreeWay() {
        binding.firstLeft.setPlayType("11");
        binding.firstLeft.setRangQiu("0");
        binding.firstLeft.setType(0);
        binding.firstLeft.setKey("胜");
        binding.firstLeft.setValue("0.00");
        binding.firstCenter.setPlayType("11");
        binding.firstCenter.setRangQiu("0");
        binding.firstCenter.setType(0);
        binding.firstCenter.setKey("平");
        binding.firstCenter.setValue("0.00");
        binding.firstRight.setPlayType("11");
        binding.firstRight.setRangQiu("0");
        binding.firstRight.setType(0);
        binding.firstRight.setKey("负");
        binding.firstRight.setValue("0.00");
    }

    /**
     * The center cell switches to type 1, which takes a setCenter value instead of a key and
     * value; here the center gets "0".
     */
    private void bindDefaultOddsTwoWay() {
        binding.firstLeft.setPlayType("21");
        binding.firstLeft.setRangQiu("0");
        binding.firstLeft.setType(0);
        binding.firstLeft.setKey("胜");
        binding.firstLeft.setValue("0.00");
        binding.firstCenter.setPlayType("21");
        binding.firstCenter.setRangQiu("0");
        binding.firstCenter.setType(1);
        binding.firstCenter.setCenter("0");
        binding.firstRight.setPlayType("21");
        binding.firstRight.setRangQiu("0");
        binding.firstRight.setType(0);
        binding.firstRight.setKey("负");
        binding.firstRight.setValue("0.00");
    }

    /**
     * Only a 0000 response with data changes the screen; errors and other codes are ignored,
     * leaving the match block as laid out. Listeners are attached before any values are bound.
     * With no odds entries the first row gets defaults. A second entry reveals and fills the
     * second row, and a null entry is skipped.
     */
    private void loadMatchDetail() {
        appClient.getCardOdds(this,
                ballType,
                playId,
                dataBean -> {
                    if ("0000".equals(dataBean.getCode())) {
                        if (dataBean.getData() != null) {
                            binding.tvHostName.setText(dataBean.getData().getHostName());
                            binding.tvGuestName.setText(dataBean.getData().getGuestName());
                            titlePrefix.setLength(0);
                            titlePrefix.append("#" + dataBean.getData().getHostName() + "VS" + dataBean.getData().getGuestName() + " ");
                            updateTitle();
                            List<CardOddsBean.DataBean.OddsBean> oddsList = new ArrayList<>();
                            oddsList.addAll(dataBean.getData().getOdds());
                            bindOddsSelectListeners();
                            if (oddsList.size() == 0) {
                                bindDefaultOdds();
                            }
                            if (oddsList.size() > 0 && oddsList.get(0) != null) {
                                bindFirstOdds(oddsList);
                            }
                            if (oddsList.size() > 1 && oddsList.get(1) != null) {
                                bindSecondOdds(oddsList);
                            }

                        }
                    }
                },
                throwable -> {
                });
    }

    /**
     * Each odds item is "key,value"; for example, "胜,1.85" gives the key "胜" here and the value
     * "1.85" from parseOddsValue. An empty item yields an empty string from both.
     */
    private String parseOddsKey(String odd) {
        if (TextUtils.isEmpty(odd)) {
            return "";
        }
        String[] oddSplit = odd.split(",");
        return oddSplit[0];
    }

    private String parseOddsValue(String odd) {
        if (TextUtils.isEmpty(odd)) {
            return "";
        }
        String[] oddSplit = odd.split(",");
        return oddSplit[1];
    }

    /**
     * The odds string holds items separated by ';'. With ball type "1" and exactly three items the
     * row is win/draw/loss. Otherwise exactly two items fill the outer cells, and the center shows
     * the entry's handicap; for example, "A,1.90;B,1.80" gives A at 1.90 on the left and B at 1.80
     * on the right. Ball type "1" with two items also takes this two-item path. Any other item
     * count leaves the cells with only play type and handicap set.
     */
    private void bindFirstOdds(List<CardOddsBean.DataBean.OddsBean> oddsBeanList) {
        CardOddsBean.DataBean.OddsBean oddsBean = oddsBeanList.get(0);
        String playType = oddsBean.getPlayType();
        String rangQiu = oddsBean.getRangQiu();
        bindPlayTypeAndRangQiu(playType, rangQiu);
        if (TextUtils.isEmpty(oddsBean.getOdds())) {
            bindDefaultOdds();
            return;
        }
        String odds = oddsBean.getOdds();
        String[] split = odds.split(";");
        if ("1".equals(ballType) && (split.length == 3)) {
            //足球胜平负 三个字段
            binding.firstLeft.setType(0);
            binding.firstLeft.setKey(parseOddsKey(split[0]));
            binding.firstLeft.setValue(parseOddsValue(split[0]));
            binding.firstCenter.setType(0);
            binding.firstCenter.setKey(parseOddsKey(split[1]));
            binding.firstCenter.setValue(parseOddsValue(split[1]));
            binding.firstRight.setType(0);
            binding.firstRight.setKey(parseOddsKey(split[2]));
            binding.firstRight.setValue(parseOddsValue(split[2]));
        } else {
            //两个字段
            if (split.length == 2) {
                binding.firstLeft.setType(0);
                binding.firstLeft.setKey(parseOddsKey(split[0]));
                binding.firstLeft.setValue(parseOddsValue(split[0]));
                binding.firstCenter.setType(1);
                //中间按钮
                binding.firstCenter.setCenter(oddsBean.getRangQiu());
                binding.firstRight.setType(0);
                binding.firstRight.setKey(parseOddsKey(split[1]));
                binding.firstRight.setValue(parseOddsValue(split[1]));
            }
        }
    }

    /**
     * Keeps the play type and handicap set by bindSecondPlayType and only fills keys and values: a
     * three-way row for ball type "1", otherwise a center cell showing "0".
     */
    private void bindSecondDefaultOdds() {
        binding.secondLeft.setType(0);
        binding.secondLeft.setKey("胜");
        binding.secondLeft.setValue("0.00");
        if ("1".equals(ballType)) {
            binding.secondCenter.setType(0);
            binding.secondCenter.setKey("平");
            binding.secondCenter.setValue("0.00");
        } else {
            binding.secondCenter.setType(1);
            binding.secondCenter.setCenter("0");
        }
        binding.secondRight.setType(0);
        binding.secondRight.setKey("负");
        binding.secondRight.setValue("0.00");
    }

    /**
     * Parses the second entry the same way bindFirstOdds parses the first, but first makes
     * layoutSecondOdds visible, so the row appears even when its odds string is empty and defaults
     * are used.
     */
    private void bindSecondOdds(List<CardOddsBean.DataBean.OddsBean> oddsBeanList) {
        binding.layoutSecondOdds.setVisibility(View.VISIBLE);//第二个赔率显示
        CardOddsBean.DataBean.OddsBean oddsBean = oddsBeanList.get(1);
        String playType = oddsBean.getPlayType();
        String rangQiu = oddsBean.getRangQiu();
        bindSecondPlayType(playType, rangQiu);
        if (TextUtils.isEmpty(oddsBean.getOdds())) {
            bindSecondDefaultOdds();
            return;
        }
        String odds = oddsBean.getOdds();
        String[] split = odds.split(";");
        if ("1".equals(ballType) && (split.length == 3)) {
            //足球胜平负 三个字段
            binding.secondLeft.setType(0);
            binding.secondLeft.setKey(parseOddsKey(split[0]));
            binding.secondLeft.setValue(parseOddsValue(split[0]));
            binding.secondCenter.setType(0);
            binding.secondCenter.setKey(parseOddsKey(split[1]));
            binding.secondCenter.setValue(parseOddsValue(split[1]));
            binding.secondRight.setType(0);
            binding.secondRight.setKey(parseOddsKey(split[2]));
            binding.secondRight.setValue(parseOddsValue(split[2]));
        } else {
            //两个字段
            if (split.length == 2) {
                binding.secondLeft.setType(0);
                binding.secondLeft.setKey(parseOddsKey(split[0]));
                binding.secondLeft.setValue(parseOddsValue(split[0]));
                binding.secondCenter.setType(1);
                //中间按钮
                binding.secondCenter.setCenter(oddsBean.getRangQiu());
                binding.secondRight.setType(0);
                binding.secondRight.setKey(parseOddsKey(split[1]));
                binding.secondRight.setValue(parseOddsValue(split[1]));
            }
        }
    }

    /**
     * getExtras is non-null for launches through the start methods here, as each one puts a
     * bundle. ballType has no default, so it is null for types 1 and 4;
     * NumberParser.parseIntTrimmed receives 1 as its fallback when matchResult is built.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        postType = bundle.getInt("type", 1);
        topicName = bundle.getString("topicName", "");
        topicId = bundle.getString("topicId", "");
        topicContent = bundle.getString("topicContent", "");
        topicImg = bundle.getString("topicImg", "");
        playId = bundle.getString("playId", "");
        ballType = bundle.getString("ballType");
        matchResult = new PublishPostMatchResultData(NumberParser.parseIntTrimmed(ballType, 1));
    }

    private void initView() {
        binding.ivClose.setOnClickListener(view -> {
            logHdEvent("publish_post_close");
            confirmExit();
        });
        showVoteTip();
        // Type 4 hides the topic label and leaves layoutMatch as the layout defines it.
        switch (postType) {
            case 1://普通
                binding.tvTopic.setVisibility(View.VISIBLE);//话题
                binding.layoutMatch.setVisibility(View.GONE);//关联赛事和赔率
                break;
            case 2://关联赛事
                binding.tvTopic.setVisibility(View.GONE); //话题
                binding.layoutMatch.setVisibility(View.VISIBLE);//关联赛事和赔率
                break;
            case 4://话题草稿
                binding.tvTopic.setVisibility(View.GONE);
                break;
        }
        // Three guards stop repeat submits: throttleFirst drops taps within one second of the last
        // accepted one, ClickThrottle.isFastClick filters again, and submitting blocks while a
        // request runs. The keyboard is hidden before any check.
        RxView.clicks(binding.tvPublish).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.tvPublish.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            if (!ClickThrottle.isFastClick()) {
                if (submitting) {
                    return;
                }
                if (binding.etContent.getContentLength() > maxTextLength) {
                    showToast("帖子最多输入2000字");
                    return;
                }
                // Match posts need at least one selected result, with or without pictures.
                if (postType == 2 && TextUtils.isEmpty(matchResult.getBetContent())) {
                    showToast("请至少选择一条结果");
                    return;
                }
                // Without pictures the post is sent at once; with pictures they are uploaded
                // first, and submitPost runs from the upload chain. Either way
                // UserUtil.judgeAuthStatus gates the call.
                if (picList.size() == 0) {//没有图片不上传
                    logHdEvent("publish_post_blog");
                    UserUtil.judgeAuthStatus(this::submitPost, "发帖");
                } else {
                    UserUtil.judgeAuthStatus(this::uploadPicsThenSubmit, "发帖");
                }

            }
        });
        binding.etContent.requestFocus();
        // The text view only gets types 1 or 2; a draft is treated as a plain post.
        if (postType == 4) {
            binding.etContent.setType(1);
        } else {
            binding.etContent.setType(postType);
        }

        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT);

        //文章本文
        if (!TextUtils.isEmpty(topicContent)) {
            // A draft's text is set before the text listener is added, so its length is passed to
            // updateTextCount by hand.
            binding.etContent.setText(topicContent);
            updateTextCount(topicContent.length());
        } else {
            updateTextCount(0);
        }
        // Runs after the text is set, so a preset topic shows in tvTopic and as the title.
        updateTopicTitle();
        binding.etContent.addTextListener(new PublishEditTextView.TextChangeListener() {
            @Override
            public void beforeTextChanged2(CharSequence s, int start, int count, int after, int textLength, int count2) {

            }

            @Override
            public void onTextChanged2(CharSequence s, int start, int before, int count, int lengthAfter, int textLength) {
                // Clearing all text also drops the topic, so an emptied post loses its topic label
                // and id.
                updateTextCount(textLength);
                if (lengthAfter == 0) {
                    topicId = "";
                    topicName = "";
                    updateTopicTitle();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        picAdapter = new PicAdapter(picList, new PicActionListener() {
            @Override
            public void onPreview(int position) {
                // Preview gets every picture path in grid order; the position it receives has
                // already been shifted by the adapter past the add tile.
                ArrayList<String> images = new ArrayList<>();
                for (PicItem item : picList) {
                    images.add(item.getPath());
                }
                PicPreviewListActivity.launchWithType(PublishPostActivity.this, images, position, 1);
            }

            @Override
            public void onAddClick() {
                logHdEvent("publish_post_select_img");
                choosePictures();
            }

            @Override
            public void delete(int position, int count) {
                // Publish is greyed out only when no picture is left and the text is empty.
                if (count == 0) {
                    if (binding.etContent.getContentLength() == 0) {
                        binding.tvPublish.setTextColor(getResources().getColor(com.valrovo.expert.R.color.color_999999));
                        binding.tvPublish.setClickable(false);
                    }
                }
            }
        });

        // Three columns; PicAdapter sizes each cell to a third of the width left after margins and
        // gaps.
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPic.setAdapter(picAdapter);
        binding.rvPic.setNestedScrollingEnabled(false);

        //话题
        binding.tvTopic.setOnClickListener(view -> {
            logHdEvent("publish_post_select_topic");
            TopicListActivity.start(PublishPostActivity.this);
        });

        //关联赛事
        binding.tvRelationMatch.setOnClickListener(view -> {
            logHdEvent("publish_post_select_match");
            Intent intent = new Intent(PublishPostActivity.this, RelationMatchActivity.class);
            startActivity(intent);
        });


        //关联方案
        binding.tvRelationPlan.setOnClickListener(view -> {
            // A vote and linked plans exclude each other: the plan picker is refused while the
            // vote card shows, and the vote button below is refused while a plan tab is set.
            if (binding.layoutVote.getVisibility() == View.VISIBLE) {
                showToast("关联方案、投票不能同时选择");
                return;
            }
            logHdEvent("publish_post_select_plan");
            RelationPlanActivity.start(this, selectedPlanIndex);
        });

        //投票
        binding.tvVote.setOnClickListener(view -> {
            if (-1 == selectedPlanTab) {
                logHdEvent("publish_post_select_vote");
                VoteEditActivity.launch(this, voteId, voteOptions, voteType);
            } else {
                showToast("关联方案、投票不能同时选择");
            }
        });
        binding.ivDeleteVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDeleteVote();
            }
        });

        binding.layoutVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logHdEvent("publish_post_select_vote");
                VoteEditActivity.launch(PublishPostActivity.this, voteId, voteOptions, voteType);
            }
        });
        // Only the 作者 role sees the plan link. Its hint shows on the first such visit, the
        // preference is set at once so later visits skip it, and the hint hides itself after 2000
        // ms.
        if ("作者".equals(userRole)) {
            binding.tvRelationPlan.setVisibility(View.VISIBLE);
            boolean isHinted = PreferenceHelper.getBooleanOrDefault(this, "key_community_plan_hint", false);
            if (isHinted) {
                binding.tvPlanHint.setVisibility(View.GONE);
            } else {
                PreferenceHelper.putBoolean(this, "key_community_plan_hint", true);
                binding.tvPlanHint.setVisibility(View.VISIBLE);
                DelayUtil.runDelayed(2000L, (isNull) -> {
                    binding.tvPlanHint.setVisibility(View.GONE);
                });
            }
        } else {
            binding.tvRelationPlan.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(topicImg)) {
            // The downloaded bitmap is written to a fixed file name in the share folder, so a
            // later draft overwrites the earlier file. The item is marked type 1, for which the
            // adapter hides the remove control, and publish is enabled once it is added.
            ImageUtils.loadBitmap(this, topicImg, (bitmap) -> {
                File dir = ImageUtils.getCameraShareDir(CaiboApp.getInstance().getApplicationContext());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String fileName = "head_wear_topic.png";
                File savedImg = new File(dir, fileName);
                ImageUtil.storeBitmap(savedImg, bitmap);
                PicItem picItem = new PicItem();
                picItem.setPath(savedImg.getAbsolutePath());
                picItem.setType(1);//网络图片
                picList.add(picItem);
                if (picList.size() > 0) {
                    binding.tvPublish.setTextColor(getResources().getColor(R.color.color_222222));
                    binding.tvPublish.setClickable(true);
                }
                picAdapter.notifyDataSetChanged();
            });
        }


    }

    /**
     * Toasts here can come from an io thread: the upload chain's onError, and buildPicUrls, which
     * runs there when submitPost is called from onComplete.
     */
    private void toastOnUiThread(String msg) {
        runOnUiThread(() -> showToast(msg));
    }

    /**
     * Confirming hides the vote card, resets the button text and blanks the id, options and type,
     * so postBlog sends no vote; cancel only closes the dialog.
     */
    public void showConfirmDeleteVote() {
        DialogUtils.showCancelConfirmDialog(this, "提示", "确定删除投票吗?"
                , (dialog) -> dialog.dismiss(), (dialog) -> {
                    binding.layoutVote.setVisibility(View.GONE);
                    binding.tvVote.setText("投票");
                    voteId = "";
                    voteOptions = "";
                    voteType = "";
                });
    }

    private void uploadPicsThenSubmit() {
        // The progress dialog opened here is closed by onError or, after submitPost, by its
        // callbacks.
        onRequestStart("请稍后");
        // concatMap runs the uploads one after another, so uploadedUrls fills in picList order,
        // the same order used by buildPicInfo.
        Observable.fromIterable(picList)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .concatMap(new Function<PicItem, Observable<UploadPicData>>() {
                    @Override
                    public Observable<UploadPicData> apply(PicItem picItem) throws Exception {
                        // The UploadCallback only logs; the uploaded URL comes from the emitted
                        // UploadPicData.
                        return appClient.uploadImage(picItem.getPath(), new UploadCallback() {
                            @Override
                            public void onSuccess(Call call, Response response) {
                                Logger.logMessage("upload pic onSuccess");
                            }

                            @Override
                            public void onFailure(Call call, Throwable throwable) {
                                Logger.logMessage("upload pic onFailure");
                            }

                            @Override
                            public void onLoading(long total, long progress) {
                                Logger.logMessage("upload pic onLoading:" + total + "........:" + progress);
                            }
                        });
                    }
                }).subscribe(new Observer<UploadPicData>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Cleared per run, so a second attempt does not carry URLs over from the
                        // earlier one.
                        uploadedUrls.clear();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull UploadPicData nurseUploadData) {
                        uploadedUrls.add(nurseUploadData.getUrl());
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Any failed upload ends the chain, so submitPost is not called and
                        // nothing is posted.
                        toastOnUiThread("发表失败");
                        onRequestFinish();
                    }

                    @Override
                    public void onComplete() {
                        // Runs on an io thread after every picture has emitted its upload result.
                        submitPost();
                    }
                });
    }

    /**
     * Joins uploaded URLs with '|', skipping empty ones with a toast for each skip. For example,
     * u1, an empty entry and u2 give "u1|u2" and one toast. The separator is added only once
     * something is already written, so a skipped first URL leaves no leading '|'.
     */
    private String buildPicUrls() {
        StringBuilder sb = new StringBuilder();
        if (uploadedUrls.size() == 0) {
            return sb.toString();
        }
        for (String url : uploadedUrls) {
            if (TextUtils.isEmpty(url)) {
                toastOnUiThread("有不支持的图片格式");
                continue;
            }
            if (sb.length() != 0) {
                url = "|" + url;
            }
            sb.append(url);
        }
        return sb.toString();
    }

    /**
     * For each picture in picList order, inJustDecodeBounds reads width and height without loading
     * pixels, and the file size is converted to whole kilobytes. A 1080×1920 file of 250000 bytes
     * gives 250000/1024.0 = 244.14, cast to 244, so its entry is "1080_1920_244"; entries join
     * with '|'. File.length gives 0 for a missing file.
     */
    private String buildPicInfo() {
        StringBuilder sb = new StringBuilder();
        if (picList.size() == 0) {
            return sb.toString();
        }
        for (PicItem item : picList) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(item.getPath(), options);
            int height = options.outHeight;
            int width = options.outWidth;
            long length = new File(item.getPath()).length();
            length = (long) (length / 1024.0);

            if (sb.length() == 0) {
                sb.append(width + "_" + height + "_" + length);
            } else {
                sb.append("|" + width + "_" + height + "_" + length);
            }
        }
        return sb.toString();
    }

    /**
     * Empty options leave the card as it was but still overwrite the stored id and type. The
     * option count comes from splitting on the literal "|@|", so "A|@|B|@|C" shows 3 options. Type
     * "0" is labelled single choice and anything else multiple choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoteEvent(VoteEvent event) {
        if (event == null) {
            return;
        }
        voteId = event.getVoteId();
        voteType = event.getVoteType();
        voteOptions = event.getVoteOptions();
        if (!TextUtils.isEmpty(voteOptions)) {
            binding.layoutVote.setVisibility(View.VISIBLE);
            binding.tvVoteTitle.setText("已添加投票");
            binding.tvVoteDesc.setText((("0".equals(voteType) ? "单选" : "多选") + "  " + voteOptions.split("\\|@\\|").length + "个选项"));
            binding.tvVote.setText("编辑投票");
        }
    }

    /**
     * Only the label and the ids used by postBlog change; the odds rows are not reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchSelectEvent(MatchSelectEvent event) {
        if (event == null) {
            return;
        }
        matchEvent = event;
        binding.tvRelationMatch.setText(String.format("%s VS %s", event.getHostName(), event.getGuestName()));
        playId = event.getPlayId();
        ballType = event.getBallType();
    }

    /**
     * No thread mode is set, so EventBus runs it on the posting thread. Weight 0 loads on-sale
     * plans from the select_onsale cache key, and any other weight loads history plans from
     * select_history; the other list is cleared first. A non-empty list is shown in rvPlan with a
     * delete handler, while an empty one hides rvPlan and resets the tab to -1.
     */
    @Subscribe
    public void onEvent(WeightHolder holder) {
        selectedPlanTab = holder.getWeight();
        selectedPlanIndex = holder.getWeight();
        if (0 == holder.getWeight()) {
            if (historyPlanList != null) {
                historyPlanList.clear();
            }
            String allNewPlan = CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).get("select_onsale");
            Gson gson = new GsonBuilder().serializeNulls().create();
            // Parses the cached JSON array into a new list that replaces the field, so the adapter
            // below works on fresh objects.
            newPlanList = gson.fromJson(allNewPlan, new TypeToken<List<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean>>() {
            }.getType());
            if (newPlanList.size() > 0) {
                BettingExpertPlanFragment.NewAdapter newAdapter = new BettingExpertPlanFragment.NewAdapter(newPlanList);
                newAdapter.setDetailListener((newPlanListBean -> {
                    DialogHelper.showChoiceDialog(CaiboApp.getInstance().getCurrentActivity(), "", "确定删除吗？",
                            "取消", "删除", dialog -> {
                            },
                            dialog -> {
                                // On confirm, the bean is removed, the list is refreshed and the
                                // cache is rewritten, so the stored selection matches the screen;
                                // removing the last plan unlinks plans entirely.
                                newPlanList.remove(newPlanListBean);
                                newAdapter.notifyDataSetChanged();
                                String json = new Gson().toJson(newPlanList);
                                CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).put("select_onsale", json);

                                if (newPlanList.size() == 0) {
                                    selectedPlanTab = -1;
                                    binding.tvRelationPlan.setText("关联方案");
                                }
                            });
                }));
                newAdapter.setType(2);
                binding.rvPlan.setVisibility(View.VISIBLE);
                binding.rvPlan.setLayoutManager(new LinearLayoutManager(CaiboApp.getInstance().getApplicationContext()));
                binding.rvPlan.setAdapter(newAdapter);
                binding.tvRelationPlan.setText("编辑方案");
            } else {
                selectedPlanTab = -1;
                binding.rvPlan.setVisibility(View.GONE);
                binding.tvRelationPlan.setText("关联方案");
            }
            binding.rvPlan.setNestedScrollingEnabled(false);
        } else {
            if (newPlanList != null) {
                newPlanList.clear();
            }
            //历史方案

            String allHistoryPlan = CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).get("select_history");
            Gson gson = new GsonBuilder().serializeNulls().create();
            historyPlanList = gson.fromJson(allHistoryPlan, new TypeToken<List<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean>>() {
            }.getType());
            if (historyPlanList.size() > 0) {
                // The history adapter's item callback is left empty; only its delete listener acts
                // here.
                BettingExpertPlanFragment.HistoryAdapter historyAdapter = new BettingExpertPlanFragment.HistoryAdapter(historyPlanList,
                        (historyPlanListBean, matchResult, isOpenCenterDialog) -> {
                        });

                historyAdapter.setDetailListener((historyPlanListBean -> {
                    DialogHelper.showChoiceDialog(CaiboApp.getInstance().getCurrentActivity(), "", "确定删除吗？",
                            "取消", "删除", dialog -> {
                            },
                            dialog -> {
                                // Same delete flow as the on-sale list, applied to the history
                                // list and the select_history key.
                                historyPlanList.remove(historyPlanListBean);
                                historyAdapter.notifyDataSetChanged();
                                String json = new Gson().toJson(historyPlanList);
                                CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).put("select_history", json);
                                if (historyPlanList.size() == 0) {
                                    selectedPlanTab = -1;
                                    binding.tvRelationPlan.setText("关联方案");
                                }

                            });
                }));
                historyAdapter.setType(2);

                binding.rvPlan.setVisibility(View.VISIBLE);
                binding.rvPlan.setLayoutManager(new LinearLayoutManager(CaiboApp.getInstance().getApplicationContext()));
                binding.rvPlan.setAdapter(historyAdapter);
                binding.tvRelationPlan.setText("编辑方案");
            } else {
                selectedPlanTab = -1;
                binding.rvPlan.setVisibility(View.GONE);
                binding.tvRelationPlan.setText("关联方案");
            }
            binding.rvPlan.setNestedScrollingEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps the vote guide from popping up after the screen closes.
        // Blanking both cache keys drops the plan selection, so the next post starts without one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).put("select_history", "");
        CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).put("select_onsale", "");
    }

    public void showVoteTip() {
        // The "show_vote" flag is saved before the timer starts, so the guide is attempted only on
        // the first visit. A 1000 ms timer with a 1000 ms tick reaches onFinish after about a
        // second.
        boolean isVotedShow = "1".equals(NetworkUtils2.getString(this, "show_vote", ""));

        if (!isVotedShow) {
            NetworkUtils2.putString(this, "show_vote", "1");
            countDownTimer = new CountDownTimer(1000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    PopupManager.showGuideCenter(PublishPostActivity.this, "可发起投票", binding.tvVote);
                }
            }.start();
        }
    }

    /**
     * The tapped cell's handicap becomes the post's rangQiu. Selecting adds the cell's key and
     * value under its play type, and the boolean from addBetContent goes back to the view.
     * Deselecting removes by key and returns true. The title is refreshed either way.
     */
    @Override
    public boolean onSelect(ItemMatchResultView view, boolean isSelected, String playType, String rangQiu) {
        matchResult.setRangQiu(rangQiu);
        boolean isSelectedOk = true;
        if (isSelected) {
            isSelectedOk = matchResult.addBetContent(playType, view.getKey(), view.getValue());
        } else {
            matchResult.removeBetContent(view.getKey());
        }
        updateTitle();
        return isSelectedOk;
    }

    /**
     * Shares the activity's list. Below maxCount the grid has one extra cell at position 0 for
     * adding, and cell p shows pics[p-1]; at maxCount the add cell is gone and cells map one to
     * one. Three pictures give four cells; nine give nine.
     */
    public static class PicAdapter extends DataBoundAdapter<ItemPublishPicBinding> {
        private List<PicItem> pics;
        private PicActionListener listener;
        private int maxCount = 9;
        private int itemSize = 0;

        public PicAdapter(List<PicItem> pics, PicActionListener listener) {
            super(R.layout.item_publish_pic);
            this.pics = pics;
            this.listener = listener;
            // Screen width minus two 12dp margins and three 6dp gaps, split in three. On a 1080px
            // screen where 12dp is 36px and 6dp is 18px, this gives (1080 - 72 - 54) / 3 = 318px.
            itemSize = (int) ((DisplayUtils.getScreenWidth()
                    - DisplayUtils.dpToPxRounded(12) * 2
                    - DisplayUtils.dpToPxRounded(6) * 3) * 1.0F / 3.0F);
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemPublishPicBinding> holder, int position) {
            // Every cell, the add tile included, is forced square to itemSize.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.binding.cardView.getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            holder.binding.cardView.setLayoutParams(layoutParams);
            if (pics.size() < maxCount) {
                if (position == 0) {//第一条显示添加按钮
                    // The add tile shows the add icon in deleteImage, hides picImage and returns
                    // before any picture is loaded.
                    holder.binding.deleteImage.setImageResource(R.drawable.app_upload_img_default);
                    holder.binding.picImage.setVisibility(View.GONE);
                    holder.binding.deleteImage.setOnClickListener(view -> {
                        listener.onAddClick();
                    });
                    return;
                }

                // picImage is the remove control, and deleteImage shows the picture and opens
                // preview. Type 1 items hide picImage, so a topic image cannot be removed from the
                // grid.
                if (1 == pics.get(position - 1).getType()) {
                    holder.binding.picImage.setVisibility(View.GONE);
                } else {
                    holder.binding.picImage.setVisibility(View.VISIBLE);
                }


                ImageUtils.loadLocalImage(holder.binding.deleteImage.getContext(),
                        pics.get(position - 1).getPath(),
                        holder.binding.deleteImage,
                        R.color.color_999999,
                        R.color.color_999999);
                holder.binding.picImage.setOnClickListener(view -> {
                    // Removal shifts every later position, so the whole list is rebound and the
                    // lambdas holding old positions are replaced. The listener gets the picture
                    // index and the count left.
                    pics.remove(position - 1);
                    listener.delete(position - 1, pics.size());
                    notifyDataSetChanged();
                });
                holder.binding.deleteImage.setOnClickListener(view -> {
                    listener.onPreview(position - 1);
                });
                return;
            } else {
                // At the cap there is no add tile, so positions index pics directly.
                if (1 == pics.get(position).getType()) {
                    holder.binding.picImage.setVisibility(View.GONE);
                } else {
                    holder.binding.picImage.setVisibility(View.VISIBLE);
                }
                ImageUtils.loadLocalImage(holder.binding.deleteImage.getContext(),
                        pics.get(position).getPath(),
                        holder.binding.deleteImage,
                        R.color.color_999999,
                        R.color.color_999999);
                holder.binding.picImage.setOnClickListener(view -> {
                    pics.remove(position);
                    listener.delete(position, pics.size());
                    notifyDataSetChanged();
                });
                holder.binding.deleteImage.setOnClickListener(view -> {
                    listener.onPreview(position);
                });
            }

        }

        @Override
        public int getItemCount() {
            if (pics.size() < maxCount) {
                return pics.size() + 1;
            } else {
                return pics.size();
            }
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }
    }

    /**
     * Positions passed here are indices into the picture list, already shifted past the add tile.
     */
    public interface PicActionListener {

        void onPreview(int position);

        void onAddClick();

        void delete(int position, int count);
    }

    /**
     * The path is a local file path for both types: picked images resolve through FileUtil, and
     * the topic image is saved to a file first. The type only decides whether the remove control
     * shows.
     */
    public static class PicItem {
        private String path;
        private int type;//0本地图片 1网络图片

        public int getType() {
            return type;
        }

        public String getPath() {
            return path;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

}
