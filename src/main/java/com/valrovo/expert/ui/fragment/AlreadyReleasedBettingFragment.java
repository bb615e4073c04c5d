/*
 * Shows the user's published schemes for one lottery class as a paged pull-to-refresh list,
 * loading either new plans or history plans depending on the latest PlanSelectedEvent for that
 * class. Both loaders share pageIndex and dataList. A refresh resets pageIndex to 1 and clears the
 * list once the response arrives, and every accepted page advances pageIndex and appends its rows.
 * Load-more and pull-to-refresh pick the loader from playType. In new-plan mode, a long-press on a
 * row with order status "3" opens a one-item dialog that deletes that scheme by order id. A
 * LabelHolder event resets one row's appraise count, and the publish button asks the server how
 * many publications remain.
 */
package com.valrovo.expert.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.AlreadyReleasedBettingAdapter;
import com.valrovo.expert.data.BettingNewReleased;
import com.valrovo.expert.data.DeleteScheme;
import com.pridavio.expert.recommend.app.model.PublishRemain;
import com.valrovo.expert.databinding.AlreadyReleasedBettingBinding;

import app.util2.DisplayUtils;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import event.LabelHolder;
import event.PlanSelectedEvent;

import org.greenrobot.eventbus.Subscribe;

import api.banner.ErrorToastConsumer;

import app.common.ToastUtil2;

public class AlreadyReleasedBettingFragment extends BaseFragment {

    /**
     * Read from the arguments in onCreate and passed to the adapter and to every list request;
     * PlanSelectedEvents for any other class are ignored by comparing against it.
     */
    private String lotteryClassCode;

    AlreadyReleasedBettingBinding binding;

    private List<BettingNewReleased.ResultEntity.DataEntity> dataList = new ArrayList<>();

    /**
     * Next page to request, shared by both loaders: a refresh sets it to 1 and each accepted page
     * adds one, so after a refresh and two load-mores it is 4.
     */
    private int pageIndex;

    /**
     * Sent with every request and also used to decide whether the returned page was the last one.
     */
    private int pageSize = 20;

    AlreadyReleasedBettingAdapter adapter;

    private LoadMoreHelper loadMoreHelper;

    /**
     * Stays -1 until a long-press on a scheme with order status "3". It then holds that row's
     * index.
     */
    private int selectedPosition = -1;

    private Dialog deleteDialog;

    private AlertDialog.Builder dialogBuilder;

    private int retryCount = 0;

    /**
     * Sent with every list request; starts at "0" and is replaced by each matching
     * PlanSelectedEvent.
     */
    private String lotteryCode = "0";

    /**
     * "0" routes refresh, load-more and long-press deletion to new plans; any other value routes
     * refresh and load-more to history and disables long-press deletion.
     */
    private String playType = "0";

    /**
     * Row captured by the latest long-press in new-plan mode; the delete dialog acts on whatever
     * is stored here when its item is tapped.
     */
    private BettingNewReleased.ResultEntity.DataEntity selectedScheme;

    /**
     * Remaining publish counts filled by checkPublishRemain; a count keeps its previous value when
     * the server sends an empty string for it, and only the sum of all four is examined.
     */
    private int jcSingleCount;
    private int jcCombineCount;
    private int basketBallCount;
    private int otherCount;

