/*
 * Hosts three ranked follow-bet lists in a ViewPager tied to a TabLayout, and keeps the lottery id
 * each list queries in step with the one set on this fragment. onViewCreated builds one
 * FollowBuyListFragment per title, in title order, and the pager adapter shares the fragments list
 * so it can swap in the instances the FragmentManager actually attaches. The list under the
 * selected tab receives the current lottery id when its tab is selected or when setLotteryId is
 * called. An options menu item opens an explanatory dialog.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.Collections;

public class FollowBuyFragment extends BaseFragment{

    @BindView(R.id.followbuy_tablayout) TabLayout mTabLayout;
    @BindView(R.id.followbuy_viewpager) ViewPager mViewPager;

    String lotteryId; //彩种号

    String[] titles = {"按人气","按战绩","按金额"}; //页签标题
    /**
     * Shared by reference with FollowByPagerAdapter; index i holds the list shown under titles[i],
     * so index 1 is the record list even though it is created third.
     */
    ArrayList<FollowBuyListFragment> fragments = new ArrayList<>();

    FollowBuyListFragment popularFragment;  //按人气
    FollowBuyListFragment recordFragment;   //按战绩
    FollowBuyListFragment amountFragment;   //按金额

    /**
     * Before the view is bound mTabLayout is null, so only the field changes and onViewCreated
     * later passes it to newInstance. Afterwards the id goes only to the list under the selected
     * tab; the others get it when their tab is selected.
     */
    public void setLotteryId(String id){
        lotteryId = id;
        if(mTabLayout!=null) {
            int curPosition = mTabLayout.getSelectedTabPosition();
            fragments.get(curPosition).setLotteryId(lotteryId);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followbuy, container,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on each creation; onViewCreated hands this value to all three lists through
        // newInstance.
        lotteryId = "";
        // Without this, onCreateOptionsMenu is not called and the info item does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.followbuy_info,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case R.id.menu_item_followbuyinfo:
                // The dialog is final so that the close image's listener can dismiss it.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_followbuyinfo,null);
                builder.setView(view);
                final AlertDialog dialog = builder.create();
                View closeImg = view.findViewById(R.id.followbuy_img_close);
                closeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return true;
            default:
                // Other items fall through to the default handling.
                return super.onOptionsItemSelected(item);
        }


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type codes select the ranking each list requests; FollowBuyListFragment.loadOrders
        // sends them as the type parameter.
        popularFragment = FollowBuyListFragment.newInstance((byte) 1,lotteryId);
        amountFragment = FollowBuyListFragment.newInstance((byte) 3,lotteryId);
        recordFragment = FollowBuyListFragment.newInstance((byte) 9,lotteryId);
        // The list field outlives the view, so clearing it keeps exactly three entries when the
        // view is recreated.
        fragments.clear();
        Collections.addAll(fragments,popularFragment,recordFragment,amountFragment);
        mViewPager.setAdapter(new FollowByPagerAdapter(getChildFragmentManager(),titles,fragments));
        // A limit of 3 covers every page other than the current one, so no list is destroyed while
        // swiping and each keeps its loaded rows.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Pushes the latest lottery id to the list being shown; that list reloads only if
                // the id differs from its own.
                fragments.get(tab.getPosition()).setLotteryId(lotteryId);
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //先选中其它页签再选回第一个，使第一个页签触发选中回调
        mTabLayout.getTabAt(1).select();
        mTabLayout.getTabAt(0).select();
    }

    /**
     * Page count comes from titles, so titles and fragments must have the same length.
     */
    static class FollowByPagerAdapter extends FragmentPagerAdapter{

        String[] titles;
        ArrayList<FollowBuyListFragment> fragments;

        public FollowByPagerAdapter(FragmentManager supportFragmentManager, String[] titles, ArrayList<FollowBuyListFragment> fragments) {
            super(supportFragmentManager);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager may return a fragment it restored instead of calling getItem;
            // writing it back into the shared list keeps later setLotteryId calls aimed at the
            // attached instance.
            FollowBuyListFragment fragment = (FollowBuyListFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }


    }




}
