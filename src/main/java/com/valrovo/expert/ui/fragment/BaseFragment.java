/*
 * A base Fragment for the app's screens. onCreate fetches the API client singletons and the
 * account cache and registers with the default EventBus; onDestroy closes any progress dialog and
 * unregisters. The account getters read one field of the cached account when isLogin holds and
 * return "" otherwise. A UserInfoEvent calls the onRefresh hook on the main thread, and subclasses
 * override that hook. The class also keeps one reusable Toast and one progress dialog, sets up the
 * pull-to-refresh header and the ListView footer, and adds many alias methods that only delegate
 * to these helpers.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import app.common.ListFooterViews;

import com.valrovo.corelib.customview.MDProgressDialog;
import com.pridavio.expert.recommend.app.view.PullToRefreshHeader;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.provider.AccountCache;

import event.UserInfoEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends Fragment {
    /**
     * Created once and reused. A new message replaces the text of this one toast instead of
     * stacking another toast.
     */
    private Toast toast;
    private MDProgressDialog progressDialog;
    protected ExpertApiClient api;
    /**
     * Null until onCreate runs. isLogin checks it for null, so a getter called before onCreate
     * returns "".
     */
    AccountCache userProvider;
    /**
     * The expert service calls and the account cache under the other names the subclasses read
     * them by.
     */
    ExpertApi apiService, apiClient, expertApi;
    AccountCache userManager, accountManager, UserManager;

    /**
     * Does nothing if no dialog has been created. The dialog object is kept so it can be shown
     * again.
     */
    public void closeDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public String getHeadUrl() {
        if (isLogin()) {
            return userProvider.getAccount().headPortrait;
        }
        return "";
    }

    public String getNickName() {
        if (isLogin()) {
            return userProvider.getAccount().expertsNickName;
        }
        return "";
    }

    public String getUserName() {
        if (isLogin()) {
            return userProvider.getAccount().expertsName;
        }
        return "";
    }

    public String getDigAuditStatus() {
        if (isLogin()) {
            return userProvider.getAccount().digAuditStatus;
        }
        return "";
    }

    /**
     * Every account getter depends on this check. It holds only after onCreate has set the cache
     * and the cache reports an account.
     */
    public boolean isLogin() {
        return userProvider != null && userProvider.hasAccount();
    }

    /**
     * This getter differs from the others: it catches any exception from the account lookup and
     * returns "" instead.
     */
    public String getExpertsCodeArray() {
        try {
            if (isLogin()) {
                return userProvider.getAccount().expertsCodeArray;
            }
        } catch (Exception e) {
        }
        return "";
    }

    public String getExpertsIntroduction() {
        if (isLogin()) {
            return userProvider.getAccount().expertsIntroduction;
        }
        return "";
    }

    public String getTotalFans() {
        if (isLogin()) {
            return userProvider.getAccount().totalFans;
        }
        return "";
    }

    public String getTotalFocus() {
        if (isLogin()) {
            return userProvider.getAccount().totalFocus;
        }
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = ExpertApiClient.getInstance();
        // Uses the application context, so the cache does not hold on to this activity.
        // getActivity() must be non-null at this point.
        userProvider = AccountCache.getInstance(getActivity().getApplicationContext());
        apiService = apiClient = expertApi = ExpertApi.getInstance();
        // All three alias fields point to the same cache instance as userProvider.
        userManager = accountManager = UserManager = userProvider;
        // Pairs with the unregister call in onDestroy. Events reach onEvent only between onCreate
        // and onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Closes the dialog while the activity still exists, before the fragment is torn down.
        closeDialog();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so an onRefresh override can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        onRefresh();
    }

    /**
     * Empty by default. Subclasses override it to reload when the account info changes.
     */
    protected void onRefresh() {

    }

    public String getSalingAmount() {
        if (isLogin()) {
            return userProvider.getAccount().saleing_amount;
        }
        return "";
    }

    public String getSource() {
        if (isLogin()) {
            return userProvider.getAccount().source;
        }
        return "";
    }

    public String getExpertsStatus() {
        if (isLogin()) {
            return userProvider.getAccount().expertsStatus;
        }
        return "";
    }

    /**
     * Acts only if a footer is already attached. The footer stays in the list, and its three child
     * views are hidden.
     */
    public void hideFooter(ListView listView, ListFooterViews views) {
        if (listView.getFooterViewsCount() > 0) {
            views.contentView.setVisibility(View.GONE);
            views.progressView.setVisibility(View.GONE);
            views.hintView.setVisibility(View.GONE);
        }
    }

    /**
     * The header is registered both as the header view and as a UI handler, so it follows the pull
     * progress. With a ratio of 0.6, refresh starts once the pull passes 60% of the header height.
     */
    public void setPtrFrame(PtrFrameLayout ptrFrame){
        PullToRefreshHeader header = new PullToRefreshHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setRatioOfHeaderHeightToRefresh(0.6f);
    }
    /**
     * Adds the footer only when the list has none, so repeated calls never stack footers.
     * showLoading=false hides only the content view and leaves the progress and hint views as they
     * were.
     */
    public void showFooter(ListView listView, ListFooterViews views, boolean showLoading) {
        if (listView.getFooterViewsCount() <= 0) {
            listView.addFooterView(views.footerView);
        }
        if (showLoading) {
            if (views.contentView.getVisibility() == View.GONE) {
                views.contentView.setVisibility(View.VISIBLE);
            }
            views.progressView.setVisibility(View.VISIBLE);
            views.hintView.setVisibility(View.GONE);
        } else {
            views.contentView.setVisibility(View.GONE);
        }

    }


    /**
     * Returns without effect while the activity is finishing or when msg is empty. One dialog is
     * reused, and it is shown only if it is not already on screen, so repeated calls just change
     * the text.
     */
    public void showDialog(String msg) {
        if (getActivity().isFinishing() || TextUtils.isEmpty(msg)) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new MDProgressDialog(getActivity());
        }

        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setCancelable(true);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing when the fragment is not attached (getActivity() is null) or when msg is empty.
     */
    public void showToast(String msg) {
        if (getActivity() == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }

    public String getSmgAuditStatus() {
        if (isLogin()) {
            return userProvider.getAccount().smgAuditStatus;
        }
        return "";
    }

    // ---- The progress dialog, the refresh header, the footer and the account under the other
    // names the subclasses call them by. ----

    public void showProgressDialog(String msg) {
        showDialog(msg);
    }

    public void showLoading() {
        if (getActivity() != null) {
            // getString needs an attached fragment, so the check comes first.
            showDialog(getString(R.string.str_please_wait));
        }
    }

    public void showLoading(String msg) {
        showDialog(msg);
    }

    public void dismissProgressDialog() {
        closeDialog();
    }

    public void hideProgressDialog() {
        closeDialog();
    }

    public void hideLoading() {
        closeDialog();
    }

    /**
     * Ends the loading state of the screen's requests: the progress dialog shown by showLoading
     * is closed. Results that still arrive are delivered as usual.
     */
    public void cancelRequests() {
        closeDialog();
    }

    public void initPtrFrameLayout(PtrFrameLayout ptrFrame) {
        setPtrFrame(ptrFrame);
    }

    public void initPtrFrame(PtrFrameLayout ptrFrame) {
        setPtrFrame(ptrFrame);
    }

    public void setupPtrLayout(PtrFrameLayout ptrFrame) {
        setPtrFrame(ptrFrame);
    }

    public void setupPullToRefresh(PtrFrameLayout ptrFrame) {
        setPtrFrame(ptrFrame);
    }

    /**
     * Despite its name, this runs the same full header setup as setPtrFrame.
     */
    public void setPtrColor(PtrFrameLayout ptrFrame) {
        setPtrFrame(ptrFrame);
    }

    /**
     * The logged-in expert's account name, which the scheme lists send as the member id.
     */
    public String getMemberId() {
        return getUserName();
    }

    public void attachFooter(ListView listView, ListFooterViews views, boolean showLoading) {
        showFooter(listView, views, showLoading);
    }

    public void addFooter(ListView listView, ListFooterViews views, boolean showLoading) {
        showFooter(listView, views, showLoading);
    }

    public void setFooterLoader(ListView listView, ListFooterViews views, boolean showLoading) {
        showFooter(listView, views, showLoading);
    }

    public void resetFooter(ListView listView, ListFooterViews views) {
        hideFooter(listView, views);
    }

    public void removeFooter(ListView listView, ListFooterViews views) {
        hideFooter(listView, views);
    }

    /**
     * This two-argument overload hides the footer, while the three-argument overload shows it.
     */
    public void setFooterLoader(ListView listView, ListFooterViews views) {
        hideFooter(listView, views);
    }
}
