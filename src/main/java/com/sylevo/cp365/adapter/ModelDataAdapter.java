/*
 * Shows one row per GoalFumbleBean entry, with host goals and losses, a time, and guest losses and
 * goals side by side. Each count can carry its own text color from the entry. applyColor records a
 * view's layout color the first time it sees that view, so a row without a color can return to it.
 */
package com.sylevo.cp365.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemModelDataBinding;
import com.sylevo.cp365.caibodata.FourDimensionalQuadrantModelData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;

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
        // Colors are set when given. An empty color restores the view's layout color, so a
        // recycled row does not keep another item's color. Color.parseColor throws on text it
        // cannot parse.
        applyColor(binding.binding.tvHostGoal, bean.getHostGoalColor());
        // 主失球数
        binding.binding.tvHostLoss.setText(bean.getHost_lost());
        applyColor(binding.binding.tvHostLoss, bean.getHostLossColor());
        // 时间
        binding.binding.tvTime.setText(bean.getTime());
        // 客失球数
        binding.binding.tvGuestLoss.setText(bean.getGuest_lost());
        applyColor(binding.binding.tvGuestLoss, bean.getGuestLossColor());
        // 客进球数
        binding.binding.tvGuestGoal.setText(bean.getGuest_goin());
        applyColor(binding.binding.tvGuestGoal, bean.getGuestGoalColor());
    }

    /**
     * The layout color is stored as a view tag keyed by the layout's resource id. It is captured
     * on the first call for a view, before this method has set any color, so it is always the
     * layout's own.
     */
    private static void applyColor(TextView view, String color) {
        Object original = view.getTag(R.layout.item_model_data);
        if (original == null) {
            original = view.getTextColors();
            view.setTag(R.layout.item_model_data, original);
        }
        if (!TextUtils.isEmpty(color))
            view.setTextColor(Color.parseColor(color));
        else
            view.setTextColor((ColorStateList) original);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound until a list with entries is given.
        if (goalFumbleList == null || goalFumbleList.isEmpty()) {
            return 0;
        } else {
            return goalFumbleList.size();
        }
    }
}
