/*
 * Pages through a match's GIF list in a two-column grid and shows a selected entry in a preview
 * area above it. loadPage fetches 20 items per page for the type and match parameter taken from
 * the arguments, resetting to page 1 and clearing the shared gifList on refresh, then appending
 * each page. After a refresh the first entry's still image fills the preview; tapping a grid item
 * resizes the preview to that item's aspect ratio and loads the animated version through
 * GifLoader. Pull-to-refresh and the load-more helper both call loadPage, and Glide requests are
 * paused while the grid scrolls.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentGifListBinding;
import com.sylevo.caibo.databinding.ItemGitListBinding;
import com.sylevo.cp365.caibodata.MatchGifListData;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import host.ChatTabHost;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import ptr.AbstractRefreshChecker;
import app.util2.DisplayUtils;
import app.util2.GifLoader;
import app.util.NumberParser;
import app.widget.LoadMoreHelper;

/**
 * <p>
 * 比赛gif图列表
 */
public class GifListFragment extends LazyLoadFragment {
    private ChatTabHost activityCallback;
    private LoadMoreHelper loadMoreHelper;
    private GifListAdapter adapter;
    /**
     * Shared by reference with GifListAdapter; refresh clears it and every page appends to it, so
     * grid positions index straight into this list.
     */
    private ArrayList<MatchGifListData.DataBean.GifBean> gifList = new ArrayList<>();
    FragmentGifListBinding binding;
    private String matchParam;
    private HeaderViewRecyclerAdapter headerAdapter;
    /**
     * Next page to request: reset to 1 on refresh and advanced only after a "0000" response, so a
     * failed page is requested again on the next load-more.
     */
    private int pageNum;
    private boolean firstPageLoaded;
    /**
     * Overwritten in onCreate whenever arguments exist.
     */
    private int type=1;
    /**
     * Width-to-height ratio of a preview box as wide as the screen and 170dp tall, computed once
     * when the fragment is constructed. For example, a 1080 px wide screen where 170dp is 510 px
     * gives about 2.12.
     */
    private float ratio =  (float) DisplayUtils.getScreenWidth()/DisplayUtils.dpToPxRounded(170);
    /**
     * -1 means no grid item is selected; it is reset on refresh so any index can load again.
     */
    private int selectedIndex=-1;

    /**
     * Resizes the preview before Glide loads into it, and loads a still bitmap rather than the
     * animation.
     */
    private void loadGif(MatchGifListData.DataBean.GifBean bean) {

        resizeGifView(bean);
        Glide.with(binding.d.getContext())
                .asBitmap()
                .load(bean.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.d);

    }


    /**
     * Images wider than the box ratio fill the screen width, and the rest fill 170dp of height.
     * With a ratio of 2.12, a 400x100 image (aspect 4) becomes 1080 wide by 270 high, while a
     * 300x200 image (aspect 1.5) becomes 510 high by 765 wide. The existing layout params object
     * is changed in place.
     */
    private void resizeGifView(MatchGifListData.DataBean.GifBean bean) {
        if ((NumberParser.parseFloatSafe(bean.getImgWidth(),0f)/NumberParser.parseFloatSafe(bean.getImgHeight(),1f))>ratio){
            float height = DisplayUtils.getScreenWidth()*NumberParser.parseFloatSafe(bean.getImgHeight(),1f)/NumberParser.parseFloatSafe(bean.getImgWidth(),1f);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.d.getLayoutParams();
            layoutParams.height= (int) height;
            layoutParams.width= DisplayUtils.getScreenWidth();
        }else{
            float width =DisplayUtils.dpToPxRounded(170)*NumberParser.parseFloatSafe(bean.getImgWidth(),0f)/NumberParser.parseFloatSafe(bean.getImgHeight(),1f);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.d.getLayoutParams();
            layoutParams.height= DisplayUtils.dpToPxRounded(170);
            layoutParams.width= (int) width;
        }
    }


    @SuppressLint("CheckResult")
    private void loadPage(boolean refresh) {
        // A refresh always requests page 1, whatever pageNum was before.
        if (refresh) {
            pageNum = 1;
        }
        mAppClient.getMatchGifList(GifListFragment.this, String.valueOf(type),matchParam,pageNum,20, gifListData -> {

            binding.f.refreshComplete();
            if ("0000".equals(gifListData.getCode())) {
                if (refresh) {
                    firstPageLoaded = true;
                    gifList.clear();
                    selectedIndex = -1;
                    // An empty first page shows view c and hides the refresh container f;
                    // otherwise the first entry fills the preview.
                    if (gifListData.getData().getGifList().size()>0){
                        binding.c.setVisibility(View.GONE);
                        binding.f.setVisibility(View.VISIBLE);
                        loadGif(gifListData.getData().getGifList().get(0));
                    }else{
                        binding.c.setVisibility(View.VISIBLE);
                        binding.f.setVisibility(View.GONE);
                    }

                }
                pageNum++;
                gifList.addAll(gifListData.getData().getGifList());
                adapter.notifyDataSetChanged();
                // true is passed when the page held fewer than 20 items: 12 items give true, and
                // 20 give false.
                loadMoreHelper.finishLoadMore(gifListData.getData().getGifList().size() >= 20 ? false : true);
            } else {
                // Any non-"0000" code shows the server message and leaves the list and pageNum
                // unchanged.
                showToast(gifListData.getMessage());
                loadMoreHelper.finishLoadMore(false);
            }
        }, throwable -> {
            binding.f.refreshComplete();
            loadMoreHelper.finishLoadMore(false);
            showToast("网络异常，请稍后重试");
        });
    }

