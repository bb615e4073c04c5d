/*
 * Shows the current user's community notices in a paged list with pull-to-refresh, and opens the
 * screen each notice points to when a row is tapped. The views are wired before the first load:
 * onViewCreated builds the adapter and load-more helper, then onActivityCreated requests page 1.
 * loadNotices fills the notices list that NotifyAdapter renders. Each row shows its post media
 * either as a NotifyImageAdapter grid built in bindImages or as a video cover. Tapping an unread
 * row marks it read locally and reports it to the server, and an ItemBadge event marks every
 * loaded notice read at once.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentNotifyCommunityBinding;
import com.sylevo.caibo.databinding.ItemNotifyCommunityBinding;
import com.sylevo.caibo.databinding.ItemNotifyCommunityBottomBinding;
import com.sylevo.caibo.databinding.ItemNotifyImageLayoutBinding;
import com.sylevo.cp365.caibodata.NotifyCommunityBean;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.CompleteInfoActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.ui.activity.PostContentActivity;
import com.sylevo.cp365.ui.activity.PublishPostActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.SelectVideoActivity;
import com.sylevo.cp365.ui.activity.VideoActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.photoview.PicPreviewListActivity;

import app.util.ImageUtils;
import app.util.DialogUtils;

import app.util2.LogUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.event.ItemBadge;

import app.common.PermissionRequester;
import app.common.ExpertHelper;

import ptr.AbstractRefreshChecker;

public class NotifyCommunityFragment extends BaseFragment {
    private FragmentNotifyCommunityBinding binding;
    private NotifyAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    /**
     * Next page to request, counting from 1. It is reset to 1 on refresh and goes up after each
     * successful response that carries data.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Backing list shared with NotifyAdapter. A refresh may replace it with the server's
     * new-notice list, so setItems is called after every load to keep the adapter on the current
     * list.
     */
    private List<NotifyCommunityBean.DataBean.OldNoticeListBean> notices = new ArrayList<>();
    private List<NotifyCommunityBean.DataBean.OldNoticeListBean> oldNotices = new ArrayList<>();
    /**
     * Set while a request is in flight so a pull-to-refresh and a load-more cannot overlap. Both
     * the success and the failure callbacks clear it.
     */
    private boolean loading = false;


    /**
     * Fetches one page of notices. A refresh starts over at page 1 and puts the new notices first,
     * followed by the old ones; a load-more appends the next page's old notices. Calls made while
     * a request is pending are dropped.
     */
    private void loadNotices(boolean refresh) {
        if (loading) {
            return;
        }
        loading = true;
        if (refresh) {
            page = 1;
        }
        mAppClient.getComNoticeList(this, getUserName(), String.valueOf(page), String.valueOf(pageSize),
                notifyCommunityBean -> {
                    // Stops the pull-to-refresh spinner whatever the response code is.
                    binding.ptrFrameLayout.refreshComplete();
                    if ("0000".equals(notifyCommunityBean.getCode())) {
                        if (notifyCommunityBean.getData() != null) {
                            if(refresh){
                                notices.clear();
                                if(notifyCommunityBean.getData().getNewNoticeList()!=null){
                                    // Adopts the server's new-notice list as the backing list, so
                                    // new notices come before the old ones added next.
                                    notices=notifyCommunityBean.getData().getNewNoticeList();
                                }
                            }
                            notices.addAll(notifyCommunityBean.getData().getOldNoticeList());
                            // The empty view appears only after a refresh returns nothing; an
                            // empty later page leaves the rows already loaded on screen.
                            if (refresh && notices.size() == 0) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyView.setVisibility(View.GONE);
                            }
                            page++;
                            adapter.setItems(notices);
                            adapter.notifyDataSetChanged();
                            int newCount = notifyCommunityBean.getData().getNewNoticeList() == null ? 0 : notifyCommunityBean.getData().getNewNoticeList().size();
                            // A page shorter than pageSize ends paging, and new notices count
                            // toward it. Example: 2 new plus 15 old is 17, below 20, so
                            // finishLoadMore gets true and the footer is hidden. 3 new plus 20 old
                            // is 23, so the next load-more requests page 2.
                            loadMoreHelper.finishLoadMore(newCount+notifyCommunityBean.getData().getOldNoticeList().size() < pageSize);
                            if(newCount+notifyCommunityBean.getData().getOldNoticeList().size() < pageSize){
                                loadMoreHelper.hideFooter();
                            }

                        }
                    }
                    // This is also reached for codes other than "0000", so a server error still
                    // releases the guard.
                    loading = false;
                }, s -> {
                    binding.ptrFrameLayout.refreshComplete();
                    loading = false;
                }
        );
    }


    public static NotifyCommunityFragment newInstance() {
        return new NotifyCommunityFragment();
    }

    /**
     * Wires pull-to-refresh, the notice adapter and load-more. It must run before the first
     * loadNotices, because that method's callback uses adapter and loadMoreHelper.
     */
    private void initView() {
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadNotices(true);
            }
        });
        adapter = new NotifyAdapter(notices,     new OnMoreClickListener() {
            @Override
            public void onMoreClick() {
            }
        });
        adapter.setOnItemClickListener(new OnNoticeClickListener() {
            @Override
            public void onNoticeClick(NotifyCommunityBean.DataBean.OldNoticeListBean bean) {
                // mark the notice as read on the server
                doClickType("message_hongdan_to_detail","互动");
                // Sends the notice's blog id and type and ignores both outcomes. The local read
                // state set in bindItem therefore stays even if this request fails.
                mAppClient.readCommunityMessage(NotifyCommunityFragment.this, getUserName(), String.valueOf(bean.getBlogIdStr()), String.valueOf(bean.getType()),
                        baseStatus -> {
                        }, s -> {
                        });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // onLoadMore requests the next page through the same in-flight guard as refresh; onRetry
        // is left empty.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadNotices(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the binding, adapter and loadMoreHelper already exist when
        // the first page is requested.
        loadNotices(true);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notify_community, container, false);
        return binding.getRoot();
    }

    /**
     * Sets status 1 on every loaded notice and redraws the list, which hides each unread dot
     * without any server request.
     */
    @Subscribe
    public void onEvnet(ItemBadge badge) {
        for (NotifyCommunityBean.DataBean.OldNoticeListBean bean : notices) {
            bean.setStatus(1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    interface OnNoticeClickListener {
        void onNoticeClick(NotifyCommunityBean.DataBean.OldNoticeListBean bean);
    }

    interface OnMoreClickListener {
        void onMoreClick();
    }

    /**
     * Renders the notices in items, plus a trailing footer row while showBottom is set. View types
     * are layout resource ids, which onCreateViewHolder passes straight to
     * DataBoundViewHolder.create.
     */
    class NotifyAdapter extends RecyclerView.Adapter<DataBoundViewHolder> {
        private List<NotifyCommunityBean.DataBean.OldNoticeListBean> items;
        private OnNoticeClickListener listener;
        private NotifyImageAdapter imageAdapter;
        private boolean showBottom = false;
        private OnMoreClickListener moreListener;
        /**
         * Content line limit read from the first bound row's layout. It is restored on every bind
         * because type-9 rows raise it to 10 and row views are recycled.
         */
        private Integer defaultContentMaxLines;

        public NotifyAdapter(List<NotifyCommunityBean.DataBean.OldNoticeListBean> items,
                             OnMoreClickListener listener) {
            this.items = items;
            this.moreListener = listener;
        }

        @Override
        public DataBoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DataBoundViewHolder holder = null;
            if (viewType == R.layout.item_notify_community_bottom) {
                holder = DataBoundViewHolder.create(parent, viewType);
            } else {
                holder = DataBoundViewHolder.create(parent, viewType);
            }
            return holder;
        }

        /**
         * Shows the post's images in a four-column grid. The grid is hidden when there is no post,
         * no image list, or the notice type shows no images. Type 9 shows every image and allows
         * 10 content lines; other types show at most the first four. Any exception is logged and
         * leaves the grid as already set.
         */
        private void bindImages(ItemNotifyCommunityBinding binding, NotifyCommunityBean.DataBean.OldNoticeListBean noticeListBean, boolean contansImage) {
            try {
                if (noticeListBean.getBlogDetail() == null || noticeListBean.getBlogDetail().getImageUrl() == null || !contansImage) {
                    binding.imageRecyclerView.setVisibility(View.GONE);
                } else {
                    binding.imageRecyclerView.setVisibility(View.VISIBLE);
                    List<String> urls = new ArrayList<>();
                    if (noticeListBean.getType() == 9) {
                        binding.contentText.setMaxLines(10);
                        urls = noticeListBean.getBlogDetail().getImageUrl();
                    } else {
                        // Example: seven urls give subList(0, 4), a view of the first four; three
                        // urls are used as they are.
                        urls = noticeListBean.getBlogDetail().getImageUrl().size() > 4 ? noticeListBean.getBlogDetail().getImageUrl().subList(0, 4) : noticeListBean.getBlogDetail().getImageUrl();
                    }
                    imageAdapter = new NotifyImageAdapter(urls);
                    binding.imageRecyclerView.setLayoutManager(new GridLayoutManager(binding.imageRecyclerView.getContext(), 4));
                    binding.imageRecyclerView.setAdapter(imageAdapter);
                }
            } catch (Exception e) {
                LogUtils.logMessage("图片异常 = " + e.getMessage());
                e.printStackTrace();
            }

        }

        /**
         * The footer button clears showBottom, lets the fragment's more listener act, then
         * refreshes. The refresh drops getItemCount back to items.size(), which removes the footer
         * row.
         */
        private void bindBottom(ItemNotifyCommunityBottomBinding binding) {
            binding.moreButton.setOnClickListener(v -> {
                showBottom = false;
                moreListener.onMoreClick();
                notifyDataSetChanged();
            });

        }

        /**
         * Fills one notice row: author, unread dot, notice text, content, a click handler that
         * routes by notice type, and either a video cover or an image grid from the attached post.
         */
        private void bindItem(ItemNotifyCommunityBinding binding, int position) {
            NotifyCommunityBean.DataBean.OldNoticeListBean bean = items.get(position);

            ImageUtils.loadImage(binding.headImage.getContext(), bean.getHeadImage(), binding.headImage, R.drawable.icon_head_default, R.drawable.icon_head_default);
            binding.nickNameText.setText(bean.getNickName());
            // Status 0 means unread; any other value hides the dot.
            if (bean.getStatus() == 0) {
                binding.unreadDot.setVisibility(View.VISIBLE);
            } else {
                binding.unreadDot.setVisibility(View.GONE);
            }
            // notice types whose post images are shown
            boolean containImg =
                    bean.getType() == 1 || bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 7 || bean.getType() == 8 || bean.getType() == 9;
            // Any count other than 1 is shown through the formatted string, together with the
            // notice text; a null notice text becomes empty there.
            if (bean.getCount() == 1) {
                binding.noticeText.setText(bean.getNoticeContent());
            } else {
                binding.noticeText.setText(String.format(getResources().getString(R.string.notify_community_num_txt), String.valueOf(bean.getCount()),bean.getNoticeContent()==null?"":bean.getNoticeContent()));
            }
            binding.timeText.setText(bean.getTime());
            binding.contentText.setText(bean.getContent());
            if (defaultContentMaxLines == null) {
                defaultContentMaxLines = binding.contentText.getMaxLines();
            }
            binding.contentText.setMaxLines(defaultContentMaxLines);
            if (TextUtils.isEmpty(bean.getContent())) {
                binding.contentText.setVisibility(View.GONE);
            } else {
                binding.contentText.setVisibility(View.VISIBLE);
            }
            // An unread notice is first marked read in place, only this row is redrawn, and then
            // the notice is reported, so a row reports at most once from here. The click then
            // opens the target chosen by the notice type.
            binding.itemLayout.setOnClickListener(view -> {
                if (bean.getStatus() == 0) {
                    bean.setStatus(1);
                    notifyItemChanged(position);
                    if (listener != null)
                        listener.onNoticeClick(bean);
                }
                if (bean.getType() == 6) {
                    PersonalActivity.startFromActivity(NotifyAdapter.this.owner().getActivity(), bean.getUserName());


                } else if (bean.getType() == 9) {//跳回发圈
                    // A post of type "3", a video post, needs the storage or image permission
                    // before video selection; any other post goes to the plain publish screen.
                    if (items.get(position).getBlogDetail() != null && "3".equals(items.get(position).getBlogDetail().getType())) {
                        requestPublishPermission();
                    } else {
                        PublishPostActivity.start(binding.itemLayout.getContext());
                    }
                } else if (11 == bean.getType() || 12 == bean.getType()) {
                    NotifyAdapter.this.owner().startActivity(CompleteInfoActivity.createIntent(NotifyAdapter.this.owner().getActivity()));
                } else if (13 == bean.getType() || 14 == bean.getType()) {
                    NotifyAdapter.this.owner().startActivity(CompleteInfoActivity.createIntent(NotifyAdapter.this.owner().getActivity()));
                } else if (15 == bean.getType()) {
                    ExpertSubscribeActivity.start(NotifyAdapter.this.owner().getActivity());
                } else if (10 == bean.getType()) {
                    // Special lottery codes open the numbered scheme detail with the user's VIP
                    // flag. All other codes open the ball plan detail with the same order id and
                    // code.
                    if (ExpertHelper.isSpecialLottery(bean.getLyClassCode())) {
                        owner().startActivity(SchemeDetailNumberActivity.createIntent(owner().getContext(), bean.getErAgintOrderId(), bean.getLyClassCode()
                                , ExpertHelper.isVipUser(owner().getContext())));
                    } else {
                        owner().startActivity(BallPlanDetailActivity.getIntent2(owner().getContext(), bean.getErAgintOrderId(), bean.getLyClassCode()));
                    }
                } else if (17 == bean.getType()) {
                    // Action type "1" opens a titled web page and "2" a page without a title, both
                    // with the app's url parameters appended. Any other action type does nothing.
                    if ("1".equals(bean.getActionType())) {
                        CustomWebActivity.startNormalWebNoneRefresh(owner().getContext(), CaiboApp.getInstance().appendUrlParams(bean.getTargetUrl()), "", false, "");
                    } else if ("2".equals(bean.getActionType())) {
                        CustomWebActivity.startNoTitleWebNoneRefresh(owner().getContext(), CaiboApp.getInstance().appendUrlParams(bean.getTargetUrl()));
                    }
                } else {
                    // Every type not matched above, including 1, 3, 4, 7 and 8, opens the post by
                    // its blog id.
                    PostContentActivity.start(binding.itemLayout.getContext(), String.valueOf(bean.getBlogId()));
                }
            });

            // With a post attached, a video post shows only its cover and an image-and-text post
            // goes through bindImages. With no post, both views are hidden.
            if (items.get(position).getBlogDetail() != null) {
                binding.imageRecyclerView.setVisibility(View.VISIBLE);
                binding.videoLayout.setVisibility(View.VISIBLE);
                if ("3".equals(items.get(position).getBlogDetail().getType())) {
                    //发圈视频
                    binding.imageRecyclerView.setVisibility(View.GONE);
                    // Without a cover image the video block stays hidden, so there is nothing to
                    // tap.
                    if (TextUtils.isEmpty(bean.getBlogDetail().getCoverImg())) {
                        binding.videoLayout.setVisibility(View.GONE);
                    } else {
                        binding.videoLayout.setVisibility(View.VISIBLE);
                        ImageUtils.loadRemoteImage(binding.videoCover.getContext(), bean.getBlogDetail().getCoverImg(), binding.videoCover, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                        binding.videoLayout.setOnClickListener(v -> {
                            CaiboApp.getInstance().trackHdEventWithRole("community_detail_to_video", 0);
                            VideoActivity.start(binding.videoLayout.getContext(), "", bean.getBlogDetail().getVideoId());
                        });

                    }
                } else {
                    //发圈文图
                    binding.videoLayout.setVisibility(View.GONE);
                    bindImages(binding, bean, containImg);
                }

            } else {
                binding.imageRecyclerView.setVisibility(View.GONE);
                binding.videoLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBindViewHolder(DataBoundViewHolder holder, int position) {
            ViewDataBinding binding1 = holder.binding;
            // The binding class tells a footer row from a notice row, matching the layout chosen
            // in getItemViewType.
            if (binding1 instanceof ItemNotifyCommunityBottomBinding) {
                bindBottom((ItemNotifyCommunityBottomBinding) binding1);
            } else {
                bindItem((ItemNotifyCommunityBinding) binding1, position);
            }
        }


        public void setItems(List<NotifyCommunityBean.DataBean.OldNoticeListBean> items) {
            this.items = items;
        }

        public void setOnItemClickListener(OnNoticeClickListener listener) {
            this.listener = listener;
        }


        @Override
        public int getItemViewType(int position) {
            int type = R.layout.item_notify_community;
            // The index one past the last notice is the footer, which exists only when
            // getItemCount adds the extra row.
            if (position == items.size()) {
                type = R.layout.item_notify_community_bottom;
            }
            return type;
        }

        @Override
        public int getItemCount() {
            return showBottom ? items.size() + 1 : items.size();
        }

        /**
         * 请求发圈权限
         */
        private void requestPublishPermission() {
            // A granted permission opens the video picker; a refusal is ignored.
            PermissionRequester.requestStorageOrImagesPermission(getActivity(), new PermissionRequester.PermissionCallback() {
                @Override
                public void onSuccess() {
                    openVideoSelect();
                }

                @Override
                public void onFail() {

                }
            });
        }

        /**
         * Login is checked first, then a bound mobile number; the video selector opens only when
         * both hold.
         */
        private void openVideoSelect() {
            if (!isLogin()) {
                Navigator.goLogin(getActivity());
                return;
            }
            if (CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                SelectVideoActivity.start(getActivity(), 0);
            } else {
                DialogUtils.showBindPhoneDialog(getActivity());
            }
        }

        private NotifyCommunityFragment owner() {
            return NotifyCommunityFragment.this;
        }
    }

    /**
     * Grid adapter for one post's image urls. Tapping an image opens the preview at that index
     * over a copy of the whole list.
     */
    class NotifyImageAdapter extends DataBoundAdapter<ItemNotifyImageLayoutBinding> {
        public List<String> imageUrls;

        public NotifyImageAdapter(List<String> urls) {
            super(R.layout.item_notify_image_layout);
            this.imageUrls = urls;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemNotifyImageLayoutBinding> holder, int position) {
            ImageUtils.loadRemoteImage(holder.binding.image.getContext(), imageUrls.get(position), holder.binding.image, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
            holder.binding.image.setOnClickListener(v -> {
                PicPreviewListActivity.launch(holder.binding.image.getContext(), new ArrayList<String>(imageUrls), position);
            });

        }

        @Override
        public int getItemCount() {
            // A null list shows no images.
            return imageUrls != null ? imageUrls.size() : 0;
        }
    }
}
