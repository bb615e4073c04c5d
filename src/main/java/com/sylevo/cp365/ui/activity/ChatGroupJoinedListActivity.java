/*
 * Lists the chat groups the user has joined so the user can pick some and share content into them.
 * The launching intent supplies groupId, expertsName and a type, and type decides both which
 * groups are listed and what is shared. loadGroups fills dataList from the server on open, on
 * pull-to-refresh and on each event. The adapter reports selection changes, which enable or
 * disable the send button. Sending asks for confirmation; submitSelectedGroups then joins the
 * selected ids with commas and posts them to the request matching the type, closing the screen
 * once the server answers with code "0".
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityChatGroupJoinedListBinding;
import com.sylevo.cp365.adapter.ChatGroupJoinedAdapter;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.ChatGroupJoinedListData;

import app.net.api.ApiRequests;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.event.ViewMode;

public class ChatGroupJoinedListActivity extends BaseStaticsActivity {
    /**
     * Value of type for sharing one group into others; it is assigned 0 in the static block below.
     */
    public static final int TYPE_GROUP;
    private ChatGroupJoinedAdapter adapter;
    private ActivityChatGroupJoinedListBinding binding;
    private String groupId;
    private String expertsName;
    /**
     * -1 until initData reads the extra. 0 shares the group groupId, 1, 2, 3 and 5 share a card
     * through shareChatCard, and any other value sends nothing.
     */
    private int type = -1;
    private List<ChatGroupJoinedListData.DataBean> dataList = new ArrayList<>();
    private int pageIndex = 1;

    static {
        TYPE_GROUP = 0;
    }

    /**
     * Each successful response replaces the whole list rather than appending. The empty view is
     * hidden first and shown again only when the filtered result is empty. On a non-"0" code the
     * old rows stay and the server message is shown; on failure only the refresh indicator stops.
     */
    private void loadGroups() {
        ApiRequests.getJoinedChatGroups(data -> {
            binding.ptr.refreshComplete();
            binding.emptyLl.setVisibility(View.GONE);
            if ("0".equals(data.getCode())) {
                dataList.clear();
                // When sharing a group, that group itself is dropped from the choices, so it is
                // not offered as a target.
                if (type == 0) {
                    Iterator<ChatGroupJoinedListData.DataBean> it = data.getData().iterator();
                    while (it.hasNext()) {
                        ChatGroupJoinedListData.DataBean bean = it.next();
                        if (bean.getGroupId().equals(groupId)) {
                            it.remove();
                        }
                    }
                }
                // Tested after the removal, so a user whose only joined group is groupId sees the
                // empty view.
                if (data.getData().isEmpty()) {
                    binding.emptyLl.setVisibility(View.VISIBLE);
                }
                dataList.addAll(data.getData());
                adapter.notifyDataSetChanged();
            } else {
                showToast(data.getMsg());
            }
        }, throwable -> {
            binding.ptr.refreshComplete();
        });
    }

    /**
     * Type 0 collects group ids and every other type collects Tencent ids, joined with commas and
     * no spaces: selected ids "a" and "b" give "a,b".
     */
    private void submitSelectedGroups() {
        StringBuilder toChatGroupId = new StringBuilder();

        if (type == 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSelectEd()) {
                    // The builder is empty only before the first selected id, so only later ids
                    // get a leading comma.
                    if (TextUtils.isEmpty(toChatGroupId.toString())) {
                        toChatGroupId.append(dataList.get(i).getGroupId());
                    } else {
                        toChatGroupId.append(",");
                        toChatGroupId.append(dataList.get(i).getGroupId());
                    }
                }
            }
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSelectEd()) {
                    if (TextUtils.isEmpty(toChatGroupId.toString())) {
                        toChatGroupId.append(dataList.get(i).getTencentId());
                    } else {
                        toChatGroupId.append(",");
                        toChatGroupId.append(dataList.get(i).getTencentId());
                    }
                }
            }
        }


        if (!TextUtils.isEmpty(toChatGroupId.toString())) {
            // Where groupId goes depends on type: type 2 passes it as the fourth argument, types 3
            // and 5 as the fifth, and type 1 leaves both empty. Each path shows the server message
            // and closes only on code "0"; a network failure asks to retry and keeps the screen
            // open.
            if (type == 0) {
                ApiRequests.shareGroup(groupId, toChatGroupId.toString(), data -> {
                    showToast(data.getMsg());
                    if ("0".equals(data.getCode())) {
                        finish();
                    }
                }, throwable -> {
                    showToast("发送失败，请重试");

                });
            } else if (1 == type) {
                ApiRequests.shareChatCard(String.valueOf(type), toChatGroupId.toString(), expertsName, "", "", data -> {
                    showToast(data.getMsg());
                    if ("0".equals(data.getCode())) {
                        finish();
                    }
                }, throwable -> {
                    showToast("发送失败，请重试");

                });
            } else if (2 == type) {
                ApiRequests.shareChatCard(String.valueOf(type), toChatGroupId.toString(), expertsName, groupId, "", data -> {
                    showToast(data.getMsg());
                    if ("0".equals(data.getCode())) {
                        finish();
                    }
                }, throwable -> {
                    showToast("发送失败，请重试");

                });
            } else if (3 == type) {
                ApiRequests.shareChatCard(String.valueOf(type), toChatGroupId.toString(), expertsName, "", groupId, data -> {
                    showToast(data.getMsg());
                    if ("0".equals(data.getCode())) {
                        finish();
                    }
                }, throwable -> {
                    showToast("发送失败，请重试");

                });
            } else if (5 == type) {
                ApiRequests.shareChatCard(String.valueOf(type), toChatGroupId.toString(), expertsName, "", groupId, data -> {
                    showToast(data.getMsg());
                    if ("0".equals(data.getCode())) {
                        finish();
                    }
                }, throwable -> {
                    showToast("发送失败，请重试");

                });
            }
        } else {
            showToast("请选择加入的社群");
        }
    }

    /**
     * Reads the launch arguments, falling back to "" and -1 when a key is absent, then loads the
     * list. An empty groupId calls finish.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        groupId = bundle.getString("groupId", "");
        expertsName = bundle.getString("expertsName", "");
        type = bundle.getInt("type", -1);
        if (TextUtils.isEmpty(groupId)) {
            finish();
        }

        loadGroups();
    }

    private void initView() {
        setupPullToRefresh(binding.ptr);
        // A pull runs loadGroups again, which replaces the list.
        binding.ptr.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                pageIndex = 1;
                loadGroups();
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatGroupJoinedAdapter(this.dataList, type);
        binding.list.setAdapter(adapter);

        // The send button is enabled while at least one row is selected; the loop stops at the
        // first selected row.
        adapter.setOnSelectChangedListener(position -> {
            boolean allUnSelected = true;

            for (ChatGroupJoinedListData.DataBean dataBean : dataList) {
                if (dataBean.isSelectEd()) {
                    allUnSelected = false;
                    break;
                }
            }
            binding.send.setEnabled(!allUnSelected);
        });

        // Sending goes through a confirmation dialog; only its right button calls
        // submitSelectedGroups, and the left one just dismisses.
        binding.send.setOnClickListener(view -> new CommonDialog.CommonDialogBuilder(ChatGroupJoinedListActivity.this)
                .setFlags(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .setTitle("确认")
                .setMessage("发送后推荐内容将展示在对话页面，是否确认")
                .setLeftButton("取消", dlg -> dlg.dismiss())
                .setRightButton("确定", dlg -> {
                    dlg.dismiss();
                    submitSelectedGroups();
                })
                .build()
                .show());

        binding.look.setOnClickListener(view -> BallHomeTabActivity.start(ChatGroupJoinedListActivity.this, ViewMode.HOME_TAB_MODE, 5));
    }

    /**
     * Users who are not logged in are sent to the login screen instead. setFlags replaces any
     * flags with NEW_TASK, which lets a non-Activity context start the screen.
     */
    public static void start(Context context, String groupId, int type, String expertsName) {
        if (BaseActivity.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupId);
            bundle.putString("expertsName", expertsName);
            bundle.putInt("type", type);
            Intent intent = new Intent(context, ChatGroupJoinedListActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Navigator.goLogin(context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the window pan rather than resize when the soft keyboard opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_group_joined_list);

        // initData must run first because it sets type, which initView passes to the adapter.
        initData();
        initView();
    }

    @Override
    protected void onEventReceived(int tag) {
        super.onEventReceived(tag);
        initData();
    }
}
