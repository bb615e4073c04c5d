/*
 * Loads a topic's posts through appClient.getHotBlogList into the posts list shown by
 * NewestCommunityAdapter under the topic head. Pull-to-refresh and the first load call
 * loadPosts(true), which resets page and anchor; LoadMoreHelper calls loadPosts(false) at the
 * list's end. Each answer stops the refresh indicator.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.cp365.adapter.NewestCommunityAdapter;
import com.sylevo.cp365.adapter.PostLikeCallback;
import com.sylevo.cp365.caibodata.ComTopicBean;
import com.sylevo.cp365.caibodata.CommunityDataBean;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * One topic's page. The id, name, image and introduction come from the list or banner that
 * opened it and make the page's head; under it the topic's posts, 20 a page, paged with the time
 * anchor of the first page.
 */
public class TopicActivity extends BaseActivity {
    private String topicId;
    private String topicName;
    private String topicImg;
    private String topicIntro;
    /**
     * The adapter is given this one list; loads change it in place and setPostList passes the same
     * instance again.
     */
    private final List<CommunityDataBean.DataBean> posts = new ArrayList<>();
    /**
     * The next page to ask for; it moves on only after an answer with data.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Empty on the first request, then page 1's anchor, which every later page sends.
     */
    private String maxTime = "";
    private PtrFrameLayout ptrFrameLayout;
    private NewestCommunityAdapter adapter;
    private LoadMoreHelper loadMoreHelper;

    /**
     * The extras keys here must match the ones read in onCreate.
     */
    public static void start(Context context, String topicId, String topicName, String topicImg, String topicIntro) {
        Intent intent = new Intent(context, TopicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putString("topicName", topicName);
        bundle.putString("topicImg", topicImg);
        bundle.putString("topicIntro", topicIntro);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without extras all four stay null, and the title and head get null.
        if (bundle != null) {
            topicId = bundle.getString("topicId");
            topicName = bundle.getString("topicName");
            topicImg = bundle.getString("topicImg");
            topicIntro = bundle.getString("topicIntro");
        }
        setContentView(R.layout.activity_topic);
        setTitle(topicName);
        ptrFrameLayout = findViewById(R.id.ptrFrameLayout);
        setupPullToRefresh(ptrFrameLayout);
        ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadPosts(true);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The like callback and adapter need each other, so the adapter is set into the callback
        // after both exist.
        PostLikeCallback likes = new PostLikeCallback(this, this);
        adapter = new NewestCommunityAdapter(this, 0, posts, new ArrayList<>(),
                new ComTopicBean.DataBean(topicId, topicName, topicImg, topicIntro), likes);
        likes.setAdapter(adapter);
        recyclerView.setAdapter(adapter);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadPosts(false);
            }

            @Override
            public void onRetry() {
            }
        }, recyclerView, adapter);
        loadPosts(true);
    }

    private void loadPosts(boolean reload) {
        if (reload) {
            page = 1;
            maxTime = "";
        }
        // Each call sends page and maxTime as they are at that moment; e.g. a reload sends page 1
        // with an empty anchor, and after its 20 posts the next call sends page 2 with page 1's
        // anchor.
        appClient.getHotBlogList(this, false, maxTime, getUserName(), String.valueOf(pageSize), String.valueOf(page), topicId, bean -> {
            ptrFrameLayout.refreshComplete();
            if ("0000".equals(bean.getCode())) {
                if (page == 1) {
                    maxTime = bean.getMaxTime();
                }
                if (reload) {
                    posts.clear();
                }
                if (bean.getData() != null) {
                    // Fewer than 20 posts ends paging; e.g. 20 keeps load-more on, 13 turns it
                    // off. A null data list leaves page and the helper unchanged.
                    loadMoreHelper.finishLoadMore(bean.getData().size() < pageSize);
                    posts.addAll(bean.getData());
                    page++;
                }
                adapter.setPostList(posts);
                adapter.notifyDataSetChanged();
            }
        }, throwable -> {
            // A failed load-more offers retry; a failed reload only stops the indicator, keeping
            // the old posts.
            if (!reload) {
                loadMoreHelper.showRetry();
            } else {
                ptrFrameLayout.refreshComplete();
            }
        });
    }
}
