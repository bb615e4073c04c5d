/*
 * Shows a pull-to-refresh list of highlight videos for the one match named by the "data" intent
 * extra. loadVideos fetches the match's live data through appClient.getMatchLiveData and fills
 * videoList, the same list the adapter reads, then tells the adapter to redraw. The first start, a
 * pull refresh, a retry and a tap on the empty layout all call loadVideos(true); only load-more
 * calls loadVideos(false). Tapping a video with a non-empty URL passes it to handleVideoJump.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivityMatchCollectVideoBinding;
import com.sylevo.cp365.adapter.MatchCollectVideoAdapter;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import java.util.ArrayList;

//集锦视频Activity
public class MatchCollectVideoActivity extends BaseActivity {
    private ActivityMatchCollectVideoBinding binding;
    private MatchCollectVideoAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    /**
     * Stays null when the extra is missing, and is passed to the request as it is.
     */
    private String intentData;
    /**
     * Reset to 1 on refresh and raised by one on each success, but the request never sends it.
     */
    private int pageIndex;
    /**
     * The adapter holds this same list object, so it must be cleared and refilled in place, never
     * reassigned.
     */
    private ArrayList<MatchAnalysisBasketballData.LiveUrlBean.VideoJiJinUrlListBean> videoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MatchCollectVideoActivity.this, R.layout.activity_match_collect_video);

        if (getIntent() != null && getIntent().getStringExtra("data") != null) {
            intentData = getIntent().getStringExtra("data");
        }

        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadVideos(true);
            }
        });
        // Built before the LoadMoreHelper, because the helper is given this adapter.
        adapter = new MatchCollectVideoAdapter(videoList, getUserID());
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadVideos(false);
            }

            @Override
            public void onRetry() {
                loadVideos(true);
            }
        }, binding.recyclerView, adapter);
        // Items whose video URL is empty do nothing when tapped.
        adapter.setListener(liveUrlBean -> {
            if (!TextUtils.isEmpty(liveUrlBean.getVideo_url())) {
                handleVideoJump(liveUrlBean);
            }
        });
        binding.backButton.setOnClickListener(v -> finish());
        binding.emptyLayout.setOnClickListener(v -> loadVideos(true));
        // Runs after every listener is set, so the first answer finds the refresh header and
        // load-more helper ready.
        loadVideos(true);
    }

    // jump type 1 opens a web page, 2 opens an external app and falls back to its download page
    private void handleVideoJump(MatchAnalysisBasketballData.LiveUrlBean.VideoJiJinUrlListBean liveUrlBean) {
        if (1 == liveUrlBean.getJump_type()) {
            openWebPage(MatchCollectVideoActivity.this, liveUrlBean.getVideo_url());
        } else if (2 == liveUrlBean.getJump_type()) {
            try {
                // Throws when no installed app can handle the URI; the catch then sends the user
                // to the download URL instead.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(liveUrlBean.getVideo_url())));
            } catch (Exception error) {
                showToast("请先安装客户端插件");
                // A failure to open the download page is ignored on purpose. Jump types other than
                // 1 and 2 do nothing at all.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(liveUrlBean.getDownload_url())));
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void openWebPage(Context context, String webUrl) {
        CustomWebActivity.startNormalWebIntent(context, webUrl, "集锦");
    }

    public void loadVideos(boolean refresh) {
        // Shown on every call and hidden again in both the success and the error callback.
        binding.loadingView.setVisibility(View.VISIBLE);
        if (refresh) pageIndex = 1;
        appClient.getMatchLiveData(this, intentData, model -> {
            binding.ptrFrameLayout.refreshComplete();
            if (refresh) {
                videoList.clear();
                // Emptiness is only judged on a refresh. For example, a refresh that returns 0
                // videos shows the empty layout, and tapping it loads again from page 1.
                if (model.getLiveInfo().getVideoJiJinUrlList().size() > 0) {
                    binding.emptyLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
            pageIndex += 1;
            videoList.addAll(model.getLiveInfo().getVideoJiJinUrlList());
            adapter.notifyDataSetChanged();
            // getMatchLiveUrl takes no page: each answer is the match's whole list (as
            // ZhanbaoFragment1 reads it), so the first is also the last and load-more ends.
            loadMoreHelper.finishLoadMore(true);
            binding.loadingView.setVisibility(View.GONE);
        }, throwable -> {
            if (refresh) {
                binding.ptrFrameLayout.refreshComplete();
            } else {
                loadMoreHelper.showRetry();
            }
            binding.loadingView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
        });
    }
}
