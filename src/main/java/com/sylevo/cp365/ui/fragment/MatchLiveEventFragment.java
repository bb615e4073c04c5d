/*
 * Fetches a match's live text entries through ApiRequests and shows them in recyclerView, or shows
 * emptyView when the reply has no data. Every outcome posts a ScoreHolder on the default EventBus:
 * 1 when entries were shown, and 0 for an empty or non-"0" reply or an error. onViewCreated
 * re-arms needsLoad, and the visibility callback attaches the adapter and makes the first load.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentMatchLiveEventBinding;
import com.sylevo.cp365.adapter.MatchLiveTvAdapter;
import com.valrovo.corelib.http.bean.LiveTextData;

import app.net.api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

import app.event.ScoreHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * Live text feed for a match shown in a RecyclerView. The adapter is created and data first loaded
 * on the first visible callback after each view creation only.
 */
public class MatchLiveEventFragment extends BaseVisiableFragment {

    private String playId = "";
    private String lotteryClassCode = "";

    /**
     * Stays true from view creation until the first visible callback; once it is false, the
     * adapter is attached.
     */
    private boolean needsLoad = true;

    FragmentMatchLiveEventBinding binding;

    private MatchLiveTvAdapter adapter;

    /**
     * The adapter holds this same list, so loadData refreshes by replacing its contents in place
     * and notifying the adapter.
     */
    private List<LiveTextData.DataBean> dataList = new ArrayList<>();

    public static MatchLiveEventFragment newInstance(String playId, String lotteryClassCode) {

        MatchLiveEventFragment fragment = new MatchLiveEventFragment();

        Bundle args = new Bundle();

        args.putString("play_id", playId);
        args.putString("lottery_class_code", lotteryClassCode);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            playId = getArguments().getString("play_id");
            lotteryClassCode = getArguments().getString("lottery_class_code");

        }


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_live_event, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-arming on each new view means a recreated view gets its layout manager and adapter
        // again on the next visible callback.
        needsLoad = true;
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean invokedFromUserVisibleHintChanged) {
        super.onVisibleToUserChanged(visibleToUser, invokedFromUserVisibleHintChanged);

        if (visibleToUser && needsLoad) {
            needsLoad = false;
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // adapter is assigned here, and loadData needs it set before any result arrives.
            binding.recyclerView.setAdapter(adapter = new MatchLiveTvAdapter(dataList));
            loadData();
        }
    }

    /**
     * 获取比赛事件
     */

    public void loadData() {
        ApiRequests.getTextLiveList(lotteryClassCode, playId,"", data -> {
            if ("0".equals(data.getCode()) && data.getData() != null && data.getData().size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // Clearing before addAll replaces stale entries instead of appending to them.
                dataList.clear();
                dataList.addAll(data.getData());
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new ScoreHolder(1));
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                EventBus.getDefault().post(new ScoreHolder(0));
            }
        }, e -> EventBus.getDefault().post(new ScoreHolder(0)));
    }

    /**
     * Reloads only when needsLoad is false, which is after the first visible load has attached the
     * adapter. Before that it does nothing, and the first visible callback does the load.
     */
    public void loadDataIfNeeded() {
        if(!needsLoad) {
            loadData();
        }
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
