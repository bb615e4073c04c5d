/*
 * Shows a three-column grid of games fetched in one request and opens the chosen game's web page.
 * The fragment owns gameList and hands that same list object to GameListAdapter, so loadData
 * refills it in place and then notifies the adapter. Loading starts in onActivityCreated and runs
 * again on each pull-to-refresh or load-more callback, and every response ends the refresh
 * animation of binding.d. The host activity supplies a ChatTabHost callback that the back control
 * uses.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentGameListBinding;
import com.sylevo.caibo.databinding.ItemGameArderBinding;
import com.sylevo.cp365.caibodata.GameListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import host.ChatTabHost;
import app.image.ImageLoader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import ptr.AbstractRefreshChecker;
import app.widget.LoadMoreHelper;

/**
 *
 * 游戏列表
 */
public class GameListFragment extends BaseFragment {

    private ChatTabHost activityCallback;
    private LoadMoreHelper loadMoreHelper;
    private GameListAdapter adapter;
    /**
     * Shared by reference with GameListAdapter, so it is cleared and refilled rather than
     * replaced, and the adapter always reads the current items.
     */
    private ArrayList<GameListData.DataBean.ArderGameListBean> gameList = new ArrayList<>();
    FragmentGameListBinding binding;
    @SuppressLint("CheckResult")
    private void loadData(boolean refresh) {
        mAppClient.getGameList(GameListFragment.this, gameListData -> {
            // The refresh indicator is stopped first on both the success and error paths, whatever
            // the response code.
            binding.d.refreshComplete();
            if ("0000".equals(gameListData.getCode())) {
                gameList.clear();
                gameList.addAll(gameListData.getData().getArderGameList());
                adapter.notifyDataSetChanged();
                // Success passes true to finishLoadMore, while the error path below passes false.
                loadMoreHelper.finishLoadMore(true);
            }
        }, throwable -> {
            binding.d.refreshComplete();
            loadMoreHelper.finishLoadMore(false);
            showToast("网络异常，请稍后重试");
        });
    }



    public static GameListFragment newInstance() {
        GameListFragment fragment = new GameListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ChatTabHost, otherwise this cast throws
        // ClassCastException during attach.
        activityCallback = (ChatTabHost) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_list, container, false);
        return binding.getRoot();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends any pending load-more and pull-to-refresh so neither indicator is left running
        // after the fragment stops.
        if (loadMoreHelper != null) {
            loadMoreHelper.finishLoadMore(false);
        }
        if (binding.d != null) {
            binding.d.refreshComplete();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Three games per row.
        binding.e.setLayoutManager(new GridLayoutManager(binding.e.getContext(),3));
        adapter=new GameListAdapter(gameList);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.e,adapter);
        setPtrFrame(binding.d);
        // A pull-to-refresh reloads the full list through loadData(true).
        binding.d.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadData(true);
            }
        });
        // The back control asks the host to finish; it does nothing while no host callback is
        // attached.
        binding.b.setOnClickListener(v->{
            if (activityCallback != null) {
                activityCallback.onFinishActivity();
            }

        });
    }



    /**
     * Binds each game's image and name, and opens its H5 page on tap. It renders whatever the
     * fragment's shared list holds when notified.
     */
    static class GameListAdapter extends DataBoundAdapter<ItemGameArderBinding> {
        private ArrayList<GameListData.DataBean.ArderGameListBean> games=new ArrayList<>();

        public GameListAdapter(ArrayList<GameListData.DataBean.ArderGameListBean> games) {
            super(R.layout.item_game_arder);
            this.games = games;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemGameArderBinding> holder, int position) {
            GameListData.DataBean.ArderGameListBean bean = games.get(position);
            ImageLoader.loadImageNoCatch(holder.binding.c.getContext(), bean.getImgUrl(), holder.binding.c, -1, -1);
            holder.binding.d.setText(bean.getGameName());
            // A tap records a "game_play" event with the game name, then opens the game's H5 URL
            // titled with that name.
            holder.binding.b.setOnClickListener(v->{
                CaiboApp.getInstance().recordEvent("game_play",bean.getGameName());

                CustomWebActivity.startNormalWebNoneRefresh(v.getContext(),bean.getH5Url(),bean.getGameName(),true,"TYPE_GAME");
            });


        }

        @Override
        public int getItemCount() {
            // A null or empty list both count as zero rows.
            return (games == null || games.isEmpty()) ? 0 : games.size();
        }
    }
}
