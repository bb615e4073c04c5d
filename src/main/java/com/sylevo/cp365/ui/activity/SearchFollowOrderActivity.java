/*
 * Searches follow-buy orders by a keyword typed into mSearchEdit and keeps a short search history.
 * A search starts from the keyboard's editor action, from the search button (which fires that same
 * action), or from a drag on the result list while the box has focus. startSearch records the
 * keyword, refreshes through loadMoreListener and adds the keyword to history. requestOrders
 * fetches pages of 20 from appClient into orderList, which loadMoreHelper shows in recyclerView
 * and extends on scroll. History is kept in preferences as a comma-joined string and shown newest
 * first in recycler_history while the box has focus, with a footer that clears it.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.cp365.adapter.FollowBuyListAdapter;
import com.sylevo.cp365.adapter.SearchHistoryAdapter;
import com.sylevo.cp365.caibodata.FollowBuyData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import com.valrovo.corelib.adapter.HeaderRecyclerAdapter;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchFollowOrderActivity extends BaseActivity {
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_recyclerview_history)
    RecyclerView recycler_history;
    @BindView(R.id.searchfollow_tv_search)
    TextView tv_search;

    ViewGroup historyFooter;
    SearchHistoryAdapter historyAdapter;
    FollowBuyListAdapter orderListAdapter;

    /**
     * 1-based number of the next page to fetch. A refresh requests page 1; this is updated only
     * after a successful response.
     */
    public int pageNo = 1;

    LoadMoreHelper loadMoreHelper;
    /**
     * Both paths go through requestOrders, which sends nothing while its keyword is empty.
     */
    LoadMoreHelper.LoadMoreListener loadMoreListener = new LoadMoreHelper.LoadMoreListener() {
        @Override
        public void onRefresh() {
            requestOrders(true);
        }

        @Override
        public void onLoadMore() {
            requestOrders(false);
        }
    };

    ArrayList<FollowBuyData.OrderData> orderList = new ArrayList<>();
    Disposable searchSubscription;
    Disposable orderSubscription;

    /**
     * Last non-empty keyword submitted. A refresh searches for it even if the edit text has changed
     * since.
     */
    String searchKeyword;

    /**
     * Keyword of the results on screen. Load-more asks for it, so a failed new search does not
     * append its pages after the old results.
     */
    String shownKeyword;

    /**
     * Empty text shows a toast and sends nothing. The refresh starts before the keyword is added
     * to history, and the history is updated even if the request later fails.
     */
    private void startSearch(TextView v) {
        String keyword = v.getText().toString();
        if(!TextUtils.isEmpty(keyword)) {
            searchKeyword = keyword;
            loadMoreListener.onRefresh();
            addHistory(keyword);
        } else{
            showToast("请输入发单名人");
        }
    }

    /**
     * Picking a history entry only fills the box with it; the search runs when the user submits.
     */
    SearchHistoryAdapter.OnHistoryItemClickListener historyClickListener = new SearchHistoryAdapter.OnHistoryItemClickListener() {

        @Override
        public void onItemClick(String item) {
            mSearchEdit.setText("");
            mSearchEdit.append(item);
        }
    };

    // History is stored oldest first as a comma-separated string.
    private void saveHistory(ArrayList<String> historyList) {
        // The list arrives newest first and is reversed in place, so the caller's list is left
        // oldest first; addHistory reloads from preferences afterwards instead of reusing it. An
        // empty list stores an empty string.
        Collections.reverse(historyList);
        StringBuilder sb = new StringBuilder();
        for (String s : historyList) {
            if (sb.length() == 0) {
                sb.append(s);
            } else {
                sb.append(",").append(s);
            }
        }
        PrefsHelper.setString(SearchFollowOrderActivity.this, "SEARCHFOLLOWBUYHISTORY", sb.toString());
    }

    private void requestOrders(boolean isRefresh) {
        // A refresh asks for page 1 of searchKeyword; a load-more asks for page pageNo of
        // shownKeyword. Before any search has succeeded, shownKeyword is null, so a load-more
        // sends nothing.
        final int requestPage = isRefresh ? 1 : pageNo;
        final String keyword = isRefresh ? searchKeyword : shownKeyword;

        if(!TextUtils.isEmpty(keyword)){
            // A refresh cancels any request in flight, so only the newest search's answer fills
            // the list.
            if (orderSubscription != null && !orderSubscription.isDisposed()) {
                if (!isRefresh) {
                    // The search in flight replaces the list; its answer decides whether more loads.
                    loadMoreHelper.finishLoadMore(false);
                    return;
                }
                orderSubscription.dispose();
            }
            // The API takes a 1-based start row and a count: page 1 starts at row 1 and page 3 at
            // (3 - 1) * 20 + 1 = 41, each asking for 20 rows. Binding to the lifecycle stops
            // delivery once the activity's lifecycle ends.
            orderSubscription = appClient.getFollowBuyList(keyword, "", "7", (requestPage - 1) * 20 + 1, 20)
                    .compose(this.<FollowBuyData>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<FollowBuyData>() {
                                   @Override
                                   public void accept(FollowBuyData data) {
                                       // Clearing here rather than when the request is sent keeps
                                       // the old results on screen until the new ones arrive.
                                       if (isRefresh) {
                                           orderList.clear();
                                       }
                                       // pageNo and shownKeyword change only on success, so a
                                       // failed request is retried with the same page and keyword.
                                       // A page of fewer than 20 rows marks the end: 20 rows keep
                                       // load-more on, while 7 rows turn it off.
                                       pageNo = requestPage + 1;
                                       shownKeyword = keyword;
                                       loadMoreHelper.setNoMoreData(data.getData().size() < 20);
                                       orderList.addAll(data.getData());
                                       orderListAdapter.notifyDataSetChanged();
                                       // An empty first page shows a toast and leaves the keyboard
                                       // up for another try; any other result hides the keyboard.
                                       if (isRefresh && orderList.size() == 0) {
                                           showToast("暂无搜索信息");
                                       } else {
                                           hideKeyboard();
                                       }
                                   }
                               }, new ErrorHandler(this) {
                                   @Override
                                   public void accept(Throwable e) {
                                       // After ErrorHandler's own handling, only a failed
                                       // load-more is reported to loadMoreHelper; a failed refresh
                                       // leaves the list, pageNo and shownKeyword as they were.
                                       super.accept(e);
                                       if (!isRefresh) {
                                           loadMoreHelper.onLoadFailed();
                                       }
                                   }
                               }, new Action() {
                                   // Completion needs no work, since the success handler updates
                                   // all state.
                                   @Override
                                   public void run() throws Exception {
                                   }
                               }
                    );
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchEdit.getWindowToken(), 0);
    }

    /**
     * Entries are kept newest first, at most three. A duplicate keeps its place and is not moved
     * up, and a keyword containing a comma is never stored. Example: adding d to history [c, b, a]
     * drops a, the oldest at index 2, giving [d, c, b].
     */
    public void addHistory(String item) {
        ArrayList<String> historyList = loadHistory();
        if (!historyList.contains(item) && !item.contains(",")) {
            if(historyList.size() == 3) {
                historyList.remove(2);
            }
            historyList.add(0, item);
            saveHistory(historyList);
            // The adapter gets a fresh list from preferences because saveHistory reversed
            // historyList. The footer and white background appear once any history exists.
            historyAdapter.setHistoryList(loadHistory());
            historyAdapter.notifyDataSetChanged();
            if (loadHistory().size() > 0) {
                historyFooter.setVisibility(View.VISIBLE);
                recycler_history.setBackgroundResource(R.color.white);
            }
        }
    }

    public ArrayList<String> loadHistory() {
        ArrayList<String> result = new ArrayList<>();
        String historyStr = PrefsHelper.getString(this, "SEARCHFOLLOWBUYHISTORY", "");
        if (!TextUtils.isEmpty(historyStr)) {
            // addHistory keeps out keywords containing a comma, which would read back as separate
            // entries. The fixed-size list from Arrays.asList can be reversed in place, and is then
            // copied so the result can grow.
            List<String> historyList = Arrays.asList(historyStr.split(","));
            Collections.reverse(historyList);
            result.addAll(historyList);
        }
        return result;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        setContentView(R.layout.activity_searchfolloworder);

        recycler_history.setLayoutManager(new LinearLayoutManager(this));
        ColorDividerDecoration decoration0 = new ColorDividerDecoration(this, 0);
        decoration0.setDividerColor(R.color.touzhu_line);
        recycler_history.addItemDecoration(decoration0);

        historyAdapter = new SearchHistoryAdapter(loadHistory());
        historyAdapter.setListener(historyClickListener);
        HeaderRecyclerAdapter headerAdapter = new HeaderRecyclerAdapter(historyAdapter);
        historyFooter = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.searchhistory_footer, recycler_history, false);
        historyFooter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the adapter's own list and saving it writes an empty string, so
                // loadHistory then returns an empty list; the footer hides itself and the
                // background goes back to the search colour.
                historyAdapter.getHistoryList().clear();
                saveHistory(historyAdapter.getHistoryList());
                historyAdapter.notifyDataSetChanged();
                historyFooter.setVisibility(View.GONE);
                recycler_history.setBackgroundResource(R.color.followsearchbackground);
            }
        });
        headerAdapter.addFooterView(historyFooter);
        // With no saved history the footer starts hidden, which matches the state the clear action
        // leaves.
        if (loadHistory().size() == 0) {
            historyFooter.setVisibility(View.GONE);
            recycler_history.setBackgroundResource(R.color.followsearchbackground);
        }
        recycler_history.setAdapter(headerAdapter);


        // An item click looks up the order by adapter position in orderList, the same list the
        // adapter displays, and opens its detail screen by favorite order id.
        orderListAdapter = new FollowBuyListAdapter(orderList, recycler_history.getContext(), new OnItemClickListener() {

            @Override
            public void onclick(View view, int position) {
                FollowBuyData.OrderData orderData = orderList.get(position);
                Intent orderIntent = FollowBetRecordInfoActivity.newIntent(SearchFollowOrderActivity.this, orderData.getFavorite_order_id());
                startActivity(orderIntent);
            }
        });

        // loadMoreHelper drives recyclerView with orderListAdapter and calls loadMoreListener for
        // refresh and load-more.
        loadMoreHelper = new LoadMoreHelper(loadMoreListener, recyclerView, orderListAdapter);

        ColorDividerDecoration decoration = new ColorDividerDecoration(this, 0);
        decoration.setDividerColor(R.color.black_10);
        recyclerView.addItemDecoration(decoration);

        // RxTextView emits the current text on subscribe, so the search button starts disabled for
        // an empty box and then follows each change.
        searchSubscription = RxTextView.textChanges(mSearchEdit)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) {
                        tv_search.setEnabled(charSequence.length() > 0);
                    }
                });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                startSearch(v);
                return false;
            }
        });


        mSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // History shows only while the box has focus; the requestFocus call below shows it
                // when the screen opens.
                recycler_history.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });

        mSearchEdit.requestFocus();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the user starts dragging the results, a focused box loses focus, which
                // hides history through the focus listener, and its text is searched; otherwise a
                // visible history list is just hidden.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if(mSearchEdit.isFocused()) {
                        mSearchEdit.clearFocus();
                        startSearch(mSearchEdit);
                    } else if (recycler_history.getVisibility() == View.VISIBLE) {
                        recycler_history.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick(R.id.searchfollow_tv_search)
    void searchClick(View view) {
        // Firing the search action on the EditText sends the button through the same editor action
        // listener as the keyboard, so both paths reach startSearch.
        mSearchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }


}
