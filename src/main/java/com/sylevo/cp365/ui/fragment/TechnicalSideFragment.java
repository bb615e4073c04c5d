/*
 * Loads one event's goal statistics from mAppClient and shows them in two independent sections: a
 * header of average goals scored and conceded per side, and a list of rows per goal count. The
 * event id comes from the arguments in onCreate, and the views are injected by the generated view
 * binding. initRecyclerView creates the shared goalsTotal list and its adapter in onViewCreated.
 * Once the view exists and the fragment is visible, lazyLoad requests the data. The success
 * consumer then fills the header widgets, replaces the list contents in place and notifies the
 * adapter.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import app.util.NumberParser;
import com.sylevo.cp365.caibodata.TechnicalSideData;
import com.sylevo.know.R;
import com.valrovo.corelib.util.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TechnicalSideFragment extends LazyLoadFragment {

    /**
     * Home bars are plain ImageViews sized by their width, while the matching guest bars are
     * ProgressBars driven by setProgress.
     */
    @BindView(R.id.pb_home_win)
    ImageView mPbHomeWin;
    @BindView(R.id.pb_guest_win)
    ProgressBar mPbGuestWin;
    @BindView(R.id.tv_home_win_num)
    TextView mTvHomeWinNum;
    @BindView(R.id.tv_guest_win_num)
    TextView mTvGuestWinNum;
    @BindView(R.id.pb_home_lose)
    ImageView mPbHomeLose;
    @BindView(R.id.pb_guest_lose)
    ProgressBar mPbGuestLose;
    @BindView(R.id.tv_home_lose_num)
    TextView mTvHomeLoseNum;
    @BindView(R.id.tv_guest_lose_num)
    TextView mTvGuestLoseNum;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.data_layout)
    LinearLayout dataLayout;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.head_empty)
    TextView headEmpty;
    @BindView(R.id.head_data_layout)
    LinearLayout headDataLayout;

    /**
     * Read from the "eventid" argument in onCreate and passed unchanged to each request.
     */
    private String eventId;
    /**
     * The adapter holds this same instance; it is cleared and refilled, never replaced, so the
     * adapter sees new rows after notifyDataSetChanged.
     */
    private List<TechnicalSideData.DataBean.GoalsTotalBean> goalsTotal;
    /**
     * Set in onCreateView and checked by lazyLoad together with isVisible.
     */
    private boolean viewCreated;
    private GoalsAdapter adapter;

    public TechnicalSideFragment() {
    }

    public static TechnicalSideFragment newInstance(String eventId) {
        Bundle args = new Bundle();
        args.putString("eventid", eventId);
        TechnicalSideFragment fragment = new TechnicalSideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null, empty and the exact string "0" all show a dash in color_EBEEF3; any other value, such
     * as "0.0", is shown as given in color_333333.
     */
    private void setHomeStat(TextView textView, String value) {
        if (TextUtils.isEmpty(value) || value.equals("0")) {
            textView.setTextColor(getResources().getColor(R.color.color_EBEEF3));
            textView.setText("-");
        } else {
            textView.setText(value);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * Same rule as setHomeStat, applied to the guest column.
     */
    private void setGuestStat(TextView textView, String value) {
        if (TextUtils.isEmpty(value) || value.equals("0")) {
            textView.setTextColor(getResources().getColor(R.color.color_EBEEF3));
            textView.setText("-");
        } else {
            textView.setText(value);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    private void readArguments() {
        // Relies on arguments having been set, as newInstance does; getArguments() returns null
        // when none were set, and this call would then throw.
        eventId = getArguments().getString("eventid");
    }

    /**
     * Both goalsTotal and adapter are used by the success consumer, so this setup has to be in
     * place before a result arrives.
     */
    private void initRecyclerView() {
        goalsTotal = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new GoalsAdapter(goalsTotal);
        mRecyclerView.setAdapter(adapter);
    }

    private void loadTechnicalData() {
        // Both the success and the error consumer call closeLoading.
        showLoading();
        mAppClient.getSeasonTechnicalById(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TechnicalSideData>() {
                    @Override
                    public void accept(TechnicalSideData data) {
                        closeLoading();
                        // A response whose code is not "0000" leaves every view as it was; only
                        // the loading indicator is closed.
                        if (data != null && data.getCode().equals("0000")) {
                            // The header depends only on getGoalsLoseSum; when it is missing, the
                            // header is swapped for headEmpty, independently of the list section
                            // below.
                            if(data.getData() != null && data.getData().getGoalsLoseSum() != null){
                                headDataLayout.setVisibility(View.VISIBLE);
                                headEmpty.setVisibility(View.GONE);
                                setHomeStat(mTvHomeWinNum, data.getData().getGoalsLoseSum().getHostAverageGoal());
                                setHomeStat(mTvHomeLoseNum, data.getData().getGoalsLoseSum().getHostAverageloseGoal());
                                setGuestStat(mTvGuestWinNum, data.getData().getGoalsLoseSum().getGuestAverageGoal());
                                setGuestStat(mTvGuestLoseNum, data.getData().getGoalsLoseSum().getGuestAverageloseGoal());

                                ViewGroup.LayoutParams params = mPbHomeWin.getLayoutParams();
                                // Each home ratio is parsed as an int, with 0 passed as the
                                // default, and used as a width in dp; for example, "45" gives
                                // dpToPx(45). The guest ratio becomes the ProgressBar progress
                                // instead.
                                params.width = DensityUtils.dpToPx(NumberParser.parseInt(data.getData().getGoalsLoseSum().getHostAverageGoalRatio(), 0));
                                mPbHomeWin.setLayoutParams(params);
                                mPbGuestWin.setProgress(NumberParser.parseInt(data.getData().getGoalsLoseSum().getGuestAverageGoalRatio(), 0));
                                ViewGroup.LayoutParams param = mPbHomeLose.getLayoutParams();
                                param.width = DensityUtils.dpToPx(NumberParser.parseInt(data.getData().getGoalsLoseSum().getHostAverageloseGoalRatio(), 0));
                                mPbHomeLose.setLayoutParams(param);
                                mPbGuestLose.setProgress(NumberParser.parseInt(data.getData().getGoalsLoseSum().getGuestAverageloseGoalRatio(), 0));
                            }else{
                               headDataLayout.setVisibility(View.GONE);
                               headEmpty.setVisibility(View.VISIBLE);
                            }

                            // A missing or empty goal list hides the list section; otherwise the
                            // old rows are replaced in place.
                            if (data.getData() != null && data.getData().getGoalsTotal() != null && data.getData().getGoalsTotal().size() > 0) {
                                goalsTotal.clear();
                                goalsTotal.addAll(data.getData().getGoalsTotal());
                                adapter.notifyDataSetChanged();
                                dataLayout.setVisibility(View.VISIBLE);
                                empty.setVisibility(View.GONE);
                            } else {
                                dataLayout.setVisibility(View.GONE);
                                empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An error only closes the loading indicator and leaves whatever was shown
                        // before.
                        closeLoading();
                    }
                });
    }

    @Override
    protected void lazyLoad() {
        // Each call that passes this check starts a fresh request; nothing records an earlier
        // load.
        if (isVisible && viewCreated) {
            loadTechnicalData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_technical_side, container, false);
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    /**
     * An inner class so it can reach getResources(); it binds one row per GoalsTotalBean from the
     * list it was given.
     */
    class GoalsAdapter extends RecyclerView.Adapter<GoalsAdapter.GoalsViewHolder> {

        private List<TechnicalSideData.DataBean.GoalsTotalBean> goals;

        public GoalsAdapter(List<TechnicalSideData.DataBean.GoalsTotalBean> goals) {
            this.goals = goals;
        }

        @Override
        public GoalsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_technical_side, parent, false);
            return new GoalsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GoalsViewHolder holder, int position) {

            TechnicalSideData.DataBean.GoalsTotalBean bean = goals.get(position);

            // Shows the goal value followed by a fixed suffix character.
            holder.midText.setText(bean.getGoal() + "球");

            // Same null, empty or "0" rule as the header stats, but the dash here uses color_CCC.
            if (TextUtils.isEmpty(bean.getHostSum()) || bean.getHostSum().equals("0")) {
                holder.homeBallNum.setTextColor(getResources().getColor(R.color.color_CCC));
                holder.homeBallNum.setText("-");
            } else {
                holder.homeBallNum.setText(bean.getHostSum());
                holder.homeBallNum.setTextColor(getResources().getColor(R.color.color_333333));
            }

            if (TextUtils.isEmpty(bean.getGuestSum()) || bean.getGuestSum().equals("0")) {
                holder.guestBallNum.setTextColor(getResources().getColor(R.color.color_CCC));
                holder.guestBallNum.setText("-");
            } else {
                holder.guestBallNum.setText(bean.getGuestSum());
                holder.guestBallNum.setTextColor(getResources().getColor(R.color.color_333333));
            }

            // The guest goal value is parsed as an int and goes straight to the ProgressBar as its
            // progress.
            holder.guestBallBar.setProgress(NumberParser.parseInt(bean.getGuestGoal(), 0));

            // the host percentage is scaled onto a bar at most 110 wide
            ViewGroup.LayoutParams params = holder.homeBall.getLayoutParams();
            // These logs record the raw host value, the scaled dp figure and the final pixel
            // width, each tagged with the row position.
            Log.i("11113 " + position, String.valueOf(bean.getHostGoal()));
            Log.i("11114 " + position, NumberParser.parseDouble(bean.getHostGoal(), 0.00) / 100.0 * 110.0 + " ");
            params.width = DensityUtils.dpToPx((int) (NumberParser.parseDouble(bean.getHostGoal(), 0.00) / 100.0 * 110.0));
            Log.i("11115 " + position, params.width + " ");
            holder.homeBall.setLayoutParams(params);
        }

        @Override
        public int getItemCount() {
            return goals.size();
        }

        /**
         * Looks up its five views once per inflated row, so binding a row only sets text, colours
         * and sizes.
         */
        class GoalsViewHolder extends RecyclerView.ViewHolder {

            private TextView midText;
            private ImageView homeBall;
            private ProgressBar guestBallBar;
            private TextView homeBallNum;
            private TextView guestBallNum;

            public GoalsViewHolder(View itemView) {
                super(itemView);
                midText = (TextView) itemView.findViewById(R.id.tv_mid);
                homeBall = (ImageView) itemView.findViewById(R.id.pb_home_ball);
                guestBallBar = (ProgressBar) itemView.findViewById(R.id.pb_guest_ball);
                homeBallNum = (TextView) itemView.findViewById(R.id.tv_home_ball_num);
                guestBallNum = (TextView) itemView.findViewById(R.id.tv_guest_ball_num);
            }
        }

    }
}
