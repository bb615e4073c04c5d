/*
 * Builds the recommendation home screen: a collapsing app bar holding a search bar, back view and
 * ad banner, a grid of up to four camp entries, a filter popup, and a two-tab pager of
 * RecommendListFragment pages. A pull refresh, allowed only while the app bar is fully expanded,
 * reloads both list pages and the ads. The filter popup stores the chosen sort value in filterType
 * and pushes it into both lists, each of which restarts from its first page. The app bar offset
 * listener drives both the refresh gate and the search bar's position and width.
 */
package com.valrovo.expert.ui.fragment;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.decoration.GridDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.CampInfoData;
import com.valrovo.expert.databinding.DialogRecommendFilterBinding;
import com.valrovo.expert.databinding.ItemShendanBinding;
import com.valrovo.expert.databinding.RecommendFragmentBinding;
import com.valrovo.expert.listener.OnShendanClickListener;
import com.pridavio.expert.recommend.app.activity.BannerH5Activity;
import com.valrovo.expert.ui.activity.PlanDetailActivity;
import com.valrovo.expert.ui.activity.SearchActivity;
import app.util.AppUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment {

    RecommendFragmentBinding binding;

    RecommendListFragment firstListFragment;
    RecommendListFragment secondListFragment;

    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Written by the app bar offset listener and read by checkCanDoRefresh, so a pull starts only
     * when the bar is fully expanded, at offset 0.
     */
    boolean canRefresh = true;
    /**
     * Holds the last sort value picked in the popup, "0" or "5". While it is still empty neither
     * branch in showFilterPopup runs, so both check marks keep the visibility the layout gives
     * them.
     */
    String filterType = "";
    /**
     * Inflates a fresh popup on each call and marks the current choice; the filter arrow points up
     * while the popup is open and the dismiss listener turns it back down, whether the popup
     * closes by a choice or by a tap on the background.
     */
    private void showFilterPopup(){
        DialogRecommendFilterBinding filterBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.dialog_recommend_filter,null,false);
        // The popup is focusable, and tapping its background root dismisses it.
        PopupWindow popupWindow = new PopupWindow(filterBinding.getRoot(),ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setOutsideTouchable(true);

        if(filterType.equals("0")){
            filterBinding.filterZeroCheck.setVisibility(View.VISIBLE);
            filterBinding.filterFiveCheck.setVisibility(View.GONE);
        } else if(filterType.equals("5")){
            filterBinding.filterZeroCheck.setVisibility(View.GONE);
            filterBinding.filterFiveCheck.setVisibility(View.VISIBLE);
        }


        filterBinding.filterZeroItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is set before the lists reload so the right check mark shows the next
                // time the popup opens; each filterBy call restarts that list at page 1.
                filterType = "0";
                firstListFragment.filterBy("0");
                secondListFragment.filterBy("0");
                popupWindow.dismiss();
            }
        });
        filterBinding.filterFiveItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterType = "5";
                firstListFragment.filterBy("5");
                secondListFragment.filterBy("5");
                popupWindow.dismiss();

            }
        });
        filterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        binding.filterTv.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.filter_arrow_up,0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.filterTv.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.filter_arrow_down,0);

            }
        });
        // Anchored under the tab bar, shifted down by one pixel.
        popupWindow.showAsDropDown(binding.tabLayout,0,1);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend,container,false);
        return binding.getRoot();
    }

    int contentWidth;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ptrFrame.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frameLayout) {
                // Both list pages reload from page 1, but only loadAds ends the refresh animation,
                // so the header closes when the ad request finishes, whatever the list requests
                // do.
                firstListFragment.loadData(true);
                secondListFragment.loadData(true);
                loadAds();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frameLayout, View content, View header) {
                return canRefresh;
            }
        });
        initPtrFrameLayout(binding.ptrFrame);
        binding.ptrFrame.disableWhenHorizontalMove(true);
        // The list fragments are created or looked up here, not in onCreate. Pull refresh, filterBy calls and
        // setCurrentPage therefore need onViewCreated to have run.
        Fragment restoredFirst = getChildFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":0");
        Fragment restoredSecond = getChildFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":1");
        // Page 0 lists type "-201" and page 1 type "202"; the tab titles in RecommendPageAdapter
        // follow this order.
        firstListFragment = restoredFirst instanceof RecommendListFragment ? (RecommendListFragment) restoredFirst : RecommendListFragment.newInstance("-201");
        secondListFragment = restoredSecond instanceof RecommendListFragment ? (RecommendListFragment) restoredSecond : RecommendListFragment.newInstance("202");


        List<Fragment> pages = new ArrayList<>();
        pages.add(firstListFragment);
        pages.add(secondListFragment);

        binding.viewPager.setAdapter(new RecommendPageAdapter(getChildFragmentManager(),pages));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // startY is the search bar's resting y in pixels, 110dp converted for the screen density;
        // the offset listener measures everything against it.
        float startY = DensityUtils.dpToPx(110);
        binding.searchBar.setY(startY);
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Posting defers the read until after layout, when the width is known. Until then
        // contentWidth is 0 and the offset listener skips resizing.
        binding.searchContent.post(new Runnable() {
            @Override
            public void run() {
                contentWidth = binding.searchContent.getWidth();

            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and grows more negative
                // as it collapses.
                canRefresh = verticalOffset == 0;
                Log.d("recommend","onOffetChanged: verticalOffset = "+verticalOffset);
                // Example at 3x density, startY 330 px: offset -100 gives offsetY 230, so the bar
                // stays at 330 and narrows; offset -400 gives offsetY -70, so the bar moves to y
                // 400, which equals minus the offset, and takes the primary color.
                float offsetY = startY + verticalOffset;
                if (offsetY < 0) {
                    binding.searchBar.setY(startY - offsetY);
                    binding.searchBar.setBackgroundResource(R.color.colorPrimary);
                } else {
                    binding.searchBar.setY(startY);

                    // In this branch -verticalOffset lies between 0 and startY, so the fraction
                    // runs from 0 to 1. With startY 330 px and offset -100 it is about 0.30, and
                    // 25dp (75 px at 3x) gives a left of 22, so the search content becomes
                    // contentWidth - 22 px wide. Past startY the width is not updated and keeps
                    // the last value set here.
                    float interpolatedTime = -verticalOffset / startY;
                    if(binding.searchContent.getWidth()!=0 && contentWidth !=0){
                        int left = (int) (interpolatedTime * DensityUtils.dpToPx(25));
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.searchContent.getLayoutParams();
                        layoutParams.width = contentWidth - left;
                        binding.searchContent.setLayoutParams(layoutParams);
                    }
                    binding.searchBar.setBackgroundResource(R.color.color_transparent);
                }
                // The back view's y tracks minus the offset, the same value the search bar gets
                // once collapsed past startY.
                binding.backView.setY(0-verticalOffset);
            }
        });

        binding.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });

        binding.filterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup();
            }
        });
        loadAds();

        binding.shendanRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        GridDividerDecoration decoration = new GridDividerDecoration(getActivity(),2);
        binding.shendanRecyclerView.addItemDecoration(decoration);
        // On result code "0000", more than four results put the last result's title in the header,
        // and the grid gets the first four results only if there are at least four. The loop adds
        // all four or none: with five results the title comes from index 4 and the grid shows
        // indices 0 to 3, while with three the grid is empty and the title is left unchanged.
        apiClient.getCampInfo("zjtjIndexService,getDgqCapmpInfo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CampInfoData>() {
                    @Override
                    public void accept(CampInfoData campInfoData) {
                        if("0000".equals(campInfoData.getResultCode())){
                            if(campInfoData.getResult().size() > 4){
                                binding.shendanTitleTv.setText(campInfoData.getResult().get(campInfoData.getResult().size()-1).getTitle());
                            }
                            List<CampInfoData.CampInfoBean> shendans = new ArrayList<>();
                            for(int i=0;i<4;i++){
                                if(campInfoData.getResult().size() > 3){
                                    shendans.add(campInfoData.getResult().get(i));
                                }
                            }
                            binding.shendanRecyclerView.setAdapter(new ShendanAdapter(shendans));
                        }
                    }
                }, new ErrorConsumer(getActivity()){
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                });
    }

    /**
     * 加载广告
     */
    final List<AdData.AdBean> adBeans = new ArrayList<>();
    /**
     * Runs on first view and on every pull. binding.ptrFrame.refreshComplete() is called on success and on error
     * alike, including for a result code other than "0000".
     */
    private void loadAds() {
        apiClient.getAdList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdData>() {
                    @Override
                    public void accept(AdData adData) {
                        binding.ptrFrame.refreshComplete();
                        // Any other result code leaves the list and the banner untouched.
                        if ("0000".equals(adData.getResultCode())) {
                            adBeans.clear();
                            // No scheduler is given here, so the filtering runs on the main thread
                            // at once and the completion action sets the banner adapter before
                            // this callback returns. Only ads whose type is "0" are kept.
                            Observable
                                    .fromIterable(adData.getResult())
                                    .filter(new Predicate<AdData.AdBean>() {
                                        @Override
                                        public boolean test(AdData.AdBean adBean) throws Exception {
                                            return adBean.getType().equals("0");
                                        }
                                    })
                                    .subscribe(new Consumer<AdData.AdBean>() {
                                        @Override
                                        public void accept(AdData.AdBean adBean) {
                                            adBeans.add(adBean);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {

                                        }
                                    }, new Action() {
                                        @Override
                                        public void run() {
                                            // Each successful load sets a new adapter over the
                                            // refilled list.
                                            binding.bannerPager.setAdapter(new AdAdapter(adBeans));
                                        }
                                    });
                        }
                    }
                }, new ErrorConsumer(getActivity()){
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        binding.ptrFrame.refreshComplete();
                    }
                });
    }

    public void setCurrentPage(int position) {
        // Switches pages without a scroll animation.
        binding.viewPager.setCurrentItem(position, false);
    }

    static class RecommendPageAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments;
        /**
         * Two titles, one per page added in onViewCreated, indexed by position.
         */
        String [] titles = new String[]{"竞彩","亚盘"};

        public RecommendPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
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
     * An endless-looking banner: the count is Integer.MAX_VALUE whenever there is an ad, and each
     * position wraps onto the list with a modulo. It is an inner class because clicks start
     * activities through the fragment.
     */
    class AdAdapter extends PagerAdapter {

        List<AdData.AdBean> adBeans;
        public AdAdapter(List<AdData.AdBean> adBeans) {
            this.adBeans = adBeans;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((View)object));
        }

        @Override
        public int getCount() {
            // With no ads the count is 0, so instantiateItem is never asked for a page and the
            // modulo by zero is never reached.
            return adBeans.size() == 0 ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Example: with three ads, position 7 gives 7 % 3 = 1, the second ad.
            position = position % adBeans.size();
            AdData.AdBean adBean = adBeans.get(position);
            Glide.with(container.getContext())
                    .load(adBean.getImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.expert_banner_default)
                    .transform(new BitmapTransformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop()})
                    .into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the ad's link URL in BannerH5Activity with a fixed title string.
                    Intent intent = BannerH5Activity.createIntent(getActivity(), adBean.getLinkUrl(), "活动");
                    startActivity(intent);
                }
            });

            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * Colors and backgrounds are picked by position modulo four, so each of the four grid cells
     * gets its own label style.
     */
    class ShendanAdapter extends BaseBindingAdapter<ItemShendanBinding> {


        int [] colors = new int[]{R.color.shendan_color_one,R.color.shendan_color_two,R.color.shendan_color_three,R.color.shendan_color_four};
        int [] backgrounds = new int[]{R.drawable.money_choice,R.drawable.money_recordpackage,R.drawable.money_monthplan,R.drawable.money_secondmonthplan};
        List<CampInfoData.CampInfoBean> campInfos;
        public ShendanAdapter(List<CampInfoData.CampInfoBean> campInfos) {
            super(R.layout.item_home_shendan);
            this.campInfos = campInfos;
        }

        @Override
        protected void convert(final BindingViewHolder<ItemShendanBinding> holder, int position) {

            holder.binding.labelTv.setTextColor(getResources().getColor(colors[position % colors.length]));
            holder.binding.labelTv.setBackgroundResource(backgrounds[position%backgrounds.length]);
            holder.binding.setCampInfo(campInfos.get(position));
            holder.binding.setListener(new OnShendanClickListener() {
                @Override
                public void onClick(CampInfoData.CampInfoBean shendan) {
                    // Logged-in users open the plan detail for the entry's code; others get the
                    // login screen instead.
                    if(userManager.isLogin()){
                        startActivity(PlanDetailActivity.newIntent(holder.itemView.getContext(),shendan.getCode()));
                    } else {
                        AppUtils.startLogin(getActivity());
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return campInfos.size();
        }
    }
}
