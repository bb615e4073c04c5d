/*
 * Shows a paged, pull-to-refresh list of chat groups for the one group type passed in the fragment
 * arguments. When the page is first shown, a logged-in user gets the first page loaded and a
 * logged-out user gets a login prompt instead of the list. A successful login reloads from page 1.
 * Tapping a group routes by its pay and join flags to payment, joining, or opening the chat.
 * pageIndex is shared by refresh, load-more and the reply handler. GroupEvent broadcasts keep each
 * listed item's join flag in step across the tabs.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.adapter.ChatGroupListAdapter;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.ui.activity.AddGroupPayActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.ChatGroupListData;

import app.net.api.ApiRequests;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import event.GroupEvent;
import event.IndexHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatGroupListFragment extends BaseVisiableFragment {

    /**
     * Used as the scroll target, so it always means the top row, index 0.
     */
    public static final int DEFAULT_INT = 0;

    private PtrFrameLayout ptrFrameLayout;
    private RecyclerView recyclerView;
    private LoadMoreHelper loadMoreHelper;
    private LinearLayout notLoginLayout;
    private ChatGroupListAdapter groupAdapter;
    private TextView loginButton;
    /**
     * Stays "-1" until onCreate reads the "type" argument; a missing key yields null, which every
     * "x".equals(groupType) check simply fails to match.
     */
    private String groupType = "-1";

    /**
     * The adapter holds this same list instance, so it is only ever mutated in place with
     * clear/addAll; reassigning it would leave the adapter showing the old list.
     */
    private List<ChatGroupListData.DataBean> groups = new ArrayList<>();

    /**
     * The next page to request; a value of 1 makes the next accepted reply replace the list
     * instead of appending to it.
     */
    private int pageIndex = 1;

    public static ChatGroupListFragment newInstance(String type) {
        ChatGroupListFragment fragment = new ChatGroupListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            groupType = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_chat_group_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ptrFrameLayout = view.findViewById(R.id.ptr);
        notLoginLayout = view.findViewById(R.id.not_login_ll);
        loginButton = view.findViewById(R.id.login);

        setPtrFrame(ptrFrameLayout);
        ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // Resetting to 1 here makes the reply clear the old rows, and also makes any
                // load-more reply still in flight stale, so it is dropped.
                pageIndex = 1;
                loadGroupList();
            }
        });

        recyclerView = view.findViewById(R.id.list);

        groupAdapter = new ChatGroupListAdapter(groups);
        groupAdapter.setOnItemClickListener(new ChatGroupListAdapter.OnGroupClickListener() {
            @Override
            public void onItemClick(int position, ChatGroupListData.DataBean data) {
                judgeAddGroup(data.getPayFlag(), data.getJoinFlag(), data.getId(), data.getTencentId(), data.getName());

                // Only the tab of type "3" reports the group tap through doClickType.
                if ("3".equals(groupType)) {
                    doClickType("chat_group_add_group");
                }
            }
        });

        // Load-more does not touch pageIndex, so it requests whatever page the last successful
        // reply advanced to, and its rows are appended.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadGroupList();
            }

            @Override
            public void onRetry() {

            }
        }, recyclerView, groupAdapter);

        loginButton.setOnClickListener(v -> Navigator.goLogin(getContext()));
    }

    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        // The list stays hidden until the user is logged in; onLoginSuccess later swaps the two
        // layouts back.
        if (isLogin()) {
            loadGroupList();
            ptrFrameLayout.setVisibility(View.VISIBLE);
        } else {
            ptrFrameLayout.setVisibility(View.GONE);
            notLoginLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onLoginSuccess(int source) {
        super.onLoginSuccess(source);
        ptrFrameLayout.setVisibility(View.VISIBLE);
        notLoginLayout.setVisibility(View.GONE);
        // Resetting before loading makes the reply clear whatever was shown before the login.
        pageIndex = 1;
        loadGroupList();
    }

    /**
     * Example: pageIndex 1 and a reply of 20 rows clears the list, adds the rows and sets
     * pageIndex to 2, scrolls to the top, and calls finishLoadMore(false). A later load-more
     * requests page 2; a reply of 7 rows is appended, sets pageIndex to 3 and calls
     * finishLoadMore(true).
     */
    private void loadGroupList() {
        final int requestedPage = pageIndex;
        ApiRequests.getChatGroupList(getUserName(), groupType, requestedPage,
                res -> {
                    // A reply for a page other than the one now expected is stale (for example a
                    // load-more overtaken by a refresh) and is dropped.
                    if (requestedPage != pageIndex) {
                        return;
                    }
                    // Called before the code check so the refresh header closes even when the
                    // server returns a non-zero code.
                    ptrFrameLayout.refreshComplete();
                    if ("0".equals(res.getCode())) {
                        if (1 == pageIndex) {
                            groups.clear();
                        }
                        pageIndex++;
                        groups.addAll(res.getData());
                        groupAdapter.notifyDataSetChanged();

                        // After the increment, a pageIndex of 2 means the first page has just
                        // replaced the list.
                        if (2 == pageIndex) {
                            recyclerView.scrollToPosition(DEFAULT_INT);
                        }

                        // fewer than a full page means there is nothing more to load
                        loadMoreHelper.finishLoadMore(res.getData().size() < 20);
                    }
                },
                error -> {
                    // Errors only close the header; pageIndex is left unchanged, so the next
                    // attempt asks for the same page again.
                    ptrFrameLayout.refreshComplete();
                });
    }

    /**
     * 根据付费和加入状态处理群组点击
     */
    public void judgeAddGroup(String payFlag, String joinFlag, String id, String tencentId, String groupName) {
        // Logged-out users are sent to login without any request; the screens are started from the
        // application context, not this fragment's context.
        if (!isLogin()) {
            //没登录
            Navigator.goLogin(CaiboApp.getInstance().getApplicationContext());
        } else {
            // Any payFlag other than "1", null included, takes the free branch. In the paid branch
            // a joinFlag outside "0", "1" and "2" does nothing.
            if ("1".equals(payFlag)) {
                if ("0".equals(joinFlag)) {
                    //带支付未加入
                    AddGroupPayActivity.start(CaiboApp.getInstance().getApplicationContext(), id);
                } else if ("1".equals(joinFlag)) {
                    //已加入 带支付
                    TUIConversationUtils.startChatGroupActivity(tencentId, groupName);
                } else if ("2".equals(joinFlag)) {
                    //带支付已加入但是过了期
                    if (CaiboApp.getInstance().getCurrentActivity() != null) {
                        // The dialog needs a live activity; when there is none, the same message
                        // is shown as a toast and no leave or buy option is offered.
                        new CommonDialog.CommonDialogBuilder(CaiboApp.getInstance().getCurrentActivity())
                                .setFlags(33)
                                .setTitle("到期提示")
                                .setMessage("您的服务已到期，需要继续使用请重新购买")
                                .setLeftButton("取消", dialog -> {
                                            // Cancelling leaves the group, while confirming keeps
                                            // the membership and opens the payment screen again.
                                            exitGroup(id);
                                            dialog.dismiss();
                                        }
                                )
                                .setRightButton("确定", dialog -> {
                                    dialog.dismiss();
                                    AddGroupPayActivity.start(CaiboApp.getInstance().getApplicationContext(), id);
                                })
                                .build().show();
                    } else {
                        showToast("您的服务已到期，需要继续使用请重新购买");
                    }
                }
            } else {
                // In the free branch every joinFlag except "0", null included, opens the chat
                // directly.
                if ("0".equals(joinFlag)) {
                    //免费未加入
                    joinGroup(id, tencentId, groupName);
                } else {
                    //免费已加入
                    TUIConversationUtils.startChatGroupActivity(tencentId, groupName);
                }
            }
        }
    }

    private void joinGroup(String id, String tencentId, String groupName) {
        // Only a "0" code opens the chat and announces the join; other codes and network errors
        // are ignored without feedback.
        ApiRequests.joinChatGroup(getUserName(), id, "", "", response -> {
            if ("0".equals(response.getCode())) {
                TUIConversationUtils.startChatGroupActivity(tencentId, groupName);
                // Type 2 with join flag 1 is handled by the tabs of type "1" and "2" in onEvent.
                org.greenrobot.eventbus.EventBus.getDefault().post(new GroupEvent(id, 2,1));
            }
        }, error -> {

        });
    }

    private void exitGroup(String groupId) {
        ApiRequests.quitChatGroup(groupId, "-1", response -> {
            if ("0".equals(response.getCode())) {
                // Type 1 with join flag 0 is applied only by the tab of type "3".
                org.greenrobot.eventbus.EventBus.getDefault().post(new GroupEvent(groupId, 1, 0));
            }
        }, error -> {

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupEvent event) {
        if (event.getType() == 0) {
            updateJoinFlag(event.getGroupId(),event.getJoinFlag());
        } else if (1 == event.getType()) {
            if ("3".equals(groupType)) {
                updateJoinFlag(event.getGroupId(),event.getJoinFlag());
            }
        } else if (2 == event.getType()) {
            if ("1".equals(groupType) || "2".equals(groupType)) {
                updateJoinFlag(event.getGroupId(),event.getJoinFlag());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexHolder entity) {
        // Only index 2 and only while this tab is visible to the user; posting to the view queue
        // runs the auto-refresh after the current layout pass.
        if (entity.getIndex() == 2 && isVisibleToUser()) {
            ptrFrameLayout.post(() -> {
                ptrFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
                ptrFrameLayout.autoRefresh();
            });
        }
    }

    /**
     * Finds the first row with a matching id; an id not in the list is a no-op. Flag 1 becomes "1"
     * and any other value becomes "0", so the row is redrawn alone.
     */
    private void updateJoinFlag(String groupId,int joinFlag){

        int position = -1;
        for (int i = 0; i < groups.size(); i++) {
            if (groupId.equals(groups.get(i).getId())) {
                position = i;
                break;
            }
        }
        if (-1 != position) {
            ChatGroupListData.DataBean item = groups.get(position);
            if (joinFlag==1){
                item.setJoinFlag("1");
            }else{
                item.setJoinFlag("0");
            }
            groupAdapter.notifyItemChanged(position);
        }
    }
}
