/*
 * Shows the details of one red packet: a header with the sender, title, claimed and total counts
 * and amounts, and the current user's share when they received one, followed by a list of claim
 * records. The header and the records come from two separate requests keyed by the packet id, and
 * both run on first load, on pull-to-refresh and on every received event. `initView` must run
 * before `initData` because the detail response writes into the header binding that `initView`
 * inflates.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityChatGroupPacketListBinding;
import com.sylevo.caibo.databinding.HeaderChatGroupPacketListBinding;
import com.sylevo.cp365.adapter.ChatGroupPacketAdapter;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.ChatGroupJudgePacketData;
import com.valrovo.corelib.http.bean.ChatGroupPacketRecordListData;

import app.net.api.ApiRequests;

import app.util.ImageUtils;

import ptr.AbstractRefreshChecker;

import app.util2.DisplayUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupPacketListActivity extends BaseStaticsActivity {

    private ActivityChatGroupPacketListBinding binding;
    private ChatGroupPacketAdapter adapter;
    private String packetId;
    /**
     * The adapter is built over this same list, and responses update it in place, so a notify call
     * is enough to redraw.
     */
    private List<ChatGroupPacketRecordListData.DataBean> records = new ArrayList<>();
    private HeaderChatGroupPacketListBinding headerBinding;

    public static void start(Context context, String packetId) {
        Bundle bundle = new Bundle();
        bundle.putString("packetId", packetId);
        Intent intent = new Intent(context, ChatGroupPacketListActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_group_packet_list);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Pushes the toolbar down by the status bar height so it sits below the status bar that
        // ImmersionBar configures.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.toolbarActionbar.getLayoutParams();
        params.topMargin = DisplayUtils.getStatusBarHeight();
        binding.toolbarActionbar.setLayoutParams(params);
        initView();
        initData();
    }

    @Override
    protected void onEventReceived(int type) {
        super.onEventReceived(type);
        initData();
    }

    private void loadPacketData() {
        // Failures of the detail request are ignored, and only the records request ends the
        // pull-to-refresh animation.
        ApiRequests.getChatGroupPacketDetail(packetId, data -> {
            if ("0".equals(data.getCode())) {
                ChatGroupJudgePacketData.DataBean dataBean = data.getData();
                ChatGroupJudgePacketData.DataBean.RedPacketMsgBean redPacketMsgBean = dataBean.getRedPacketMsg();
                ChatGroupJudgePacketData.DataBean.UserMsgBean userMsgBean = dataBean.getUserMsg();
                ImageUtils.loadImage(this, redPacketMsgBean.getHeadPortrait(), headerBinding.headImage, -1, -1);
                headerBinding.nickName.setText(redPacketMsgBean.getShowNickName() + "的红包");
                headerBinding.packetTitle.setText(redPacketMsgBean.getTitle());
                // Builds text such as "已领取3/10，共1.5/5球币" from the claimed/total count and the
                // claimed/total amount.
                headerBinding.receiveInfo.setText("已领取" + redPacketMsgBean.getGetCount() + "/" + redPacketMsgBean.getCount() + "，共" +
                        redPacketMsgBean.getGetAmount() + "/" + redPacketMsgBean.getAmount() + "球币");
                binding.bottomHint.setText(redPacketMsgBean.getExpireDesc());

                // When the get flag is "1", the user's amount, its unit and a link to account
                // details are shown; otherwise all three are hidden.
                if ("1".equals(userMsgBean.getGetFlag())) {
                    headerBinding.myAmount.setVisibility(View.VISIBLE);
                    headerBinding.myAmountUnit.setVisibility(View.VISIBLE);
                    headerBinding.toAccount.setVisibility(View.VISIBLE);
                    headerBinding.myAmount.setText(userMsgBean.getGetAmount());
                    headerBinding.toAccount.setOnClickListener(v -> {
                        AccountDetailActivity.start(this, 0);
                    });
                    headerBinding.amountDesc.setText(redPacketMsgBean.getDesc());
                } else {
                    headerBinding.myAmount.setVisibility(View.GONE);
                    headerBinding.myAmountUnit.setVisibility(View.GONE);
                    headerBinding.toAccount.setVisibility(View.GONE);
                }

            }
        }, error -> {

        });
        ApiRequests.getRedPacketRecords(packetId, data -> {
            binding.ptr.refreshComplete();
            if ("0".equals(data.getCode())) {
                // Each successful response replaces the list instead of appending to it.
                records.clear();
                records.addAll(data.getData());
                adapter.notifyDataSetChanged();
            } else {
                showToast(data.getMsg());
            }
        }, error -> {
            binding.ptr.refreshComplete();
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        packetId = bundle.getString("packetId", "");
        // Without a packet id there is nothing to load, so the screen closes.
        if (TextUtils.isEmpty(packetId)) {
            finish();
            return;
        }
        loadPacketData();
    }

    private void initView() {
        setupPullToRefresh(binding.ptr);
        binding.ptr.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadPacketData();
            }
        });


        // The header is inflated without a parent, and the wrapping adapter places it above the
        // record rows.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.header_chat_group_packet_list, null, false);
        adapter = new ChatGroupPacketAdapter(records);
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        headerViewRecyclerAdapter.addHeaderView(headerBinding.getRoot());

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(headerViewRecyclerAdapter);
    }
}
