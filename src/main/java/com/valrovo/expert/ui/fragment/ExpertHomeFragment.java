/*
 * Builds the expert home screen: a title bar, a news strip, category pages of up to eight entries
 * each with page dots, four expert tabs under an app bar, and a once-a-day coupon dialog for
 * logged-in users. Views and the dialog are set up in onViewCreated. Network loads start in
 * onActivityCreated, which the fragment lifecycle runs afterwards, so their callbacks can fill the
 * bound views. Each load runs on an IO thread, delivers on the main thread, and is held in one
 * CompositeDisposable that is cleared when the view is destroyed. Pull-to-refresh reruns the news
 * and category loads and asks the selected tab's fragment to reload, and the category response
 * ends the refresh animation.
 */
package com.valrovo.expert.ui.fragment;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.FragmentExpertNewBinding;
import com.valrovo.expert.data.ExpertHomeCoupon;
import com.pridavio.expert.recommend.app.model.ExpertNewsBean;
import com.pridavio.expert.recommend.app.model.ExpertTypesBean;
import com.valrovo.expert.api.ErrorConsumer;
import app.common.SharedPrefsUtil;
import app.util.AppUtils;
import com.pridavio.expert.recommend.app.activity.BannerH5Activity;
import com.valrovo.expert.ui.activity.MyAttentionActivity;
import com.valrovo.expert.ui.activity.SearchActivity;
import com.valrovo.expert.ui.activity.SpecialistCustomizeActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Relies on BaseFragment for isLogin, getUserName, apiService and initPtrFrameLayout, none of
 * which are declared in this class.
 */
public class ExpertHomeFragment extends BaseFragment {

