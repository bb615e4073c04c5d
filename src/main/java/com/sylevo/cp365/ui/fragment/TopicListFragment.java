/*
 * Shows the topic list with pull-to-refresh. The first time the fragment becomes visible, it
 * installs the state view with a retry callback and loads. After that, loads come from a pull,
 * from retry, or from an IndexHolder event with index 2 while visible. A successful load replaces
 * topicList's contents, which the adapter shares, scrolls to the top and sets the empty or hidden
 * state. A failure shows the error state.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentTopicListBinding;
import com.sylevo.caibo.databinding.ItemTopicListBinding;
import com.sylevo.cp365.caibodata.TopicListBean;
import com.sylevo.cp365.ui.activity.TopicActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import event.IndexHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicListFragment extends BaseVisiableFragment {

    private FragmentTopicListBinding binding;
    private List<TopicListBean.DataBean> topicList = new ArrayList<>();
    private TopicListAdapter adapter;
    /**
     * Guards the one-time state view setup and first load in onVisibleToUserChanged.
     */
    private boolean firstLoad = true;

    public static TopicListFragment newInstance() {
        Bundle args = new Bundle();
        TopicListFragment fragment = new TopicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty list shows the empty state; otherwise the state view is hidden.
     */
    private void updateEmptyState() {
        if (topicList.size() == 0) {
            showStateEmpty();
        } else {
            showStateHide();
        }
    }

    private void initView() {
        setPtrFrame(binding.ptrFrameLayout);
        // A pull gesture reloads the whole list.
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadData();
            }
        });

        adapter = new TopicListAdapter(topicList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        mAppClient.getComTopicList(this, bean -> {
            // refreshComplete runs first in both callbacks so the pull header is released whatever
            // the outcome.
            binding.ptrFrameLayout.refreshComplete();
            if ("0000".equals(bean.getCode())) {
                // Null data keeps the old rows, yet the list still scrolls to the top and the
                // state is rechecked.
                if(bean.getData() != null){
                    topicList.clear();
                    topicList.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
                binding.recyclerView.scrollToPosition(0);
                updateEmptyState();
            } else {
                updateEmptyState();
            }
        }, error -> {
            binding.ptrFrameLayout.refreshComplete();
            showStateError();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic_list, container, false);
        return binding.getRoot();
    }

    /**
     * Acts only for index 2 while visible. It raises the pull threshold ratio to 1.2 and starts
     * the frame's refresh, the same path a pull takes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexHolder holder) {
        if (holder.getIndex() == 2) {
            if (isVisibleToUser()) {
                binding.ptrFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
                binding.ptrFrameLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(visibleToUser, invokeInResumeOrPause);
        if (visibleToUser && firstLoad) {
            firstLoad = false;
            // The state view is created here, on first visibility, not in initView. Retry shows
            // the content state before reloading.
            initStateView(binding.ptrFrameLayout, new RetryCallback() {
                @Override
                public void onRetry() {
                    showStateShow();
                    loadData();
                }
            });
            loadData();
        }
    }

    /**
     * An inner, non-static class so its click handler can call the fragment's doClickType.
     */
    class TopicListAdapter extends DataBoundAdapter<ItemTopicListBinding> {

        private List<TopicListBean.DataBean> topicList;

        public TopicListAdapter(List<TopicListBean.DataBean> topicList) {
            super(R.layout.item_topic_list);
            this.topicList = topicList;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemTopicListBinding> holder, int position) {
            TopicListBean.DataBean bean = topicList.get(position);
            holder.binding.topicIntro.setText(bean.getIntroduce());
            holder.binding.topicName.setText(bean.getName());
            // Grey placeholder and error colors are shown until the topic image loads.
            ImageUtils.loadImageSimple(holder.binding.topicImage.getContext(), topicList.get(position).getImage(), holder.binding.topicImage, R.color.color_999999, R.color.color_999999);
            // Logs the click type, then opens the topic with its id as a string plus its name,
            // image and introduction.
            holder.binding.topicItem.setOnClickListener(view -> {
                doClickType("topic_list_page_to_detail");
                TopicActivity.start(holder.binding.topicItem.getContext(),
                        String.valueOf(bean.getId()), bean.getName(), bean.getImage(), bean.getIntroduce());
            });
            // Only the last row shows the bottom space. Example: with 5 topics that is position 4,
            // and recycled holders elsewhere get GONE.
            holder.binding.bottomSpace.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return topicList.size();
        }
    }

}
