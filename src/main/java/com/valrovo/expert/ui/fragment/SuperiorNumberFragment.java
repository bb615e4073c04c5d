/*
 * Shows a paged list of schemes fetched through ExpertApi. The schemes are held in five separate
 * lists, an all list and four filtered ones, and each has its own adapter, page counter,
 * total-page count and mode flag. The Android lifecycle drives setup: onCreate reads the tab type,
 * onCreateView makes the footer holder, onViewCreated binds views and builds the adapters and
 * popup, and onActivityCreated loads the first page and attaches listeners. One shared click
 * listener serves the sort bar and the popup rows; the popup picks the active list, and scrolling,
 * pull-to-refresh, re-sorting and item clicks all act on that list. Nothing loads or reacts unless
 * the tab type argument equals "2".
 */
package com.valrovo.expert.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.SchemeAdapter2;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.util.FooterLoader;
import com.valrovo.expert.ui.activity.FigureDetailActivity;
import com.valrovo.expert.api.ExpertApi;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 数字彩高手方案列表界面
 */
public class SuperiorNumberFragment extends BaseFragment implements AbsListView.OnScrollListener {

    // 传入的参数
    private static final String ARG_PARAM1 = "param1";

    // 当前用户滑动到了底部进行标志
    private boolean reachedBottom;
    // 脚部刷新控件
    private FooterLoader.FooterHolder footerHolder;

    /**
     * Read from the fragment arguments in onCreate. Every load entry point, scroll, refresh and
     * item click checks that it equals "2" and otherwise does nothing, so a fragment made without
     * that value stays empty.
     */
    private String tabType;
    // 标题中全部布局
    private LinearLayout allTitleLayout;
    // 综合布局
    private LinearLayout comprehensiveLayout;
    // 价格布局
    private LinearLayout priceLayout;
    // 星级布局
    private LinearLayout starLayout;
    // 命中布局
    private LinearLayout hitLayout;
    // 标题中全部下面的水平线
    private ImageView popLine;
    // 全部下面的箭头
    private ImageView allArrow;
    // 价格左边的图标
    private ImageView priceIcon;
    // 标题中全部文字
    private TextView allTitleText;
    // 标题中综合文字
    private TextView comprehensiveText;
    // 标题中价格文字
    private TextView priceText;
    // 标题中星级文字
    private TextView starText;
    // 标题中命中文字
    private TextView hitText;
    // 价格图标状态
    private boolean priceAscending = false;

    // 下拉框半透明背景
    private TextView transparentBackground;


    /***************全部下拉框*****************/
    // 下拉框
    private PopupWindow popupWindow;
    // 全部
    private LinearLayout allItem;
    // 双色球
    private LinearLayout doubleItem;
    // 大乐透
    private LinearLayout bigItem;
    // 3D
    private LinearLayout threeDItem;
    // 排列三
    private LinearLayout arrange3Item;
    // 全部文字
    private TextView allText;
    // 双色球文字
    private TextView doubleText;
    // 大乐透文字
    private TextView bigText;
    // 3D文字
    private TextView threeDText;
    // 排列三文字
    private TextView arrange3Text;
    // 全部右边的对勾
    private ImageView allCheck;
    // 双色球右边的对勾
    private ImageView doubleCheck;
    // 大乐透右边的对勾
    private ImageView bigCheck;
    // 3D右边的对勾
    private ImageView threeDCheck;
    // 排列三右边的对勾
    private ImageView arrange3Check;


    /*****************数据集合*****************/
    // 全部、双色球、大乐透、3D、排列三
    private ArrayList<SearchSpecialistScheme> allSchemes = new ArrayList<>();
    /**
     * Each list is handed to its own adapter in initView. After that it is only cleared and
     * appended to in place by its load method and never replaced, and its adapter is refreshed
     * with notifyDataSetChanged alone.
     */
    private ArrayList<SearchSpecialistScheme> doubleSchemes = new ArrayList<>();
    private ArrayList<SearchSpecialistScheme> bigSchemes = new ArrayList<>();
    private ArrayList<SearchSpecialistScheme> threeDSchemes = new ArrayList<>();
    private ArrayList<SearchSpecialistScheme> arrange3Schemes = new ArrayList<>();


    /*****************页码数据*****************/
    // 全部、双色球、大乐透、3D、排列三
    private int allPage = 1;
    /**
     * Each page counter starts at 1 and each total stays 0 until a successful non-empty response
     * sets it. So a bottom scroll before then raises the page to 2, finds 2 greater than 0, and
     * only removes the footer.
     */
    private int allTotalPage;
    private int doublePage = 1;
    private int doubleTotalPage;
    private int bigPage = 1;
    private int bigTotalPage;
    private int threeDPage = 1;
    private int threeDTotalPage;
    private int arrange3Page = 1;
    private int arrange3TotalPage;


    /*****************是否为全部、双色球、大乐透、3D、排列三?**************/
    private boolean allMode = false;
    /**
     * After any popup selection exactly one flag is true, because each popup handler sets all
     * five. Before the first selection all five are false, and the handlers fall back to the all
     * list through filterActive and filterChosen.
     */
    private boolean doubleMode = false;
    private boolean bigMode = false;
    private boolean threeDMode = false;
    private boolean arrange3Mode = false;

    // 是否已在下拉框中选择过彩种（用于加载更多、重新加载和列表点击）
    private boolean filterActive = false;
    // 是否已在下拉框中选择过彩种（用于下拉刷新）
    private boolean filterChosen = false;

