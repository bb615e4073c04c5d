/*
 * Shows a floating overlay that lists followed matches with live countdowns and server-refreshed
 * scores. MatchFloatData EventBus events toggle entries by playId, up to five, and each change is
 * saved to preferences. A one-second timer advances every item's clock, pushes countdown payloads
 * to the adapter and, every refreshPeriod ticks, requests scores for all playIds. Taps on the fold
 * button and the tab start slide animations that CollapseEndListener and ExpandEndListener finish;
 * dragging moves the window and release snaps it to the nearer side.
 */
package com.sylevo.caibo.service;

import android.animation.ObjectAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.adapter.FloatMatchAdapter;
import com.sylevo.cp365.caibodata.SyncFloatMatchData;
import com.sylevo.cp365.ui.fragment.DialogHelper;
import com.valrovo.corelib.customview.TouchEventConstraintLayout;
import com.valrovo.corelib.http.bean.MatchFloatData;

import app.util2.DisplayUtils;
import log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import app.event.ItemDetail;
import app.event.MatchFloatEvent;

import org.greenrobot.eventbus.EventBus;

import app.common.DateUtil;

/**
 * Fields left package-private are read and written by CollapseEndListener and ExpandEndListener
 * when their animations end.
 */
public class FloatMatchWindowService extends Service {
    View floatView;
    RecyclerView recyclerView;
    TextView expandCount;
    private LayoutInflater inflater;
    RelativeLayout foldLayout;
    RelativeLayout expandLayout;
    private FloatMatchAdapter adapter;
    /**
     * These are vertical bounds for windowParams.y. Drags and expansion keep the window's top no
     * higher than minY and its bottom no lower than maxY.
     */
    private int minY,maxY;
    /**
     * Seconds between score syncs. The timer tests aLong % refreshPeriod, so the value must be
     * positive or the modulus throws ArithmeticException. onCreate replaces this 20 with the
     * stored key_floatwindow value, which is 10 if unset.
     */
    private int refreshPeriod = 20;

    //设置WindowManager.LayoutParams变量
    WindowManager windowManager;
    /**
     * Changes to x and y show on screen only after windowManager.updateViewLayout is called with
     * these params.
     */
    WindowManager.LayoutParams windowParams;
    //用于设置floatView的坐标
    private int lastRawX, lastRawY, touchX, touchY, downX, downY;
    private boolean moved;
    /**
     * Cleared on each down event and set by any move; the touch listener's return value reads it.
     */
    private boolean dragging = false;
    TouchEventConstraintLayout rootLayout;

    private Disposable timerDisposable;

    /**
     * Tracked matches, at most five and unique by playId. The adapter is built from this list, and
     * every change here is followed by a notify call.
     */
    List<MatchFloatData> matchList = new ArrayList<>();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new LocalBinder, which declares no methods; matches reach the
        // service through EventBus instead.
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // matchList is still empty during onCreate, so timer ticks touch no view yet. addFloatView
        // must run before bindViews, which looks views up inside floatView.
        startCountdown();
        addFloatView();
        bindViews();
        EventBus.getDefault().register(this);

        //更新频率
        refreshPeriod = PreferenceHelper.getIntOrDefault(this, "key_floatwindow", 10);

