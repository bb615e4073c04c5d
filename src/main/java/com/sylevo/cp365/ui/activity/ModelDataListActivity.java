/*
 * Shows a list of goal-fumble records in a vertical RecyclerView, with column headers chosen by a
 * numeric type. Callers use start, which packs the type and the parcelable list into the intent.
 * onCreate binds the layout, then initData reads the extras and sets the title and header labels,
 * and initView attaches the adapter.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityModelDataBinding;
import com.sylevo.cp365.adapter.ModelDataAdapter;
import com.sylevo.cp365.caibodata.FourDimensionalQuadrantModelData;

import java.util.ArrayList;

public class ModelDataListActivity extends BaseStaticsActivity {


    private ActivityModelDataBinding binding;
    private int type = 0;
    private ArrayList<FourDimensionalQuadrantModelData.DataBean.GoalFumbleBean> goodsFumbleList;


    /**
     * The list travels in the Bundle as parcelables, so each element must be Parcelable.
     */
    public static void start(Context context, int type, ArrayList<FourDimensionalQuadrantModelData.DataBean.GoalFumbleBean> goodsFumbleList) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelableArrayList("data", goodsFumbleList);
        Intent api = new Intent(context, ModelDataListActivity.class);
        api.putExtras(bundle);
        context.startActivity(api);
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        // Assumes the intent carries extras, as start supplies them. Type 0 selects the
        // goal/conceded labels and any other value selects the first-goal labels, so type 1 and
        // type 5 look the same.
        type = extras.getInt("type");
        goodsFumbleList = extras.getParcelableArrayList("data");


        if (type == 0) {
            setTitle("四维象限");
            binding.tvHomeGoal.setText("主队进球");
            binding.tvHomeLost.setText("主队失球");
            binding.tvAwayLost.setText("客队失球");
            binding.tvAwayGoal.setText("客队进球");
        } else {
            setTitle("首进球");
            binding.tvHomeGoal.setText("主队首进球");
            binding.tvHomeLost.setText("主队首失球");
            binding.tvAwayLost.setText("客队首失球");
            binding.tvAwayGoal.setText("客队首进球");

        }
    }

    private void initView() {
        // If the extras hold no "data" entry, the list is null and the RecyclerView gets no layout
        // manager or adapter, so only the headers show.
        if (goodsFumbleList != null) {
            ModelDataAdapter adapter = new ModelDataAdapter(goodsFumbleList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
        }

    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must be set before initData, which writes into its header views.
        binding = (ActivityModelDataBinding) DataBindingUtil.setContentView(this, R.layout.activity_model_data);

        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
