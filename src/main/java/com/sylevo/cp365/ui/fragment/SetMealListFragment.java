/*
 * Shows a paged list of set meals grouped by category tabs, loaded from a remote API, with
 * pull-to-refresh and load-more. Tabs are fetched first. Loading them picks the first tab's code,
 * requests page one and then installs a listener that switches category and reloads. Tapping a
 * meal opens the purchase screen when logged in. Otherwise the position is stored and login
 * starts, and after login the tabs and list reload and the stored purchase resumes once the list
 * is long enough. mealList is shared by the adapter, the click handler and the purchase step, and
 * pageIndex holds the next page to request.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.caibo.databinding.FragmentSetMealListBinding;
import com.sylevo.cp365.caibodata.MealTabListData;
import com.sylevo.cp365.ui.activity.SetMealBuyActivity;
import com.sylevo.cp365.ui.activity.SetMealListActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.SetMealListEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.banner.ErrorToastConsumer;

import api.banner.ExpertApiClient;

import ptr.AbstractRefreshChecker;

import event.ActivityFinishEvent;

public class SetMealListFragment extends BaseFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Key whose value, when present, makes purchases use the video variant of the purchase intent.
     */
    private static final String ARG_VIDEO_ID = "mVideoId";

    private FragmentSetMealListBinding binding;
    RecyclerView recyclerView;
    PtrFrameLayout ptrFrame;
    RelativeLayout emptyLayout;
    XTabLayout tabLayout;
    SetMealListActivity.MealAdapter mealAdapter;
    private LoadMoreHelper loadMoreHelper;

    private String mParam1;
    private String mParam2;

    private int pageIndex;
    /**
     * Empty means purchases use the plain intent; onCreate overwrites it with the argument, which
     * is null when newInstance was used, and TextUtils.isEmpty treats null as empty.
     */
    private String videoId = "";

    /**
     * Category code sent with each list request and to the purchase screen; replaced by the first
     * tab's code when tabs load and by the chosen tab's code on selection.
     */
    String mealTypeCode = "000";
    /**
     * Backing list handed to the adapter; it is cleared only when a refresh reply succeeds.
     */
    private ArrayList<SetMealListEntity.ResultBean.DataBean> mealList = new ArrayList<>();
    ArrayList<MealTabListData.DataBean> tabList = new ArrayList<>();


    // Purchase to resume once login completes and the list holds the chosen position
    private boolean pendingBuy = false;
    /**
     * -1 means no stored purchase; any other value is an index into mealList.
     */
    private int pendingPosition = -1;


    /**
     * Requests page pageIndex of 20 meals for the current category on an IO thread and handles the
     * reply on the main thread. A refresh resets to page 1 before the request but clears the list
     * only when a successful reply arrives, so old rows stay visible until then. Each success
     * advances pageIndex: after a refresh it becomes 2, so the next load-more asks for page 2.
     */
    final void loadMealList(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        ExpertApiClient.getInstance().getSetMealList(mealTypeCode, getUserName(), pageIndex, 20).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SetMealListEntity>() {
            @Override
            public void accept(SetMealListEntity data) throws Exception {
                // Stops the pull-to-refresh indicator on any reply, including non-success codes.
                ptrFrame.refreshComplete();
                if (data != null) {
                    if ("0000".equals(data.getResultCode())) {
                        if (refresh) {
                            mealList.clear();
                        }
                        pageIndex += 1;
                        mealList.addAll(data.getResult().getData());
                        mealAdapter.notifyDataSetChanged();
                        // A page shorter than 20 tells the helper there are no more pages; 13
                        // items ends load-more, while exactly 20 allows another request.
                        loadMoreHelper.finishLoadMore(data.getResult().getData().size() < 20);

                        // Resumes a purchase stored before login only when the list holds the
                        // chosen index; position 25 needs at least 26 rows, so it waits until page
                        // 2 has arrived.
                        if (pendingBuy) {
                            if (pendingPosition != -1) {
                                if (mealList.size() > pendingPosition) {
                                    startPendingBuy();
                                }
                            }
                        }

                    } else {
                        showToast(data.getResultDesc());
                    }
                }
            }
        }, new ErrorToastConsumer());
    }

    /**
     * Fetches the category tabs, rebuilds the tab strip with the first tab selected, and loads
     * page one of that category.
     */
    private void loadTabs() {
        mAppClient.getMealTabList(this, data -> {
            if ("0000".equals(data.getCode())) {
                tabList.clear();
                tabList.addAll(data.getData());

                tabLayout.removeAllTabs();
                for (int i = 0; i < tabList.size(); i++) {
                    // The second argument selects only the first tab.
                    tabLayout.addTab(tabLayout.newTab().setText(tabList.get(i).getName()), i == 0);
                }

                // A successful reply with no tabs makes get(0) throw here.
                mealTypeCode = tabList.get(0).getCode();
                loadMealList(true);

                // Set after the tabs are added, so selecting the first tab above is not passed to
                // this listener.
                tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));

            }
        }, error -> {

        });
    }

    /**
     * Creates the fragment without a video id, so purchases use the plain intent.
     */
    public static SetMealListFragment newInstance(String param1, String param2) {
        SetMealListFragment fragment = new SetMealListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the fragment with a video id, which makes purchases use the video variant of the
     * purchase intent.
     */
    public static SetMealListFragment newInstanceWithVideoId(String param1, String param2, String videoId) {
        SetMealListFragment fragment = new SetMealListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_VIDEO_ID, videoId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the purchase screen for the stored position, using the video variant when videoId is
     * non-empty. It then clears the stored state so a later list load does not open it again.
     */
    private void startPendingBuy() {
        if (TextUtils.isEmpty(videoId)) {
            startActivity(SetMealBuyActivity.createIntent(getActivity(), mealList.get(pendingPosition).getSetMeal_id(), mealList.get(pendingPosition).getSetMeal_id_new(), mealList.get(pendingPosition).getSetMeal_price(), mealList.get(pendingPosition).getSetMeal_type(), mealTypeCode, mealList.get(pendingPosition).getSetMeal_title_type()));
        } else {
            startActivity(SetMealBuyActivity.createIntentWithVideo(getActivity(), mealList.get(pendingPosition).getSetMeal_id(), mealList.get(pendingPosition).getSetMeal_id_new(), mealList.get(pendingPosition).getSetMeal_price(), mealList.get(pendingPosition).getSetMeal_type(), mealTypeCode, videoId, mealList.get(pendingPosition).getSetMeal_title_type()));
        }
        pendingPosition = -1;
        pendingBuy = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, because the callbacks use tabLayout, mealAdapter and
        // loadMoreHelper.
        loadTabs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // Null when the fragment was created without a video id.
            videoId = getArguments().getString(ARG_VIDEO_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSetMealListBinding.inflate(inflater, container, false);

        recyclerView = binding.recyclerView;
        ptrFrame = binding.ptrFrameLayout;
        emptyLayout = binding.typeRl;
        tabLayout = binding.tabLayout;
        return binding.getRoot();
    }

    /**
     * Reloads page one whenever an ActivityFinishEvent is posted; the event is handled on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityFinishEvent event) {
        loadMealList(true);
    }

    @Override
    protected void onLoginSuccess(int fromWhere) {
        super.onLoginSuccess(fromWhere);
        // Origin 3 is the value the meal click handler passes to Navigator.goLogin, so only that
        // login arms the stored purchase.
        if (fromWhere == 3) {
            pendingBuy = true;
        }
        // Reloading the tabs reloads the list, which lets loadMealList resume the stored purchase.
        loadTabs();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares mealList directly, so notifyDataSetChanged in loadMealList shows the
        // added rows.
        mealAdapter = new SetMealListActivity.MealAdapter(mealList, position -> {
            if (mealTypeCode.equals("001")) {
                doClickType("card_tab_detail", "竞技");
            } else {
                doClickType("card_tab_detail", "竞技");
            }
            if (isLogin()) {

                if (TextUtils.isEmpty(videoId)) {
                    startActivity(SetMealBuyActivity.createIntent(getActivity(), mealList.get(position).getSetMeal_id(), mealList.get(position).getSetMeal_id_new(), mealList.get(position).getSetMeal_price(), mealList.get(position).getSetMeal_type(), mealTypeCode, mealList.get(position).getSetMeal_title_type()));
                } else {
                    startActivity(SetMealBuyActivity.createIntentWithVideo(getActivity(), mealList.get(position).getSetMeal_id(), mealList.get(position).getSetMeal_id_new(), mealList.get(position).getSetMeal_price(), mealList.get(position).getSetMeal_type(), mealTypeCode, videoId, mealList.get(position).getSetMeal_title_type()));
                }
            } else {
                // Stores the tapped index for startPendingBuy; the flag that triggers the purchase
                // is set only in onLoginSuccess.
                pendingPosition = position;
                Navigator.goLogin(getActivity(), 3);
            }
        });

        // Reaching the end of the list requests the next page without resetting pageIndex.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadMealList(false);
            }

            @Override
            public void onRetry() {

            }
        }, recyclerView, mealAdapter);
        setPtrFrame(ptrFrame);

        // Pull-to-refresh reloads from page 1.
        ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadMealList(true);
            }
        });

    }
}