    // 列表数据适配器
    private SchemeAdapter2 allAdapter;
    /**
     * One adapter per list, built in initView. They are swapped onto the ListView by initData and
     * by the popup handlers, and each load method notifies only its own adapter.
     */
    private SchemeAdapter2 doubleAdapter;
    private SchemeAdapter2 bigAdapter;
    private SchemeAdapter2 threeDAdapter;
    private SchemeAdapter2 arrange3Adapter;

    // 排序类型
    private String sortType = "0";

    // 空布局界面
    private LinearLayout emptyLayout;
    // 下拉刷新控件
    private PtrFrameLayout refreshLayout;
    // 列表
    private ListView listView;

    // 标题栏点击事件
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        // Serves the five sort-bar headers, bound in setListeners, and the five popup rows, bound
        // in initPopupWindow, by dispatching on the clicked view id. Popup rows switch the active
        // list and restart it at page 1. Headers change sortType and reload whichever list is
        // active.
        @Override
        public void onClick(View v) {

            int id = v.getId();
            // The all header does not reload anything itself; it only restyles the bar and opens
            // the popup so a list can be picked there.
            if (id == R.id.superior_child_title_all_layout) {
                updateTitleStyle(0, true, "");
                updateTitleStyle(1, false, "");
                updateTitleStyle(2, false, "");
                updateTitleStyle(3, false, "");
                updateTitleStyle(4, false, "");

                // The header label was last written by a popup handler with one of the five names
                // compared below, so reading it back tells which popup row to mark. Any other text
                // leaves position at 0 and highlights the all row.
                String which = allTitleText.getText().toString();

                int position = 0;
                if ("全部".equals(which)) {
                    position = 0;
                } else if ("双色球".equals(which)) {
                    position = 1;
                } else if ("大乐透".equals(which)) {
                    position = 2;
                } else if ("3D".equals(which)) {
                    position = 3;
                } else if ("排列三".equals(which)) {
                    position = 4;
                }
                // The rows are restyled before the popup is shown, so it opens with the current
                // choice already checked.
                highlightPopupItem(position);

                // initView has already built the popup, so the else branch only matters if this
                // runs before initView. showAsDropDown anchors the popup under popLine.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(popLine);
                } else {
                    initPopupWindow();
                    popupWindow.showAsDropDown(popLine);
                }


            }
            // 综合
            else if (id == R.id.superior_child_title_comprehensive_layout) {
                // Passing false for index 2 also puts the price icon back to its default.
                // priceAscending keeps its value, so the next price click carries on the
                // alternation from where it stopped.
                updateTitleStyle(0, false, "");
                updateTitleStyle(1, true, "");
                updateTitleStyle(2, false, "");
                updateTitleStyle(3, false, "");
                updateTitleStyle(4, false, "");

                // 无分页
                removeFooter(listView, footerHolder);

                // The headers set these sort codes: "0" here, "1" or "2" from price, "3" from star
                // and "4" from hit. The value is passed unchanged to every later
                // getSpecialistSchemes call, including page loads from scrolling, until another
                // header is clicked.
                sortType = "0";

                // reloadCurrentTab restarts the active list at page 1 with the new sort code. The
                // footer was removed first, so no loading footer shows while the first page comes
                // back.
                reloadCurrentTab();

            }
            // 价格
            else if (id == R.id.superior_child_title_price_layout) {
                // priceAscending starts false. So the first click sends sortType "2" with the drop
                // icon and sets the flag to true; the second sends "1" with the rise icon and
                // clears it, and the two alternate from then on.
                if (priceAscending) {
                    sortType = "1";
                    updateTitleStyle(2, true, "0");
                } else {
                    sortType = "2";
                    updateTitleStyle(2, true, "1");
                }
                priceAscending = !priceAscending;

                // Resetting index 0 turns the all header text gray and its arrow gray. The popup
                // selection and the mode flags are left unchanged.
                updateTitleStyle(0, false, "");
                updateTitleStyle(1, false, "");
                updateTitleStyle(3, false, "");
                updateTitleStyle(4, false, "");

                // 无分页
                removeFooter(listView, footerHolder);

                // Reloads with the sortType chosen just above, so the icon and the request always
                // agree.
                reloadCurrentTab();

            }
            // 星级
            else if (id == R.id.superior_child_title_star_layout) {
                updateTitleStyle(0, false, "");
                updateTitleStyle(1, false, "");
                updateTitleStyle(2, false, "");
                updateTitleStyle(3, true, "");
                updateTitleStyle(4, false, "");

                // 无分页
                removeFooter(listView, footerHolder);

                // Star sorting uses code "3"; like the other headers it resets only the page of
                // the reloaded list.
                sortType = "3";

                // 重新加载当前界面
                reloadCurrentTab();

            }
            // 命中
            else if (id == R.id.superior_child_title_hit_layout) {
                updateTitleStyle(0, false, "");
                updateTitleStyle(1, false, "");
                updateTitleStyle(2, false, "");
                updateTitleStyle(3, false, "");
                updateTitleStyle(4, true, "");

                // 无分页
                removeFooter(listView, footerHolder);

                // Hit sorting uses code "4", with the same footer removal and reload as the other
                // headers.
                sortType = "4";

                // 重新加载当前界面
                reloadCurrentTab();
            }
            // 全部
            else if (id == R.id.superior_number_all) {
                // Records an analytics event through MobclickAgent with the given event id before
                // switching lists.
                MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_shuzicai_quanbu");

                // 无分页
                removeFooter(listView, footerHolder);
                // 设置列表数据适配器
                listView.setAdapter(allAdapter);

                // 刷新列表数据
                allPage = 1;
                // allPage was reset just above, so loadAllSchemes clears the list before adding
                // the first page. The adapter was swapped first, so the list view already shows
                // this list while the request is in flight.
                loadAllSchemes();

                // This label is what the all-header click reads later to pick the highlighted
                // popup row, so it must match the strings compared there.
                allTitleText.setText("全部");
                allArrow.setImageResource(R.drawable.icon_arrows_blue_down);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                // Setting all five flags leaves exactly one true. The response is delivered later
                // on the main thread, so the flags are already set when it arrives.
                setAllMode(true);
                setDoubleMode(false);
                setBigMode(false);
                setThreeDMode(false);
                setArrange3Mode(false);

                // filterChosen governs pull-to-refresh, and filterActive governs scrolling,
                // reloads and item clicks. Both become true together here and in every other popup
                // handler.
                filterChosen = true;
                filterActive = true;

            }
            // 双色球
            else if (id == R.id.superior_number_double) {
                // Same steps as the all row but for doubleSchemes: record the event, swap the
                // adapter, reset doublePage, load, relabel, dismiss, then leave only doubleMode
                // true.
                MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_shuzicai_ssq");

                // 无分页
                removeFooter(listView, footerHolder);
                // 设置列表数据适配器
                listView.setAdapter(doubleAdapter);

                // 刷新列表数据
                doublePage = 1;
                // doublePage is 1 here, so the callback drops any rows kept from an earlier visit
                // before adding the new page.
                loadDoubleSchemes();

                allTitleText.setText("双色球");
                allArrow.setImageResource(R.drawable.icon_arrows_blue_down);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                setAllMode(false);
                setDoubleMode(true);
                setBigMode(false);
                setThreeDMode(false);
                setArrange3Mode(false);

                filterChosen = true;
                filterActive = true;

            }
            // 大乐透
            else if (id == R.id.superior_number_big) {
                // Same sequence for bigSchemes, ending with only bigMode true.
                MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_shuzicai_daletou");

                // 无分页
                removeFooter(listView, footerHolder);
                // 设置列表数据适配器
                listView.setAdapter(bigAdapter);

                // 刷新列表数据
                bigPage = 1;
                loadBigSchemes();

                allTitleText.setText("大乐透");
                allArrow.setImageResource(R.drawable.icon_arrows_blue_down);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                setAllMode(false);
                setDoubleMode(false);
                setBigMode(true);
                setThreeDMode(false);
                setArrange3Mode(false);

                filterChosen = true;
                filterActive = true;

            }
            // 3D
            else if (id == R.id.superior_number_3D) {
                // Same sequence for threeDSchemes, ending with only threeDMode true.
                MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_shuzicai_3d");

                // 无分页
                removeFooter(listView, footerHolder);
                // 设置列表数据适配器
                listView.setAdapter(threeDAdapter);

                // 刷新列表数据
                threeDPage = 1;
                loadThreeDSchemes();

                allTitleText.setText("3D");
                allArrow.setImageResource(R.drawable.icon_arrows_blue_down);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                setAllMode(false);
                setDoubleMode(false);
                setBigMode(false);
                setThreeDMode(true);
                setArrange3Mode(false);

                filterChosen = true;
                filterActive = true;

            }
            // 排列三
            else if (id == R.id.superior_number_Arrange3) {
                // Same sequence for arrange3Schemes, ending with only arrange3Mode true.
                MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_shuzicai_p3");

                // 无分页
                removeFooter(listView, footerHolder);
                // 设置列表数据适配器
                listView.setAdapter(arrange3Adapter);

                // 刷新列表数据
                arrange3Page = 1;
                loadArrange3Schemes();

                allTitleText.setText("排列三");
                allArrow.setImageResource(R.drawable.icon_arrows_blue_down);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                setAllMode(false);
                setDoubleMode(false);
                setBigMode(false);
                setThreeDMode(false);
                setArrange3Mode(true);

                filterChosen = true;
                filterActive = true;

            }
        }
    };


    /**
     * @param param1 父Fragment的tab标识
     * @return A new instance of fragment SuperiorNumberFragment.
     */
    public static SuperiorNumberFragment newInstance(String param1) {
        // Stores the tab flag in the arguments Bundle so onCreate can read it back, including when
        // the system recreates the fragment.
        SuperiorNumberFragment fragment = new SuperiorNumberFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 加载大乐透数据
     */
    private void loadBigSchemes() {
        // Requests page bigPage with a page size of 20 and the current sortType. The call runs on
        // the io scheduler, and both callbacks run on the main thread, where views and the list
        // may be touched.
        String memberId = getMemberId();
        ExpertApi.getSpecialistSchemes("113", bigPage, 20, memberId, sortType, "002", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchSpecialistSchemeOut>() {
                    @Override
                    public void accept(SearchSpecialistSchemeOut out) {
                        // Called on every response, successful or not, so the pull-to-refresh
                        // header and the loading indicator never stay up after the request ends.
                        refreshLayout.refreshComplete();
                        hideLoading();
                        // Only a non-null response whose result code equals "0000" is merged; any
                        // other response is treated like a failure for the page counter.
                        if (out != null && "0000".equals(out.getResultCode())) {

                            // Page 1 means a fresh load (first load, sort change, popup pick or
                            // pull-to-refresh), so old rows are dropped; higher pages append.
                            // Example: 20 rows are loaded, a scroll fetches page 2 with 20 more
                            // and the list holds 40; a refresh then resets to page 1 and the list
                            // holds 20 again.
                            if (bigPage == 1 && !bigSchemes.isEmpty()) {
                                bigSchemes.clear();
                            }

                            bigSchemes.addAll(out.getResult().getData());

                            // If the merged list is empty, emptyLayout is shown and the refresh
                            // container is hidden. In that case bigTotalPage keeps its earlier
                            // value and the adapter is not notified.
                            if (bigSchemes.isEmpty()) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);

                                // Set only here. onScrollStateChanged compares the next page
                                // number against it to decide whether to fetch more.
                                bigTotalPage = out.getResult().getPageInfo().getTotalPage();
                                bigAdapter.notifyDataSetChanged();
                            }

                        } else if (bigPage > 1) {
                            // Undoes the increment made by the scroll handler, so the same page is
                            // asked for again next time. Example: bigPage 3 fails and drops back
                            // to 2; the next bottom scroll raises it to 3 and retries. Page 1 is
                            // never decremented.
                            bigPage--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.refreshComplete();
                        hideLoading();
                        // An error gets the same rollback as a non-success result code.
                        if (bigPage > 1) {
                            bigPage--;
                        }
                        // The throwable is passed to an ErrorConsumer built with the hosting
                        // activity, after the loading state and page counter are settled.
                        new ErrorConsumer(getActivity()).accept(throwable);
                    }
                });

    }

    /**
     * 加载3D数据
     */
    private void loadThreeDSchemes() {
        String memberId = getMemberId();
        // Same flow as loadBigSchemes, apart from the first argument and the threeD fields. A
        // change to paging or empty handling has to be made alike in all five load methods.
        ExpertApi.getSpecialistSchemes("002", threeDPage, 20, memberId, sortType, "002", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchSpecialistSchemeOut>() {
                    @Override
                    public void accept(SearchSpecialistSchemeOut out) {
                        refreshLayout.refreshComplete();
                        hideLoading();
                        if (out != null && "0000".equals(out.getResultCode())) {

                            // Page 1 replaces the list and later pages append, as in every load
                            // method.
                            if (threeDPage == 1 && !threeDSchemes.isEmpty()) {
                                threeDSchemes.clear();
                            }

                            threeDSchemes.addAll(out.getResult().getData());

                            if (threeDSchemes.isEmpty()) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);

                                threeDTotalPage = out.getResult().getPageInfo().getTotalPage();
                                threeDAdapter.notifyDataSetChanged();
                            }

                        } else if (threeDPage > 1) {
                            threeDPage--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.refreshComplete();
                        hideLoading();
                        if (threeDPage > 1) {
                            threeDPage--;
                        }
                        new ErrorConsumer(getActivity()).accept(throwable);
                    }
                });
    }

    /**
     * 加载排列三数据
     */
    private void loadArrange3Schemes() {
        String memberId = getMemberId();
        // Same flow again, for the arrange3 fields.
        ExpertApi.getSpecialistSchemes("108", arrange3Page, 20, memberId, sortType, "002", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchSpecialistSchemeOut>() {
                    @Override
                    public void accept(SearchSpecialistSchemeOut out) {
                        refreshLayout.refreshComplete();
                        hideLoading();
                        // Non-success results and errors both roll arrange3Page back only when it
                        // is above 1.
                        if (out != null && "0000".equals(out.getResultCode())) {

                            if (arrange3Page == 1 && !arrange3Schemes.isEmpty()) {
                                arrange3Schemes.clear();
                            }

                            arrange3Schemes.addAll(out.getResult().getData());

                            if (arrange3Schemes.isEmpty()) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);

                                arrange3TotalPage = out.getResult().getPageInfo().getTotalPage();
                                arrange3Adapter.notifyDataSetChanged();
                            }

                        } else if (arrange3Page > 1) {
                            arrange3Page--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.refreshComplete();
                        hideLoading();
                        if (arrange3Page > 1) {
                            arrange3Page--;
                        }
                        new ErrorConsumer(getActivity()).accept(throwable);
                    }
                });
    }

    /**
     * 加载全部数据
     */
    private void loadAllSchemes() {
        String memberId = getMemberId();
        // The all list passes an empty string as the first argument, while each of the four
        // filtered loads passes its own fixed code; the other arguments are the same.
        ExpertApi.getSpecialistSchemes("", allPage, 20, memberId, sortType, "002", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchSpecialistSchemeOut>() {
                    @Override
                    public void accept(SearchSpecialistSchemeOut out) {
                        refreshLayout.refreshComplete();
                        hideLoading();
                        if (out != null && "0000".equals(out.getResultCode())) {

                            // The all list follows the same page rule: page 1 replaces the rows
                            // and later pages append.
                            if (allPage == 1 && !allSchemes.isEmpty()) {
                                allSchemes.clear();
                            }

                            allSchemes.addAll(out.getResult().getData());

                            if (allSchemes.isEmpty()) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);

                                // allTotalPage is also what paging checks before any popup
                                // selection, when the all list is the default.
                                allTotalPage = out.getResult().getPageInfo().getTotalPage();
                                allAdapter.notifyDataSetChanged();
                            }

                        } else if (allPage > 1) {
                            allPage--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.refreshComplete();
                        hideLoading();
                        if (allPage > 1) {
                            allPage--;
                        }
                        new ErrorConsumer(getActivity()).accept(throwable);
                    }
                });
    }

    /**
     * 加载双色球数据
     */
    private void loadDoubleSchemes() {
        String memberId = getMemberId();
        // Same flow for the double fields.
        ExpertApi.getSpecialistSchemes("001", doublePage, 20, memberId, sortType, "002", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchSpecialistSchemeOut>() {
                    @Override
                    public void accept(SearchSpecialistSchemeOut out) {
                        refreshLayout.refreshComplete();
                        hideLoading();
                        if (out != null && "0000".equals(out.getResultCode())) {

                            if (doublePage == 1 && !doubleSchemes.isEmpty()) {
                                doubleSchemes.clear();
                            }

                            doubleSchemes.addAll(out.getResult().getData());

                            if (doubleSchemes.isEmpty()) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);

                                doubleTotalPage = out.getResult().getPageInfo().getTotalPage();
                                doubleAdapter.notifyDataSetChanged();
                            }

                        } else if (doublePage > 1) {
                            doublePage--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.refreshComplete();
                        hideLoading();
                        if (doublePage > 1) {
                            doublePage--;
                        }
                        new ErrorConsumer(getActivity()).accept(throwable);
                    }
                });
    }

    /**
     * 初始化下拉框
     */
    private void initPopupWindow() {
        // Inflates the popup content with a null parent, so its size comes only from the
        // PopupWindow below, which fills the screen in both directions.
        View contentView = LayoutInflater.from(SuperiorNumberFragment.this
                .getActivity()).inflate(R.layout.superior_number_all_select_layout, null);
        // |对应全部、双色球、大乐透、3D、排列三
        allItem = (LinearLayout) contentView.findViewById(R.id.superior_number_all);
        doubleItem = (LinearLayout) contentView.findViewById(R.id.superior_number_double);
        bigItem = (LinearLayout) contentView
                .findViewById(R.id.superior_number_big);
        threeDItem = (LinearLayout) contentView
                .findViewById(R.id.superior_number_3D);
        arrange3Item = (LinearLayout) contentView
                .findViewById(R.id.superior_number_Arrange3);
        // 下拉框半透明背景
        transparentBackground = (TextView) contentView.findViewById(R.id.superior_number_bg_transparent);


        allText = (TextView) contentView
                .findViewById(R.id.superior_number_tv_all);
        doubleText = (TextView) contentView
                .findViewById(R.id.superior_number_tv_double);
        bigText = (TextView) contentView
                .findViewById(R.id.superior_number_tv_big);
        threeDText = (TextView) contentView
                .findViewById(R.id.superior_number_tv_3D);
        arrange3Text = (TextView) contentView
                .findViewById(R.id.superior_number_tv_Arrange3);
        allCheck = (ImageView) contentView
                .findViewById(R.id.superior_number_iv_all);
        doubleCheck = (ImageView) contentView
                .findViewById(R.id.superior_number_iv_double);
        bigCheck = (ImageView) contentView
                .findViewById(R.id.superior_number_iv_big);
        threeDCheck = (ImageView) contentView
                .findViewById(R.id.superior_number_iv_3D);
        arrange3Check = (ImageView) contentView
                .findViewById(R.id.superior_number_iv_Arrange3);


        // The popup covers the whole screen, so taps outside the rows land on this translucent
        // view. Dismissing here also fires the dismiss listener set below.
        transparentBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // All five rows share tabClickListener, which tells them apart by view id.
        allItem.setOnClickListener(tabClickListener);
        doubleItem.setOnClickListener(tabClickListener);
        bigItem.setOnClickListener(tabClickListener);
        threeDItem.setOnClickListener(tabClickListener);
        arrange3Item.setOnClickListener(tabClickListener);


        // The last argument makes the popup focusable, so it takes touches and the back key while
        // shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        // 其他设置
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Runs on every dismissal, whether from a row, the background or the back key, and resets
        // the header arrow to the blue down icon.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                allArrow.setImageResource(R.drawable.icon_arrows_blue_down);

            }
        });

    }

    /**
     * 重新加载当前界面
     */
    private void reloadCurrentTab() {
        // Does nothing unless the tab type is "2".
        if ("2".equals(tabType)) {

            // allPage is reset whatever list is active; the filtered branches also reset their own
            // counter before loading.
            allPage = 1;// 页码初始化
            // Before any popup selection, filterActive is false and the all list reloads. After
            // one, exactly one mode flag is true and that list reloads with the current sortType.
            if (!filterActive) {
                loadAllSchemes();
            } else {
                if (isAllMode()) {
                    loadAllSchemes();
                } else if (isDoubleMode()) {
                    doublePage = 1;
                    loadDoubleSchemes();
                } else if (isBigMode()) {
                    bigPage = 1;
                    loadBigSchemes();
                } else if (isThreeDMode()) {
                    threeDPage = 1;
                    loadThreeDSchemes();
                } else if (isArrange3Mode()) {
                    arrange3Page = 1;
                    loadArrange3Schemes();
                }
            }
        }

    }

    /**
     * 高亮显示全部、双色球、大乐透、3D、排列三中的某一项
     *
     * @param item 对应全部(0)、双色球(1)、大乐透(2)、3D(3)、排列三(4)
     */
    private void highlightPopupItem(int item) {
        // Marks one popup row: its text turns blue and its check shows. The other four return to
        // the default color with their checks INVISIBLE, which keeps their space in the layout.
        // Values outside 0 to 4 change nothing.
        switch (item) {
            case 0:
                allText.setTextColor(getResources().getColor(R.color.color_text_blue));
                allCheck.setVisibility(View.VISIBLE);

                doubleText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                doubleCheck.setVisibility(View.INVISIBLE);
                bigText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                bigCheck.setVisibility(View.INVISIBLE);
                threeDText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                threeDCheck.setVisibility(View.INVISIBLE);
                arrange3Text.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                arrange3Check.setVisibility(View.INVISIBLE);

                break;
            case 1:
                doubleText.setTextColor(getResources().getColor(R.color.color_text_blue));
                doubleCheck.setVisibility(View.VISIBLE);

                allText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                allCheck.setVisibility(View.INVISIBLE);

                bigText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                bigCheck.setVisibility(View.INVISIBLE);
                threeDText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                threeDCheck.setVisibility(View.INVISIBLE);
                arrange3Text.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                arrange3Check.setVisibility(View.INVISIBLE);
                break;
            case 2:
                bigText.setTextColor(getResources().getColor(R.color.color_text_blue));
                bigCheck.setVisibility(View.VISIBLE);

                allText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                allCheck.setVisibility(View.INVISIBLE);
                doubleText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                doubleCheck.setVisibility(View.INVISIBLE);

                threeDText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                threeDCheck.setVisibility(View.INVISIBLE);
                arrange3Text.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                arrange3Check.setVisibility(View.INVISIBLE);
                break;
            case 3:
                threeDText.setTextColor(getResources().getColor(R.color.color_text_blue));
                threeDCheck.setVisibility(View.VISIBLE);

                allText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                allCheck.setVisibility(View.INVISIBLE);
                doubleText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                doubleCheck.setVisibility(View.INVISIBLE);
                bigText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                bigCheck.setVisibility(View.INVISIBLE);

                arrange3Text.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                arrange3Check.setVisibility(View.INVISIBLE);
                break;
            case 4:
                arrange3Text.setTextColor(getResources().getColor(R.color.color_text_blue));
                arrange3Check.setVisibility(View.VISIBLE);

                allText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                allCheck.setVisibility(View.INVISIBLE);
                doubleText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                doubleCheck.setVisibility(View.INVISIBLE);
                bigText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                bigCheck.setVisibility(View.INVISIBLE);
                threeDText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                threeDCheck.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * 更新标题
     *
     * @param title  全部、综合、价格、星级、命中按钮标识，依次对应0、1、2、3、4
     * @param choose 是否被选中
     * @param type   价格的类型，0->上涨、1->下降
     */
    private void updateTitleStyle(int title, boolean choose, String type) {
        // Indexes 0 to 4 stand for all, comprehensive, price, star and hit; other values are
        // ignored. Header clicks pass all five indexes, so exactly one header ends up highlighted.
        switch (title) {
            case 0: // 全部
                if (choose) {
                    allTitleText.setTextColor(getResources().getColor(
                            R.color.color_text_blue));
                    allArrow.setImageResource(R.drawable.icon_ranking_arrow_top);
                } else {
                    allTitleText.setTextColor(getResources().getColor(
                            R.color.color_tv_black_87));
                    allArrow.setImageResource(R.drawable.icon_arrows_gray_down);
                }
                break;
            case 1: // 综合
                if (choose) {
                    comprehensiveText.setTextColor(getResources().getColor(
                            R.color.color_text_blue));
                } else {
                    comprehensiveText.setTextColor(getResources().getColor(
                            R.color.color_tv_black_87));
                }
                break;
            case 2: // 价格

                // The price icon changes only when chosen with type "0" (rise) or "1" (drop).
                // Choosing with an empty type falls to the else branch and shows the default icon
                // with gray text.
                if (choose && !TextUtils.isEmpty(type)) {
                    if ("0".equals(type)) {
                        priceIcon.setImageResource(R.drawable.icon_price_rise);
                    } else if ("1".equals(type)) {
                        priceIcon.setImageResource(R.drawable.icon_price_drop);
                    }
                    priceText.setTextColor(getResources().getColor(
                            R.color.color_text_blue));
                } else {
                    priceText.setTextColor(getResources().getColor(
                            R.color.color_tv_black_87));
                    priceIcon.setImageResource(R.drawable.icon_price_default);
                }
                break;
            case 3: // 星级
                if (choose) {
                    starText.setTextColor(getResources().getColor(
                            R.color.color_text_blue));
                } else {
                    starText.setTextColor(getResources().getColor(
                            R.color.color_tv_black_87));
                }
                break;
            case 4: // 命中
                if (choose) {
                    hitText.setTextColor(getResources().getColor(
                            R.color.color_text_blue));
                } else {
                    hitText.setTextColor(getResources().getColor(
                            R.color.color_tv_black_87));
                }
                break;
        }
    }


    /**
     * Runs from onActivityCreated, after initView has bound the views and built the adapters. For
     * tab "2" it shows the all header, puts the all adapter on the list and fetches page 1 with
     * sortType "0".
     */
    protected void initData() {

        if ("2".equals(tabType)) {
            // 加载全部数据
            // 设置标题
            allTitleLayout.setVisibility(View.VISIBLE);
            // 加载列表
            listView.setAdapter(allAdapter);

            // 刷新列表数据
            loadAllSchemes();
        }
    }

    /**
     * Runs from onViewCreated, after onCreateView has made footerHolder, which addFooter needs
     * here. It binds the sort bar, builds the five adapters over their lists, sets up the refresh
     * layout and builds the popup, so popupWindow exists before any header can be clicked.
     */
    protected void initView(View view) {
        allTitleLayout = (LinearLayout) view.findViewById(R.id.superior_child_title_all_layout);
        comprehensiveLayout = (LinearLayout) view.findViewById(R.id.superior_child_title_comprehensive_layout);
        priceLayout = (LinearLayout) view.findViewById(R.id.superior_child_title_price_layout);
        starLayout = (LinearLayout) view.findViewById(R.id.superior_child_title_star_layout);
        hitLayout = (LinearLayout) view.findViewById(R.id.superior_child_title_hit_layout);
        popLine = (ImageView) view.findViewById(R.id.superior_child_pop_line);
        allArrow = (ImageView) view.findViewById(R.id.superior_child_title_all_iv);
        priceIcon = (ImageView) view.findViewById(R.id.superior_child_title_price_iv);
        allTitleText = (TextView) view.findViewById(R.id.superior_child_title_all_tv);
        comprehensiveText = (TextView) view.findViewById(R.id.superior_child_title_comprehensive_tv);
        priceText = (TextView) view.findViewById(R.id.superior_child_title_price_tv);
        starText = (TextView) view.findViewById(R.id.superior_child_title_star_tv);
        hitText = (TextView) view.findViewById(R.id.superior_child_title_hit_tv);


        // 空布局
        emptyLayout = (LinearLayout) view.findViewById(R.id.empty_scheme_layout);

        // 定义列表
        listView = (ListView) view.findViewById(R.id.superior_listView);
        // addFooter gets false here, while the scroll handler passes true just before it fetches
        // another page.
        addFooter(listView, footerHolder, false);

        // 全部、双色球、大乐透、3D、排列三
        allAdapter = new SchemeAdapter2(getActivity(), allSchemes);
        // Each adapter gets the list it displays; the load methods notify it after changing that
        // list.
        doubleAdapter = new SchemeAdapter2(getActivity(), doubleSchemes);
        bigAdapter = new SchemeAdapter2(getActivity(), bigSchemes);
        threeDAdapter = new SchemeAdapter2(getActivity(), threeDSchemes);
        arrange3Adapter = new SchemeAdapter2(getActivity(), arrange3Schemes);

        // The refresh handler itself is attached later, in setListeners.
        refreshLayout = (PtrFrameLayout) view.findViewById(R.id.fragment_superior_ptrFrameLayout);
        initPtrFrameLayout(refreshLayout);

        // 初始化下拉框
        initPopupWindow();
    }




    /**
     * Setters used by the popup handlers; this class calls them as a group of five, so only one
     * flag stays true.
     */
    public void setAllMode(boolean allMode) {
        this.allMode = allMode;
    }

    public void setDoubleMode(boolean doubleMode) {
        this.doubleMode = doubleMode;
    }

    public void setBigMode(boolean bigMode) {
        this.bigMode = bigMode;
    }

    public void setThreeDMode(boolean threeDMode) {
        this.threeDMode = threeDMode;
    }

    public void setArrange3Mode(boolean arrange3Mode) {
        this.arrange3Mode = arrange3Mode;
    }

    /**
     * initData and setListeners run here, after onViewCreated has bound every view they use.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
        setListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tabType stays null when no arguments were set, and then every tab check fails.
        if (getArguments() != null) {
            tabType = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_superior_child, container, false);
        // The footer holder is made here, before onViewCreated calls initView, which passes it to
        // addFooter.
        footerHolder = new FooterLoader.FooterHolder(inflater);

        return v;
    }

    /**
     * Tracks whether the end of the list is on screen. Example: firstVisibleItem 15,
     * visibleItemCount 5 and totalItemCount 21 give 20 >= 20, so reachedBottom is true. An empty
     * list never counts as the bottom.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1)) {
            reachedBottom = true;
        } else {
            reachedBottom = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Acts only when scrolling comes to rest at the bottom, so one fling makes at most one
        // page request instead of one per scroll callback.
        if (scrollState == SCROLL_STATE_IDLE
                && reachedBottom
                && "2".equals(tabType)) {// 滚动到底部，获取更多数据

            // Before a popup selection the all list is paged; after one, the list of the single
            // true mode flag. Each branch increments the page first, then compares it with the
            // total: with total 3 and page 3, the page becomes 4, which is over the total, so the
            // footer is removed and nothing is fetched.
            if (!filterActive) {
                allPage++;
                // 达到数据页码最大值
                if (allPage <= allTotalPage) {
                    addFooter(listView, footerHolder, true);
                    loadAllSchemes();
                } else {
                    // The counter is not rolled back here, so later bottom scrolls keep raising it
                    // until a reload sets it to 1 again.
                    removeFooter(listView, footerHolder);
                }

            } else {
                // Each mode branch pairs one counter with its total and its load method; the
                // load's failure path undoes the increment.
                if (isAllMode()) {
                    allPage++;
                    // 达到数据页码最大值
                    if (allPage <= allTotalPage) {
                        addFooter(listView, footerHolder, true);
                        loadAllSchemes();
                    } else {
                        removeFooter(listView, footerHolder);
                    }

                } else if (isDoubleMode()) {
                    doublePage++;
                    // 达到数据页码最大值
                    if (doublePage <= doubleTotalPage) {
                        addFooter(listView, footerHolder, true);
                        loadDoubleSchemes();
                    } else {
                        removeFooter(listView, footerHolder);
                    }

                } else if (isBigMode()) {
                    bigPage++;
                    // 达到数据页码最大值
                    if (bigPage <= bigTotalPage) {
                        addFooter(listView, footerHolder, true);
                        loadBigSchemes();
                    } else {
                        removeFooter(listView, footerHolder);
                    }

                } else if (isThreeDMode()) {
                    threeDPage++;
                    // 达到数据页码最大值
                    if (threeDPage <= threeDTotalPage) {
                        addFooter(listView, footerHolder, true);
                        loadThreeDSchemes();
                    } else {
                        removeFooter(listView, footerHolder);
                    }

                } else if (isArrange3Mode()) {
                    arrange3Page++;
                    // 达到数据页码最大值
                    if (arrange3Page <= arrange3TotalPage) {
                        addFooter(listView, footerHolder, true);
                        loadArrange3Schemes();
                    } else {
                        removeFooter(listView, footerHolder);
                    }

                }
            }

        }
    }

    /**
     * Hides any loading indicator still showing when the fragment stops mid-request.
     */
    @Override
    public void onStop() {
        super.onStop();
        hideLoading();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView binds the views here so they exist before onActivityCreated loads data and sets
        // listeners.
        initView(view);
    }


    /**
     * Attaches header clicks, scroll paging, pull-to-refresh and item clicks. It must run after
     * initView because it uses the bound views and the adapters' lists.
     */
    protected void setListeners() {
        allTitleLayout.setOnClickListener(tabClickListener);
        comprehensiveLayout.setOnClickListener(tabClickListener);
        priceLayout.setOnClickListener(tabClickListener);
        starLayout.setOnClickListener(tabClickListener);
        hitLayout.setOnClickListener(tabClickListener);


        // The fragment itself is the scroll listener, feeding onScroll and onScrollStateChanged.
        listView.setOnScrollListener(this);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The footer is removed because a refresh restarts at page 1. The refresh header
                // is ended by refreshComplete in whichever load callback fires.
                removeFooter(listView, footerHolder);
                if ("2".equals(tabType)) {
                    // Checks filterChosen rather than filterActive, though the popup handlers set
                    // both together. Each branch resets only the page of the list it reloads and
                    // keeps the current sortType.
                    if (!filterChosen) {
                        allPage = 1;
                        // 刷新列表数据
                        loadAllSchemes();
                    } else {
                        if (isAllMode()) {
                            allPage = 1;
                            // 刷新列表数据
                            loadAllSchemes();
                        } else if (isDoubleMode()) {
                            doublePage = 1;
                            // 刷新列表数据
                            loadDoubleSchemes();
                        } else if (isBigMode()) {
                            bigPage = 1;
                            // 刷新列表数据
                            loadBigSchemes();
                        } else if (isThreeDMode()) {
                            threeDPage = 1;
                            // 刷新列表数据
                            loadThreeDSchemes();
                        } else if (isArrange3Mode()) {
                            arrange3Page = 1;
                            // 刷新列表数据
                            loadArrange3Schemes();
                        }
                    }
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes straight into the list of the active mode, which matches the
                // adapter that the popup handler put on the list view. The detail screen receives
                // the three extras below from that row.
                if ("2".equals(tabType)) {
                    Intent spare = new Intent(getActivity(), FigureDetailActivity.class);

                    // Before a popup selection the all list is read, the same list that initData
                    // put on screen.
                    if (!filterActive) {
                        spare.putExtra("expertName", allSchemes.get(
                                position).getEXPERTS_NAME());
                        spare.putExtra("orderId", allSchemes.get(
                                position).getER_AGINT_ORDER_ID());
                        spare.putExtra("lotteryClassCode", allSchemes
                                .get(position).getLOTTEY_CLASS_CODE());

                        // Records an analytics event whose value is the clicked row's nickname.
                        MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica", allSchemes.get(position).getEXPERTS_NICK_NAME());
                    } else {
                        if (isAllMode()) {
                            spare.putExtra("expertName", allSchemes.get(
                                    position).getEXPERTS_NAME());
                            spare.putExtra("orderId", allSchemes.get(
                                    position).getER_AGINT_ORDER_ID());
                            spare.putExtra("lotteryClassCode", allSchemes
                                    .get(position).getLOTTEY_CLASS_CODE());

                            MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica", allSchemes.get(position).getEXPERTS_NICK_NAME());
                        } else if (isDoubleMode()) {
                            spare.putExtra("expertName", doubleSchemes.get(
                                    position).getEXPERTS_NAME());
                            spare.putExtra("orderId", doubleSchemes.get(
                                    position).getER_AGINT_ORDER_ID());
                            spare.putExtra("lotteryClassCode", doubleSchemes
                                    .get(position).getLOTTEY_CLASS_CODE());

                            MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica", doubleSchemes.get(position).getEXPERTS_NICK_NAME());
                        } else if (isBigMode()) {
                            spare.putExtra("expertName", bigSchemes.get(
                                    position).getEXPERTS_NAME());
                            spare.putExtra("orderId", bigSchemes.get(
                                    position).getER_AGINT_ORDER_ID());
                            spare.putExtra("lotteryClassCode", bigSchemes
                                    .get(position).getLOTTEY_CLASS_CODE());

                            MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica", bigSchemes.get(position).getEXPERTS_NICK_NAME());
                        } else if (isThreeDMode()) {
                            spare.putExtra("expertName", threeDSchemes.get(
                                    position).getEXPERTS_NAME());
                            spare.putExtra("orderId", threeDSchemes.get(
                                    position).getER_AGINT_ORDER_ID());
                            spare.putExtra("lotteryClassCode", threeDSchemes
                                    .get(position).getLOTTEY_CLASS_CODE());

                            MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica", threeDSchemes.get(position).getEXPERTS_NICK_NAME());
                        } else if (isArrange3Mode()) {
                            spare.putExtra("expertName", arrange3Schemes
                                    .get(position).getEXPERTS_NAME());
                            spare.putExtra("orderId", arrange3Schemes
                                    .get(position).getER_AGINT_ORDER_ID());
                            spare.putExtra("lotteryClassCode", arrange3Schemes
                                    .get(position).getLOTTEY_CLASS_CODE());

                            MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica", arrange3Schemes.get(position).getEXPERTS_NICK_NAME());
                        }

                    }
                    // Reached only for tab "2". Once filterActive is true one mode flag is set, so
                    // the intent carries the extras of the clicked row.
                    startActivity(spare);
                }

            }
        });
    }


    /**
     * Read by the scroll, reload, refresh and item-click handlers to pick the active list.
     */
    public boolean isAllMode() {
        return allMode;
    }

    public boolean isDoubleMode() {
        return doubleMode;
    }

    public boolean isBigMode() {
        return bigMode;
    }

    public boolean isThreeDMode() {
        return threeDMode;
    }

    public boolean isArrange3Mode() {
        return arrange3Mode;
    }
}
