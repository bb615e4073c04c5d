/*
 * Lists one author's posts with pull-to-refresh and load-more. loadPosts fetches pages into posts,
 * a list the NewestCommunityAdapter is given at construction and again through setPostList after
 * each successful reply. Page 1 stores the server's maxTime, and later pages send it back, so they
 * page from the same anchor. PostLikeCallback is created first and then given the adapter, since
 * each needs the other.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.databinding.FragmentPersonalType1Binding;
import com.sylevo.cp365.adapter.NewestCommunityAdapter;
import com.sylevo.cp365.adapter.PostLikeCallback;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.network.AppClient;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts page of a user's personal screen: the posts of one author, 20 per page, paged with
 * the time anchor of the first page as the community lists are.
 */
public class PersonalPublishFragment extends BaseFragment {
    /**
     * Passed to NewestCommunityAdapter as its type argument.
     */
    public static final int DEFAULT_TYPE = 0;
    private FragmentPersonalType1Binding binding;
    private String authorUserName = "";
    /**
     * When false, pull-to-refresh is disabled; the first load in onActivityCreated runs either
     * way.
     */
    private boolean refresh;
    private List<CommunityDataBean.DataBean> posts = new ArrayList<>();
    private int page = 1;
    private final int pageSize = 20;
    /**
     * "" asks for the newest posts; after page 1 it holds the server's anchor until the next
     * reload clears it.
     */
    private String maxTime = "";
    private NewestCommunityAdapter adapter;
    private LoadMoreHelper loadMoreHelper;

    public static PersonalPublishFragment newInstance(String authorUserName, boolean refresh) {
        Bundle args = new Bundle();
        args.putString("authorUserName", authorUserName);
        args.putBoolean("refresh", refresh);
        PersonalPublishFragment fragment = new PersonalPublishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            authorUserName = getArguments().getString("authorUserName", "");
            refresh = getArguments().getBoolean("refresh");
        }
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadPosts(true);
    }

    private void initView() {
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadPosts(true);
            }
        });
        if (!refresh) {
            binding.ptrFrameLayout.setEnabled(false);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter takes this callback, and the callback is then given the adapter through
        // setAdapter, so the two refer to each other.
        PostLikeCallback likes = new PostLikeCallback(this, getActivity());
        adapter = new NewestCommunityAdapter(getActivity(), DEFAULT_TYPE, posts, new ArrayList<>(), null, likes);
        likes.setAdapter(adapter);
        binding.recyclerView.setAdapter(adapter);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadPosts(false);
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, adapter);
    }

    /**
     * A reload resets page and maxTime before the call and sends "1" instead of "0" in the flag
     * after page; posts are cleared only once the reply succeeds.
     */
    private void loadPosts(boolean reload) {
        if (reload) {
            page = 1;
            maxTime = "";
        }
        // A client is created here when mAppClient is null, so a load does not depend on one
        // already being set.
        if (null == mAppClient) {
            mAppClient = new AppClient();
        }
        mAppClient.getBlogList(this, false, maxTime, getUserName(), String.valueOf(pageSize), String.valueOf(page),
                reload ? "1" : "0", "0", authorUserName, "", "", "", "0", bean -> {
                    binding.ptrFrameLayout.refreshComplete();
                    if ("0000".equals(bean.getCode())) {
                        // This runs before page++, so only the first page's maxTime is kept: a
                        // reload stores it, page becomes 2, and the following pages reuse it.
                        if (page == 1) {
                            maxTime = bean.getMaxTime();
                        }
                        if (reload) {
                            posts.clear();
                        }
                        // With null data the page does not advance and load-more is not told to
                        // finish; a page of, say, 12 posts (fewer than 20) tells the helper there
                        // is no more.
                        if (bean.getData() != null) {
                            loadMoreHelper.finishLoadMore(bean.getData().size() < pageSize);
                            posts.addAll(bean.getData());
                            page++;
                        }
                        adapter.setPostList(posts);
                        adapter.notifyDataSetChanged();
                    }
                    // The empty view follows the list after every reply, so a failed first load
                    // with no posts shows it.
                    binding.emptyView.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    // A failed next-page load shows the helper's retry footer, and a failed reload
                    // only stops the spinner.
                    if (!reload) {
                        loadMoreHelper.showRetry();
                    } else {
                        binding.ptrFrameLayout.refreshComplete();
                    }
                    binding.emptyView.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }
}
