/*
 * Shows a user's live profile page. It combines a photo banner in a collapsing app bar, a
 * RecyclerView whose header holds profile details, photos, short videos, gifts and visitors, and a
 * bottom bar for follow, message and video call. onCreate reads chosenNickName from the intent and
 * builds the views and adapters, then calls loadHomepage. HomepageDataConsumer handles that
 * response, writes shared fields and starts loadVoice, loadDetailInfo, loadPhotos and
 * loadShortVideos. The network requests built here subscribe on Schedulers.io(), observe on the
 * main thread and are bound to the lifecycle. Voice playback state lives in mediaPlayer,
 * voiceTimer and voicePlaying, and banner auto-scroll in autoScrollTimer.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityLiveHomepageBinding;
import com.sylevo.caibo.databinding.ItemHomepageGiftBinding;
import com.sylevo.caibo.databinding.LiveHomepageHeaderBinding;
import com.sylevo.caibo.databinding.LiveReportItemBinding;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.LiveBlackData;
import com.sylevo.cp365.caibodata.LiveHomepageBean;
import com.sylevo.cp365.caibodata.LiveReportList;
import com.sylevo.cp365.caibodata.PrivatePhotoListData;
import com.sylevo.cp365.caibodata.ShortVideoListData;
import com.sylevo.cp365.customview.BlurringView;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.photoview.PicPreviewListActivity;

import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.NumberParser;

import app.util2.ActivityStack;
import app.util2.DisplayUtils;

import app.event.FlagHolder;

import app.lottery2.LotteryViews;

import api.banner.ErrorToastConsumer;

import com.jakewharton.rxbinding2.view.RxView;

import appbar.AppBarListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * Header and bottom-bar views registered with setOnClickListener(this) in onCreate share one
 * onClick, which dispatches on the view id.
 */
