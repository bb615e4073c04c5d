/*
 * Shows a paged list of comments posted by one user, named in the fragment arguments, and lets
 * each comment open the blog post it replies to. loadComments fills one shared comments list that
 * CommentAdapter reads by reference. The first load in onActivityCreated and each pull-to-refresh
 * restart at page 1, while LoadMoreHelper asks for the following page. The page counter moves
 * forward only after a successful reply that carries data.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentPersonalType1Binding;
import com.sylevo.caibo.databinding.ItemPersonalReplyBinding;
import com.sylevo.cp365.caibodata.UserCommentListBean;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.PostContentActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import java.util.ArrayList;
import java.util.List;

public class PersonalReplyFragment extends BaseFragment {
    private FragmentPersonalType1Binding binding;

    private String authorUserName;
    private List<UserCommentListBean.DataBean> comments = new ArrayList<>();
    private int page = 1;
    private final int pageSize = 20;
    private CommentAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    private boolean refresh = true;

    /**
     * Runs from onCreate, so authorUserName and refresh are set before initView reads them. A
     * missing name becomes the empty string, and a missing refresh flag becomes false.
     */
    private void readArguments(Bundle args) {
        authorUserName = args.getString("authorUserName", "");
        refresh = getArguments().getBoolean("refresh");
    }

    /**
     * Packs the two arguments that readArguments reads back. Passing isRefresh as false makes
     * initView disable pull-to-refresh.
     */
    public static PersonalReplyFragment createWithAuthor(String authorUserName,boolean isRefresh) {
        Bundle args = new Bundle();
        args.putString("authorUserName", authorUserName);
        args.putBoolean("refresh",isRefresh);

        PersonalReplyFragment fragment = new PersonalReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the empty view when there are no comments and hides it otherwise.
     */
    private void updateEmptyView() {
        if(comments.size() == 0){
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }

    }

    /**
     * Needs binding from onCreateView. The adapter gets the same comments list object that
     * loadComments clears and appends to, so those changes show up after notifyDataSetChanged.
     */
    private void initView() {
        setPtrFrame(binding.ptrFrameLayout);
        // A pull-to-refresh always reloads from page 1.
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadComments(true);
            }
        });
        if(!refresh){
            binding.ptrFrameLayout.setEnabled(false);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommentAdapter(comments);
        binding.recyclerView.setAdapter(adapter);
        // Scrolling to the end calls loadComments(false), which keeps the current page number and
        // appends to the list.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadComments(false);
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, adapter);
    }

    /**
     * Fetches one page of pageSize comments for authorUserName. When reload is true, page resets
     * to 1 right away, but the list is cleared only inside a successful reply, so a failed refresh
     * leaves the old rows on screen. Example: after two full pages, page is 3; a refresh sets it
     * to 1, and a successful reply of 20 items leaves it at 2.
     */
    private void loadComments(boolean reload) {
        if (reload) {
            page = 1;
        }

        // Creates the client on first use if none has been assigned yet.
        if (null == mAppClient) {
            mAppClient = new AppClient();
        }

        mAppClient.getUserCommentList(this,authorUserName,String.valueOf(page),String.valueOf(pageSize),userCommentListBean -> {
            // The refresh indicator is stopped on every reply, including replies to load-more
            // requests.
            binding.ptrFrameLayout.refreshComplete();
            if ("0000".equals(userCommentListBean.getCode())) {
                if (reload) {
                    comments.clear();
                }
                if (userCommentListBean.getData() != null && userCommentListBean.getData() != null) {
                    // The flag is true when the page is short, for example 7 items against a
                    // pageSize of 20, and false for a full page of 20.
                    loadMoreHelper.finishLoadMore(userCommentListBean.getData().size() < pageSize);
                    comments.addAll(userCommentListBean.getData());
                    // page advances only when data arrived, so a reply with null data repeats the
                    // same page on the next request.
                    page++;
                }
                updateEmptyView();
                // Re-points the adapter at the same list, then redraws every row.
                adapter.setItems(comments);
                adapter.notifyDataSetChanged();
            } else {
                updateEmptyView();
            }
        },throwable -> {
            // A failed load-more switches the helper to its retry state. A failed refresh only
            // stops the indicator and leaves the existing rows in place.
            if (!reload) {
                loadMoreHelper.showRetry();
            } else {
                binding.ptrFrameLayout.refreshComplete();
            }
            updateEmptyView();
        });
    }

    /**
     * Declared as an inner class so bindItem can call the fragment's getActivity(). Its rows come
     * from items, which is the fragment's comments list held by reference.
     */
    class CommentAdapter extends DataBoundAdapter<ItemPersonalReplyBinding> {

        private List<UserCommentListBean.DataBean> items;

        public CommentAdapter(List<UserCommentListBean.DataBean> items) {
            super(R.layout.item_personal_reply);
            this.items = items;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemPersonalReplyBinding> holder, int position) {
            UserCommentListBean.DataBean bean = items.get(position);
            holder.binding.createTimeTv.setText(bean.getCreateTimeFormat());
            holder.binding.contentTv.setText(bean.getContent());
            holder.binding.blogContentTv.setText(bean.getBlogContent());
            // Tapping the quoted blog area opens that post, passing its id as a string.
            holder.binding.blogLayout.setOnClickListener(view -> PostContentActivity.start(getActivity(),String.valueOf(bean.getBlogId())));

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItems(List<UserCommentListBean.DataBean> items) {
            this.items = items;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, after onViewCreated has built the adapter and the load-more
        // helper that loadComments uses.
        loadComments(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPersonalType1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
