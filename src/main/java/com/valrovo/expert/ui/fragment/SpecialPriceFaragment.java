/*
 * Shows one time-boxed special-price sale as a list of expert picks, with a live countdown to the
 * sale's start or end. loadData fetches the session for today's date and its start and end times,
 * fills the shared mDataList, sets the header and restarts PriceCountDownTimer from the server's
 * remaining seconds. When the countdown ends, the timer moves the sale one phase forward on the
 * client, reloads, posts a PriceChangedEvent and schedules a server reload 15 seconds later.
 * OddAdapter draws each row from the item's ORDER_STATUS and the shared mRemainingTime, which
 * every timer tick updates. The timer stops when the page is hidden; the timer, pending reloads
 * and subscriptions are released in onDestroyView.
 */
package com.valrovo.expert.ui.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.corelib.util.glideutil.GlideUtils;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.data.SpecialPriceData;
import com.valrovo.expert.event.PriceChangedEvent;
import com.valrovo.expert.ui.activity.BallPlanDetailActivity;
import app.util.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SpecialPriceFaragment extends LazyLoadFragment {
    private static String ARG_START_TIME = "startTime";
    private static String ARG_END_TIME = "endTime";
    private static String ARG_POSITION = "position";
    private String mStartTime;
    private LoadMoreHelper mLoadMoreHelper;
    private OddAdapter mAdapter;
    private int mPage;
    private PtrFrameLayout mRefreshLayout;
    private PriceCountDownTimer mCountDownTimer;
    private String mStatus;
    private String mEndTime;
    private TextView mNumText;
    private TextView mTimeText;
    private TextView mTimeDescText;
    private int mPosition;
    private Long mRemainingTime = 0L;
    private boolean mFirstAutoRefresh=true;
    boolean isViewCreated;
    ArrayList<SpecialPriceData.ResultBean.DataBean.DataOrderBean> mDataList = new ArrayList<>();
    private LinearLayout mEmptyView;
    private Handler mHandler = new Handler();
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stores the session's start time, end time and tab position in the arguments bundle. onCreate
     * reads them back, so every instance must be created here.
     */
    public static SpecialPriceFaragment newInstance(String startTime, String endTime,int position) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_START_TIME, startTime);
        bundle.putString(ARG_END_TIME, endTime);
        bundle.putInt(ARG_POSITION, position);
        SpecialPriceFaragment fragment = new SpecialPriceFaragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    // 计算从现在到今天指定时间(HH:mm)的秒数
    private String getCountDownSeconds(String countDownTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String seconds = "";
        try {
            long time = df.parse(getCurrentDate() + " " + countDownTime).getTime();
            seconds = time - new Date().getTime() + "";
            seconds = (Long.parseLong(seconds)) / 1000 + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return seconds;


    }

    private int PAGE_SIZE = 20;

    /**
     * Loads the whole session in one request; refresh resets the page counter to 1. If either time
     * argument is empty, no request is sent and only the dialog and pull-to-refresh indicator are
     * closed. A non-empty status is a phase that has just ended, and the response is rewritten one
     * phase ahead: "0" becomes "1" and any other value becomes "2".
     */
    private void loadData(final boolean refresh, final String status) {

        if (refresh) {
            mPage = 1;
        }
        if (isAdded())
            showProgressDialog(getString(R.string.str_please_wait));
        if(!TextUtils.isEmpty(mStartTime)&&!TextUtils.isEmpty(mEndTime)) {
            final ErrorConsumer errorConsumer = new ErrorConsumer(getContext());
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // because the callbacks touch views. It is added to mDisposables so onDestroyView can
            // cancel it.
            mDisposables.add(ExpertApi.getInstance().getSpecialPriceList(getCurrentDate(), mStartTime, mEndTime).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<SpecialPriceData>() {
                        @Override
                        public void accept(SpecialPriceData specialPriceData) {
                            hideProgressDialog();

                            mRefreshLayout.refreshComplete();
                            // Only result code "0000" changes the list. Any other code just closes
                            // the dialog and the refresh indicator.
                            if (specialPriceData != null && specialPriceData.getResultCode().equals("0000")) {
                                // A refresh replaces the list rather than appending to it. The
                                // empty view depends only on the order list of the first data
                                // block.
                                if (refresh) {
                                    mDataList.clear();
                                    if (specialPriceData.getResult().getData().get(0).getData_order().size() == 0) {
                                        mEmptyView.setVisibility(View.VISIBLE);

                                    } else {
                                        mEmptyView.setVisibility(View.GONE);

                                    }
                                }
                                mNumText.setText(specialPriceData.getResult().getData().get(0).getExprets_size() + "场推荐");

                                // The phase is rewritten on the session block and on every order,
                                // so the header and each row's buttons change together.
                                if (!TextUtils.isEmpty(status)) {
                                    String s = "";
                                    if ("0".equals(status)) {
                                        s = "1";
                                    } else {
                                        s = "2";
                                    }
                                    specialPriceData.getResult().getData().get(0).setStatus(s);

                                    for (int i = 0; i < specialPriceData.getResult().getData().get(0).getData_order().size(); i++) {
                                        specialPriceData.getResult().getData().get(0).getData_order().get(i).setORDER_STATUS(s);

                                    }
                                }
                                // 0表示未开始，1表示进行中，2表示已结束
                                mStatus = specialPriceData.getResult().getData().get(0).getStatus();

                                String timeDesc = "";
                                if ("0".equals(mStatus)) {
                                    timeDesc = "距开始";
                                } else if ("1".equals(mStatus)) {
                                    timeDesc = "距结束";
                                } else {
                                    timeDesc = "售罄";
                                }
                                mTimeDescText.setText(timeDesc);

                                String time = specialPriceData.getResult().getData().get(0).getCount_down_time();

                                // An ended sale or a missing countdown hides the time text and
                                // starts no timer.
                                if (mStatus.equals("2") || TextUtils.isEmpty(time)) {
                                    mTimeText.setVisibility(View.INVISIBLE);
                                } else {
                                    // A server countdown of zero keeps the previous
                                    // mRemainingTime. This lets the seconds-to-end value that
                                    // onFinish computed drive the next timer when the server has
                                    // not yet reported a new countdown.
                                    if(Long.parseLong(time)!=0) {
                                        mRemainingTime = Long.parseLong(time);
                                    }
                                    if(mRemainingTime!=0) {
                                        mTimeText.setVisibility(View.VISIBLE);
                                        // Cancels any running timer before starting a new one, so
                                        // only one timer ever ticks against mTimeText and
                                        // mRemainingTime.
                                        if (mCountDownTimer != null) {
                                            mCountDownTimer.cancel();
                                            mCountDownTimer = null;
                                        }
                                        // mRemainingTime is in seconds; CountDownTimer takes
                                        // milliseconds, and ticks every second.
                                        mCountDownTimer = new PriceCountDownTimer(mRemainingTime * 1000, 1000, mTimeText,mStatus);
                                        mCountDownTimer.start();
                                    }
                                }
                                // The list is added after the countdown is set up, so the rows
                                // bound by the next line already see the new mRemainingTime.
                                mDataList.addAll(specialPriceData.getResult().getData().get(0).getData_order());

                                mAdapter.notifyDataSetChanged();
                                mLoadMoreHelper.setLoadMoreEnabled(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideProgressDialog();
                            mRefreshLayout.refreshComplete();
                            errorConsumer.accept(throwable);
                        }
                    }));
        } else {
            hideProgressDialog();
            mRefreshLayout.refreshComplete();
        }
    }

    /**
     * Counts down to the next phase change. It keeps the phase that was current when it started,
     * because the fragment's mStatus can change after a later load.
     */
    class PriceCountDownTimer extends CountDownTimer {
        private TextView mPriceText;
        private String mStatus;

        public PriceCountDownTimer(long millisInFuture, long countDownInterval, TextView mTimeText,String status) {
            super(millisInFuture, countDownInterval);
            mPriceText = mTimeText;
            mStatus = status;
        }

        /**
         * Clears the outer reference so the next loadData starts a new timer. What happens next
         * depends on the phase this timer was counting for.
         */
        @Override
        public void onFinish() {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }

            // The end of a running sale is handled once per fragment instance. loadData with "1"
            // marks everything as ended, listeners are told through the event, and a plain reload
            // 15 seconds later takes the server's own state.
            if(mFirstAutoRefresh&&mStatus.equals("1")){
                mFirstAutoRefresh = false;
                loadData(true,mStatus);
                EventBus.getDefault().post(new PriceChangedEvent(mPosition,mStatus));
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(true,"");
                    }
                },15000);
                mAdapter.notifyDataSetChanged();

            }else if(mStatus.equals("0")){
                if(!TextUtils.isEmpty(mEndTime)) {
                    mRemainingTime = Long.parseLong(getCountDownSeconds(mEndTime));
                }
                loadData(true,mStatus);

                EventBus.getDefault().post(new PriceChangedEvent(mPosition,mStatus));

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(true,"");
                    }
                },15000);

                mAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {

            mPriceText.setText(formatCountDown(millisUntilFinished));
            mRemainingTime = millisUntilFinished / 1000;
            mAdapter.notifyDataSetChanged();
        }

        /**
         * Computes hours within a day, minutes and seconds. For example, 3,723,000 ms gives 1, 2
         * and 3, shown as "01:02:03". The hour field wraps at 24, so 25 hours shows as "01:00:00".
         */
        public String formatCountDown(long millisUntilFinished) {
            long day = millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            long hour = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60);
            long minute = millisUntilFinished % (1000 * 60) / 1000;
            return padTwoDigits(day) + ":" + padTwoDigits(hour) + ":" + padTwoDigits(minute);
        }

        private String padTwoDigits(long val) {
            return val < 10 ? "0" + val : String.valueOf(val);
        }
    }

    /**
     * Reads the arguments written by newInstance; a missing time becomes "" and a missing position
     * becomes 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mStartTime = getArguments().getString(ARG_START_TIME,"");
        mEndTime = getArguments().getString(ARG_END_TIME,"");
        mPosition=getArguments().getInt(ARG_POSITION,0);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_special_price_list, container, false);
    }

    /**
     * Binds the header and list views and sets up pull-to-refresh, the adapter and the divider. It
     * then calls lazyLoad in case the page is already visible.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.include_recyclerview);
        mRefreshLayout = (PtrFrameLayout) view.findViewById(R.id.ptrframe);
        mEmptyView = (LinearLayout) view.findViewById(R.id.empty_content);
        mNumText = (TextView) view.findViewById(R.id.tv_num);
        mTimeText = (TextView) view.findViewById(R.id.tv_time);
        mTimeDescText = (TextView) view.findViewById(R.id.tv_time_desc);

        initPtrFrameLayout(mRefreshLayout);
        mRefreshLayout
                .setPtrHandler(new PtrDefaultHandler() {

                    @Override
                    public void onRefreshBegin(PtrFrameLayout refreshView) {

                        loadData(true,"");
                    }
                });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps a reference to mDataList itself, so loadData's clear and addAll take
        // effect once notifyDataSetChanged is called.
        mAdapter = new OddAdapter(getContext(), mDataList);
        recyclerView.setAdapter(mAdapter);

        // Load-more only advances mPage; the request in loadData always fetches the whole session.
        mLoadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                mPage++;
            }
        }, recyclerView, mAdapter);

        ColorDividerDecoration colorDividerDecoration = new ColorDividerDecoration(getActivity(), 0);
        colorDividerDecoration.setDividerColor(R.color.black_10);
        recyclerView.addItemDecoration(colorDividerDecoration);


        lazyLoad();
    }


    @Override
    protected void lazyLoad() {
        if (!isViewCreated || !visibleToUser) {
            return;
        }


        loadData(true,"");

    }

    /**
     * Hiding the page stops the countdown. Becoming visible does not restart it here; only a later
     * loadData creates a new timer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!getUserVisibleHint()) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        }
    }

    /**
     * Cancels the timer, removes the pending 15-second reloads and clears subscriptions. Otherwise
     * those callbacks could run against views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        mDisposables.clear();
    }

    /**
     * Renders mDataList rows. It reads the fragment's mRemainingTime for rows that have not
     * started and calls the fragment's resources and toast methods.
     */
    class OddAdapter extends RecyclerView.Adapter {

        ArrayList<SpecialPriceData.ResultBean.DataBean.DataOrderBean> mItems;
        Context mContext;

        public OddAdapter(Context ctx, ArrayList<SpecialPriceData.ResultBean.DataBean.DataOrderBean> list) {
            mItems = list;
            mContext = ctx;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindViewHolder((SpecialPriceViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        public SpecialPriceViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            return new SpecialPriceViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_special_price_list, parent, false));
        }

        /**
         * Fills the common fields first, then sets the button, progress bar and click action by
         * ORDER_STATUS: "0" not started, "1" on sale, any other non-empty value ended. A row with
         * an empty status gets only the common fields.
         */
        public void bindViewHolder(SpecialPriceViewHolder holder, final int position) {

            final SpecialPriceData.ResultBean.DataBean.DataOrderBean item = mItems.get(position);
            GlideUtils.loadImage(SpecialPriceFaragment.this.getContext(), item.getHEAD_PORTRAIT(), holder.mHeadImage, R.drawable.user_img_bg, -1);
            holder.mNameText.setText(item.getEXPERTS_NICK_NAME());
            AppUtils.setStarLevel(item.getSTAR(), holder.mLevelText);

            holder.mFansText.setText("粉丝数:  "+item.getTotalFans());
            holder.mLeagueText.setText(item.getLEAGUE_NAME());
            holder.mMatchIdText.setText(item.getMATCHES_ID());
            holder.mMatchTimeText.setText(item.getMATCH_DATA_TIME());
            holder.mAwayNameText.setText(item.getAWAY_NAME());
            holder.mHomeNameText.setText(item.getHOME_NAME());
            holder.mOldPriceText.setText("¥" + item.getPRICE());
            // Sets the strikethrough and anti-alias flags on the original price, leaving the sale
            // price beside it unstruck.
            holder.mOldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.mNewPriceText.setText(item.getSALE_PRICE());

            if (!TextUtils.isEmpty(item.getORDER_STATUS())) {
                holder.mItemLayout.setEnabled(true);
                holder.mSaleStatusText.setEnabled(true);
                if ("0".equals(item.getORDER_STATUS())) {
                    holder.mLastNumText.setVisibility(View.GONE);
                    holder.mProgressBar.setProgress(0);
                    holder.mProgressNumText.setText("0/"+item.getTOTAL_COUNT());

                    holder.mSaleStatusText.setBackgroundResource(R.drawable.ic_special_price_saleing);
                    // The countdown is shown on the button only while a timer has set a non-zero
                    // remaining time. The click action only shows a "not started yet" toast.
                    if(mRemainingTime!=0L) {

                        holder.mSaleStatusText.setText(formatCountDown(mRemainingTime * 1000));
                        holder.mSaleStatusText.setTextColor(getResources().getColor(R.color.color_ef2b2b));
                    }
                    holder.mItemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpecialPriceFaragment.this.showToast("活动暂未开启");
                        }
                    });


                } else if ("1".equals(item.getORDER_STATUS())) {
                    holder.mLastNumText.setVisibility(View.VISIBLE);
                    // A rest count of "0" shows the row as sold out and removes its click action,
                    // even though the sale is still running.
                    if ("0".equals(item.getREST_COUNT())) {
                        holder.mLastNumText.setVisibility(View.GONE);
                        holder.mSaleStatusText.setText("售罄");
                        holder.mSaleStatusText.setBackgroundResource(R.drawable.ic_special_price_no);
                        holder.mSaleStatusText.setTextColor(getResources().getColor(R.color.color_999999));
                        holder.mSaleStatusText.setEnabled(false);
                        holder.mItemLayout.setOnClickListener(null);
                    }else {
                        holder.mLastNumText.setText("仅剩" + item.getREST_COUNT() + "件");
                        holder.mSaleStatusText.setText("马上抢>");
                        holder.mSaleStatusText.setBackgroundResource(R.drawable.ic_special_price_saleing);
                        holder.mSaleStatusText.setTextColor(getResources().getColor(R.color.color_ef2b2b));
                        holder.mItemLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Logged-out users are sent to login first. Otherwise the
                                    // click is recorded as an analytics event, and the plan detail
                                    // is requested before the detail screen opens with the
                                    // returned order id and lottery code. A failed request does
                                    // nothing.
                                    if(!AppUtils.isLogin(v.getContext())){
                                        AppUtils.goLogin(v.getContext());
                                        return;
                                    }

                                    MobclickAgent.onEvent(v.getContext(),"ball_specialprice_detail");

                                    AppUtils.getInstance().requestPlanDetail(AppUtils.getUserName(v.getContext()), item.getLOTTEY_CLASS_CODE(), item.getER_AGINT_ORDER_ID(), new AppUtils.OrderCallback() {
                                        @Override
                                        public void onSuccess(String orderId, String lotteryCode) {
                                            v.getContext().startActivity(BallPlanDetailActivity.newIntent(v.getContext(), orderId, lotteryCode));
                                        }

                                        @Override
                                        public void onFail(String errCode, String reason, String url) {

                                        }
                                    });

                                }
                            });
                    }

                        // Sold share as a truncated percentage, for example a total of 20 with 5
                        // left gives 75 and the text "15/20". Both counts must be numeric strings.
                        int percent = (int) ((Double.parseDouble( item.getTOTAL_COUNT()) - Double.parseDouble(item.getREST_COUNT())) / Double.parseDouble( item.getTOTAL_COUNT()) * 100);

                        holder.mProgressBar.setProgress(percent);
                        holder.mProgressNumText.setText(Integer.parseInt( item.getTOTAL_COUNT()) - Integer.parseInt(item.getREST_COUNT())+"/"+item.getTOTAL_COUNT());

                } else {
                    // Ended rows always show a full bar and total/total, whatever the real counts,
                    // and the row is disabled.
                    holder.mLastNumText.setVisibility(View.GONE);
                    holder.mProgressBar.setProgress(100);
                    holder.mProgressNumText.setText(item.getTOTAL_COUNT()+"/"+item.getTOTAL_COUNT());

                    holder.mSaleStatusText.setText("售罄");
                    holder.mSaleStatusText.setBackgroundResource(R.drawable.ic_special_price_no);
                    holder.mSaleStatusText.setTextColor(getResources().getColor(R.color.color_999999));
                    holder.mItemLayout.setEnabled(false);
                }

            }


        }



        public String formatCountDown(long millisUntilFinished) {
            long day = millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            long hour = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60);
            long minute = millisUntilFinished % (1000 * 60) / 1000;
            return padTwoDigits(day) + ":" + padTwoDigits(hour) + ":" + padTwoDigits(minute);
        }

        private String padTwoDigits(long val) {
            return val < 10 ? "0" + val : String.valueOf(val);
        }
        /**
         * Looks up every row view once when the holder is created, so binding does no view
         * lookups.
         */
        class SpecialPriceViewHolder extends RecyclerView.ViewHolder {

            private LinearLayout mItemLayout;
            private ImageView mHeadImage;
            private TextView mNameText;
            private TextView mLevelText;
            private TextView mFansText;
            private LinearLayout mTopLayout;
            private TextView mLeagueText;
            private TextView mMatchIdText;
            private TextView mMatchTimeText;
            private ImageView mVsImage;
            private TextView mHomeNameText;
            private TextView mKeText;
            private TextView mAwayNameText;
            private TextView mSaleStatusText;
            private TextView mLastNumText;
            private FrameLayout mProgressLayout;
            private ProgressBar mProgressBar;
            private TextView mNewPriceText;
            private TextView mOldPriceText;
            private TextView mProgressNumText;
            private RelativeLayout mHeadLayout;

            public SpecialPriceViewHolder(View itemView) {
                super(itemView);
                mItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
                mHeadImage = (ImageView) itemView.findViewById(R.id.iv_head);
                mNameText = (TextView) itemView.findViewById(R.id.tv_name);
                mLevelText = (TextView) itemView.findViewById(R.id.tv_level);
                mFansText = (TextView) itemView.findViewById(R.id.tv_fans);
                mTopLayout = (LinearLayout) itemView.findViewById(R.id.ll_top);
                mLeagueText = (TextView) itemView.findViewById(R.id.tv_league_name);
                mMatchIdText = (TextView) itemView.findViewById(R.id.tv_matches_id);
                mMatchTimeText = (TextView) itemView.findViewById(R.id.tv_match_time);
                mVsImage = (ImageView) itemView.findViewById(R.id.iv_vs);
                mHomeNameText = (TextView) itemView.findViewById(R.id.tv_home_name);
                mKeText = (TextView) itemView.findViewById(R.id.tv_ke);
                mAwayNameText = (TextView) itemView.findViewById(R.id.tv_away_name);
                mSaleStatusText = (TextView) itemView.findViewById(R.id.tv_sale_status);
                mLastNumText = (TextView) itemView.findViewById(R.id.tv_last_num);
                mProgressLayout = (FrameLayout) itemView.findViewById(R.id.fl_progress);
                mProgressBar = (ProgressBar) itemView.findViewById(R.id.pb_progress);
                mNewPriceText = (TextView) itemView.findViewById(R.id.tv_price_new);
                mOldPriceText = (TextView) itemView.findViewById(R.id.tv_price_old);
                mProgressNumText = (TextView) itemView.findViewById(R.id.tv_progress_num);

                mHeadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_head);

            }
        }
    }

    /**
     * Today's date on the device, in local time. It is used both as the request's date and as the
     * day that getCountDownSeconds counts toward.
     */
    public String getCurrentDate(){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        return df.format(d);
    }

}
