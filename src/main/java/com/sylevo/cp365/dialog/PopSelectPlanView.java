/*
 * Lets the user pick one plan filter from two grids, a status list and a recommendation-result
 * list, and reports the choice through PlanSelectListener. The constructor builds both fixed
 * option lists and preselects the given entry. setData shows each list in a four-column grid whose
 * click handlers keep at most one entry selected across both lists. onConfirmClicked reads the
 * selection and onResetClicked reports the defaults, and both then dismiss; setOnClickInterface
 * must be called beforehand or the choice is dropped.
 */
package com.sylevo.cp365.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopItemPlanSelectBinding;
import com.sylevo.caibo.databinding.PopSelectPlanTypeBinding;
import com.sylevo.cp365.caibodata.PlanSelectedData;
import com.sylevo.cp365.ui.activity.AlreadyPublishActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择计划状态弹窗 / Select plan status popup
 */
public class PopSelectPlanView extends BottomPopupView {

    private PopSelectPlanTypeBinding binding;
    /**
     * Options with type codes "0" to "4"; recommendList below uses "0" to "3". Both lists are
     * shared by reference with their adapters.
     */
    private List<PlanSelectedData> statusList = new ArrayList<>();
    private List<PlanSelectedData> recommendList = new ArrayList<>();
    private PlanSelectListener listener;

    /**
     * 选择计划状态 / Select plan status
     * @param activity 已发布页面 / AlreadyPublishActivity
     * @param recOrStatue 0状态 1推荐 / 0=status, 1=recommendation
     * @param type        状态/推荐类型 / Status/recommendation type
     */
    public PopSelectPlanView(AlreadyPublishActivity activity, String recOrStatue, String type) {
        // A recOrStatue of "0" searches statusList, and any other value searches recommendList;
        // the first entry whose type equals type is selected. No match, or a null type, leaves
        // nothing selected: for example, "1" with type "4" selects nothing because recommendList
        // stops at "3".
        super(activity);
        statusList.add(new PlanSelectedData("全部", "0"));
        statusList.add(new PlanSelectedData("在售中", "1"));
        statusList.add(new PlanSelectedData("已停售", "2"));
        statusList.add(new PlanSelectedData("审核中", "3"));
        statusList.add(new PlanSelectedData("未通过", "4"));

        recommendList.add(new PlanSelectedData("全部", "0"));
        recommendList.add(new PlanSelectedData("荐中", "1"));
        recommendList.add(new PlanSelectedData("未中", "2"));
        recommendList.add(new PlanSelectedData("退款", "3"));
        if ("0".equals(recOrStatue)) {
            for (PlanSelectedData data : statusList) {
                if (data.getType().equals(type)) {
                    data.setSelect(true);
                    break;
                }
            }
        } else {
            for (PlanSelectedData data : recommendList) {
                if (data.getType().equals(type)) {
                    data.setSelect(true);
                    break;
                }
            }
        }
    }

    /**
     * Reports ("0", "0"), the same pair onConfirmClicked gives when nothing is selected, without
     * changing the stored selections.
     */
    public void onResetClicked() {
        if (listener != null) {
            listener.onPlanSelected("0", "0");
        }
        dismiss();
    }

    /**
     * Scans both lists, with later matches overriding earlier ones. status stays 0 unless a
     * recommendList entry is selected, in which case it becomes 1. A null listener skips the
     * report, but the popup is still dismissed.
     */
    public void onConfirmClicked() {
        if (listener != null) {
            int status = 0;
            String type = "0";
            for (int i = 0; i < statusList.size(); i++) {
                if (statusList.get(i).isSelect()) {
                    type = statusList.get(i).getType();
                }
            }
            for (int i = 0; i < recommendList.size(); i++) {
                if (recommendList.get(i).isSelect()) {
                    status = 1;
                    type = statusList.get(i).getType();
                }
            }
            listener.onPlanSelected("" + status, type);
        }
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_plan_type;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        binding = DataBindingUtil.bind(getPopupImplView());
        // Exposes this popup to the layout as its planView variable.
        binding.setPlanView(this);
        setData();
    }

    /**
     * Both adapters read the lists directly, so toggling isSelect and then notifying redraws the
     * highlight.
     */
    public void setData() {
        GiftListAdapter statusAdapter = new GiftListAdapter(statusList);
        binding.recRecycler.setAdapter(statusAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.recRecycler.setLayoutManager(layoutManager);

        GiftListAdapter recommendAdapter = new GiftListAdapter(recommendList);
        binding.historyRecycler.setAdapter(recommendAdapter);
        GridLayoutManager historyLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.historyRecycler.setLayoutManager(historyLayoutManager);

        // Clears every selection in both lists before marking the tapped entry, so a pick in one
        // grid deselects the other. Both adapters are notified because either may have changed.
        statusAdapter.setOnItemClickListener(position -> {
            for (PlanSelectedData data : statusList) {
                data.setSelect(false);
            }
            for (PlanSelectedData data : recommendList) {
                data.setSelect(false);
            }
            statusList.get(position).setSelect(true);
            statusAdapter.notifyDataSetChanged();
            recommendAdapter.notifyDataSetChanged();
        });
        recommendAdapter.setOnItemClickListener(position -> {
            for (PlanSelectedData data : statusList) {
                data.setSelect(false);
            }
            for (PlanSelectedData data : recommendList) {
                data.setSelect(false);
            }
            recommendList.get(position).setSelect(true);
            statusAdapter.notifyDataSetChanged();
            recommendAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Without a listener, confirm and reset only dismiss the popup.
     */
    public void setOnClickInterface(PlanSelectListener listener) {
        this.listener = listener;

    }

    public interface PlanSelectListener {
        /**
         * 确认选择
         * @param recOrStatue 0状态 1推荐
         * @param type        状态/推荐类型
         */
        void onPlanSelected(String recOrStatue, String type);

    }

    /**
     * Renders PlanSelectedData names as rounded chips that are highlighted when selected, and
     * forwards taps to itemClickListener by position.
     */
    public static class GiftListAdapter extends DataBoundAdapter<PopItemPlanSelectBinding> {

        private List<PlanSelectedData> items;

        public GiftListAdapter(List<PlanSelectedData> datas) {
            super(R.layout.pop_item_plan_select);
            items = datas;
        }


        @Override
        protected void bindItem(final DataBoundViewHolder<PopItemPlanSelectBinding> holder, final int position) {
            holder.setIsRecyclable(false);
            holder.binding.textDes.setText(items.get(position).getName());
            if (items.get(position).isSelect()) {
                holder.binding.root.setBackgroundResource(R.drawable.app_circle_fff0f0_20);
                holder.binding.textDes.setTextColor(0xFFFE3C3E);
            } else {
                holder.binding.root.setBackgroundResource(R.drawable.app_circle_f8f8f8_20);
                holder.binding.textDes.setTextColor(0xFF333333);
            }
            // The listener captures the position at bind time, and notifyDataSetChanged rebinds
            // it. itemClickListener must be set before the first tap.
            holder.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }

        ItemClickListener itemClickListener;

        public void setOnItemClickListener(ItemClickListener listener) {
            itemClickListener = listener;

        }

        public interface ItemClickListener {
            void onItemClick(int position);

        }

        @Override
        public int getItemCount() {
            // A null list and an empty list both count as zero items.
            return items == null || items.isEmpty() ? 0 : items.size();
        }

    }
}
