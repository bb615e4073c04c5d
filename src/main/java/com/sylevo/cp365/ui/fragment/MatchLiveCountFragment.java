/*
 * Shows a match's live event timeline as rows of icon, text and minute. Team names and request
 * keys come from the arguments written by newInstance and are read in onCreate. The first time the
 * page becomes visible, loadLiveEvents fetches the match info off the main thread, then on the
 * main thread either rebuilds eventContainer or shows emptyView. needsLoad links the two steps:
 * the visibility callback clears it before loading and the error consumer sets it back, so only a
 * failed load is retried.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentMatchLiveCountBinding;
import com.sylevo.cp365.caibodata.MatchDetailsLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MatchLiveCountFragment extends BaseVisiableFragment {

    /**
     * These are the request keys sent to getMatchInfo. The empty defaults remain only when the
     * fragment has no arguments; otherwise each field takes what the Bundle holds for its key,
     * which is null for a missing key.
     */
    private String playId = "";
    private String lotteryClassCode = "";
    private String issue="";

    FragmentMatchLiveCountBinding binding;
    private String hostName = "";
    private String guestName = "";

    /**
     * Cleared on the first visible callback and set again if that load fails, so events are fetched
     * once per fragment instance and not again when the page is revisited after a successful load.
     */
    private boolean needsLoad = true;

    /**
     * Packs all five values into arguments under fixed keys, so onCreate reads them back,
     * including when the system recreates the fragment from its saved arguments.
     */
    public static MatchLiveCountFragment newInstance(String playId, String lotteryClassCode, String issue, String hostName, String guestName) {

        MatchLiveCountFragment fragment = new MatchLiveCountFragment();

        Bundle args = new Bundle();

        args.putString("play_id", playId);
        args.putString("lottery_class_code", lotteryClassCode);
        args.putString("issue", issue);
        args.putString("hostName", hostName);
        args.putString("guestName", guestName);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            playId = getArguments().getString("play_id");
            lotteryClassCode = getArguments().getString("lottery_class_code");
            issue = getArguments().getString("issue");
            hostName = getArguments().getString("hostName");
            guestName = getArguments().getString("guestName");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because the load callbacks update emptyView and
        // eventContainer through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_live_count, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Names come only from the arguments, not from the loaded match info.
        binding.hostNameText.setText(hostName);
        binding.guestNameText.setText(guestName);

    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean invokedFromUserVisibleHintChanged) {
        super.onVisibleToUserChanged(visibleToUser, invokedFromUserVisibleHintChanged);

        // Only a change to visible while a load is pending starts a request. The flag is cleared
        // before the call, so another visible callback while the request is in flight does not
        // start a second one.
        if (visibleToUser && needsLoad) {
            needsLoad = false;
            loadLiveEvents();
        }
    }

    /**
     * Maps an event type code to a drawable. A code not in the switch, for example "5", keeps the
     * default shape_event_label.
     */
    private int getEventIconRes(String type) {
        int shape_event_label = R.drawable.shape_event_label;
        switch (type) {
            //进球
            case "1":
                shape_event_label = R.drawable.icon_live_jinqiu;
                break;
            //红牌
            case "2":
                shape_event_label = R.drawable.icon_live_hongpai;
                break;
            //黄牌
            case "3":
                shape_event_label = R.drawable.icon_live_huangpai;
                break;
            //点球
            case "7":
                shape_event_label = R.drawable.icon_live_dianqiu;
                break;
            //乌龙
            case "8":
                shape_event_label = R.drawable.icon_live_wulong;
                break;
            //两黄
            case "9":
                shape_event_label = R.drawable.icon_live_lianghuang;
                break;
            //换人
            case "11":
                shape_event_label = R.drawable.icon_live_huanren;
                break;
            //点球未进
            case "13":
                shape_event_label = R.drawable.icon_live_dianqiu_no;
                break;
            //视频
            case "14":
                shape_event_label = R.drawable.icon_live_video;
                break;
            case "99":
                shape_event_label = R.drawable.ic_flag;
                break;
        }
        return shape_event_label;
    }

    /**
     * 获取比赛事件
     */

    public void loadLiveEvents() {
        // With no client nothing is requested, and needsLoad, already cleared by the caller, stays
        // false, so later visible callbacks do not call this again.
        if (mAppClient == null) return;

        // The request runs on the io scheduler and both consumers run on the main thread, which
        // their view updates need.
        mAppClient.getMatchInfo(getUserID(), playId, lotteryClassCode, issue,getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MatchDetailsLiveEvent>bindToLifecycle())
                .subscribe(new Consumer<MatchDetailsLiveEvent>() {
                    @Override
                    public void accept(MatchDetailsLiveEvent baseBean) throws Exception {

                        // Events are listed only for a non-null result with a non-empty home value
                        // whose status does not contain 未开赛. Any other result shows emptyView and
                        // stops.
                        if (baseBean != null && !TextUtils.isEmpty(baseBean.getHome()) && !baseBean.getStatus().contains("未开赛")) {
                            binding.emptyView.setVisibility(View.GONE);
                            binding.eventContainer.setVisibility(View.VISIBLE);
                            // Clears rows from an earlier load before rebuilding, so a retried
                            // load does not add them twice.
                            binding.eventContainer.removeAllViews();
                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.eventContainer.setVisibility(View.GONE);
                            return;
                        }

                        // For an empty or missing list the container is hidden and the empty
                        // view is shown.
                        if (baseBean.getMsgList() == null || baseBean.getMsgList().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.eventContainer.setVisibility(View.GONE);
                            return;
                        }

                        // One inflated row is added per event, in list order.
                        for (int i = 0; i < baseBean.getMsgList().size(); i++) {
                            MatchDetailsLiveEvent.MsgListBean bean = baseBean.getMsgList().get(i);
                            // The row is inflated without a parent, so its root layout attributes
                            // are not applied as layout params; addView gives it the container's
                            // default params instead.
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_matchdetails_live_event, null);
                            ImageView left_iv = (ImageView) view.findViewById(R.id.left_label);
                            TextView left_tv = (TextView) view.findViewById(R.id.left_msg);
                            TextView mins= (TextView) view.findViewById(R.id.time);
                            ImageView right_iv = (ImageView) view.findViewById(R.id.right_label);
                            TextView right_tv = (TextView) view.findViewById(R.id.right_msg);
                            // The minute gets a trailing apostrophe; for example, mins "45" shows
                            // as 45'.
                            mins.setText(bean.getMins()+"'");
                            // An isHome of exactly "0" fills the left icon and text. Any other
                            // value, including null, fills the right side, and the other side is
                            // left unset.
                            if ("0".equals(bean.getIsHome())) {
                                left_iv.setImageResource(getEventIconRes(bean.getType()));
                                left_tv.setText(bean.getName());
                            } else {
                                right_iv.setImageResource(getEventIconRes(bean.getType()));
                                right_tv.setText(bean.getName());
                            }
                            binding.eventContainer.addView(view);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // On error the empty view is shown and the next visible callback loads again.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        needsLoad = true;
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.eventContainer.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
