/*
 * Shows a football data page with two parts: a grid of leagues that switches between hot leagues
 * and recently visited leagues, and area tabs whose pages each host a DataCountryListFragment.
 * Nothing is fetched until the view is first shown, when onViewFirstShow requests the area list
 * and the hot league list for leagueId. Each successful reply replaces the stored list and
 * refreshes its view. The active grid mode is read back from textRecord's current text color,
 * which the two tab-label click handlers set, so loadLeagues and visibility changes touch the grid
 * only when that mode allows it. Deleting history clears a preference key tied to leagueId and
 * empties the recent list.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentDataFootballCopyBinding;
import com.sylevo.caibo.databinding.ItemCountryListData2Binding;
import com.sylevo.cp365.caibodata.AllLeagueBean;
import com.sylevo.cp365.caibodata.MatchLeagueBean;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.DialogUtils;

import app.util2.DisplayUtils;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

public class DataFootballCopyFragment extends BaseVisiableFragment {


    private FragmentDataFootballCopyBinding binding;

    /**
     * Area beans from queryAllLeagueList; the same list object is given to LeaguePagerAdapter, so
     * its page count and titles follow this list.
     */
    private List<AllLeagueBean.DataBean> areas = new ArrayList<>();
    /**
     * Hot leagues from queryRecentHotLeagues, kept so the title tab can show them again after the
     * recent tab was viewed.
     */
    private List<MatchLeagueBean.DataBean> leagues = new ArrayList<>();

    private LeagueAdapter leagueAdapter;
    /**
     * Recent-visit list shown in mode 1; loadRecentLeagues and the delete dialog both clear it.
     */
    private List<MatchLeagueBean.DataBean> recentLeagues = new ArrayList<>();

    private LeaguePagerAdapter pagerAdapter;

    private String leagueId = "1";

    private boolean firstTabSelect = true;//首次选中的tab记为默认选中

    /**
     * Grid adapter that copies the given list in setData, so later changes to the caller's list
     * show only after setData is called again.
     */
    private static class LeagueAdapter extends DataBoundAdapter<ItemCountryListData2Binding> {

        private List<MatchLeagueBean.DataBean> leagues = new ArrayList<>();
        public Context context;
        private int leagueType = 0; //0：赛事  1：最近访问

        public LeagueAdapter(Context context) {
            super(R.layout.item_country_list_data2);
            this.context = context;
        }

        @Override
        protected void bindItem(final DataBoundViewHolder<ItemCountryListData2Binding> holder, int position) {
            final MatchLeagueBean.DataBean leagueBean = leagues.get(position);

            holder.binding.textName.setText(leagueBean.getLeagueNameShort());

            holder.binding.buttonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // leagueType selects which tracking event name is sent, labelled with the
                    // league's short name, before the detail screen opens.
                    CaiboApp.getInstance().trackHdEventWithLabel(leagueType == 0 ? "data_ziliaoku_saishi" : "data_base_league_history", leagueBean.getLeagueNameShort());

                    LeagueDataDetailActivity.start(holder.binding.buttonLayout.getContext(), leagueBean.getLeagueName(), leagueBean.getLeagueId(),
                            leagueBean.getMatchType(), leagueBean.getLeagueNameShort());
                }
            });
        }


        @Override
        public int getItemCount() {
            if (leagues == null || leagues.isEmpty()) {
                return 0;
            }
            return leagues.size();
        }


        public void setData(List<MatchLeagueBean.DataBean> leagues, int leagueType) {
            this.leagueType = leagueType;
            this.leagues.clear();
            this.leagues.addAll(leagues);
            notifyDataSetChanged();
        }
    }

    /**
     * Maps leagueId "1" and "2" to a fixed area name and moves the pager to the first area with
     * exactly that name; any other id returns early and leaves the pager where it is.
     */
    private void selectDefaultArea() {
        String tempArea = "";
        switch (leagueId) {
            case "1":
                tempArea = "欧洲";
                break;
            case "2":
                tempArea = "美洲";
                break;
            default:
                return;
        }
        if (areas != null) {
            for (int i = 0; i < areas.size(); i++) {
                Logger.logMessage("name  " + areas.get(i).getAreaName());
                if (tempArea.equals(areas.get(i).getAreaName())) {
                    binding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    private void loadAreas() {
        mAppClient.queryAllLeagueList(this, getUserName(), leagueId, allLeagueBean -> {
            // Only a "0000" code with at least one area rebuilds the tabs; other codes, an empty
            // list and request errors leave the current tabs unchanged.
            if ("0000".equals(allLeagueBean.getCode())) {
                if (allLeagueBean.getData().size() > 0) {
                    areas.clear();
                    areas.addAll(allLeagueBean.getData());
                    setupViewPager();
                }

            }
        }, throwable -> {
        });
    }

    private void loadLeagues() {
        mAppClient.queryRecentHotLeagues(this, leagueId, matchLeagueBean -> {
            if ("0000".equals(matchLeagueBean.getCode())) {
                if (matchLeagueBean.getData().size() > 0) {
                    leagues.clear();
                    leagues.addAll(matchLeagueBean.getData());
                    // Skips redrawing while textRecord has the active color, so a late reply does
                    // not replace the recent-visit list on screen; the data is still stored for
                    // the next title-tab click.
                    if (binding.textRecord.getCurrentTextColor() != 0xFF333333) {
                        leagueAdapter.setData(leagues, 0);
                    }
                    adjustTabLayout();
                }

            }
        }, throwable -> {
        });
    }

    /**
     * A new pager adapter is built on every successful area load, then the tabs are rebound to it,
     * and the default area is chosen last, after the pages exist.
     */
    private void setupViewPager() {
        pagerAdapter = null;
        pagerAdapter = new LeaguePagerAdapter(getChildFragmentManager(), areas, leagueId);
        Logger.logMessage("" + (areas == null));
        Logger.logMessage("mTypeId  " + leagueId);

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Moves the pager to the selected tab and sends an analytics event named with leagueId and
        // labelled with the tab text.
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                // The first selection after setup gets a suffix marking it as the default choice,
                // and later selections send the plain tab text.
                if (firstTabSelect) {
                    firstTabSelect = false;
                    CaiboApp.getInstance().trackHdEventWithLabel("data_ziliaoku_dazhou_" + leagueId, tab.getText().toString() + "（默认）");
                } else {
                    CaiboApp.getInstance().trackHdEventWithLabel("data_ziliaoku_dazhou_" + leagueId, tab.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        selectDefaultArea();
    }

    /**
     * On confirm, stores an empty string under the key built from leagueId, clears the in-memory
     * recent list and shows the empty text.
     */
    private void showClearHistoryDialog() {
        DialogUtils.showConfirmOnlyDialog(getActivity(), "是否删除最近访问记录？",null, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                PreferenceHelper.putString(getContext(), "key_league_record_" + leagueId, "");
                recentLeagues.clear();
                leagueAdapter.setData(recentLeagues, 1);
                if (recentLeagues.size() == 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyText.setVisibility(View.GONE);
                }
            }
        });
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
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_football_copy, container, false);


        // The grid starts empty with four columns and is filled by loadLeagues or by the tab-label
        // clicks.
        leagueAdapter = new LeagueAdapter(getActivity());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);

        binding.recyclerMatch.setAdapter(leagueAdapter);
        binding.recyclerMatch.setLayoutManager(gridLayoutManager);


        // Title tab gives the title the active color and 14 size, dims the record label, shows the
        // stored hot leagues and hides both the empty text and the delete icon.
        binding.textTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.textTitle.setTextColor(0XFF333333);
                binding.textTitle.setTextSize(14);
                binding.textRecord.setTextColor(0XFF666666);
                binding.textRecord.setTextSize(13);
                leagueAdapter.setData(leagues, 0);
                binding.emptyText.setVisibility(View.GONE);
                binding.deleteIcon.setVisibility(View.GONE);
            }
        });
        binding.textRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Giving textRecord the active color is the signal that loadLeagues and
                // onVisibleToUserChanged check to know the recent mode is on.
                binding.textRecord.setTextColor(0XFF333333);
                binding.textRecord.setTextSize(14);
                binding.textTitle.setTextColor(0XFF666666);
                binding.textTitle.setTextSize(13);

                loadRecentLeagues();
                binding.deleteIcon.setVisibility(View.VISIBLE);

            }
        });
        binding.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearHistoryDialog();
            }
        });


        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Both requests start once, on first display, and run independently, so either reply may
     * arrive first.
     */
    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        loadAreas();
        loadLeagues();
    }

    /**
     * 可见状态变化时回调：可见且当前选中最近访问时刷新记录
     *
     * @param isVisibleToUser 当前是否可见
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean isFirstVisible) {
        super.onVisibleToUserChanged(isVisibleToUser, isFirstVisible);

        if (isVisibleToUser) {
            // The active color on textRecord means the recent-visit mode is showing, and only then
            // is that list reloaded.
            if (binding.textRecord.getCurrentTextColor() == 0xFF333333) {
                loadRecentLeagues();
            }
        }
    }

    private void adjustTabLayout(){
        binding.line1.post(()->{

            // 仅读取布局尺寸，结果暂未使用
            int height = binding.rootLayout.getHeight();
            int top = binding.line1.getTop();

            int footHeight2 = DisplayUtils.dpToPxRounded(10);

        });

    }


    /**
     * Empties recentLeagues and passes it to the adapter in mode 1, so the grid is cleared and
     * emptyText is shown; the catch path ends in the same empty state.
     */
    private void loadRecentLeagues() {
        try {
            recentLeagues.clear();
            leagueAdapter.setData(recentLeagues, 1);
            if (recentLeagues.size() == 0) {
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                binding.emptyText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            recentLeagues.clear();
            binding.emptyText.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Builds one DataCountryListFragment per area, passing that area's country list and the
     * leagueId given at construction.
     */
    static class LeaguePagerAdapter extends FragmentStatePagerAdapter {

        private List<AllLeagueBean.DataBean> areas;

        private String leagueId;

        /**
         * Keeps the caller's areas list object, not a copy.
         */
        public LeaguePagerAdapter(FragmentManager fm, List<AllLeagueBean.DataBean> areas, String leagueId) {
            super(fm);
            this.areas = areas;
            this.leagueId = leagueId;
        }

        @Override
        public int getCount() {
            return areas.size();
        }

        /**
         * Creates a new page fragment each time the pager asks for one, and the country list
         * travels as JSON in that fragment's arguments.
         */
        @Override
        public Fragment getItem(int position) {
            AllLeagueBean.DataBean dataBean = areas.get(position);
            return DataCountryListFragment.newInstance(leagueId, dataBean.getCountryList());
        }

        /**
         * Tab titles are the area names, which selectDefaultArea matches against.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return areas.get(position).getAreaName();
        }

    }

}
