/*
 * Shared base for fragments hosted by BaseActivity. onAttach keeps the host and its resources.
 * onCreateView builds the cache and loading dialog, asks the subclass for its view, and then runs
 * initView, initData and setListener in that order. The dialog is released in onDestroy. The other
 * helpers mirror the activity's footer and pull-to-refresh setup, plus one that swaps the footer
 * between a spinner and a hint.
 */
package com.pridavio.expert.recommend.app.base;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.view.LoadingDialog2;
import com.pridavio.expert.recommend.app.view.PullToRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class BaseFragment extends Fragment {


    /**
     * This stays null when the host activity is not a BaseActivity, and so does res.
     */
    public BaseActivity activity;
    protected Resources res;
    private LoadingDialog2 loadingWaitDialog;
    public org.afinal.simplecache.ACache mACache;
    protected final static boolean D = true;

    /**
     * 初始化加载条
     */
    public void initLogoWaitDialog() {
        if (loadingWaitDialog == null) {
            // Created once per fragment; later calls keep the existing dialog until onDestroy
            // releases it.
            loadingWaitDialog = new LoadingDialog2(activity, this.activity, 0);
        }
    }

    /**
     * 开始加载
     */
    public void startLogoWaitDialog() {
        if (loadingWaitDialog != null) {
            loadingWaitDialog.startLoading();
        }
    }

    /**
     * 加载结束
     */
    public void closeLogoWaitDialog() {
        if (loadingWaitDialog != null) {
            loadingWaitDialog.stopLoading();
        }
    }

    /**
     *
     * 初始化页面控件
     *
     */
    protected abstract void initView(View v);

    /**
     *
     * 初始化加载数据
     *
     */
    protected abstract void initData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        // Only BaseActivity hosts are stored, and the fields are set before super.onAttach runs.
        if (activity instanceof BaseActivity) {
            this.activity = (BaseActivity)activity;
            res = getResources();
        }
        super.onAttach(activity);
    }

    /**
     *
     * 设置布局
     * @param inflater
     * @param container
     * @param savedInstanceState
     */
    protected abstract View setContentView(LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState){
        // Relies on activity from onAttach, which runs before onCreateView.
        mACache = org.afinal.simplecache.ACache.get(activity);
        initLogoWaitDialog();
        View view = setContentView(inflater, container, savedInstanceState);
        // initView receives whatever setContentView returned, even null, before the null fallback
        // below applies.
        initView(view);
        initData();
        setListener();
        // A null subclass view falls back to the default Fragment view.
        return view == null ? super.onCreateView(inflater, container, savedInstanceState) : view;
    }

    /**
     * 设置监听器
     */
    protected  abstract void setListener();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingWaitDialog != null) {
            // Nulling after release makes start and close no-ops if they are called later.
            loadingWaitDialog.release();
            loadingWaitDialog = null;
        }
    }



    /**
     * 设置加载更多不可见
     *
     * @param loadMoreListView
     * @param footerHolder
     */
    public void removeFooter(ListView loadMoreListView, FooterHolder footerHolder) {
        // Hides every footer part but keeps the footer attached, and does nothing when the list
        // has no footer.
        if (loadMoreListView.getFooterViewsCount() > 0) {
            footerHolder.loadMoreLayout.setVisibility(View.GONE);
            footerHolder.progressBar.setVisibility(View.GONE);
            footerHolder.hintText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置加载更多可见
     *
     * @param loadMoreListView
     * @param footerHolder
     */

    public void setFootVisible(ListView loadMoreListView, FooterHolder footerHolder, boolean visible) {
        // Adds footerView only when the list has no footer yet, so repeated calls do not stack
        // copies.
        if (loadMoreListView.getFooterViewsCount() <= 0) {
            loadMoreListView.addFooterView(footerHolder.footerView);
        }
        if (visible) {     //显示底部查看更多按钮
            if (footerHolder.loadMoreLayout.getVisibility() == View.GONE) {
                footerHolder.loadMoreLayout.setVisibility(View.VISIBLE);
            }
            //加载更多可见
            footerHolder.progressBar.setVisibility(View.VISIBLE);
            footerHolder.hintText.setVisibility(View.GONE);

        } else {
            // Hiding leaves the spinner and hint untouched; only the layout goes.
            footerHolder.loadMoreLayout.setVisibility(View.GONE);
        }


    }


    /**
     * Unlike setFootVisible, this always keeps the layout visible. True shows the spinner and
     * hides the hint, while false hides the spinner and shows the hint.
     */
    public void setFootProgressVisible(boolean visible, ListView loadMoreListView, FooterHolder footerHolder) {
        if (loadMoreListView.getFooterViewsCount() <= 0) {
            loadMoreListView.addFooterView(footerHolder.footerView);
        }
        //加载更多可见
        if (visible) {
            footerHolder.loadMoreLayout.setVisibility(View.VISIBLE);
            footerHolder.progressBar.setVisibility(View.VISIBLE);
            footerHolder.hintText.setVisibility(View.GONE);
        } else {
            footerHolder.loadMoreLayout.setVisibility(View.VISIBLE);
            footerHolder.progressBar.setVisibility(View.GONE);
            footerHolder.hintText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置 下拉刷新视图
     *
     * @param ptrFrame
     */
    public void setPtrFrame(PtrFrameLayout ptrFrame) {
        // Same header setup as BaseActivity but built with the host activity; the pull must reach
        // 0.6 of the header height to refresh.
        PullToRefreshHeader header = new PullToRefreshHeader(activity);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setRatioOfHeaderHeightToRefresh(0.6f);
    }
}
