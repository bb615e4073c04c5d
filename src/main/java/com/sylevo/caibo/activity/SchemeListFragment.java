/*
 * Shows a paged, pull-to-refresh list of expert plans for the playId passed in the fragment's
 * arguments. loadPlans is the one fetch path for all loads. Pull-to-refresh, the load-more
 * helper's refresh, the first lazy load and an OrderRefreshEvent each ask for page 1, while
 * load-more asks for the stored next page. Results arrive on the main thread and are appended to
 * the schemes list that the adapter shares; page is then advanced and the no-more flag is set from
 * the result size.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.fragment.ForcastBaseFragment;
import app.widget.LoadMoreHelper;
import com.valrovo.expert.adapter.BallBettingAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.data.BallExpertPlanBean;
import com.pridavio.expert.recommend.app.model.PageInfo;
import com.valrovo.expert.event.OrderRefreshEvent;
import com.valrovo.expert.provider.AccountProvider;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * use {@link #newInstance(int, String)} to create an instance.
 */
public class SchemeListFragment extends ForcastBaseFragment {

    /**
     * Set from the arguments in onCreate and passed as the last filter of every plan request.
     */
    private String playId = "";

    private RecyclerView recyclerView;

    private BallBettingAdapter schemeAdapter;
    /**
     * The adapter holds this same list, so clearing or appending here and then calling
     * notifyDataSetChanged updates the view.
     */
    private ArrayList<BallExpertPlanBean.BallPlanEntity.DataBean> schemes =
            new ArrayList<BallExpertPlanBean.BallPlanEntity
                    .DataBean>();

    private PageInfo pageInfo = null;

    PtrFrameLayout refreshLayout;

    /**
     * Next page to fetch on load-more; after each successful response it is one past the page just
     * loaded.
     */
    private int page = 1;

    /**
     * Set on any response, even one without code "0000", but not on error, so lazyLoad keeps
     * fetching until a first response arrives.
     */
    boolean loaded;

    LoadMoreHelper loadMoreHelper;

    private int position;

    private TextView emptyText;

    /**
     * Stores position and playId under the keys that onCreate reads back; without these arguments,
     * playId stays empty and position stays 0.
     */
    public static SchemeListFragment newInstance(int position, String playId) {
        SchemeListFragment fragment = new SchemeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("playId", playId);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playId = getArguments().getString("playId");
            position = getArguments().getInt("position");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initViews must run before initAdapter, because the adapter step hands the recycler view
        // to LoadMoreHelper.
        View view = inflater.inflate(R.layout.cp365fr_scheme_list, container, false);
        emptyText = (TextView)view.findViewById(R.id.football_forecast_expert_empty);
        initViews(view);
        initAdapter();
        return view;
    }


    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.lv_scheme_list);
        refreshLayout = (PtrFrameLayout) view.findViewById(R.id.ptrFrameLayout);
        initPtrFrameLayout(refreshLayout);
        refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadPlans(true);
            }
        });
    }

    private void loadPlans(final boolean refresh) {
        // A refresh always asks for page 1 whatever page holds; the page size is fixed at 20.
        final int requestPage = refresh ? 1 : page;
        ExpertApi.getInstance().getPlanList(getExpertName(), "-201",
                "", requestPage, 20, "8", "", playId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<BallExpertPlanBean>() {
                          @Override
                          public void accept(BallExpertPlanBean data) {
                              hideLoading();
                              if (refreshLayout != null) {
                                  refreshLayout.refreshComplete();
                              }
                              loaded = true;
                              // Items are kept only for a "0000" result; any other code just ends
                              // the loading and refresh indicators.
                              if (data != null && "0000".equals(data.getResultCode())) {

                                  if (refresh) {
                                      SchemeListFragment.this.schemes.clear();
                                      // The empty notice is updated only on refresh, so an empty
                                      // extra page leaves the list and the notice as they were.
                                      if(data.getResult().getData().size()==0){
                                          emptyText.setVisibility(View.VISIBLE);
                                      }else{
                                          emptyText.setVisibility(View.GONE);
                                      }
                                  }
                                  // Worked case: page 1 returns 20 items, so page becomes 2 and
                                  // more may load; if page 2 then returns 7 items, page becomes 3
                                  // and setNoMore(true) stops further loads.
                                  page = requestPage + 1;
                                  SchemeListFragment.this.schemes.addAll(data.getResult()
                                          .getData());
                                  schemeAdapter.notifyDataSetChanged();
                                  loadMoreHelper.setNoMore((data.getResult().getData().size
                                          ()) < 20);
                              }
                          }
                      }, new ErrorConsumer(getActivity()) {
                          @Override
                          public void accept(Throwable throwable) {
                              super.accept(throwable);
                              hideLoading();
                              if (refreshLayout != null) {
                                  refreshLayout.refreshComplete();
                              }
                              // Only a failed load-more is reported to the helper; a failed
                              // refresh just ends the pull animation after ErrorConsumer's own
                              // handling.
                              if (!refresh) {
                                  loadMoreHelper.onLoadMoreError();
                              }
                          }
                      }
                );
    }

    private void initAdapter() {

        schemeAdapter = new BallBettingAdapter(schemes, true);
        // Both helper callbacks go to loadPlans, so the helper and pull-to-refresh share one
        // request path.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
                loadPlans(true);
            }

            @Override
            public void onLoadMore() {
                loadPlans(false);
            }
        }, recyclerView, schemeAdapter);
    }

    public String getExpertName(){
        AccountProvider mProvider = AccountProvider.getInstance(getActivity().getApplicationContext());
        // Falls back to an empty name when the provider holds no user info; getActivity() must be
        // non-null when this runs.
        return hasExpertInfo() ? mProvider.getUserInfo().expertsName :"";
    }

    // 判断是否有用户信息
    public boolean hasExpertInfo() {
        AccountProvider mProvider = AccountProvider.getInstance(getActivity().getApplicationContext());
        return mProvider != null && mProvider.hasUserInfo();
    }

    @Override
    public void lazyLoad() {
        // Shows the loading view and fetches page 1 only until the first response has set loaded.
        if (!loaded) {
            showLoading();
            loadPlans(true);
        }
    }

    @Override
    public void handleResponse(int action, Message msg) {

    }

    @Override
    public void handleFailure(int action, Message msg, boolean isParseError) {

    }

    @Override
    public void onOtherMessage(int action, Message msg) {

    }

    @Subscribe
    public void onEvent(OrderRefreshEvent event) {
       // Any order refresh event reloads from page 1, which clears the list when the response
       // succeeds.
       loadPlans(true);
    }
}
