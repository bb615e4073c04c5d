/*
 * Shows the gold-bean exchange offers with pull-to-refresh and opens an exchange dialog when an
 * item is tapped. loadBeans refills a list shared with the adapter and stores the reply's text in
 * hint, which onBeanClick later passes to the dialog. The list loads once in onCreate and again on
 * each pull.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityMyGoldBeanBinding;
import com.sylevo.cp365.caibodata.ChangeGoldData;
import com.sylevo.cp365.customview.GetGoldBeanFragment;
import com.sylevo.cp365.util.Navigator;

import app.adapter2.GoldBeanAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import listener.GoldBeanListener;

import ptr.AbstractRefreshChecker;

public class MyGoldBeanActivity extends BaseActivity implements GoldBeanListener {

    ActivityMyGoldBeanBinding binding;
    /**
     * Text from the last successful reply. It is null until one arrives and is passed unchanged to
     * the exchange dialog.
     */
    private String hint;

    /**
     * Handed to the adapter through setItems. loadBeans replaces its contents in place rather than
     * creating a new list.
     */
    private List<ChangeGoldData.DataBean> beans = new ArrayList<>();
    private GoldBeanAdapter adapter;

    /**
     * Only a "0000" code (case-insensitive) updates the list. Other codes and errors leave the
     * list unchanged; every reply and error completes the refresh header.
     */
    private void loadBeans() {
        appClient.fetchExchangeGoldList(this, data -> {
            binding.refreshLayout.refreshComplete();
            if ("0000".equalsIgnoreCase(data.getCode())) {
                hint = data.getText();
                beans.clear();
                beans.addAll(data.getData());
                adapter.setItems(beans);
            }
        }, error -> {
            binding.refreshLayout.refreshComplete();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_gold_bean);
        setupPullToRefresh(binding.refreshLayout);
        binding.refreshLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadBeans();
            }
        });
        // The activity is passed as the GoldBeanListener, so item taps come back to onBeanClick.
        adapter = new GoldBeanAdapter(this, null, this);
        adapter.setItems(beans);
        binding.recyclerView.setAdapter(adapter);
        binding.luckyDrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyGoldBeanActivity.this, LuckyDrawActivity.class));
            }
        });
        binding.backButton.setOnClickListener(v -> finish());
        loadBeans();
    }

    @Override
    public void onBeanClick(ChangeGoldData.DataBean bean) {
        // Signed-out users are sent to login instead. Signed-in users get the dialog, shown under
        // the tag "gold", with the item's id, image, bean count, money and the current hint.
        if (isLogin()) {
            GetGoldBeanFragment.newInstance(bean.getId(), bean.getImg(), bean.getBean_num(), bean.getMoney(), hint).show(getSupportFragmentManager(), "gold");
        } else {
            Navigator.goLogin(this);
        }
    }
}