    //删除已发布方案
    private void deleteScheme(final String eraginOrderId) {
        // The row is removed by order id, so it is found even if the list changed before the
        // success result arrives.
        api.deleteOrderByEragintOrderId(eraginOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DeleteScheme>() {
                    @Override
                    public void accept(DeleteScheme deleteScheme) {
                        // For any result code other than "0000" the list stays as it is and no
                        // message is shown.
                        if ("0000".equals(deleteScheme.getResultCode())) {
                            for (int i = 0; i < dataList.size(); i++) {
                                if (TextUtils.equals(eraginOrderId, dataList.get(i).getErAgintOrderId())) {
                                    // Only the first row with that id is removed, and the loop
                                    // stops right away because removing shifts the later indexes
                                    // down by one.
                                    dataList.remove(i);
                                    break;
                                }
                            }
                            showToast("删除成功");
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorToastConsumer(getActivity()));
    }

    /**
     * Builds the error handler shared by both loaders: it stops the pull-to-refresh indicator, as
     * the success handlers do first, and then hands the error to the toast consumer.
     */
    private Consumer<Throwable> refreshErrorConsumer() {
        final ErrorToastConsumer errorToast = new ErrorToastConsumer(getActivity());
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                binding.ptrFrameLayout.refreshComplete();
                errorToast.accept(throwable);
            }
        };
    }

    /**
     * Loads one page of history plans. It differs from loadPublishedNewPlans only in the service
     * name it sends and in not filtering the returned rows.
     */
    private void loadPublishedHistory(final boolean refresh) {
        // A load-more keeps the current pageIndex, which the previous accepted page already
        // advanced.
        if (refresh) pageIndex = 1;
        api.getNewReleasedByService("expertService,getSMGPublishedHisPlanList", getUserName(), lotteryCode, pageIndex, pageSize, lotteryClassCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BettingNewReleased>() {
                    @Override
                    public void accept(BettingNewReleased bettingNewReleased) {
                        // The indicator is stopped on every response, including ones the
                        // result-code check below rejects.
                        binding.ptrFrameLayout.refreshComplete();
                        if (bettingNewReleased != null && "0000".equals(bettingNewReleased.getResultCode())) {
                            if (refresh) {
                                // The old rows stay visible until the refreshed page arrives. The
                                // empty view is set only on a refresh, so later load-more pages
                                // never hide or show it.
                                dataList.clear();
                                if (bettingNewReleased.getResult().getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                }
                            }
                            // The page counter moves only on an accepted response, so a rejected
                            // or failed load-more retries the same page next time.
                            pageIndex++;
                            dataList.addAll(bettingNewReleased.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // The flag is true only for a short page: 13 rows against a pageSize
                            // of 20 passes true, and a full page of 20 passes false.
                            loadMoreHelper.finishLoadMore(bettingNewReleased.getResult().getData().size() < pageSize);
                        }
                    }
                }, refreshErrorConsumer());
    }

    /**
     * Loads one page of new plans, using the same paging and refresh rules as
     * loadPublishedHistory, but keeps only plans whose match list is not empty.
     */
    private void loadPublishedNewPlans(final boolean refresh) {
        if (refresh) pageIndex = 1;
        api.getNewReleasedByService("expertService,getSMGPublishedNewPlanList", getUserName(), lotteryCode, pageIndex, pageSize, lotteryClassCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BettingNewReleased>() {
                    @Override
                    public void accept(BettingNewReleased bettingNewReleased) {
                        binding.ptrFrameLayout.refreshComplete();
                        if (bettingNewReleased != null && "0000".equals(bettingNewReleased.getResultCode())) {
                            if (refresh) {
                                dataList.clear();
                                if (bettingNewReleased.getResult().getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                }
                            }
                            pageIndex++;
                            // plans without matches are dropped from the page
                            List<BettingNewReleased.ResultEntity.DataEntity> list = new ArrayList<>();
                            int pageCount = bettingNewReleased.getResult().getData().size();
                            // Rejected entries are also removed from the response list, and i
                            // steps back so the element that shifts into slot i is checked next.
                            // For example, with [A having no matches, B], A is removed at i=0, i
                            // returns to 0, and B is checked and kept.
                            for (int i = 0; i < bettingNewReleased.getResult().getData().size(); i++) {
                                BettingNewReleased.ResultEntity.DataEntity dataEntity = bettingNewReleased.getResult().getData().get(i);
                                if (dataEntity.getMatchsList().size() != 0 && bettingNewReleased.getResult().getData().get(i) != null) {
                                    list.add(bettingNewReleased.getResult().getData().get(i));
                                } else {
                                    bettingNewReleased.getResult().getData().remove(i);
                                    i--;
                                }
                            }
                            // Only the kept plans are appended, so a page can add fewer rows than
                            // pageCount.
                            dataList.addAll(list);
                            adapter.notifyDataSetChanged();
                            // This uses the size before filtering, so a full page with some plans
                            // dropped does not end load-more.
                            loadMoreHelper.finishLoadMore(pageCount < pageSize);
                        }
                    }
                }, refreshErrorConsumer());
    }

    /**
     * Fetches the user's remaining publish counts when the publish button is tapped and shows a
     * status message depending on them and on the expert status.
     */
    private void checkPublishRemain() {
        api.checkPublishResidueTimes(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PublishRemain>() {
                    @Override
                    public void accept(PublishRemain publishRemain) {
                        if ("0000".equals(publishRemain.getResultCode())) {
                            if (!TextUtils.isEmpty(publishRemain.getResult().getJcSingle())) {
                                // Each count is replaced only when the server sends a non-empty
                                // string; otherwise the value from an earlier call is kept.
                                jcSingleCount = Integer.valueOf(publishRemain.getResult().getJcSingle());
                            }
                            if (!TextUtils.isEmpty(publishRemain.getResult().getJcCombine())) {
                                jcCombineCount = Integer.valueOf(publishRemain.getResult().getJcCombine());
                            }
                            if (!TextUtils.isEmpty(publishRemain.getResult().getBasketBall())) {
                                basketBallCount = Integer.valueOf(publishRemain.getResult().getBasketBall());
                            }

                            // The expert status is checked only when the summed counts exceed
                            // zero. Status "0" and status "2" each show their own message; any
                            // other status, or a sum of zero, shows nothing.
                            if (jcSingleCount + jcCombineCount + basketBallCount + otherCount > 0) {
                                switch (getExpertsStatus()) {
                                    case "0":
                                        ToastUtil2.showToastText(getActivity(), getString(R.string.str_fr_mine_checking));
                                        break;
                                    case "2":
                                        ToastUtil2.showToastText(getActivity(), getString(R.string.str_fr_mine_release_cant_project));
                                        break;
                                }
                            }

                        } else if ("9999".equals(publishRemain.getResultCode())) {
                            // With result code "9999" the server's own description is shown; any
                            // other code shows nothing.
                            ToastUtil2.showToastText(getActivity(), publishRemain.getResultDesc());
                        }
                    }
                }, new ErrorToastConsumer(getActivity()));
    }

    /**
     * Builds the long-press dialog with a single item at index 0, which deletes selectedScheme
     * when one is set and then dismisses the dialog.
     */
    private void initDeleteDialog() {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setItems(new String[]{getResources().getString(R.string.str_act_delete)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        if (selectedScheme != null) {
                            deleteScheme(selectedScheme.getErAgintOrderId());
                        }
                        if (deleteDialog != null) {
                            deleteDialog.dismiss();
                        }
                        break;
                }
            }
        });
        deleteDialog = dialogBuilder.create();
    }

