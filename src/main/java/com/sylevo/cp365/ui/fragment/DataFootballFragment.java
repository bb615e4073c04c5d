/*
 * Shows a league data screen for the type id taken from the arguments. It has a tab strip over a
 * paged area list and a three-column league grid. onViewFirstShow starts two independent requests.
 * loadAllLeagues fills allLeagues, with a leading "关注" entry, then setupPager wires the pager and
 * tabs and jumps to the default area. loadLeagues fills leagueList into the grid. The two title
 * texts switch the grid between leagueList (mode 0) and visited leagues read as JSON from
 * preferences (mode 1). The highlighted text colour 0xff333333 also tells onVisibleToUserChanged
 * which list is showing.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentDataFootballBinding;
import com.sylevo.caibo.databinding.ItemCountryListData2Binding;
import com.sylevo.cp365.caibodata.AllLeagueBean;
import com.sylevo.cp365.caibodata.MatchLeagueBean;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.DialogUtils;

import app.util2.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DataFootballFragment extends BaseVisiableFragment {

    /**
     * Assigned in onCreateView; every view access goes through it, so the loaders and click
     * handlers only work after the view exists.
     */
    private FragmentDataFootballBinding binding;

    private LeaguePagerAdapter pagerAdapter;
    private LeagueAdapter leagueAdapter;

    /**
     * The same list object is handed to LeaguePagerAdapter, so clearing and refilling it here
     * changes what the adapter reports. Once loaded, index 0 is the "关注" entry.
     */
    private List<AllLeagueBean.DataBean> allLeagues = new ArrayList<>();
    /**
     * Hot leagues from the last successful loadLeagues, kept so a tap on textTitle can refill the
     * grid without a new request.
     */
    private List<MatchLeagueBean.DataBean> leagueList = new ArrayList<>();
    /**
     * Visited leagues parsed from preferences; emptied and rebuilt on every loadRecord.
     */
    private List<MatchLeagueBean.DataBean> recordList = new ArrayList<>();
    /**
     * Chooses the request type, the default area, the analytics event suffix and the preference
     * key suffix.
     */
    private String typeId = "1";
    /**
     * Never reset, so only the very first tab selection in the fragment's life gets the default
     * label in analytics, even if setupPager runs again.
     */
    private boolean firstTabSelect = true;

    /**
     * Maps typeId to an area name ("1" to "欧洲", "2" to "美洲"); any other id returns without moving
     * the pager. Otherwise it moves to the first area with that name, e.g. ["关注", "欧洲", …] with
     * typeId "1" shows page 1. With no match the pager stays where it is.
     */
    private void selectDefaultTab() {
        String typeName;
        switch (typeId) {
            case "1":
                typeName = "欧洲";
                break;
            case "2":
                typeName = "美洲";
                break;
            default:
                return;
        }
        if (allLeagues != null) {
            for (int i = 0; i < allLeagues.size(); i++) {
                LogUtils.logMessage("name  " + allLeagues.get(i).getAreaName());
                if (typeName.equals(allLeagues.get(i).getAreaName())) {
                    binding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    /**
     * Only a "0000" code with non-empty data replaces the list and rebuilds the pager; other
     * codes, empty data and errors leave the current pages untouched.
     */
    private void loadAllLeagues() {
        mAppClient.queryAllLeagueList(this, getUserName(), typeId, bean -> {
            if ("0000".equals(bean.getCode())) {
                //获取联赛成功
                if (bean.getData().size() > 0) {
                    allLeagues.clear();

                    // This entry carries only a name and isDefault "0". LeaguePagerAdapter.getItem
                    // recognises it by the name "关注" and shows the focus page instead of a country
                    // list.
                    AllLeagueBean.DataBean recordBean = new AllLeagueBean.DataBean();
                    recordBean.setAreaName("关注");
                    recordBean.setIsDefault("0");
                    allLeagues.add(recordBean);
                    allLeagues.addAll(bean.getData());

                    setupPager();
                }
            }
        }, throwable -> {

        });
    }

    /**
     * On success the grid is refilled in mode 0 whichever title text is highlighted at that
     * moment.
     */
    private void loadLeagues() {
        mAppClient.queryRecentHotLeagues(this, typeId, bean -> {
            if ("0000".equals(bean.getCode())) {
                // success
                if (bean.getData().size() > 0) {
                    leagueList.clear();
                    leagueList.addAll(bean.getData());

                    leagueAdapter.setData(leagueList, 0);
                }
            }
        }, throwable -> {

        });
    }

    /**
     * Builds a new adapter over the same allLeagues list and regenerates the tabs from its page
     * titles. selectDefaultTab runs last, so the pager already has its adapter when it jumps.
     */
    private void setupPager() {
        pagerAdapter = null;
        pagerAdapter = new LeaguePagerAdapter(getChildFragmentManager(), allLeagues, typeId);
        LogUtils.logMessage((allLeagues == null) + "");
        LogUtils.logMessage("mTypeId  " + typeId);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Keeps the pager in step with tab taps.
                binding.viewPager.setCurrentItem(tab.getPosition());

                if (firstTabSelect) {
                    firstTabSelect = false;
                    // The event name is built from typeId, e.g. "data_ziliaoku_dazhou_1".
                    CaiboApp.getInstance().trackHdEventWithLabel("data_ziliaoku_dazhou_" + typeId, tab.getText().toString() + "（默认）");
                } else {
                    CaiboApp.getInstance().trackHdEventWithLabel("data_ziliaoku_dazhou_" + typeId, tab.getText().toString());
                }


            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });


        selectDefaultTab();
    }

    /**
     * The id is stored under "leagueId", which onCreate reads back into typeId.
     */
    public static DataFootballFragment newInstance(String leagueId) {
        DataFootballFragment mFragment = new DataFootballFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leagueId", leagueId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle  bundle = getArguments();
        if (bundle != null) {
            // With no arguments typeId keeps its default "1".
            typeId = bundle.getString("leagueId");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_football, container, false);

        leagueAdapter = new LeagueAdapter(getActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerMatch.setAdapter(leagueAdapter);
        binding.recyclerMatch.setLayoutManager(layoutManager);

        // Highlights the title text (dark, 14sp), dims the record text and puts the cached hot
        // leagues back in mode 0. It also hides the empty text and the delete icon, which only
        // apply to records.
        binding.textTitle.setOnClickListener(v -> {
            binding.textTitle.setTextColor(0xff333333);
            binding.textTitle.setTextSize(14);
            binding.textRecord.setTextColor(0xff666666);
            binding.textRecord.setTextSize(13);
            leagueAdapter.setData(leagueList, 0);
            binding.emptyText.setVisibility(View.GONE);
            binding.deleteIcon.setVisibility(View.GONE);
        });
        // Highlights the record text and rereads the stored records. loadRecord sets the
        // empty-text visibility itself, and the delete icon becomes reachable.
        binding.textRecord.setOnClickListener(v -> {
            binding.textRecord.setTextColor(0xff333333);
            binding.textRecord.setTextSize(14);
            binding.textTitle.setTextColor(0xff666666);
            binding.textTitle.setTextSize(13);
            loadRecord();
            binding.deleteIcon.setVisibility(View.VISIBLE);
        });

        binding.deleteIcon.setOnClickListener(v -> confirmClearRecord());

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The alpha is the fraction of the top layout scrolled away. For example, an
                // offset of -150 with a height of 300 gives 0.5, and it nears 1 as the bar
                // collapses.
                int height = binding.topLayout.getHeight();
                LogUtils.logMessage("appbar status verticalOffset:" + verticalOffset + "....height:" + height);
                float alpha = Math.abs(verticalOffset) * 1.0f / height;
                binding.shadeTop.setAlpha(alpha);
            }
        });

        return binding.getRoot();
    }


    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        // The two loads run independently, and their results may arrive in either order.
        loadAllLeagues();
        loadLeagues();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean isFirstVisible) {
        super.onVisibleToUserChanged(isVisibleToUser, isFirstVisible);
        if (isVisibleToUser) {
            // The colour check is how the fragment knows the record list is showing. Rereading
            // then makes the grid match the currently stored list.
            if (binding.textRecord.getCurrentTextColor() == 0xff333333) {
                loadRecord();
            }
        }
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * One page per area. It holds the caller's list by reference, so getCount follows later
     * changes to allLeagues.
     */
    static class LeaguePagerAdapter extends FragmentStatePagerAdapter {
        private List<AllLeagueBean.DataBean> leagues;

        private String typeId;

        public LeaguePagerAdapter(FragmentManager fm, List<AllLeagueBean.DataBean> leagues, String typeId) {
            super(fm);
            this.leagues = leagues;
            this.typeId = typeId;
        }

        @Override
        public int getCount() {
            return leagues.size();
        }

        /**
         * The "关注" entry yields LeagueFocusFragment; every other area yields
         * DataCountryListFragment with that area's country list. Both get typeId.
         */
        @Override
        public Fragment getItem(int position) {
            AllLeagueBean.DataBean item = leagues.get(position);
            if ("关注".equals(item.getAreaName())) {
                return LeagueFocusFragment.newInstance(typeId);
            } else {
                return DataCountryListFragment.newInstance(typeId, item.getCountryList());
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return leagues.get(position).getAreaName();
        }
    }


    /**
     * Binds leagues into the three-column grid. mode 0 means hot leagues and 1 means visited
     * records; the mode only changes the analytics event sent on click.
     */
    private static class LeagueAdapter extends DataBoundAdapter<ItemCountryListData2Binding> {

        private List<MatchLeagueBean.DataBean> items = new ArrayList<>();

        public Context context;

        private int mode = 0;

        public LeagueAdapter(Context context) {
            super(R.layout.item_country_list_data2);
            this.context = context;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemCountryListData2Binding> holder, final int pos) {
            // The count and image views are hidden when their value is empty, so a recycled holder
            // never keeps an earlier item's text or image.
            final MatchLeagueBean.DataBean item = items.get(pos);
            holder.binding.textName.setText(item.getLeagueNameShort());
            if (!TextUtils.isEmpty(item.getMatchCount())) {
                holder.binding.textCount.setText(item.getMatchCount());
                holder.binding.textCount.setVisibility(View.VISIBLE);
            } else {
                holder.binding.textCount.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getLeagueImage())) {
                ImageUtils.loadRemoteImage(holder.binding.image.getContext(), item.getLeagueImage(), holder.binding.image, R.drawable.default_match, R.drawable.default_match);
                holder.binding.image.setVisibility(View.VISIBLE);
            } else {
                holder.binding.image.setVisibility(View.GONE);
            }

            holder.binding.buttonLayout.setOnClickListener(v -> {
                // Mode 0 logs "data_ziliaoku_saishi" and mode 1 logs "data_base_league_history",
                // both labelled with the short league name.
                CaiboApp.getInstance().trackHdEventWithLabel(mode == 0 ? "data_ziliaoku_saishi" : "data_base_league_history", item.getLeagueNameShort());

                LeagueDataDetailActivity.start(
                        holder.binding.buttonLayout.getContext(),
                        item.getLeagueName(),
                        item.getLeagueId(),
                        item.getMatchType(),
                        item.getLeagueNameShort()
                );
            });
        }

        @Override
        public int getItemCount() {
            if (items == null || items.isEmpty()) return 0;
            return items.size();
        }

        /**
         * Copies the given list into its own items (clear then addAll). Later changes to
         * leagueList or recordList don't reach the grid until the next setData.
         */
        public void setData(List<MatchLeagueBean.DataBean> leagues, int mode) {
            this.mode = mode;
            this.items.clear();
            this.items.addAll(leagues);
            notifyDataSetChanged();
        }
    }


    /**
     * On confirm it writes an empty string under this typeId's record key, which loadRecord treats
     * as no records. Because recordList has just been emptied, the empty text is always shown.
     */
    private void confirmClearRecord() {
        DialogUtils.showConfirmOnlyDialog(getActivity(), "是否删除最近访问记录？", null, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                PreferenceHelper.putString(getContext(), "key_league_record_new_" + typeId, "");
                recordList.clear();
                leagueAdapter.setData(recordList, 1);
                if (recordList.size() == 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyText.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads the JSON array stored under "key_league_record_new_" + typeId (e.g.
     * "key_league_record_new_1") and parses it with Gson into league beans. An empty string or a
     * null parse result gives an empty grid with the empty text shown.
     */
    private void loadRecord() {
        try {
            recordList.clear();
            String record = PreferenceHelper.getStringOrDefault(getContext(), "key_league_record_new_" + typeId, "");
            if (!TextUtils.isEmpty(record)) {
                List<MatchLeagueBean.DataBean> items = new Gson().fromJson(record, new TypeToken<List<MatchLeagueBean.DataBean>>() {
                }.getType());
                if (items != null) {
                    recordList.addAll(items);
                }
            }
            leagueAdapter.setData(recordList, 1);
            if (recordList.size() == 0) {
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                binding.emptyText.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            // Any failure while reading or parsing falls back to an empty mode-1 grid with the
            // empty text visible.
            recordList.clear();
            leagueAdapter.setData(recordList, 1);
            binding.emptyText.setVisibility(View.VISIBLE);
        }

    }
}
