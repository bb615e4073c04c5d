/*
 * Builds an expert home screen with a title bar, a pull-to-refresh frame, a headline list, a paged
 * grid of expert categories with a dot indicator, and a tabbed pager of four expert list
 * fragments. onCreateView inflates the binding, onViewCreated wires the views and listeners, and
 * onActivityCreated starts the two network loads. A pull-to-refresh runs both loads again and also
 * asks each tab fragment to reload. loadTypeExpert fills typeList, and doTypeData slices it into
 * typeFragments and typePage, which the category adapter and the dot listener then read. The app
 * bar listener writes offset, and the refresh handler reads it to decide whether a pull may start.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.activity.BannerH5Activity;
import com.pridavio.expert.recommend.app.activity.MyAttentionActivity;
import com.pridavio.expert.recommend.app.activity.SearchActivity;
import com.pridavio.expert.recommend.app.activity.SpecialistCustomizeActivity;
import com.pridavio.expert.recommend.app.base.ExpertBaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.databinding.FragmentExpertNewBinding;
import com.pridavio.expert.recommend.app.model.ExpertNewsBean;
import com.pridavio.expert.recommend.app.model.ExpertTypesBean;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.UserManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpertHomeFragment extends ExpertBaseFragment {

    /**
     * Pages for the category pager, rebuilt by doTypeData. ExpertTypeAdapter reads this list
     * directly, so it must be filled before that adapter is set.
     */
    ArrayList<Fragment> typeFragments = new ArrayList<>();
    /**
     * Category entries from the latest successful category response; doTypeData cuts them into
     * pages of eight.
     */
    ArrayList<ExpertTypesBean.ResultBean> typeList = new ArrayList<>();
    /**
     * Headline items from the latest successful response. Row click listeners index into this list
     * when tapped, so they read whatever it holds at click time.
     */
    ArrayList<ExpertNewsBean.ResultBean> newsList = new ArrayList<>();
    FragmentExpertNewBinding mBinding;
    /**
     * Last vertical offset reported by the app bar: 0 when fully expanded, negative as it
     * collapses. The refresh handler only allows a pull at 0.
     */
    int offset = 0;
    /**
     * Category page count, computed as size divided by eight and rounded up. It is also the number
     * of indicator dots, and getCurrentPosition divides by it.
     */
    int typePage;

    /**
     * Finds the title bar views inside the fragment's root view, shows the search icon, sets the
     * title text, and attaches the back and search click handlers.
     */
    private void addTitleButton(View rootView) {
        // textview
        TextView titleNameView = (TextView) rootView.findViewById(R.id.title_name_tv);
        // button
        ImageView backView = (ImageView) rootView.findViewById(R.id.title_return_iv);
        ImageView searchView = (ImageView) rootView.findViewById(R.id.title_search_iv);

        searchView.setVisibility(View.VISIBLE);

        // title text
        titleNameView.setText(R.string.str_specialist);
        // return
        if (getString(R.string.str_packageName_win).equals(getActivity().getPackageName()) ||
                getString(R.string.str_packageName_know).equals(getActivity().getPackageName())) {
            backView.setVisibility(View.GONE);
        }
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity rather than leaving only this fragment.
                getActivity().finish();
            }
        });
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * One listener is shared by the eight entry layouts and branches on the view id. Six entries
     * open SearchActivity with a preset label. The face entry opens SpecialistCustomizeActivity,
     * and the attention entry needs a logged-in user. Each branch logs its own analytics event.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.expert_tv_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "TV名嘴带你看推荐"));
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_TV名嘴");
            } else if (id == R.id.expert_reporter_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "媒体记者带你看推荐"));
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_媒体记者");
            } else if (id == R.id.expert_football_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "足球名将带你看推荐"));
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_足球名将");
            } else if (id == R.id.expert_lottery_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "彩票专家带你看推荐"));
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_彩票专家");
            } else if (id == R.id.expert_good_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "连红牛人带你看推荐"));
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_连红牛人");
            } else if (id == R.id.expert_ace_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "民间高手带你看推荐"));
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_民间高手");
            } else if (id == R.id.expert_face_layout) {
                startActivity(new Intent(getActivity(), SpecialistCustomizeActivity.class));
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_lianpu");
            } else if (id == R.id.expert_attention_layout) {
                // The event is logged before the login check, so taps from logged-out users are
                // counted too.
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_guanzhu");
                // When no user is logged in, the login flow starts instead of the attention
                // screen.
                if (!isLogin()) {
                    UserManager.startLogin(getActivity());
                } else
                    startActivity(new Intent(getActivity(), MyAttentionActivity.class));
            }
        }
    };

    /**
     * 整理专家分类数据，每页8个
     */
    final void doTypeData() {
        // Old dots are removed first so that a refresh does not add a second set.
        mBinding.dotLayout.removeAllViews();
        int size = typeList.size();
        // Ceiling division. For 17 items, 17 % 8 is 1, so the count is 17 / 8 + 1 = 3. For 16
        // items it is 2, and for 0 items it is 0.
        typePage = size % 8 == 0 ? size / 8 : (size / 8 + 1);
        for (int i = 0; i < typePage; i++) {
            ImageView dot = new ImageView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 14 is a raw pixel margin, not a density-scaled value.
            layoutParams.rightMargin = 14;
            // The first dot starts lit, because a newly set adapter shows page 0.
            if (i == 0)
                dot.setImageResource(R.drawable.icon_expert_dot_on);
            else
                dot.setImageResource(R.drawable.icon_expert_dot_off);
            dot.setLayoutParams(layoutParams);
            mBinding.dotLayout.addView(dot);
        }
        // Clearing prevents a refresh from adding pages on top of the old ones.
        typeFragments.clear();
        // Each branch copies subList slices into new ArrayLists. A subList is a view backed by
        // typeList, which the next load clears and refills, so the copies keep each page's data
        // separate. Full pages hold eight items, and the last slice runs to the end, so it holds 1
        // to 8. For 17 items the pages are [0,8), [8,16) and [16,17).
        if (1 == typePage) {
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList));
        } else if (2 == typePage) {
            ArrayList<ExpertTypesBean.ResultBean> typeList2 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> typeList3 = new ArrayList<>();
            typeList2.addAll(typeList.subList(0, 8));
            typeList3.addAll(typeList.subList(8, typeList.size()));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList2));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList3));
        } else if (3 == typePage) {
            ArrayList<ExpertTypesBean.ResultBean> typeList2 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> typeList3 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> typeList4 = new ArrayList<>();
            typeList2.addAll(typeList.subList(0, 8));
            typeList3.addAll(typeList.subList(8, 16));
            typeList4.addAll(typeList.subList(16, typeList.size()));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList2));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList3));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList4));
        } else if (4 == typePage) {
            ArrayList<ExpertTypesBean.ResultBean> typeList2 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> typeList3 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> typeList4 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> typeList5 = new ArrayList<>();
            typeList2.addAll(typeList.subList(0, 8));
            typeList3.addAll(typeList.subList(8, 16));
            typeList4.addAll(typeList.subList(16, 24));
            typeList5.addAll(typeList.subList(24, typeList.size()));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList2));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList3));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList4));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList5));
        } else if (5 == typePage) {
            ArrayList<ExpertTypesBean.ResultBean> typeList2 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> typeList3 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> typeList4 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> typeList5 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> typeList6 = new ArrayList<>();
            typeList2.addAll(typeList.subList(0, 8));
            typeList3.addAll(typeList.subList(8, 16));
            typeList4.addAll(typeList.subList(16, 24));
            typeList5.addAll(typeList.subList(24, 32));
            typeList6.addAll(typeList.subList(32, typeList.size()));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList2));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList3));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList4));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList5));
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList6));
        }
    }

    /**
     * Maps a pager position to a dot index. The adapter's count is typeFragments.size(), so
     * positions already fall in [0, typePage) and the modulo leaves them unchanged. typePage must
     * be nonzero when this runs.
     */
    final int getCurrentPosition(int position) {
        return position % typePage;
    }

    /**
     * 加载专家头条
     */
    final void loadExpertNews() {
        // Requests headlines with an empty parameter map. onFailed does nothing, so the headlines
        // shown before stay on screen.
        new ServiceRequest(getActivity()).request("expertService,getHomeExpertsHeadLineInfo", new HashMap(),
                new ResultCallback<ExpertNewsBean>() {
                    @Override
                    public void onFailed() {
                    }

                    @Override
                    public void onSuccess(ExpertNewsBean response) {
                        // Only the result code "0000" counts as success. Any other code, or a null
                        // response, leaves the section unchanged.
                        if (response != null && "0000".equals(response.getResultCode())) {
                            newsList.clear();
                            newsList.addAll(response.getResult());
                            if (newsList.size() > 0) {
                                mBinding.newsLayout.setVisibility(View.VISIBLE);
                                // Rows are rebuilt from scratch on each successful load, so stale
                                // headlines do not remain.
                                mBinding.newsContainer.removeAllViews();
                                for (int i = 0; i < newsList.size(); i++) {
                                    // A final copy of i lets the anonymous listener capture the
                                    // row index.
                                    final int newsIndex = i;
                                    // Inflating with the container as parent gives the row the
                                    // right layout params. attachToRoot is false because addView
                                    // attaches it below.
                                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_expert_news_layout, mBinding.newsContainer, false);
                                    ((android.widget.TextView) view.findViewById(R.id.expert_news_item_label)).setText(newsList.get(i).getArticleName());
                                    ((android.widget.TextView) view.findViewById(R.id.expert_news_item_title)).setText(newsList.get(i).getArticleTitle());
                                    mBinding.newsContainer.addView(view);
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Logs the tap with the article title as the event
                                            // value, then opens BannerH5Activity on the article's
                                            // link URL and title.
                                            com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_toutiao", newsList.get(newsIndex).getArticleTitle());
                                            v.getContext().startActivity(BannerH5Activity.createIntent(getActivity(), newsList.get(newsIndex).getArticleLinkUrl(), newsList.get(newsIndex).getArticleTitle()));
                                        }
                                    });
                                }
                            } else {
                                // The whole headline section is hidden when the server returns an
                                // empty list.
                                mBinding.newsLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Both callbacks call refreshComplete, so the refresh header closes even when the request
     * fails. On success the category list is replaced, the pages and dots are rebuilt, and a fresh
     * adapter is set.
     */
    final void loadTypeExpert() {
        new ServiceRequest(getActivity()).request("expertService,getHomeExpertsInfo", new HashMap(),
                new ResultCallback<ExpertTypesBean>() {
                    @Override
                    public void onFailed() {
                        mBinding.ptrFrameLayout.refreshComplete();
                    }

                    @Override
                    public void onSuccess(ExpertTypesBean response) {
                        mBinding.ptrFrameLayout.refreshComplete();
                        if (response != null && "0000".equals(response.getResultCode())) {
                            typeList.clear();
                            typeList.addAll(response.getResult());
                            doTypeData();
                            // A new adapter is set instead of notifying the old one, so the pager
                            // queries the rebuilt typeFragments again and starts on page 0, which
                            // matches the dot lit in doTypeData.
                            mBinding.typeViewPager.setAdapter(new ExpertTypeAdapter(getChildFragmentManager()));
                        }
                    }
                });
    }

    public static ExpertHomeFragment newInstance() {
        return new ExpertHomeFragment();
    }

    /**
     * Runs after onViewCreated, so mBinding and all listeners exist before the network callbacks
     * use them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 专家头条
        loadExpertNews();
        // 专家分类
        loadTypeExpert();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because the callbacks, listeners and setTab all reach
        // views through it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_new, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 标题
        addTitleButton(view);
        // init fragments
        final ExpertListFragment bettingFragment = ExpertListFragment.newInstance("-201", false);
        final ExpertListFragment basketballFragment = ExpertListFragment.newInstance("204", false);
        final BunchFragment bunchFragment = BunchFragment.newInstance(0, false);
        final ExpertListFragment numberFragment = ExpertListFragment.newInstance("", false);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(bettingFragment);
        fragments.add(basketballFragment);
        fragments.add(bunchFragment);
        fragments.add(numberFragment);
        // expert list viewpager
        mBinding.expertViewPager.setOffscreenPageLimit(3);
        mBinding.expertViewPager.setAdapter(new ExpertPagerAdapter(getChildFragmentManager(), fragments));

        // tablayout
        mBinding.tabLayout.setupWithViewPager(mBinding.expertViewPager);
        // appbar offset
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Stored only for checkCanDoRefresh below.
                offset = verticalOffset;
            }
        });

        // setting header refresh
        setPtrFrame(mBinding.ptrFrameLayout);
        // Horizontal swipes are left to the pagers and do not start a pull-to-refresh.
        mBinding.ptrFrameLayout.disableWhenHorizontalMove(true);
        mBinding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // only refresh when the app bar is fully expanded
                return offset == 0 && super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads every section. Only loadTypeExpert calls refreshComplete, so the header
                // closes when the category request finishes, however the other loads turn out.
                loadExpertNews();
                loadTypeExpert();
                bettingFragment.loadData(true);
                basketballFragment.loadData(true);
                bunchFragment.loadStart(true);
                numberFragment.loadData(true);
            }
        });
        // ptrframelayout end
        // viewpager change listener init
        mBinding.typeViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < typePage; i++) {
                    ImageView dot = (ImageView) mBinding.dotLayout.getChildAt(i);
                    if (getCurrentPosition(position) == i)
                        dot.setImageResource(R.drawable.icon_expert_dot_on);
                    else
                        dot.setImageResource(R.drawable.icon_expert_dot_off);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The same shared listener serves every entry layout; it tells them apart by view id.
        mBinding.expertTvLayout.setOnClickListener(onClickListener);
        mBinding.expertReporterLayout.setOnClickListener(onClickListener);
        mBinding.expertFootballLayout.setOnClickListener(onClickListener);
        mBinding.expertLotteryLayout.setOnClickListener(onClickListener);
        mBinding.expertGoodLayout.setOnClickListener(onClickListener);
        mBinding.expertAceLayout.setOnClickListener(onClickListener);
        mBinding.expertFaceLayout.setOnClickListener(onClickListener);
        mBinding.expertAttentionLayout.setOnClickListener(onClickListener);
    }

    /**
     * Pages come from the outer typeFragments list, so the count changes whenever doTypeData
     * rebuilds it.
     */
    class ExpertTypeAdapter extends FragmentStatePagerAdapter {
        public ExpertTypeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return typeFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return typeFragments.get(position);
        }
    }

    /**
     * Four fixed tabs whose titles follow the fragment order built in onViewCreated. The count
     * comes from titles.length, so the fragment list needs at least four entries.
     */
    class ExpertPagerAdapter extends FragmentStatePagerAdapter {

        String[] titles = new String[]{"竞足", "篮彩", "2串1", "数字彩"};
        List<Fragment> fragments;

        /**
         * The raw List parameter is stored into the typed field without a check; callers pass
         * Fragment instances.
         */
        public ExpertPagerAdapter(FragmentManager fm, List fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Switches the tab pager without animation. It needs the view to be created, since mBinding is
     * set in onCreateView, and tabPosition should be between 0 and 3.
     */
    public void setTab(int tabPosition) {
        mBinding.expertViewPager.setCurrentItem(tabPosition, false);
    }
}
