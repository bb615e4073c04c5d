/*
 * Shows a two-pane team ranking: the left RecyclerView lists options from getTeamPlayerRankList,
 * and the right one lists team ranks for the selected option from getTeamRank. onViewFirstShow
 * loads the left list; its reply selects the first entry, which sets selectedValue and requests
 * the right list. A left tap changes selectedValue and reloads the right list. When type is "2", a
 * three-entry season picker sets season to "1"–"3" and reloads both lists. Right rows log a click
 * and open their redirect URL in a web activity.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentChartTeamBinding;
import com.sylevo.cp365.caibodata.ChartLeft;
import com.sylevo.cp365.caibodata.ChartTeam;

import event.ChartEvent;
import api.banner.ErrorToastConsumer;
import app.util.ImageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChartTeamFragment extends BaseVisiableFragment {
    private FragmentChartTeamBinding binding;
    RecyclerView leftList;
    TextView summaryLabel;
    RecyclerView rightList;
    /**
     * The left adapter comes from ChartMemberFragment and takes the item list plus a callback that
     * receives the tapped position.
     */
    private ChartMemberFragment.ChartMemberLeftAdapter leftAdapter;
    private TeamRankAdapter rightAdapter;
    TextView emptyView;
    TextView headerView;
    RelativeLayout filterContainer;
    TextView filterButton;
    com.bigkoo.pickerview.OptionsPickerView pickerView;
    /**
     * The adapters hold these same list instances, so clearing a list, refilling it and calling
     * notifyDataSetChanged is enough to update the display.
     */
    private ArrayList<ChartLeft.DataBean> leftItems = new ArrayList<>();
    private ArrayList<ChartTeam.DataBean> rightItems = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * The fifth factory argument is stored under the key "type", not "param5".
     */
    private static final String ARG_PARAM5 = "type";
    private String param1="";
    private String param2="";
    private String param3="";
    private String param4="";
    /**
     * Sent to getTeamRank. The value "2" also turns on the season picker.
     */
    private String type="1";

    //赛季分站数据
    private String season="1";
    /**
     * Holds the value of the selected left item. It stays "" until the first left reply arrives
     * with at least one row.
     */
    private String selectedValue="";
    private List<String> seasonNames = new ArrayList<>();
    /**
     * The picker index maps to season as index + 1; for example, picking "季前赛" at index 2 sends
     * season "3".
     */
    private void initSeasonPicker() {
        seasonNames.clear();
        seasonNames.add("常规赛");
        seasonNames.add("季后赛");
        seasonNames.add("季前赛");
        pickerView = new com.bigkoo.pickerview.OptionsPickerView.Builder(getActivity(), new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String tx = seasonNames.get(options1);
                // The lists reload only when the pick differs from the button text. Because the
                // button starts at "常规赛", picking that same entry first makes no request.
                if ( !filterButton.getText().toString().equals(tx)) {
                    filterButton.setText(tx);
                    season = String.valueOf(options1+1);
                    // loadLeftData also reselects the first left item and calls loadTeamData from
                    // its reply, so the right list is requested here and again once the left list
                    // returns.
                    loadLeftData();
                    loadTeamData();
                }
            }
        }).setLayoutRes(R.layout.sel_money_dialog, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout has its own OK button. returnData passes the current wheel
                // position to onOptionsSelect, and then the dialog is dismissed.
                WheelView options1 = (WheelView) v.findViewById(R.id.options1);
                options1.setTextSize(20);
                TextView btn_ok = (TextView) v.findViewById(R.id.btn_ok);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true).setBgColor(-1).setTitleBgColor(-1).build();
        pickerView.setPicker(seasonNames);
    }

    /**
     * Stores all five values as arguments so that onCreate can read them back after the fragment
     * is recreated.
     */
    public static ChartTeamFragment newInstance(String param1, String param2,String param3,String param4,String param5) {
        ChartTeamFragment fragment = new ChartTeamFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the defaults remain. A bundle without a key sets that field to null,
        // and a null type keeps the picker hidden.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
            param3 = getArguments().getString(ARG_PARAM3);
            param4 = getArguments().getString(ARG_PARAM4);
            type = getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChartTeamBinding.inflate(inflater,container,false);
        leftList = binding.leftRecyclerView;
        summaryLabel = binding.totalNameView;
        rightList = binding.rightRecyclerView;
        emptyView = binding.emptyView;
        headerView = binding.testNameView;
        filterContainer = binding.titleLayout;
        filterButton = binding.zuciView;
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChartEvent model) {
        throw null;
    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A param2 of "1" or "5" labels the column "场均"; any other value, including null, labels
        // it "总计".
        summaryLabel.setText("1".equals(param2) ||"5".equals(param2)? "场均":"总计");
        leftList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rightList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // On a left tap: store the tapped value, log it, reload the right list, and then move the
        // selected mark to the tapped item only.
        leftAdapter = new ChartMemberFragment.ChartMemberLeftAdapter(leftItems, position -> {
            selectedValue = leftItems.get(position).getValue();
            doClickType("data_team_detail_item_left_"+param3,leftItems.get(position).getName());
            loadTeamData();

            for (ChartLeft.DataBean item : leftItems) {
                item.setSelected(false);
            }
            leftItems.get(position).setSelected(true);
            leftAdapter.notifyDataSetChanged();
        });
        leftList.setAdapter(leftAdapter);

        rightAdapter = new TeamRankAdapter(rightItems);
        rightList.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new TeamRankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The event key depends on whether param3 is "1". The adapter opens the web page
                // itself after this listener returns.
                doClickType("1".equals(param3)?"home_match_database_detail":"home_match_database_detail_basket",param4);
            }
        });

        // Only type "2" shows the filter row and builds the picker. For other types, season stays
        // "1".
        if ("2".equals(type)) {
            filterContainer.setVisibility(View.VISIBLE);
            initSeasonPicker();
            filterButton.setOnClickListener(v->{
                if (pickerView != null) {
                    pickerView.show();
                }
            });
        }else {
            filterContainer.setVisibility(View.GONE);
        }
        // Set for every type, so the text matches picker index 0 before any pick is made.
        filterButton.setText("常规赛");
    }

    /**
     * Sends param3, param2, param1 and the current season. A "0000" reply replaces the left list.
     */
    public void loadLeftData(){
        mAppClient.getTeamPlayerRankList(param3,param2,param1,season).subscribeOn(Schedulers.io())
                .compose(this.<ChartLeft>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChartLeft>() {
                    @Override
                    public void accept(ChartLeft data) throws Exception {
                        if (data != null && "0000".equals(data.getCode())) {

                            leftItems.clear();
                            leftItems.addAll(data.getData());
                            // An empty reply leaves selectedValue and the right list as they were.
                            if(leftItems.size()>0) {
                                selectedValue = leftItems.get(0).getValue();
                                loadTeamData();
                                leftItems.get(0).setSelected(true);
                                // The "（默认）" suffix marks this logged event as the automatic first
                                // selection, not a tap.
                                doClickType("data_team_detail_item_left_"+param3,leftItems.get(0).getName()+"（默认）");
                            }
                            leftAdapter.notifyDataSetChanged();
                        }
                    }

                }, new ErrorToastConsumer());
    }

    /**
     * Reads selectedValue and season at call time, so it must run after they are set.
     */
    public void loadTeamData(){
        mAppClient.getTeamRank(param1,param2,selectedValue,type,season).subscribeOn(Schedulers.io())
                .compose(this.<ChartTeam>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChartTeam>() {
                    @Override
                    public void accept(ChartTeam data) throws Exception {
                        if (data != null && "0000".equals(data.getCode())) {

                            rightItems.clear();
                            rightItems.addAll(data.getData());
                            rightAdapter.notifyDataSetChanged();
                            // Only the empty view is toggled; the right list itself stays visible
                            // behind it.
                            if(rightItems.size() == 0){
                                emptyView.setVisibility(View.VISIBLE);
                            }else{
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    }

                }, new ErrorToastConsumer());
    }

    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        // Nothing is loaded before this hook runs; the right list follows from the left reply.
        loadLeftData();
    }

    /**
     * Displays the fragment's rightItems list directly, holding the same reference rather than a
     * copy.
     */
    static class TeamRankAdapter extends RecyclerView.Adapter<TeamRankAdapter.TeamViewHolder> {
        private ArrayList<ChartTeam.DataBean> items;

        public TeamRankAdapter(ArrayList<ChartTeam.DataBean> items) {
            this.items = items;
        }
        public interface OnItemClickListener {
            void onItemClick(int position);
        }
        private OnItemClickListener listener;

        static class TeamViewHolder extends RecyclerView.ViewHolder {


            TextView sortView;
            ImageView headView;
            TextView teamNameView;
            TextView totalView;

            public TeamViewHolder(@NonNull View itemView) {
                super(itemView);

                sortView = itemView.findViewById(R.id.sort_tv);
                headView = itemView.findViewById(R.id.head_iv);
                teamNameView = itemView.findViewById(R.id.team_name_tv);
                totalView = itemView.findViewById(R.id.total_tv);
            }
        }

        @NonNull
        @Override
        public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TeamViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_team_right, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TeamViewHolder holder, int position) {

            ChartTeam.DataBean item = items.get(position);
            ImageUtils.loadRemoteImage(holder.headView.getContext(), item.getTEAM_IMAGE(),
                    holder.headView,R.drawable.icon_team_img_default,R.drawable.icon_team_img_default);
            holder.sortView.setText(item.getROWNUM());
            holder.teamNameView.setText(item.getTEAM_NAME_CH());
            holder.totalView.setText(item.getRECORD());

            // The position is captured at bind time and refreshed on each rebind. The external
            // listener runs first, and then the row's redirect URL opens.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
                 v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), item.getREDRICT_URL(), "1"));
            });

        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }
        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return items == null ? 0 : items.size();
        }
    }

}