    /**
     * Set in onCreateView and read by every later callback, including asynchronous load results,
     * which is why disposables are cleared in onDestroyView.
     */
    FragmentExpertNewBinding binding;
    /**
     * Number of category pages and of page dots, set by setupTypePages as the category count
     * divided by eight, rounded up; onPageSelected loops over this many dot views.
     */
    private int dotCount;
    /**
     * Category page fragments; this same list object is handed to each new ExpertTypeAdapter, so
     * setupTypePages refills it in place before the adapter is replaced.
     */
    private ArrayList<Fragment> typeFragments = new ArrayList<>();
    //专家分类数据
    private ArrayList<ExpertTypesBean.ResultBean> expertTypes = new ArrayList<>();
    //资讯列表
    private ArrayList<ExpertNewsBean.ResultBean> newsList = new ArrayList<>();
    /**
     * Last offset reported by the app bar; zero means fully expanded, and only then may a
     * pull-to-refresh start.
     */
    private int verticalOffset = 0;
    //专家红包数据
    private ArrayList<ExpertHomeCoupon.ResultBean.DataBean> coupons = new ArrayList<>();
    /**
     * Built once in onViewCreated and shown by renderCoupons; couponLayout is the container inside
     * it that receives one row per coupon.
     */
    private AlertDialog couponDialog;
    private LinearLayout couponLayout;
    /**
     * Holds every network subscription so onDestroyView can cancel them together; clear rather
     * than dispose keeps it usable when the view is recreated.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //每天打开首页领取一次红包
        if (isLogin()) {
            // The day is formatted as year, month and day digits, so comparing it with the stored
            // string detects the first opening on a new calendar day.
            String dateTime = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
            if (!dateTime.equals(SharedPrefsUtil.getString(getActivity(), "key_expert_coupon", ""))) {
                // The day is stored before the request is sent, so a failed or empty response is
                // not retried until the next day.
                SharedPrefsUtil.putString(getActivity(), "key_expert_coupon", dateTime);
                loadCoupons();
            }
        }
        // These two loads run for every user, logged in or not, and again on each pull-to-refresh.
        loadNews();
        loadExpertTypes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar(view);
        // The tab pages are created in the order that ExpertPagerAdapter titles them and that the
        // refresh switch casts them: list, list, bunch, list.
        final ExpertListFragment listFragment201 = ExpertListFragment.newInstance("-201");
        final ExpertListFragment listFragment204 = ExpertListFragment.newInstance("204");
        final BunchExpertFragment bunchFragment = BunchExpertFragment.newInstance();
        final ExpertListFragment listFragmentAll = ExpertListFragment.newInstance("");
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(listFragment201);
        fragments.add(listFragment204);
        fragments.add(bunchFragment);
        fragments.add(listFragmentAll);
        // With four tabs this keeps every tab's fragment alive, so instantiateItem in the refresh
        // handler returns the existing page rather than a new one.
        binding.viewPager.setOffscreenPageLimit(4);
        // The child fragment manager is used because the tab fragments are nested inside this
        // fragment.
        binding.viewPager.setAdapter(new ExpertPagerAdapter(getChildFragmentManager(), fragments));
        // Tab labels come from ExpertPagerAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                ExpertHomeFragment.this.verticalOffset = verticalOffset;
            }
        });
        initPtrFrameLayout(binding.ptrFrameLayout);
        // Horizontal swipes between tabs or category pages are not taken as a pull.
        binding.ptrFrameLayout.disableWhenHorizontalMove(true);
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadNews();
                loadExpertTypes();
                // instantiateItem returns the fragment already held for the selected tab, which
                // the switch below casts by position; adding, removing or reordering tabs means
                // changing this switch too.
                Fragment current = (Fragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, binding.tabLayout.getSelectedTabPosition());
                switch (binding.tabLayout.getSelectedTabPosition()) {
                    case 0:
                        ((ExpertListFragment) current).loadData(true);
                        break;
                    case 1:
                        ((ExpertListFragment) current).loadData(true);
                        break;
                    case 2:
                        ((BunchExpertFragment) current).loadData(true);
                        break;
                    case 3:
                        ((ExpertListFragment) current).loadData(true);
                        break;
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Example: after the app bar is scrolled up by 50 pixels the offset is -50, so
                // refresh is refused even when the list itself is at its top.
                return verticalOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // Keeps the dots in step with the category pager: the selected page's dot shows as on and
        // every other dot as off.
        binding.typeViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // dotLayout is filled by setupTypePages with exactly dotCount dots, so getChildAt
                // stays in range.
                for (int i = 0; i < dotCount; i++) {
                    ImageView dot = (ImageView) binding.dotLayout.getChildAt(i);
                    if (getDotPosition(position) == i) {
                        dot.setImageResource(R.drawable.icon_expert_dot_on);
                    } else {
                        dot.setImageResource(R.drawable.icon_expert_dot_off);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // clickListener is a field initializer, so it already exists when these calls run; it
        // dispatches on the clicked view's id.
        binding.expertTvLayout.setOnClickListener(clickListener);
        binding.expertReporterLayout.setOnClickListener(clickListener);
        binding.expertFootballLayout.setOnClickListener(clickListener);
        binding.expertLotteryLayout.setOnClickListener(clickListener);
        binding.expertGoodLayout.setOnClickListener(clickListener);
        binding.expertAceLayout.setOnClickListener(clickListener);
        binding.expertFaceLayout.setOnClickListener(clickListener);
        binding.expertAttentionLayout.setOnClickListener(clickListener);

        //专家红包dialog
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.NoBgDialog);
        // The dialog uses the NoBgDialog style and its own layout; it is created here but stays
        // hidden until renderCoupons has coupon rows to show.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.expert_home_coupon_dialog, null);
        couponLayout = (LinearLayout) dialogView.findViewById(R.id.coupon_layout);
        dialog.setView(dialogView);
        couponDialog = dialog.create();
        dialogView.findViewById(R.id.coupon_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes every pending load so no callback reaches the binding of a destroyed view.
        disposables.clear();
    }

    /**
     * Maps a pager position to its dot index; positions run from 0 to dotCount - 1, so with 3
     * pages position 2 maps to dot 2.
     */
    private int getDotPosition(int position) {
        // Category pages exist only when dotCount is at least 1, so a call from
        // onPageSelected never takes the modulus by zero.
        return position % dotCount;
    }