    /**
     * Intentionally empty; loading is started directly from onActivityCreated instead.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * The type and match parameter are stored under "type" and "param1", which onCreate reads
     * back.
     */
    public static GifListFragment newInstance(int type,String param1) {
        GifListFragment fragment = new GifListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyLoad();
        // The first page loads as soon as the activity exists, whatever the visibility.
        loadPage(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        activityCallback = (ChatTabHost) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchParam = getArguments().getString("param1");
            // Bundle.getInt returns 0 when "type" is missing, replacing the default of 1.
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gif_list, container, false);
        return binding.getRoot();

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

    }


    @Override
    public void onStop() {
        super.onStop();
        if (loadMoreHelper != null) {
            loadMoreHelper.finishLoadMore(false);
        }
        if (binding.f != null) {
            binding.f.refreshComplete();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.g.setLayoutManager(new GridLayoutManager(binding.g.getContext(), 2));
        // Tapping the item that is already selected does nothing. A new selection shows views e
        // and h, resizes the preview to that item, and lets GifLoader load the animated URL into
        // d, using e and h.
        adapter = new GifListAdapter(gifList, (url, index) -> {
            if (index != selectedIndex){
                selectedIndex =index;
                binding.e.setVisibility(View.VISIBLE);
                binding.h.setVisibility(View.VISIBLE);
                MatchGifListData.DataBean.GifBean bean = gifList.get(index);
                resizeGifView(bean);
                GifLoader.load(getContext(),url,binding.d,binding.e,binding.h,0);
            }

        }) ;
        // The header wrapper, not the inner adapter, is the one handed to LoadMoreHelper along
        // with the grid.
        headerAdapter = new HeaderViewRecyclerAdapter(adapter);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadPage(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.g, headerAdapter);
        setPtrFrame(binding.f);

        // A zero-height divider with 15dp padding on the left and right.
        DividerDecoration decoration = new DividerDecoration(getActivity(), 0);
        decoration.setColorRes(R.color.color_F2F2F2);
        decoration.setPaddingLeft(DisplayUtils.dpToPxRounded(15));
        decoration.setPaddingRight( DisplayUtils.dpToPxRounded(15));

        binding.g.addItemDecoration(decoration);

        // A pull-to-refresh restarts from page 1 through loadPage(true).
        binding.f.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadPage(true);
            }
        });
        binding.g.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Glide requests for the activity are paused while the grid is dragged or settling
                // and resumed when it goes idle; each call is skipped while the fragment has no
                // activity.
                switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                if (getActivity() != null)
                Glide.with(getActivity()).resumeRequests();
                break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                if (getActivity() != null)
                Glide.with(getActivity()).pauseRequests();
                break;
                }
            }
        });
        // The back control asks the host to finish; it does nothing while no host callback is
        // attached.
        binding.b.setOnClickListener(v -> {
            if (activityCallback != null) {
                activityCallback.onFinishActivity();
            }

        });
    }


    /**
     * Shows each GIF's title and a still thumbnail, and reports taps with the item's animated URL
     * and its position in the shared list.
     */
    static class GifListAdapter extends DataBoundAdapter<ItemGitListBinding> {
        interface OnItemClickListener{
            void onItemClick(String url,int index);
        }

        private ArrayList<MatchGifListData.DataBean.GifBean> gifs = new ArrayList<>();
        private OnItemClickListener clickListener;

        public GifListAdapter(ArrayList<MatchGifListData.DataBean.GifBean> gifs,OnItemClickListener clickListener) {
            super(R.layout.item_git_list);
            this.gifs = gifs;
            this.clickListener = clickListener;
        }


        @Override
        protected void bindItem(DataBoundViewHolder<ItemGitListBinding> holder, int position) {

            MatchGifListData.DataBean.GifBean bean = gifs.get(position);
            holder.binding.e.setText(bean.getTitle());


            Glide.with(holder.binding.b.getContext())
                    .asBitmap()
                    .load(bean.getImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.b);

            // The listener keeps the position and bean from this bind, which stay valid only until
            // the rows are rebound after the list changes.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=clickListener){
                        clickListener.onItemClick(bean.getUrl(),position);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            if (gifs == null){
                return 0;
            }

            return gifs.size();
        }


    }
}
