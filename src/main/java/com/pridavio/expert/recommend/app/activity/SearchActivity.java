/*
 * Search screen that sends a keyword to a remote service and shows either scheme or specialist
 * results in one shared list by swapping that list's adapter. A search starts from a tag passed in
 * the launching intent or from the search button. The button resets paging, stores the keyword in
 * a comma-joined history cache and then requests the first scheme page. Tab clicks switch between
 * the scheme and specialist requests, and each request method binds its own adapter to the result
 * list before sending. Paging counters, totals and result lists are package-private, so the
 * listener and callback objects built in this package with the activity can reach them.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.SearchHistoryAdapter;
import com.pridavio.expert.recommend.app.adapter.SearchSchemeAdapter;
import com.pridavio.expert.recommend.app.adapter.SearchSpecialistAdapter;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.SearchSpecialist;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.util.ToastUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchActivity extends BaseActivity {

    private LayoutInflater inflater;
    EditText searchEdit;
    ImageView clearIcon;
    TextView schemeTab, specialistTab;
    FooterHolder loadMoreFooter;
    /**
     * Counts and the refreshing flag are only declared here; this class itself never sets them.
     */
    int resultCount, specialistTotal, schemeTotal;
    boolean refreshing;

    RelativeLayout emptyLayout;
    LinearLayout tabLayout;
    PtrFrameLayout refreshLayout;
    ListView resultList;
    private ListView historyList;
    ScrollView historyScroll;
    SearchSpecialistAdapter specialistResultAdapter;
    /**
     * One scheme adapter holds keyword results and the other holds the default list fetched with
     * an empty keyword, each over its own backing list, so switching adapters never mixes the two.
     */
    SearchSchemeAdapter schemeResultAdapter, defaultSchemeAdapter;
    SearchHistoryAdapter historyAdapter;
    ArrayList<String> historyKeywords = new ArrayList<>();
    ArrayList<SearchSpecialistScheme> defaultSchemes = new ArrayList<>();
    ArrayList<SearchSpecialistScheme> schemeResults = new ArrayList<>();
    ArrayList<SearchSpecialist> specialistResults = new ArrayList<>();

    /**
     * Current search text; updateLabelId also matches it against the fixed tag phrases.
     */
    String keyword = "";
    /**
     * One page counter per request type, each starting at 1; the search button resets all three to
     * 1 so a new keyword starts from the first page.
     */
    int specialistPage = 1, schemePage = 1, defaultPage = 1;
    private boolean isSearch = false, isScheme = false, isSpecialist = false;
    /**
     * Sent as labelId with every request; it stays "0" unless the keyword exactly equals one of
     * the tag phrases in updateLabelId.
     */
    private String labelId = "0";

    /**
     * The tag is stored under the EXPERTSEARCH key, and initData checks for that key to run a tag
     * search at once instead of showing history.
     */
    public static Intent newIntent(Context context, String tag){
        Intent intent = new Intent(context, SearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSEARCH", tag);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        clearIcon = (ImageView) findViewById(R.id.search_title_x);
        schemeTab = (TextView) findViewById(R.id.search_rb_scheme);
        specialistTab = (TextView) findViewById(R.id.search_rb_specialist);
        emptyLayout = (RelativeLayout) findViewById(R.id.search_nothing_layout);
        tabLayout = (LinearLayout) findViewById(R.id.search_radiogroup);
        historyScroll = (ScrollView) findViewById(R.id.search_history_scrollView);
        searchEdit = (EditText) findViewById(R.id.search_title_edit);
        historyList = (ListView) findViewById(R.id.search_history_listView);
        historyAdapter = new SearchHistoryAdapter(context, historyKeywords);
        historyList.setAdapter(historyAdapter);
        //搜索结果
        inflater = LayoutInflater.from(context);
        loadMoreFooter = new FooterHolder(inflater);
        refreshLayout = (PtrFrameLayout) findViewById(R.id.search_ptrFrameLayout);
        setPtrFrame(refreshLayout);
        resultList = (ListView) findViewById(R.id.search_result);
        // The load-more footer starts hidden, and search and tab clicks remove it again before
        // asking for a fresh first page.
        setFootVisible(resultList, loadMoreFooter,false);
        // All three result adapters are created here, but none is bound yet: each load method
        // binds its own adapter to resultList just before sending.
        specialistResultAdapter = new SearchSpecialistAdapter(context,specialistResults);
        schemeResultAdapter = new SearchSchemeAdapter(context, schemeResults);
        defaultSchemeAdapter = new SearchSchemeAdapter(context, defaultSchemes);
    }

    @Override
    protected void initData() {
        // Tag path: the tag becomes the keyword, history is hidden and a scheme search runs at
        // once. Otherwise the history is shown and the refresh area stays hidden until the first
        // search.
        if(getIntent().hasExtra("EXPERTSEARCH")){
            keyword = getIntent().getStringExtra("EXPERTSEARCH");
            searchEdit.setText(keyword);
            historyScroll.setVisibility(View.GONE);
            searchSchemes(); //标签搜索
        } else {
            //加载搜索记录
            ArrayList<String> history = loadSearchHistory();
            historyKeywords.addAll(history);
            historyAdapter.notifyDataSetChanged();
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        //历史搜索项点击
        historyList.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        //结果列表项点击
        resultList.setOnItemClickListener(new SearchResultItemClickListener(this));
        // 下拉刷新
        refreshLayout.setPtrHandler(new SearchRefreshHandler(this));
        // 加载更多
        resultList.setOnScrollListener(new SearchResultScrollListener(this));
        //用户输入监听
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * History is one comma-joined string, newest first, capped at 20 entries. Empty keywords and
     * keywords containing a comma are not stored. A keyword already present stays where it is and
     * is not moved to the front.
     */
    final void saveSearchHistory(String curKeyword){
        // A comma is refused because loadSearchHistory splits on commas, so such a keyword would
        // come back as two entries.
        if(TextUtils.isEmpty(curKeyword) || curKeyword.contains(",")) return;
        String history = aCache.get("search_history");
        if(!TextUtils.isEmpty(history)){
            String[] historyStrings = history.split(",");
            //最多保留20条记录
            if(historyStrings.length < 20){
                for(int i = 0; i < historyStrings.length; i++){
                    if(curKeyword.equals(historyStrings[i]))
                        return; //如果重复
                }
                StringBuilder historyBuilder = new StringBuilder();
                historyBuilder.append(curKeyword);
                historyBuilder.append(",");
                historyBuilder.append(history);
                aCache.put("search_history", historyBuilder.toString());
            }else{
                // Full history: the new keyword goes first and the loop copies entries 0 to
                // length-2, so the last, oldest entry is dropped; with 20 stored, 1 new plus 19
                // kept still gives 20.
                StringBuilder historyBuilder = new StringBuilder();
                historyBuilder.append(curKeyword);
                for(int i = 0; i < historyStrings.length - 1; i++){
                    if(curKeyword.equals(historyStrings[i]))
                        return; //如果重复
                    if(i == historyStrings.length - 1){
                        historyBuilder.append(historyStrings[i]);
                    }else{
                        historyBuilder.append(",");
                        historyBuilder.append(historyStrings[i]);
                    }
                }
                aCache.put("search_history", historyBuilder.toString());
            }
        }else{
            aCache.put("search_history", curKeyword); //首次保存搜索记录
        }
    }

    /**
     * Splits the cached string back into entries in stored order; an absent or empty cache gives
     * an empty list.
     */
    private ArrayList<String> loadSearchHistory(){
        ArrayList<String> historyResults = new ArrayList<>();
        String history = aCache.get("search_history");
        if(!TextUtils.isEmpty(history)){
            String[] historyStrings = history.split(",");
            for(String s : historyStrings){
                historyResults.add(s);
            }
        }
        return historyResults;
    }

    /**
     * Requests one page of 20 schemes for the current keyword, schemePage and labelId behind a
     * loading dialog, rebinding resultList first so the list shows scheme results whichever tab
     * was shown before.
     */
    final void loadSchemes(){
        startLoadingDialog();
        int pageSize = 20;
        ServiceRequest request = new ServiceRequest(context);
        Map<String, Object> params = new HashMap<>();
        resultList.setAdapter(schemeResultAdapter); //重新赋值
        params.put("keywords", keyword);
        params.put("curPage", schemePage);
        params.put("pageSize", pageSize);
        params.put("levelType","1");
        params.put("flag", "1");
        params.put("labelId", labelId);
        request.send("zjtjIndexService,serchPlanList", params, new SearchSchemeCallback(this));
    }

    /**
     * Same request shape as loadSchemes but with the specialist service, specialistPage and no
     * flag parameter, and it binds the specialist adapter.
     */
    final void loadSpecialists(){
        startLoadingDialog();
        int pageSize = 20;
        ServiceRequest request = new ServiceRequest(context);
        Map<String, Object> params = new HashMap<>();
        resultList.setAdapter(specialistResultAdapter); //重新赋值
        params.put("keywords", keyword);
        params.put("curPage", specialistPage);
        params.put("pageSize", pageSize);
        params.put("levelType","1");
        params.put("labelId", labelId);
        request.send("zjtjIndexService,serchExpertsList", params, new SearchSpecialistCallback(this));
    }

    /**
     * Uses the same scheme service with an empty keyword and defaultPage, shows no loading dialog
     * and binds the default adapter.
     */
    final void loadDefaultSchemes(){
        int pageSize = 20;
        ServiceRequest request = new ServiceRequest(context);
        Map<String, Object> params = new HashMap<>();
        resultList.setAdapter(defaultSchemeAdapter); //重新赋值
        params.put("keywords", "");
        params.put("curPage", defaultPage);
        params.put("pageSize", pageSize);
        params.put("levelType","1");
        params.put("flag", "1");
        params.put("labelId", labelId);
        request.send("zjtjIndexService,serchPlanList", params, new SearchDefaultSchemeCallback(this));
    }

    /**
     * Maps the exact keyword to a label id: the six fixed tag phrases give "1" to "6" in the order
     * listed, and any other text, even with extra spaces, gives "0". The keyword must not be null,
     * because switching on a null String throws NullPointerException.
     */
    private void updateLabelId(){
        switch (keyword){
            case "TV名嘴带你看推荐":
                labelId = "1";
                break;
            case "媒体记者带你看推荐":
                labelId = "2";
                break;
            case "足球名将带你看推荐":
                labelId = "3";
                break;
            case "彩票专家带你看推荐":
                labelId = "4";
                break;
            case "连红牛人带你看推荐":
                labelId = "5";
                break;
            case "民间高手带你看推荐":
                labelId = "6";
                break;
            default:
                labelId = "0";
                break;
        }
    }

    /**
     * The label id must be updated before loadSchemes reads it; both the intent tag path and the
     * search button go through here.
     */
    final void searchSchemes(){
        updateLabelId();
        loadSchemes();
    }

    /**
     * The tab clicks in onClick set the scheme and specialist flags as a pair, one true and one
     * false; isSearch changes only through setSearchActive.
     */
    public void setSpecialistSelected( boolean isSpecialist) {
        this.isSpecialist = isSpecialist;
    }

    public void setSchemeSelected( boolean isScheme) {
        this.isScheme = isScheme;
    }

    public void setSearchActive( boolean isSearch){
        this.isSearch = isSearch;
    }

    public boolean isSearchActive(){
        return isSearch;
    }

    public boolean isSchemeSelected(){
        return isScheme;
    }

    public boolean isSpecialistSelected(){
        return isSpecialist;
    }

    /**
     * Styles the left tab as selected and the right as unselected; highlightRightTab is its mirror
     * image.
     */
    private void highlightLeftTab(TextView lTab, TextView rTab) {
        lTab.setTextColor(getResources().getColor(R.color.color_tv_white));
        lTab.setBackgroundResource(R.drawable.radiobutton_left_select);
        rTab.setTextColor(getResources().getColor(R.color.color_tv_blue));
        rTab.setBackgroundResource(R.drawable.radiobutton_right_un);
    }

    final void highlightRightTab(TextView lTab, TextView rTab) {
        lTab.setTextColor(getResources().getColor(R.color.color_tv_blue));
        lTab.setBackgroundResource(R.drawable.radiobutton_left_un);
        rTab.setTextColor(getResources().getColor(R.color.color_tv_white));
        rTab.setBackgroundResource(R.drawable.radiobutton_right_select);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.search_title_return) {
            finish();
        } else if (id == R.id.search_title_action) { //搜索按钮
            com.umeng.analytics.MobclickAgent.onEvent(view.getContext(), "Zj_quanbu_20161014_sousuo");
            // Paging restarts at page 1 for each new search; labelId is cleared here and then
            // recomputed from the new keyword inside searchSchemes.
            schemePage = 1; //重置
            specialistPage = 1; //重置
            defaultPage = 1; //重置
            labelId = "0";
            removeFooter(resultList, loadMoreFooter);
            // The text is trimmed, so input of only spaces counts as empty and shows the toast
            // instead of searching.
            keyword = searchEdit.getText().toString().trim();
            if(!TextUtils.isEmpty(keyword)){
                saveSearchHistory(keyword);
                historyScroll.setVisibility(View.GONE);
                //收键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getSystemService may return null, so the keyboard is hidden only when the
                // service exists.
                if(inputMethodManager != null){
                    inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                }
                searchSchemes();
            }else{
                ToastUtil.show(this, R.string.str_search_content_not_null);
            }
        } else if (id == R.id.search_history_clear) {
            // Clears both the stored history string and the list shown on screen.
            aCache.remove("search_history");
            historyKeywords.clear();
            historyAdapter.notifyDataSetChanged();
        } else if (id == R.id.search_title_x) {
            searchEdit.setText("");
            clearIcon.setVisibility(View.GONE);
        } else if (id == R.id.search_rb_scheme) {
            // A tab switch keeps the current keyword and page counter, recomputes labelId from the
            // keyword and asks for results through the chosen load method.
            updateLabelId();
            setSchemeSelected(true);
            setSpecialistSelected(false);
            highlightLeftTab(schemeTab,specialistTab);
            removeFooter(resultList, loadMoreFooter);
            loadSchemes();
        } else if (id == R.id.search_rb_specialist) {
            updateLabelId();
            setSchemeSelected(false);
            setSpecialistSelected(true);
            highlightRightTab(schemeTab,specialistTab);
            removeFooter(resultList, loadMoreFooter);
            loadSpecialists();
        }
    }

}
