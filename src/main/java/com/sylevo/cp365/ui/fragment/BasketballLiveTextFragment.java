/*
 * Polls a basketball match's text updates every 15 seconds while the fragment is resumed and shows
 * them in a list. startPolling clears the list and the cursor, then a timer calls fetchLiveText on
 * the main thread. Each fetch asks for entries after lastId, moves lastId to the last returned
 * entry, and prepends the batch in reversed order. The loading flag stops ticks from overlapping
 * requests. The timer is disposed in onStop, on a response code other than "0000", or once a batch
 * arrives while state is "2".
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentBasketballLiveTextBinding;
import com.sylevo.caibo.databinding.ItemBasketballTextliveBinding;
import com.sylevo.cp365.caibodata.GameLiveTextBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.AppUtils;

import log.Logger;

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

public class BasketballLiveTextFragment extends BaseFragment {
    private String playId;
    private String state;

    /**
     * Handle of the polling timer, replaced on each startPolling and disposed from several places
     * to stop further fetches.
     */
    private Disposable disposable;

    public static BasketballLiveTextFragment newInstance(String param1, String param2) {
        BasketballLiveTextFragment fragment = new BasketballLiveTextFragment();
        Bundle args = new Bundle();
        args.putString("playId", param1);
        args.putString("state", param2);
        fragment.setArguments(args);
        return fragment;
    }

    FragmentBasketballLiveTextBinding binding;
    /**
     * The same list instance is shared with LiveTextAdapter, so adding to it here and calling
     * notifyDataSetChanged is how new rows reach the screen. Reassigning it would detach the
     * adapter from later updates.
     */
    private ArrayList<GameLiveTextBean.DataBean> dataList = new ArrayList<>();
    /**
     * Cursor sent with each request. startPolling resets it to empty, and each non-empty batch
     * advances it to the id of its last entry.
     */
    private String lastId = "";

    /**
     * Set from subscribe until the request completes or fails, so a tick that arrives during a
     * slow request is skipped rather than queued.
     */
    private boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playId = getArguments().getString("playId");
            state = getArguments().getString("state");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basketball_live_text, container, false);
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
        // Only the timer is stopped here; onResume starts a new one.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // onViewCreated runs before onResume, so the adapter already exists when the first
        // startPolling clears the list.
        adapter = new LiveTextAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
    }

    private LiveTextAdapter adapter;

    static class LiveTextAdapter extends DataBoundAdapter<ItemBasketballTextliveBinding> {
        private ArrayList<GameLiveTextBean.DataBean> items;

        public LiveTextAdapter(ArrayList<GameLiveTextBean.DataBean> items) {
            super(R.layout.item_basketball_textlive);
            this.items = items;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemBasketballTextliveBinding> h, int position) {
            GameLiveTextBean.DataBean dataBean = items.get(position);
            // Prefixes the entry's time with the text for its match status, separated by a space.
            h.binding.timeTv.setText(AppUtils.getMatchStatusText(dataBean.getMatch_status()) + " " + dataBean.getTimeB());
            // The guest score comes first, so guest 88 and host 91 shows as "88-91".
            h.binding.scoreTv.setText(dataBean.getGuest_score() + "-" + dataBean.getHost_score());
            h.binding.contentTv.setText(dataBean.getContentB());

        }


        @Override
        public int getItemCount() {
            // A null list and an empty list both give 0 rows.
            return items == null || items.isEmpty() ? 0 : items.size();
        }
    }

    private void fetchLiveText() {
        // A tick that finds a request in flight does nothing, so the next attempt waits for the
        // following 15-second tick.
        if (loading) return;
        mAppClient.getGameLiveText(playId, "200", lastId).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loading = true)
                .doFinally(() -> loading = false)
                .subscribe(data -> {
                    if (data != null) {
                        if ("0000".equals(data.getCode())) {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                            if (data.getData() != null) {
                                // lastId is taken before the reverse below, so it is the id of the
                                // last entry in the order the server returned them. An empty batch
                                // leaves lastId unchanged.
                                if (data.getData().size() > 0)
                                    lastId = data.getData().get(data.getData().size() - 1).getId();

                                List<GameLiveTextBean.DataBean> list1 = data.getData();
                                // Reverses the response list in place, then inserts it at index 0.
                                // For example, an existing list [x] and a batch [a, b, c] give
                                // lastId = c's id and a new list [c, b, a, x].
                                Collections.reverse(list1);

                                dataList.addAll(0, list1);
                                adapter.notifyDataSetChanged();

                                // With state "2", polling stops after the first successful
                                // response that carries data, so only one load is made.
                                if ("2".equals(state)) {
                                    if (disposable != null) {
                                        disposable.dispose();
                                    }
                                }

                            }
                        } else {
                            // Any other response code hides the list, shows the empty view and
                            // stops polling until the next startPolling.
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);

                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }
                    }
                }, new ErrorToastConsumer(getActivity()));
    }

    public void startPolling() {
        // Clearing the list and resetting lastId together makes the next request start from the
        // empty cursor, so the list is rebuilt instead of duplicating entries.
        dataList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        lastId = "";

        if (disposable != null) {
            // Disposing the previous timer first keeps only one polling loop alive when
            // startPolling runs again.
            disposable.dispose();
        }

        // The initial delay of 0 triggers the first fetch immediately. Each tick then issues a new
        // request unless the previous one is still in flight.
        disposable = Observable.interval(0, 15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Catching here keeps one failing fetch from terminating the interval
                        // stream. An exception thrown from the consumer would end polling for
                        // good.
                        try {
                            fetchLiveText();
                        } catch (Exception e) {
                            Logger.logMessage(getClass().getSimpleName() + "\u5237\u65b0\u5f02\u5e38\uff1a8" + e.toString());
                        }
                    }
                });
    }


}
