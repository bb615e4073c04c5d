/*
 * Shows the current user's task list along with the gold earned today and in total. onCreate sets
 * up a RecyclerView with an inset divider and an adapter that wraps the shared taskList, then
 * calls loadTasks. loadTasks fetches the data off the main thread. On a "0000" code it fills both
 * counters, replaces taskList's contents in place and notifies the adapter. Because the adapter
 * holds the same list object, refilling the list rather than reassigning it is what makes the
 * refresh appear. Errors go to ErrorHandler.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.Transformation;
import com.sylevo.caibo.databinding.MissionItemBinding;
import com.sylevo.cp365.caibodata.MissionSystemBean;
import com.sylevo.cp365.network.ErrorHandler;
import app.util.NumberParser;
import app.image.ImageLoader;
import com.sylevo.know.R;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 任务体系
 */
public class MissionSystemActivity extends BaseActivity {
    @BindView(R.id.obtain_by_today)
    TextView mObtainByToday;
    @BindView(R.id.obtain_by_total)
    TextView mObtainByTotal;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MissionTaskAdapter adapter;
    /**
     * Shared by reference with the adapter, so it must be mutated in place and never reassigned.
     */
    private ArrayList<MissionSystemBean.DataBean.UserTaskListBean> taskList = new ArrayList<>();

    private void loadTasks() {
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // views are touched. bindToLifecycle ends the subscription with the activity's lifecycle.
        appClient.getMissionSystem(getUserName()).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                    // A null bean or any other code is ignored, leaving the counters and the list
                    // as they were.
                    if (bean != null && "0000".equals(bean.getCode())) {
                        mObtainByToday.setText(bean.getData().getGoldAmountToday());
                        mObtainByTotal.setText(bean.getData().getGoldAmountTotal());
                        taskList.clear();
                        taskList.addAll(bean.getData().getUserTaskList());
                        adapter.notifyDataSetChanged();
                    }
                }
                , new ErrorHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_system);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        ColorDividerDecoration colorDividerDecoration = new ColorDividerDecoration(this, 0);
        // Insets the divider by 15dp on each side.
        colorDividerDecoration.setMarginLeft(DensityUtils.dpToPx(15));
        colorDividerDecoration.setMarginRight(DensityUtils.dpToPx(15));
        colorDividerDecoration.setColor(R.color.color_f2f2f2);
        mRecyclerView.addItemDecoration(colorDividerDecoration);
        // The adapter is created before loadTasks, so notifyDataSetChanged always has an attached
        // adapter to refresh.
        adapter = new MissionTaskAdapter(taskList);
        mRecyclerView.setAdapter(adapter);
        loadTasks();
    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }

    static class MissionTaskAdapter extends BaseBindingAdapter<MissionItemBinding> {
        private ArrayList<MissionSystemBean.DataBean.UserTaskListBean> tasks;

        public MissionTaskAdapter(ArrayList<MissionSystemBean.DataBean.UserTaskListBean> t) {
            super(R.layout.item_mission_system);
            tasks = t;
        }

        @Override
        protected void bindItem(BindingViewHolder<MissionItemBinding> holder, int position) {
            MissionSystemBean.DataBean.UserTaskListBean bean = tasks.get(position);
            ImageLoader.loadImage(holder.binding.ivIcon.getContext(), bean.getImg(), holder.binding.ivIcon, -1, -1, new Transformation[0]);
            holder.binding.tvTaskName.setText(bean.getTaskName());
            // Shows the gold reward with a plus sign; for example, 5 is shown as "+5".
            holder.binding.tvGoldNum.setText("+" + bean.getAddGoldNum());
            holder.binding.tvTaskDesc.setText(bean.getTaskDesc());
            holder.binding.tvPrizeNum.setText(bean.getPrizeNum());
            holder.binding.tvPrizeDescOnly.setText(bean.getPrizeDesc());
            // Both description views get the same text; only the visibility below decides which
            // one shows.
            holder.binding.tvPrizeDesc.setText(bean.getPrizeDesc());
            // Parses the prize count with 0 passed as the default. For "3", 3 > 0 shows the number
            // and tvPrizeDesc. For "0", the else branch shows tvPrizeDescOnly instead. Both
            // branches set all three views because holders are recycled and may carry the other
            // state.
            if (NumberParser.parseInt(bean.getPrizeNum(), 0) > 0) {
                holder.binding.tvPrizeNum.setVisibility(View.VISIBLE);
                holder.binding.tvPrizeDesc.setVisibility(View.VISIBLE);
                holder.binding.tvPrizeDescOnly.setVisibility(View.GONE);
            } else {
                holder.binding.tvPrizeNum.setVisibility(View.GONE);
                holder.binding.tvPrizeDesc.setVisibility(View.GONE);
                holder.binding.tvPrizeDescOnly.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list counts as zero rows.
            return tasks == null || tasks.isEmpty() ? 0 : tasks.size();
        }
    }
}
