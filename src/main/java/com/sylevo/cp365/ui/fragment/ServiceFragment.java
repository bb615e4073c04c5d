/*
 * Shows a panel of service entries, each of which can be hidden by a boolean preference flag and
 * opens its own screen when tapped. onViewCreated hides flagged entries and routes every entry's
 * clicks to onClick, which records an analytics click with the entry's label and starts the
 * matching activity.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.BounsCalActivity;
import com.sylevo.caibo.activity.KaiJiangActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentServiceBinding;
import com.sylevo.cp365.ui.activity.CardActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.KnowledgeListActivity;
import com.sylevo.cp365.ui.activity.PredictionActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;

public class ServiceFragment extends BaseVisiableFragment implements View.OnClickListener {

    private FragmentServiceBinding binding;

    /**
     * The arguments are an empty Bundle; this class reads no keys from it.
     */
    public static ServiceFragment newInstance() {
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each flag defaults to false, so an entry stays visible unless its preference is
        // explicitly true; GONE removes the entry from layout as well as from view.
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server_compass", false)) {
            binding.layoutData.setVisibility(View.GONE);
        }

        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server_combo", false)) {
            binding.layoutCard.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server_vip", false)) {
            binding.layoutVip.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server_experts", false)) {
            binding.layoutExpert.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server_god", false)) {
            binding.layoutTeach.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server_lottery", false)) {
            binding.layoutInfo.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server_bonus", false)) {
            binding.layoutCalculate.setVisibility(View.GONE);
        }


        // Listeners are set on all seven entries, hidden or not; a GONE view receives no taps, so
        // only visible entries reach onClick.
        binding.layoutData.setOnClickListener(this);
        binding.layoutCard.setOnClickListener(this);
        binding.layoutVip.setOnClickListener(this);
        binding.layoutExpert.setOnClickListener(this);
        binding.layoutTeach.setOnClickListener(this);
        binding.layoutInfo.setOnClickListener(this);
        binding.layoutCalculate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id through an if/else chain, and ids other than the seven entries do
        // nothing; every branch logs under the same event name, with the entry label telling them
        // apart.
        int i = v.getId();
        if (i == R.id.layout_data) {//大数据指南针
            doClickType("ball_home_server", "大数据锦囊");
            PredictionActivity.start(getActivity());
        } else if (i == R.id.layout_card) {//套餐卡
            doClickType("ball_home_server", "套餐卡");
            CardActivity.start(getActivity());
        } else if (i == R.id.layout_vip) {//红单会员
            doClickType("ball_home_server", "红单会员");
            VIPCenterBuyActivity.start(getActivity());
        } else if (i == R.id.layout_expert) {//作者订阅
            doClickType("ball_home_server", "作者订阅");
            ExpertSubscribeActivity.start(getActivity());
        } else if (i == R.id.layout_teach) {//大神讲堂
            doClickType("ball_home_server", "大神讲堂");
            KnowledgeListActivity.start(getActivity());
        } else if (i == R.id.layout_info) {//结果信息
            doClickType("ball_home_server", "结果信息");
            // This entry is opened with an explicit Intent carrying backtohome set to false rather
            // than through a start helper.
            Intent intent = new Intent(getActivity(), KaiJiangActivity.class);
            intent.putExtra("backtohome", false);
            startActivity(intent);
        } else if (i == R.id.layout_calculate) {//计算
            doClickType("ball_home_server", "计算");
            startActivity(BounsCalActivity.newIntent(getActivity(), "001"));
        }
    }
}
