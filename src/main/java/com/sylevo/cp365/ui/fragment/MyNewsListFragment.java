package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.event.ItemBadge;
import app.util.ImageUtils;
import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentMynewslistBinding;
import com.sylevo.cp365.caibodata.MyNewsListData;
import com.sylevo.cp365.ui.activity.MyNewsDetailActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ptr.AbstractRefreshChecker;

/**
 * Shows the current user's news list, pages of 20 fetched with pull-to-refresh and load-more.
 */
public class MyNewsListFragment extends BaseFragment {
    private FragmentMynewslistBinding binding;
    RecyclerView recyclerView;

    PtrFrameLayout ptrFrame;
    TextView emptyView;
    private LoadMoreHelper loadMoreHelper;
    private int page = 1;
    private NewsAdapter adapter;
    private List<MyNewsListData.DataBean> dataList = new ArrayList<>();

    static class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

        private List<MyNewsListData.DataBean> items;
        private OnItemClickListener listener;

        public NewsAdapter(List<MyNewsListData.DataBean> items, OnItemClickListener listener) {
            this.items = items;
            this.listener = listener;
        }

        @NonNull
        @Override
        public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewsViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mynewslist, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
            final MyNewsListData.DataBean bean = items.get(position);
            holder.name.setText(bean.getNick_name());
            holder.time.setText(bean.getCreate_time());
            holder.content.setText(bean.getContent());
            ImageUtils.loadImage(holder.icon.getContext(), bean.getHead(), holder.icon,
                    R.drawable.ic_mynewslist_head, R.drawable.ic_mynewslist_head);

            // The badge shows for any non-empty is_read other than "0". Null, "" and "0" all hide
            // it.
            if (!TextUtils.isEmpty(bean.getIs_read()) && !bean.getIs_read().equals("0")) {
                holder.unreadBadge.setVisibility(View.VISIBLE);
            } else {
                holder.unreadBadge.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting is_read to "0" and rebinding this row hides its badge before the
                    // detail screen opens.
                    if (!TextUtils.isEmpty(bean.getIs_read()) && !bean.getIs_read().equals("0")) {
                        // mark the item as read once it is opened
                        bean.setIs_read("0");
                        // position is the one captured at bind time.
                        notifyItemChanged(position);
                    }
                    if (listener != null) {
                        listener.onItemClick(bean.getMessage_id());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class NewsViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            ImageView unreadBadge;
            TextView name, time, content;

            public NewsViewHolder(View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.icon);
                name = (TextView) itemView.findViewById(R.id.tv_name);
                content = (TextView) itemView.findViewById(R.id.tv_content);
                time = (TextView) itemView.findViewById(R.id.tv_time);
                unreadBadge = (ImageView) itemView.findViewById(R.id.iv_unread);
            }
        }

        private interface OnItemClickListener {
            void onItemClick(String message_id);
        }
    }

    /**
     * Fetches one page of 20 for the current page number. A refresh resets to page 1 and replaces
     * the list. Otherwise the page is appended, so the caller must advance page first. A response
     * whose code is not "0000" only closes the dialog and leaves the list as it was.
     */
    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        mAppClient.getMyNewsList(getUserName(), page, 20).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyNewsListData>() {
                    @Override
                    public void accept(MyNewsListData data) throws Exception {
                        closeDialog();
                        ptrFrame.refreshComplete();
                        if ("0000".equals(data.getCode())) {
                            if (isRefresh) {
                                // dataList is the same list the adapter holds, so it is cleared in
                                // place rather than replaced.
                                dataList.clear();
                            }
                            dataList.addAll(data.getData());
                            adapter.notifyDataSetChanged();
                            // A short page ends load-more: 20 items means more may follow, 7 means
                            // this was the last page.
                            loadMoreHelper.finishLoadMore(data.getData().size() < 20);

                            // The empty view only appears after a refresh that returned nothing.
                            // An empty load-more page hides it, because earlier rows are still
                            // shown.
                            if (isRefresh && dataList.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        closeDialog();
                    }
                });
    }

    public static MyNewsListFragment newInstance() {
        MyNewsListFragment fragment = new MyNewsListFragment();
        return fragment;
    }

    /**
     * Must run before any loadData call, which dereferences adapter, ptrFrame and loadMoreHelper.
     */
    private void initView() {
        setPtrFrame(ptrFrame);
        ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadData(true);
            }
        });
        adapter = new NewsAdapter(dataList, new NewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String message_id) {
                doClickType("message_hongdan_to_detail", "通知");
                startActivity(MyNewsDetailActivity.createIntent(getContext(), message_id, false));
            }
        });
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, because loadData(false) fetches
                // whatever page holds.
                page++;
                loadData(false);
            }

            @Override
            public void onRetry() {

            }
        }, recyclerView, adapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already run initView by now, so adapter, ptrFrame and loadMoreHelper
        // exist when the first refresh arrives.
        loadData(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentMynewslistBinding.inflate(inflater,container,false);
        recyclerView = binding.recyclerView;
        ptrFrame = binding.ptr;
        emptyView = binding.empty;
        return binding.getRoot();
    }

    @Subscribe
    public void onEvnet(ItemBadge event) {
        if (!"1".equals(event.getBadge())) {
            for (MyNewsListData.DataBean bean : dataList) {
                bean.setIs_read("0");
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
