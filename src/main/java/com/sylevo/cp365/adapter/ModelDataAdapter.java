package com.sylevo.cp365.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemModelDataBinding;
import com.sylevo.cp365.caibodata.FourDimensionalQuadrantModelData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;

/**
 * Shows one row per time period with home and away goals scored and conceded, each number
 * optionally colored.
 */
public class ModelDataAdapter extends DataBoundAdapter<ItemModelDataBinding> {
    private ArrayList<FourDimensionalQuadrantModelData.DataBean.GoalFumbleBean> goalFumbleList;

    public ModelDataAdapter(ArrayList<FourDimensionalQuadrantModelData.DataBean.GoalFumbleBean> list) {
        super(R.layout.item_model_data);
        this.goalFumbleList = list;
    }


    @Override
    protected void bindItem(DataBoundViewHolder<ItemModelDataBinding> binding, int position) {
        FourDimensionalQuadrantModelData.DataBean.GoalFumbleBean bean = goalFumbleList.get(position);
        // 主进球数
        binding.binding.tvHostGoal.setText(bean.getHost_goin());
        // Colors are set only when given. An empty color leaves the view's previous color, which
        // on a recycled row may come from another item. Color.parseColor throws on text it cannot
        // parse.
        if (!TextUtils.isEmpty(bean.getHostGoalColor()))
            binding.binding.tvHostGoal.setTextColor(Color.parseColor(bean.getHostGoalColor()));
        // 主失球数
        binding.binding.tvHostLoss.setText(bean.getHost_lost());
        if (!TextUtils.isEmpty(bean.getHostLossColor()))
            binding.binding.tvHostLoss.setTextColor(Color.parseColor(bean.getHostLossColor()));
        // 时间
        binding.binding.tvTime.setText(bean.getTime());
        // 客失球数
        binding.binding.tvGuestLoss.setText(bean.getGuest_lost());
        if (!TextUtils.isEmpty(bean.getGuestLossColor()))
            binding.binding.tvGuestLoss.setTextColor(Color.parseColor(bean.getGuestLossColor()));
        // 客进球数
        binding.binding.tvGuestGoal.setText(bean.getGuest_goin());
        if (!TextUtils.isEmpty(bean.getGuestGoalColor()))
            binding.binding.tvGuestGoal.setTextColor(Color.parseColor(bean.getGuestGoalColor()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (goalFumbleList == null || goalFumbleList.isEmpty()) {
            return 0;
        } else {
            return goalFumbleList.size();
        }
    }
}
