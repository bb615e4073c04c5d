/*
 * Shows a ranked list of scorers fetched with the first two fragment arguments, inside a
 * pull-to-refresh frame. The fragment owns the shooters list and hands the same object to
 * ShooterAdapter, so each load clears and refills it and then notifies. A good reply with scorers
 * shows the list and scrolls to its top, and an empty one swaps in the empty view. Clicks on a
 * row's name, image or team report the row to a listener and can open a web page.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentWorldCupRankShootBinding;
import com.sylevo.caibo.databinding.WorldcupItemShootBinding;
import com.sylevo.cp365.caibodata.ShooterData;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.WorldCupRankEvent;

import api.banner.ErrorToastConsumer;

public class WorldCupRankShootFragment extends BaseFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Empty by default; if the bundle exists but lacks a key, getString sets the field to null.
     */
    private String firstArg = "";
    private String secondArg = "";
    private String thirdArg = "";
    private FragmentWorldCupRankShootBinding binding;

    /**
     * Shared with ShooterAdapter by reference; its order sets the rank numbers shown.
     */
    private ArrayList<ShooterData.ShootersBean> shooters = new ArrayList<>();
    private ShooterAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment WorldCupRankShootFragment.
     */
    public static WorldCupRankShootFragment newInstance(String param1, String param2, String param3) {
        WorldCupRankShootFragment fragment = new WorldCupRankShootFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onViewCreated has set the adapter and the refresh frame that
        // the reply callback uses.
        loadShooters();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_PARAM1);
            secondArg = getArguments().getString(ARG_PARAM2);
            thirdArg = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = (FragmentWorldCupRankShootBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_world_cup_rank_shoot,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerDecoration decoration = new DividerDecoration(getActivity(), 0);
        decoration.setDividerColor(R.color.color_F2F2F2);
        binding.recyclerView.addItemDecoration(decoration);
        adapter = new ShooterAdapter(shooters);
        // Every click hands the tracking key and thirdArg to doClickType, whatever row was
        // clicked.
        adapter.setOnItemClickListener(position -> doClickType("home_match_database_detail_shooter", thirdArg));
        binding.recyclerView.setAdapter(adapter);

        setPtrFrame(binding.ptrFrameLayout);
        // Only onRefreshBegin is overridden, so the default pull check decides when a refresh may
        // start.
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadShooters();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WorldCupRankEvent event) {
        throw null;
    }

    private void loadShooters() {
        // Built per load with the current activity, so error toasts use the context of that
        // moment.
        final ErrorToastConsumer errorConsumer = new ErrorToastConsumer(getActivity());
        mAppClient.getShooterData(firstArg, secondArg)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShooterData>() {
                    @Override
                    public void accept(ShooterData shooterData) {
                        // The spinner stops on every reply, even one that changes nothing.
                        binding.ptrFrameLayout.refreshComplete();
                        // A null reply or a code other than "0000" leaves the current list and
                        // views as they are.
                        if (shooterData == null || !"0000".equals(shooterData.getCode())) {
                            return;
                        }
                        if (shooterData.getShooters().size() > 0) {
                            binding.dataView.setVisibility(View.VISIBLE);
                            binding.empty.setVisibility(View.GONE);
                            // The old list is replaced as a whole, not appended to, and the view
                            // then returns to the first row.
                            shooters.clear();
                            shooters.addAll(shooterData.getShooters());
                            adapter.notifyDataSetChanged();
                            ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                        } else {
                            // An empty result hides the list but keeps the old rows in shooters.
                            binding.dataView.setVisibility(View.GONE);
                            binding.empty.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {
                    binding.ptrFrameLayout.refreshComplete();
                    errorConsumer.accept(throwable);
                });
    }

    /**
     * Binds one scorer row per entry; the rank shown is position plus one, so it relies on the
     * server's order.
     */
    static class ShooterAdapter extends DataBoundAdapter<WorldcupItemShootBinding> {

        private ArrayList<ShooterData.ShootersBean> items;
        private OnItemClickListener clickListener;

        public ShooterAdapter(ArrayList<ShooterData.ShootersBean> items) {
            super(R.layout.worldcup_item_shoot);
            this.items = items;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<WorldcupItemShootBinding> holder, int position) {
            ShooterData.ShootersBean item = items.get(position);
            holder.binding.rankText.setText(String.valueOf(position + 1));
            holder.binding.playerNameText.setText(item.getPlayerName());
            holder.binding.teamNameText.setText(item.getTeamName());
            holder.binding.goalText.setText(item.getTotalGoal());
            ImageUtils.loadImage(holder.binding.playerImage.getContext(), item.getPlayerImage(), holder.binding.playerImage, com.valrovo.expert.R.drawable.user_img_bg, -1);
            // Name and image share the same action: report the click, then open REDRICT_URL in a
            // web page if it is not empty.
            holder.binding.playerNameText.setOnClickListener(v -> {
                if (clickListener != null) {
                    // position is the value captured when the row was bound.
                    clickListener.onItemClick(position);
                }
                if (!TextUtils.isEmpty(item.getREDRICT_URL())) {
                    v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), item.getREDRICT_URL(), "1"));
                }
            });
            holder.binding.playerImage.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
                if (!TextUtils.isEmpty(item.getREDRICT_URL())) {
                    v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), item.getREDRICT_URL(), "1"));
                }
            });
            holder.binding.teamNameText.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
                // The team name opens REDRICT_TEAM_URL instead, under the same empty check.
                if (!TextUtils.isEmpty(item.getREDRICT_TEAM_URL())) {
                    v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), item.getREDRICT_TEAM_URL(), "1"));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return items == null ? 0 : items.size();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            clickListener = listener;
        }

        /**
         * Receives the bound position of a name, image or team click.
         */
        public interface OnItemClickListener {
            void onItemClick(int position);
        }
    }
}