    /**
     * The class code is stored under "lotteryClassCode", the same key onCreate reads back.
     */
    public static AlreadyReleasedBettingFragment newInstance(String lotteryClassCode) {
        AlreadyReleasedBettingFragment fragment = new AlreadyReleasedBettingFragment();
        Bundle args = new Bundle();
        args.putString("lotteryClassCode", lotteryClassCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so the adapter and loadMoreHelper already exist; the
        // first load is new plans, matching the initial playType of "0".
        loadPublishedNewPlans(true);
    }

    @Subscribe
    public void onEvent(PlanSelectedEvent event) {
        // The class code check keeps fragments for other lottery classes from reloading on this
        // event.
        if (lotteryClassCode.equals(event.getLotteryClassCode())) {
            lotteryCode = event.getLotteryCode();
            playType = event.getPlayType();
            // The event's play type chooses the loader in the same way playType does for refresh
            // and load-more; both calls are refreshes, so page 1 replaces the list.
            if ("0".equals(event.getPlayType())) {
                adapter.setMode(event.getPlayType());
                loadPublishedNewPlans(true);
            } else {
                adapter.setMode(event.getPlayType());
                loadPublishedHistory(true);
            }
        }
    }

    @Subscribe
    public void onCommentEvetn(LabelHolder label) {
        // Finds the first row whose order id equals the event label, sets its appraise count to
        // "0", and redraws only that row; when nothing matches, the list is untouched.
        int count = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (label.getLabel().equals(dataList.get(i).getErAgintOrderId())) {
                count = i;
                dataList.get(count).setAppraiseCount("0");
                break;
            }
        }
        if (count != -1) {
            adapter.notifyItemChanged(count);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments lotteryClassCode stays null.
        if (getArguments() != null) {
            lotteryClassCode = getArguments().getString("lotteryClassCode");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.already_released_betting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Here the 筛选 popup's PlanSelectedEvent picks new or history plans, not the layout's radios.
        binding.radioGroup.setVisibility(View.GONE);
        // The adapter holds this same dataList instance, so rows the loaders append show up after
        // each notify call.
        adapter = new AlreadyReleasedBettingAdapter(dataList, lotteryClassCode);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        DividerDecoration dividerDecoration = new DividerDecoration(getActivity(), DisplayUtils.dpToPxRounded(4));
        dividerDecoration.setColorRes(R.color.color_f4f4f4);
        binding.recyclerView.addItemDecoration(dividerDecoration);
        // Load-more continues in whichever mode playType currently selects; onRetry does nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                if ("0".equals(playType)) {
                    loadPublishedNewPlans(false);
                } else {
                    loadPublishedHistory(false);
                }
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, adapter);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout ptrFrameLayout) {
                if ("0".equals(playType)) {
                    loadPublishedNewPlans(true);
                } else {
                    loadPublishedHistory(true);
                }
            }
        });

        initDeleteDialog();

        adapter.setLongClickListener(new AlreadyReleasedBettingAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // In history mode a long-press does nothing.
                if ("0".equals(playType)) {
                    selectedScheme = dataList.get(position);
                    // selectedScheme is updated for every long-pressed new plan, but the dialog
                    // opens only for status "3", and it deletes the row captured most recently.
                    if (dataList.get(position).getOrderStatus().equals("3")) {
                        selectedPosition = position;
                        if (deleteDialog != null) {
                            deleteDialog.show();
                        }
                    }
                }
            }
        });

        binding.publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPublishRemain();
            }
        });
    }
}
