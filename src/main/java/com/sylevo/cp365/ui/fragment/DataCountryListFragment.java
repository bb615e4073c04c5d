/*
 * Shows a two-pane picker for one area: a left list of countries and a right four-column grid of
 * each country's leagues, with a full-width header per country, and keeps the two panes in step.
 * The country list arrives as JSON in the fragment arguments, is parsed in onCreate and handed to
 * both adapters in setupViews. Tapping a country marks it selected and smooth-scrolls the grid to
 * that country's header. Scrolling the grid by hand finds which header sits at the top, then
 * selects and reveals the matching country on the left. The shared flag suppressScrollSync stops
 * grid scrolls started by code from changing the left list until the grid goes idle, and each
 * selection change caused by scrolling gives a short vibration.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentDataCountryMatchListBinding;
import com.sylevo.caibo.databinding.ItemCountryListData3Binding;
import com.sylevo.cp365.adapter.LeagueGroupAdapter;
import com.sylevo.cp365.caibodata.AllLeagueBean;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;
import log.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DataCountryListFragment extends BaseVisiableFragment {

    /**
     * Binds one row per country, and the row's background and text color follow the bean's
     * selected flag, so callers change the selection by editing the beans and calling
     * notifyDataSetChanged.
     */
    private static class CountryAdapter extends DataBoundAdapter<ItemCountryListData3Binding> {

        /**
         * Same list instance as the fragment's countries field, so selection changes made by the
         * fragment show here on the next bind.
         */
        private List<AllLeagueBean.DataBean.CountryListBean> countries;
        public Context context;
        CountryClickListener listener;

        public CountryAdapter(Context context, List<AllLeagueBean.DataBean.CountryListBean> countries) {
            super(R.layout.item_country_list_data3);
            this.countries = countries;
            this.context = context;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemCountryListData3Binding> holder,
                                final int position) {
            AllLeagueBean.DataBean.CountryListBean country = countries.get(position);
            holder.binding.textName.setText(country.getCountryName());
            // The handler captures the position passed at bind time and forwards it to listener,
            // which must already be set through setOnItemClickListener; setupViews sets it right
            // after creating the adapter.
            holder.binding.buttonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(position);
                }
            });

            //判断是否为选中状态
            holder.binding.buttonLayout.setBackgroundColor(Color.parseColor(country.isSelected() ? "#ffffff" : "#f4f4f4"));
            holder.binding.textName.setTextColor(Color.parseColor(country.isSelected() ? "#ce160e" : "#999999"));

        }

        @Override
        public int getItemCount() {
            // A null or empty list yields zero rows instead of failing on size().
            if (countries == null || countries.isEmpty()) {
                return 0;
            }
            return countries.size();
        }

        private int defaultPosition = 1;

        public void setOnItemClickListener(CountryClickListener listener) {
            this.listener = listener;
        }

        /**
         * Receives the adapter position of the tapped country, which the fragment also uses as the
         * index into countries and into the header-position list.
         */
        public interface CountryClickListener {
            public void onClick(int position);
        }
    }


    private FragmentDataCountryMatchListBinding binding;
    /**
     * Filled once in onCreate from the JSON argument; index i here is both left-list row i and the
     * i-th group in the right grid.
     */
    private List<AllLeagueBean.DataBean.CountryListBean> countries = new ArrayList<>();
    /**
     * Copy of countries given to LeagueGroupAdapter, so the grid adapter holds its own list object
     * while sharing the same bean instances.
     */
    private List<AllLeagueBean.DataBean.CountryListBean> groupedLeagues = new ArrayList<>();
    private String leagueId = "1";
    private LeagueGroupAdapter leagueGroupAdapter;
    private CountryAdapter countryAdapter;

    /**
     * True while the grid is scrolled by code; onScrolled ignores events then, and
     * onScrollStateChanged clears the flag when the grid reaches SCROLL_STATE_IDLE.
     */
    private boolean suppressScrollSync = false;

    private Vibrator vibrator;


    /**
     * Passes the country list through the arguments Bundle as a JSON string; onCreate reverses
     * this with the same static Gson instance.
     */
    public static DataCountryListFragment newInstance(
            String typeId, List<AllLeagueBean.DataBean.CountryListBean> dataBean) {
        DataCountryListFragment pageFragment = new DataCountryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leagueId", typeId);
        bundle.putString("dataBean", gson.toJson(dataBean));
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            leagueId = getArguments().getString("leagueId");
            String data = getArguments().getString("dataBean");
            // The TypeToken keeps the generic element type, so Gson builds CountryListBean objects
            // instead of untyped maps.
            List<AllLeagueBean.DataBean.CountryListBean> countryListBeans = gson.fromJson(data, new TypeToken<List<AllLeagueBean.DataBean.CountryListBean>>() {
            }.getType());
            countries.clear();
            countries.addAll(countryListBeans);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_country_match_list, container,
                false);

        setupViews();
        return binding.getRoot();
    }


    public void setupViews() {
        //默认选中
        if (countries.size() > 0) {
            // The first country starts selected, which matches currentGroupPosition's initial
            // value of 0, so reaching header 0 by scrolling is not treated as a change.
            countries.get(0).setSelected(true);
        }

        countryAdapter = new CountryAdapter(getActivity(), countries);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());


        binding.recyclerMain.setAdapter(countryAdapter);
        binding.recyclerMain.setLayoutManager(linearLayoutManager);


        groupedLeagues.clear();
        groupedLeagues.addAll(countries);

        leagueGroupAdapter = new LeagueGroupAdapter(getActivity(), groupedLeagues, leagueId);
        binding.recyclerMatch.setAdapter(leagueGroupAdapter);

        // Header positions take all 4 spans, so each country header fills a full row, and every
        // league cell takes 1 span, giving four leagues per row.
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (leagueGroupAdapter.getParentPositions().contains(position) ? 4 : 1);
            }
        });

        binding.recyclerMatch.setLayoutManager(gridLayoutManager);


        countryAdapter.setOnItemClickListener(new CountryAdapter.CountryClickListener() {
            @Override
            public void onClick(final int position) {
                //设置当前选中
                for (int i = 0; i < countries.size(); i++) {
                    countries.get(i).setSelected(false);
                }
                AllLeagueBean.DataBean.CountryListBean country = countries.get(position);
                country.setSelected(true);
                countryAdapter.notifyDataSetChanged();

                // Set before the scroll starts so that onScrolled callbacks during the animation
                // do not reselect a different country; it is reset when the grid goes idle.
                suppressScrollSync = true;
                // The entry at the tapped country's index is taken as that country's header
                // position in the grid.
                Integer parentPos = leagueGroupAdapter.getParentPositions().get(position);
                scrollToPositionSmooth(binding.recyclerMatch, parentPos);

            }
        });


        // Tapping a league cell opens its detail screen with the league's name, id, match type and
        // short name.
        leagueGroupAdapter.setLeagueClickListener(bean -> {
            LeagueDataDetailActivity.start(getContext(), bean.getLeagueName(), bean.getLeagueId(),
                    bean.getMatchType(), bean.getLeagueNameShort());
        });

        binding.recyclerMatch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any idle state ends suppression, whether the grid stopped after a scroll started
                // by code or after a user fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    suppressScrollSync = false;
                }
                // A scroll flagged as pending runs only once the grid is idle, with suppression
                // set again so that this scroll does not change the left selection either.
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false;
                    suppressScrollSync = true;
                    scrollToPositionSmooth(binding.recyclerMatch, pendingPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (suppressScrollSync) {
                    return;
                }

                // Layout position of the topmost attached child; the selection changes only when
                // this is exactly a header position, so scrolling within one country's leagues
                // leaves the left list alone.
                int firstVisibleChildPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                //检查当前可见的是第几条
                LinkedList<Integer> parentPositions = leagueGroupAdapter.getParentPositions();
                int currentGroupPosition = -1;
                // Linear search where the index of the matching header is the country index, so a
                // top child equal to parentPositions.get(3) selects the fourth country.
                for (int i = 0; i < parentPositions.size(); i++) {
                    if (firstVisibleChildPosition == parentPositions.get(i)) {
                        currentGroupPosition = i;
                        break;
                    }
                }
                // -1 means the top row is a league cell, not a header, and a value equal to the
                // stored field means that country is already selected, so nothing is redrawn and
                // nothing vibrates.
                if (currentGroupPosition == -1 || currentGroupPosition == DataCountryListFragment.this.currentGroupPosition) {
                    return;
                }
                Logger.logMessage("可见第一条目为：" + firstVisibleChildPosition);
                //选中当前项
                DataCountryListFragment.this.currentGroupPosition = currentGroupPosition;
                for (int i = 0; i < countries.size(); i++) {
                    countries.get(i).setSelected(false);
                }
                AllLeagueBean.DataBean.CountryListBean currentGroup = countries.get(currentGroupPosition);
                currentGroup.setSelected(true);
                countryAdapter.notifyDataSetChanged();


                //当前项不在左侧列表可见范围内时，将左侧列表滚动到该项

                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Rows of the left list now on screen, used to decide whether the newly selected
                // country must be scrolled into view.
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                if (currentGroupPosition < firstVisiblePosition || currentGroupPosition > lastVisiblePosition) {
                    // When the target lies below the left list's visible rows, the grid may be at
                    // its end, where the last headers cannot reach the top; if the grid's last
                    // attached child is at or past the final header, the last country is selected
                    // instead.
                    if (currentGroupPosition > lastVisiblePosition) {
                        // 最后几个可见的情况需要检测
                        int lastChildPosition = binding.recyclerMatch.getChildLayoutPosition(binding.recyclerMatch.getChildAt(binding.recyclerMatch.getChildCount() - 1));
                        Integer lastParentPosition = parentPositions.get(parentPositions.size() - 1);
                        if (lastChildPosition >= lastParentPosition) {
                            DataCountryListFragment.this.currentGroupPosition = countryAdapter.getItemCount() - 1;
                            countries.get(currentGroupPosition).setSelected(false);
                            countries.get(DataCountryListFragment.this.currentGroupPosition).setSelected(true);
                            countryAdapter.notifyDataSetChanged();
                        }
                    }

                    // Jumps without animation so the selected row becomes visible, and runs only
                    // when the selection lay outside the visible range.
                    binding.recyclerMain.scrollToPosition(DataCountryListFragment.this.currentGroupPosition);

                }

                // Cancels any running vibration before a 20 ms pulse, so rapid group changes give
                // separate short ticks.
                vibrator.cancel();
                vibrator.vibrate(20);
            }
        });
    }

    /**
     * Target and flag read by onScrollStateChanged to run a deferred scroll once the grid is idle.
     */
    private int pendingPosition;
    private boolean pendingScroll;
    /**
     * Picks one of three scroll methods based on where position lies relative to the layout
     * positions of the grid's first and last attached children.
     */
    private void scrollToPositionSmooth(RecyclerView recyclerView, int position) {
        int firstVisibleChildPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisibleChildPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Above the top, smoothScrollToPosition brings the target in from above, and the default
        // linear scroller snaps it to the start edge.
        if (position < firstVisibleChildPosition) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisibleChildPosition) {
            // Already on screen, the target's offset from the first attached child is its child
            // index, and scrolling by its top moves it to the top edge; a child with top 300 px is
            // scrolled up by 300 px.
            int visibleChildIndex = position - firstVisibleChildPosition;
            if (visibleChildIndex >= 0 && visibleChildIndex < recyclerView.getChildCount()) {
                View child = recyclerView.getChildAt(visibleChildIndex);
                int top = child.getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // Below the bottom, the default fit would leave the header at the bottom edge, so the
            // distance is reduced by the root height minus 46 dp in pixels, which moves the header
            // further up.
            int bottomOffset =  binding.rootLayout.getHeight()-DisplayUtils.dpToPxRounded(46);
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                    // 在默认滚动距离的基础上减去偏移量
                    return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) - bottomOffset;
                }
            };
            // GridLayoutManager drives the custom scroller, and gridLayoutManager must already
            // have been set in setupViews.
            smoothScroller.setTargetPosition(position);
            gridLayoutManager.startSmoothScroll(smoothScroller);

        }
    }
    private GridLayoutManager gridLayoutManager;

    /**
     * Country index last selected by grid scrolling, preset to 0 for the default selection;
     * onScrolled compares against it to skip repeated work.
     */
    private int currentGroupPosition = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched from the application context once the view exists; setupViews runs earlier in
        // onCreateView, but the scroll listener uses the vibrator only when a scroll happens.
        vibrator = (Vibrator) CaiboApp.getInstance().getSystemService(Context.VIBRATOR_SERVICE);

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Shared by newInstance and onCreate for the JSON round trip of the country list.
     */
    private static Gson gson = new Gson();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

}
