/*
 * Gives every screen a shared startup and teardown. onCreate drops the title bar and inflates the
 * layout. It then caches the context, resources, a Volley queue, a loading dialog and an ACache,
 * and registers with ActivityCollector. Last it calls the subclass hooks initView, initData and
 * setListener in that order. onDestroy undoes that work, and onPause/onResume report to Umeng
 * analytics. Helpers toggle a list's load-more footer, install the pull-to-refresh header and read
 * the logged-in user.
 */
package com.pridavio.expert.recommend.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.pridavio.expert.recommend.app.util.ActivityCollector;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.pridavio.expert.recommend.app.view.LoadingDialog2;
import com.pridavio.expert.recommend.app.view.PullToRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class BaseActivity extends FragmentActivity  {

    /** 加载圈 */
    private LoadingDialog2 loadingDialog;

    public org.afinal.simplecache.ACache aCache;

    /**
     * Holds the application context, while activity holds this instance.
     */
    public Context context;

    public Activity activity;

    protected Application application;

    /** 请求类 */
    private RequestQueue requestQueue;

    public Resources resources;

    protected int state = 0;

    /**
     *
     * 初始化加载条
     */
    public void initLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this, this, 0);
        }
    }

    /**
     *
     * 获取页面layout的id
     */
    protected abstract int getLayoutId();

    /**
     *
     * 初始化页面控件
     */
    protected abstract void initView();

    /**
     *
     * 初始化加载数据
     */
    protected abstract void initData();

    /**
     *
     * 设置监听器
     */
    protected abstract void setListener();

    /**
     *
     * 点击事件处理
     */
    public abstract void onClick(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // setContentView; moving it later makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        activity = this;
        context = getApplicationContext();
        application = getApplication();
        resources = getResources();
        // This is created before the subclass hooks run, as are the dialog and cache below, so
        // initView and initData may use all of them.
        requestQueue = Volley.newRequestQueue(activity);
        initLoadingDialog();
        aCache = org.afinal.simplecache.ACache.get(this);
        // This registration is matched by removeActivity in onDestroy.
        ActivityCollector.getInstance().addActivity(activity);
        initView();
        initData();
        setListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only requests tagged with "" are cancelled. Requests with any other tag are not
        // cancelled, but the queue's dispatchers are stopped.
        cancelRequests();
        if (requestQueue != null) {
            requestQueue.stop();
        }
        ActivityCollector.getInstance().removeActivity(activity);
        // Releasing and nulling the dialog turns later start and close calls into no-ops through
        // their null checks.
        if (loadingDialog != null) {
            loadingDialog.release();
            loadingDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call so the analytics library sees each visit start and end.
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }


    /**
     *
     * 取消tag为空字符串的网络请求
     */
    protected void cancelRequests() {
        if (null != requestQueue) {
            requestQueue.cancelAll("");
        }
    }

    /**
     *
     * 关闭加载条
     */
    public void closeLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.stopLoading();
        }
    }

    /**
     *
     * 加载条开始加载
     */
    public void startLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.startLoading();
        }
    }

    /**
     *
     * 隐藏footer
     */
    public void removeFooter(ListView loadMoreListView,
                             FooterHolder footerHolder) {
        // Hides the layout, spinner and hint but leaves the footer attached, and a list with no
        // footer is left untouched.
        if (loadMoreListView.getFooterViewsCount() > 0) {
            footerHolder.loadMoreLayout.setVisibility(View.GONE);
            footerHolder.progressBar.setVisibility(View.GONE);
            footerHolder.hintText.setVisibility(View.GONE);
        }
    }

    /**
     *
     * 设置footer
     */
    public void setFootVisible(ListView loadMoreListView,
                               FooterHolder footerHolder, boolean isVisible) {
        // Attaches footerView only when the list has no footer of any kind yet, so repeated calls
        // never add it twice.
        if (loadMoreListView.getFooterViewsCount() <= 0) {
            loadMoreListView.addFooterView(footerHolder.footerView);
        }
        // 显示底部查看更多按钮
        if (isVisible) {
            // 加载更多可见
            if (footerHolder.loadMoreLayout.getVisibility() == View.GONE) {
                footerHolder.loadMoreLayout.setVisibility(View.VISIBLE);
            }
            footerHolder.progressBar.setVisibility(View.VISIBLE);
            footerHolder.hintText.setVisibility(View.GONE);
        } else {
            // Hiding leaves the spinner and hint states as they were; only the wrapping layout is
            // gone.
            footerHolder.loadMoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置 下拉刷新视图
     *
     * @param ptrFrame
     */
    public void setPtrFrame(PtrFrameLayout ptrFrame) {
        PullToRefreshHeader header = new PullToRefreshHeader(context);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // The pull must reach 0.6 of the header's height before releasing it triggers a refresh.
        ptrFrame.setRatioOfHeaderHeightToRefresh(0.6f);

    }

    public boolean isLogin() {
        // Logged in means UserManager has a stored user; getUserName reads that user again and
        // otherwise falls back to an empty string.
        return UserManager.getUser(getApplicationContext()) != null;
    }

    public String getUserName() {
        if (isLogin()) {
            return UserManager.getUser(getApplicationContext()).getExpertsname();
        } else {
            return "";
        }
    }



}
