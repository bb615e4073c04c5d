/*
 * Shows a full-screen draw-feed ad between short videos and turns a vertical swipe into a jump to
 * VideoActivity. onCreate reads the launch extras and, by kind, gets the neighbouring videos: a
 * list from the intent for "-11", an id string from the server for "-10", the string cached in
 * CaiboApp.appFlavor for "-9", or a page of videos for any other kind. dispatchTouchEvent compares
 * the down and up Y positions with a 100dp threshold and uses whichever of these sources is filled
 * to choose the next VideoActivity launch. An ad is requested on every resume unless the ad
 * manager is absent or a stored flag is set.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityDrawFeedBinding;
import com.sylevo.cp365.caibodata.HDVideoListData;

import app.util.ScreenAdUtil;

import ad.AdManager;

import app.util2.DisplayUtils;
import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.NetworkUtils2;
import app.common.ExpertHelper;

public class DrawFeedActivity extends BaseStaticsActivity implements View.OnClickListener {

    private ActivityDrawFeedBinding binding;
    private List<HDVideoListData.DataBean> videos = new ArrayList<>();

    /**
     * Index into videos or itemList, taken from curPosition. It is -1 when the extra is absent.
     */
    private int position;
    /**
     * From curCount, -1 when absent. startWithVideo passes -2, so it clears the -1 guard in
     * loadVideoList.
     */
    private int count;
    private String expertName = "";
    private int type;
    private String otherId;
    private String kind;


    private int currentPage;         //当前列表页码

    /**
     * Gates every swipe branch in dispatchTouchEvent.
     */
    private boolean canSwipe = true;

    /**
     * Y positions of the last ACTION_DOWN and ACTION_UP, compared to tell an up swipe from a down
     * swipe.
     */
    private float downY;
    private float upY;
    /**
     * Entries have the form "blogId,videoId", split from the ';'-separated id string.
     */
    private String[] videoIds;

    /**
     * Stays -1 until the current "blogId,videoId" pair is found in videoIds.
     */
    private int videoIndex = -1;
    private String videoId;         //视频id
    private String blogId;          //博文id
    /**
     * Rows from the launching intent, each holding a "VIDEO_ID" value. Used only for kind "-11".
     */
    private ArrayList<HashMap<String, Object>> itemList;


    private TTAdNative adNative;

    /**
     * Starts VideoActivity, not this class, with curPosition and curCount both set to 0.
     */
    public static void startVideoActivity(Context context, String expertName, int type, String otherId, String kind, String videoId, String blogId) {
        Intent intent = new Intent(context, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("expertName", expertName);
        bundle.putInt("type", type);
        bundle.putString("otherId", otherId);
        bundle.putString("kind", kind);
        bundle.putString("videoId", videoId);
        bundle.putString("blogId", blogId);
        bundle.putInt("curPosition", 0);
        bundle.putInt("curCount", 0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Used for kind "-11". curCount is not set, so count stays -1, but this kind never reaches
     * loadVideoList.
     */
    public static void startWithList(Context context, String kind, ArrayList<HashMap<String, Object>> list, int currentPosition) {
        Intent intent = new Intent(context, DrawFeedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        bundle.putSerializable("list", list);
        bundle.putInt("curPosition", currentPosition);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startWithVideo(Context context, String kind, String expertName, String videoId, int currentPosition, int page) {
        Intent intent = new Intent(context, DrawFeedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        bundle.putString("expertName", expertName);
        bundle.putString("videoId", videoId);
        bundle.putInt("curPosition", currentPosition);
        bundle.putInt("curCount", -2);
        bundle.putInt("currentPage", page);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * The first source with data wins: a non-empty videos list, then kind "-10"/"-9" with
     * videoIds, then kind "-11" with itemList.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            upY = ev.getY();
            // Travel threshold of 100dp in pixels. For example, down at 300 and up at 700 with a
            // 300px threshold counts as a downward swipe.
            int dist = DisplayUtils.dpToPxRounded(100);
            if (videos.size() > 0 && canSwipe) {
                if (upY - downY > dist) {
                    if (position >= 0 && position < videos.size()) {
                        finish();
                        overridePendingTransition(R.anim.video_push_bottom_in, R.anim.push_bottom_out);
                        // Both swipe directions launch the same position. Only the transition
                        // animations differ.
                        VideoActivity.startDrawFeed(DrawFeedActivity.this, kind, expertName, videos.get(position).getID(), position, currentPage);
                    } else {
                        showToast("没有更多短视频啦~");
                    }
                } else if (downY - upY > dist) {
                    if (position < videos.size()) {
                        finish();
                        overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in, R.anim.video_push_bottom_out);
                        VideoActivity.startDrawFeed(DrawFeedActivity.this, kind, expertName, videos.get(position).getID(), position, currentPage);
                    } else {
                        showToast("没有更多短视频啦~");
                    }
                } else {
                    // A move under the threshold goes through normal dispatch. A handled swipe
                    // also reaches super at the end of the method.
                    return super.dispatchTouchEvent(ev);
                }
            } else if (("-10".equals(kind) || "-9".equals(kind)) && canSwipe) {
                if (upY - downY > dist) {
                    if (videoIds != null && videoIndex >= 0 && videoIndex < videoIds.length) {
                        finish();
                        overridePendingTransition(R.anim.video_push_bottom_in, R.anim.push_bottom_out);
                        // Field 0 of the entry is the blog id and field 1 the video id. Kind "-9"
                        // is passed so the next screen reuses the cached id string.
                        VideoActivity.startExpertVideo(DrawFeedActivity.this, expertName, type, otherId, "-9", videoIds[videoIndex].split(",")[1], videoIds[videoIndex].split(",")[0]);
                    } else {
                        showToast("没有更多短视频啦~");
                    }
                } else if (downY - upY > dist) {
                    // The analytics event is logged only for an upward swipe, before the bounds
                    // check.
                    logHdEventWithValue("community_video_detail_next", userRole);
                    // Requires videoIndex > 0, so at index 0 an upward swipe only shows the toast.
                    if (videoIds != null && videoIndex < videoIds.length && videoIndex > 0) {
                        finish();
                        overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in, R.anim.video_push_bottom_out);
                        VideoActivity.startExpertVideo(DrawFeedActivity.this, expertName, type, otherId, "-9", videoIds[videoIndex].split(",")[1], videoIds[videoIndex].split(",")[0]);
                    } else {
                        showToast("没有更多短视频啦~");
                    }
                } else {
                    return super.dispatchTouchEvent(ev);
                }
            } else if ("-11".equals(kind) && canSwipe) {
                if (upY - downY > dist) {
                    if (position >= 0) {
                        finish();
                        overridePendingTransition(R.anim.video_push_bottom_in, R.anim.push_bottom_out);
                        // The whole itemList is handed on with the current position.
                        VideoActivity.startVideoList(DrawFeedActivity.this, kind, itemList, position);
                    } else {
                        showToast("没有更多短视频啦~");
                    }
                } else if (downY - upY > dist) {
                    // Only the upper bound is checked here.
                    if (position < itemList.size()) {
                        finish();
                        overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in, R.anim.video_push_bottom_out);
                        VideoActivity.startVideoList(DrawFeedActivity.this, kind, itemList, position);
                    } else {
                        showToast("没有更多短视频啦~");
                    }
                } else {
                    return super.dispatchTouchEvent(ev);
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The shared state is cleared after the close, the same as the back icon does.
        clearVideoState();
    }

    /**
     * Clears the id string cached for "-9" screens and VideoActivity's static viewCount.
     */
    private void clearVideoState() {
        CaiboApp.getInstance().appFlavor = null;
        VideoActivity.viewCount = 0;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            clearVideoState();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        type = extras.getInt("type", 0);
        otherId = extras.getString("otherId");
        kind = extras.getString("kind");
        expertName = extras.getString("expertName", "");
        videoId = extras.getString("videoId");

        blogId = extras.getString("blogId");

        // Both default to -1, which makes loadVideoList return early.
        position = extras.getInt("curPosition", -1);
        count = extras.getInt("curCount", -1);

        currentPage = extras.getInt("currentPage", -1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_draw_feed);

        // Keeps the screen on while this activity's window is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.ivBack.setOnClickListener(this);

        if ("-11".equals(kind)) {
            itemList = (ArrayList) extras.getSerializable("list");
            // Takes the id from the row at position. If that row has no "VIDEO_ID", String.valueOf
            // gives "null".
            videoId = String.valueOf(itemList.get(position).get("VIDEO_ID"));
        } else {
            loadVideoList(kind);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each resume requests a new ad, and each successful render adds
        // one more view.
        loadAd(kind, videoId);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void loadAd(String kind, String videoId) {
        float screenWidth = ScreenAdUtil.getScreenWidthDp(this);
        float screenHeight = ScreenAdUtil.dpToPx(this, ScreenAdUtil.getScreenHeightPx(this));
        // Asks for a single ad sized to the screen, with deep links supported.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ExpertHelper.getInterstitialAdId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(screenWidth, screenHeight)
                .setImageAcceptedSize(640, 320)
                .build();
        // Returns before any request when no ad manager exists or the stored
        // "share_pre_vip_statue" flag is true.
        if (AdManager.getAdManager() == null || NetworkUtils2.getBoolean(this, "share_pre_vip_statue", false)) {
            return;
        }
        adNative = AdManager.getAdManager().createAdNative(this);
        adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger.logMessage("load error : " + i + ", " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null result is ignored, and nothing is added to the container.
                if (list == null || list.size() == 0) {
                    return;
                }
                for (TTNativeExpressAd ad : list) {
                    ad.setCanInterruptVideoPlay(true);
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            logHdEvent("drawfeed_video_click");
                            Logger.logMessage("ad........0000" + i);
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            Logger.logMessage("ad........1111" + i);
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            Logger.logMessage("ad........2222" + i);
                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {
                            Logger.logMessage("ad........3333" + v + "...." + v1);
                            // Index 0 puts the ad first in the container's child order, so the
                            // other children draw over it.
                            binding.adContainer.addView(view, 0);
                        }
                    });
                    // render() starts the rendering that later reports to the listener above.
                    ad.render();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void loadVideoList(String kind) {
        // Without curPosition or curCount no neighbours are loaded, and swipes fall back to normal
        // dispatch.
        if (position == -1 || count == -1) {
            return;
        }
        // For "-10", type decides which request argument is filled: 0 or 1 pass type in the last
        // slot, 2 passes "1" first, 3 passes "2" in the fourth slot, and 4 adds otherId.
        if ("-10".equals(kind)) {
            if (0 == type || 1 == type) {
                appClient.getExpertVideoIds(this, getUserName(), "", "", "", "", String.valueOf(type), data -> {
                    if ("0000".equals(data.getCode())) {
                        // The raw id string is cached app-wide so a later "-9" screen can read it
                        // without a request.
                        CaiboApp.getInstance().appFlavor = data.getData();
                        // Example: the data "11,a;12,b" with blogId 12 and videoId b gives
                        // ["11,a","12,b"] and videoIndex 1. With no match, videoIndex stays -1.
                        videoIds = data.getData().split(";");
                        for (int i = 0; i < videoIds.length; i++) {
                            if ((blogId + "," + videoId).equals(videoIds[i])) {
                                videoIndex = i;
                                break;
                            }
                        }
                    }
                }, error -> {

                });
            } else if (2 == type) {
                appClient.getExpertVideoIds(this, getUserName(), "1", "", "", "", "", data -> {
                    if ("0000".equals(data.getCode())) {
                        CaiboApp.getInstance().appFlavor = data.getData();
                        videoIds = data.getData().split(";");
                        for (int i = 0; i < videoIds.length; i++) {
                            if ((blogId + "," + videoId).equals(videoIds[i])) {
                                videoIndex = i;
                                break;
                            }
                        }
                    }
                }, error -> {
                });
            } else if (3 == type) {
                appClient.getExpertVideoIds(this, getUserName(), "", "", "", "2", "", data -> {
                    if ("0000".equals(data.getCode())) {
                        CaiboApp.getInstance().appFlavor = data.getData();
                        videoIds = data.getData().split(";");
                        for (int i = 0; i < videoIds.length; i++) {
                            if ((blogId + "," + videoId).equals(videoIds[i])) {
                                videoIndex = i;
                                break;
                            }
                        }
                    }
                }, error -> {
                });
            } else if (4 == type) {
                appClient.getExpertVideoIds(this, getUserName(), "", "", otherId, "2", "", data -> {
                    if ("0000".equals(data.getCode())) {
                        CaiboApp.getInstance().appFlavor = data.getData();
                        videoIds = data.getData().split(";");
                        for (int i = 0; i < videoIds.length; i++) {
                            if ((blogId + "," + videoId).equals(videoIds[i])) {
                                videoIndex = i;
                                break;
                            }
                        }
                    }
                }, error -> {
                });
            }
        } else if ("-9".equals(kind)) {
            // Relies on the string cached by an earlier "-10" load. If none exists, videoIndex
            // stays -1.
            String storedIds = CaiboApp.getInstance().appFlavor;
            if (storedIds == null) {
                return;
            }
            videoIds = storedIds.split(";");
            for (int i = 0; i < videoIds.length; i++) {
                if ((blogId + "," + videoId).equals(videoIds[i])) {
                    videoIndex = i;
                    break;
                }
            }
        } else {
            // Other kinds fetch page currentPage with 20 items and replace videos entirely.
            appClient.getHDVideoList(this, getUserName(), expertName, kind, String.valueOf(currentPage), "20", data -> {
                if ("0000".equals(data.getCode()) && data.getData() != null) {
                    videos.clear();
                    videos.addAll(data.getData());
                } else {
                    showToast(data.getMessage());
                }
            }, error -> {
                showToast("获取视频列表失败");
            });
        }
    }
}
