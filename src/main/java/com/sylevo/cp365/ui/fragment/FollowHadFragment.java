/*
 * Runs the followed-authors tab. When loadHeadExperts finds followed authors, it shows them in a
 * four-column grid inside the list header, above a paged list of their plans. When none come back,
 * or the user is logged out, it shows a three-column grid of suggested authors that can be toggled
 * and followed in one request. Loading starts the first time the fragment becomes visible, then
 * repeats on each later onResume, on pull-to-refresh and after login. The three data lists belong
 * to the fragment and are shared by reference with their adapters, so loads change them in place
 * and then notify. A tapped plan goes through the free-limit unlock, the VIP check or straight to
 * the detail screen; the dialog listeners and VipCheckCallback call back into this fragment.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ExpertHelper;
import app.common.NetworkUtils2;
import app.util.DialogUtils;
import app.util.ImageUtils;
import app.widget.LoadMoreHelper;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentFollowHadBinding;
import com.sylevo.caibo.databinding.ItemFollowHeadBinding;
import com.sylevo.caibo.databinding.MasterAttentionItemLayoutBinding;
import com.sylevo.cp365.adapter.HomeRecommendAdapter;
import com.sylevo.cp365.customview.DrawableLeftCenterTextView;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.FollowExpertActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.expert.data.BallAttentionExpertBean;
import com.pridavio.expert.recommend.app.model.MoreAttentionBean;
import com.valrovo.expert.data.RecommendedProgramListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;
import com.valrovo.expert.ui.activity.FigureDetailActivity;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import event.BuyPlanEvent;
import event.ChannelSwitchEvent;

import org.greenrobot.eventbus.EventBus;

public class FollowHadFragment extends BaseVisiableFragment {

    private FragmentFollowHadBinding binding;
    PtrFrameLayout refreshLayout;
    RecyclerView recommendRecyclerView;
    RecyclerView masterRecyclerView;
    DrawableLeftCenterTextView changeTextView;
    DrawableLeftCenterTextView addAllTextView;
    LinearLayout emptyLayout;
    /**
     * Lives in the inflated list header rather than the binding, so it is looked up in
     * onViewCreated; loadHeadExperts writes the follow total into it.
     */
    private TextView totalTextView;
    RelativeLayout stateContainer;

    private MasterAdapter masterAdapter;
    private HeadExpertAdapter headAdapter;
    private HomeRecommendAdapter recommendAdapter;

    /**
     * These lists are passed to the adapters as the same objects, so they are cleared and
     * refilled, never reassigned, or the adapters would keep showing stale lists.
     */
    private ArrayList<BallAttentionExpertBean.ResultBean.DataBean> headExperts = new ArrayList<>();
    private ArrayList<MoreAttentionBean.ExpertInfo> masterExperts = new ArrayList<>();
    private ArrayList<RecommendedProgramListData.BallPlanEntity.DataBean> recommendPrograms = new ArrayList<>();
    /**
     * Next plan page to request. A refresh resets it to 1 and each successful load adds one: after
     * a refresh it holds 2, and a later load-more asks for page 2 and leaves 3.
     */
    private int recommendPage;
    /**
     * Next page of suggested authors. A tip load resets it to 1; each success advances it, so a
     * change-group tap asks for the following page.
     */
    private int masterPage;

    private HeaderViewRecyclerAdapter headerAdapter;
    private LoadMoreHelper loadMoreHelper;

    /**
     * Gates the one-time setup in onVisibleToUserChanged. While it is still true, onResume skips
     * loading, so the first load waits until the tab is actually shown.
     */
    private boolean firstVisible = true;
    /**
     * Holds only the VIP check request, so checkVipAndOpen can dispose the previous one and only
     * the latest tap's result is handled.
     */
    private Disposable subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFollowHadBinding.inflate(inflater, container, false);
        recommendRecyclerView = binding.recyclerView;
        refreshLayout = binding.ptrFrameLayout;
        masterRecyclerView = binding.emptyRecyclerView;
        changeTextView = binding.changeTv;
        addAllTextView = binding.addTv;
        emptyLayout = binding.masterView;
        stateContainer = binding.rootView;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Change group fetches another page of suggested authors; add all follows every author
        // still marked chosen in that grid.
        changeTextView.setOnClickListener(v -> openChangeList());
        addAllTextView.setOnClickListener(v -> followSelectedExperts());
        //空页面
        masterRecyclerView.setLayoutManager(new GridLayoutManager(masterRecyclerView.getContext(), 3));
        masterAdapter = new MasterAdapter(masterExperts);
        masterRecyclerView.setAdapter(masterAdapter);
        //推荐列表
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(recommendRecyclerView.getContext()));
        recommendAdapter = new HomeRecommendAdapter(recommendPrograms);
        recommendAdapter.setPlanType(3);
        recommendAdapter.setItemClickListener(new HomeRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RecommendedProgramListData.BallPlanEntity.DataBean bean = recommendPrograms.get(position);
                // Free-limited plans never reach the routing below: a logged-in user goes through
                // the unlock check, anyone else is sent to login, and the return stops further
                // handling.
                if (ExpertHelper.isFreeLimited(bean.getUserIdentity())) {
                    if (isLogin()) {
                        checkUnlock(bean);
                    } else {
                        Navigator.goLogin(getContext());
                    }
                    return;
                }
                if (ExpertHelper.isSpecialLottery(bean.getLOTTEY_CLASS_CODE())) {
                    startActivity(SchemeDetailNumberActivity.newIntent(getContext(), bean.getER_AGINT_ORDER_ID(), bean.getLOTTEY_CLASS_CODE(), false));
                } else {
                    // With vipMissOut "1" and the no_show_vip flag still false (its default here),
                    // the server VIP check decides before anything opens; once the flag is true
                    // the plan opens directly, as in the non-"1" branch.
                    if ("1".equals(bean.getVipMissOut())) {
                        if (!NetworkUtils2.getBoolean(getActivity(), "no_show_vip", false)) {
                            checkVipAndOpen(getUserName(), bean);
                            return;
                        } else {
                            startActivity(BallPlanDetailActivity.getIntent2(getContext(), bean.getER_AGINT_ORDER_ID(), bean.getLOTTEY_CLASS_CODE()));
                            return;
                        }
                    } else {
                        startActivity(BallPlanDetailActivity.getIntent2(getContext(), bean.getER_AGINT_ORDER_ID(), bean.getLOTTEY_CLASS_CODE()));
                    }
                }
            }
        });
        // Wrapping the plan adapter lets the followed-authors block sit in a header that scrolls
        // with the plans.
        headerAdapter = new HeaderViewRecyclerAdapter(recommendAdapter);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.follow_header_layout, recommendRecyclerView, false);
        RecyclerView headerRecycler = headerView.findViewById(R.id.header_recyclerView);
        totalTextView = headerView.findViewById(R.id.header_total_tv);
        View findAllTV = headerView.findViewById(R.id.header_findAll_tv);
        findAllTV.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEventWithRole("expert_tab_focus_to_all", 0);
            startActivity(new Intent(v.getContext(), FollowExpertActivity.class));
        });
        headerAdapter.addHeaderView(headerView);
        // Load-more appends the next page without resetting it. onRetry is left empty, so there is
        // no retry from the footer.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadRecommendList(false, true);
            }

            @Override
            public void onRetry() {
            }
        },recommendRecyclerView,headerAdapter);
        setPtrFrame(refreshLayout);
        // The pull spinner is stopped by refreshComplete in loadRecommendList's callbacks, so it
        // closes when the plan request succeeds or fails.
        refreshLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadHeadExperts(true);
                loadRecommendList(true, true);
            }
        });
        //关注列表
        headAdapter = new HeadExpertAdapter(headExperts);
        // A focusable nested RecyclerView can take focus and make the outer list scroll to it;
        // turning focus off keeps the header grid from doing that.
        headerRecycler.setFocusable(false);
        headerRecycler.setLayoutManager(new GridLayoutManager(headerRecycler.getContext(), 4));
        headerRecycler.setAdapter(headAdapter);
    }

    //关注专家/达人列表
    public void loadHeadExperts(boolean showLoading) {
        // Requests the followed authors with the arguments shown and passes showLoading through.
        // Code 0000 with a non-empty list shows the followed layout and reloads plans from page 1.
        // Code 0000 with an empty list shows the suggested grid and loads its first page. Any
        // other code changes nothing except closing the dialog, and a failure shows the error
        // state.
        ExpertApiClient.getInstance().getMyFocusExperts(showLoading, getUserName(), "", 1, 8)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Consumer<BallAttentionExpertBean>() {
                    @Override
                    public void accept(BallAttentionExpertBean bean) {
                        // closeHdDialog is overridden below to hide the state view as well, so it
                        // runs before the result code is checked, on every response.
                        closeHdDialog();
                        if (bean != null && "0000".equals(bean.getResultCode())) {
                            if (bean.getResult().getData().size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                // The total comes from the first item, which the size check above
                                // guarantees exists.
                                totalTextView.setText("共关注" + bean.getResult().getData().get(0).getAttentionCount() + "个作者");
                                headExperts.clear();
                                headExperts.addAll(bean.getResult().getData());
                                headAdapter.notifyDataSetChanged();
                                loadRecommendList(true, false);
                            } else {
                                emptyLayout.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                                loadMasterList(true);
                            }
                        }
                    }
                }, throwable -> showStateError());
    }

    //关注的专家的推荐方案
    private void loadRecommendList(boolean refresh, boolean isQuery) {
        // A refresh sets page 1 before the request, so the call asks for the first page; isQuery
        // is handed to the client unchanged.
        if (refresh) {
            recommendPage = 1;
        }
        ExpertApiClient.getInstance().getMyFocusExpertsPlanList(isQuery, getUserName(), recommendPage)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(planListData -> {
                    // Called on both paths so the pull header collapses even when the load came
                    // from load-more.
                    refreshLayout.refreshComplete();
                    if (planListData != null && "0000".equals(planListData.getResultCode())) {
                        // A refresh empties the list and sets the page to 1 again, and the
                        // increment below then leaves 2. Other loads just append and add one.
                        if (refresh) {
                            recommendPrograms.clear();
                            recommendPage = 1;
                        }
                        recommendPage++;
                        recommendPrograms.addAll(planListData.getResult().getData());
                        recommendAdapter.notifyDataSetChanged();
                        // Passes true when fewer than 20 plans came back: 7 items gives true,
                        // exactly 20 gives false.
                        loadMoreHelper.finishLoadMore(planListData.getResult().getData().size() < 20);
                    }
                }, throwable -> {
                    // The page is not advanced on failure, so the next load-more asks for the same
                    // page again.
                    refreshLayout.refreshComplete();
                    loadMoreHelper.finishLoadMore(false);
                    showToast("网络异常，请稍后重试");
                });
    }

    //大神专家列表
    private void loadMasterList(boolean tip) {
        // tip=true starts from page 1 and shows the error state on failure. tip=false, used by
        // change group, keeps the counter and fails silently.
        if (tip) {
            masterPage = 1;
        }
        ExpertApiClient.getInstance().getMyMoreFocusExpertsNew(getUserName(), "", String.valueOf(masterPage), "9")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(moreAttentionBean -> {
                    closeHdDialog();
                    if (moreAttentionBean != null && "0000".equals(moreAttentionBean.getResultCode())) {
                        // Each response replaces the grid rather than appending, so only one page
                        // shows at a time.
                        masterExperts.clear();
                        masterPage++;
                        masterExperts.addAll(moreAttentionBean.getResult().getData());
                        // Every fetched author starts chosen, so add all follows the whole page
                        // unless the user deselects some.
                        for (MoreAttentionBean.ExpertInfo info : masterExperts) {
                            info.setChosenState(true);
                        }
                        masterAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    if (tip) {
                        showStateError();
                    }
                });
    }

    public static FollowHadFragment newInstance() {
        FollowHadFragment fragment = new FollowHadFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void checkUnlock(RecommendedProgramListData.BallPlanEntity.DataBean bean) {
        String orderId = bean.getER_AGINT_ORDER_ID();
        // Code 0000 shows an option dialog: when surplusCount is "0", the close and open-VIP
        // listeners are attached; otherwise the unlock and open-VIP listeners get the remaining
        // count. Code 0721 opens the plan at once, any other code toasts the server message, and a
        // failure toasts a retry hint.
        mAppClient.fetchFreeOrderCount(this, getUserName(), orderId, data -> {
            if ("0000".equals(data.getCode())) {
                if ("0".equals(data.getData().getSurplusCount())) {
                    DialogUtils.showOptionDialog(getActivity(), 2, data.getData().getTitle(), data.getData().getTitle1(), new CloseVipDialogListener(FollowHadFragment.this, bean, orderId), new OpenVipDialogListener(FollowHadFragment.this, bean, orderId));
                } else {
                    DialogUtils.showOptionDialog(getActivity(), 1, data.getData().getTitle(), data.getData().getSurplusCount(), new UnlockPlanDialogListener(FollowHadFragment.this, bean, orderId), new UnlockOpenVipDialogListener(FollowHadFragment.this, bean, orderId));
                }
            } else if ("0721".equals(data.getCode())) {
                openPlanDetail(bean);
            } else {
                showToast(data.getMessage());
            }
        }, t -> showToast("解锁失败，请重试"));
    }

    /**
     * Package-visible so the dialog listeners can call it. It consumes a free view through the
     * client and, on 0000, opens the same detail screen onItemClick would pick by lottery class.
     * Otherwise it toasts the message.
     */
    final void openPlanDetail(RecommendedProgramListData.BallPlanEntity.DataBean bean) {
        String jumpParam = bean.getER_AGINT_ORDER_ID();
        mAppClient.consumeFreeOrderCount(this, getUserName(), jumpParam, status -> {
            if ("0000".equals(status.getCode())) {
                if (ExpertHelper.isSpecialLottery(bean.getLOTTEY_CLASS_CODE())) {
                    CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.newIntent(CaiboApp.getInstance().getApplicationContext(), jumpParam, bean.getLOTTEY_CLASS_CODE(), false));
                } else {
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntent2(CaiboApp.getInstance().getApplicationContext(), jumpParam, bean.getLOTTEY_CLASS_CODE()));
                }
            } else {
                showToast(status.getMessage());
            }
        }, e -> showToast("解锁失败，请重试"));
    }

    public void checkVipAndOpen(String userName, RecommendedProgramListData.BallPlanEntity.DataBean planBean) {
        // Disposing first means a quicker second tap cancels the earlier check, so
        // VipCheckCallback only runs for the newest plan.
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = ExpertApiClient.getInstance().getVipMissOrderDes(userName).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VipCheckCallback(this, planBean), new ErrorToastConsumer(getActivity()));
    }

    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);
        // Reloads after login so the tab switches from the suggested grid to the followed layout
        // when follows exist.
        loadHeadExperts(false);
    }

    //切换，换一组专家
    void openChangeList() {
        // The click is logged before the login check, so logged-out taps are counted too.
        doClickType("home_expert_focus_change", userType);
        if (!isLogin()) {
            Navigator.goLogin(getActivity());
            return;
        }
        // No reset, so each tap advances to the next page of suggestions.
        loadMasterList(false);
    }

    //一键关注
    void followSelectedExperts() {
        doClickType("home_expert_focus_addall", userType);
        if (!isLogin()) {
            Navigator.goLogin(getActivity());
            return;
        }
        // Builds a comma-separated list of chosen author names, leaving out the current user's own
        // name. For example, chosen A and B with C unchosen gives "A,B".
        StringBuilder experts = new StringBuilder();
        for (MoreAttentionBean.ExpertInfo info : masterExperts) {
            // Empty branch: the user's own entry is skipped even when chosen.
            if (getUserName().equals(info.getEXPERTS_NAME())) {
            } else if (info.isChosenState()) {
                if (!TextUtils.isEmpty(experts)) {
                    experts.append(',');
                }
                experts.append(info.getEXPERTS_NAME());
            }
        }
        // With nothing chosen, no request is sent.
        if (TextUtils.isEmpty(experts.toString())) {
            showToast("请选择");
            return;
        }

        // Walks the same list with the same filters, so the class codes line up with the names,
        // one for each. A and B with codes c1 and c2 give "c1,c2".
        StringBuilder classCodes = new StringBuilder();
        for (MoreAttentionBean.ExpertInfo info : masterExperts) {
            if (getUserName().equals(info.getEXPERTS_NAME())) {
            } else if (info.isChosenState()) {
                if (!TextUtils.isEmpty(classCodes)) {
                    classCodes.append(',');
                }
                classCodes.append(info.getEXPERTS_CLASS_CODE());
            }
        }
        followExperts(experts.toString(), classCodes.toString());
    }

    private void followExperts(String experts, String classCodes) {
        // Code 0000 switches to the followed layout and reloads the header, which also reloads the
        // plans. Other codes toast the description. A null response and failures are ignored.
        ExpertApiClient.getInstance().focusExpert(experts, getUserName(), classCodes).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe(plan -> {
            if (plan != null) {
                if ("0000".equals(plan.getResultCode())) {
                    showToast("关注成功");
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    // Posts the comma-joined names so subscribers elsewhere learn which authors
                    // were just followed.
                    EventBus.getDefault().post(new BuyPlanEvent(1, experts));
                    loadHeadExperts(false);
                } else {
                    showToast(plan.getResultDesc());
                }
            }
        }, throwable -> {
        });
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumed) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumed);
        // Runs once, on the first time the tab is shown. It sets up the state view with a retry
        // that repeats the same login-based branching, then does the first load.
        if (isVisibleToUser && firstVisible) {
            firstVisible = false;
            initStateView(stateContainer, new BaseFragment.RetryCallback() {
                @Override
                public void onRetry() {
                    showStateShow();
                    if (isLogin()) {
                        loadHeadExperts(false);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        loadMasterList(true);
                        // Logged-out users get the suggested grid, and a ChannelSwitchEvent(1) is
                        // posted each time this branch runs.
                        EventBus.getDefault().post(new ChannelSwitchEvent(1));
                    }
                }
            });
            if (isLogin()) {
                loadHeadExperts(false);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                loadMasterList(true);
                EventBus.getDefault().post(new ChannelSwitchEvent(1));
            }
        }
    }

    @Override
    public void closeHdDialog() {
        super.closeHdDialog();
        // Hides the state view as well, so every success callback that closes the loading dialog
        // also clears the error or loading overlay.
        showStateHide();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the tab has been shown, each resume reloads, so returning from detail or follow
        // screens picks up new follows.
        if (!firstVisible) {
            if (isLogin()) {
                loadHeadExperts(false);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                loadMasterList(true);
                EventBus.getDefault().post(new ChannelSwitchEvent(1));
            }
        }
    }

    /**
     * Binds followed authors into the header grid, reading from the fragment's headExperts list.
     */
    static class HeadExpertAdapter extends DataBoundAdapter<ItemFollowHeadBinding> {

        private ArrayList<BallAttentionExpertBean.ResultBean.DataBean> experts;

        public HeadExpertAdapter(ArrayList<BallAttentionExpertBean.ResultBean.DataBean> experts) {
            super(R.layout.item_follow_head);
            this.experts = experts;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemFollowHeadBinding> holder, int position) {
            BallAttentionExpertBean.ResultBean.DataBean bean = experts.get(position);
            ImageUtils.loadImage(holder.binding.headIv.getContext(), bean.getHEAD_PORTRAIT(),
                    holder.binding.headIv, com.valrovo.expert.R.drawable.user_img_bg, -1);
            holder.binding.nameTv.setText(bean.getEXPERTS_NICK_NAME());
            holder.itemView.setOnClickListener(v -> {
                CaiboApp.getInstance().trackHdEventWithRole("expert_tab_focus_to_detail", 0);
                // Class code "001" opens the betting detail screen; every other code opens the
                // figure detail screen. Both receive the same source label.
                if ("001".equals(bean.getEXPERTS_CLASS_CODE())) {
                    v.getContext().startActivity(BallBettingDetailActivity.buildSourceIntent(v.getContext(), bean.getEXPERTS_NAME(), "", "", "作者列表-关注"));
                } else {
                    v.getContext().startActivity(FigureDetailActivity.createIntentWithSource(v.getContext(), bean.getEXPERTS_NAME(), "", "", "作者列表-关注"));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null or empty list both give 0, so the grid renders nothing before the first load.
            if (experts != null && !experts.isEmpty()) {
                return experts.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Binds suggested authors; the chosen flag on each item is the only selection state that
     * followSelectedExperts reads.
     */
    public static class MasterAdapter extends DataBoundAdapter<MasterAttentionItemLayoutBinding> {
        private ArrayList<MoreAttentionBean.ExpertInfo> experts;

        public MasterAdapter(ArrayList<MoreAttentionBean.ExpertInfo> experts) {
            super(R.layout.master_attention_item_layout);
            this.experts = experts;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<MasterAttentionItemLayoutBinding> holder, int position) {
            MoreAttentionBean.ExpertInfo info = experts.get(position);
            ImageUtils.loadImage(holder.binding.headIv.getContext(), info.getHEAD_PORTRAIT(),
                    holder.binding.headIv, com.valrovo.expert.R.drawable.user_img_bg, -1);
            ImageUtils.loadRemoteImage(holder.binding.smallPicIv.getContext(), info.getSmallPicUrl(), holder.binding.smallPicIv, -1, -1);
            holder.binding.nameTv.setText(info.getEXPERTS_NICK_NAME());
            holder.binding.desTv.setText(info.getExpertDes());
            // The icon mirrors the chosen flag, so rebinding after a toggle shows the new state.
            if (info.isChosenState()) {
                holder.binding.concernIv.setImageResource(R.drawable.ic_concern_sel);
            } else {
                holder.binding.concernIv.setImageResource(R.drawable.ic_concern_nor);
            }

            // Flips the flag on the shared item itself, so the fragment's masterExperts sees it
            // without any callback. notifyDataSetChanged then rebinds every cell.
            holder.binding.concernIv.setOnClickListener(v -> {
                if (info.isChosenState()) {
                    info.setChosenState(false);
                } else {
                    info.setChosenState(true);
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            if (experts != null && !experts.isEmpty()) {
                return experts.size();
            } else {
                return 0;
            }
        }
    }
}
