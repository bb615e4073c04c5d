/*
 * Runs a home feed screen made of a banner carousel, a horizontal row of category tabs, a
 * five-slot expert ranking grid and a paged plan list, all inside a pull-to-refresh frame under a
 * collapsing app bar. A refresh loads banners and tabs. When tabs arrive, selectTab picks one, and
 * that reloads the expert grid through loadExperts and the first plan page through loadPlans,
 * which routes by tab code to one of four endpoint loaders. The lists feedItems, experts and
 * tabEntities are handed to adapters and changed in place. pageNum, middleType, rankType and
 * selectedEntity are shared settings that later requests read. onViewCreated builds the adapters
 * and loadMoreHelper, and it runs before onActivityCreated starts the first requests.
 */
package com.sylevo.cp365.ui.fragment;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentHomeRecommendBinding;
import com.sylevo.cp365.adapter.HomePageInfoAdapter;
import com.sylevo.cp365.adapter.HomeRecommendAdapter;
import com.sylevo.cp365.caibodata.ExpertListData;
import com.sylevo.cp365.caibodata.FreeAgintOrderFreeCountData;
import com.sylevo.cp365.customview.BannerView;
import com.sylevo.cp365.customview.TabView;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.AdData.AdBean;
import com.valrovo.expert.data.HomePageInfoBean;
import com.valrovo.expert.data.HomePageInfoBean.HomePageInfoEntity;
import com.valrovo.expert.data.NewExpertTypesBean;
import com.valrovo.expert.data.RecommendedProgramListData;
import com.valrovo.expert.data.RecommendedProgramListData.BallPlanEntity;
import com.valrovo.expert.databinding.ItemBallRecommendExpertBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.DialogUtils;
import app.util.ScreenAdUtil;

import log.Logger;

import app.image.ImageLoader;

import app.common.ExpertHelper;
import app.common.NetworkChecker;

import callback.RewardCallback;

import in.srain.cube.views.ptr.PtrDefaultHandler;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import message.EmptyModel;
import model.RankMoreModel;

import com.sylevo.cp365.event.RefreshEvent;
import event.RefreshBannerEvent;
import event.ToggleHeaderEvent;

import api.banner.ErrorToastConsumer;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import appbar.AppBarListener;

public class HomeRecommendFragment extends BaseVisiableFragment {
    /**
     * One-based page index sent to every plan loader. Init loads and pull-to-refresh reset it to
     * 1, and load-more increments it before calling loadPlans with isInit false.
     */
    private int pageNum = 1;
    /**
     * Backing list of planAdapter, which is built on this exact instance, so loaders append to it
     * and call notifyDataSetChanged. Only init loads clear it.
     */
    private ArrayList<BallPlanEntity.DataBean> feedItems = new ArrayList<>();
    private HomeRecommendAdapter planAdapter;
    private LoadMoreHelper loadMoreHelper;
    /**
     * Backing list of rankAdapter, rebuilt in full on every successful loadExperts. The adapter
     * shows at most its first five entries.
     */
    private ArrayList<BallGridAdapter> experts = new ArrayList<>();
    private ExpertRankAdapter rankAdapter;
    /**
     * One disposable per plan endpoint, kept so loadPlans can dispose any request still in flight
     * before it starts another. Without this, a late page from the previous tab or sort could be
     * appended to the new list.
     */
    private Disposable redFreeDisposable;
    private Disposable salePlanDisposable;
    private Disposable planListDisposable;
    private Disposable h5PlanDisposable;
    /**
     * Ticker that shakes the floating icon. startRefreshTimer replaces it, and it is disposed when
     * the floating layout is closed.
     */
    private Disposable countdownDisposable;
    /**
     * Kept after binding so the banner click listener can map a clicked position back to its ad.
     * It holds the same order as the image list handed to the banner view.
     */
    ArrayList<AdBean> bannerAds = new ArrayList<>();
    /**
     * Backing list of tabAdapter. After selectTab exactly one entry carries the sel flag, and the
     * rank-more fallback reads that flag to find the current tab title.
     */
    private List<HomePageInfoEntity> tabEntities = new ArrayList<>();

    /**
     * Null until the first tab load succeeds. Every caller of loadPlans except selectTab checks it
     * for null first, and selectTab sets it before its own call.
     */
    private HomePageInfoEntity selectedEntity;
    private HomePageInfoAdapter tabAdapter;
    /**
     * Null before onCreateView, which is why updateState and startRefreshTimer test it before use.
     */
    FragmentHomeRecommendBinding binding;
    /**
     * Sort value passed only to loadH5Plans. It starts at "9", and the tabView listener switches
     * it within the pairs "10"/"11", "12"/"13" and "4"/"3".
     */
    private String middleType = "9";
    /**
     * Last offset reported by the app bar listener. checkCanDoRefresh allows a pull only while it
     * is 0.
     */
    private int verticalOffset = 0;

    /**
     * Title of the tab the user last tapped. After a tab reload it is matched by title so the same
     * tab stays selected. An empty value selects the first tab.
     */
    private String selectedTabTitle = "";

    /**
     * "-1" sends loadExperts to getHomeExpertsList, and "0", "1" or "2" go to getRankExpertList
     * with this value. It is set by the rank radio buttons and put back to "-1" by selectTab when
     * radios 3 and 4 are hidden.
     */
    private String rankType = "-1";
    /**
     * Label passed to click tracking for the leaderboard-more button and for expert cell clicks.
     * It is updated together with rankType.
     */
    private String rankTitle = "推荐";

    public HomeRecommendFragment() {
    }

