/*
 * Shows a paginated list of a chat group's recommendation records, where the user can delete an
 * entry and publish the set. Each successful loadRecords response uses showAdd to set the publish
 * button and the adapter's select mode, then rebuilds or extends records. Rows are told apart by
 * type: 0 is a group placeholder, 1 is a server record and 2 is a trailing explanation. page is
 * shared state: it is reset to 1 by pull-to-refresh, RefreshRecordEvent and onEventReceived, and
 * raised after each successful response so the next load-more asks for the following page.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityChatGroupRecordListBinding;
import com.sylevo.cp365.adapter.ChatGroupRecordListAdapter;
import com.sylevo.cp365.customview.CommonDialog;
import com.valrovo.corelib.http.bean.ChatGroupRecordListData;

import app.net.api.ApiRequests;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import event.RefreshRecordEvent;

public class ChatGroupRecordListActivity extends BaseStaticsActivity {

    private ActivityChatGroupRecordListBinding binding;

    /**
     * One list shared with the adapter, mixing placeholder, server and explanation rows by type.
     */
    private List<ChatGroupRecordListData.DataBeanSub> records = new ArrayList<>();

    private ChatGroupRecordListAdapter adapter;

    private String groupId;

    private int page = 1;
    public static final int INITIAL_PAGE_TYPE;

    static {
        // With this value the first page requested is INITIAL_PAGE_TYPE + 1, which is 1.
        INITIAL_PAGE_TYPE = 0;
    }

    private LoadMoreHelper loadMoreHelper;

    public static void start(Context context, String groupId) {
        Bundle extras = new Bundle();
        extras.putString("groupId", groupId);
        Intent starter = new Intent(context, ChatGroupRecordListActivity.class);
        starter.putExtras(extras);
        // NEW_TASK allows starting from a Context that is not an Activity.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_group_record_list);
        // initView must run first, because loadRecords in initData uses the adapter,
        // loadMoreHelper and binding.ptr.
        initView();
        initData();
    }

    private void initView() {
        setupPullToRefresh(binding.ptr);
        binding.ptr.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // Resetting page before loading makes the response clear the list instead of
                // appending to it.
                page = INITIAL_PAGE_TYPE + 1;
                loadRecords();
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatGroupRecordListAdapter(records);
        adapter.setOnRecordClickListener(new ChatGroupRecordListAdapter.OnRecordClickListener() {
            @Override
            public void onItemClick(int position, ChatGroupRecordListData.DataBeanSub record) {
                confirmDelete(position, record);
            }
        });

        binding.list.setAdapter(adapter);
        // Load-more calls loadRecords with the current page, which the last success has already
        // advanced.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadRecords();
            }

            @Override
            public void onRetry() {

            }
        }, binding.list, adapter);

        binding.publish.setOnClickListener(v -> {
            confirmPublish();
        });
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        groupId = extras.getString("groupId", "");
        // A missing or empty groupId closes the screen before any request is made.
        if (TextUtils.isEmpty(groupId)) {
            finish();
            return;
        }
        loadRecords();
    }

    private void loadRecords() {
        ApiRequests.getChatGroupRecords(groupId, String.valueOf(page), data -> {
            // Called in both callbacks so the pull-to-refresh indicator stops whatever the
            // outcome.
            binding.ptr.refreshComplete();
            if ("0".equals(data.getCode())) {


                // showAdd "1" switches the adapter to select mode 1 and shows the publish button;
                // any other value hides the button.
                if ("1".equals(data.getData().getShowAdd())) {
                    adapter.setSelectMode(1);
                    binding.publish.setVisibility(View.VISIBLE);
                    // The button state follows the list in this response and, on later pages, the
                    // records already shown.
                    if (!data.getData().getDataBeanSubList().isEmpty()
                            || (page != INITIAL_PAGE_TYPE + 1 && hasServerRecords())) {
                        binding.publish.setTextColor(getResources().getColor(com.valrovo.corelib.R.color.custom_color));
                        binding.publish.setBackgroundResource(R.drawable.app_bg_0000b331_13);
                        binding.publish.setClickable(true);
                    } else {
                        binding.publish.setTextColor(getResources().getColor(R.color.color_999999));
                        binding.publish.setBackgroundResource(R.drawable.app_bg_00999999_13);
                        binding.publish.setClickable(false);
                    }


                } else {
                    adapter.setSelectMode(0);
                    binding.publish.setVisibility(View.GONE);
                }

                // The first page clears the list and, when showAdd is "1", inserts a type-0
                // placeholder carrying the group id ahead of the records.
                if (page == INITIAL_PAGE_TYPE + 1) {
                    records.clear();

                    if ("1".equals(data.getData().getShowAdd())) {
                        ChatGroupRecordListData.DataBeanSub record = new ChatGroupRecordListData.DataBeanSub();
                        record.setType(0);
                        record.setId(groupId);
                        records.add(record);
                    }
                } else {
                    // Drop the previous bottom explanation before appending the next page
                    Iterator<ChatGroupRecordListData.DataBeanSub> iterator = records.iterator();
                    while (iterator.hasNext()) {
                        ChatGroupRecordListData.DataBeanSub next = iterator.next();
                        if (2 == next.getType()) {
                            iterator.remove();
                        }
                    }
                }
                // Raised only on code "0", so a failed page is requested again on the next
                // attempt.
                page++;

                for (ChatGroupRecordListData.DataBeanSub record : data.getData().getDataBeanSubList()) {
                    // Tags server rows as type 1, so hasServerRecords and the type-2 removal can
                    // tell them apart.
                    record.setType(1);
                }
                records.addAll(data.getData().getDataBeanSubList());

                // The explanation row goes last; the next page removes it first, so at most one
                // stays at the bottom.
                if (!TextUtils.isEmpty(data.getData().getBottomExplain())) {
                    ChatGroupRecordListData.DataBeanSub record = new ChatGroupRecordListData.DataBeanSub();
                    record.setType(2);
                    record.setExplain(data.getData().getBottomExplain());
                    records.add(record);
                }
                adapter.notifyDataSetChanged();
                // A page with fewer than 20 rows tells the helper there is no more data: 20 rows
                // allow another request, 7 stop paging.
                loadMoreHelper.finishLoadMore(data.getData().getDataBeanSubList().size() < 20);
            } else {
                showToast(data.getMsg());
            }
        }, throwable -> {
            binding.ptr.refreshComplete();
        });
    }

    /**
     * True if any type-1 row is listed, so an empty later page does not disable publishing while
     * earlier records are still shown.
     */
    private boolean hasServerRecords() {
        for (ChatGroupRecordListData.DataBeanSub record : records) {
            if (1 == record.getType()) {
                return true;
            }
        }
        return false;
    }

    private void onResumeRefresh() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeRefresh();
    }

    @Override
    protected void onEventReceived(int what) {
        super.onEventReceived(what);
        // Resets to the first page and reruns initData, which reads groupId again and reloads.
        page = INITIAL_PAGE_TYPE + 1;
        initData();
    }

    @Subscribe
    public void onEvent(RefreshRecordEvent event) {
        page = INITIAL_PAGE_TYPE + 1;
        loadRecords();
    }

    private void confirmDelete(int position, ChatGroupRecordListData.DataBeanSub record) {
        new CommonDialog.CommonDialogBuilder(this)
                .setFlags(33)
                .setTitle("删除确认")
                .setMessage("是否确认删除当前推荐记录")
                .setLeftButton("取消", dialog -> dialog.dismiss())
                .setRightButton("确定", dialog -> {
                    dialog.dismiss();
                    deleteRecord(position, record);
                })
                .build().show();
    }

    private void deleteRecord(int position, ChatGroupRecordListData.DataBeanSub record) {
        // Deletes on the server by the record's id within this group.
        ApiRequests.deleteGroupRecord(record.getId(), groupId, data -> {
            showToast(data.getMsg());
            if ("0".equals(data.getCode())) {
                // Looks up the tapped record's current position, and removes the row only on
                // code "0".
                int index = records.indexOf(record);
                if (index >= 0) {
                    records.remove(index);
                    adapter.notifyItemRemoved(index);
                }
            }
        }, e -> {
            showToast("网络异常，请稍后重试");
        });
    }

    private void confirmPublish() {
        new CommonDialog.CommonDialogBuilder(this)
                .setFlags(33)
                .setTitle("发布确认")
                .setMessage("发布后推荐内容将展示在对话页面，是否确认")
                .setLeftButton("取消", dialog -> dialog.dismiss())
                .setRightButton("确定", dialog -> {
                    dialog.dismiss();
                    submitRecommend();
                })
                .build().show();
    }

    private void submitRecommend() {
        // Publishes the group's records and closes the screen only on code "0"; other codes keep
        // the list and show the server message.
        ApiRequests.publishGroupRecord(groupId, data -> {
            showToast(data.getMsg());
            if ("0".equals(data.getCode())) {
                finish();
            }
        }, e -> {
            showToast("网络异常，请稍后重试");
        });
    }
}
