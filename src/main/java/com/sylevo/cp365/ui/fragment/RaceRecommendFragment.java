/*
 * Builds the match recommendation screen: a banner strip, a three-page ViewPager2 switched by a
 * radio group, and a spread-plan panel that shows a preview with a buy button or the bought
 * details. Nothing loads until the fragment first becomes visible, and then the banner, the pager
 * pages and the plan data are each set up once, guarded by needsInit. The plan response stores
 * amount, which PayResultConsumer passes to the pay popup when the buy flow runs
 * checkSpreadPurchase after a login check. The arguments read in onCreate supply every request and
 * page, and the host must be MatchAnalysisActivity because several methods cast getActivity() to
 * it.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentRacedetailRecommendParentBinding;
import com.sylevo.cp365.adapter.PlanSpreadAdapter;
import com.sylevo.cp365.adapter.SpreadSampleAdapter;
import com.sylevo.cp365.customview.BannerView;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.PlanSpreadListActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.MatchSpreadData;
import com.valrovo.expert.data.AdData;

import api.banner.ExpertApiClient;

import app.event.AdJumpEvent;
import app.event.LoginEvent;

import app.net.api.ApiRequests;

import app.util2.ActivityTracker;
import app.util2.DisplayUtils;
import log.Logger;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RaceRecommendFragment extends BaseVisiableFragment {
    private final int pageSize = 0x1E;
    private String playId = "";
    private String lotteryClassCode = "";
    /**
     * A value of "2" switches the sample grid to two columns, changes the container height
     * threshold and starts the spread list with 3.
     */
    private String matchType;
    private String clickType = "";
    private LinearLayout headerLayout;
    private String skipType = "0";
    private FragmentRacedetailRecommendParentBinding binding;

    BannerView bannerView;

    RelativeLayout bannerContainer;

    ViewPager2 viewPager;

    RadioGroup tabGroup;

    RadioButton recommendRadio;

    RadioButton bigDataRadio;

    RadioButton spreadRadio;

    RelativeLayout buttonContainer;

    /**
     * Holds the id of the last tab chosen in the radio group; it starts on the recommend tab,
     * matching recommendRadio being checked in onViewCreated.
     */
    private int selectedTabId = R.id.recommend;
    /**
     * Refilled on each successful banner response, and banner click positions index into it, so it
     * must keep the same order as the image list given to bannerView.
     */
    private ArrayList<AdData.AdBean> adList = new ArrayList<>();
    /**
     * Package-visible so PayResultConsumer can pass it to the pay popup; loadPlanData replaces it
     * with the plan's amount.
     */
    String amount = "0";
    private boolean hasLoadedPlan = false;
    /**
     * Set by PayResultConsumer when the pay popup reports a first value other than "0".
     */
    boolean payRequired = false;
    /**
     * Cleared on first visibility so setup runs only once; setupViewPager appends to fragments, so
     * a second run would double the page list.
     */
    private boolean needsInit = true;
    private boolean pendingLoad = true;
    /**
     * Passed by reference to RecommendPagerAdapter; index 0, 1 and 2 are the pages the recommend,
     * spread and big-data tabs select.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String recommendTag = "";
    private String spreadTag = "";
    private String bigDataTag = "";
    private String ballTag = "";
    private boolean loginRequested = false;

    /**
     * A logged-in user gets a fresh account fetch whose result PayResultConsumer turns into the
     * pay popup; anyone else is sent to login instead.
     */
    private void checkSpreadPurchase() {
        if (isLogin()) {
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // where the popup is built; errors go to an empty handler, so a failed fetch shows
            // nothing.
            ExpertApiClient.getInstance().getLoginUserInfo(getUserName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PayResultConsumer(this), throwable -> {
            });
        } else {
            Navigator.goLogin(getActivity(), 19);
        }
    }

    private void loadBanner() {
        // Requests carousel ads for this playId, using the stored banner location, or an empty
        // string if none is saved; request errors only call closeDialog.
        ExpertApiClient.getInstance().getCarouselImagesByPlay("108", PreferenceHelper.getStringOrDefault(getContext(), "key_bannerlocation", ""), playId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(adData -> {
            if (adData != null) {
                if ("0000".equals(adData.getResultCode())) {
                    adList.clear();
                    adList.addAll(adData.getResult());
                    // With at least one ad the container is given a fixed 57.5 dp height so the
                    // banner becomes visible.
                    if (adList.size() > 0) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerContainer.getLayoutParams();
                        layoutParams.height = DisplayUtils.dpToPx(57.5f);
                        bannerContainer.setLayoutParams(layoutParams);
                        List<String> imgList = new ArrayList<>();
                        // Image URLs are added in adList order, so banner position n opens adList
                        // entry n.
                        for (AdData.AdBean adBean : adList) {
                            imgList.add(adBean.getAndroidImgUrl());
                        }
                        bannerView.setData(imgList);
                        bannerView.setListener(new BannerView.OnBannerClickListener() {
                            @Override
                            public void onClick(int position) {
                                doClickType("ball_match_recommend_banner", String.valueOf(position));
                                // An ad with code "123" is handled by posting an AdJumpEvent, and
                                // every other ad is opened through the app instance.
                                if ("123".equals(adList.get(position).getCode())) {
                                    EventBus.getDefault().post(new AdJumpEvent());
                                } else
                                    CaiboApp.getInstance().openAdLoggedIn(adList.get(position));
                            }
                        });
                        bannerView.setVisibility(View.VISIBLE);
                    } else {
                        // Zero ads, a result code other than "0000" and a null response all shrink
                        // the container to a height of 1 px instead of removing it.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerContainer.getLayoutParams();
                        layoutParams.height = 1;
                        bannerContainer.setLayoutParams(layoutParams);
                    }
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerContainer.getLayoutParams();
                    layoutParams.height = 1;
                    bannerContainer.setLayoutParams(layoutParams);
                }
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerContainer.getLayoutParams();
                layoutParams.height = 1;
                bannerContainer.setLayoutParams(layoutParams);
            }
        }, throwable -> closeDialog());
    }

    /**
     * Both matchType branches add three pages in the same order and show all three tab radios, so
     * pager positions 0, 1 and 2 always line up with the tab listener in onViewCreated.
     */
    private void setupViewPager() {
        try {
            if ("1".equals(matchType)) {
                fragments.add(RaceDetailRecommendFragment.newInstance(playId, lotteryClassCode, clickType, skipType, matchType, "", false));
                recommendRadio.setVisibility(View.VISIBLE);

                fragments.add(RaceDetailRecommendFragment.newInstance(playId, lotteryClassCode, clickType, skipType, matchType, "", false));
                spreadRadio.setVisibility(View.VISIBLE);

                bigDataRadio.setVisibility(View.VISIBLE);
                fragments.add(RaceDetailRecommendFragment.newInstance(playId, lotteryClassCode, clickType, skipType, matchType, "", false));
            } else {
                fragments.add(RaceDetailRecommendFragment.newInstance(playId, lotteryClassCode, clickType, skipType, matchType, "", false));
                recommendRadio.setVisibility(View.VISIBLE);

                fragments.add(RaceDetailRecommendFragment.newInstance(playId, lotteryClassCode, clickType, skipType, matchType, "", false));
                spreadRadio.setVisibility(View.VISIBLE);

                fragments.add(RaceDetailRecommendFragment.newInstance(playId, lotteryClassCode, clickType, skipType, matchType, "", false));
                bigDataRadio.setVisibility(View.VISIBLE);
            }
            RecommendPagerAdapter pagerAdapter = new RecommendPagerAdapter(getChildFragmentManager(), getLifecycle(), fragments);
            // A limit equal to the page count, three here, keeps every page alive once created, so
            // switching tabs does not recreate them.
            viewPager.setOffscreenPageLimit(fragments.size());
            viewPager.setAdapter(pagerAdapter);
        } catch (Exception e) {
        }
    }

    @Override
    protected String getDefinedName() {
        return lotteryClassCode;
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header view belongs to the host activity; the tab listener hides it for every tab
        // except big data.
        headerLayout = ((MatchAnalysisActivity) getActivity()).getLinearLayoutBottom();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the defaults stay in place; with arguments, a missing key makes that
        // field null, except skipType, which falls back to "0".
        if (getArguments() != null) {
            playId = getArguments().getString("playId");
            lotteryClassCode = getArguments().getString("key_lotteryclasscode");
            matchType = getArguments().getString("matchType");
            clickType = getArguments().getString("clickType");
            skipType = getArguments().getString("skipType", "0");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored because onViewCreated and loadPlanData reach every view through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_racedetail_recommend_parent, container, false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        loadPlanData(0);
    }

    @Override
    protected void onLoginSuccess(int loginType) {
        super.onLoginSuccess(loginType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bannerView = binding.banner;
        bannerContainer = binding.bannerRootView;
        viewPager = binding.viewPager;
        tabGroup = binding.radioGroup;
        recommendRadio = binding.recommendRadio;
        bigDataRadio = binding.bigDataRadio;
        spreadRadio = binding.spreadRadio;
        buttonContainer = binding.scrollLayout;

        recommendRadio.setChecked(true);
        // The header is hidden first on every change and shown again only for big data;
        // setCurrentItem with false switches pages without the smooth-scroll animation.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            headerLayout.setVisibility(View.GONE);
            if (checkedId == R.id.recommend) {
                selectedTabId = checkedId;
                viewPager.setCurrentItem(0, false);
            } else if (checkedId == R.id.spread) {
                selectedTabId = checkedId;
                viewPager.setCurrentItem(1, false);
            } else if (checkedId == R.id.bigData) {
                headerLayout.setVisibility(View.VISIBLE);
                selectedTabId = checkedId;
                viewPager.setCurrentItem(2, false);
            }
        });

        // "More" needs login; if the previous tracked activity is already the spread list,
        // finishing this one returns to it instead of opening a second copy.
        binding.spreadLayout.spreadMore.setOnClickListener(v -> {
            if (!isLogin()) {
                Navigator.goLogin(getContext());
                return;
            }
            if (ActivityTracker.getPrevious() instanceof PlanSpreadListActivity && null != getActivity()
            )
                getActivity().finish();
            else {
                // matchType "2" opens the list with 3, and any other type uses the default start.
                if ("2".equals(matchType))
                    PlanSpreadListActivity.start(getContext(), 3);
                else
                    PlanSpreadListActivity.start(getContext());
            }
        });

        // The click is recorded before the login and account check, so it is counted even when the
        // user is sent to login.
        binding.spreadLayout.buyButton.setOnClickListener(view1 -> {
            doClickType("match_plan_list_spread_buy", clickType);
            checkSpreadPurchase();
        });
    }

    /**
     * Fetches the spread detail for this user, match type and playId, then shows either the bought
     * details or the purchase preview; action 1 also opens the pay flow after a preview loads.
     */
    public void loadPlanData(int action) {
        ApiRequests.getMatchSpreadDetail(getUserName(), matchType, playId, spreadData -> {
            // The response can arrive after the fragment has left its activity or lost its view,
            // and in that case it is dropped before any view is touched.
            if (getActivity() == null || getView() == null) return;
            // Only code "0" counts as success here; any other code leaves the panel unchanged, and
            // request errors are only logged.
            if ("0".equals(spreadData.getCode())) {
                hasLoadedPlan = true;
                ViewGroup.LayoutParams params = binding.spreadLayout.contentLayout.getLayoutParams();
                MatchSpreadData.DataBean data = spreadData.getData();
                binding.spreadLayout.hintIcon.setOnClickListener(view -> {
                    SpreadHintDialogFragment.newInstance().show(getChildFragmentManager(), "hint");
                });

                amount = data.getAmount();
                ((MatchAnalysisActivity) getActivity()).setLiveUrl(amount);
                // Buy status "1" hides the buy button and preview views and lists the play-type
                // details in a vertical list; scrolling is left to the enclosing layout.
                if ("1".equals(data.getBuyStatus())) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    binding.spreadLayout.buyButton.setVisibility(View.GONE);
                    binding.spreadLayout.previewHeader.setVisibility(View.GONE);
                    binding.spreadLayout.previewFooter.setVisibility(View.GONE);
                    binding.spreadLayout.titleText.setVisibility(View.GONE);
                    binding.spreadLayout.sampleContainer.setVisibility(View.GONE);
                    binding.spreadLayout.sampleRecycler.setVisibility(View.GONE);
                    binding.spreadLayout.detailRecycler.setVisibility(View.VISIBLE);
                    binding.spreadLayout.detailFooter.setVisibility(View.VISIBLE);
                    PlanSpreadAdapter adapter = new PlanSpreadAdapter(data.getPlayTypeDetail(), "", matchType);
                    binding.spreadLayout.detailRecycler.setLayoutManager(new LinearLayoutManager(binding.spreadLayout.detailRecycler.getContext()));
                    binding.spreadLayout.detailRecycler.setAdapter(adapter);
                    binding.spreadLayout.detailRecycler.setNestedScrollingEnabled(false);

                } else {
                    // If the plan is not bought and has no play-type names, nothing in the panel
                    // changes.
                    if (data.getPlayTypeName() != null && data.getPlayTypeName().size() > 0) {
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        binding.spreadLayout.buyButton.setVisibility(View.VISIBLE);
                        binding.spreadLayout.previewHeader.setVisibility(View.VISIBLE);
                        binding.spreadLayout.previewFooter.setVisibility(View.VISIBLE);
                        binding.spreadLayout.titleText.setVisibility(View.VISIBLE);
                        binding.spreadLayout.sampleContainer.setVisibility(View.VISIBLE);
                        binding.spreadLayout.sampleRecycler.setVisibility(View.VISIBLE);

                        binding.spreadLayout.detailRecycler.setVisibility(View.GONE);
                        binding.spreadLayout.detailFooter.setVisibility(View.GONE);

                        binding.spreadLayout.titleText.setText(data.getTitle());
                        // matchType "2" uses a two-column sample grid and other types use three
                        // columns.
                        if ("2".equals(matchType))
                            binding.spreadLayout.sampleRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        else
                            binding.spreadLayout.sampleRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        binding.spreadLayout.sampleRecycler.setAdapter(new SpreadSampleAdapter(data.getPlayTypeName(), matchType));
                        ViewGroup.LayoutParams layou = binding.spreadLayout.sampleContainer.getLayoutParams();
                        // The container is taller when the names need a second row, for example
                        // matchType "2" with 3 names gives 2 rows and scaleToPxRounded(48), while
                        // 2 names fit one row and get scaleToPxRounded(40).
                        if ("2".equals(matchType)) {
                            if (data.getPlayTypeName().size() > 2) {
                                layou.height = DisplayUtils.scaleToPxRounded(48);
                            } else
                                layou.height = DisplayUtils.scaleToPxRounded(40);
                        } else {
                            if (data.getPlayTypeName().size() > 3) {
                                layou.height = DisplayUtils.scaleToPxRounded(48);
                            } else
                                layou.height = DisplayUtils.scaleToPxRounded(40);
                        }
                        // The pay flow starts only after a successful preview load, so amount has
                        // already been updated when PayResultConsumer reads it.
                        if (action == 1) {
                            checkSpreadPurchase();
                        }
                    }
                }
            }
        }, throwable -> Logger.logMessage("......" + throwable.toString()));
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumed) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumed);
        // Only the first visible call does the setup: needsInit is cleared before loading the
        // banner, building the pager and fetching plan data with action 0.
        if (isVisibleToUser) {
            if (needsInit) {
                needsInit = false;
                loadBanner();
                setupViewPager();
                loadPlanData(0);
            }
        }
    }

    /**
     * Serves the fragment instances the screen already built, and does not create new ones per
     * position.
     */
    private static class RecommendPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments;

        public RecommendPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
            super(fragmentManager, lifecycle);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the same instance for a position each time it is asked, taken from the
            // shared list.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
