/*
 * Shows a two-pane player ranking screen. The left list holds stat categories fetched for the
 * current category, season, match and season index; picking one fetches ranked player rows for the
 * right list. Arguments read in onCreate fix the request parameters, onCreateView caches the bound
 * views, and onViewCreated builds both adapters and, only when the chart type is "2", a season
 * picker. The first showing calls loadLeftItems, whose success selects the first category and
 * chains into loadMemberStats. Both lists are owned by the fragment and shared by reference with
 * their adapters, so responses refill them in place and then notify; the callbacks rely on
 * onViewCreated having created those adapters.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentChartMemberBinding;
import com.sylevo.cp365.caibodata.ChartLeft;
import com.sylevo.cp365.caibodata.ChartMember;

import app.event.EmptyModelC3;
import api.banner.ErrorToastConsumer;
import app.util.ImageUtils;
import app.util2.DisplayUtils;

import optionspicker.OptionsPicker;
import pickerlistener.LayoutCustomListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChartMemberFragment extends BaseVisiableFragment {
    private FragmentChartMemberBinding binding;
    RecyclerView leftRecycler;
    TextView titleText;
    RecyclerView rightRecycler;
    TextView emptyView;
    TextView headerText;
    RelativeLayout filterLayout;
    TextView filterText;
    TextView statsLabelA;
    TextView statsLabelB;
    TextView labelText;

    /**
     * Both lists are handed to the adapters by reference, so they must be cleared and refilled in
     * place; assigning a new list here would leave the adapters drawing the old one.
     */
    private ArrayList<ChartLeft.DataBean> leftData = new ArrayList<>();
    private ArrayList<ChartMember.DataBean> rightData = new ArrayList<>();
    private ChartMemberLeftAdapter leftAdapter;
    private ChartMemberRightAdapter rightAdapter;

    OptionsPicker optionsPicker;

    /**
     * Defaults stand only until onCreate copies the arguments; Bundle.getString returns null for a
     * missing key, so any of these can become null when the fragment is built without that
     * argument.
     */
    private String matchId = "";
    private String seasonId = "";
    private String category = "";
    private String detailUrl = "";
    private String chartType = "1";
    /**
     * Sent with both requests; it is the picker's zero-based choice plus one, so it starts at "1",
     * matching the first label set in onViewCreated.
     */
    private String seasonIndex = "1";
    /**
     * Empty until the left list loads or a left row is clicked; loadMemberStats sends whatever
     * value it holds at call time.
     */
    private String statKey = "";


    /**
     * 初始化赛季选择器
     */
    private List<String> seasonOptions = new ArrayList<>();
    /**
     * Builds the picker dialog once, from onViewCreated, using a fixed list of three labels; it is
     * shown later from the filter text's click handler.
     */
    private void showSeasonPicker() {
        seasonOptions.clear();
        seasonOptions.add("常规赛");
        seasonOptions.add("季后赛");
        seasonOptions.add("季前赛");
        optionsPicker = new OptionsPicker.Builder(getActivity(), new OptionsPicker.OnSelectListener() {
            @Override
            public void onSelected(int options1, int options2, int options3, View v) {
                // Choosing the label already shown does nothing, so reopening the picker and
                // confirming the same season sends no requests.
                if (!filterText.getText().toString().equals(seasonOptions.get(options1))) {
                    filterText.setText(seasonOptions.get(options1));
                    // For example, picking the second label gives options1 = 1 and seasonIndex
                    // "2".
                    seasonIndex = String.valueOf(options1 + 1);
                    // loadMemberStats then runs at once with the old statKey, and runs again with
                    // the first category's key if the new left list comes back non-empty.
                    loadLeftItems();
                    loadMemberStats();
                }
            }
        }).setLayoutRes(R.layout.sel_money_dialog, new LayoutCustomListener() {
            @Override
            public void onCustomLayout(View v) {
                // The custom layout supplies its own wheel and OK button; the button confirms the
                // wheel's current position and then closes the dialog.
                WheelView wheelView = v.findViewById(R.id.options1);
                wheelView.setTextSize(20);
                final TextView btnOk = (TextView) v.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPicker.confirmSelection();
                        optionsPicker.dismiss();
                    }
                });
            }
        }).setDialog(true).setBackgroundColor(Color.WHITE).setTitleBackgroundColor(-1).build();
        // The options must be set after build, since setPicker acts on the built picker instance.
        optionsPicker.setPicker(seasonOptions);
    }

    /**
     * Argument keys must match those read in onCreate: param1 is the match id, param2 the season
     * id, param3 the category, param4 the detail URL and param5 the chart type, stored under
     * "type".
     */
    public static ChartMemberFragment newInstance(String param1, String param2, String param3, String param4, String param5) {
        ChartMemberFragment fragment = new ChartMemberFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("param3", param3);
        args.putString("param4", param4);
        args.putString("type",param5);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches the left categories on the io scheduler and handles the reply on the main thread;
     * failures go to ErrorToastConsumer and leave the lists untouched.
     */
    public void loadLeftItems(){
        mAppClient.getTeamPlayerRankList(category, seasonId,matchId, seasonIndex)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChartLeft>() {
                    @Override
                    public void accept(ChartLeft result) throws Exception {
                        // Only a non-null result whose code is "0000" replaces the list; any other
                        // reply keeps the previous categories and selection.
                        if (result != null && "0000".equals(result.getCode())) {
                            leftData.clear();
                            leftData.addAll(result.getData());
                            // An empty reply clears the left list but keeps the old statKey and
                            // right-hand rows.
                            if (leftData.size() > 0) {
                                //默认第一项加载
                                statKey = leftData.get(0).getValue();
                                loadMemberStats();
                                // The flag is set before the notify below, so the first row is
                                // drawn highlighted.
                                leftData.get(0).setSelected(true);
                                doClickType("data_detail_item_left_"+category,leftData.get(0).getName()+"(默认)");
                            }
                            // Runs for any accepted reply, including an empty one, so the cleared
                            // list is redrawn.
                            leftAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorToastConsumer());
    }

    /**
     * Sets the header title from chartType and statKey, then fetches the player rows for the
     * current statKey; in every chartType "1" branch both extra labels are hidden.
     */
    public void loadMemberStats(){
        if("1".equals(chartType)){
            if("GOALS".equals(statKey)){
                titleText.setText("进球(点)");
                statsLabelA.setVisibility(View.GONE);
                statsLabelB.setVisibility(View.GONE);
            }else {
                statsLabelA.setVisibility(View.GONE);
                statsLabelB.setVisibility(View.GONE);
                titleText.setText("总计");            }
        }else {//场均
            titleText.setText("场均");
        }
        // The chart type and season index go with the request, so a season change or a left click
        // reloads rows for the same category.
        mAppClient.getPlayerRank(matchId, seasonId,statKey,chartType, seasonIndex)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChartMember>() {
                    @Override
                    public void accept(ChartMember result) throws Exception {
                        // As with the left list, only a non-null reply with code "0000" replaces
                        // the rows.
                        if (result != null && "0000".equals(result.getCode())) {
                            rightData.clear();
                            rightData.addAll(result.getData());
                            rightAdapter.notifyDataSetChanged();
                            // Setting the key after the notify still takes effect, because
                            // notifyDataSetChanged only schedules the rebind for the next layout
                            // pass.
                            rightAdapter.setStatKey(statKey);
                            // The empty view is toggled only for accepted replies; a failed
                            // request leaves it as it was.
                            if (rightData.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            }else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new ErrorToastConsumer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the field defaults stay in force, including chartType "1".
        if (getArguments() != null) {
            matchId = getArguments().getString("param1");
            seasonId = getArguments().getString("param2");
            category = getArguments().getString("param3");
            detailUrl = getArguments().getString("param4");
            chartType = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views are cached in shorter fields that the rest of the fragment uses; the
        // binding's root is the fragment's view.
        binding = FragmentChartMemberBinding.inflate(inflater, container, false);
        leftRecycler = binding.leftRecyclerView;
        titleText = binding.totalNameView;
        rightRecycler = binding.rightRecyclerView;
        emptyView = binding.emptyView;
        headerText = binding.testNameView;
        filterLayout = binding.titleLayout;
        filterText = binding.zuciView;
        statsLabelA = binding.totalNameView1;
        statsLabelB = binding.totalNameView2;
        labelText = binding.playerNameView;
        return binding.getRoot();
    }

    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        // Only the first showing loads data; later reloads come from the season picker and from
        // left-row clicks.
        loadLeftItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyModelC3 emptyModelC3) {
        // Throws a NullPointerException on every event
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化列表
        labelText.setTextSize(12.0F / DisplayUtils.getHalfScale());
        titleText.setTextSize(12.0F / DisplayUtils.getHalfScale());
        statsLabelA.setTextSize(12.0F / DisplayUtils.getHalfScale());
        statsLabelB.setTextSize(12.0F / DisplayUtils.getHalfScale());
        leftRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        rightRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        rightAdapter = new ChartMemberRightAdapter(rightData);
        // The adapter's chart type is set once here; chartType is only written in onCreate, so the
        // two cannot drift apart.
        rightAdapter.setChartType(chartType);
        // Row clicks report detailUrl through doClickType; the adapter then opens that row's own
        // page itself.
        rightAdapter.setOnItemClickListener(position -> {
            doClickType("home_match_database_detail", detailUrl);
        });
        rightRecycler.setAdapter(rightAdapter);

        //适配左侧数据
        leftAdapter = new ChartMemberLeftAdapter(leftData, position -> {
                statKey = leftData.get(position).getValue();
                doClickType("data_detail_item_left_"+category,leftData.get(position).getName());
                loadMemberStats();
                for (ChartLeft.DataBean dataBean : leftData) {
                    dataBean.setSelected(false);
                }
                leftData.get(position).setSelected(true);
                leftAdapter.notifyDataSetChanged();
            });
        leftRecycler.setAdapter(leftAdapter);
        // Only chart type "2" shows the season filter and builds its picker; any other value hides
        // the filter and never creates the picker.
        if ("2".equals(chartType)) {
            filterLayout.setVisibility(View.VISIBLE);
            //初始化选项
            showSeasonPicker();
            filterText.setOnClickListener(v -> {
                // The guard covers the case where the picker has not been built.
                if(optionsPicker!=null){
                    optionsPicker.show();
                }
            });
            statsLabelA.setVisibility(View.GONE);
            statsLabelB.setVisibility(View.GONE);
        }else {
            statsLabelA.setVisibility(View.GONE);
            statsLabelB.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
        }
        // The first label is shown initially, so it matches seasonIndex "1" and the equality check
        // in onSelected.
        filterText.setText("常规赛");
    }

    /**
     * Draws category names, styling each row from its selected flag, and forwards clicks by
     * position to the fragment.
     */
    static class ChartMemberLeftAdapter extends RecyclerView.Adapter<ChartMemberLeftAdapter.ChartMemberLeftViewHolder> {
        private ArrayList<ChartLeft.DataBean> items;
        private OnChartMemberLeftItemClickListener listener;

        public ChartMemberLeftAdapter(ArrayList<ChartLeft.DataBean> items, OnChartMemberLeftItemClickListener listener) {
            this.items = items;
            this.listener = listener;
        }

        @NonNull
        @Override
        public ChartMemberLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChartMemberLeftViewHolder holder = new ChartMemberLeftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_member_left, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ChartMemberLeftViewHolder holder, int position) {
            ChartLeft.DataBean dataBean = items.get(position);
            holder.descText.setText(dataBean.getName());
            // The selected row gets a white background and darker text; every other row gets a
            // grey background and lighter text.
            if(dataBean.isSelected()){
                holder.descText.setBackgroundResource(R.color.color_ffffff);
                holder.descText.setTextColor(holder.descText.getContext().getResources().getColor(R.color.color_333333));
            }else {
                holder.descText.setBackgroundResource(R.color.color_f4f4f4);
                holder.descText.setTextColor(holder.descText.getContext().getResources().getColor(R.color.color_666666));
            }
            // The position is captured at bind time, which stays correct here because every data
            // change is followed by notifyDataSetChanged and a full rebind.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick3(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return items == null ? 0 : items.size();
        }

        interface OnChartMemberLeftItemClickListener {
            void onItemClick3(int position);
        }

        static class ChartMemberLeftViewHolder extends RecyclerView.ViewHolder {
            TextView descText;

            public ChartMemberLeftViewHolder(@NonNull View itemView) {
                super(itemView);
                descText = itemView.findViewById(R.id.left_desc_tv);
            }
        }
    }

    /**
     * Draws ranked player rows; chartType and statKey, pushed in by the fragment, decide how the
     * total column is formatted.
     */
    static class ChartMemberRightAdapter extends RecyclerView.Adapter<ChartMemberRightAdapter.ChartMemberRightViewHolder> {
        private ArrayList<ChartMember.DataBean> items;
        private OnChartMemberRightItemClickListener listener;

        private String chartType = "1";
        private String statKey = "";

        public ChartMemberRightAdapter(ArrayList<ChartMember.DataBean> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ChartMemberRightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChartMemberRightViewHolder holder = new ChartMemberRightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_member_right, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ChartMemberRightViewHolder holder, int position) {
            ChartMember.DataBean dataBean = items.get(position);
            // The same head drawable is passed for both fallback slots, so a missing or failed
            // photo shows the default head.
            ImageUtils.loadImage(holder.headImage.getContext(),dataBean.getPLAYER_PHOTO(), holder.headImage, R.drawable.icon_head_chart_member, R.drawable.icon_head_chart_member);
            holder.rankText.setText(dataBean.getROWNUM());
            holder.nameText.setText(dataBean.getPLAYER_NAME_SHORT());
            holder.teamText.setText(dataBean.getTEAM_NAME_CH());
            if("1".equals(chartType)){
                // For goal stats in chart type "1", the total also shows penalty goals, for
                // example RECORD "12" and PENALTY_GOALS "3" give "12(3)"; the home and away goal
                // texts are filled but stay hidden.
                if("GOALS".equals(statKey)){
                    holder.totalText.setText(dataBean.getRECORD()+"("+dataBean.getPENALTY_GOALS()+")");
                    holder.hostGoalText.setText(dataBean.getHOST_GOAL());
                    holder.guestGoalText.setText(dataBean.getGUEST_GOAL());
                    holder.hostGoalText.setVisibility(View.GONE);
                    holder.guestGoalText.setVisibility(View.GONE);
                }else {
                    holder.totalText.setText(dataBean.getRECORD());
                    holder.hostGoalText.setVisibility(View.GONE);
                    holder.guestGoalText.setVisibility(View.GONE);
                }
            }else {
                holder.totalText.setText(dataBean.getRECORD());
                holder.hostGoalText.setVisibility(View.GONE);
                holder.guestGoalText.setVisibility(View.GONE);
            }
            // The team name and the whole row each notify the listener first and then open a web
            // page without a title: the team name opens the team URL and the row opens the player
            // URL.
            holder.teamText.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
                v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), dataBean.getREDRICT_TEAM_URL(), "1"));
            });
            holder.rowLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
                v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(),dataBean.getREDRICT_URL(), "1"));
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void setOnItemClickListener(OnChartMemberRightItemClickListener listener) {
            this.listener = listener;
        }

        public void setChartType(String chartType) {
            this.chartType = chartType;
        }
        public void setStatKey(String statKey) {
            this.statKey = statKey;
        }

        public interface OnChartMemberRightItemClickListener {
            void onItemClick(int position);
        }

        static class ChartMemberRightViewHolder extends RecyclerView.ViewHolder {
            TextView rankText;
            ImageView headImage;
            TextView nameText;
            TextView teamText;
            TextView totalText;
            TextView hostGoalText;
            TextView guestGoalText;
            LinearLayout rowLayout;

            public ChartMemberRightViewHolder(@NonNull View itemView) {
                super(itemView);
                rankText = itemView.findViewById(R.id.sort_tv);
                headImage = itemView.findViewById(R.id.head_iv);
                nameText = itemView.findViewById(R.id.member_name_tv);
                teamText = itemView.findViewById(R.id.team_name_tv);
                totalText = itemView.findViewById(R.id.total_tv);
                hostGoalText = itemView.findViewById(R.id.total_tv1);
                guestGoalText = itemView.findViewById(R.id.total_tv2);
                rowLayout = itemView.findViewById(R.id.wtf_ll);
            }
        }
    }
}