    /**
     * Attaches an empty Bundle, so getArguments() returns a non-null bundle for this instance.
     */
    public static HomeRecommendFragment newInstance() {
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Asks the server how many free unlocks remain for this plan's order id. With code "0000", a
     * surplus of "0" shows option dialog 2 with a VIP purchase path. Any other surplus shows
     * dialog 1 with that count and an unlock path through a reward ad. For example, a surplus of
     * "3" shows dialog 1 with "3" as its second text. Result code "0721" goes straight to
     * openPlanDetail, and any other code shows the server message.
     */
    private void checkUnlockPlan(BallPlanEntity.DataBean item) {
        String verifyClick = item.getER_AGINT_ORDER_ID();

        mAppClient.fetchFreeOrderCount(this, getUserName(), verifyClick, data -> {
            if ("0000".equals(data.getCode())) {
                // The surplus is compared as a string, so only exactly "0" takes the VIP-only
                // dialog. A null or other value falls through to the unlock dialog.
                if ("0".equals(data.getData().getSurplusCount())) {
                    // Of the two callbacks, the first only records the click, and the second
                    // records it and opens the VIP purchase screen.
                    DialogUtils.showOptionDialog(getActivity(), 2, data.getData().getTitle(), data.getData().getTitle1(),
                            act -> {
                                doClickTypeMoreParam("limit_free_open_vip", "关闭", verifyClick,
                                        item.getEXPERTS_NICK_NAME());
                            }, act -> {
                                doClickTypeMoreParam("limit_free_open_vip", "开通VIP", verifyClick,
                                        item.getEXPERTS_NICK_NAME());
                                VIPCenterBuyActivity.start(getContext());
                            });
                } else {
                    // The count is passed as the dialog's second text. The first callback starts
                    // the reward ad, and the second opens VIP purchase.
                    DialogUtils.showOptionDialog(getActivity(), 1, data.getData().getTitle(), data.getData().getSurplusCount(),
                            act -> {
                                doClickTypeMoreParam("limit_free_unlock", "解锁方案", verifyClick,
                                        item.getEXPERTS_NICK_NAME());
                                //展示广告
                                ScreenAdUtil.loadRewardAd(2, getActivity(), new callbacks.Callback2() {
                                    @Override
                                    public void onSuccess() {
                                        // Only a successful reward ad reaches openPlanDetail,
                                        // which consumes a free count on the server before
                                        // navigating. onError does nothing, so the plan stays
                                        // locked and no count is consumed.
                                        openPlanDetail(item);
                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                    }
                                });
                            }, act -> {
                                doClickTypeMoreParam("limit_free_unlock", "开通VIP", verifyClick,
                                        item.getEXPERTS_NICK_NAME());
                                VIPCenterBuyActivity.start(getContext());
                            });
                }
            } else if ("0721".equals(data.getCode())) {
                // Result code "0721" skips both dialogs and goes to openPlanDetail, which still
                // makes the consume request.
                openPlanDetail(item);
            } else {
                showToast(data.getMessage());
            }
        }, e -> {
            // Transport or parse failures show a generic retry toast, and no dialog is shown.
            showToast("解锁失败，请重试");
        });
    }

    /**
     * Emits at once and then every 5 seconds on the main thread, each tick starting a fresh 1100
     * ms shake of floatIcon, so the icon rests about 3.9 seconds between shakes. The previous
     * ticker is disposed first, so repeated onResume calls or RefreshBannerEvent posts never stack
     * two tickers.
     */
    private void startRefreshTimer() {
        // Once floatClose has hidden the floating layout, later resumes and events return here, so
        // the shake never restarts.
        if (binding != null && binding.floatLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        if (null != countdownDisposable) {
            countdownDisposable.dispose();
        }
        countdownDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Any exception thrown during a tick is logged here, for example when
                        // getActivity() returns null after detach. With no error consumer on this
                        // subscription, it would otherwise go to RxJava's global error handler.
                        try {
                            if (!getActivity().isFinishing()) {
                                createShakeAnimator(binding.floatIcon).start();
                            }
                        } catch (Exception e) {
                            Logger.logMessage(getClass().getSimpleName() + "刷新异常：6" + e.toString());
                        }
                    }
                });
    }

    /**
     * Requests carousel images with the fixed argument "5" and the banner location saved in
     * preferences, which defaults to "". On result code "0000" it replaces bannerAds, passes their
     * image URLs to the banner view, and shows the view only when the list is not empty.
     */
    private void loadBanners() {
        ExpertApiClient.getInstance()
                .getCarouselImages("5",
                        PreferenceHelper.getStringOrDefault(getActivity(), "key_bannerlocation", ""))
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A non-"0000" result leaves the banner's previous data and visibility
                    // unchanged. Only the height below is still applied.
                    if (data != null && "0000".equals(data.getResultCode())) {
                        bannerAds.clear();
                        bannerAds.addAll(data.getResult());

                        if (bannerAds.size() > 0) {
                            List<String> images = new ArrayList<>();
                            for (AdBean adBean : bannerAds) {
                                images.add(adBean.getImgUrl());
                            }
                            binding.bannerView.setData(images);
                            // The listener looks up bannerAds by position. That works because
                            // images was filled from bannerAds in the same loop and order, and a
                            // later reload replaces both together.
                            binding.bannerView.setListener(new BannerView.OnBannerClickListener() {
                                @Override
                                public void onClick(int position) {
                                    doClickType("ball_home_recommend_banner", String.valueOf(position));
                                    CaiboApp.getInstance().openAdLoggedIn(bannerAds.get(position));
                                }
                            });
                            binding.bannerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.bannerView.setVisibility(View.GONE);
                        }

                    }
                    // Height is the screen width divided by 3 and rounded up, so 1080 px gives 360
                    // and 1081 px gives 361. This runs for every response that reaches this
                    // consumer, successful or not.
                    binding.bannerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) Math.ceil(((float) getActivity().getWindowManager().getDefaultDisplay().getWidth()) / 3f)));
                }, new ErrorToastConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        // Error path: ErrorToastConsumer shows its toast, then the banner is
                        // hidden without changing its height.
                        binding.bannerView.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Requests the tab list for the app channel. On a non-empty "0000" result it replaces
     * tabEntities, restores the previously tapped tab by title (falling back to index 0), and then
     * reloads the expert grid. selectTab also starts the first plan page.
     */
    private void loadTabs() {
        ExpertApiClient.getInstance()
                .getHomePageInfo(
                        CaiboApp.getInstance().getChannel()
                )
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomePageInfoBean>() {
                    @Override
                    public void accept(HomePageInfoBean result) {
                        // A null, failed or empty result only ends the refresh spinner, and the
                        // old tabs and selection remain.
                        if (result != null &&
                                "0000".equals(result.getResultCode())
                                && result.getResult() != null && result.getResult().size() > 0) {
                            tabEntities.clear();
                            // Pre-flags the first entry so the list has a selection before
                            // selectTab resets every flag and sets the chosen one.
                            result.getResult().get(0).setSel(true);
                            tabEntities.addAll(result.getResult());
                            tabAdapter.notifyDataSetChanged();

                            if (!TextUtils.isEmpty(selectedTabTitle)) {
                                boolean isFinded = false;
                                // There is no break, so if several tabs share the saved title,
                                // each match calls selectTab and fires its requests, and the last
                                // match stays selected.
                                for (int i = 0; i < tabEntities.size(); i++) {
                                    if (selectedTabTitle.equals(tabEntities.get(i).getTitle())) {
                                        isFinded = true;
                                        selectTab(i);
                                        selectedEntity = tabEntities.get(i);
                                    }
                                }

                                // The saved title no longer exists in the new list, so selection
                                // falls back to the first tab. selectedTabTitle keeps the old
                                // title.
                                if (!isFinded) {
                                    selectedEntity = tabEntities.get(0);
                                    selectTab(0);
                                }

                            } else {
                                selectedEntity = tabEntities.get(0);
                                selectTab(0);
                            }

                            loadExperts();

                        } else {
                            binding.ptrFrameLayout.refreshComplete();
                        }
                    }
                }, refreshErrorConsumer());
    }

    /**
     * Shared error handler for tab and plan requests. The superclass shows the error toast, then
     * the spinner is ended so a failed request never leaves it spinning.
     */
    private ErrorToastConsumer refreshErrorConsumer() {
        return new ErrorToastConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                binding.ptrFrameLayout.refreshComplete();
            }
        };
    }

    /**
     * Fills the ranking grid from one of two endpoints chosen by rankType. For "-1" it calls
     * getHomeExpertsList with the fixed arguments "7" and "5" and builds cells that carry a label
     * image. Otherwise it calls getRankExpertList with rankType and builds cells that carry text.
     * For example, rankType "1" on a tab with code "4" requests ("1", "001"). It needs
     * selectedEntity to be set, because its code is mapped for both requests.
     */
    private void loadExperts() {
        if (rankType.equals("-1")) {
            ExpertApiClient.getInstance().getHomeExpertsList("7", mapPlanType(selectedEntity.getCode()), "5")
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<NewExpertTypesBean>() {
                        @Override
                        public void accept(NewExpertTypesBean bean) {
                            if (null != bean && "0000".equals(bean.getResultCode())) {
                                List<NewExpertTypesBean.ResultBean.DataBean> expertlist =
                                        bean.getResult().getData();
                                // The list is cleared only after a successful response, so a
                                // failed request leaves the previous experts on screen.
                                experts.clear();
                                for (NewExpertTypesBean.ResultBean.DataBean expert : expertlist) {
                                    experts.add(new BallGridAdapter(expert.getHead_portrait(),
                                            expert.getExperts_nick_name(),
                                            expert.getSource(),
                                            expert.getLabelPic(),
                                            expert.getExpertsClassCode(),
                                            expert.getLotteryClassCode(),
                                            expert.getExperts_name()
                                    ));
                                }
                                // Type "-1" makes bindItem show each cell's label image. It is set
                                // after the list is rebuilt and before the notify, so the redraw
                                // uses the new mode.
                                rankAdapter.setType("-1");
                                rankAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new ErrorToastConsumer());
            return;
        }

        // The rank endpoint goes through mAppClient and not ExpertApiClient. A non-"0000" code
        // shows the server message, and a null data list leaves the grid unchanged.
        mAppClient.getRankExpertList(this, rankType,
                mapPlanType(selectedEntity.getCode()),
                data -> {
                    if (data.getCode().equals("0000")) {
                        if (data.getData() != null) {
                            List<ExpertListData.DataBean> expertlist = data.getData();
                            experts.clear();
                            for (ExpertListData.DataBean expert : expertlist) {
                                // The six-argument constructor leaves labelPic null and fills text
                                // from getText. That matches type "0", which shows text instead of
                                // the label.
                                experts.add(new BallGridAdapter(expert.getHead_portrait(),
                                        expert.getExpertsNickName(),
                                        expert.getText(),
                                        expert.getExpert_class_code(),
                                        expert.getLotteryClassCode(),
                                        expert.getExperts_name()
                                ));
                            }
                            // Type "0" switches bindItem to the text view for every rank board
                            // ("0", "1" or "2").
                            rankAdapter.setType("0");
                            rankAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showToast(data.getMessage());
                    }
                },
                error -> {

                });
    }

    /**
     * Maps a tab code to the type string the expert and plan requests expect. Unlisted codes give
     * "-201", so "4" maps to "001" and "3" maps to "-201". A switch on a null String throws
     * NullPointerException, so code must not be null.
     */
    public static String mapPlanType(String code) {
        String termType = "-201";
        switch (code) {
            case "2":
                termType = "204";
                break;
            case "4":
                termType = "001";
                break;
            case "10":
                termType = "201";
                break;
            case "11":
                termType = "002";
                break;
            case "12":
                termType = "108";
                break;
            case "13":
                termType = "113";
                break;
            case "14":
                termType = "202";
                break;
            case "15":
                termType = "208";
                break;
        }
        return termType;
    }

    /**
     * Loads one page of the plan list for a tab. Tabs whose type is not "2" have no feed, so the
     * method only ends the spinner and leaves feedItems untouched. isInit resets pageNum to 1. All
     * four endpoint requests are then disposed, so a response from an earlier tab or sort cannot
     * append to the list. Codes "3", "5" and "8" each have their own loader, and every other code
     * goes to loadH5Plans with the mapped type, so code "12" calls loadH5Plans("108", …).
     */
    private void loadPlans(HomePageInfoEntity item, boolean isInit) {
        if (!"2".equals(item.getType())) {
            binding.ptrFrameLayout.refreshComplete();
            return;
        }
        if (isInit) {
            pageNum = 1;
        }
        if (null != h5PlanDisposable) {
            h5PlanDisposable.dispose();
        }
        if (null != redFreeDisposable) {
            redFreeDisposable.dispose();
        }
        if (null != planListDisposable) {
            planListDisposable.dispose();
        }
        if (null != salePlanDisposable) {
            salePlanDisposable.dispose();
        }
        switch (item.getCode()) {

            case "3":
                loadPlanList(isInit, item.getCode());
                break;
            case "5":
                loadSalePlans(isInit, item.getCode());
                break;
            case "8":
                loadRedFreePlans(isInit, item.getCode());
                break;
            default:
                loadH5Plans(mapPlanType(item.getCode()), isInit, item.getCode());
                break;

        }
    }


    /**
     * Requests a page of 20 from the red-free endpoint with the current pageNum and user name. An
     * init page replaces feedItems and a later page appends to it. finishLoadMore gets true when
     * fewer than 20 rows come back, so 13 rows end paging and 20 rows allow another page.
     */
    public void loadRedFreePlans(boolean isInit, String code) {
        redFreeDisposable = ExpertApiClient.getInstance().getRedFreeExpertsPlanList("",
                pageNum,
                20,
                getUserName(), code)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendedProgramListData>() {
                    @Override
                    public void accept(RecommendedProgramListData data) {
                        // Ends the spinner first, so it stops on every path, including the early
                        // returns below.
                        binding.ptrFrameLayout.refreshComplete();
                        // A failed result shows the empty view even on a load-more page, which
                        // hides rows that were already loaded.
                        if (data == null || !"0000".equals(data.getResultCode())) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.planRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        // Only an init page clears the list and decides between the empty view and
                        // the list. Later pages append without changing visibility.
                        if (isInit) {
                            feedItems.clear();
                            if (data.getResult() == null ||
                                    data.getResult().getData() == null ||
                                    data.getResult().getData().size() <= 0) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                binding.planRecyclerView.setVisibility(View.GONE);
                                return;
                            } else {
                                binding.emptyView.setVisibility(View.GONE);
                                binding.planRecyclerView.setVisibility(View.VISIBLE);
                            }

                        }
                        feedItems.addAll(data.getResult().getData());
                        // Tells the adapter which tab code produced the rows before it redraws.
                        planAdapter.setTabType(code);
                        planAdapter.notifyDataSetChanged();
                        loadMoreHelper.finishLoadMore(data.getResult().getData().size() < 20);

                    }
                }, refreshErrorConsumer());
    }

    /**
     * Same page handling as loadRedFreePlans, against the plan-list endpoint with fixed arguments
     * "1", "1" and "1" around the user, page and size of 20.
     */
    private void loadPlanList(boolean isInit, String code) {
        planListDisposable = ExpertApiClient.getInstance().getPlanListByTypeAndCode("1",
                "1",
                getUserName(), pageNum, 20, "1", code)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendedProgramListData>() {
                    @Override
                    public void accept(RecommendedProgramListData data) {
                        binding.ptrFrameLayout.refreshComplete();
                        if (data == null || !"0000".equals(data.getResultCode())) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.planRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        if (isInit) {
                            feedItems.clear();
                            if (data.getResult() == null ||
                                    data.getResult().getData() == null ||
                                    data.getResult().getData().size() <= 0) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                binding.planRecyclerView.setVisibility(View.GONE);
                                return;
                            } else {
                                binding.emptyView.setVisibility(View.GONE);
                                binding.planRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                        feedItems.addAll(data.getResult().getData());
                        planAdapter.setTabType(code);
                        planAdapter.notifyDataSetChanged();
                        loadMoreHelper.finishLoadMore(data.getResult().getData().size() < 20);
                    }
                }, refreshErrorConsumer());
    }

    /**
     * Requests a page of 20 from the H5 endpoint with the mapped type, the current middleType sort
     * and the tab code. Besides the main rows, the response may carry a history order list. That
     * list counts as content for the empty check and is appended under the rule described below.
     */
    private void loadH5Plans(String termType, boolean isInit, String code) {
        h5PlanDisposable = ExpertApiClient.getInstance()
                .getH5ExpertsPlanList(
                        getUserName(),
                        termType,
                        "",
                        pageNum,
                        20,
                        middleType,
                        "",
                        "", code
                )
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendedProgramListData>() {
                    @Override
                    public void accept(RecommendedProgramListData data) {
                        binding.ptrFrameLayout.refreshComplete();

                        if (data == null ||
                                !"0000".equals(data.getResultCode())
                                || data.getResult() == null) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.planRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        if (isInit) {
                            feedItems.clear();
                            // An init page is empty only when both the main data and the history
                            // list are missing or empty. History alone still shows the list.
                            if ((data.getResult().getData() == null || data.getResult().getData().size() <= 0) && (data.getResult().getExtra() == null || data.getResult().getExtra().getHistory40AgintOrderList() == null || data.getResult().getExtra().getHistory40AgintOrderList().size() <= 0)) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                binding.planRecyclerView.setVisibility(View.GONE);
                                return;
                            } else {
                                binding.emptyView.setVisibility(View.GONE);
                                binding.planRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                        // pageSize counts only main rows, with null treated as 0, and it drives
                        // both the history rule and the end-of-paging flag.
                        int pageSize = data.getResult().getData() == null ? 0 : data.getResult().getData().size();
                        if (data.getResult().getData() != null) {
                            feedItems.addAll(data.getResult().getData());
                        }
                        planAdapter.setTabType(code);
                        // append the history plans when the page is not full
                        if (data.getResult() != null && data.getResult().getExtra() != null && data.getResult().getExtra().getHistory40AgintOrderList() != null) {
                            // The history list is appended whenever the main page is short. For
                            // example, 7 main rows plus 40 history rows gives 47 new items and
                            // finishLoadMore(true). A full page of 20 appends no history and keeps
                            // paging on.
                            if (pageSize < 20) {
                                feedItems.addAll(data.getResult().getExtra().getHistory40AgintOrderList());
                            }
                        }

                        planAdapter.notifyDataSetChanged();
                        loadMoreHelper.finishLoadMore(pageSize < 20);
                        if (isInit) {
                            // A new sort or tab starts at the top of the list and does not keep
                            // the old scroll position.
                            binding.planRecyclerView.scrollToPosition(0);
                        }
                    }
                }, refreshErrorConsumer());
    }

    /**
     * Returns an unstarted rotation animator: 0°, -30° at 10%, then alternating ±30° every 16% up
     * to +30° at 90%, and back to 0° at the end. With 1100 ms, each 16% swing lasts 176 ms.
     * startRefreshTimer builds and starts a new one on each tick.
     */
    public static ObjectAnimator createShakeAnimator(View target) {
        return ObjectAnimator
                .ofPropertyValuesHolder(target,
                        PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0, 0),
                                Keyframe.ofFloat(.1f, -30),
                                Keyframe.ofFloat(.26f, 30),
                                Keyframe.ofFloat(.42f, -30),
                                Keyframe.ofFloat(.58f, 30),
                                Keyframe.ofFloat(.74f, -30),
                                Keyframe.ofFloat(.9f, 30) ,
                                Keyframe.ofFloat(1, 0))
                ).setDuration(1100L);
    }

    /**
     * Requests a page of 20 sale plans. Each returned item is expanded into one feed row per entry
     * of its data_order list, converted by getSpecialBean with the tab code. Paging compares the
     * count of outer items, not rows, with 20. For example, 20 items with 2 orders each add 40
     * rows and still allow another page.
     */
    private void loadSalePlans(boolean isInit, String code) {
        salePlanDisposable = ExpertApiClient.getInstance()
                .getSalePlanList(
                        getUserName(),
                        "",
                        "",
                        "",
                        pageNum,
                        20,
                        code
                )
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendedProgramListData>() {
                    @Override
                    public void accept(RecommendedProgramListData data) {
                        binding.ptrFrameLayout.refreshComplete();
                        if (data == null ||
                                !"0000".equals(data.getResultCode())) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.planRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        if (isInit) {
                            feedItems.clear();
                            if (data.getResult() == null ||
                                    data.getResult().getData() == null ||
                                    data.getResult().getData().size() <= 0) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                binding.planRecyclerView.setVisibility(View.GONE);
                                return;
                            } else {
                                binding.emptyView.setVisibility(View.GONE);
                                binding.planRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                        for (BallPlanEntity.DataBean item : data.getResult().getData()) {
                            for (BallPlanEntity.DataBean.DataOrderBean orderBean :
                                    item.getData_order()) {
                                feedItems.add(RecommendedProgramListData.getSpecialBean(orderBean, code));
                            }
                        }
                        planAdapter.setTabType(code);
                        planAdapter.notifyDataSetChanged();
                        loadMoreHelper.finishLoadMore(data.getResult().getData().size() < 20);
                    }
                }, refreshErrorConsumer());
    }

    /**
     * First load of the screen, after onViewCreated has built the adapters these loaders notify.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadBanners();
        loadTabs();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container (false), and the root view is returned for
        // the fragment to attach.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_home_recommend,
                container,
                false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyModel model) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBannerEvent event) {
        // Restarts the shake ticker. The floatLayout visibility check in startRefreshTimer still
        // applies.
        startRefreshTimer();
    }

    /**
     * When the event has no order id, or the plan list is hidden, the first page is reloaded.
     * Otherwise every loaded row with a matching order id is marked with buy status "1" and
     * redrawn, with no network call. For example, an id that matches two rows updates both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        if (TextUtils.isEmpty(event.getOrderId()) || binding.planRecyclerView.getVisibility() != View.VISIBLE) {
            if (selectedEntity != null) {
                loadPlans(selectedEntity, true);
            }
        } else {
            if (feedItems.size() > 0) {
                for (BallPlanEntity.DataBean item : feedItems) {
                    if (event.getOrderId().equals(item.getER_AGINT_ORDER_ID())) {
                        item.setBuy_status("1");
                    }
                }
                planAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reloads the first page of the current tab so that plan requests send the logged-in user
     * name.
     */
    @Override
    protected void onLoginSuccess(int from) {
        super.onLoginSuccess(from);
        if (selectedEntity != null) {
            loadPlans(selectedEntity, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with startAutoPlay in onResume, so the banner only scrolls while the page is
        // resumed.
        binding.bannerView.stopAutoPlay();
    }

    /**
     * Restarts the shake ticker and the banner autoplay that onPause stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        startRefreshTimer();
        binding.bannerView.startAutoPlay();
    }

    /**
     * Wires the screen: pull-to-refresh, the plan adapter and its load-more helper, the expert
     * grid, the tab row, the app bar listener, the floating layout, the rank radios, the sort tabs
     * and the rank-more button.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.disableWhenHorizontalMove(true);
        // A pull resets pageNum and reloads banners and tabs. The tab response then reselects a
        // tab, and that reloads the grid and the first plan page.
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                loadBanners();
                loadTabs();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only while the app bar is fully expanded, that is at offset
                // 0, and checkContentCanBePulledDown also agrees.
                return verticalOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

        });


        binding.expertRecyclerView.setFocusable(false);
        binding.planRecyclerView.setFocusable(false);

        // The adapter is built on feedItems itself, which is why the loaders change that list in
        // place and do not replace it.
        planAdapter = new HomeRecommendAdapter(feedItems);
        planAdapter.setContext(getActivity());
        planAdapter.setPlanType(2);
        // For a row flagged as free-limited, a logged-in user goes through checkUnlockPlan and
        // anyone else is sent to login. Other rows open their detail directly. Special lottery
        // codes open the number detail screen, and all other codes open the ball plan detail.
        planAdapter.setItemClickListener(new HomeRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                BallPlanEntity.DataBean item = feedItems.get(position);
                if (ExpertHelper.isFreeLimited(item.getUserIdentity())) {
                    if (isLogin()) {
                        checkUnlockPlan(item);
                    } else {
                        Navigator.goLogin(getContext());
                    }
                } else {
                    if (ExpertHelper.isSpecialLottery(item.getLOTTEY_CLASS_CODE())) {
                        startActivity(SchemeDetailNumberActivity.newIntent(getContext(),
                                item.getER_AGINT_ORDER_ID(),
                                item.getLOTTEY_CLASS_CODE(),
                                false));
                    } else {
                        startActivity(BallPlanDetailActivity.getIntent2(getContext(),
                                item.getER_AGINT_ORDER_ID(),
                                item.getLOTTEY_CLASS_CODE()));
                    }
                }

            }
        });
        // onLoadMore increments pageNum and then loads that page without clearing the list.
        // pageNum is incremented even when no tab is selected yet.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                pageNum++;
                if (selectedEntity != null) {
                    loadPlans(selectedEntity, false);
                }
            }

            @Override
            public void onRetry() {

            }
        }, binding.planRecyclerView, planAdapter);


        // Five columns match the five-item cap in ExpertRankAdapter.getItemCount, so the ranking
        // fills a single row.
        binding.expertRecyclerView.setLayoutManager(new GridLayoutManager(binding.expertRecyclerView.getContext(), 5));
        rankAdapter = new ExpertRankAdapter(experts);
        binding.expertRecyclerView.setAdapter(rankAdapter);
        // A tap records the tab title so a later tab reload can restore it, and selectTab then
        // reloads the grid and the first page.
        tabAdapter = new HomePageInfoAdapter(tabEntities, position -> {
            doClickType("ball_home_recommend_selected", tabEntities.get(position).getTitle());
            selectedTabTitle = tabEntities.get(position).getTitle();
            selectTab(position);
        });
        binding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.tabRecyclerView.setAdapter(tabAdapter);

        // Records each offset for checkCanDoRefresh. Only the collapsed state can show the sticky
        // tabs, and only for the tab types and codes updateTabVisibility allows. Every other state
        // hides them.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
                HomeRecommendFragment.this.verticalOffset = verticalOffset;
                if (state == AppBarState.COLLAPSED) {
                    if (selectedEntity != null) {
                        updateTabVisibility(selectedEntity);
                    } else {
                        setTabsVisibility(View.GONE);
                    }
                } else {
                    setTabsVisibility(View.GONE);
                }
            }
        });


        // Hides the floating layout and stops its ticker. Because startRefreshTimer checks that
        // visibility, the ticker stays off after later resumes too.
        binding.floatClose.setOnClickListener(v -> {
            binding.floatLayout.setVisibility(View.GONE);
            if (null != countdownDisposable) {
                countdownDisposable.dispose();
            }
        });


        // A tap on the floating layout posts a ToggleHeaderEvent with both flags true.
        binding.floatLayout.setOnClickListener(v ->
                EventBus.getDefault().post(new ToggleHeaderEvent(true, true))
        );

        // Starts with radio 1 in bold, which matches the default rankType of "-1".
        binding.rankRadio1.getPaint().setFakeBoldText(true);
        binding.rankRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onRankRadioChecked(checkedId);
            }
        });
        // Sets middleType from the tapped sort tab and reloads the first page. Index 0 always sets
        // "9". Indexes 1, 2 and 3 use the pairs "10"/"11", "12"/"13" and "4"/"3". When isSelected
        // is true the first value of the pair is set, and otherwise the value flips within its
        // pair. For example, index 1 called with isSelected true gives "10", and called again with
        // false gives "11", then "10".
        binding.tabView.setListener(new TabView.OnTabSelectListener() {
            @Override
            public void onTabSelected(boolean isSelected, int currentIndex) {
                switch (currentIndex) {
                    case 0:
                        doClickType("ball_home_recommend_middle_tab", "综合");
                        middleType = "9";
                        break;
                    case 1:
                        doClickType("ball_home_recommend_middle_tab", "连红");
                        if (isSelected) {
                            middleType = "10";
                        } else {
                            middleType = middleType.equals("10") ? "11" : "10";
                        }
                        break;
                    case 2:
                        doClickType("ball_home_recommend_middle_tab", "回报");
                        if (isSelected) {
                            middleType = "12";
                        } else {
                            middleType = middleType.equals("12") ? "13" : "12";
                        }
                        break;
                    case 3:
                        doClickType("ball_home_recommend_middle_tab", "价格");
                        if (isSelected) {
                            middleType = "4";
                        } else {
                            middleType = middleType.equals("4") ? "3" : "4";
                        }
                        break;
                }
                //刷新列表
                if (selectedEntity != null) {
                    loadPlans(selectedEntity, true);
                }

            }
        });

        // With a network connection, a RankMoreModel is posted on the event bus. Without one, the
        // screen is chosen by rankType. "-1" opens the home tab activity at tab position 3. "0",
        // "1" and "2" open RankActivity with index 0, 1 or 2 and the title of the flagged tab, or
        // "" when no tab is flagged.
        binding.rankMore.setOnClickListener(v -> {
            doClickType("ball_home_recommend_leaderboard_more", rankTitle);

            if (NetworkChecker.isNetworkAvailable(CaiboApp.getInstance().getApplicationContext())) {
                EventBus.getDefault().post(new RankMoreModel());
            } else {
                switch (rankType) {
                    case "-1":
                        //推荐
                        Intent intent = BallHomeTabActivity.getStartIntent(getActivity());
                        intent.putExtra("tab_position", 3);
                        startActivity(intent);
                        break;
                    case "0":
                        //连红
                        String title = "";
                        for (HomePageInfoEntity entity : tabEntities) {
                            if (entity.isSel()) {
                                title = entity.getTitle();
                            }
                        }

                        RankActivity.start(getActivity(), 0, title);
                        break;
                    case "1":
                        //回报
                        title = "";
                        for (HomePageInfoEntity item : tabEntities) {
                            if (item.isSel()) {
                                title = item.getTitle();
                            }
                        }

                        RankActivity.start(getActivity(), 1, title);
                        break;
                    case "2":
                        //命中
                        title = "";
                        for (HomePageInfoEntity item : tabEntities) {
                            if (item.isSel()) {
                                title = item.getTitle();
                            }
                        }

                        RankActivity.start(getActivity(), 2, title);
                        break;
                }

            }
        });

        binding.tabRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);

    }

    /**
     * Exactly one tab is flagged selected. Class code "002" hides rank radios 3 and 4. If radio 3
     * or 4 was checked, radio 1 is checked and the rank type drops back to "-1". Both the grid and
     * the first feed page are then reloaded. getExpertsClassCode must not be null.
     */
    private void selectTab(int position) {
        for (HomePageInfoEntity entity : tabEntities) {
            entity.setSel(false);
        }
        tabEntities.get(position).setSel(true);
        selectedEntity = tabEntities.get(position);
        tabAdapter.notifyDataSetChanged();

        // Calls equals on the class code, so a tab whose getExpertsClassCode is null throws here.
        if(tabEntities.get(position).getExpertsClassCode().equals("002")){
            binding.rankRadio3.setVisibility(View.GONE);
            binding.rankRadio4.setVisibility(View.GONE);
            // Radio 3 is checked through the button and radio 4 through the group id. Both ask
            // whether a radio that is about to be hidden is the current one.
            if (binding.rankRadio3.isChecked() || binding.rankRadioGroup.getCheckedRadioButtonId() == R.id.rank_radio_4) {
                binding.rankRadio2.getPaint().setFakeBoldText(false);
                binding.rankRadio3.getPaint().setFakeBoldText(false);
                binding.rankRadio4.getPaint().setFakeBoldText(false);
                binding.rankRadio1.getPaint().setFakeBoldText(true);
                rankType = "-1";
                ((RadioButton) binding.rankRadio1).setChecked(true);
            }
        }else {
            binding.rankRadio3.setVisibility(View.VISIBLE);
            binding.rankRadio4.setVisibility(View.VISIBLE);
        }

        // Both reloads use the tab just stored in selectedEntity, and the plan load is an init
        // load that resets pageNum.
        loadExperts();
        loadPlans(selectedEntity, true);
    }

    /**
     * Sets the header collapsed or expanded (false opens the page at its top). The app bar listener
     * then shows or hides the sticky tabs to match.
     */
    public void updateState(boolean collapsed) {
        // updateState may be called before the view exists, and in that case it does nothing.
        if (binding != null) {
            binding.appBarLayout.setExpanded(!collapsed);
        }
    }

    /**
     * The sticky tab layout and the sort tab view are always shown or hidden together.
     */
    private void setTabsVisibility(int visibility) {
        binding.stickyTabLayout.setVisibility(visibility);
        binding.tabView.setVisibility(visibility);
    }

    /**
     * Tabs whose type is not "2" return at once, so the tabs keep their current visibility. Codes
     * "8", "3", "6" and "5" hide the sort tabs, the listed H5 codes show them, and any other code
     * also leaves visibility unchanged.
     */
    private void updateTabVisibility(HomePageInfoEntity item) {
        if (!"2".equals(item.getType())) {
            return;
        }
        switch (item.getCode()) {
            case "8":
            case "3":
            case "6":
            case "5":
                setTabsVisibility(View.GONE);
                break;
            case "2":
            case "9":
            case "10":
            case "4":
            case "11":
            case "12":
            case "13":
            case "14":
            case "15":
                setTabsVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each branch stores the board title, records the click, bolds only the checked radio, sets
     * rankType ("-1", "0", "1" or "2" for radios 1 to 4) and reloads the grid. An id matching none
     * of the four does nothing.
     */
    private void onRankRadioChecked(int checkedId) {
        if (checkedId == R.id.rank_radio_1) {

            rankTitle = "推荐";
            doClickType("ball_home_recommend_leaderboard", "推荐");
            binding.rankRadio2.getPaint().setFakeBoldText(false);
            binding.rankRadio3.getPaint().setFakeBoldText(false);
            binding.rankRadio4.getPaint().setFakeBoldText(false);
            binding.rankRadio1.getPaint().setFakeBoldText(true);
            rankType = "-1";
            loadExperts();

        } else if (checkedId == R.id.rank_radio_2) {
            rankTitle = "连红榜";
            doClickType("ball_home_recommend_leaderboard", "连红榜");
            binding.rankRadio1.getPaint().setFakeBoldText(false);
            binding.rankRadio3.getPaint().setFakeBoldText(false);
            binding.rankRadio4.getPaint().setFakeBoldText(false);
            binding.rankRadio2.getPaint().setFakeBoldText(true);
            rankType = "0";
            loadExperts();

        } else if (checkedId == R.id.rank_radio_3) {
            rankTitle = "回报榜";
            doClickType("ball_home_recommend_leaderboard", "回报榜");
            binding.rankRadio1.getPaint().setFakeBoldText(false);
            binding.rankRadio2.getPaint().setFakeBoldText(false);
            binding.rankRadio4.getPaint().setFakeBoldText(false);
            binding.rankRadio3.getPaint().setFakeBoldText(true);
            rankType = "1";
            loadExperts();

        } else if (checkedId == R.id.rank_radio_4) {
            rankTitle = "命中榜";
            doClickType("ball_home_recommend_leaderboard", "命中榜");
            binding.rankRadio1.getPaint().setFakeBoldText(false);
            binding.rankRadio2.getPaint().setFakeBoldText(false);
            binding.rankRadio3.getPaint().setFakeBoldText(false);
            binding.rankRadio4.getPaint().setFakeBoldText(true);
            rankType = "2";
            loadExperts();

        }

    }

    /**
     * Consumes one free unlock for the plan on the server. Only result code "0000" navigates,
     * choosing the detail screen by lottery code in the same way as the plan click handler. Any
     * other code shows the server message. The screen is started from the application context.
     */
    final void openPlanDetail(BallPlanEntity.DataBean item) {
        String verifyClick = item.getER_AGINT_ORDER_ID();
        mAppClient.consumeFreeOrderCount(this,
                getUserName(), verifyClick,
                status -> {
                    if ("0000".equals(status.getCode())) {
                        if (ExpertHelper.isSpecialLottery(item.getLOTTEY_CLASS_CODE())) {
                            CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.newIntent(
                                    CaiboApp.getInstance().getApplicationContext(),
                                    verifyClick,
                                    item.getLOTTEY_CLASS_CODE(),
                                    false));
                        } else {
                            CaiboApp.getInstance().getApplicationContext().startActivity(
                                    BallPlanDetailActivity.getIntent2(CaiboApp.getInstance().getApplicationContext(),
                                            verifyClick,
                                            item.getLOTTEY_CLASS_CODE())
                            );
                        }
                    } else {
                        showToast(status.getMessage());
                    }
                },
                e -> {
                    showToast("解锁失败，请重试");
                });
    }

    /**
     * Holds what one expert grid cell shows and what its click needs. loadExperts builds one
     * instance per expert from either endpoint.
     */
    private class BallGridAdapter {
        String headPortrait;
        String nickName;
        String text;
        String labelPic;
        String expertClassCode;
        String lotteryClassCode;
        String expertsName;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getExpertsName() {
            return expertsName;
        }

        public String getLotteryClassCode() {
            return lotteryClassCode;
        }

        public String getLabelPic() {
            return labelPic;
        }

        public String getNickName() {
            return nickName;
        }

        public String getText() {
            return text;
        }

        public String getExpertClassCode() {
            return expertClassCode;
        }

        /**
         * Used for the rank endpoint. labelPic stays null, and cells built this way are shown in
         * text mode.
         */
        public BallGridAdapter(String headPortrait, String nickName,
                               String text, String expertClassCode,String lotteryClassCode,String
                                       expertsName) {
            this.headPortrait = headPortrait;
            this.nickName = nickName;
            this.text = text;
            this.expertClassCode = expertClassCode;
            this.lotteryClassCode=lotteryClassCode;
            this.expertsName=expertsName;
        }

        /**
         * Used for the home expert list. labelPic comes before expertClassCode here, unlike the
         * order in the six-argument constructor.
         */
        public BallGridAdapter(String headPortrait, String nickName,
                               String text, String labelPic, String expertClassCode,String lotteryClassCode,String
                                       expertsName) {
            this.headPortrait = headPortrait;
            this.nickName = nickName;
            this.text = text;
            this.labelPic = labelPic;
            this.expertClassCode = expertClassCode;
            this.lotteryClassCode=lotteryClassCode;
            this.expertsName=expertsName;
        }
    }

    /**
     * Binds the experts list into at most five grid cells. type chooses whether each cell shows
     * its label image ("-1") or its text (any other value).
     */
    class ExpertRankAdapter extends DataBoundAdapter<ItemBallRecommendExpertBinding> {
        private ArrayList<BallGridAdapter> items;
        private ArrayList<FreeAgintOrderFreeCountData> freeLimitedCount = new ArrayList<>();
        private String type = "-1";

        private HomeRecommendFragment getFragment() {
            return HomeRecommendFragment.this;
        }

        public ExpertRankAdapter(ArrayList<BallGridAdapter> items) {
            super(com.valrovo.expert.R.layout.item_ball_recommend_expert);
            this.items = items;
        }


        @Override
        protected void bindItem(DataBoundViewHolder<ItemBallRecommendExpertBinding> holder,
                                int position) {
            // Gives positions 0 to 4 their own top-rank badge. Since getItemCount never exceeds 5,
            // every bound cell gets one.
            switch (position) {
                case 0:
                    holder.binding.rankBadge.setBackgroundResource(R.drawable.icon_top1);
                    break;
                case 1:
                    holder.binding.rankBadge.setBackgroundResource(R.drawable.icon_top2);
                    break;
                case 2:
                    holder.binding.rankBadge.setBackgroundResource(R.drawable.icon_top3);
                    break;
                case 3:
                    holder.binding.rankBadge.setBackgroundResource(R.drawable.icon_top4);
                    break;
                case 4:
                    holder.binding.rankBadge.setBackgroundResource(R.drawable.icon_top5);
                    break;
            }

            BallGridAdapter item = items.get(position);
            ImageLoader.loadImageNoCatch(holder.binding.expertHead.getContext(), item.getHeadPortrait(),
                    holder.binding.expertHead, -1, -1);
            holder.binding.nickName.setText(item.getNickName());

            // The hidden view is set to INVISIBLE and not GONE, so it keeps its space and cells
            // stay the same height in both modes.
            if ("-1".equals(type)) {
                ImageLoader.loadImageSilently(holder.binding.labelImage.getContext(), item.getLabelPic(), holder.binding.labelImage, -1, -1);
                holder.binding.expertText.setVisibility(View.INVISIBLE);
                holder.binding.labelImage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.expertText.setText(item.getText());
                holder.binding.labelImage.setVisibility(View.INVISIBLE);
                holder.binding.expertText.setVisibility(View.VISIBLE);
            }

            // Records the click with the current board title. A user who is not logged in goes to
            // login. Otherwise expert class "001" opens the ball betting detail and any other
            // class opens the figure detail, both with the expert name and lottery code.
            holder.binding.itemLayout.setOnClickListener(v -> {
                CaiboApp.getInstance().trackHdEventWithLabel("ball_home_recommend_expert_detail",
                        getFragment().rankTitle);
                if (ExpertHelper.isNotLoggedIn(v.getContext())) {
                    Navigator.goLogin(getFragment().getActivity());
                } else {
                    if ("001".equals(item.getExpertClassCode())) {

                        ExpertHelper.startBallBettingDetail(v.getContext(),
                                item.getExpertsName(),
                                "",
                                item.getLotteryClassCode());
                    } else {

                        ExpertHelper.startFigureDetail(v.getContext(),
                                item.getExpertsName(),
                                "",
                                item.getLotteryClassCode());
                    }
                }
            });
        }

        /**
         * Returns 0 for a null list and caps the count at 5, so 8 experts show 5 cells and 3
         * experts show 3.
         */
        @Override
        public int getItemCount() {
            if (items == null) {
                return 0;
            } else if (items.size() > 5) {
                return 5;
            } else {
                return items.size();
            }
        }

        /**
         * Only stores the mode. Callers notify the adapter afterwards, as loadExperts does, for
         * the cells to redraw.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
