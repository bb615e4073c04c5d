/*
 * Hosts two BallBettingFragment pages in a tabbed pager, plus a side drawer that filters them by
 * sort order and league. onCreate passes an optional league and sort from the intent to the first
 * page, wires the drawer controls and loads league names into a four-column grid. The six sort
 * boxes act as one single-choice group through onCheckedChanged, and tapping a grid cell toggles
 * its name in selectedLeagues. Complete turns the checked box and the leagues into a type code and
 * a comma-joined league string, then reloads only the current tab's page. Switching tabs clears
 * the whole filter.
 */
package com.valrovo.expert.ui.activity;

import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;
import com.valrovo.expert.data.BallTodayLeague;
import com.valrovo.expert.databinding.ActivityFootballBinding;
import com.valrovo.expert.databinding.ItemFilterLeagueBinding;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.ui.fragment.BallBettingFragment;
import com.valrovo.expert.api.ExpertApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExpertFootballActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    ActivityFootballBinding binding;
    private DrawerLayout drawerLayout;
    private LinearLayout filterView;
    private TextView cancelView;
    private TextView resetView;
    private TextView completeView;
    private LinearLayout leagueLayout;
    private RecyclerView leagueRecycler;
    private CheckBox scoreLowBox;
    private CheckBox scoreHighBox;
    private CheckBox priceLowBox;
    private CheckBox priceHighBox;
    private CheckBox timeNearBox;
    private CheckBox timeFarBox;

    private LeagueAdapter leagueAdapter;
    private BallBettingFragment singleFragment;
    private BallBettingFragment bunchFragment;

    /**
     * Tab index stored by the tab listener; onClick uses it to pick which fragment reloads, 0 for
     * the first page and 1 for the second.
     */
    private int selectedTab = 0;
    /**
     * League names filled by loadLeagues; shared by reference with LeagueAdapter and appended in
     * place.
     */
    private ArrayList<String> leagues = new ArrayList<>();
    /**
     * From onCreate on, LeagueAdapter holds this same list. It is only cleared in
     * place so the adapter sees resets.
     */
    private ArrayList<String> selectedLeagues = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_football);

        setTitle("足球");

        // Either extra may be missing; sortType reaches only the first page.
        String leagueName = getIntent().getStringExtra("league_name");
        String sortType = getIntent().getStringExtra("sort_type");

        // An empty league name preselects nothing; any other value starts selected.
        // An absent one (the home page gives none) preselects nothing too.
        if(!TextUtils.isEmpty(leagueName)) {
            selectedLeagues.add(leagueName);
        }

        List<Fragment> fragments = new ArrayList<>();
        // The first page gets the intent's league and sort; the second starts with empty filters.
        singleFragment = BallBettingFragment.newInstance("-201", "", leagueName, sortType);
        bunchFragment = BallBettingFragment.newInstance("201","", "", "");

        fragments.add(singleFragment);
        fragments.add(bunchFragment);
        binding.viewPager.setAdapter(new BallBettingPagerAdapter(getSupportFragmentManager(), fragments) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Keep the fields on the instances the pager actually shows, including restored ones.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    singleFragment = (BallBettingFragment) item;
                } else if (position == 1) {
                    bunchFragment = (BallBettingFragment) item;
                }
                return item;
            }
        });
        // Tabs take their titles from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        leagueLayout =(LinearLayout) findViewById(R.id.filter_league_layout);
        leagueRecycler = (RecyclerView) findViewById(R.id.filter_league_recyclerview);
        scoreLowBox = (CheckBox) findViewById(R.id.score_go_low);
        scoreHighBox = (CheckBox) findViewById(R.id.score_go_high);
        priceLowBox = (CheckBox) findViewById(R.id.price_go_low);
        priceHighBox = (CheckBox) findViewById(R.id.price_go_high);
        timeNearBox = (CheckBox) findViewById(R.id.time_go_near);
        timeFarBox = (CheckBox) findViewById(R.id.time_go_far);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        filterView = (LinearLayout) findViewById(R.id.filter_view);
        cancelView = (TextView) findViewById(R.id.filter_cancel_tv);
        resetView = (TextView) findViewById(R.id.filter_reset_tv);
        completeView = (TextView) findViewById(R.id.filter_complete_tv);
        cancelView.setOnClickListener(this);
        resetView.setOnClickListener(this);
        completeView.setOnClickListener(this);
        // All six boxes share one listener that unchecks the others.
        scoreHighBox.setOnCheckedChangeListener(this);
        scoreLowBox.setOnCheckedChangeListener(this);
        priceHighBox.setOnCheckedChangeListener(this);
        priceLowBox.setOnCheckedChangeListener(this);
        timeFarBox.setOnCheckedChangeListener(this);
        timeNearBox.setOnCheckedChangeListener(this);

        leagueAdapter = new LeagueAdapter(leagues);
        leagueAdapter.setSelectedLeagues(selectedLeagues);
        // Four-column grid, empty until loadLeagues fills the shared list.
        leagueRecycler.setLayoutManager(new GridLayoutManager(leagueRecycler.getContext(), 4));
        leagueRecycler.setAdapter(leagueAdapter);
        leagueAdapter.setListener(new LeagueAdapter.LeagueClickListener() {
            @Override
            public void onLeagueClick(int position) {
                // Toggles the tapped league by value: a selected name is removed, and any other is
                // added. Passing the list again changes nothing, because the adapter already holds
                // it; the redraw recolours every row.
                if (selectedLeagues.contains(leagues.get(position))){
                    selectedLeagues.remove(leagues.get(position));
                } else {
                    selectedLeagues.add(leagues.get(position));
                }

                leagueAdapter.setSelectedLeagues(selectedLeagues);
                leagueAdapter.notifyDataSetChanged();
            }
        });


        // Selecting a different tab clears the filter, so choices made for one page do not carry
        // over to the other; reselecting the same tab keeps them.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                resetFilter();

                if (tab.getPosition() == 0) {
                    //"单关"
                    MobclickAgent.onEvent(ExpertFootballActivity.this,"ball_football_single");
                } else if (1 == tab.getPosition()) {
                    //"串关"
                    MobclickAgent.onEvent(ExpertFootballActivity.this,"ball_football_bunch");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Making the open drawer clickable lets it consume taps on its blank areas, so
                // they do not fall through to the content beneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });

        loadLeagues();
    }

    /**
     * Clears the leagues and unchecks every sort box. The box listener acts only when a box
     * becomes checked, so these calls cause no further changes. The reset button in onClick does
     * the same.
     */
    private void resetFilter() {
        selectedLeagues.clear();
        leagueAdapter.notifyDataSetChanged();
        scoreLowBox.setChecked(false);
        scoreHighBox.setChecked(false);
        priceHighBox.setChecked(false);
        priceLowBox.setChecked(false);
        timeFarBox.setChecked(false);
        timeNearBox.setChecked(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ball_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    //获取当前选中的排序类型
    private String getSelectedType() {
        // Maps the checked box to a code from "1" to "6" in this order: score low, score high,
        // price low, price high, time near, time far. The first checked box wins, and none checked
        // gives an empty string.
        String type = "";

        if (scoreLowBox.isChecked()){
            type = "1";
        } else if (scoreHighBox.isChecked()){
            type = "2";
        } else if (priceLowBox.isChecked()){
            type = "3";
        } else if (priceHighBox.isChecked()){
            type = "4";
        } else if (timeNearBox.isChecked()){
            type = "5";
        } else if (timeFarBox.isChecked()){
            type = "6";
        }

        return type;
    }

    private void loadLeagues() {
        // Appends the day's leagues when the code is "0000"; any other code leaves the grid as it
        // is, and errors go to ErrorConsumer.
        ExpertApi.getBallTodayLeague().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BallTodayLeague>() {
                    @Override
                    public void accept(BallTodayLeague league) throws Exception {
                        if (league != null && "0000".equals(league.getResultCode())){
                            leagues.addAll(league.getResult().getData());
                            leagueAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorConsumer(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the filter item opens the drawer and logs the event; every item still goes to the
        // superclass.
        if (item.getItemId() == R.id.menu_ball_filter){
            drawerLayout.openDrawer(filterView);
            MobclickAgent.onEvent(this,"ball_football_filter");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Checking one box unchecks the other five. Unchecking does nothing, which also stops the
        // nested setChecked(false) calls from cascading.
        if (checked){
            if (compoundButton.getId() == R.id.score_go_high){
                scoreLowBox.setChecked(false);
                priceHighBox.setChecked(false);
                priceLowBox.setChecked(false);
                timeNearBox.setChecked(false);
                timeFarBox.setChecked(false);
            } else if (compoundButton.getId() == R.id.score_go_low){
                scoreHighBox.setChecked(false);
                priceHighBox.setChecked(false);
                priceLowBox.setChecked(false);
                timeNearBox.setChecked(false);
                timeFarBox.setChecked(false);
            } else if (compoundButton.getId() == R.id.price_go_high){
                scoreLowBox.setChecked(false);
                scoreHighBox.setChecked(false);
                priceLowBox.setChecked(false);
                timeNearBox.setChecked(false);
                timeFarBox.setChecked(false);
            } else if (compoundButton.getId() == R.id.price_go_low){
                scoreLowBox.setChecked(false);
                scoreHighBox.setChecked(false);
                priceHighBox.setChecked(false);
                timeNearBox.setChecked(false);
                timeFarBox.setChecked(false);
            } else if (compoundButton.getId() == R.id.time_go_far){
                scoreLowBox.setChecked(false);
                scoreHighBox.setChecked(false);
                priceHighBox.setChecked(false);
                priceLowBox.setChecked(false);
                timeNearBox.setChecked(false);
            } else if (compoundButton.getId() == R.id.time_go_near){
                scoreLowBox.setChecked(false);
                scoreHighBox.setChecked(false);
                priceHighBox.setChecked(false);
                priceLowBox.setChecked(false);
                timeFarBox.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Cancel only closes the drawer and keeps the selections for the next time it opens.
        if (view.getId() == R.id.filter_cancel_tv){
            drawerLayout.closeDrawer(filterView);
        } else if (view.getId() == R.id.filter_reset_tv){
            selectedLeagues.clear();
            leagueAdapter.notifyDataSetChanged();
            scoreLowBox.setChecked(false);
            scoreHighBox.setChecked(false);
            priceHighBox.setChecked(false);
            priceLowBox.setChecked(false);
            timeFarBox.setChecked(false);
            timeNearBox.setChecked(false);
        } else if (view.getId() == R.id.filter_complete_tv){
            // Builds the filter: the type from the checked sort box, then the selected leagues
            // joined by commas, so leagues A and B give "A,B".
            String type = getSelectedType();

            StringBuilder leagueNames = new StringBuilder();

            for (String league : selectedLeagues) {
                // The builder is empty only before the first name, so commas go only between
                // names.
                if (!TextUtils.isEmpty(leagueNames)){
                    leagueNames.append(",");
                }
                leagueNames.append(league);
            }

            // Any selected league adds code 7: price low with leagues gives "3,7", and leagues
            // alone give "7".
            if (!TextUtils.isEmpty(leagueNames.toString())){
                if (TextUtils.isEmpty(type)){
                    type = "7";
                } else {
                    type = type + ",7";
                }
            }

            // With no sort box checked and no league selected, the type falls back to "9" and the
            // league string stays empty.
            if (TextUtils.isEmpty((type))){
                type = "9";
            }

            drawerLayout.closeDrawer(filterView);

            // Only the visible tab's fragment reloads; the fields point to the live instances
            // stored by instantiateItem.
            if (selectedTab == 0) {
                //“单关”
                singleFragment.loadData(true, type, leagueNames.toString());
            } else if (1 == selectedTab) {
                //"串关"
                bunchFragment.loadData(true, type, leagueNames.toString());
            }
        }
    }

    /**
     * Fixed two-page adapter. The count comes from titles, so fragments must hold at least two
     * entries in title order.
     */
    static class BallBettingPagerAdapter extends FragmentStatePagerAdapter {

        String[] titles = new String[]{"单关", "串关"};
        List<Fragment> fragments;

        public BallBettingPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Grid adapter that colours a league red when its name is in selectedLeagues and dark grey
     * otherwise; a tap reports the bound position to the listener.
     */
    static class LeagueAdapter extends BaseBindingAdapter<ItemFilterLeagueBinding> {
        private  LeagueClickListener listener;
        /**
         * The constructor replaces leagues with the activity's list, and setSelectedLeagues
         * replaces selectedLeagues. The activity passes its selection right after construction.
         */
        private ArrayList<String> leagues = new ArrayList<>();
        private ArrayList<String> selectedLeagues = new ArrayList<>();

        public LeagueAdapter(ArrayList<String> leagues) {
            super(R.layout.item_filter_league);
            this.leagues = leagues;
        }

        @Override
        protected void bindItem(final BindingViewHolder<ItemFilterLeagueBinding> holder, final int position) {

            // Membership is by string equality, so duplicate names in leagues share one selection
            // state.
            if (selectedLeagues.contains(leagues.get(position))){
                holder.binding.leagueName.setTextColor(Color.parseColor("#ef2b2b"));
            } else {
                holder.binding.leagueName.setTextColor(Color.parseColor("#333333"));
            }

            holder.binding.leagueName.setText(leagues.get(position));

            // The position is captured at bind time; the activity calls notifyDataSetChanged after
            // each change, which rebinds every row with current positions.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        listener.onLeagueClick(position);
                    }
                }
            });
        }

        public void setListener(LeagueClickListener listener) {
            this.listener = listener;
        }

        /**
         * Keeps the reference as given, so later in-place edits to that list show on the next
         * bind.
         */
        public void setSelectedLeagues(ArrayList<String> selectedLeagues) {
            this.selectedLeagues = selectedLeagues;
        }

        @Override
        public int getItemCount() {
            // Zero for a null or empty list, otherwise its size.
            return leagues != null && !leagues.isEmpty() ? leagues.size() : 0;
        }

        /**
         * Implemented by the activity to toggle the league at a position in its list.
         */
        public interface LeagueClickListener {
            void onLeagueClick(int position);
        }
    }
}
