/*
 * Lets the user select expert plans from two ExpertPlanFragment pages, on-sale at index 0 and
 * history at index 1, and save the choice. tabIndex follows the visible page and decides whose
 * selections are checked, saved and reported in the WeightHolder event. onCreate builds the pager,
 * fetches the expert detail once and feeds that one response to both fragments. Back and the
 * toolbar's navigation both go through checkUnsavedChanges.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityRelationPlanBinding;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.ui.fragment.ExpertPlanFragment;
import com.valrovo.corelib.http.bean.ExpertDetailData;

import java.util.ArrayList;
import java.util.List;

import app.event.WeightHolder;
import app.net.api.ApiRequests;

import org.greenrobot.eventbus.EventBus;

public class RelationPlanActivity extends BaseActivity {
    private ActivityRelationPlanBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private ExpertPlanFragment onSaleFragment;
    private ExpertPlanFragment historyFragment;

    /**
     * 0 means the on-sale page and 1 the history page. It comes from the "index" extra at first
     * and from the radio group afterwards.
     */
    private int tabIndex = 0;

    /**
     * Only the current tab's list is scanned. The first selected item opens the leave dialog and
     * stops the scan, and with none selected the screen finishes at once, so selections on the
     * other tab never prompt.
     */
    private void checkUnsavedChanges() {
        if (tabIndex == 0) {
            ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> newPlans = onSaleFragment.getNewPlans();
            for (int i = 0; i < newPlans.size(); i++) {
                if (newPlans.get(i).isSelect()) {
                    showLeaveDialog();
                    return;
                }
            }
        } else {
            ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> historyPlans = historyFragment.getHistoryPlans();
            for (int i = 0; i < historyPlans.size(); i++) {
                if (historyPlans.get(i).isSelect()) {
                    showLeaveDialog();
                    return;
                }
            }
        }
        finish();
    }

    /**
     * Leaving finishes without saving. Saving runs the same save, post and finish steps as the
     * confirm button, for the tab that is current when the dialog is answered.
     */
    private void showLeaveDialog() {
        DialogHelper.showChoiceDialog(CaiboApp.getInstance().getCurrentActivity(),
                "",
                "尚未保存，确定要离开吗？", "离开", "保存",
                dialog -> finish(),
                dialog -> {
                    if (tabIndex == 0) {
                        onSaleFragment.saveSelectedNewPlans();
                    } else {
                        historyFragment.saveSelectedHistoryPlans();
                    }
                    EventBus.getDefault().post(new WeightHolder(tabIndex));
                    finish();
                });
    }

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, RelationPlanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public ExpertPlanFragment getOnSaleFragment() {
        return onSaleFragment;
    }

    public ExpertPlanFragment getHistoryFragment() {
        return historyFragment;
    }

    /**
     * Routes back through the unsaved check instead of closing directly.
     */
    @Override
    public void onBackPressed() {
        checkUnsavedChanges();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_relation_plan);
        if (getIntent() != null && getIntent().getExtras() != null) {
            tabIndex = getIntent().getExtras().getInt("index", 0);
        }
        onSaleFragment = ExpertPlanFragment.newInstance(getUserName(), 0);
        historyFragment = ExpertPlanFragment.newInstance(getUserName(), 1);
        fragments.add(onSaleFragment);
        fragments.add(historyFragment);
        PlanPagerAdapter adapter = new PlanPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // The pager may already hold fragments that the fragment manager restored. Calling
        // instantiateItem between startUpdate and finishUpdate returns the instance actually
        // attached at each position, so the fields and the list then point at the fragments on
        // screen rather than the fresh ones built above.
        adapter.startUpdate(binding.viewPager);
        onSaleFragment = (ExpertPlanFragment) adapter.instantiateItem(binding.viewPager, 0);
        historyFragment = (ExpertPlanFragment) adapter.instantiateItem(binding.viewPager, 1);
        adapter.finishUpdate(binding.viewPager);
        fragments.set(0, onSaleFragment);
        fragments.set(1, historyFragment);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.on_sale) {
                    tabIndex = 0;
                    binding.rbOnSale.setTextSize(19f);
                    // Colours are ARGB: the selected tab is opaque white at size 19, and the other
                    // uses alpha 0xb3, about 70 percent, at size 15.
                    binding.rbOnSale.setTextColor(0xffffffff);
                    binding.rbHistory.setTextSize(15f);
                    binding.rbHistory.setTextColor(0xb3ffffff);
                    binding.viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.history) {
                    tabIndex = 1;
                    binding.rbHistory.setTextSize(19f);
                    binding.rbHistory.setTextColor(0xffffffff);
                    binding.rbOnSale.setTextSize(15f);
                    binding.rbOnSale.setTextColor(0xb3ffffff);
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });

        // Checking rbHistory fires the listener above, which sets tabIndex, restyles the buttons
        // and moves to page 1. This works only because the listener is set first.
        if (1 == tabIndex) {
            binding.rbHistory.setChecked(true);
        }
        binding.btnConfirm.setOnClickListener(v -> {
            if (tabIndex == 0) {
                logHdEventWithValue("community_plan_select_sure", "在售方案");
                onSaleFragment.saveSelectedNewPlans();
            } else {
                logHdEventWithValue("community_plan_select_sure", "历史方案");
                historyFragment.saveSelectedHistoryPlans();
            }
            EventBus.getDefault().post(new WeightHolder(tabIndex));
            finish();
        });
        showLoadingDialog();
        // One request fills both tabs. Code "0" passes the data to each fragment along with its
        // page index, another code toasts the server message, and a failure toasts a network
        // error. Every path dismisses the loading dialog.
        ApiRequests.getExpertDetail("1", getUserName(),"",getUserName(), "0", String.valueOf(1), "20", "", "", "001", "0", data -> {
            RelationPlanActivity.this.dismissLoadingDialog();
            if ("0".equals(data.getCode())) {
                onSaleFragment.updatePlanList(data.getData(), 0);
                historyFragment.updatePlanList(data.getData(), 1);
            } else {
                showToast(data.getMsg());
            }
        }, throwable -> {
            RelationPlanActivity.this.dismissLoadingDialog();
            showToast("网络异常，请稍后重试");
        });
        binding.toolbar.setNavigationOnClickListener(v ->checkUnsavedChanges());
    }

    static class PlanPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public PlanPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            if (fragments == null) {
                return 0;
            }
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
