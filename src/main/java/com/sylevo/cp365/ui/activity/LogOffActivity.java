/*
 * Runs the account deletion screen: it loads deletion notes and support contacts into a list with
 * a header, lets the user dial the phone number or copy the WeChat ID, and after a confirmation
 * dialog asks the server to delete the account. `loadDestroyInfo` runs on every `onStart`, on
 * pull-to-refresh and on load-more. It replaces `destroyList` and stores `destroyInfo`, which the
 * contact click handlers read. On success the user is logged out, local flags are reset and the
 * home screen is opened.
 */
package com.sylevo.cp365.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import blur.BlurUtil;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityLogOffBinding;
import com.sylevo.cp365.adapter.LogOffInfoAdapter;
import com.sylevo.cp365.caibodata.CommonHintData;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import ptr.AbstractRefreshChecker;

import statusbar.StatusBarUtil;

import app.util2.SettingsPrefs;

public class LogOffActivity extends BaseActivity {

    private LoadMoreHelper refreshHelper;

    private ArrayList<CommonHintData.DataBean.DestroyListBean> destroyList = new ArrayList<>();
    private LogOffInfoAdapter infoAdapter;
    private HeaderViewRecyclerAdapter headerAdapter;


    public static void start(Context context) {
        context.startActivity(new Intent(context, LogOffActivity.class));
    }

    /**
     * Null until the first successful load. Until then, both contact buttons show a failure toast.
     */
    private CommonHintData.DataBean destroyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_off);
        setTitle("注销账号");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));

        infoAdapter = new LogOffInfoAdapter(this, destroyList);
        refreshHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, infoAdapter);

        // Wraps the item adapter so the explanatory header view sits above the rows.
        headerAdapter = new HeaderViewRecyclerAdapter(infoAdapter);
        View headerView = LayoutInflater.from(this).inflate(R.layout.fragment_logoff_header, binding.recyclerView, false);
        headerAdapter.addHeaderView(headerView);

        // This second helper, built over the header-wrapping adapter, replaces the one above in
        // `refreshHelper`. It is the one that `loadDestroyInfo` finishes, and it triggers a
        // non-forced load on load-more.
        refreshHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadDestroyInfo(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, headerAdapter);

        setupPullToRefresh(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadDestroyInfo(true);
            }
        });
        // Only the "注销" (cancel account) button calls `cancelAccount`; "再想想" (think again) only
        // closes the dialog.
        binding.tvLogOff.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("注销将清空账号所有数据，确定要注销账号吗？");
            builder.setPositiveButton("注销", (dialog, which) -> {
                cancelAccount();
                dialog.dismiss();
            });
            builder.setNegativeButton("再想想", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.create().show();
        });

        binding.llPhone.setOnClickListener(v -> {
            if (destroyInfo != null && !TextUtils.isEmpty(destroyInfo.getDestroy_hd_phone())) {
                // `ACTION_DIAL` opens the dialer with the number filled in and does not place the
                // call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + destroyInfo.getDestroy_hd_phone()));
                startActivity(intent);
            } else {
                showToast("获取数据失败");
            }

        });
        binding.llWeixin.setOnClickListener(v -> {
            if (destroyInfo != null && !TextUtils.isEmpty(destroyInfo.getDestroy_hd_weixin())) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the WeChat ID as plain text, then confirms with a toast.
                clipboard.setText(destroyInfo.getDestroy_hd_weixin());
                showToast("已复制");
            } else {
                showToast("获取数据失败");
            }
        });

        binding.ivBack.setOnClickListener(v -> finish());


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads every time the screen becomes visible, for example when returning from the
        // dialer, so the contacts and notes stay current.
        loadDestroyInfo(true);
    }

    /**
     * Only code "0000" changes state. It clears the list before adding, so repeated loads do not
     * duplicate rows. The phone label is always set, while the WeChat row is shown only when an ID
     * is present. Other codes keep the previous data on screen.
     */
    private void loadDestroyInfo(boolean showLoadding) {
        appClient.getLiveCommenContent(this, bean -> {
            onRequestFinish();
            binding.ptrFrameLayout.refreshComplete();
            // finishLoadMore is called on a response and on an error. The error path below also
            // shows a failure toast.
            refreshHelper.finishLoadMore(true);

            if ("0000".equals(bean.getCode())) {
                destroyInfo = bean.getData();
                destroyList.clear();
                destroyList.addAll(bean.getData().getDestroy_list());
                infoAdapter.notifyDataSetChanged();
                binding.tvPhone.setText("客服电话 " + bean.getData().getDestroy_hd_phone());
                if (!TextUtils.isEmpty(bean.getData().getDestroy_hd_weixin())) {
                    binding.tvWeixin.setText("客服微信  " + bean.getData().getDestroy_hd_weixin());
                    binding.tvWeixin.setVisibility(View.VISIBLE);
                } else
                    binding.tvWeixin.setVisibility(View.GONE);
            }
        }, throwable -> {
            onRequestFinish();
            binding.ptrFrameLayout.refreshComplete();
            refreshHelper.finishLoadMore(true);
            showToast("获取数据失败");
        });
    }


    ActivityLogOffBinding binding;

    /**
     * 注销
     */
    private void cancelAccount() {
        appClient.destroyUserInfo(this, getUserName(), commonRespBean -> {
            if ("0000".equals(commonRespBean.getCode())) {
                BlurUtil.showDialog(this, R.layout.dialog_bindbank_explain, "账号已注销", commonRespBean.getMessage(), new BlurUtil.CallBack() {
                    @Override
                    public void OnEnsureClick(View view) {
                        CaiboApp.getInstance().logout2();
                        startActivity(new Intent(LogOffActivity.this, BallHomeTabActivity.class));
                        SettingsPrefs.putBoolean(LogOffActivity.this, "is_vip", false);
                        PreferenceHelper.putInt(LogOffActivity.this, "welfare_login_new",0);
                        PreferenceHelper.putInt(LogOffActivity.this, "welfare_unlogin_new",0);
                        finish();
                    }
                });
            } else {
                BlurUtil.showDialog(this, R.layout.dialog_bindbank_explain, "注销无法完成", commonRespBean.getMessage(), new BlurUtil.CallBack() {
                    @Override
                    public void OnEnsureClick(View view) {
                    }
                });
            }
        }, throwable -> {
            showToast("注销失败，请重试");
        });

    }
}