        minY = DisplayUtils.getStatusBarHeight();
        // maxY is the status bar height plus the screen height minus 20 scaled px. For example, a
        // 60 px bar, a 2340 px screen and 20 scaled to 60 px give 2340.
        maxY = minY + DisplayUtils.getScreenHeight() - DisplayUtils.scaleToPxRounded(20);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the overlay, stops EventBus delivery and disposes the timer so no tick runs
        // after destruction.
        if (floatView != null) windowManager.removeView(floatView);
        EventBus.getDefault().unregister(this);
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        CaiboApp.getInstance().setFirstLaunch(true);
        Logger.logMessage("FloatMatchWindow destroy ");
    }

    @Subscribe
    public void onEvent(MatchFloatData item) {
        // The adapter is created on the first event only. The list is cleared, the RecyclerView is
        // wired, and a close callback is installed that saves the list and stops the service if it
        // is then empty. The server clock sync also runs just this once.
        if (adapter == null) {
            matchList.clear();
            adapter = new FloatMatchAdapter(matchList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            adapter.setOnCloseListener(() -> {
                saveMatchList();
                if (matchList.size() == 0) {
                    stopSelf();
                }
            });
            //同步一下服务器时间
            syncServerTime();
        }

        // Linear search for the event's playId; position stays -1 when no tracked match has it.
        int position = -1;
        for (int i = 0; i < matchList.size(); i++) {
            if (item.getPlayId().equals(matchList.get(i).getPlayId())) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            // A new match past the five-item limit is not added; a dialog is shown on the app's
            // current activity instead.
            if (matchList.size() >= 5) {
                DialogHelper.getInstance().showHintMoreOneButtonDialog(CaiboApp.getInstance().getCurrentActivity(),
                        "我知道了","浮窗已满，清理后可继续新增",view -> {

                        }).show();
            } else {
                // The loop leaves matchTime at the last item's currentTime, so a new match shares
                // the clock already kept, whether server-synced or advanced by the timer. With an
                // empty list it falls back to the device time.
                long matchTime = System.currentTimeMillis();
                for (MatchFloatData data : matchList) {
                    matchTime = data.getCurrentTime();
                }
                item.setCurrentTime(matchTime);
                matchList.add(item);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new MatchFloatEvent(item.getPlayId(), UUID.randomUUID().toString()));
            }
        } else {
            // An event for a match already shown acts as a toggle and removes it; emptying the
            // list stops the service.
            matchList.remove(position);
            adapter.notifyDataSetChanged();
            if (matchList.size() == 0) {
                stopSelf();
            }
        }
        // These lines still run after stopSelf, which does not destroy the service at once, so an
        // emptied list is saved as an empty string.
        expandCount.setText(matchList.size() + ("个"));
        saveMatchList();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }

    @Subscribe
    public void onEvent(ItemDetail event) {
    }

    /**
     * 同步开服务器时间
     */
    private void syncServerTime() {
        // Sets every item's currentTime to the response's systime, parsed as yyyy-MM-dd HH:mm:ss,
        // and the timer then adds 1000 ms per tick to it. On error the callback does nothing, so
        // items keep their device-based times.
        CaiboApp.getInstance().getAppClient().syncFloatMatch("", data -> {
            for (MatchFloatData datas : matchList) {
                datas.setCurrentTime(DateUtil.parseToMillis(
                        data.getSystime(), "yyyy-MM-dd HH:mm:ss"));
            }
            adapter.notifyDataSetChanged();
        }, er -> {
        });
    }


    private void startCountdown() {
        // Disposing any earlier timer first means repeated calls never leave two tickers running.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // Emits ticks 0, 1, 2 and so on once a second from the start. Timing runs on an io thread,
        // but handling runs on the main thread, where the adapter and views can be touched.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger.logMessage("FloatMatchWindow 倒计时走了：" + aLong);
                    //按刷新频率同步比赛比分
                    StringBuilder sb = new StringBuilder();
                    boolean isSync = false;
                    for (int i = 0; i < matchList.size(); i++) {
                        String matchTime = matchList.get(i).getMatchStartTime();
                        // Each item's clock advances by 1000 ms per tick instead of rereading the
                        // device time, so it stays in step with the server time set by
                        // syncServerTime.
                        matchList.get(i).setCurrentTime(matchList.get(i).getCurrentTime() + 1000);
                        //当前时间
                        long curTime = matchList.get(i).getCurrentTime();

                        //比赛的时间
                        long time = DateUtil.parseToMillis(matchTime, "yyyy-MM-dd HH:mm:ss");
                        long count = time - curTime;
                        // Countdown payloads are sent only while the start is 0 to 86,400,000 ms
                        // (24 h) away. For example, a start of 20:00:00 and a clock of 19:59:00
                        // give count 60000, sent as "60000".
                        if (count >= 0 && count <= 86400000) {
                            //差24小时
                            adapter.notifyItemChanged(i,String.valueOf(count));
                        }
                        // With refreshPeriod 10, ticks 0, 10, 20 and so on collect every playId
                        // into a comma list such as a,b,c. When the list is empty the loop never
                        // runs, isSync stays false and no request is made.
                        if (aLong % refreshPeriod == 0) {
                            isSync = true;
                            if (TextUtils.isEmpty(sb.toString())) {
                                sb.append(matchList.get(i).getPlayId());
                            } else {
                                sb.append(",");
                                sb.append(matchList.get(i).getPlayId());
                            }
                        }
                    }
                    if (isSync) {
                        syncScores(sb.toString());
                    }
                });
    }


    //添加floatWindow视图
    private void addFloatView() {
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowParams = createLayoutParams();

        //floatView的位置
        windowParams.gravity = Gravity.TOP | Gravity.END;
        // TOP|END gravity makes x an offset from the end (right) edge and y an offset from the
        // top. The window therefore starts flush right, 200 scaled px down, and every x
        // calculation here depends on this.
        windowParams.x = DisplayUtils.dpToPxRounded(0);
        windowParams.y = DisplayUtils.scaleToPxRounded(200);

        inflater = LayoutInflater.from(getApplicationContext());
        // No parent is passed because the view becomes the window's root; its size comes from
        // windowParams.
        floatView = inflater.inflate(R.layout.alert_float_match, null);
        //添加floatView
        windowManager.addView(floatView, windowParams);
    }

    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        this.windowParams = windowParams;
        // From Android O on, apps must use TYPE_APPLICATION_OVERLAY for such windows; older
        // releases use TYPE_SYSTEM_ALERT. Both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL let keys, and touches outside the window, reach the
        // app beneath, while the window still receives its own touches.
        windowParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // WRAP_CONTENT lets the window follow the root layout as its width switches between 52 and
        // 222 scaled px.
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.format = PixelFormat.RGBA_8888;
        return windowParams;
    }

    private void bindViews() {
        RelativeLayout rootView = floatView.findViewById(R.id.root);
        this.rootLayout = floatView.findViewById(R.id.video_root);
        recyclerView = floatView.findViewById(R.id.list);
        foldLayout = floatView.findViewById(R.id.fold_rl);
        expandLayout = floatView.findViewById(R.id.expand_rl);
        expandCount = floatView.findViewById(R.id.expand_count);
        foldLayout.setOnClickListener(v -> {
            foldLayout.setVisibility(View.INVISIBLE);
            // Slides the list out toward the docked side: to -222 when x > 10 (docked left),
            // otherwise to +222 (right). After 600 ms with overshoot, CollapseEndListener narrows
            // the window to the tab.
            ObjectAnimator translationX = ObjectAnimator.ofFloat(recyclerView, "translationX", 0, windowParams.x > 10 ? -DisplayUtils.scaleToPxRounded(222) : DisplayUtils.scaleToPxRounded(222));
            translationX.setInterpolator(new OvershootInterpolator());
            translationX.setDuration(600);
            translationX.addListener(new CollapseEndListener(this));
            translationX.start();

        });

        expandLayout.setOnClickListener(v -> {
            foldLayout.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            expandLayout.setVisibility(View.GONE);

            // The new width takes effect only at the next layout pass. The posted check runs after
            // that pass, so getHeight gives the expanded height; for example, maxY 2000, y 1500
            // and height 600 move y up to 1400.
            rootLayout.getLayoutParams().width = DisplayUtils.scaleToPxRounded(222);
            rootLayout.post(() -> {
                //展开后避免超出底部边界
                if (windowParams.y + this.rootLayout.getHeight() >= maxY) {
                    windowParams.y = maxY - this.rootLayout.getHeight();
                    windowManager.updateViewLayout(floatView, windowParams);
                }
            });
            // After 180 ms the list slides in from the side it left by, from -222 or +222 to 0.
            // ExpandEndListener then sets the final x and shows the fold button.
            this.rootLayout.postDelayed(() -> {
                ObjectAnimator translationX = ObjectAnimator.ofFloat(recyclerView, "translationX", windowParams.x > 10 ? -DisplayUtils.scaleToPxRounded(222) : DisplayUtils.scaleToPxRounded(222), 0);
                translationX.setInterpolator(new OvershootInterpolator());
                translationX.setDuration(600);
                translationX.addListener(new ExpandEndListener(this));
                translationX.start();
            }, 180);

        });

        this.rootLayout.setTouchListener(new TouchEventConstraintLayout.TouchListener() {
            @Override
            public boolean onTouch(int eventType, int rawX, int rawY, int x, int y) {
                switch (eventType) {
                    case MotionEvent.ACTION_DOWN:
                        moved = false;
                        lastRawX = rawX;
                        lastRawY = rawY;
                        downX = rawX;
                        downY = rawY;
                        dragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        touchX = rawX;
                        touchY = rawY;
                        // Because x counts from the right edge, a finger moving right by 30 px
                        // lowers x by 30 and moves the window right; y follows the finger
                        // directly.
                        windowParams.x += lastRawX - touchX;
                        windowParams.y += touchY - lastRawY;
                        // Clamps y so the top stays at or below minY and the bottom no lower than
                        // maxY.
                        if (windowParams.y <= minY) {
                            windowParams.y = minY;
                        }
                        if (windowParams.y + rootLayout.getHeight() >= maxY) {
                            windowParams.y = maxY - rootLayout.getHeight();
                        }
                        Logger.logMessage("float match:rawY:" + rawY + ".....wmParams.y:" + windowParams.y + ".........height:" + rootLayout.getHeight());
                        windowManager.updateViewLayout(floatView, windowParams);
                        lastRawX = touchX;
                        lastRawY = touchY;
                        // While dragging, the fold button is hidden and the tab's one-sided
                        // background is swapped for the plain one; release restores both for the
                        // chosen side.
                        foldLayout.setVisibility(View.INVISIBLE);
                        if (expandLayout.getVisibility() == View.VISIBLE) {
                            expandLayout.setBackgroundResource(R.drawable.app_bg_99000000_16);
                        }
                        dragging = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (expandLayout.getVisibility() == View.VISIBLE) {
                            // On release the window snaps to the nearer side, using half the free
                            // width beside a 52dp tab as the threshold. With a 1080 px screen and
                            // a 156 px tab the threshold is 462, so rawX - x = 300 docks left with
                            // x = 924, while 700 docks right with x = 0.
                            if (rawX - x < (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(52)) / 2f) {
                                //靠左
                                windowParams.x = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(52);
                                expandLayout.setBackgroundResource(R.drawable.app_bg_99000000_16_right);
                            } else {
                                windowParams.x = 0;
                                //靠右
                                expandLayout.setBackgroundResource(R.drawable.app_bg_99000000_16_left);
                            }
                        } else {
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(rootLayout);
                            // The same choice is made for the 222dp expanded panel, which also
                            // re-anchors the fold button to the list's left or right edge before
                            // showing it. Here the threshold is (1080 - 666) / 2 = 207.
                            if (rawX - x < (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(222)) / 2f) {
                                //靠左
                                windowParams.x = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(222);
                                constraintSet.clear(R.id.fold_rl, ConstraintSet.RIGHT);
                                constraintSet.connect(R.id.fold_rl, ConstraintSet.LEFT, R.id.list, ConstraintSet.LEFT);
                            } else {
                                windowParams.x = 0;
                                //靠右
                                constraintSet.clear(R.id.fold_rl, ConstraintSet.LEFT);
                                constraintSet.connect(R.id.fold_rl, ConstraintSet.RIGHT, R.id.list, ConstraintSet.RIGHT);
                            }
                            constraintSet.applyTo(rootLayout);
                            foldLayout.setVisibility(View.VISIBLE);
                        }
                        // One updateViewLayout call applies the snapped x for both branches.
                        windowManager.updateViewLayout(floatView, windowParams);
                        break;

                    default:
                        break;
                }
                // Consumes the gesture only after a move took the pointer more than touch slop
                // away from the down point on either axis. Otherwise child click listeners get the event.
                return dragging && (Math.abs(touchX - downX) > ViewConfiguration.get(FloatMatchWindowService.this).getScaledTouchSlop()
                        || Math.abs(touchY - downY) > ViewConfiguration.get(FloatMatchWindowService.this).getScaledTouchSlop());
            }
        });
    }

    private void saveMatchList() {
        if (matchList.size() > 0) {
            // The whole list is stored as JSON under key_float_match_data and overwritten on every
            // change; an empty list stores an empty string instead of [].
            String matchData = new GsonBuilder().create().toJson(matchList);
            Logger.logMessage("add data:" + matchData);
            PreferenceHelper.putString(this, "key_float_match_data", matchData);
        } else {
            PreferenceHelper.putString(this, "key_float_match_data", "");
        }
    }

    /**
     * 同步比赛比分结果
     *
     * @param matchId 排期ID以逗号分格
     */
    private void syncScores(String matchId) {
        // On error nothing changes, and the next request comes refreshPeriod ticks later.
        CaiboApp.getInstance().getAppClient().syncFloatMatch(matchId, data -> {
            if (data.getOldList() != null && data.getOldList().size() > 0) {
                List<SyncFloatMatchData.OldListBean> oldList = data.getOldList();
                int count = matchList.size();
                // Pairs each tracked item with response entries by comparing playId to matchId,
                // ignoring case and skipping empty ids.
                for (int i = 0; i < count; i++) {
                    int scoreCount = oldList.size();
                    for (int j = 0; j < scoreCount; j++) {
                        //根据matchId同步比分
                        if (!TextUtils.isEmpty(matchList.get(i).getPlayId()) && matchList.get(i)
                                                                                         .getPlayId()
                                                                                         .equalsIgnoreCase(oldList
                                                                                                                   .get(j)
                                                                                                                   .getMatchId())) {
                            // Copies scoreHost, awayHost, status and start into host score, guest
                            // score, time and match status, then redraws only that row with the
                            // item as payload.
                            matchList.get(i).setHostScore(oldList.get(j).getScoreHost());
                            matchList.get(i).setGuestScore(oldList.get(j).getAwayHost());
                            matchList.get(i).setTime(oldList.get(j).getStatus());
                            matchList.get(i).setMatchStatus(oldList.get(j).getStart());
                            adapter.notifyItemChanged(i, matchList.get(i));
                        }
                    }
                }
            }
        }, er -> {
        });
    }

}
