/*
 * Lists class items for the expert named in the arguments, loading them only the first time the
 * fragment becomes visible to the user. onCreate reads the expert name. onViewCreated sets up a
 * vertical list, the adapter over the shared goods list and the current user name, and a load-more
 * helper that calls loadGoods. loadGoods asks AppClient for 20 "recommend" items per page. Tapping
 * a row records a tracking event and opens the item's web page.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.rx.ApiUrls;
import app.util.ImageUtils;
import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentExpertGoodClassBinding;
import com.sylevo.caibo.databinding.ItemGoodsClassBinding;
import com.sylevo.cp365.caibodata.GoodsClassListData;
import com.sylevo.cp365.network.AppClient;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassFragment extends BaseVisiableFragment {

    public static final int DEFAULT_VALUE = 0;
    FragmentExpertGoodClassBinding binding;

    private String expertsName = "";
    /**
     * Shared with the adapter by reference, so changes here show up after notifyDataSetChanged.
     */
    private List<GoodsClassListData.DataBean> goods = new ArrayList<GoodsClassListData.DataBean>();

    /**
     * Makes sure only the first time the fragment becomes visible starts a load. Later showings
     * keep the list already loaded.
     */
    private boolean firstLoad = true;
    /**
     * Next page to request. It starts at 1 and is reset to 1 by a refresh.
     */
    private int page = 1;

    private GoodsClassAdapter adapter;
    private LoadMoreHelper loadMoreHelper;

    public static GoodsClassFragment newInstance(String expertsName) {
        GoodsClassFragment fragment = new GoodsClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertsName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A refresh sets page back to 1. The page advances only on a "0000" response. Failures leave
     * the list and page as they were, show a short message and end the load-more state.
     */
    private void loadGoods(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // Creates a client when the base class has left mAppClient null.
        if (mAppClient == null) {
            mAppClient = new AppClient();
        }
        // The request sends the expert name, the category "recommend", an empty value, the current
        // page and a page size of 20.
        mAppClient.getGoodsClassList(this, expertsName, "recommend", "", page, 20, (GoodsClassListData data) -> {
            if ("0000".equals(data.getCode())) {
                if (refresh) {
                    // Old items are cleared only once a good refresh response arrives.
                    goods.clear();
                }
                goods.addAll(data.getData());
                adapter.notifyDataSetChanged();
                page++;
                // For example, 7 items gives true (7 < 20) and a full page of 20 gives false.
                loadMoreHelper.finishLoadMore(data.getData().size() < 20);
            }
        }, (Throwable error) -> {
            // The toast is skipped once the fragment is detached and has no context.
            if (getContext() != null) {
                Toast.makeText(getContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
            loadMoreHelper.finishLoadMore(false);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mArgument = getArguments();
        if (mArgument != null) {
            expertsName = mArgument.getString("EXPERTSNAME");//专家昵称
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_good_class, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The user name is read once, when the view is created, and every later click URL uses
        // that value.
        adapter = new GoodsClassAdapter(goods, getUserName());
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadGoods(false);
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, adapter);

    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // 可见
        if (isVisibleToUser && firstLoad) {
            firstLoad = false;
            loadGoods(true);
        }
    }


    private static class GoodsClassAdapter extends DataBoundAdapter<ItemGoodsClassBinding> {
        private List<GoodsClassListData.DataBean> goods;
        private String userName;

        public GoodsClassAdapter(List<GoodsClassListData.DataBean> goods, String userName) {
            super(R.layout.item_goods_class);
            this.goods = goods;
            this.userName = userName;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemGoodsClassBinding> holder, int position) {
            final GoodsClassListData.DataBean bean = goods.get(position);
            ImageUtils.loadRemoteImage(holder.binding.picture.getContext(), bean.getPIC(), holder.binding.picture, -1, -1);
            holder.binding.titleText.setText(bean.getTITLE());
            holder.binding.idealText.setText(bean.getIDEAL());
            // TYPE "0", "1" and "2" pick the video, audio and article labels. Any other value
            // leaves typeText as it already was.
            if ("0".equals(bean.getTYPE())) {
                holder.binding.typeText.setText("视频");
            } else if ("1".equals(bean.getTYPE())) {
                holder.binding.typeText.setText("音频");
            } else if ("2".equals(bean.getTYPE())) {
                holder.binding.typeText.setText("文章");
            }
            holder.binding.clickArea.setOnClickListener(v -> {
                // The tracking event is recorded before the web page opens.
                CaiboApp.getInstance().trackHdEvent("ball_betting_detail_goods_detail");
                // The URL joins the alternate module base, the class page path, the item ID and
                // the user name captured by the adapter.
                CustomWebActivity.startNoTitleWebNoneRefresh(holder.binding.clickArea.getContext(), ApiUrls.getAltModuleUrl() + "hdclass/classProv.jsp?appversion=1" + "&id=" + bean.getID() + "&username=" + userName);
            });
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero rows.
            return (goods == null || goods.isEmpty()) ? 0 : goods.size();
        }
    }
}
