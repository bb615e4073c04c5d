/*
 * Lists basketball matches for one date range and sport type, loading pages of 20 with
 * pull-to-refresh and load-more. onCreate reads the arguments, onCreateView caches the views,
 * onViewCreated wires the adapter, paging and refresh, and onActivityCreated loads page 1 straight
 * away. loadMatches shortens season strings through formatSeasonDate, then fills the matches list
 * that BasketballMatchAdapter reads by reference. Each row opens match analysis and each team logo
 * opens that team's redirect page, always after reporting the tap for tracking.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.EmptyModelEvent;
import api.banner.ErrorToastConsumer;
import app.util.ImageUtils;
import app.widget.LoadMoreHelper;
import ptr.AbstractRefreshChecker;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentChartMatchBasketballBinding;
import com.sylevo.cp365.caibodata.ChartMatchBasketball;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChartMatchBasketballFragment extends BaseFragment {
    /**
     * Created in onViewCreated around the bare adapter; loadMatches calls finishLoadMore on
     * success, on a non-"0000" code and on failure.
     */
    private LoadMoreHelper loadMoreHelper;
    RecyclerView recyclerView;
    PtrFrameLayout ptrFrame;
    TextView emptyView;

    /**
     * Filled from arguments param1 to param3 in onCreate; they stay empty strings when no
     * arguments are given.
     */
    private String dateRange = "";
    private String sportType = "";
    private String extra = "";
    /**
     * Next page, set to 1 on refresh and advanced by one per successful page.
     */
    private int pageIndex;
    private BasketballMatchAdapter adapter;
    /**
     * The same list object is handed to the adapter, so changes here show after
     * notifyDataSetChanged.
     */
    private ArrayList<ChartMatchBasketball.DataBean> matches = new ArrayList<>();
    private FragmentChartMatchBasketballBinding binding;

    // For sport types "5" and "1", shortens a "yyyy-yyyy" season to "yy-yy"
    public static String formatSeasonDate(String date, String sportType) {
        // Example: "2019-2020" with sport type "5" becomes "19-20"; "19-20" and "2019-2020-21"
        // fail the length checks and come back unchanged, as does any date for another sport type.
        if (("5".equals(sportType) || "1".equals(sportType)) && date.contains("-")) {
            String[] years = date.split("-");
            if (2 == years.length && 4 == years[0].length() && 4 == years[1].length()) {
                String startYear = years[0];
                String endYear = years[1];
                // Both parts are exactly four characters here, so substring(2, length) and
                // substring(2, 4) take the same two digits.
                String startShort = startYear.substring(2, startYear.length());
                String endShort = endYear.substring(2, 4);
                return startShort + "-" + endShort;
            }
        }
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Same param1 to param3 keys as ChannelVideoFragment, holding the date range, sport
            // type and tracking label.
            dateRange = getArguments().getString("param1");
            sportType = getArguments().getString("param2");
            extra = getArguments().getString("param3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Caches the binding's views in fields that the setup and load callbacks use.
        binding = FragmentChartMatchBasketballBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerView;
        ptrFrame = binding.ptrFrame;
        emptyView = binding.emptyView;
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyModelEvent holder) {
        throw null;
    }

    public void loadMatches(final boolean refresh) {
        // A refresh restarts at page 1; otherwise the current pageIndex is requested.
        if (refresh) {
            pageIndex = 1;
        }
        // Formats on each call from the unchanged field, so the stored date keeps its long form.
        String dateRange = formatSeasonDate(this.dateRange, sportType);
        // Requests 20 matches per page; the count must match the size < 20 check below.
        mAppClient.getBasketballMatches(dateRange, sportType, pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChartMatchBasketball>() {
                    @Override
                    public void accept(ChartMatchBasketball data) throws Exception {
                        // Completes the refresh animation before any check, including for a null
                        // response.
                        ptrFrame.refreshComplete();
                        if (data == null) {
                            return;
                        }
                        // Codes other than "0000" only end paging, without any message.
                        if (!"0000".equals(data.getCode())) {
                            loadMoreHelper.finishLoadMore(false);
                        } else {
                            // On refresh, replaces the list and shows either the list or the empty
                            // view depending on whether page 1 has items.
                            if (refresh) {
                                matches.clear();
                                if (data.getData().size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                    ptrFrame.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                    ptrFrame.setVisibility(View.GONE);
                                }
                            }
                            pageIndex++;
                            matches.addAll(data.getData());
                            adapter.notifyDataSetChanged();
                            // Example: 20 items gives false; 13 gives true, marking a short page.
                            loadMoreHelper.finishLoadMore(data.getData().size() < 20);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure, ends both indicators before the error toast; pageIndex is
                        // unchanged, so the same page is requested again.
                        ptrFrame.refreshComplete();
                        loadMoreHelper.finishLoadMore(false);
                        new ErrorToastConsumer().accept(throwable);
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BasketballMatchAdapter(matches);
        // Every tap on a row or a logo logs home_match_database_detail with extra before the
        // adapter opens its target.
        adapter.setItemClickListener(new BasketballMatchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                doClickType("home_match_database_detail", extra);
            }
        });
        // Pages through the adapter directly, since this list has no header; onRetry is empty.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onRetry() {

            }

            @Override
            public void onLoadMore() {
                loadMatches(false);
            }
        }, recyclerView, adapter);
        setPtrFrame(ptrFrame);
        // A pull reloads page 1 and replaces the list.
        ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadMatches(true);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads at once, without waiting for visibility.
        loadMatches(true);
    }

    /**
     * Binds each match to fragment_worldcup_match_item; the list belongs to the fragment, so
     * appends there show after notifyDataSetChanged.
     */
    static class BasketballMatchAdapter extends RecyclerView.Adapter<BasketballMatchAdapter.MatchViewHolder> {

        private ArrayList<ChartMatchBasketball.DataBean> matches;
        private OnItemClickListener itemClickListener;

        public BasketballMatchAdapter(ArrayList<ChartMatchBasketball.DataBean> matches) {
            this.matches = matches;
        }

        @Override
        public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_worldcup_match_item,
                    parent, false);
            return new MatchViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MatchViewHolder holder, final int position) {
            final ChartMatchBasketball.DataBean match = matches.get(position);
            holder.hostNameView.setText(match.getHOST_TEAM_NAME());
            holder.guestNameView.setText(match.getGUEST_TEAM_NAME());
            holder.timeView.setText(match.getMATCH_TIME());

            // Statuses "0", "-4" and "-5" show "vs"; any other status shows the score as
            // host:guest, e.g. 98:95.
            if ("0".equals(match.getMATCH_STATUS()) || "-4".equals(match.getMATCH_STATUS()) || "-5".equals(match.getMATCH_STATUS())) {
                holder.statusView.setText("vs");
            } else {
                holder.statusView.setText(match.getHOST_SCORE() + ":" + match.getGUEST_SCORE());
            }
            ImageUtils.loadRemoteImage(holder.hostLogoView.getContext(), match.getHOST_LOGO(),
                    holder.hostLogoView, com.valrovo.expert.R.drawable.icon_team_img_default,
                    com.valrovo.expert.R.drawable.icon_team_img_default);
            ImageUtils.loadRemoteImage(holder.guestLogoView.getContext(), match.getGUEST_LOGO(),
                    holder.guestLogoView, com.valrovo.expert.R.drawable.icon_team_img_default,
                    com.valrovo.expert.R.drawable.icon_team_img_default);

            // A row tap opens MatchAnalysisActivity with 2 and the match ID; a tap on a logo runs
            // that logo's own listener instead.
            holder.itemView.setOnClickListener((view) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                MatchAnalysisActivity.start(view.getContext(), 2, match.getID());
            });
            holder.hostLogoView.setOnClickListener((view) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                // Opens the host team's redirect URL through
                // CustomWebActivity.getNormalWithoutTitle, passing "1".
                view.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(view.getContext(), match.getRedirct_host_url(), "1"));
            });
            holder.guestLogoView.setOnClickListener((view) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                // Same as the host logo, but with the guest team's redirect URL.
                view.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(view.getContext(), match.getRedirct_guest_url(), "1"));
            });
        }

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return matches == null ? 0 : matches.size();
        }

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        /**
         * Looks up the six row views once per holder, so binding does no view searches.
         */
        static class MatchViewHolder extends RecyclerView.ViewHolder {
            TextView timeView;
            TextView statusView;
            ImageView hostLogoView;
            ImageView guestLogoView;
            TextView hostNameView;
            TextView guestNameView;


            public MatchViewHolder(View itemView) {
                super(itemView);
                timeView = itemView.findViewById(R.id.time_tv);
                statusView = itemView.findViewById(R.id.status);
                hostLogoView = itemView.findViewById(R.id.hostlogo);
                guestLogoView = itemView.findViewById(R.id.guestlogo);
                hostNameView = itemView.findViewById(R.id.hostname);
                guestNameView = itemView.findViewById(R.id.guestname);
            }
        }

    }
}
