/*
 * Shows a list of lottery rounds with pull-to-refresh and opens the chosen round's wheel page in a
 * web screen. Rounds load from appClient on create and on every pull. A successful response
 * replaces the contents of rounds and hands the list to the adapter, which reports taps back by
 * position. Opening a round needs a login: a logged-in user gets a URL built from the user id,
 * round id and gold cost, and anyone else is sent to the login screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivityLuckyDrawBinding;
import com.sylevo.cp365.caibodata.LotteryRoundListData;
import com.sylevo.cp365.util.Navigator;

import api.banner.ApiConfig;

import app.adapter2.LuckyDrawAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import listener.LuckyDrawListener;

import ptr.AbstractRefreshChecker;

public class LuckyDrawActivity extends BaseActivity implements LuckyDrawListener {

    ActivityLuckyDrawBinding binding;

    private LuckyDrawAdapter adapter;

    private List<LotteryRoundListData.DataBean> rounds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lucky_draw);
        setupPullToRefresh(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadRounds();
            }
        });

        // The adapter starts with no items, and this activity acts as its click listener.
        adapter = new LuckyDrawAdapter(this, null, this);
        binding.recyclerView.setAdapter(adapter);

        binding.conversionRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LuckyDrawActivity.this, ConversionRecordActivity.class);
                startActivity(intent);
            }
        });

        binding.backView.setOnClickListener(v -> finish());

        // This is the first load; later loads come only from the pull handler.
        loadRounds();
    }


    private void loadRounds() {
        appClient.getLotteryRoundList(this, data -> {//加载大转盘列表
            binding.ptrFrameLayout.refreshComplete(); //停止刷新
            // Only code "0000" replaces the list. Any other code keeps the rounds already shown.
            if ("0000".equalsIgnoreCase(data.getCode())) {
                rounds.clear();
                // The same list is cleared and refilled in place, so adapter positions index the
                // list that the URL builder reads.
                rounds.addAll(data.getData());
                adapter.setItems(rounds);
            }
        }, e -> {
            binding.ptrFrameLayout.refreshComplete(); //停止刷新
        });

    }

    @Override
    public void onLuckyDrawClick(int position) {
        openRunnerWeb(position);
    }

    @Override
    public void openRunnerWeb(int position) {
        if (isLogin()) {
            // position must be a valid index into rounds. Both the id and the gold cost in the
            // query come from that one entry.
            Intent intent = CustomWebActivity.getNormalWebIntent(this, ApiConfig.hostUrl + "/lottery/RunnerForRedNote/index.html?user_id=" + getUserID() + "&lottery_round_id=" + rounds.get(position).getId() + "&gold_count=" +
                    rounds.get(position).getCost_gold_bean_num(), "幸运大转盘");
            startActivity(intent);
        } else {
            Navigator.goLogin(this);
        }
    }
}
