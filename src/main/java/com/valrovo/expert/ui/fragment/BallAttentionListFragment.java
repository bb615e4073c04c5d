/*
 * Shows the experts the user follows for one expert class code, as a pull-to-refresh list with
 * pages of 20. Each onResume reloads from page 1 when the user is logged in; otherwise it shows
 * the empty view and hides the list frame. An empty first page also swaps the frame for the empty
 * view, and later pages are appended to the shared list. The nested adapter binds each expert row
 * and opens one of two detail screens depending on the expert's class code.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BallAttentionExpertBean;
import com.valrovo.expert.databinding.FragmentBallAttentionListBinding;
import com.valrovo.expert.databinding.ItemBallAttentionLayoutBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;
import com.valrovo.expert.ui.activity.FigureDetailActivity;

import app.util2.DisplayUtils;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.image.ImageLoader;

import api.banner.ErrorToastConsumer;

import app.common.SpannableBuilder;

public class BallAttentionListFragment extends BaseFragment {

    FragmentBallAttentionListBinding binding;

    /**
     * Read from the arguments in onCreate and sent with every request; it stays null if no
     * arguments were set.
     */
    private String expertClassCode;

    private ArrayList<BallAttentionExpertBean.ResultBean.DataBean> dataList = new ArrayList<>();

    private BallAttentionAdapter adapter;

    /**
     * Holds the most recent request so onDestroyView can dispose it once the view is gone.
     */
    private Disposable requestDisposable;

    /**
     * Next page to request; set to 1 by a refresh and advanced only by accepted pages.
     */
    private int pageIndex;

    private LoadMoreHelper loadMoreHelper;

    public static BallAttentionListFragment newInstance(String expertClassCode) {
        BallAttentionListFragment fragment = new BallAttentionListFragment();
        Bundle args = new Bundle();
        args.putString("expertClassCode", expertClassCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public so callers outside the fragment can trigger a load; it does nothing while api is
     * null. The page size is the literal 20 here and in the last-page check below.
     */
    public void loadExperts(final boolean refresh) {
        if (api == null) {
            return;
        }
        if (refresh) pageIndex = 1;
        requestDisposable = api.getMyFocusExperts(true, getUserName(), expertClassCode, pageIndex, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BallAttentionExpertBean>() {
                    @Override
                    public void accept(BallAttentionExpertBean bean) {
                        binding.ptrFrameLayout.refreshComplete();
                        if (bean != null && "0000".equals(bean.getResultCode())) {
                            if (refresh) {
                                dataList.clear();
                                // On a refresh, an empty result hides the whole pull-to-refresh
                                // frame and shows the empty view, and a non-empty result restores
                                // the frame.
                                if (bean.getResult().getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                    binding.ptrFrameLayout.setVisibility(View.GONE);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                    binding.ptrFrameLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            pageIndex++;
                            dataList.addAll(bean.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // The flag is true only when fewer than 20 rows came back, for example
                            // 5.
                            loadMoreHelper.finishLoadMore(bean.getResult().getData().size() < 20);
                        }
                    }
                }, new ErrorToastConsumer(getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            expertClassCode = getArguments().getString("expertClassCode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ball_attention_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the subscription stops its callbacks, which would otherwise touch the binding
        // after the view is destroyed.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so returning to this screen picks up follow changes
        // made elsewhere.
        if (isLogin()) {
            loadExperts(true);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.ptrFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        adapter = new BallAttentionAdapter(dataList);
        DividerDecoration dividerDecoration = new DividerDecoration(getActivity(), 0);
        dividerDecoration.setPaddingLeft(DisplayUtils.dpToPxRounded(15));
        dividerDecoration.setPaddingRight(DisplayUtils.dpToPxRounded(15));
        dividerDecoration.setColorRes(R.color.color_f2f2f2);
        binding.recyclerView.addItemDecoration(dividerDecoration);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadExperts(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout ptrFrameLayout) {
                loadExperts(true);
            }
        });
    }

    /**
     * BaseFragment's refresh hook also restarts loading from page 1.
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        loadExperts(true);
    }

    /**
     * Binds one followed expert per row from the list it is handed, and sends clicks to the
     * matching detail screen.
     */
    static class BallAttentionAdapter extends DataBoundAdapter<ItemBallAttentionLayoutBinding> {

        private ArrayList<BallAttentionExpertBean.ResultBean.DataBean> dataList;

        private SpannableBuilder textHelper;

        public BallAttentionAdapter(ArrayList<BallAttentionExpertBean.ResultBean.DataBean> dataList) {
            // Keeps the fragment's list instance itself, so rows appended by loadExperts appear
            // after notifyDataSetChanged.
            super(R.layout.item_ball_attention_layout);
            textHelper = new SpannableBuilder();
            this.dataList = dataList;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemBallAttentionLayoutBinding> holder, int position) {
            BallAttentionExpertBean.ResultBean.DataBean bean = dataList.get(position);
            ImageLoader.loadImageNoCatch(holder.binding.headImage.getContext(), bean.getHEAD_PORTRAIT(), holder.binding.headImage, R.drawable.user_img_bg, -1);
            ImageLoader.loadImageSilently(holder.binding.smallPicImage.getContext(), bean.getSMALLPICURL(), holder.binding.smallPicImage, -1, -1);
            holder.binding.expertDesText.setText(bean.getExpertDes());
            holder.binding.nickNameText.setText(bean.getEXPERTS_NICK_NAME());
            // Fan count and on-sale plan count are each built as a label span and a value span,
            // both at font size 12 converted to pixels but in different colours.
            holder.binding.fansCountText.setText(textHelper.build(textHelper.coloredText("#999999", DisplayUtils.fontSizeToPx(12), "粉丝数 ")
                    + textHelper.coloredText("#333333", DisplayUtils.fontSizeToPx(12), bean.getALLFANSCOUNT())));
            holder.binding.introductionText.setText(bean.getEXPERTS_INTRODUCTION());
            holder.binding.recommendNumText.setText(textHelper.build(textHelper.coloredText("#999999", DisplayUtils.fontSizeToPx(12), "在售方案数 ")
                    + textHelper.coloredText("#CE160E", DisplayUtils.fontSizeToPx(12), bean.getNEW_RECOMMEND_NUM())));
            holder.itemView.setOnClickListener(v -> {
                // Experts with class code "001" open BallBettingDetailActivity, and all others
                // open FigureDetailActivity; both receive the expert name and two empty strings.
                if ("001".equals(bean.getEXPERTS_CLASS_CODE())) {
                    v.getContext().startActivity(BallBettingDetailActivity.buildOrderIntent(v.getContext(), bean.getEXPERTS_NAME(), "", ""));
                } else {
                    v.getContext().startActivity(FigureDetailActivity.createIntent(v.getContext(), bean.getEXPERTS_NAME(), "", ""));
                }
            });

        }

        @Override
        public int getItemCount() {
            // Returns 0 for both a null and an empty list, so the adapter never dereferences a
            // null list here.
            return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
        }
    }
}
