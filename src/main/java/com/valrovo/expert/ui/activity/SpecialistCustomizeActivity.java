/*
 * Shows two paged grids of SpecialistCustomize entries, one per radio tab, sharing one GridView
 * whose adapter is swapped when the checked tab changes. Each tab keeps its own list, adapter,
 * page counter and total page count. loadBettingData and loadNumbersData fetch one page with type
 * "001" or "002" and either replace the list (page 1) or append to it. Pull-to-refresh reloads
 * page 1 of the checked tab, and scrolling to the end fetches the next page while it is within the
 * total. An OK activity result or a later onStart reloads both tabs from page 1, and taps open a
 * detail screen chosen by the checked tab.
 */
package com.valrovo.expert.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.adapter.SpecialistAdapter;
import com.pridavio.expert.recommend.app.model.SpecialistCustomize;
import com.valrovo.expert.data.SpecialistCustomizeOut;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.util.FooterLoader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 专家订制
 */

public class SpecialistCustomizeActivity extends BaseActivity {

    private TextView titleView;
    private RadioGroup radioGroup;
    private GridView gridView;
    private SpecialistAdapter bettingAdapter, numbersAdapter;
    private RadioButton bettingButton, numbersButton;
    private ImageView emptyImage;
    /**
     * Taken from the last "0000" response; they stay 0 until then, so load-more requests nothing
     * before the first page arrives.
     */
    private int bettingTotalPages, numbersTotalPages;
    private FooterLoader.FooterHolder footerHelper;
    private LayoutInflater inflater;
    private PtrFrameLayout refreshLayout;
    /**
     * Written by onScroll and read by onScrollStateChanged when scrolling stops.
     */
    private boolean isScrolledToEnd;
    private RelativeLayout loadFooter;
    private ArrayList<SpecialistCustomize> bettingList = new ArrayList<>();
    private ArrayList<SpecialistCustomize> numbersList = new ArrayList<>();
    /**
     * Page numbers start at 1; a response while the counter is 1 replaces the list instead of
     * appending.
     */
    private int bettingPage = 1, numbersPage = 1;
    /**
     * Lets onStart skip its first call, since onCreate has already loaded both tabs.
     */
    private boolean isFirstStart = true;
    /**
     * Makes only the first betting request show the progress dialog; cleared by the first betting
     * response.
     */
    private boolean isFirstLoad = true;