    /**
     * Rebuilds the dialog's rows from coupons and then shows the dialog; called after loadCoupons
     * has filled that list with a non-empty result.
     */
    private void renderCoupons() {
        couponLayout.removeAllViews();
        for (int i = 0; i < coupons.size(); i++) {
            View couponView = LayoutInflater.from(getActivity()).inflate(R.layout.expert_home_coupon_item, couponLayout, false);
            TextView couponPrice = (TextView) couponView.findViewById(R.id.coupon_num_tv);
            TextView couponDescription = (TextView) couponView.findViewById(R.id.coupon_description_tv);
            TextView couponDeadline = (TextView) couponView.findViewById(R.id.coupon_deadline_tv);
            ExpertHomeCoupon.ResultBean.DataBean coupon = coupons.get(i);
            // A blank amount skips parsing and is printed as it stands; a numeric zero such as 0
            // or 0.00 is shown as a free coupon, while 5 with NUMBERS 2 gives 5元专家红包 X2.
            if (!TextUtils.isEmpty(coupon.getTYPE_AMOUNT_DESC()) && Double.valueOf(coupon.getTYPE_AMOUNT_DESC()) == 0) {
                couponPrice.setText("免费专家红包 X" + coupon.getNUMBERS());
            } else {
                couponPrice.setText(coupon.getTYPE_AMOUNT_DESC() + "元专家红包 X" + coupon.getNUMBERS());
            }
            // Same rule for the threshold: zero means usable on any recommendation, otherwise a
            // value such as 20 is shown as 满20元可用.
            if (!TextUtils.isEmpty(coupon.getSTART_AMOUNT_DESC()) && Double.valueOf(coupon.getSTART_AMOUNT_DESC()) == 0) {
                couponDescription.setText("全场专家推荐方案可用");
            } else {
                couponDescription.setText("满" + coupon.getSTART_AMOUNT_DESC() + "元可用");
            }
            couponDeadline.setText("有效期至" + coupon.getOVERDUE_TIME());
            couponLayout.addView(couponView);
            // The first button only closes the dialog; the second also collapses the app bar,
            // bringing the tab lists up under the title.
            couponView.findViewById(R.id.coupon_go_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (couponDialog != null) {
                        couponDialog.dismiss();
                    }
                }
            });
            couponView.findViewById(R.id.use_at_once).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (couponDialog != null) {
                        couponDialog.dismiss();
                    }
                    binding.appBarLayout.setExpanded(false);
                }
            });
        }

        if (couponDialog != null) {
            couponDialog.show();
        }
    }

    /**
     * Shared by all eight shortcut layouts: six open SearchActivity with a preset title string,
     * the face layout opens SpecialistCustomizeActivity, and the attention layout requires login.
     * Each branch also logs an analytics event through MobclickAgent.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.expert_tv_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "TV名嘴带你看推荐"));
                MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_TV名嘴");
            } else if (id == R.id.expert_reporter_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "媒体记者带你看推荐"));
                MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_媒体记者");
            } else if (id == R.id.expert_football_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "足球名将带你看推荐"));
                MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_足球名将");
            } else if (id == R.id.expert_lottery_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "彩票专家带你看推荐"));
                MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_彩票专家");
            } else if (id == R.id.expert_good_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "连红牛人带你看推荐"));
                MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_连红牛人");
            } else if (id == R.id.expert_ace_layout) {
                startActivity(SearchActivity.newIntent(getActivity(), "民间高手带你看推荐"));
                MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_民间高手");
            } else if (id == R.id.expert_face_layout) {
                startActivity(new Intent(getActivity(), SpecialistCustomizeActivity.class));
                MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_lianpu");
            } else if (id == R.id.expert_attention_layout) {
                // The event is logged before the login check, so it is counted even when the user
                // is sent to log in.
                MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_guanzhu");
                if (!isLogin()) {
                    AppUtils.toLogin(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), MyAttentionActivity.class));
                }
            }
        }
    };

    //领取专家红包
    private void loadCoupons() {
        // Requests coupons for the current user name; a result is used only when the code is 0000
        // and the data list is non-empty, so a day with no coupons shows no dialog.
        disposables.add(apiService.getExpertHomeCoupon(getUserName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExpertHomeCoupon>() {
                    @Override
                    public void accept(ExpertHomeCoupon expertHomeCoupon) throws Exception {
                        if (expertHomeCoupon != null && "0000".equals(expertHomeCoupon.getResultCode())
                                && expertHomeCoupon.getResult().getData().size() != 0) {
                            coupons.clear();
                            coupons.addAll(expertHomeCoupon.getResult().getData());
                            renderCoupons();
                        }
                    }
                }, new ErrorConsumer(getActivity())));
    }

    //加载资讯列表
    private void loadNews() {
        // Replaces the news rows on each successful load; a result code other than 0000 leaves the
        // previous rows and visibility unchanged.
        disposables.add(apiService.getExpertNews().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExpertNewsBean>() {
                    @Override
                    public void accept(ExpertNewsBean expertNewsBean) throws Exception {
                        if (expertNewsBean != null && "0000".equals(expertNewsBean.getResultCode())) {
                            newsList.clear();
                            newsList.addAll(expertNewsBean.getResult());
                            // An empty list hides the whole news section instead of showing an
                            // empty frame.
                            if (newsList.size() > 0) {
                                binding.newsParentLayout.setVisibility(View.VISIBLE);
                                binding.newsLayout.removeAllViews();
                                for (int i = 0; i < newsList.size(); i++) {
                                    final View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_expert_news_layout, binding.newsLayout, false);
                                    TextView newsLabel = (TextView) view.findViewById(R.id.expert_news_item_label);
                                    TextView newsTitle = (TextView) view.findViewById(R.id.expert_news_item_title);
                                    newsLabel.setText(newsList.get(i).getArticleName());
                                    newsTitle.setText(newsList.get(i).getArticleTitle());
                                    binding.newsLayout.addView(view);
                                    // The index is captured for the click handler, which reads
                                    // newsList at click time to log the title and open its link in
                                    // BannerH5Activity.
                                    final int position = i;
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_toutiao", newsList.get(position).getArticleTitle());
                                            v.getContext().startActivity(BannerH5Activity.createIntent(getActivity(), newsList.get(position).getArticleLinkUrl(), "专家头条"));
                                        }
                                    });
                                }
                            } else {
                                binding.newsParentLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new ErrorConsumer(getActivity())));
    }

    //加载分类信息
    private void loadExpertTypes() {
        // Loads the category list, splits it into pages and installs a fresh pager adapter.
        disposables.add(apiService.getExpertTypes().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExpertTypesBean>() {
                    @Override
                    public void accept(ExpertTypesBean expertTypesBean) throws Exception {
                        // The refresh indicator ends on any response from this request, before the
                        // result code is checked, so this load alone decides when pull-to-refresh
                        // finishes.
                        binding.ptrFrameLayout.refreshComplete();
                        if (expertTypesBean == null || !"0000".equals(expertTypesBean.getResultCode())) {
                            return;
                        }
                        expertTypes.clear();
                        expertTypes.addAll(expertTypesBean.getResult());
                        setupTypePages();
                        // A new adapter is installed each time so the pager rebuilds its pages
                        // from the refilled typeFragments.
                        binding.typeViewPager.setAdapter(new ExpertTypeAdapter(getChildFragmentManager(), typeFragments));
                    }
                }, new ErrorConsumer(getActivity())));
    }

    /**
     * Rebuilds the dot row and the category page fragments from expertTypes, eight categories per
     * page, with the last page taking the remainder.
     */
    private void setupTypePages() {
        binding.dotLayout.removeAllViews();
        int count = expertTypes.size();
        // Ceiling division by eight: 17 categories give 17 / 8 + 1 = 3 pages, 16 give exactly 2,
        // and 0 give 0, which adds no dots and, through the final branch, no pages.
        dotCount = count % 8 == 0 ? count / 8 : count / 8 + 1;
        for (int i = 0; i < dotCount; i++) {
            ImageView dot = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 14;
            // The first dot starts as on because a freshly set adapter shows page zero.
            if (i == 0) {
                dot.setImageResource(R.drawable.icon_expert_dot_on);
            } else {
                dot.setImageResource(R.drawable.icon_expert_dot_off);
            }
            dot.setLayoutParams(params);
            binding.dotLayout.addView(dot);
        }
        //重新加载fragment
        typeFragments.clear();
        // Each branch copies subLists into new ArrayLists; with dotCount 2 the count lies between
        // 9 and 16, so subList(0, 8) and subList(8, size) are both in range, and the same holds
        // for the larger fixed cases.
        if (1 == dotCount) {
            typeFragments.add(TypeOfExpertFragment.newInstance(expertTypes));
        } else if (2 == dotCount) {
            ArrayList<ExpertTypesBean.ResultBean> listOne = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> listTwo = new ArrayList<>();
            listOne.addAll(expertTypes.subList(0, 8));
            listTwo.addAll(expertTypes.subList(8, expertTypes.size()));
            typeFragments.add(TypeOfExpertFragment.newInstance(listOne));
            typeFragments.add(TypeOfExpertFragment.newInstance(listTwo));
        } else if (3 == dotCount) {
            ArrayList<ExpertTypesBean.ResultBean> listOne = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> listTwo = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> listThree = new ArrayList<>();
            listOne.addAll(expertTypes.subList(0, 8));
            listTwo.addAll(expertTypes.subList(8, 16));
            listThree.addAll(expertTypes.subList(16, expertTypes.size()));
            typeFragments.add(TypeOfExpertFragment.newInstance(listOne));
            typeFragments.add(TypeOfExpertFragment.newInstance(listTwo));
            typeFragments.add(TypeOfExpertFragment.newInstance(listThree));
        } else if (4 == dotCount) {
            ArrayList<ExpertTypesBean.ResultBean> listOne = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> listTwo = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> listThree = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> listFour = new ArrayList<>();
            listOne.addAll(expertTypes.subList(0, 8));
            listTwo.addAll(expertTypes.subList(8, 16));
            listThree.addAll(expertTypes.subList(16, 24));
            listFour.addAll(expertTypes.subList(24, expertTypes.size()));
            typeFragments.add(TypeOfExpertFragment.newInstance(listOne));
            typeFragments.add(TypeOfExpertFragment.newInstance(listTwo));
            typeFragments.add(TypeOfExpertFragment.newInstance(listThree));
            typeFragments.add(TypeOfExpertFragment.newInstance(listFour));
        } else if (5 == dotCount) {
            ArrayList<ExpertTypesBean.ResultBean> listOne = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> listTwo = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> listThree = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> listFour = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> listFive = new ArrayList<>();
            listOne.addAll(expertTypes.subList(0, 8));
            listTwo.addAll(expertTypes.subList(8, 16));
            listThree.addAll(expertTypes.subList(16, 24));
            listFour.addAll(expertTypes.subList(24, 32));
            listFive.addAll(expertTypes.subList(32, expertTypes.size()));
            typeFragments.add(TypeOfExpertFragment.newInstance(listOne));
            typeFragments.add(TypeOfExpertFragment.newInstance(listTwo));
            typeFragments.add(TypeOfExpertFragment.newInstance(listThree));
            typeFragments.add(TypeOfExpertFragment.newInstance(listFour));
            typeFragments.add(TypeOfExpertFragment.newInstance(listFive));
        } else {
            for (int p = 0; p < dotCount; p++) {
                // General form of the cases above: page p covers indexes p*8 up to p*8+8 or the
                // total count, whichever is smaller; with 50 categories dotCount is 7 and the last
                // page holds indexes 48 and 49.
                ArrayList<ExpertTypesBean.ResultBean> page = new ArrayList<>(expertTypes.subList(p * 8, Math.min(p * 8 + 8, count)));
                typeFragments.add(TypeOfExpertFragment.newInstance(page));
            }
        }
    }

    /**
     * Serves the four expert tabs; getCount follows the titles array, so the fragments list must
     * hold at least as many entries, in the same order.
     */
    static class ExpertPagerAdapter extends FragmentStatePagerAdapter {
        String[] titles = new String[]{"竞足", "篮彩", "2串1", "数字彩"};
        List<Fragment> fragments;

        public ExpertPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
     * Serves the category pages from the list it is given, read afresh on every call.
     */
    static class ExpertTypeAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();

        public ExpertTypeAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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
        public long getItemId(int position) {
            // FragmentPagerAdapter names and looks up each attached fragment by its item id; the
            // fragment object's identity hash gives each rebuilt page a new id, so a reload shows
            // the new fragments instead of reattaching ones found under position-based ids.
            return System.identityHashCode(fragments.get(position));
        }
    }

    /**
     * Sets up the title bar inside the fragment's view: the title text, a search icon that opens
     * SearchActivity with no preset, and a back icon that finishes the host activity.
     */
    private void initTitleBar(View v) {
        TextView title = (TextView) v.findViewById(R.id.title_name_tv);
        ImageView left = (ImageView) v.findViewById(R.id.title_return_iv);
        ImageView search = (ImageView) v.findViewById(R.id.title_search_iv);
        search.setVisibility(View.VISIBLE);
        // The back icon is hidden when the running package name equals the str_packageName_know
        // string resource and shown otherwise.
        if (getString(R.string.str_packageName_know).equals(getActivity().getPackageName())) {
            left.setVisibility(View.GONE);
        } else {
            left.setVisibility(View.VISIBLE);
        }
        title.setText(R.string.str_specialist);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIt = new Intent(getActivity(), SearchActivity.class);
                startActivity(searchIt);
            }
        });
    }
}
