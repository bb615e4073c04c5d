/*
 * Shows a two-column grid of game entries fetched from the app client and opens the chosen game
 * when an entry is tapped. The fragment and its GameAdapter share one list: loadGames refills that
 * list in place and then notifies the adapter. This works because onViewCreated builds the adapter
 * before onActivityCreated starts the load. A tap is handled by the entry's type: "1" opens its
 * link in CustomWebActivity, "2" starts FootballGameActivity for two codes, and any other type
 * asks for login or fetches details through openGame and opens the returned URL.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.caibodata.CarFigure;
import com.sylevo.cp365.caibodata.CommonGame;
import com.sylevo.cp365.network.ErrorHandler;
import app.image.ImageLoader;
import com.sylevo.cp365.util.JingcaiZuQiuIntents;
import com.sylevo.cp365.footballgame.FootballGameActivity;
import com.sylevo.know.R;
import com.valrovo.corelib.util.decoration.GridDividerDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LotteryHomeGameFragment extends BaseFragment {

    @BindView(R.id.include_recyclerview)
    RecyclerView mRecyclerView;

    private GameAdapter adapter;
    /**
     * Shared by reference with the adapter built in onViewCreated. It is only cleared and
     * refilled, never reassigned, because a new list here would leave the adapter showing the old
     * one.
     */
    private List<CarFigure.DataBean> games = new ArrayList<>();

    public static LotteryHomeGameFragment newInstance() {
        LotteryHomeGameFragment fragment = new LotteryHomeGameFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void loadGames() {
        // Runs the request on the io scheduler and delivers the result on the main thread, where
        // the list and adapter may be touched. The subscription is bound to the fragment's
        // lifecycle, and failures go to ErrorHandler, leaving the list unchanged.
        mAppClient.getHomeGames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CarFigure>bindToLifecycle())
                .subscribe(new Consumer<CarFigure>() {
                    @Override
                    public void accept(CarFigure carFigure) {
                        // Only a non-null response whose code is "0000" replaces the entries; any
                        // other code keeps whatever is already shown.
                        if (carFigure != null
                                && "0000".equals(carFigure.getCode())) {
                            // Clearing first makes a reload replace the entries rather than append
                            // to them: with 6 entries shown, a response with 4 leaves exactly 4.
                            games.clear();
                            games.addAll(carFigure.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadGames();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_allgoods, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The span count 2 is repeated in the divider decoration below; the two must agree for the
        // dividers to line up with the columns.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(glm);
        mRecyclerView.setBackgroundColor(Color.WHITE);
        GridDividerDecoration decoration = new GridDividerDecoration(getActivity(), 2, R.drawable.home_grid_divider, R.drawable.home_vertical_divider);
        decoration.setIncludeEdge(true);
        mRecyclerView.addItemDecoration(decoration);
        adapter = new GameAdapter(getActivity(), games);
        mRecyclerView.setAdapter(adapter);
    }

    public static class GameAdapter extends RecyclerView.Adapter {
        Context context;
        List<CarFigure.DataBean> games;

        public GameAdapter(Context context, List<CarFigure.DataBean> games) {
            this.context = context;
            this.games = games;
        }

        /**
         * Requests details for the game code using the current user's id and name, so the caller
         * must make sure getUserInfo is non-null, as the tap handler does. On code "0000" it
         * records an analytics event with the title and opens the returned URL. Unlike loadGames,
         * this subscription is not bound to a lifecycle.
         */
        private void openGame(String code) {
            CaiboApp.getInstance().getAppClient().getGameInfo(CaiboApp.getInstance().getUserInfo().userId, CaiboApp.getInstance().getUserInfo().userName, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommonGame>() {
                        @Override
                        public void accept(CommonGame game) {
                            if (game != null && "0000".equals(game.getCode())) {
                                MobclickAgent.onEvent(context, "event_game", game.getTitle());
                                Intent intent = CustomWebActivity.createIntent(context, game.getUrl(), game.getTitle());
                                context.startActivity(new Intent(intent));
                            }
                        }
                    }, new ErrorHandler(context));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateHolder(parent, viewType);
        }

        public GameViewHolder inflateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_neoguessing, parent, false);
            return new GameViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((GameViewHolder) holder, position);
        }

        public void bindHolder(GameViewHolder holder, int position) {
            // Final so the click listener created below captures this position's entry. The
            // listener is replaced on every bind, so a recycled view always acts on its current
            // item.
            final CarFigure.DataBean item = games.get(position);
            holder.titleView.setText(item.getCodeTitle());
            holder.contentView.setText(item.getCodeDescription());
            ImageLoader.load(context, item.getImgUrl(), holder.iconView, -1, -1, new Transformation[0]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(item.getType())) {
                        Intent intent = CustomWebActivity.createIntent(context, item.getLinkUrl(), item.getCodeTitle());
                        context.startActivity(new Intent(intent));
                    } else if ("2".equals(item.getType())) {
                        // Only codes "1" and "2033" start an activity; for any other code a type
                        // "2" tap does nothing. Code "1" opens the default FootballGameActivity,
                        // while "2033" passes a league name through newIntent.
                        switch (item.getCode()) {
                            case "1":
                                MobclickAgent.onEvent(context, "event_guess_football");
                                context.startActivity(new Intent(context, FootballGameActivity.class));
                                break;
                            case "2033"://中超
                                MobclickAgent.onEvent(context, "event_guess_zhongchao");
                                context.startActivity(FootballGameActivity.newIntent(context, "中超"));
                                break;
                        }
                    } else {
                        // Any other type needs a signed-in user, because openGame sends the user's
                        // id and name. Without an app instance or user info, the login screen is
                        // shown instead.
                        if (CaiboApp.getInstance() == null || CaiboApp.getInstance().getUserInfo() == null) {
                            context.startActivity(JingcaiZuQiuIntents.createLoginIntent(context));
                        } else {
                            openGame(item.getCode());
                        }
                    }
                }
            });
            // The prize image is cleared when an entry has no prize logo because holders are
            // recycled. Without the clear, a holder last bound to an entry with a logo would keep
            // showing that logo.
            if (!TextUtils.isEmpty(item.getPrizeLogo())) {
                ImageLoader.load(context, item.getPrizeLogo(), holder.prizeView, -1, -1, new Transformation[0]);
            } else {
                Glide.with(context).clear(holder.prizeView);
            }
        }

        @Override
        public int getItemCount() {
            return games.size();
        }

        static class GameViewHolder extends RecyclerView.ViewHolder {

            ImageView iconView;
            TextView titleView;
            TextView contentView;
            ImageView prizeView;

            public GameViewHolder(View itemView) {
                super(itemView);
                iconView = (ImageView) itemView.findViewById(R.id.img_guessing);
                titleView = (TextView) itemView.findViewById(R.id.tv_title);
                contentView = (TextView) itemView.findViewById(R.id.tv_content);
                prizeView = (ImageView) itemView.findViewById(R.id.iv_prize);
            }
        }
    }
}