    private void loadBettingData() {
        if (isFirstLoad) {
            showProgressDialog();
        }
        apiService.getSpecialistCustomizeList("001", getUserName(), bettingPage).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<SpecialistCustomizeOut>() {
            @Override
            public void accept(SpecialistCustomizeOut specialistCustomizeOut) {
                // Indicators are reset before the null check so a null response still stops the
                // dialog, footer and refresh animation.
                dismissProgressDialog();
                loadFooter.setVisibility(View.GONE);
                isFirstLoad = false;
                refreshLayout.refreshComplete();
                if (specialistCustomizeOut == null) {
                    return;
                }
                if ("0000".equals(specialistCustomizeOut.getResultCode())) {
                    // A page-1 response replaces earlier items, so refresh and reload do not
                    // duplicate the grid; later pages append.
                    if (bettingPage == 1 && !bettingList.isEmpty()) {
                        bettingList.clear();
                    }
                    bettingList.addAll(specialistCustomizeOut.getResult().getData());
                    bettingAdapter.notifyDataSetChanged();
                    // The empty image is set here whichever tab is checked, unlike the numbers
                    // loader below.
                    if (bettingList.size() <= 0) {
                        emptyImage.setVisibility(View.VISIBLE);
                    } else {
                        emptyImage.setVisibility(View.GONE);
                    }
                    //总页数
                    bettingTotalPages = specialistCustomizeOut.getResult().getPageInfo().getTotalPage();
                }
            }
        }, new ErrorConsumer(this));
    }

    private void loadNumbersData() {
        // Unlike loadBettingData this shows no progress dialog and leaves isFirstLoad untouched.
        apiService.getSpecialistCustomizeList("002", getUserName(), numbersPage).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<SpecialistCustomizeOut>() {
            @Override
            public void accept(SpecialistCustomizeOut specialistCustomizeOut) {
                refreshLayout.refreshComplete();
                loadFooter.setVisibility(View.GONE);
                if (specialistCustomizeOut == null) {
                    return;
                }
                if ("0000".equals(specialistCustomizeOut.getResultCode())) {
                    if (numbersPage == 1 && !numbersList.isEmpty()) {
                        numbersList.clear();
                    }
                    numbersList.addAll(specialistCustomizeOut.getResult().getData());
                    numbersAdapter.notifyDataSetChanged();
                    // The empty image is touched only while the numbers tab is checked, so a
                    // numbers response does not change what the betting tab shows.
                    if (numbersButton.isChecked() && numbersList.size() <= 0) {
                        emptyImage.setVisibility(View.VISIBLE);
                    } else if (numbersButton.isChecked()) {
                        emptyImage.setVisibility(View.GONE);
                    }
                    //总页数
                    numbersTotalPages = specialistCustomizeOut.getResult().getPageInfo().getTotalPage();
                }
            }
        }, new ErrorConsumer(this));
    }

    private void initBackButton() {
        findViewById(R.id.title_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTabListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The adapter is swapped and the empty image recomputed from the list now on
                // screen; the numbers adapter gets its "002" type only here.
                if (checkedId == R.id.specialist_customize_rb_betting) {
                    gridView.setAdapter(bettingAdapter);
                    bettingAdapter.notifyDataSetChanged();
                    bettingAdapter.setType("001");
                    if (bettingList.size() <= 0) {
                        emptyImage.setVisibility(View.VISIBLE);
                    } else {
                        emptyImage.setVisibility(View.GONE);
                    }
                } else if (checkedId == R.id.specialist_customize_rb_numbers) {
                    gridView.setAdapter(numbersAdapter);
                    numbersAdapter.notifyDataSetChanged();
                    numbersAdapter.setType("002");
                    if (numbersList.size() <= 0) {
                        emptyImage.setVisibility(View.VISIBLE);
                    } else {
                        emptyImage.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    protected void initViews() {
        titleView = (TextView) findViewById(R.id.title_name_tv);
        radioGroup = (RadioGroup) findViewById(R.id.specialist_customize_radiogroup);
        emptyImage = (ImageView) findViewById(R.id.iv_no_attention);
        gridView = (GridView) findViewById(R.id.specialist_customize_gridView);
        refreshLayout = (PtrFrameLayout) findViewById(R.id.specialist_customize_ptrFrameLayout);
        initPtrFrameLayout(refreshLayout);
        bettingAdapter = new SpecialistAdapter(this, bettingList);
        // Betting is the default grid; numbersAdapter is attached only when its tab is checked.
        gridView.setAdapter(bettingAdapter);
        numbersAdapter = new SpecialistAdapter(this, numbersList);
        bettingButton = (RadioButton) findViewById(R.id.specialist_customize_rb_betting);
        numbersButton = (RadioButton) findViewById(R.id.specialist_customize_rb_numbers);
        bettingAdapter.setType("001");
        inflater = LayoutInflater.from(this);
        footerHelper = new FooterLoader.FooterHolder(inflater);
        loadFooter = (RelativeLayout) findViewById(R.id.customize_load_footer);
    }

    /**
     * Needs the views from initViews; both tabs start loading at once, each with its own page 1.
     */
    protected void setupContent() {
        titleView.setText(R.string.str_specialist_invite);
        initBackButton();
        initTabListener();
        loadBettingData();
        loadNumbersData();
    }

    protected void setListeners() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the list of the checked tab, which matches the adapter
                // currently on the grid.
                if (bettingButton.isChecked()) {
                    startActivity(ExpertDetailActivity.newIntent(SpecialistCustomizeActivity.this, bettingList.get(position).getEXPERTS_NAME(), "", "-201"));
                } else {
                    startActivity(FigureDetailActivity.newIntent(SpecialistCustomizeActivity.this, numbersList.get(position).getEXPERTS_NAME(), "", ""));
                }
            }
        });
        refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Only the checked tab is reset to page 1 and reloaded.
                if (bettingButton.isChecked()) {
                    bettingPage = 1;
                    loadBettingData();
                } else {
                    numbersPage = 1;
                    loadNumbersData();
                }
                loadFooter.setVisibility(View.GONE);
            }
        });
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The second-to-last item counts as the end: first 10, visible 8, total 19 gives
                // 18 >= 18, so true; an empty grid never counts.
                isScrolledToEnd = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The counter is raised before the check: with 2 total pages and page 2 it becomes
                // 3, 3 > 2, so no request is sent, the footer is hidden and the counter stays at
                // 3.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isScrolledToEnd) {
                    if (bettingButton.isChecked()) {
                        ++bettingPage;
                        if (bettingPage <= bettingTotalPages) {//当加载页数小于总页数时
                            loadFooter.setVisibility(View.VISIBLE);
                            loadBettingData();
                        } else {
                            loadFooter.setVisibility(View.GONE);
                        }
                    } else {
                        ++numbersPage;
                        if (numbersPage <= numbersTotalPages) {//当加载页数小于总页数时
                            loadFooter.setVisibility(View.VISIBLE);
                            loadNumbersData();
                        } else {
                            loadFooter.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With RESULT_OK, request codes 1, 101 and 102 each reload both tabs from page 1; any
        // other code or result reloads nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                bettingPage=1;
                loadBettingData();
                numbersPage=1;
                loadNumbersData();
            } else if (requestCode == 101) {
                bettingPage=1;
                loadBettingData();
                numbersPage=1;
                loadNumbersData();
            } else if (requestCode == 102) {
                bettingPage=1;
                loadBettingData();
                numbersPage=1;
                loadNumbersData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialist_customize);
        initViews();
        setupContent();
        setListeners();
    }

    @Override
    protected void onStart() {
        // The first onStart follows onCreate's loads and is skipped; each later start reloads both
        // tabs from page 1.
        if (isFirstStart) {
            isFirstStart = false;
        } else {
            bettingPage = 1;
            loadBettingData();
            numbersPage = 1;
            loadNumbersData();
        }
        super.onStart();
    }
}
