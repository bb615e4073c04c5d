/*
 * Shows the signed-in user's followed leagues for one match type and lets each row's follow toggle
 * be flipped in place. onCreate reads the match type from the arguments, and initView binds the
 * adapter to the shared focusedLeagues list. viewState gates loading, so the list is fetched only
 * after the view has been shown once and then becomes visible. Unfollowing only flips a row's flag
 * and posts a LeagueFocusEvent; the row is dropped on a later visibility change, and type-0 events
 * for this match type trigger a reload.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentMatchFocusBinding;
import com.sylevo.caibo.databinding.ItemLeagueFocusBinding;
import com.sylevo.cp365.caibodata.AttentionLeagueData;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import event.LeagueFocusEvent;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class LeagueFocusFragment extends BaseVisiableFragment {
    /**
     * Holds the same list instance as focusedLeagues, so each change to that list needs a notify
     * call on this adapter before it appears on screen.
     */
    private LeagueFocusAdapter adapter;
    private List<AttentionLeagueData.DataBean> focusedLeagues = new ArrayList<>();
    private FragmentMatchFocusBinding binding;
    /**
     * Sent with every list and follow request and compared with incoming events; onCreate replaces
     * it with the argument, or with an empty string when the key is absent.
     */
    private String matchType = "1";
    // 0: not shown yet, 1: shown for the first time, 2: data requested after becoming visible
    private int viewState = 0;

    /**
     * isFocused is the row's current state, not the wanted one. A followed row (true) sends true
     * and, on a "0000" reply, becomes false, so the rebind unselects headImg. The row stays listed
     * until the next visible change prunes it, so the user can follow it again meanwhile.
     */
    private void toggleFocus(boolean isFocused, final int index) {
        final String leagueId = focusedLeagues.get(index).getLeagueId();
        mAppClient.attentionLeague(getUserName(), matchType, leagueId, isFocused, baseStatus -> {
            if ("0000".equals(baseStatus.getCode())) {
                boolean call = !isFocused;
                focusedLeagues.get(index).setFocusStatus(call);
                // Posted with type 1, which this fragment's own onEvent ignores because it reloads
                // only on type 0, so its own toggles never cause a refetch here.
                EventBus.getDefault().post(new LeagueFocusEvent(leagueId, call, 1, matchType));
                adapter.notifyItemChanged(index);
            } else {
                showToast(baseStatus.getMessage());
            }
        }, throwable -> {
        });
    }

    /**
     * When logged out, this sets the empty text, shows the login link and sends no request. When
     * logged in, it replaces the list with the reply's data. showDialog is not read.
     */
    private void loadData(boolean showDialog) {
        if (isLogin()) {
            binding.emptyView.setText("暂无数据");
            binding.loginOrRegisterTv.setVisibility(View.GONE);
            if (mAppClient == null) {
                mAppClient = new AppClient();
            }
            mAppClient.attentionLeagueList(getUserName(), matchType, response -> {
                if ("0000".equals(response.getCode())) {
                    // The list is cleared only inside the "0000" branch, so another code or a
                    // network error keeps the rows already shown and only refreshes the empty
                    // view.
                    focusedLeagues.clear();
                    if ((response.getData() != null) && (response.getData() != null)) {
                        focusedLeagues.addAll(response.getData());
                    }

                    updateEmptyView();
                    adapter.notifyDataSetChanged();
                } else {
                    updateEmptyView();
                }
            }, throwable -> updateEmptyView());
        } else {
            binding.emptyView.setText("登录后关注，第一时间获取最新消息");
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.loginOrRegisterTv.setVisibility(View.VISIBLE);
            binding.loginOrRegisterTv.setOnClickListener(v -> Navigator.goLogin(getContext()));
        }
    }

    private void readArguments(Bundle bundle) {
        matchType = bundle.getString("matchType", "");
    }

    /**
     * Stores the match type under the key that readArguments reads in onCreate.
     */
    public static LeagueFocusFragment newInstance(String matchType) {
        Bundle bundle = new Bundle();
        bundle.putString("matchType", matchType);
        LeagueFocusFragment fragment = new LeagueFocusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void updateEmptyView() {
        if (focusedLeagues.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }


    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each tap passes the row's follow flag at tap time and its bind position to toggleFocus.
        adapter = new LeagueFocusAdapter(focusedLeagues, (isFocus, position) -> toggleFocus(isFocus, position));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMatchFocusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(LeagueFocusEvent event) {
        // Acts only on events for this match type after the first visible load has run (viewState
        // 2), and only on type 0.
        if (matchType.equals(event.getMatchType()) && viewState == 2) {
            if (event.getType() == 0)
                loadData(true);
        }
    }

    @Override
    protected void onLoginSuccess(int code) {
        super.onLoginSuccess(code);
        // Refetching after login replaces the prompt that loadData's logged-out branch left in
        // place.
        loadData(true);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        // Moves viewState from 0 to 1; the fetch itself waits for the next onVisibleToUserChanged
        // with isVisibleToUser true.
        viewState = 1;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean fromPager) {
        super.onVisibleToUserChanged(isVisibleToUser, fromPager);
        // Runs once: the first visibility after first show moves viewState to 2 and loads, and
        // later visibility changes skip this branch.
        if (isVisibleToUser && viewState == 1) {
            viewState = 2;
            loadData(true);
        }
        // Removes rows that toggleFocus unfollowed each time the page shows again; three rows with
        // one unfollowed become two. The iterator's own remove allows removal during the walk.
        if (isVisibleToUser && focusedLeagues.size() > 0) {
            // drop leagues that are no longer followed
            for (Iterator<AttentionLeagueData.DataBean> iterator = focusedLeagues.iterator(); iterator.hasNext(); ) {
                AttentionLeagueData.DataBean next = iterator.next();
                if (!next.isFocusStatus())
                    iterator.remove();
            }
            adapter.notifyDataSetChanged();
            updateEmptyView();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Renders each league's logo, name and follow toggle; tapping the logo or the name opens the
     * league detail screen with that row's name, id, match type and short name.
     */
    class LeagueFocusAdapter extends DataBoundAdapter<ItemLeagueFocusBinding> {
        private List<AttentionLeagueData.DataBean> leagues;
        private FocusToggleListener listener;

        public LeagueFocusAdapter(List<AttentionLeagueData.DataBean> leagues, FocusToggleListener listener) {
            super(R.layout.item_league_focus);
            this.leagues = leagues;
            this.listener = listener;
        }


        @Override
        protected void bindItem(DataBoundViewHolder<ItemLeagueFocusBinding> holder, int position) {
            AttentionLeagueData.DataBean bean = leagues.get(position);
            ImageUtils.loadRemoteImage(getContext(), bean.getLeagueImage(), holder.binding.detailAttentionIv, R.drawable.default_match, R.drawable.default_match);
            holder.binding.detailAttentionIv.setOnClickListener(v -> LeagueDataDetailActivity.start(holder.binding.detailAttentionIv.getContext(), bean.getLeagueName(), bean.getLeagueId(), bean.getMatchType(), bean.getLeagueNameShort()));
            holder.binding.nameTv.setOnClickListener(v -> LeagueDataDetailActivity.start(holder.binding.detailAttentionIv.getContext(), bean.getLeagueName(), bean.getLeagueId(), bean.getMatchType(), bean.getLeagueNameShort()));
            holder.binding.nameTv.setText(bean.getLeagueName());
            // headImg's selected state mirrors isFocusStatus, so rebinding the row after a toggle
            // is enough to update the icon.
            if (bean.isFocusStatus()) {
                holder.binding.headImg.setSelected(true);
            } else {
                holder.binding.headImg.setSelected(false);
            }
            // The flag is read when the tap happens, not when the row is bound; position is the
            // value captured at bind time.
            holder.binding.headImg.setOnClickListener(v -> listener.onToggle(bean.isFocusStatus(), position));
        }

        @Override
        public int getItemCount() {
            return leagues.size();
        }
    }

    /**
     * Row-to-fragment callback; isFocus is the row's state before the tap.
     */
    interface FocusToggleListener {
        void onToggle(boolean isFocus, int position);
    }
}