public class LiveHomepageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * binding is the activity layout and headerBinding the RecyclerView header. Both are
     * package-visible because HomepageDataConsumer and TagFlowAdapter write to them.
     */
    ActivityLiveHomepageBinding binding;
    LiveHomepageHeaderBinding headerBinding;

    private AlertDialog reportDialog;
    private AlertDialog blockDialog;

    private ReportAdapter reportAdapter;
    private CrazyLiveAdapter crazyLiveAdapter;
    private HeaderViewRecyclerAdapter headerAdapter;
    GiftAdapter giftAdapter;

    private PhotoBannerAdapter bannerAdapter;

    /**
     * autoScrollTimer holds the pending delayed start of banner auto-scroll. voiceTimer drives the
     * voice countdown; each playVoice replaces it, and stopVoice disposes and clears it.
     */
    private Disposable autoScrollTimer;
    private Disposable voiceTimer;

    /**
     * isFollow starts as "0", is set from the homepage response and is flipped by toggleAttention
     * after a successful request.
     */
    String isFollow = "0";
    private String chosenNickName = "";
    /**
     * userName is the account name taken from the homepage response, and it differs from
     * chosenNickName, which comes from the intent. The loaders query by userName, while the
     * homepage, follow, block and report requests use chosenNickName.
     */
    String userName = "", headUrl = "", fkId = "";
    private String extraText = "";
    String signature = "";

    private TextView blockText;
    private ArrayList<LiveHomepageBean.DataBean.FeedBean> feedList = new ArrayList<>();
    ArrayList<LiveHomepageBean.DataBean.GiftBean> giftList = new ArrayList<>();
    /**
     * Read from the "key_from" int extra; the value 1 makes finish() open BallHomeTabActivity.
     */
    private int fromSource = -1;

    // 视频通话状态
    enum CallStatus {
        VIDEO, STOP;
    }

    /**
     * Stays null until HomepageDataConsumer sees answer "1".
     */
    CallStatus callStatus;

    /**
     * Read from the "change_status" preference. It only selects the "anchor" or "user" suffix of
     * logged event names.
     */
    private boolean isAnchor = false;
    /**
     * True between onResume and onPause; onExitLiveEvent ignores events while it is false.
     */
    private boolean resumed = false;
    boolean firstLoad = true;
    String vipContent = "";
    private MediaPlayer mediaPlayer = null;
    /**
     * Play state keyed by voice position. Only position 0 is used, and a missing entry counts as
     * not playing.
     */
    private Map<Integer, Boolean> voicePlaying = new HashMap<>();

    // 图片
    private ArrayList<PrivatePhotoListData.DataBean> photoList = new ArrayList<>();
    // banner轮播
    private ArrayList<PrivatePhotoListData.DataBean> bannerPhotos = new ArrayList<>();

    String answer;
    String roomId;
    String placeId;
    private String serviceValue = "";
    String userLevel = "";
    String herVipImg = "";
    private ArrayList<LiveReportList.DataBean> reportList = new ArrayList<>();


    /**
     * Sends the same follow request whether the viewer is following or not. The local state and
     * button are flipped only on a "0000" response, so a failed call leaves them unchanged. Short
     * videos are reloaded after a successful change.
     */
    private void toggleAttention(String name) {
        appClient.follow(currentUserName(), name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Consumer<BaseStatus>() {
            @Override
            public void accept(BaseStatus baseStatus) {
                if (baseStatus != null) {
                    if ("0000".equals(baseStatus.getCode())) {
                        if ("1".equals(isFollow)) {
                            isFollow = "0";
                            binding.attentionTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_homepage_attention_add, 0, 0, 0);
                            binding.attentionTv.setText("关注");
                            binding.attentionLayout.setBackgroundResource(R.drawable.app_universe_normal_23);
                        } else {
                            isFollow = "1";
                            binding.attentionTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            binding.attentionTv.setText("已关注");
                            binding.attentionLayout.setBackgroundResource(R.drawable.app_universe_enable_23);
                        }
                        loadShortVideos();
                    }
                }
            }
        },new ErrorToastConsumer(this));
    }

    /**
     * Logs the video-call events only when answer is "1" and callStatus is VIDEO; in every other
     * state nothing is logged.
     */
    private void reportVideoCall() {
        if ("1".equals(answer)) {
            switch (callStatus) {
                case VIDEO:
                    logEventWithValue("event_livehomepage_video_voice", "视频");
                    logHdEventWithValue("event_livehomepage_video", userName);
                    break;
            }
        }
    }

    /**
     * Toasts the server message for any response, but toggles the local blacklist entry for
     * chosenNickName only on code "0000". buildBlockDialog reads that local list to label its
     * button.
     */
    private void blockUser() {
        appClient.liveBlack(currentUserName(), chosenNickName).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LiveBlackData>() {
            @Override
            public void accept(LiveBlackData blackData) {

                if (blackData != null) {
                    showToast(blackData.getMessage());
                    if (blackData.getCode().equals("0000")) {
                        AppUtils.toggleBlacklist(LiveHomepageActivity.this, chosenNickName, currentUserName());
                    }
                }
            }
        },new ErrorToastConsumer(this));
    }

    /**
     * Sends the selected reason text for chosenNickName and toasts the server message whatever its
     * code.
     */
    private void reportUser(String reason) {
        appClient.liveTipoff(currentUserName(), chosenNickName, reason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Consumer<BaseStatus>() {
            @Override
            public void accept(BaseStatus baseStatus) {
                if (baseStatus != null) {
                    showToast(baseStatus.getMessage());
                }
            }
        },new ErrorToastConsumer(this));
    }
    /**
     * 加载语音介绍
     */
    final void loadVoice(String userName) {
        // Shows the voice intro only when the response has code "0000", a non-empty voice URL and
        // status "1". Other codes leave the layout as it was, and errors hide it. The play button
        // switches between stopVoice and playVoice based on voicePlaying entry 0, and the original
        // time text is passed along so stopVoice can restore it.
        appClient.loadExpertOneToOne(this,userName, voiceInfo -> {

            if ("0000".equals(voiceInfo.getCode())) {
                if (TextUtils.isEmpty(voiceInfo.getAnchor_map().getVoice_url()) || !"1".equals(voiceInfo.getAnchor_map().getStatus())) {
                    headerBinding.voiceLayout.setVisibility(View.GONE);
                    return;
                }
                final String url = voiceInfo.getAnchor_map().getVoice_url();
                final String time = voiceInfo.getAnchor_map().getVoice_time();
                headerBinding.voiceLayout.setVisibility(View.VISIBLE);
                headerBinding.voiceTimeTv.setText(time);
                headerBinding.voicePlayIv.setOnClickListener(view -> {
                    if (voicePlaying.get(0) != null && voicePlaying.get(0)) {
                        logEventWithValue("event_livehomepage_voice", "停止");
                        logHdEvent("chat_livehomepage_voice_start");
                        stopVoice(0, time);
                    } else {
                        // 点击播放
                        logHdEvent("chat_livehomepage_voice_stop");
                        logEventWithValue("event_livehomepage_voice", "播放");
                        playVoice(url, 0, time);
                    }
                });
            }
        }, throwable -> { headerBinding.voiceLayout.setVisibility(View.GONE); });
    }
    /**
     * 加载页面所需的信息
     */
    private void loadHomepage() {
        showLoadingDialog();
        // Successful responses go to HomepageDataConsumer, which dismisses the dialog itself; the
        // error path only dismisses the dialog.
        appClient.getHomePage(currentUserName(), chosenNickName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new HomepageDataConsumer(LiveHomepageActivity.this), throwable -> dismissLoadingDialog());
    }
    /**
     * Stores the nickname under "chosenNickName", the key onCreate reads.
     */
    public static Intent createIntent(Context ctx, String chosenNickName) {
        Intent intent = new Intent(ctx, LiveHomepageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chosenNickName", chosenNickName);
        intent.putExtras(bundle);
        return intent;
    }
    /**
     * 加载照片
     */
    final void loadPhotos() {
        // One photo response fills both the banner and the header photo strip; a code other than
        // "0000" only shows a toast.
        appClient.findLivePrivatePhoto(currentUserName(), userName, 1, 11).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PrivatePhotoListData>() {
            @Override
            public void accept(PrivatePhotoListData photoListData) throws Exception {
                if (photoListData == null) {
                    return;
                }
                if ("0000".equals(photoListData.getCode())) {
                    showPhotoBanner(photoListData);
                    showPhotoGrid(photoListData);
                } else {
                    showToast(photoListData.getMessage());
                }
            }
        },new ErrorToastConsumer());
    }

    private void loadReportList() {
        // Called by showReportDialog right after it builds a new dialog. The dialog is shown only
        // when the reasons arrive with code "0000", so a failed load never shows it.
        appClient.queryTipoffContentList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
        .subscribe(new Consumer<LiveReportList>() {
            @Override
            public void accept(LiveReportList liveReportList) {
                if (liveReportList != null) {
                    if ("0000".equals(liveReportList.getCode())) {
                        reportList.clear();
                        reportList.addAll(liveReportList.getData());
                        reportAdapter.notifyDataSetChanged();
                        reportDialog.show();
                    } else {
                        showToast(liveReportList.getMessage());
                    }
                }
            }
        },new ErrorToastConsumer(this));
    }


    /**
     * 短视频
     */
    final void loadShortVideos() {
        // Any code other than "0000" only shows a toast. Errors are ignored, so the video section
        // keeps what it showed.
        appClient.getVideoList(this,currentUserName(), userName, 1, 11, shortVideoListData -> {

            if ("0000".equals(shortVideoListData.getCode())) {
                showShortVideos(shortVideoListData);
            } else {
                showToast(shortVideoListData.getMessage());
            }
        }, throwable -> {

        });
    }

    final void loadDetailInfo() {
        // Makes two independent requests, one for the dating intention and one for the tag labels.
        // Each section is hidden on any other code or on error. Tags are shown for any "0000"
        // response, and the dating intention only when its text is non-empty.
        appClient.findLiveUserHome(this,userName, detailData -> {

            if ("0000".equals(detailData.getCode())) {
                if (!TextUtils.isEmpty(detailData.getData().getDating_intention())) {
                    headerBinding.datingIntentionLayout.setVisibility(View.VISIBLE);
                    headerBinding.datingIntentionTv.setText(detailData.getData().getDating_intention());
                } else {
                    headerBinding.datingIntentionLayout.setVisibility(View.GONE);
                }
            } else {
                headerBinding.datingIntentionLayout.setVisibility(View.GONE);
            }
        }, throwable -> { headerBinding.datingIntentionLayout.setVisibility(View.GONE); });
        appClient.findLiveUserLabelList(this,userName, tagData -> {

            if ("0000".equals(tagData.getCode())) {
                headerBinding.tagLayout.setVisibility(View.VISIBLE);
                TagFlowAdapter adapter = new TagFlowAdapter(this,tagData.getData());
                headerBinding.tagFlowLayout.setAdapter(adapter);
            } else {
                headerBinding.tagLayout.setVisibility(View.GONE);
            }
        }, throwable -> { headerBinding.tagLayout.setVisibility(View.GONE); });
    }

    private String currentUserName() {
        return getUserName();
    }

    /**
     * Opens the login screen with a bottom slide-in animation.
     */
    private void goLogin() {
        Navigator.goLogin(this);
        overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in, com.sylevo.caibo.R.anim.push_bottom_out);
    }

    /**
     * The banner always starts with headUrl, followed by at most ten photos, so up to 11 pages
     * cycle. A new adapter is created for each photo response and bound to the same bannerPhotos
     * list.
     */
    private void showPhotoBanner(PrivatePhotoListData photoListData) {
        bannerPhotos.clear();
        bannerPhotos.add(new PrivatePhotoListData.DataBean(headUrl, "0", "1", getNickName2()));
        if (photoListData.getData() != null) {
            if (photoListData.getData().size() >= 10) {
                bannerPhotos.addAll(photoListData.getData().subList(0, 10));
            } else {
                bannerPhotos.addAll(photoListData.getData());
            }
        }
        bannerAdapter = new PhotoBannerAdapter(bannerPhotos, position -> {

            previewPhoto(bannerPhotos, bannerPhotos.get(position));
        });
        bannerAdapter.setCurrentNick(getNickName2());
        binding.bannerViewPager.setAdapter(bannerAdapter);
        binding.bannerViewPager.setOffscreenPageLimit(5);
        // Because getCount is Integer.MAX_VALUE, starting at size * 1000 leaves room to swipe both
        // ways. That start is a multiple of the size, so it lands on entry 0, the head image: with
        // 4 entries the pager starts at page 4000, and 4000 % 4 = 0.
        binding.bannerViewPager.setCurrentItem(bannerPhotos.size() * 1000, false);
        binding.bannerViewPager.setInterval(5000L);
        binding.bannerIndicator.setIndicatorSize(bannerPhotos.size());
        startBannerAutoScroll();
    }

    /**
     * Rebuilds the horizontal photo strip with up to ten tiles, plus a "more" tile when there are
     * more than ten photos. A null or empty list hides both the title and the strip. photoList
     * keeps the full response list.
     */
    private void showPhotoGrid(PrivatePhotoListData data) {
        if (data.getData() != null && data.getData().size() > 0) {
            headerBinding.picTitleTv.setVisibility(View.VISIBLE);
            headerBinding.picScrollView.setVisibility(View.VISIBLE);
            final List<PrivatePhotoListData.DataBean> photos = data.getData();
            photoList.clear();
            photoList.addAll(photos);
            headerBinding.picContainer.removeAllViews();
            for (int i = 0; i < photos.size() && i < 10; ++i) {
                View rootView = LayoutInflater.from(this).inflate(R.layout.item_homepage_pic, headerBinding.picContainer, false);
                final ImageView iv = rootView.findViewById(R.id.item_homepage_pic_iv);
                ViewStub bluerViewStub = rootView.findViewById(R.id.blurr_view_stub);
                // Display rule for each photo. With look_status "1", the photo is blurred only
                // when its user_nick_name equals getNickName2() and its amount parses to a
                // non-zero number; a photo with another nickname shows plainly. Any other
                // look_status blurs the photo. Blurred photos load as bitmaps so the BlurringView
                // inflated from the stub can use the filled ImageView as its source.
                if ("1".equalsIgnoreCase(photos.get(i).getLook_status())) {
                    if (photos.get(i).getUser_nick_name().equals(getNickName2())) {
                        if (!TextUtils.isEmpty(photos.get(i).getAmount()) && NumberParser.parseIntTrimmed(photos.get(i).getAmount(), 0) != 0) {
                            // 需要付费购买
                            ImageUtils.loadBitmap(iv.getContext(), photos.get(i).getImg_url(), bitmap -> {
                                iv.setImageBitmap(bitmap);
                                BlurringView blurringView = bluerViewStub.inflate().findViewById(R.id.blurring_view);
                                blurringView.setBlurredView(iv);
                                blurringView.invalidate();
                            });
                        } else {
                            // 免费查看
                            ImageUtils.loadRemoteImage(iv.getContext(), photos.get(i).getImg_url(), iv, R.drawable.bg_burn_default, R.drawable.bg_burn_error);
                        }
                    } else {
                        ImageUtils.loadRemoteImage(iv.getContext(), photos.get(i).getImg_url(), iv, R.drawable.bg_burn_default, R.drawable.bg_burn_error);
                    }
                } else {
                    ImageUtils.loadBitmap(iv.getContext(), photos.get(i).getImg_url(), bitmap -> {
                        iv.setImageBitmap(bitmap);
                        BlurringView blurringView = bluerViewStub.inflate().findViewById(R.id.blurring_view);
                        blurringView.setBlurredView(iv);
                        blurringView.invalidate();
                    });
                }
                // position is copied into a final local so each click listener previews the photo
                // it was built for, with its index in the event value.
                final int position = i;
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewPhoto(photos, photos.get(position));
                        logEventWithValue("event_livehomepage_pic_item" + (isAnchor ? "anchor" : "user"), String.valueOf(position));
                    }
                });
                headerBinding.picContainer.addView(rootView);
            }

            // The "more" layout serves both photos and videos. Here only its photo text is shown,
            // and it opens the full photo list for userName, doing nothing while userName is
            // empty.
            if (photos.size() > 10) {
                // 多于10张照片
                View rootView = LayoutInflater.from(this).inflate(R.layout.item_homepage_pic_more, headerBinding.picContainer, false);
                TextView video = rootView.findViewById(R.id.more_video_tv);
                TextView picture = rootView.findViewById(R.id.more_pic_tv);
                video.setVisibility(View.GONE);
                picture.setVisibility(View.VISIBLE);
                picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(userName)) {
                            return;
                        }
                        PrivatePhotoListActivity.start(v.getContext(), userName);
                    }
                });
                headerBinding.picContainer.addView(rootView);
            }
        } else {
            headerBinding.picTitleTv.setVisibility(View.GONE);
            headerBinding.picScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as the photo strip: up to ten thumbnails that play their own video_url, plus a
     * "more" tile that opens VideoListActivity when there are more than ten videos. A null or
     * empty list hides the section.
     */
    private void showShortVideos(ShortVideoListData data) {
        if (data.getData() != null && data.getData().size() > 0) {
            headerBinding.shortVideoTitleTv.setVisibility(View.VISIBLE);
            headerBinding.shortVideoScrollView.setVisibility(View.VISIBLE);
            final List<ShortVideoListData.DataBean> videos = data.getData();
            headerBinding.shortVideoContainer.removeAllViews();
            for (int i = 0; i < videos.size() && i < 10; ++i) {
                View rootView = LayoutInflater.from(this).inflate(R.layout.item_homepage_short_video, headerBinding.shortVideoContainer, false);
                final ImageView iv = rootView.findViewById(R.id.item_homepage_pic_iv);
                ImageUtils.loadRemoteImage(this,videos.get(i).getImg_url(), iv, R.drawable.bg_burn_default, R.drawable.bg_burn_error);
                final int position = i;
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logEventWithValue("event_livehomepage_shortvideo_item" + (isAnchor ? "anchor" : "user"), String.valueOf(position));
                        VideoPlayActivity.start(v.getContext(), videos.get(position).getVideo_url());
                    }
                });
                headerBinding.shortVideoContainer.addView(rootView);
            }

            if (videos.size() > 10) {
                // 多于10个视频
                View rootView = LayoutInflater.from(this).inflate(R.layout.item_homepage_pic_more, headerBinding.shortVideoContainer, false);
                TextView video = rootView.findViewById(R.id.more_video_tv);
                TextView picture = rootView.findViewById(R.id.more_pic_tv);
                video.setVisibility(View.VISIBLE);
                picture.setVisibility(View.GONE);
                video.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(userName)) {
                            return;
                        }
                        startActivity(VideoListActivity.getStartIntent(v.getContext(), userName));
                    }
                });
                headerBinding.shortVideoContainer.addView(rootView);
            }
        } else {
            headerBinding.shortVideoTitleTv.setVisibility(View.GONE);
            headerBinding.shortVideoScrollView.setVisibility(View.GONE);
        }
    }

    private boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * 播放语音
     */
    private void playVoice(String path, final int position, final String time) {
        // A tap while the position is marked as playing stops playback instead of starting it.
        // Otherwise the previous player and countdown are torn down first, so only one clip and
        // one countdown run at a time.
        if (voicePlaying.get(position) != null && voicePlaying.get(position)) {
            stopVoice(position, time);
            return;
        }

        voicePlaying.put(position, true);

        headerBinding.voicePlayIv.setImageResource(R.drawable.app_skill_person_voice_pause);
        // 停止播放之前的语音
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (voiceTimer != null) {
            voiceTimer.dispose();
            voiceTimer = null;
        }
        mediaPlayer = new MediaPlayer();
        // A failing data source is ignored, and a stream that fails to prepare ends in the completion
        // listener. The completion listener, screen-on flag and countdown are still set up.
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // do nothing
        }
        // On completion, stopVoice releases the player and marks the position as not playing, so
        // the next tap starts a new player.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                stopVoice(position, time);
            }
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Quote marks are stripped from the time text before it is parsed. interval starts at tick
        // 0 and take(totalTime) keeps totalTime ticks, so the shown value counts from totalTime
        // down to 1. For a time of 12" it shows 12", 11", then 09" down to 01"; values below 10
        // get a leading zero.
        final int totalTime = NumberParser.parseIntTrimmed(time.replace("\"", ""), 15);
        voiceTimer = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).take(totalTime).map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return totalTime - aLong;
                    }
                }).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {

                        if (aLong < 10) {
                            headerBinding.voiceTimeTv.setText("0" + String.valueOf(aLong) + "\"");
                        } else {
                            headerBinding.voiceTimeTv.setText(String.valueOf(aLong) + "\"");
                        }
                    }
                });
    }

    /**
     * The dialog and its listeners are built once and reused. Only the block text is refreshed on
     * each call, reading the local blacklist so the button offers removal when chosenNickName is
     * already listed. Report closes this dialog and opens the report dialog; block closes it and
     * calls blockUser.
     */
    private AlertDialog buildBlockDialog() {
        if (blockDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this,com.valrovo.expert.R.style.NoBgDialog);
            View rootView = LayoutInflater.from(this).inflate(R.layout.live_homepage_pop_layout, null);
            blockText = rootView.findViewById(R.id.homepage_pop_block_tv);
            builder.setView(rootView);
            blockDialog = builder.create();
            rootView.findViewById(R.id.homepage_space).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    blockDialog.dismiss();
                }
            });
            rootView.findViewById(R.id.homepage_pop_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    blockDialog.dismiss();
                }
            });
            rootView.findViewById(R.id.homepage_pop_report_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logHdEvent("chat_livehomepage_report");
                    blockDialog.dismiss();
                    showReportDialog();
                }
            });
            blockText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logHdEvent("chat_livehomepage_blacklist");
                    blockDialog.dismiss();
                    blockUser();
                }
            });
        }
        if (AppUtils.isBlacklisted(this, chosenNickName, currentUserName())) {
            blockText.setText("从黑名单中移除");
        } else {
            blockText.setText("加入黑名单");
        }
        return blockDialog;
    }

    /**
     * While reportList is empty, including after a failed load, each call builds a new dialog and
     * adapter and lets loadReportList show the dialog. Once reasons are loaded, later calls reuse
     * and show the existing dialog. The adapter shares reportList, so a selected position maps
     * straight back to its reason text.
     */
    private void showReportDialog() {
        if (reportDialog == null || reportList.size() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this,com.valrovo.expert.R.style.NoBgDialog );
            View rootView = LayoutInflater.from(this).inflate(R.layout.live_report_layout, null);
            builder.setView(rootView);
            reportDialog = builder.create();
            rootView.findViewById(R.id.report_space).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportDialog.dismiss();
                }
            });
            rootView.findViewById(R.id.report_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportDialog.dismiss();
                }
            });
            reportAdapter = new ReportAdapter(reportList, new ReportAdapter.ReportListener() {
                @Override
                public void onReportSelected(int position) {

                    reportUser(reportList.get(position).getContent());
                    reportDialog.dismiss();
                }
            });
            RecyclerView recyclerView = rootView.findViewById(R.id.report_recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            DividerDecoration dividerDecoration = new DividerDecoration(this, 0);
            dividerDecoration.setColor(R.color.color_f1f1f1);
            recyclerView.addItemDecoration(dividerDecoration);
            recyclerView.setAdapter(reportAdapter);
            loadReportList();
        } else {
            reportDialog.show();
        }
    }

    /**
     * Stops scrolling and disposes any pending start, then restarts auto-scroll with 3000 after a
     * 2000 ms delay. It is called on each photo response and each app bar expansion, and at most
     * one delayed start is pending at a time.
     */
    private void startBannerAutoScroll() {
        if (binding.bannerViewPager == null) {
            return;
        }
        binding.bannerViewPager.stopAutoScroll();
        if (autoScrollTimer != null) {
            autoScrollTimer.dispose();
        }
        autoScrollTimer = Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // The delayed callback can arrive after finish(), so it checks isFinishing
                        // before touching the pager.
                        if (!isFinishing()) {
                            binding.bannerViewPager.startAutoScroll(3000);
                        }
                    }
                });
    }

    /**
     * Uses the same extras as createIntent but starts the activity directly from the given
     * context.
     */
    public static void launch(Context context, String nickName) {
        Intent intent = new Intent(context, LiveHomepageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chosenNickName", nickName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 停止播放语音
     */
    private void stopVoice(int position, String time) {
        voicePlaying.put(position, false);
        headerBinding.voicePlayIv.setImageResource(R.drawable.app_skill_person_voice_play);
        headerBinding.voiceTimeTv.setText(time);
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        if (voiceTimer != null) {
            voiceTimer.dispose();
            voiceTimer = null;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Called from onCreate when a "jmsId" extra is present and the viewer is logged in; the
     * response body is ignored.
     */
    private void markMessageRead(String messageId) {
        appClient.updateUserJmsType(currentUserName(), messageId).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseStatus>() {

            @Override
            public void accept(BaseStatus baseStatus) {
            }
        },new ErrorToastConsumer(this));
    }

    /**
     * HomepageDataConsumer calls this once per activity instance, guarded by firstLoad.
     */
    final void trackHomepageView(String userName) {
        logHdEvent("homepage");
    }

    @Override
    public void finish() {

        // When fromSource is 1, leaving this page also starts BallHomeTabActivity.
        if (1 == fromSource) {
            startActivity(BallHomeTabActivity.getStartIntent(this));
        }
        super.finish();
    }

    /**
     * Passes every photo URL, plus the index of the entry whose img_id matches dataBean's id,
     * compared case-insensitively. With an empty id or no match the preview opens at index 0; with
     * duplicate ids the last match wins and the look event is logged once per match.
     */
    protected void previewPhoto(List<PrivatePhotoListData.DataBean> photos, PrivatePhotoListData.DataBean dataBean) {
        ArrayList<String> urls = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < photos.size(); ++i) {
            urls.add(photos.get(i).getImg_url());
            if (!TextUtils.isEmpty(dataBean.getImg_id()) && dataBean.getImg_id().equalsIgnoreCase(photos.get(i).getImg_id())) {
                index = i;
                logHdEventWithValue("chat_livehomepage_look_photo", userName);
            }
        }
        PicPreviewListActivity.launch(this, urls, index);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.page_gift_title) {
            logEvent("event_livehomepage_gift" + (isAnchor ? "anchor" : "user"));
            logHdEvent("chat_livehomepage_gift");
            startActivity(GiftActivity.createIntent(v.getContext(), userName));
            return;
        }

        // Clicks on the visitor title or container only log an event.
        if (id == R.id.page_visitor_title || id == R.id.visitor_ll) {

            headerBinding.visitorMoreView.getVisibility();
            logEvent("event_livehomepage_visitor");
            return;
        }
        if (id == R.id.homepage_return_iv) {
            logHdEvent("chat_livehomepage_close");
            logEvent("event_livehomepage_close" + (isAnchor ? "anchor" : "user"));
            finish();
        } else if (id == R.id.homepage_edit_iv) {
            logEvent("event_livehomepage_completeinfo");
        } else if (id == R.id.homepage_more_iv) {
            // The block/report menu opens only for logged-in viewers; anyone else is sent to
            // login.
            if (!isLoggedIn()) {
                goLogin();
            } else {
                AlertDialog dialog = buildBlockDialog();
                dialog.show();
            }
        } else if (id == R.id.homepage_fansNum_ll) {
            logEvent("event_livehomepage_fans" + (isAnchor ? "anchor" : "user"));
        } else if (id == R.id.homepage_attentionNum_ll) {
            logEvent("event_livehomepage_attention" + (isAnchor ? "anchor" : "user"));
        } else if (id == R.id.fans_more_layout) {
            if (!isLoggedIn()) {
                goLogin();
            } else {
                logEvent("event_livehomepage_fanssupport" + (isAnchor ? "anchor" : "user"));
            }
        } else if (id == R.id.about_attention_iv) {
            if (!isLoggedIn()) {
                goLogin();
            } else {
                // Follow acts on chosenNickName, so an empty nickname from the intent makes this
                // button do nothing.
                if (!TextUtils.isEmpty(chosenNickName)) {
                    logEvent("event_livehomepage_attention_other" + (isAnchor ? "anchor" : "user"));
                    logHdEventWithValue("event_livehomepage_attention", userName);
                    toggleAttention(chosenNickName);
                }
            }
        } else if (id == R.id.homepage_go_letter) {
            if (!isLoggedIn()) {
                goLogin();
            } else {
                if (!TextUtils.isEmpty(chosenNickName)) {
                    logEvent("event_livehomepage_message" + (isAnchor ? "anchor" : "user"));

                    logHdEventWithValue("event_livehomepage_message", userName);
                }
            }
        } else if (id == R.id.homepage_go_service) {
            // The service event is logged first, and logged-out viewers are then sent to login.
            logHdEvent("chat_livehomepage_service");
            if (!isLoggedIn()) {
                goLogin();
            }
        } else if (id == R.id.pic_title) {
            logEvent("event_livehomepage_pic_title");
            if (!TextUtils.isEmpty(userName)) {
                PrivatePhotoListActivity.start(v.getContext(), userName);
            }
        } else if (id == R.id.short_video_title) {
            logEvent("event_livehomepage_shortvideo_title");
            if (!TextUtils.isEmpty(userName)) {
                startActivity(VideoListActivity.getStartIntent(v.getContext(), userName));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_homepage);
        // getExtras() is used without a null check, so this activity must be started with an
        // extras bundle, as createIntent and launch provide. A missing nickname key yields an
        // empty string.
        chosenNickName = getIntent().getExtras().getString("chosenNickName", "");
        binding.titleTv.setText(chosenNickName);
        // On the viewer's own profile the edit icon shows and the more menu and bottom bar hide.
        // The list's bottom margin follows the same rule: 0 on one's own profile, 65dp otherwise
        // so the list clears the bottom bar.
        if (getNickName2().equals(chosenNickName)) {
            binding.editIv.setVisibility(View.VISIBLE);
            binding.moreIv.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.editIv.setVisibility(View.GONE);
            binding.moreIv.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.recyclerView.getLayoutParams();
        params.bottomMargin = getNickName2().equals(chosenNickName) ? 0 : DisplayUtils.dpToPxRounded(65);
        binding.recyclerView.setLayoutParams(params);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        crazyLiveAdapter = new CrazyLiveAdapter(this,feedList);
        // The header is inflated with the application context and added to
        // HeaderViewRecyclerAdapter, which wraps CrazyLiveAdapter so the profile header scrolls
        // together with the feed rows.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(CaiboApp.getInstance().getApplicationContext()), R.layout.live_homepage_header, binding.recyclerView, false);
        headerAdapter = new HeaderViewRecyclerAdapter(crazyLiveAdapter);
        headerAdapter.addHeaderView(headerBinding.getRoot());
        binding.recyclerView.setAdapter(headerAdapter);
        // Gifts use a 4-column grid, and GiftAdapter caps the count at 8, so at most two full rows
        // appear.
        headerBinding.giftRecyclerView.setLayoutManager(new GridLayoutManager(headerBinding.giftRecyclerView.getContext(), 4));
        giftAdapter = new GiftAdapter(giftList,new GiftAdapter.GiftListener() {
            @Override
            public void onGiftSelected() {
                logEvent("event_livehomepage_gift" + (isAnchor ? "anchor" : "user"));

            }
        });
        headerBinding.giftRecyclerView.setAdapter(giftAdapter);
        headerBinding.nickNameTv.setText(chosenNickName);
        headerBinding.fansNumTv.getPaint().setFakeBoldText(true);
        headerBinding.attentionNumTv.getPaint().setFakeBoldText(true);
        binding.titleTv.getPaint().setFakeBoldText(true);
        headerBinding.shortVideoTitleTv.setOnClickListener(this);
        headerBinding.picTitleTv.setOnClickListener(this);
        headerBinding.giftTitleTv.setOnClickListener(this);
        headerBinding.visitorContainer.setOnClickListener(this);
        headerBinding.visitorTitleTv.setOnClickListener(this);
        binding.goLetterLayout.setOnClickListener(this);
        binding.goServiceLayout.setOnClickListener(this);
        binding.returnIv.setOnClickListener(this);
        binding.editIv.setOnClickListener(this);
        binding.moreIv.setOnClickListener(this);
        headerBinding.fansNumLayout.setOnClickListener(this);
        headerBinding.attentionNumLayout.setOnClickListener(this);
        headerBinding.fansMoreLayout.setOnClickListener(this);
        if (chosenNickName.equals(getNickName2())) {
            headerBinding.giveVipView.setVisibility(View.GONE);
        } else {
            headerBinding.giveVipView.setVisibility(View.GONE);
        }
        headerBinding.giveVipView.setOnClickListener(view -> {
            logEvent("event_person_home_give_vip");
            if (!isLogin()) {
                goLogin();
            }
        });
        binding.attentionTv.setOnClickListener(this);
        // When the app bar expands, banner auto-scroll restarts and the non-black close and more
        // icons are used. When it collapses, auto-scroll stops and the black icons are used.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {

                if (state == AppBarState.EXPANDED) {
                    // 展开
                    startBannerAutoScroll();
                    binding.returnIv.setImageResource(R.drawable.app_homepage_close);
                    binding.moreIv.setImageResource(R.drawable.icon_homepage_more);
                } else if (state == AppBarState.COLLAPSED) {
                    // 收缩
                    if (binding.bannerViewPager != null) {
                        binding.bannerViewPager.stopAutoScroll();
                    }
                    binding.returnIv.setImageResource(R.drawable.app_homepage_close_black);
                    binding.moreIv.setImageResource(R.drawable.icon_homepage_more_black);
                }
            }
        });
        String messageId = getIntent().getExtras().getString("jmsId", "");
        // Bundle.getInt returns 0 when "key_from" is absent, so only an explicit 1 triggers the
        // redirect in finish().
        fromSource = getIntent().getExtras().getInt("key_from");
        if (!TextUtils.isEmpty(messageId) && isLogin()) {
            markMessageRead(messageId);
        }
        // throttleFirst drops repeat taps within 800 ms of an accepted one. A call goes ahead only
        // when answer is "1" and callStatus is VIDEO, and reportVideoCall runs only while no
        // LiveActivity is active.
        RxView.clicks(binding.videoCallLayout).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> {

            if (!isLoggedIn()) {
                goLogin();
            } else {
                if ("1".equals(answer) && callStatus == CallStatus.VIDEO) {
                    logEvent("event_livehomepage_video_call" + (isAnchor ? "anchor" : "user"));
                    if (!ActivityStack.isActive(LiveActivity.class)) {
                        reportVideoCall();
                    }
                }
            }
        });
        binding.bannerIndicator.setNormalBitmap(LotteryViews.decodeRawBitmap(this, R.drawable.icon_homepage_dot_on)).setSelectedBitmap(LotteryViews.decodeRawBitmap(this, R.drawable.icon_homepage_dot_off));
        binding.bannerIndicator.setLeftMargin(DisplayUtils.dpToPxRounded(8));
        binding.bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                if (binding.bannerIndicator != null) {
                    binding.bannerIndicator.setSelectedPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        serviceValue = PreferenceHelper.getString2(this, "key_service_value");
        // isAnchor is true only when the stored value is 1; a missing value counts as 0.
        isAnchor = 1 == PreferenceHelper.getIntOrDefault(this, "change_status", 0);
        logHdEventWithValue("chat_enter_livehomepage", currentUserName());
        // loadHomepage runs last, so the adapters, bindings and listeners that
        // HomepageDataConsumer uses already exist.
        loadHomepage();
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending auto-scroll start and calls release on the banner adapter, which
        // drops its listener, so pages still held by the pager stop reporting clicks to
        // previewPhoto.
        super.onDestroy();
        logEvent("event_livehomepage_finish");
        if (autoScrollTimer != null) {
            autoScrollTimer.dispose();
        }
        if (bannerAdapter != null) {
            bannerAdapter.release();
            bannerAdapter = null;
        }
        // Ends a voice intro still playing and its countdown.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (voiceTimer != null) {
            voiceTimer.dispose();
        }
    }

    /**
     * 退出直播间的结果
     */
    @Subscribe
    public void onExitLiveEvent(FlagHolder event) {
        // Acts only while this activity is resumed. An enabled event runs reportVideoCall 500 ms
        // later on the main thread; any other event shows a failure toast.
        if (resumed) {
            if (event.isEnabled()) {
                Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {

                        reportVideoCall();
                    }
                });

            } else {
                showToast("退出当前直播间失败，无法开启");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Auto-scroll stops once the activity is no longer visible. It restarts only through
        // startBannerAutoScroll, on the next photo response or app bar expansion.
        if (binding.bannerViewPager != null) {
            binding.bannerViewPager.stopAutoScroll();
        }
    }

    /**
     * Lists report reasons from the list it was given, which is the activity's reportList, and
     * passes the clicked adapter position to the listener.
     */
    static class ReportAdapter extends DataBoundAdapter<LiveReportItemBinding> {

        private ArrayList<LiveReportList.DataBean> reports = new ArrayList<>();
        private ReportListener listener;

        interface ReportListener {
            void onReportSelected(int position);
        }

        public ReportAdapter(ArrayList<LiveReportList.DataBean> reports, ReportListener listener) {
            super(R.layout.live_report_item);
            this.reports = reports;
            this.listener = listener;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<LiveReportItemBinding> holder, final int position) {
            LiveReportList.DataBean dataBean = reports.get(position);
            holder.binding.contentTv.setText(dataBean.getContent());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReportSelected(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            if (reports == null || reports.isEmpty()) {
                return 0;
            }
            return reports.size();
        }
    }

    static class GiftAdapter extends DataBoundAdapter<ItemHomepageGiftBinding> {

        private ArrayList<LiveHomepageBean.DataBean.GiftBean> gifts = new ArrayList<>();
        private GiftListener listener;

        public interface GiftListener {
            void onGiftSelected();
        }

        public GiftAdapter(ArrayList<LiveHomepageBean.DataBean.GiftBean> gifts, GiftListener listener) {
            super(R.layout.item_homepage_gift);
            this.gifts = gifts;
            this.listener = listener;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemHomepageGiftBinding> holder, int position) {
            LiveHomepageBean.DataBean.GiftBean gift = gifts.get(position);
            ImageUtils.loadRemoteImage(holder.binding.giftIv.getContext(), gift.getImage(), holder.binding.giftIv, R.drawable.ic_head_default, -1);
            // Each cell shows the gift image and its sum with an x prefix, e.g. a sum of 5 shows
            // "x5".
            holder.binding.giftCountTv.setText("x" + gift.getSum());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGiftSelected();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Caps the grid at 8 cells: 3 gifts give 3 cells, 12 gifts give 8, and a null or empty
            // list gives 0.
            if (gifts == null || gifts.isEmpty()) {
                return 0;
            } else if (gifts.size() < 8) {
                return gifts.size();
            }
            return 8;
        }
    }

    /**
     * Supplies the rows below the profile header, one item_crazylive row per entry in the feed
     * list it was given.
     */
    public static class CrazyLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private ArrayList<LiveHomepageBean.DataBean.FeedBean> feeds = new ArrayList<>();

        static class FeedViewHolder extends RecyclerView.ViewHolder {
            FeedViewHolder(View itemView) {
                super(itemView);
            }
        }

        public CrazyLiveAdapter(Context context, ArrayList<LiveHomepageBean.DataBean.FeedBean> feeds) {
            this.context = context;
            this.feeds = feeds;
        }

        @Override
        public int getItemCount() {
            if (feeds == null || feeds.isEmpty()) {
                return 0;
            }
            return feeds.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_crazylive, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        }
    }

    /**
     * Endless pager over the banner list. getCount reports Integer.MAX_VALUE for any non-empty
     * list, and each page maps back with position % size; with 3 photos, page 3001 shows entry 1.
     * Pages are inflated fresh and removed on destroy, and they follow the same blur rules as the
     * photo strip, comparing against currentNick.
     */
    private static class PhotoBannerAdapter extends PagerAdapter {

        private String currentNick = "";
        private ArrayList<PrivatePhotoListData.DataBean> photos = new ArrayList<>();
        private BannerListener listener;

        public PhotoBannerAdapter(ArrayList<PrivatePhotoListData.DataBean> photos,
                                  BannerListener listener) {
            this.photos = photos;
            this.listener = listener;
        }

        /**
         * After release, banner clicks do nothing because the click handler checks the listener
         * for null.
         */
        public void release() {
            if (listener != null) {
                listener = null;
            }
        }

        @Override
        public int getCount() {
            if (photos == null || photos.size() == 0) {
                return 0;
            }
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.homepage_item_banner, container, false);
            ViewStub stub = rootView.findViewById(R.id.blurr_view_stub);
            ImageView banner = rootView.findViewById(R.id.banner_iv);
            // innerPosition is also the index reported on click, so previewPhoto gets an index
            // into bannerPhotos rather than the large pager position.
            int innerPosition = photos.size() == 0 ? 0 : position % photos.size();
            PrivatePhotoListData.DataBean dataBean = photos.get(innerPosition);
            if ("1".equalsIgnoreCase(dataBean.getLook_status())) {
                if (dataBean.getUser_nick_name().equals(currentNick)) {
                    if (!TextUtils.isEmpty(dataBean.getAmount()) && NumberParser.parseIntTrimmed(dataBean.getAmount(), 0) != 0) {
                        // 需要付费购买
                        ImageUtils.loadBitmap(banner.getContext(), dataBean.getImg_url(), bitmap -> {
                            banner.setImageBitmap(bitmap);
                            BlurringView blurringView = stub.inflate().findViewById(R.id.blurring_view);
                            blurringView.setBlurredView(banner);
                            blurringView.invalidate();
                        });
                    } else {
                        // 免费查看
                        ImageUtils.loadRemoteImage(banner.getContext(), dataBean.getImg_url(), banner, R.drawable.bg_burn_default, R.drawable.bg_burn_error);
                    }
                } else {
                    ImageUtils.loadRemoteImage(banner.getContext(), dataBean.getImg_url(), banner, R.drawable.bg_burn_default, R.drawable.bg_burn_error);
                }
            } else {
                ImageUtils.loadBitmap(banner.getContext(), dataBean.getImg_url(), bitmap -> {
                    banner.setImageBitmap(bitmap);
                    BlurringView blurringView = stub.inflate().findViewById(R.id.blurring_view);
                    blurringView.setBlurredView(banner);
                    blurringView.invalidate();
                });
            }

            final int pos = innerPosition;
            banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBannerSelected(pos);
                    }
                }
            });

            container.addView(rootView);
            return rootView;
        }

        public void setCurrentNick(String name) {
            this.currentNick = name;
        }

        private interface BannerListener {
            void onBannerSelected(int position);
        }
    }
}
