/*
 * Lists the schemes of experts the user follows, with pull-to-refresh and load-more paging over a
 * RecyclerView. The list is reloaded from page 1 on each onStart, including on return from
 * MoreAttentionActivity, which the right title button opens. Each successful page is appended to a
 * list shared with the adapter, and the page counter moves forward by one. Requests are added to a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.valrovo.expert.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.SchemeAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyAttentionActivity extends BaseActivity {

    /**
     * The next page to request. A refresh sets it to 1, and each successful response increments
     * it, so a refresh loads page 1 and leaves 2, and the next load-more asks for 2.
     */
    private int page;

    private PtrFrameLayout refreshLayout;

    private RecyclerView recyclerView;

    private SchemeAdapter adapter;

    private TextView rightText, titleText;

    private ImageView emptyImage;

    private LoadMoreHelper loadMoreHelper;

    private ArrayList<SearchSpecialistScheme> schemes = new ArrayList<>();

    /**
     * Used only to judge the response: fewer than 20 items marks the end of the data. It is not
     * sent with the request.
     */
    private int pageSize = 20;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        initViews();
    }

    /**
     * Runs on every start, so the list is refreshed each time the screen becomes visible again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadData(true);
    }

    protected void initViews() {
        titleText = (TextView) findViewById(R.id.title_name_tv);
        rightText = (TextView) findViewById(R.id.title_right_tv);
        emptyImage = (ImageView) findViewById(R.id.iv_my_no_attention);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (PtrFrameLayout) findViewById(R.id.my_attention_ptrFrameLayout);
        titleText.setText(R.string.str_fr_mine_my_attention);
        rightText.setText(R.string.str_more_focus);
        initTitleActions();

        adapter = new SchemeAdapter(schemes);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ColorDividerDecoration decoration = new ColorDividerDecoration(recyclerView.getContext(), 0);
        decoration.setColorRes(R.color.color_tv_black_10);
        recyclerView.addItemDecoration(decoration);
        // onRefresh is empty because pull-to-refresh is handled by the PtrFrameLayout handler set
        // below; only load-more goes through this helper.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        }, recyclerView, adapter);

        initPtrFrameLayout(refreshLayout);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadData(true);
            }
        });
    }

    /**
     * refresh resets paging and replaces the list; otherwise the next page is appended. The
     * progress dialog is shown for every call and dismissed on success, on a non-success code and
     * on error.
     */
    private void loadData(final boolean refresh) {
        if (refresh) page = 1;
        showProgressDialog(getString(R.string.str_please_wait));
        disposables.add(apiService.getMyAttentionList(getUserName(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissProgressDialog();
                        refreshLayout.refreshComplete();
                    }
                })
                .subscribe(new Consumer<SearchSpecialistSchemeOut>() {
                    @Override
                    public void accept(SearchSpecialistSchemeOut out) throws Exception {
                        dismissProgressDialog();
                        refreshLayout.refreshComplete();
                        // A null response or a result code other than "0000" leaves the list and
                        // the page counter as they were.
                        if (out != null && "0000".equals(out.getResultCode())) {
                            if (refresh) {
                                schemes.clear();
                                // The empty image is updated only on refresh, so a load-more that
                                // returns nothing does not show it over data already in the list.
                                if (out.getResult().getData().size() == 0) {
                                    emptyImage.setVisibility(View.VISIBLE);
                                } else {
                                    emptyImage.setVisibility(View.GONE);
                                }
                            }
                            page++;
                            schemes.addAll(out.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // For example, a full page of 20 allows another load-more, while 7
                            // stops it. If the last page holds exactly 20, one more request
                            // returns nothing and then stops.
                            loadMoreHelper.setNoMoreData(out.getResult()
                                    .getData()
                                    .size() < pageSize);
                        }
                    }
                }, new ErrorConsumer(this)));
    }

    private void initTitleActions() {
        findViewById(R.id.title_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyAttentionActivity.this, MoreAttentionActivity.class);
                startActivity(intent);
            }
        });
    }
}
