/*
 * Shows the user's community notifications (comments, replies, likes, follows) in a paged
 * RecyclerView with pull-to-refresh and load-more. Refresh and load-more both call loadNotices,
 * which asks appClient for the current page and merges the response into noticeList, the list the
 * adapter renders. The loading flag lets only one request run at a time, and page only advances
 * after a response that carries data. The inner NotifyAdapter binds each notice row and can add
 * one optional footer row after the notices.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityNotifyCommunityBinding;
import com.sylevo.caibo.databinding.ItemNotifyCommunityBinding;
import com.sylevo.caibo.databinding.ItemNotifyCommunityBottomBinding;
import com.sylevo.cp365.caibodata.NotifyCommunityBean;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import java.util.ArrayList;
import java.util.List;

public class NotifyCommunityActivity extends BaseActivity {

    private ActivityNotifyCommunityBinding binding;

    private NotifyAdapter noticeAdapter;
    private LoadMoreHelper loadMoreHelper;

    /**
     * 1-based number of the next page to request. A refresh resets it to 1, and each successful
     * response with data moves it forward by one.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * The adapter renders this list. A refresh replaces it with the response's new-notice list
     * object, so the adapter must be handed the new reference through setItems.
     */
    private List<NotifyCommunityBean.DataBean.OldNoticeListBean> noticeList = new ArrayList<>();
    private List<NotifyCommunityBean.DataBean.OldNoticeListBean> cachedNotices = new ArrayList<>();
    /**
     * Set while a request is in flight. Both callbacks clear it, so a refresh and a load-more can
     * never run at the same time.
     */
    private boolean loading = false;


    /**
     * A call made while another is loading returns at once and is dropped; it is not queued. With
     * isRefresh the list is rebuilt from page 1, otherwise the next page's old notices are
     * appended.
     */
    private void loadNotices(boolean isRefresh) {
        if (loading) {
            return;
        }
        loading = true;

        if (isRefresh) {
            page = 1;
        }
        appClient.getComNoticeList(this,
                getUserName(),
                String.valueOf(page),
                String.valueOf(pageSize),
                bean -> {
                    binding.ptrFrameLayout.refreshComplete();
                    if ("0000".equals(bean.getCode())) {

                        if (bean.getData() != null) {
                            // Only a refresh keeps the new-notice list. On load-more the new
                            // notices in the response are not shown, but they are still counted in
                            // newCount below.
                            if (isRefresh) {
                                cachedNotices.clear();
                                if (bean.getData().getNewNoticeList() != null) {
                                    noticeList = bean.getData().getNewNoticeList();
                                } else {
                                    noticeList = new ArrayList<>();
                                }
                            }

                            // Old notices are always appended, so a refresh shows new notices
                            // first and old ones after them.
                            noticeList.addAll(bean.getData().getOldNoticeList());
                            page++;
                            // Needed because the refresh branch may have reassigned noticeList,
                            // and the adapter would otherwise keep the old list object.
                            noticeAdapter.setItems(noticeList);
                            noticeAdapter.notifyDataSetChanged();
                            // 完成加载
                            int newCount = bean.getData().getNewNoticeList() == null ? 0 : bean.getData().getNewNoticeList().size();
                            // A short page means there is nothing more to load. For example, 3 new
                            // and 12 old notices make 15, which is less than pageSize 20, so
                            // load-more is finished as the last page and the footer is hidden.
                            // With 5 new and 15 old the total is 20, which is not less than 20, so
                            // more pages may follow.
                            loadMoreHelper.finishLoadMore((newCount + bean.getData().getOldNoticeList().size()) < pageSize);
                            if ((newCount + bean.getData().getOldNoticeList().size()) < pageSize) {
                                loadMoreHelper.hideFooter();
                            }

                        }
                    }
                    loading = false;
                }, throwable -> {
                    // On failure page is not advanced, so the next load-more requests the same
                    // page again.
                    binding.ptrFrameLayout.refreshComplete();
                    loadMoreHelper.finishLoadMore(false);
                    loading = false;
                });

    }

    private void initView() {
        setupPullToRefresh(binding.ptrFrameLayout);
        binding.backBtn.setOnClickListener(v -> finish());
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadNotices(true);
            }
        });

        // Created with the initial empty list. Its footer callback does nothing beyond what the
        // adapter itself does.
        noticeAdapter = new NotifyAdapter(noticeList, () -> {
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Scrolling to the end triggers onLoadMore, which calls loadNotices(false). onRetry does
        // nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadNotices(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, noticeAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notify_community);
        initView();
        // Initial load. It must come after initView, because the callbacks use noticeAdapter and
        // loadMoreHelper.
        loadNotices(true);
    }

    interface FooterClickListener {
        void onFooterClick();
    }

    /**
     * Row positions 0 to items.size()-1 are notices. When showFooter is true, one extra footer row
     * sits at position items.size().
     */
    class NotifyAdapter extends RecyclerView.Adapter<DataBoundViewHolder> {
        private List<NotifyCommunityBean.DataBean.OldNoticeListBean> items;
        private boolean showFooter = false;
        private FooterClickListener footerListener;

        public NotifyAdapter(List<NotifyCommunityBean.DataBean.OldNoticeListBean> items,
                             FooterClickListener listener) {
            this.items = items;
            footerListener = listener;
        }

        private void bindFooter(ItemNotifyCommunityBottomBinding bottomBinding) {
            bottomBinding.bottomLayout.setOnClickListener(v -> {
                // Clicking the footer removes it and tells the listener, then redraws the list.
                showFooter = false;
                footerListener.onFooterClick();
                notifyDataSetChanged();
            });
        }

        private void bindItem(ItemNotifyCommunityBinding itemBinding, int pos) {
            NotifyCommunityBean.DataBean.OldNoticeListBean m = items.get(pos);
            ImageUtils.loadImage(itemBinding.headIv.getContext(),
                    m.getHeadImage(),
                    itemBinding.headIv,
                    R.drawable.icon_head_default,
                    R.drawable.icon_head_default);
            itemBinding.nameTv.setText(m.getNickName());
            String action = "";
            // Maps the notice type to its action text. Types 1, 2, 3, 4 and 6 have text; any other
            // type leaves the action empty.
            switch (m.getType()) {
                case 1:
                    action = "发表了评论";
                    break;
                case 2:
                    action = "回复了我";
                    break;
                case 4:
                    action = "赞了你的评论";
                    break;
                case 3:
                    action = "赞了你的帖子";
                    break;
                case 6:
                    action = "关注了你";
                    break;
            }

            // A single event shows only the action. Otherwise the count and action go into the
            // notify_community_num_txt format, so a count of 3 is passed as "3".
            if (m.getCount() == 1) {
                itemBinding.actionTv.setText(action);
            } else {
                itemBinding.actionTv.setText(String.format(getResources().getString(R.string.notify_community_num_txt), String.valueOf(m.getCount()), action));
            }
            itemBinding.timeTv.setText(m.getTime());
            itemBinding.contentTv.setText(m.getContent());
            // Follow notices (type 6) open the follower's profile by user name. All other types
            // open the post by its blog id.
            itemBinding.itemLayout.setOnClickListener(view -> {
                if (m.getType() == 6) {
                    PersonalActivity.startFromActivity(getActivity(), m.getUserName());
                } else {
                    PostContentActivity.start(getActivity(), String.valueOf(m.getBlogId()));
                }
            });
        }

        @Override
        public void onBindViewHolder(DataBoundViewHolder holder, int position) {
            ViewDataBinding binding = holder.binding;
            // The row kind is picked from the binding class of the holder, not from the position.
            if (binding instanceof ItemNotifyCommunityBottomBinding) {
                bindFooter((ItemNotifyCommunityBottomBinding) binding);
            } else {
                bindItem((ItemNotifyCommunityBinding) binding, position);
            }
        }

        @Override
        public DataBoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return DataBoundViewHolder.create(parent, viewType);
            } else {
                return DataBoundViewHolder.create(parent, viewType);
            }
        }

        @Override
        public int getItemCount() {
            // Adds one row for the footer only while showFooter is set.
            return showFooter ? items.size() + 1 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 marks the slot just past the last notice, which is the footer. Type 0 marks a
            // notice row.
            return (position == items.size()) ? 1 : 0;
        }

        public void setItems(List<NotifyCommunityBean.DataBean.OldNoticeListBean> items) {
            this.items = items;
        }

        private NotifyCommunityActivity getActivity() {
            return NotifyCommunityActivity.this;
        }
    }
}
