/*
 * Shows a match's live text commentary and keeps it current by polling the server. Polling starts
 * in onResume, which fires one request immediately and then one every 15 seconds, and stops in
 * onStop. Each successful response is reversed and prepended to a shared list, and the adapter
 * reads that same list. The last id received is sent back as a cursor on the next request. Polling
 * also stops when the server returns a non-success code, or after a successful load when the match
 * state is "2".
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentMatchDetailsLiveTextBinding;
import com.sylevo.caibo.databinding.ItemMatchLiveTextBinding;
import com.sylevo.cp365.caibodata.GameLiveTextBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.banner.ErrorToastConsumer;

public class MatchDetailsLiveTextFragment extends BaseFragment {
    private String playId="";
    private String lotteryClassCode="";
    private String matchState="";


    FragmentMatchDetailsLiveTextBinding binding;
    private LiveTextAdapter adapter;
    private ArrayList<GameLiveTextBean.DataBean> dataList = new ArrayList<GameLiveTextBean.DataBean>();
    /**
     * Cursor sent with each request. It starts empty and is replaced by the id of the last entry
     * in each non-empty response.
     */
    private String lastId = "";
    private Disposable refreshDisposable;
    /**
     * Set when a request is subscribed and cleared in doFinally, so a timer tick that arrives
     * while a request is still in flight is skipped.
     */
    private boolean loading;

    private void loadLiveText() {
        // Skips overlapping requests, because two responses with the same lastId would add the
        // same entries twice.
        if (loading) return;
        mAppClient.getGameLiveText(playId,lotteryClassCode,lastId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .doOnSubscribe(d -> loading = true).doFinally(() -> loading = false).subscribe(new Consumer<GameLiveTextBean>() {
            @Override
            public void accept(GameLiveTextBean gameLiveTextBean) throws Exception {
                if(gameLiveTextBean!=null){
                    // Any code other than "0000" hides the list, shows the empty view and ends
                    // polling.
                    if("0000".equals(gameLiveTextBean.getCode())){
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        if(gameLiveTextBean.getData()!=null){
                            if(gameLiveTextBean.getData().size()>0){
                                // The id is read before the reverse below, so it is the last entry
                                // in server order. For example, with [a, b, c] lastId becomes c's
                                // id, and the list is then stored as [c, b, a].
                                lastId=gameLiveTextBean.getData().get(gameLiveTextBean.getData().size()-1).getId();
                            }
                            // newest entries go to the top of the list
                            List<GameLiveTextBean.DataBean> list = gameLiveTextBean.getData();
                            Collections.reverse(list);
                            // Inserting at index 0 keeps older entries below the new batch. This
                            // works because dataList is the same instance the adapter holds.
                            dataList.addAll(0,list);
                            adapter.notifyDataSetChanged();
                            // match finished: stop polling
                            if("2".equals(matchState)&&refreshDisposable!=null){
                                refreshDisposable.dispose();
                            }
                        }
                    }else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        if (refreshDisposable != null)
                            refreshDisposable.dispose();
                    }

                }
            }
        },new ErrorToastConsumer(getActivity()));
    }

    /**
     * These bundle keys must match the ones read back in onCreate.
     */
    public static MatchDetailsLiveTextFragment newInstance(String gameId, String matchState, String lotteryClassCode) {
        MatchDetailsLiveTextFragment fragment = new MatchDetailsLiveTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString("play_id", gameId);
        bundle.putString("matchState", matchState);
        bundle.putString("lottery_class_code", lotteryClassCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Reloads the live text immediately and then every 15 seconds
    public void startPolling() {
        // Disposing the previous timer first means repeated onResume calls leave only one interval
        // running.
        if (refreshDisposable != null)
            refreshDisposable.dispose();
        // The zero initial delay makes the first load happen right away instead of after 15
        // seconds.
        refreshDisposable = Observable.interval(0, 15, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Catching here stops an exception thrown synchronously by loadLiveText
                        // from ending the interval stream, so later ticks still run.
                        try {
                            loadLiveText();
                        } catch (Exception e) {
                            LogUtils.logMessage(getClass().getSimpleName() + "刷新异常：12" + e.toString());
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their empty-string defaults.
        if (getArguments() != null) {
            playId = getArguments().getString("play_id");
            matchState = getArguments().getString("matchState");
            lotteryClassCode = getArguments().getString("lottery_class_code");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentMatchDetailsLiveTextBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_match_details_live_text, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        startPolling();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (refreshDisposable != null)
            refreshDisposable.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives dataList itself rather than a copy, so notifyDataSetChanged picks
        // up entries added in loadLiveText.
        adapter = new LiveTextAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
    }

    static class LiveTextAdapter extends DataBoundAdapter<ItemMatchLiveTextBinding> {
        private ArrayList<GameLiveTextBean.DataBean> items;

        public LiveTextAdapter(ArrayList<GameLiveTextBean.DataBean> items) {
            super(R.layout.item_match_live_text);
            this.items = items;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemMatchLiveTextBinding> holder, int position) {
            GameLiveTextBean.DataBean item = items.get(position);
            // Each row is the time, an apostrophe and two spaces, then the content. For example,
            // time "45" and content "Goal" give "45'  Goal".
            holder.binding.textView.setText(item.getTime() + "'  " + item.getContent());
        }

        @Override
        public int getItemCount() {
            // A null or empty list reports zero rows, so bindItem is never asked for a position.
            if (items == null || items.isEmpty() == true) {
                return 0;
            }
            return items.size();
        }
    }


}
