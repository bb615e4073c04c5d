/*
 * Shows a list of question-and-answer consultations one page at a time, filtered by the state
 * string from the arguments, with pull-to-refresh and load-more. onCreate reads the state,
 * onCreateView inflates the binding, onViewCreated builds the adapter and LoadMoreHelper, and
 * onActivityCreated starts the first refresh. That order means loadData runs only after the views
 * it touches exist. Every request goes through loadData, which appends each page to dataList. The
 * adapter holds that same list, so changes show after notifyDataSetChanged, and a QuadRecord event
 * reloads from page one.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.DisplayUtils;
import app.event.QuadRecord;
import app.util.ImageUtils;
import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentListCommonBinding;
import com.sylevo.caibo.databinding.ItemListAskAnswerBinding;
import com.sylevo.cp365.caibodata.ExpertsAnswerEvaluateBean;
import com.sylevo.cp365.ui.activity.AskCommentActivity;
import com.sylevo.cp365.ui.activity.AskMatchActivity;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.ConversationActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ptr.AbstractRefreshChecker;

public class AskAnswerListSubFragment extends BaseFragment {
    private FragmentListCommonBinding binding;
    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh and advanced after each
     * successful page.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    private AskAnswerAdapter adapter;
    private List<ExpertsAnswerEvaluateBean.DataBean> dataList = new ArrayList<>();
    private LoadMoreHelper loadMoreHelper;
    /**
     * True while a request is in flight. Calls made meanwhile are dropped, not queued.
     */
    private boolean loading = false;
    /**
     * Status filter sent with each request, replaced from the arguments in onCreate.
     */
    private String state = "1";

    private void openConversation(ExpertsAnswerEvaluateBean.DataBean dataBean) {
        ConversationActivity.start(getContext(), dataBean);
    }

    /**
     * With refresh true, it reloads from page 1 and replaces the list; otherwise it appends the
     * next page.
     */
    private void loadData(final boolean refresh) {
        if (loading) {
            return;
        }
        loading = true;
        if (refresh) {
            pageIndex = 1;
        }
        // Both callbacks end the pull-to-refresh animation and clear loading. A reply whose code
        // is not "0000", or whose data is null, leaves the list and pageIndex unchanged.
        mAppClient.getAskAnswerList(this, getUserName(), state, String.valueOf(pageIndex), String.valueOf(pageSize), bean -> {
            binding.ptrFrameLayout.refreshComplete();
            if ("0000".equals(bean.getCode())) {
                if (bean.getData() != null) {
                    if (refresh) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getData());
                    // The empty view appears only for an empty refresh. Its ask button is hidden
                    // when userType is "作者".
                    if (refresh && dataList.size() == 0) {
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.tvGoAsk.setVisibility(!"作者".equals(userType) ? View.VISIBLE : View.GONE);
                    } else {
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.tvGoAsk.setVisibility(View.GONE);
                    }
                    pageIndex++;
                    adapter.setExpertsName(getUserName());
                    adapter.notifyDataSetChanged();
                    // Passes true when the page held fewer than pageSize items, for example 12 of
                    // 20, along with the three-month notice text.
                    loadMoreHelper.showMessage(bean.getData().size() < pageSize, "只展示近3个月的咨询记录");
                    // When there are no rows at all, the footer is hidden.
                    if (dataList.size() == 0) {
                        loadMoreHelper.hideFooter();
                    }
                }
            }
            loading = false;
        }, error -> {
            binding.ptrFrameLayout.refreshComplete();
            loading = false;
        });
    }

    /**
     * Stores the argument under the key "state", which onCreate reads back.
     */
    public static AskAnswerListSubFragment newInstance(String liveId) {
        AskAnswerListSubFragment fragment = new AskAnswerListSubFragment();
        Bundle args = new Bundle();
        args.putString("state", liveId);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // Pulling down always reloads from page one.
                loadData(true);
            }
        });
        adapter = new AskAnswerAdapter(getActivity(), dataList);
        adapter.setOnItemClickListener(new AskAnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ExpertsAnswerEvaluateBean.DataBean bean) {
                // A status "0" item belonging to the current user as expert is switched to "8"
                // locally before the conversation opens. Every branch opens the conversation.
                if ("0".equals(bean.getStatus())) {
                    if (bean.getExperts_name().equals(getUserName())) {
                        bean.setStatus("8");
                        adapter.notifyDataSetChanged();
                        openConversation(bean);
                    } else {
                        openConversation(bean);
                    }
                } else {
                    openConversation(bean);
                }
            }
        });
        // Adds 15dp of top padding above the first row.
        binding.recyclerView.setPadding(0, DisplayUtils.dpToPxRounded(15), 0, 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // Reaching the end requests the next page. The loading flag drops the request
                // while another one is running.
                loadData(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);
        DividerDecoration dividerDecoration = new DividerDecoration(getContext(), LinearLayoutManager.VERTICAL);
        dividerDecoration.setDividerColor(R.color.color_f1f1f1);
        binding.recyclerView.addItemDecoration(dividerDecoration);

        // whetherSports decides which tab and sub-tab of BallHomeTabActivity opens: 2 and 2, or 0
        // and 4.
        binding.tvGoAsk.setOnClickListener(v -> {
            if (whetherSports()) {
                Intent intent = BallHomeTabActivity.getStartIntent(getContext());
                intent.putExtra("tab_position", 2);
                intent.putExtra("tab_position_item", 2);
                startActivity(intent);
            } else {
                Intent intent = BallHomeTabActivity.getStartIntent(getContext());
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 4);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so binding, adapter and loadMoreHelper are ready when the
        // reply arrives.
        loadData(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance.
        state = getArguments().getString("state");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_common, container, false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuadRecord record) {
        try {
            if (record != null) {
                loadData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Binds consultation rows from the list it is given, which is the fragment's own dataList.
     */
    private static class AskAnswerAdapter extends DataBoundAdapter<ItemListAskAnswerBinding> {
        private OnItemClickListener listener;
        private Activity activity;
        private List<ExpertsAnswerEvaluateBean.DataBean> items;
        /**
         * Current user's name. Rows whose expert equals it hide the ask-again and comment buttons.
         */
        private String expertsName;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public AskAnswerAdapter(Activity activity, List<ExpertsAnswerEvaluateBean.DataBean> items) {
            super(R.layout.item_list_ask_answer);
            this.activity = activity;
            this.items = items;
        }

        public void setExpertsName(String name) {
            this.expertsName = name;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemListAskAnswerBinding> h, final int position) {
            final ExpertsAnswerEvaluateBean.DataBean bean = items.get(position);
            Context context = h.binding.ivHead.getContext();
            ImageUtils.loadImage(context,
                    bean.getUser_img(),
                    h.binding.ivHead,
                    com.valrovo.expert.R.drawable.user_img_bg,
                    com.valrovo.expert.R.drawable.user_img_bg);
            h.binding.tvName.setText(bean.getNick_name_new());
            h.binding.tvContent.setText(bean.getIssue_content());
            h.binding.tvTime.setText("咨询时间：" + bean.getCreate_time());
            String status = bean.getStatus();
            h.binding.tvStatus.setVisibility(View.VISIBLE);
            h.binding.tvUnreadNum.setVisibility(View.GONE);
            h.binding.tvTime.setVisibility(View.GONE);
            h.binding.tvComment.setVisibility(View.GONE);
            h.binding.tvAskAgain.setVisibility(View.GONE);
            h.binding.tvUnreadNum.setText(String.valueOf(bean.getUnread_num()));
            h.binding.tvUnreadNum.setVisibility(bean.getUnread_num() > 0 ? View.VISIBLE : View.GONE);

            // Statuses 0, 8 and 10 show only a label. Any other status counts as finished and
            // shows the time. If such a row has no star, evaluation text or label, status 7 reads
            // as refunded, and any other status reads as ended with a comment button.
            if ("0".equals(status)) {
                h.binding.tvStatus.setText("待回复");
            } else if ("8".equals(status)) {
                h.binding.tvStatus.setText("咨询中");
            } else if ("10".equals(status)) {
                h.binding.tvStatus.setText("待续费");
            } else {
                h.binding.tvTime.setVisibility(View.VISIBLE);
                h.binding.tvAskAgain.setVisibility(bean.getExperts_name().equals(expertsName) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(bean.getStar()) && TextUtils.isEmpty(bean.getEvaluate_content()) &&
                        TextUtils.isEmpty(bean.getEvaluate_label())) {
                    if ("7".equals(status)) {
                        h.binding.tvStatus.setText("已退款");
                    } else {
                        h.binding.tvStatus.setText("已结束");
                        h.binding.tvComment.setVisibility(bean.getExperts_name().equals(expertsName) ? View.GONE : View.VISIBLE);
                    }
                } else {
                    h.binding.tvStatus.setText("已结束");
                }
            }
            h.binding.tvAskAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AskMatchActivity.start(activity, bean.getExperts_name());
                }
            });
            h.binding.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AskCommentActivity.start(activity, bean.getExperts_name(), bean.getAnswer_id());
                }
            });
            // position and bean are captured at bind time and passed to the fragment's listener.
            h.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, bean);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public interface OnItemClickListener {
            void onItemClick(int position, ExpertsAnswerEvaluateBean.DataBean bean);
        }
    }

}
