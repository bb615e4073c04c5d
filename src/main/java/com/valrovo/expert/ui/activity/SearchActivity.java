/*
 * Lets the user search experts by keyword, page through the results, and keep a search history as
 * one comma-joined string preference. onCreate runs initView to build the views and adapters, then
 * initData to fill the history tags. A search from the keyboard's search key or the action button
 * trims the text into the shared keyword field and saves it. It then hides the history panel and
 * keyboard and calls loadSearchResults with refresh. Pull-to-refresh and the load-more helper
 * reuse the keyword, page and results fields. Tapping a history tag only fills the edit box and
 * does not start a search.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.NetworkUtils2;
import app.util2.DisplayUtils;
import app.widget.LoadMoreHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.ExpertListAdapter;
import com.valrovo.expert.data.ExpertListMoreData;

import api.banner.ErrorToastConsumer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;

import ptr.AbstractRefreshChecker;

public class SearchActivity extends BaseActivity {

    private ScrollView historyScrollView;
    private LinearLayout historyLayout;
    private TagFlowLayout historyTagLayout;

    private EditText searchEdit;
    private TagAdapter historyTagAdapter;
    private LayoutInflater inflater;

    private PtrFrameLayout ptrFrameLayout;
    private RecyclerView recyclerView;
    private LoadMoreHelper loadMoreHelper;
    private ExpertListAdapter adapter;
    /**
     * Next page to request; reset to 1 on a refresh and advanced after each usable reply.
     */
    private int page;

    /**
     * Handed to ExpertListAdapter at construction, then cleared and appended in place by
     * loadSearchResults.
     */
    private ArrayList<ExpertListMoreData.ResultBean.DataBean> results = new ArrayList<>();
    private ArrayList<String> historyList = new ArrayList<>();
    /**
     * Every page request sends this value, including load-more and pull-to-refresh, and the
     * history tag click also overwrites it.
     */
    private String keyword ="";


    /**
     * 搜索历史-读取
     */
    private ArrayList<String> loadHistory() {
        // Entries come back in stored order, newest first because saveHistory prepends; an empty
        // stored value gives an empty list.
        ArrayList<String> historylist = new ArrayList<String>();

        String json = NetworkUtils2.getString(this, "search_history","");

        if (!TextUtils.isEmpty(json)) {

            String[] list = json.split(",");
            for (String string : list) {

                historylist.add(string);
            }
        }
        return historylist;
    }


    /*
     搜索查询
    */
    private void loadSearchResults(boolean refresh) {
        // The progress dialog is shown for refreshes and load-more alike, and both callbacks
        // dismiss it.
        showProgress(getString(R.string.str_please_wait));
        if (refresh) {
            page = 1;
        }
        // Requests 20 rows of the current page on an IO thread and handles the reply on the main
        // thread.
        api.searchExperts(keyword,page,20,"").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExpertListMoreData>() {
                    @Override
                    public void accept(ExpertListMoreData data) throws Exception {
                        dismissProgress();
                        // The refresh frame is ended before the reply is checked, so it stops even
                        // when the reply is rejected.
                        ptrFrameLayout.refreshComplete();
                        // A null reply or any result code other than "0000" leaves the list and
                        // page unchanged.
                        if (data == null || !"0000".equals(data.getResultCode())) {
                            return;
                        }

                        // On a refresh the old rows are dropped first, and an empty first page
                        // shows a toast instead of an empty list alone.
                        if (refresh) {
                            results.clear();
                            if(data.getResult().getData().size()==0){
                                showToast("没有该作者");
                            }
                        }
                        // page moves on only after a usable reply, so a failed request is asked
                        // for again with the same page number.
                        page++;
                        results.addAll(data.getResult().getData());
                        adapter.notifyDataSetChanged();
                        // Passes true when fewer than the 20 requested rows came back: 7 rows
                        // gives true, a full 20 gives false.
                        loadMoreHelper.finishLoadMore(data.getResult().getData().size() < 20);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissProgress();
                        ptrFrameLayout.refreshComplete();
                        // On failure the load-more state is closed with false and the error is
                        // shown as a toast.
                        loadMoreHelper.finishLoadMore(false);
                        new ErrorToastConsumer(SearchActivity.this).accept(throwable);
                    }
                });

    }

    /**
     * Puts key at the front of the stored history. Nothing is written when the mode flag is "1" or
     * the key is empty, and the first entry is stored alone.
     */
    private void saveHistory(String key) {

        if ("1".equals(NetworkUtils2.getModeFlag(this))) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String json = NetworkUtils2.getString(this, "search_history", "");
        if (TextUtils.isEmpty(json)) {
            NetworkUtils2.putString(this, "search_history", key);

            return;
        }
        String[] list = json.split(",");
        // With fewer than 20 entries a key already present keeps its place; otherwise it is
        // prepended, so "b,a" plus "c" becomes "c,b,a".
        if (list.length < 20) {
            for (int i = 0; i < list.length; i++) {
                if (key.equals(list[i])) {
                    return;
                }
            }

            NetworkUtils2.putString(this, "search_history", key + "," + json);

        } else {

            // With 20 or more entries the new string is key plus the entries at indexes 0 to
            // length-2, so the last, oldest entry is dropped and 20 stored entries stay 20.
            StringBuilder sb = new StringBuilder();
            sb.append(key);

            for (int j = 0; j < list.length - 1; j++) {

                // Returning on a match writes nothing, so a repeated key keeps its stored
                // position.
                if (key.equals(list[j])) {
                    return;
                }
                if (j == list.length - 1) {
                    sb.append(list[j]);

                } else {
                    sb.append("," + list[j]);
                }
            }


            NetworkUtils2.putString(this, "search_history", sb.toString());
        }
    }

    private void search() {
        reportUmengEvent("Zj_quanbu_20161014_sousuo");
        // Trimming makes input of spaces only count as empty.
        keyword = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast(getString(R.string.str_search_content_not_null));
            return;
        } else {
            // The keyword is recorded before the request, whether or not the search later
            // succeeds.
            saveHistory(keyword);
            historyScrollView.setVisibility(View.GONE);
            // 搜索关键词时关闭输入法
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding uses the decor view's window token, so it works whichever view holds focus.
            if (imm != null)
                imm.hideSoftInputFromWindow(getWindow().getDecorView()
                        .getWindowToken(), 0);
        }
        // Always a refresh, so a new keyword starts at page 1 and replaces earlier results.
        loadSearchResults(true);

    }

    // 通过反射关闭输入框的插入和选择控制器
    private void disableEditorControllers(EditText editText) {
        try {
            // Reaches the hidden editor object through reflection and switches off its insertion
            // and selection controllers. Any exception is printed and skips the remaining steps.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field f = editorClass.getDeclaredField("mInsertionControllerEnabled");
            f.setAccessible(true);
            f.set(editor, Boolean.valueOf(false));
            f = editorClass.getDeclaredField("mSelectionControllerEnabled");
            f.setAccessible(true);
            f.set(editor, Boolean.valueOf(false));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void disableTextSelection(final EditText editText) {
        // Blocks long-press, the text handles and the selection action mode; a null EditText is
        // ignored.
        if (editText == null) {
            return;
        }
        try
        {
            editText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press so no selection starts.
                    return true;
                }
            });
            editText.setLongClickable(false);
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Returning false lets the touch continue, so
                    // focusing and typing still work.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Re-applied on every touch-down, before the default touch handling runs.
                        disableEditorControllers(editText);
                    }
                    return false;
                }
            });
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false cancels the action mode, so no copy or paste bar appears.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }


    protected void initData() {
        // historyTagAdapter was built over historyList in initView; the list is filled here and
        // the adapter set again so the tags show the loaded entries.
        historyList.addAll(loadHistory());
        historyTagLayout.setAdapter(historyTagAdapter);
    }

    protected void initView() {
        View topLayout = findViewById(R.id.top_layout);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)topLayout.getLayoutParams();
        // The top spacer takes the status bar's height so the content sits below the status bar,
        // whose dark text is set just above.
        layoutParams.height =DisplayUtils.getStatusBarHeight();
        historyScrollView = (ScrollView) findViewById(R.id.search_history_scrollView);
        searchEdit = (EditText) findViewById(R.id.search_title_edit);
        historyTagLayout = (TagFlowLayout) findViewById(R.id.tagflow);
        historyLayout = (LinearLayout) findViewById(R.id.search_history_layout);
        inflater = LayoutInflater.from(this);
        // When the mode flag is "1" the history section is hidden, matching saveHistory, which
        // records nothing in that mode.
        if ("1".equals(NetworkUtils2.getModeFlag(this))) {
            historyLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
        }

        historyTagAdapter = new TagAdapter<String>(historyList) {


            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against historyTagLayout for its layout params but not attached, since
                // attachToRoot is false.
                View inflate = inflater.inflate(R.layout.activity_search_history_item, historyTagLayout, false);
                TextView textView = (TextView) inflate.findViewById(R.id.search_history_item_tv);
                textView.setText(s);
                return inflate;
            }
        };
        historyTagLayout.setAdapter(historyTagAdapter);
        historyTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                keyword = historyList.get(position);
                if (!TextUtils.isEmpty(keyword)) {
                    searchEdit.setText(keyword);
                    // The cursor is moved to the end of the filled text.
                    searchEdit.setSelection(keyword.length());
                }
                reportUmengEvent("event_expertmore_history");
                return true;
            }
        });
        adapter = new ExpertListAdapter(results,"from_search");

        ptrFrameLayout = (PtrFrameLayout) findViewById(R.id.search_ptrFrameLayout);
        recyclerView = (RecyclerView) findViewById(R.id.search_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        DividerDecoration divider = new DividerDecoration(this, 0);
        divider.setColor(R.color.color_f1f1f1);
        recyclerView.addItemDecoration(divider);
        // onLoadMore fetches the next page without a refresh; onRetry does nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadSearchResults(false);
            }

            @Override
            public void onRetry() {

            }
        }, recyclerView, adapter);

        setupRefreshHeader(ptrFrameLayout);
        ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Pull-to-refresh reloads page 1 for the current keyword.
                loadSearchResults(true);
            }
        });

        // Until the privacy agreement is accepted, text selection in the search box is turned off.
        if (!isPrivacyAgreed()) {
            disableTextSelection(searchEdit);
        }
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int action, KeyEvent event) {

                if (action == EditorInfo.IME_ACTION_SEARCH) {

                    search();
                    return true;
                }
                return false;
            }
        });
        // Posted so focus is requested after onCreate returns, once the view is in place.
        searchEdit.post(()->{
            searchEdit.requestFocus();
        });

    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_title_return) {// 返回
            finish();
        } else if (id == R.id.search_title_action) {
            search();

        } else if (id == R.id.search_history_clear) {// 清除搜索历史
            // Clearing writes null to the stored history, empties the in-memory list and sets the
            // adapter again to drop the tags.
            NetworkUtils2.putString(this, "search_history", null);
            historyList.clear();
            historyTagLayout.setAdapter(historyTagAdapter);
            reportUmengEvent("event_expertmore_clear_history");

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shendan_activity_search);
        // The title extra is the one written by newIntent.
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        initView();
        initData();
    }

    /**
     * Opens the expert search under a preset title (e.g. "TV名嘴带你看推荐").
     */
    public static Intent newIntent(Context context, String title) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("title", title);
        return intent;
    }


}
