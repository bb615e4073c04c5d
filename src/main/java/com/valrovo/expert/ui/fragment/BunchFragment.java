/*
 * Shows a paged list of BunchBean data items in a RecyclerView, with pull-to-refresh and
 * scroll-to-load-more. The fragmentType argument, read in onCreate, picks which of three ExpertApi
 * list calls feeds the list and which mode string the adapter gets. onActivityCreated starts the
 * first fresh load, the pull-to-refresh handler repeats fresh loads, and LoadMoreHelper asks for
 * the following pages. The three loaders share page, dataList and loadDisposable: a fresh load
 * resets page to 1 and cancels a request still running, and each accepted response advances page
 * and appends to dataList on the main thread.
 */
package com.valrovo.expert.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.BunchAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.data.BunchBean;
import com.valrovo.expert.databinding.FragmentBunchBinding;
import com.valrovo.expert.api.ExpertApi;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class BunchFragment extends BaseFragment {

    /**
     * Set in onCreateView; the load callbacks reach the refresh layout and empty view through it.
     */
    FragmentBunchBinding binding;
    /**
     * Values 0, 1 and 2 select a loader; any other value loads nothing and leaves adapter
     * unassigned in onViewCreated.
     */
    private int fragmentType;
    /**
     * Read by checkCanDoRefresh to allow or block the pull-to-refresh gesture.
     */
    private boolean canDoRefresh;
    /**
     * page is the 1-based page to request next; it stays 0 until the first fresh load sets it to
     * 1. pageSize is sent to the API and also used to detect the last page.
     */
    private int pageSize = 20, page;
    private BunchAdapter adapter;
    /**
     * The adapter holds this same list, so changing it and calling notifyDataSetChanged updates
     * the view.
     */
    private ArrayList<BunchBean.ResultBean.DataBean> dataList = new ArrayList<>();
    private LoadMoreHelper loadMoreHelper;
    /**
     * Holds the latest subscription so a fresh load can cancel one still in flight.
     */
    private Disposable loadDisposable;

    public BunchFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle keys "type" and "canDoRefresh" must match the ones read back in onCreate.
     */
    public static BunchFragment newInstance(int type, boolean canDoRefresh) {
        BunchFragment fragment = new BunchFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("canDoRefresh", canDoRefresh);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches one page for the current user name; loadTypeTwo and loadTypeZero follow the same
     * steps and differ only in the API call they make.
     */
    private void loadTypeOne(final boolean fresh) {
        if (fresh) {
            page = 1;
            // Cancelling the running request stops a stale page from being appended after the
            // reset to page 1; the helper's pending load-more is closed with false.
            if (loadDisposable != null && !loadDisposable.isDisposed()) {
                loadDisposable.dispose();
                loadMoreHelper.finishLoadMore(false);
            }
        }
        // The request runs on the io scheduler and its results come back on the main thread,
        // because the callbacks touch views and dataList.
        loadDisposable = ExpertApi.getBunchListTypeOne(getUserName(), page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<BunchBean>() {
            @Override
            public void accept(BunchBean bunchBean) throws Exception {
                // The refresh header is ended first on both the success and the error path, even
                // when the response is then ignored.
                binding.ptrFrameLayout.refreshComplete();
                // Only a non-null response whose result code equals "0000" changes the list; any
                // other response is dropped.
                if (bunchBean != null && "0000".equals(bunchBean.getResultCode())) {
                    if (fresh) {
                        // A fresh load replaces the content, and the empty view is shown only when
                        // that first page has zero items.
                        dataList.clear();
                        if (bunchBean.getResult().getData().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }
                    }
                    // page advances only after an accepted response, so a failed request is
                    // retried with the same page. Example: a fresh load sets page to 1, success
                    // makes it 2, and the next load-more requests page 2.
                    page++;
                    dataList.addAll(bunchBean.getResult().getData());
                    adapter.notifyDataSetChanged();
                    // Example with pageSize 20: a page of 12 items turns loading off; a page of
                    // exactly 20 leaves it on, and a later empty page then turns it off.
                    loadMoreHelper.setNoMoreData(bunchBean.getResult().getData().size() < pageSize);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                binding.ptrFrameLayout.refreshComplete();
                // page is left unchanged here, so the next load asks for the same page again.
                new ErrorConsumer(getActivity()).accept(throwable);
            }
        });
    }

    /**
     * Same steps as loadTypeOne, but the list comes from getBunchListTypeTwo.
     */
    private void loadTypeTwo(final boolean fresh) {
        if (fresh) {
            page = 1;
            if (loadDisposable != null && !loadDisposable.isDisposed()) {
                loadDisposable.dispose();
                loadMoreHelper.finishLoadMore(false);
            }
        }
        loadDisposable = ExpertApi.getBunchListTypeTwo(getUserName(), page, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<BunchBean>() {
            @Override
            public void accept(BunchBean bunchBean) throws Exception {
                binding.ptrFrameLayout.refreshComplete();
                if (bunchBean != null && "0000".equals(bunchBean.getResultCode())) {
                    if (fresh) {
                        dataList.clear();
                        if (bunchBean.getResult().getData().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }
                    }
                    page++;
                    dataList.addAll(bunchBean.getResult().getData());
                    adapter.notifyDataSetChanged();
                    loadMoreHelper.setNoMoreData(bunchBean.getResult().getData().size() < pageSize);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                binding.ptrFrameLayout.refreshComplete();
                new ErrorConsumer(getActivity()).accept(throwable);
            }
        });
    }

    /**
     * Same steps as loadTypeOne, but the request carries no user name.
     */
    public void loadTypeZero(final boolean fresh) {
        if (fresh) {
            page = 1;
            if (loadDisposable != null && !loadDisposable.isDisposed()) {
                loadDisposable.dispose();
                loadMoreHelper.finishLoadMore(false);
            }
        }
        loadDisposable = ExpertApi.getBunchListTypeZero(page, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<BunchBean>() {
            @Override
            public void accept(BunchBean bunchBean) throws Exception {
                binding.ptrFrameLayout.refreshComplete();
                if (bunchBean != null && "0000".equals(bunchBean.getResultCode())) {
                    if (fresh) {
                        dataList.clear();
                        if (bunchBean.getResult().getData().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }
                    }
                    page++;
                    dataList.addAll(bunchBean.getResult().getData());
                    adapter.notifyDataSetChanged();
                    loadMoreHelper.setNoMoreData(bunchBean.getResult().getData().size() < pageSize);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                binding.ptrFrameLayout.refreshComplete();
                new ErrorConsumer(getActivity()).accept(throwable);
            }
        });
    }

    /**
     * Starts the first fresh load after the view exists, so binding, adapter and loadMoreHelper
     * are already set.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        switch (fragmentType) {
            case 0:
                loadTypeZero(true);
                break;
            case 1:
                loadTypeOne(true);
                break;
            case 2:
                loadTypeTwo(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments, fragmentType stays 0 and canDoRefresh stays false.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("type");
            canDoRefresh = getArguments().getBoolean("canDoRefresh");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bunch, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Types 0 and 1 give the adapter mode "0", and type 2 gives it "1".
        if (fragmentType == 0 || 1 == fragmentType) {
            adapter = new BunchAdapter(dataList, "0");
        } else if (2 == fragmentType) {
            adapter = new BunchAdapter(dataList, "1");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));

        ColorDividerDecoration cd = new ColorDividerDecoration(getActivity(), 0);
        cd.setDividerColor(R.color.color_tv_black_10);
        binding.recyclerView.addItemDecoration(cd);

        // Scrolling near the end triggers onLoadMore, which runs a non-fresh load for the current
        // type.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadMore() {
                switch (fragmentType) {
                    case 0:
                        loadTypeZero(false);
                        break;
                    case 1:
                        loadTypeOne(false);
                        break;
                    case 2:
                        loadTypeTwo(false);
                        break;
                    default:
                        break;
                }
            }
        }, binding.recyclerView, adapter);

        // The base-class helper prepares the layout before the refresh handler is set on it.
        initPtrFrameLayout(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull gesture runs a fresh load for the current type.
                switch (fragmentType) {
                    case 0:
                        loadTypeZero(true);
                        break;
                    case 1:
                        loadTypeOne(true);
                        break;
                    case 2:
                        loadTypeTwo(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling works only when the argument allowed it and the default check also
                // passes.
                return canDoRefresh && super.checkCanDoRefresh(frame, content, header);
            }
        });
    }
}
