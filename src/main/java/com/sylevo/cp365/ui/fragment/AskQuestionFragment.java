/*
 * Shows a paged list of expert profiles. Each row has an avatar, a name, a fan count, a star
 * rating, an introduction and optional voice and text consultation buttons. The first time the
 * fragment becomes visible, it sets up the state view and requests page 1. Pull-to-refresh reloads
 * page 1, and the LoadMoreHelper's callback requests the next page, both through loadData.
 * loadData fills the items list, which the adapter reads directly, so each accepted response ends
 * with notifyDataSetChanged, and the loading flag lets only one request run at a time.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentListCommonBinding;
import com.sylevo.caibo.databinding.ItemListAskQuestionBinding;
import com.sylevo.cp365.caibodata.ExpertsAnswerBean;
import com.sylevo.cp365.ui.activity.AskMatchActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import app.util.ImageUtils;
import app.util.NumberParser;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.HintDialog;

import app.common.ToastUtil2;
import app.common.ExpertHelper;
import app.util2.DisplayUtils;
import app.widget.LoadMoreHelper;
import ptr.AbstractRefreshChecker;

public class AskQuestionFragment extends BaseVisiableFragment {

    private FragmentListCommonBinding binding;
    private AskListAdapter listAdapter;
    private LoadMoreHelper loadMoreAdapter;
    /**
     * Next page for load-more. It is set to the requested page plus one after each accepted
     * response, so a refresh leaves it at 2.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * The adapter is given this same list instance, so loadData changes it in place and never
     * replaces it.
     */
    private List<ExpertsAnswerBean.DataBean> items = new ArrayList<>();
    /**
     * Set while a request is in flight. Refresh or load-more calls made meanwhile are dropped
     * rather than queued, and both response callbacks clear it.
     */
    private boolean loading = false;
    /**
     * Ensures the state-view setup and the first request happen only the first time the fragment
     * becomes visible.
     */
    private boolean firstLoad = true;

    public static AskQuestionFragment newInstance() {
        return new AskQuestionFragment();
    }


    private void initView() {
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadData(true, true);
            }
        });
        listAdapter = new AskListAdapter(getActivity(), items);
        listAdapter.setItemClickListener(new AskListAdapter.OnItemClickListener() {


        });
        binding.recyclerView.setPadding(0, DisplayUtils.dpToPxRounded(15), 0, 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The helper is given the RecyclerView and listAdapter. Its onLoadMore callback fetches
        // pageNum with a progress indicator and appends to the existing rows.
        loadMoreAdapter = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadData(false, true);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, listAdapter);
        DividerDecoration divider = new DividerDecoration(getContext(), 1);
        divider.setDividerColor(R.color.color_f1f1f1);
        binding.recyclerView.addItemDecoration(divider);
    }

    /**
     * Requests page 1 when isRefresh is true, otherwise pageNum, then replaces (refresh) or
     * extends (load-more) items. For example, a refresh returning 20 rows sets pageNum to 2 and
     * keeps load-more open. A following load-more returning 7 rows appends them, sets pageNum to 3
     * and hides the footer because 7 < pageSize. A response whose code is not "0000", or whose
     * data is null, leaves items and pageNum unchanged.
     */
    private void loadData(boolean isRefresh, boolean showProgress) {
        if (loading) {
            return;
        }
        loading = true;
        // A refresh always asks for page 1. pageNum itself changes only after a successful response.
        final int page = isRefresh ? 1 : pageNum;
        mAppClient.findExpertsAnswerStatus(this, showProgress, getUserName(), String.valueOf(page), String.valueOf(pageSize), bean -> {
            // The spinner is stopped and the state view hidden for every response, including
            // rejected ones.
            binding.ptrFrameLayout.refreshComplete();
            showStateHide();
            if ("0000".equals(bean.getCode()) && bean.getData() != null) {
                if (isRefresh) {
                    items.clear();
                }
                items.addAll(bean.getData());
                // The empty state is shown only for a refresh with no rows; an empty load-more
                // page keeps the rows already shown.
                if (isRefresh && items.size() == 0) {
                    showStateEmpty();
                }
                pageNum = page + 1;
                listAdapter.notifyDataSetChanged();
                // A page with fewer than pageSize rows is treated as the last one.
                loadMoreAdapter.finishLoadMore(bean.getData().size() < pageSize);
                if (bean.getData().size() < pageSize) {
                    loadMoreAdapter.hideFooter();
                }
            }
            loading = false;
        }, throwable -> {
            // Load-more failures show no error state, so the rows already loaded stay visible.
            if (isRefresh) {
                showStateError();
            }
            binding.ptrFrameLayout.refreshComplete();
            // Clearing the flag on failure lets a later refresh or retry go ahead.
            loading = false;
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_common, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser && firstLoad) {
            firstLoad = false;
            // The retry callback shows the content state again and repeats the first-page request,
            // this time with progress shown.
            initStateView(binding.ptrFrameLayout, new BaseFragment.RetryCallback() {
                @Override
                public void onRetry() {
                    showStateShow();
                    loadData(true, true);
                }
            });
            // The first automatic request runs without the progress indicator.
            loadData(true, false);
        }
    }

    /**
     * Binds each DataBean to an item_list_ask_question row. It reads the list it was constructed
     * with, so its row count follows the fragment's items.
     */
    private static class AskListAdapter extends DataBoundAdapter<ItemListAskQuestionBinding> {


        private List<ExpertsAnswerBean.DataBean> items;

        private OnItemClickListener itemClickListener;
        private Activity activity ;
        /**
         * The activity is kept as the owner of the consultation HintDialogs.
         */
        public AskListAdapter(Activity activity , List<ExpertsAnswerBean.DataBean> items) {
            super(R.layout.item_list_ask_question);
            this.items = items;
            this.activity = activity ;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemListAskQuestionBinding> holder, int position) {
            final ExpertsAnswerBean.DataBean bean = items.get(position);
            ImageUtils.loadImage(holder.binding.headImage.getContext(), bean.getHead_portrait(), holder.binding.headImage, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
            holder.binding.nameText.setText(bean.getExperts_nick_name());
            holder.binding.fansText.setText("粉丝 " + bean.getTotal_fans_count() + "        评价");
            // avg_star arrives as a string, and 0.0F is passed as the fallback rating.
            holder.binding.ratingBar.setRating(NumberParser.parseFloatSafe(bean.getAvg_star(), 0.0F));
            holder.binding.introductionText.setText(bean.getExperts_introduction());

            // Rows are recycled, so both buttons are hidden first. Without this, a button made
            // visible for one expert would stay visible on a reused row. Each button is shown
            // again only when its status is "0".
            holder.binding.textAskButton.setVisibility(View.GONE);
            holder.binding.voiceAskButton.setVisibility(View.GONE);

            if ("0".equals(bean.getVoice_status())) {
                holder.binding.voiceAskButton.setVisibility(View.VISIBLE);
            } else if ("1".equals(bean.getVoice_status())) {
            }

            if ("0".equals(bean.getMsg_status())){
                holder.binding.textAskButton.setVisibility(View.VISIBLE);
            }

            holder.binding.voiceAskButton.setOnClickListener(view -> {
                // The click is recorded before the login check, so it is logged for signed-out
                // users too.
                CaiboApp.getInstance().recordEvent("ask_list_call_voice");
                if (CaiboApp.getInstance().isLogin()) {
                    // Users whose expert code from ExpertHelper is "001" or "002" get a toast
                    // instead of the dialog. The code is read fresh on each click.
                    if ("001".equals(ExpertHelper.getExpertsCodes(holder.binding.voiceAskButton.getContext())) || "002".equals(ExpertHelper.getExpertsCodes(holder.binding.voiceAskButton.getContext()))) {
                        ToastUtil2.showToastText(holder.binding.voiceAskButton.getContext(), "您已是作者，不能发起咨询~");
                    } else {
                        // The texts are set after show(), and the message shows the per-minute
                        // charge taken from voice_price.
                        HintDialog dialog = new HintDialog(activity);
                        dialog.setType(0);
                        dialog.show();

                        dialog.setTitleText("语音咨询提示");
                        dialog.setMessage("作者【" + bean.getExperts_nick_name() + "】接通后，将向您收取" + bean.getVoice_price() + "球币/分钟咨询费用，未接通不计费");
                        dialog.setRightText("确定");
                        dialog.setRightClickListener(view1 -> dialog.dismiss());
                        dialog.setLeftClickListener(view1 -> dialog.dismiss());
                    }
                } else {
                    Navigator.goLogin(holder.binding.voiceAskButton.getContext());
                }
            });

            holder.binding.textAskButton.setOnClickListener(view -> {
                CaiboApp.getInstance().recordEvent("ask_list_call_text");
                if (CaiboApp.getInstance().isLogin()) {
                    if ("001".equals(ExpertHelper.getExpertsCodes(holder.binding.textAskButton.getContext())) || "002".equals(ExpertHelper.getExpertsCodes(holder.binding.textAskButton.getContext()))) {
                        ToastUtil2.showToastText(holder.binding.textAskButton.getContext(), "您已是作者，不能发起咨询~");
                    } else {
                        // Type 1 selects the text-consultation dialog, and its message is taken
                        // as-is from msg_price_homepage_message.
                        HintDialog dialog = new HintDialog(activity);
                        dialog.setType(1);
                        dialog.show();

                        dialog.setTitleText("图文咨询提示");
                        dialog.setMessage(bean.getMsg_price_homepage_message());
                        dialog.setRightText("确定");
                        // Confirming dismisses the dialog before opening AskMatchActivity for this
                        // expert's experts_name.
                        dialog.setRightClickListener(view1 -> {
                            dialog.dismiss();
                            AskMatchActivity.start(holder.binding.textAskButton.getContext(), bean.getExperts_name());
                        });
                        dialog.setLeftClickListener(view1 -> dialog.dismiss());
                    }
                } else {
                    Navigator.goLogin(holder.binding.voiceAskButton.getContext());
                }
            });

            holder.binding.detailLayout.setOnClickListener(view -> {
                CaiboApp.getInstance().recordEvent("ask_list_call_detail");
                // Opens BallBettingDetailActivity for experts_name, with the two remaining
                // arguments left empty.
                holder.binding.detailLayout.getContext().startActivity(BallBettingDetailActivity.buildOrderIntent(holder.binding.detailLayout.getContext(), bean.getExperts_name(), "", ""));
            });

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public interface OnItemClickListener {

        }
    }


}
