/*
 * Shows a small draggable video window above other apps and reacts to taps, drags, EventBus events
 * and room messages. onCreate inflates the layout into a WindowManager overlay anchored
 * bottom-right, then wires the buttons and a transparent touch layer over the preview area; that
 * order matters because initViews reads floatView. playState starts at 1 and is set to 4 only by
 * showPreview. It decides which ItemDetail id the close button and taps post before the service
 * stops itself. Bound clients reach the instance through LocalBinder, and onDestroy removes the
 * overlay and unregisters both listeners.
 */
package com.sylevo.caibo.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util2.DisplayUtils;

import delay.DelayUtil;

import com.tencent.liteav.message.TxMessageCenter;
import com.tencent.liteav.message.TxMessageListener;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.LiveObsActivity;
import com.sylevo.cp365.ui.activity.ObsFullScreenActivity;

import app.event.ItemDetail;

import render.RenderManager;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class FloatVideoWindowService extends Service implements TxMessageListener {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private LayoutInflater layoutInflater;
    private View floatView;
    private int currentRawX;
    private int currentRawY;
    private int dragStartRawX;
    private int dragStartRawY;

    private RelativeLayout previewContainer, voiceContainer, videoRoot, liveOverView;
    private ImageView fullscreenButton, closeButton;
    private TextView voiceTimeText;

    private int upRawX, upRawY;
    private int downRawX, downRawY;

    private boolean isDragging;

    private int playState = 1;

    private int sourceType = 1;
    private String fullScreenUrl = "";
    private String fullScreenTitle = "";

    private String roomId;
    private String anchorName;
    private String streamUrl;

    /**
     * Uses the application overlay type from Android O on and the older system alert type before
     * it. The flags keep the window from taking input focus and let touches outside it reach the
     * windows below, so the app behind stays usable. The size wraps the inflated content.
     */
    private WindowManager.LayoutParams createLayoutParams() {

        layoutParams = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.RGBA_8888;

        return layoutParams;
    }


    private void initViews() {
        liveOverView = floatView.findViewById(R.id.live_over);
        voiceTimeText = floatView.findViewById(R.id.voice_time);
        voiceContainer = floatView.findViewById(R.id.small_size_voice);
        previewContainer = floatView.findViewById(R.id.small_size_preview);
        videoRoot = floatView.findViewById(R.id.video_root);
        closeButton = floatView.findViewById(R.id.close);
        fullscreenButton = floatView.findViewById(R.id.fullscreen);

        // Close reports the current state before stopping: states 1 and 3 post ItemDetail id 0,
        // state 4 posts id 10, and any other state stops without posting.
        closeButton.setOnClickListener(v -> {
            if (playState == 1 || playState == 3) {
                EventBus.getDefault().post(new ItemDetail(0, roomId, anchorName, streamUrl, sourceType));
            } else if (playState == 4) {
                EventBus.getDefault().post(new ItemDetail(10, roomId, anchorName, streamUrl, sourceType));
            }
            stopSelf();
        });
        //全屏
        fullscreenButton.setOnClickListener(v -> {
            if (4 == playState) {
                return;
            }
            videoRoot.setVisibility(View.GONE);

            ObsFullScreenActivity.start(v.getContext(), fullScreenUrl, fullScreenTitle, "", "", 1);
        });

        // A transparent layer covering the preview container takes both taps and drags, so the
        // video beneath it never receives them.
        View touchView = new View(this);
        touchView.setAlpha(0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        touchView.setLayoutParams(params);
        touchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap in state 3 posts id 1 and closes, in state 4 it only closes, and in any
                // other state it opens the live detail screen while the window stays up.
                if (playState == 3) {
                    EventBus.getDefault().post(new ItemDetail(1, roomId, anchorName, streamUrl, sourceType));
                    stopSelf();
                } else if (playState == 4) {
                    stopSelf();
                } else {
                    LiveObsActivity.launchLiveDetail(FloatVideoWindowService.this, streamUrl, roomId, anchorName, true);
                }

            }
        });

        //监听拖拽
        touchView.setOnTouchListener(new DragTouchListener());

        previewContainer.addView(touchView);
    }

    /**
     * Anchors the window 0 dp from the right edge and 50 dp above the bottom; with this gravity x
     * and y count inward from those edges, which the drag code relies on.
     */
    private void addFloatWindow() {
        int marginRightEdge = 0;
        int marginBottom = 50;
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = createLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.x = DisplayUtils.dpToPxRounded(marginRightEdge);
        layoutParams.y = DisplayUtils.dpToPxRounded(marginBottom);
        layoutInflater = LayoutInflater.from(getApplicationContext());
        floatView = layoutInflater.inflate(R.layout.alert_float_video, null);
        windowManager.addView(floatView, layoutParams);
    }

    /**
     * Moves the window with the finger and, on a release after a real drag, snaps it to the nearer
     * side. Returning true only after a drag keeps the click listener from also firing on that
     * release, while taps return false and reach normal click handling.
     */
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDragging = false;

                    dragStartRawX = (int) event.getRawX();
                    dragStartRawY = (int) event.getRawY();

                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    break;
                // Because x and y count from the right and bottom edges, finger motion is
                // subtracted: moving from raw x 300 to 340 lowers x by 40, shifting the window 40
                // px right. The start point is reset after each step so each delta is applied
                // once.
                case MotionEvent.ACTION_MOVE:
                    currentRawX = (int) event.getRawX();
                    currentRawY = (int) event.getRawY();

                    layoutParams.x = layoutParams.x + dragStartRawX - currentRawX;
                    layoutParams.y = layoutParams.y + dragStartRawY - currentRawY;
                    windowManager.updateViewLayout(floatView, layoutParams);

                    dragStartRawX = currentRawX;
                    dragStartRawY = currentRawY;
                    break;
                case MotionEvent.ACTION_UP:
                    upRawX = (int) event.getRawX();
                    upRawY = (int) event.getRawY();

                    // A release counts as a drag only when the finger travelled at least the
                    // system touch slop on either axis; smaller movement stays a tap.
                    if (Math.abs(downRawX - upRawX) >= ViewConfiguration.get(FloatVideoWindowService.this).getScaledTouchSlop() ||
                            Math.abs(downRawY - upRawY) >= ViewConfiguration.get(FloatVideoWindowService.this).getScaledTouchSlop()) {
                        isDragging = true;

                        // 自动吸边
                        if ((event.getRawX() - event.getX()) < (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(playState == 2 ? 65 : 234)) / 2f) {
                            layoutParams.x = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(playState == 2 ? 65 : 234);
                        } else {
                            layoutParams.x = 0;
                        }
                        layoutParams.y = layoutParams.y + upRawY - dragStartRawY;

                        windowManager.updateViewLayout(floatView, layoutParams);
                    }
                    break;
            }
            return isDragging;
        }
    }

    /**
     * Switches to preview mode (state 4). It stores the room details, shows the preview container,
     * hides the voice area and full-screen button, and hands the container to RenderManager. A new
     * touch layer is added above the one from initViews, so taps now post ItemDetail id 8 and
     * close the window, while drags still move it.
     */
    public void showPreview(String roomId, String nickName, String streamUrl, int sourceType) {
        playState = 4;
        this.roomId = roomId;
        this.anchorName = nickName;
        this.streamUrl = streamUrl;
        this.sourceType = sourceType;

        previewContainer.setVisibility(View.VISIBLE);
        voiceContainer.setVisibility(View.GONE);
        RenderManager.instance().suspendRenderView(previewContainer);
        fullscreenButton.setVisibility(View.GONE);
        View touchView = new View(this);
        touchView.setAlpha(0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        touchView.setLayoutParams(params);
        touchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemDetail(8, FloatVideoWindowService.this.roomId,
                        FloatVideoWindowService.this.anchorName, FloatVideoWindowService.this.streamUrl, sourceType));
                stopSelf();
            }
        });

        //监听拖拽
        touchView.setOnTouchListener(new DragTouchListener());

        previewContainer.addView(touchView);

    }


    /**
     * Each bind returns a new binder, but every binder's getService yields this same instance,
     * which callers use to invoke showPreview.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new FloatVideoWindowService.LocalBinder();
    }


    public class LocalBinder extends Binder {
        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addFloatWindow();
        initViews();

        EventBus.getDefault().register(this);
        TxMessageCenter.getInstance().addListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatView != null) {
            windowManager.removeView(floatView);
        }
        EventBus.getDefault().unregister(this);
        TxMessageCenter.getInstance().removeListener(this);
    }

    /**
     * Id 4 shows the video area again, at once and once more after one second. Id 12 posts id 10
     * with the current room details and closes the window. Other ids are ignored.
     */
    @Subscribe
    public void onEvent(ItemDetail alert) {
        if (4 == alert.getId()) {
            videoRoot.setVisibility(View.VISIBLE);
            DelayUtil.delay(1000L, time -> videoRoot.setVisibility(View.VISIBLE));
        } else if (12 == alert.getId()) {
            EventBus.getDefault().post(new ItemDetail(10, roomId, anchorName, streamUrl, sourceType));
            stopSelf();
        }
    }

    /**
     * Acts only on messages for the current room, compared ignoring case. A JSON body whose
     * push_status is "4018" reveals the live-over overlay. Unparsable JSON, a null group id and
     * other exceptions are swallowed, leaving the window unchanged.
     */
    @Override
    public void onNewMessage(String groupId, String msg) {
        try {
            if (groupId.equalsIgnoreCase(roomId)) {
                JSONObject jsonObject = new JSONObject(msg);
                String push_status = jsonObject.optString("push_status");
                if ("4018".equalsIgnoreCase(push_status)) {
                    if (liveOverView != null) {
                        liveOverView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            //pass
        }
    }
}
