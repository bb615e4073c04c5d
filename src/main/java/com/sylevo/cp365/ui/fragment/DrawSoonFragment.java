/*
 * Shows a two-column grid of draw items fetched twenty at a time from mAppClient, and runs a
 * millisecond countdown for items whose issue_status is "1". onResume resets page to 1 and
 * reloads, which clears the shared dataList, posts a RefreshEvent and, when rows arrive, restarts
 * the timer. Reaching the end of the list loads the next page through LoadMoreHelper. Every 50 ms
 * the timer rewrites each pending entry's lottery_time in place, 50 ms earlier, and rebinds that
 * row; binding measures the gap from the unchanged systime to that rewritten time. onStop cancels
 * the timer.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.cp365.caibodata.DrawSoonData;
import com.sylevo.cp365.event.RefreshEvent;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.ui.activity.GoodsDetailsActivity;
import app.image.ImageLoader;
import com.sylevo.know.R;
import com.valrovo.corelib.adapter.HeaderRecyclerAdapter;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.decoration.GridDividerDecoration;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.Interval;
import org.joda.time.Period;
import org.greenrobot.eventbus.EventBus;

public class DrawSoonFragment extends BaseFragment{

    DrawSoonAdapter adapter;
    /**
     * Wraps adapter and is what LoadMoreHelper receives together with the RecyclerView.
     */
    HeaderRecyclerAdapter wrapAdapter;
    /**
     * Shared by reference with DrawSoonAdapter: loadData clears and appends to it and the timer
     * rewrites its entries, both on the main thread, and each change is followed by a notify call
     * to the adapter.
     */
    List<DrawSoonData.DataEntity> dataList = new ArrayList<>();
    LoadMoreHelper loadMoreHelper;
    /**
     * Next page to request, 1-based; reset to 1 in onResume and advanced after each successful
     * response, so after the third page it reads 4.
     */
    int page = 1;

    /**
     * At most one timer runs, because startCountdown cancels any existing one before creating
     * another and stopCountdown nulls this field.
     */
    CountDownTimer countDownTimer;
    long startTime = 0l;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static DrawSoonFragment newInstance() {

        Bundle args = new Bundle();

        DrawSoonFragment fragment = new DrawSoonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_drawsoon,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid is set up here but no data is requested; the first load comes from onResume.
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new DrawSoonAdapter(getActivity(), dataList);
        wrapAdapter = new HeaderRecyclerAdapter(adapter);
        // Two columns; the lookup below lets the final position fill a whole row.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setBackgroundColor(Color.WHITE);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 2, the last position in the layout (for example position 20
                // of 21) takes both columns, and every other position takes one.
                return position == layoutManager.getItemCount() - 1 ? layoutManager.getSpanCount() : 1;
            }
        });
        GridDividerDecoration itemDecoration = new GridDividerDecoration(getActivity(), 2);
        // Change animations are off because the timer calls notifyItemChanged on each pending row
        // every 50 ms, which would otherwise replay an animation that often.
        mRecyclerView.setItemAnimator(null);
        // Pull-to-refresh does nothing here because refreshing happens in onResume; reaching the
        // end requests the next page with isLoadMore true.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadData(true);
            }
        }, mRecyclerView, wrapAdapter);
        loadMoreHelper.setBackgroundRes(R.color.background);
        mRecyclerView.addItemDecoration(itemDecoration);
    }


    /**
     * 网络请求
     *
     * @param isLoadMore 分页
     */
    public void loadData(boolean isLoadMore) {
        // Without a client nothing is requested and page stays unchanged.
        if (null == mAppClient) return;
        // Requests the current page with a page size of 20 on the io scheduler and delivers the
        // result on the main thread; bindToLifecycle ties the subscription to the fragment's
        // lifecycle.
        mAppClient.getDrawSoonList(String.valueOf(page), String.valueOf(20)).compose(bindToLifecycle()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Consumer<DrawSoonData>() {
                    @Override
                    public void accept(DrawSoonData drawSoonData) {
                        // page is advanced first, so it always names the page the next call will
                        // fetch.
                        page++;
                        // A fresh load replaces the list and announces the refresh through
                        // EventBus; a load-more only appends.
                        if (!isLoadMore) {
                            dataList.clear();
                            EventBus.getDefault().post(new RefreshEvent());
                        }
                        dataList.addAll(drawSoonData.getData());
                        adapter.notifyDataSetChanged();
                        // Each successful load that leaves rows restarts the timer, since
                        // startCountdown cancels the old one first; an empty list leaves any
                        // running timer as it was.
                        if (dataList.size() > 0) {
                            startCountdown();
                        }
                        if (dataList.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                        }

                        // Passes true once the list holds fewer than 20 rows in total or three
                        // pages have been fetched: page is 2 after the first load and 4 after the
                        // third.
                        loadMoreHelper.finishLoad((dataList.size() < 20 || page > 3), R.color.background);
                    }
                }, new ErrorHandler(getActivity()), new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }


    /**
     * Runs for Integer.MAX_VALUE ms, about 24.8 days, ticking every 50 ms through a Handler on the
     * thread that creates it, here the main thread; onFinish does nothing.
     */
    public void startCountdown() {
        stopCountdown();
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (int i = 0; i < dataList.size(); i++) {
                    DrawSoonData.DataEntity entity = dataList.get(i);
                    // Only pending rows (status "1") that have a lottery time count down; all
                    // other rows are left untouched.
                    if (!entity.getIssue_status().equals("1")) {
                        continue;
                    }
                    if (TextUtils.isEmpty(entity.getLottery_time())) {
                        continue;
                    }
                    // lottery_time is split into date and time; the time part has three fields
                    // before the first tick and four, with millis, once the timer has rewritten
                    // it.
                    String[] ff = entity.getLottery_time().split(" ");
                    if (ff.length > 1) {
                        int hours, minutes, seconds, millis;
                        String[] s = ff[1].split(":");
                        // First tick for a row: millis starts at 0, so formatCountdown borrows a
                        // second, e.g. 1:0:5 becomes 1:0:4:950.
                        if (s.length == 3) {
                            hours = Integer.parseInt(s[0]);
                            minutes = Integer.parseInt(s[1]);
                            seconds = Integer.parseInt(s[2]);
                            entity.setLottery_time(formatCountdown(entity.getLottery_time().split(" ")[0], hours, minutes, seconds, 0));
                            // Rebinding this row recomputes its countdown text from the rewritten
                            // time.
                            adapter.notifyItemChanged(i);
                        }
                        // Later ticks: e.g. 1:0:4:950 becomes 1:0:4:900. Both branches write the
                        // result back into the entity, so the list itself holds the running
                        // countdown.
                        if (s.length == 4) {
                            hours = Integer.parseInt(s[0]);
                            minutes = Integer.parseInt(s[1]);
                            seconds = Integer.parseInt(s[2]);
                            millis = Integer.parseInt(s[3]);
                            entity.setLottery_time(formatCountdown(entity.getLottery_time().split(" ")[0], hours, minutes, seconds, millis));
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    /**
     * Calling it again, or before any timer exists, does nothing.
     */
    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground starts again from page 1 with a load that replaces the
        // list.
        page = 1;
        loadData(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the reload in onResume, which starts the timer again.
        stopCountdown();
    }

    /**
     * Steps a countdown back by one 50 ms tick, borrowing from seconds, then minutes, then hours
     * whenever the lower field is zero; at 0:0:0:0 it stays put. Example: 1:0:0:0 becomes
     * 0:59:59:950, and 0:0:0:50 becomes 0:0:0:0.
     */
    private String formatCountdown(String date, int hours, int min, int seconds, int millis) {
        if (millis > 0) {
            millis -= 50;
        } else {
            if (seconds > 0) {
                // Borrowing sets 950 rather than 1000 because this call already spends one tick,
                // so a second lasts 20 ticks, from 950 down to 0.
                millis = 950;
                seconds -= 1;
            } else {
                if (min > 0) {
                    millis = 950;
                    seconds = 59;
                    min -= 1;
                } else {
                    if (hours > 0) {
                        hours -= 1;
                        millis = 950;
                        seconds = 59;
                        min = 59;
                    } else {
                        hours = 0;
                        min = 0;
                        seconds = 0;
                        millis = 0;
                    }
                }
            }
        }
        // Only millis is padded to three digits (5 gives "005", 50 gives "050"). Hours, minutes
        // and seconds are not padded, e.g. "0:59:9:050", and the HH:mm:ss:SSS pattern used in
        // binding still parses that form.
        return date + " " + hours + ":" + min + ":" + seconds + ":" + (millis < 100 ? millis < 10 ? ("00" + millis) : ("0" + millis) : ("" + millis));
    }

    /**
     * Shows a live countdown for status "1", winner details for "2" and neither for any other
     * status. It holds the fragment's list itself rather than a copy.
     */
    static class DrawSoonAdapter extends RecyclerView.Adapter {

        Context context;
        List<DrawSoonData.DataEntity> items;

        public DrawSoonAdapter(Context context, List<DrawSoonData.DataEntity> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }


        /**
         * Inflates item_drawsoon_fragment without attaching it; the parent is passed only for its
         * layout parameters.
         */
        public DrawSoonAdapter.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_drawsoon_fragment, parent, false);
            return new DrawSoonAdapter.ViewHolder(view);
        }


        /**
         * Adds zero millis to a three-field "Y-MM-DD h:m:s" time; other values are returned as they
         * are.
         */
        private String withMillis(String time) {
            String[] parts = time.split(" ");
            return parts.length > 1 && parts[1].split(":").length == 3 ? time + ":000" : time;
        }

        /**
         * Turns "Y-MM-DD h:m:s:SSS" into "MM/DD h:m". senconds holds the second time field, the
         * minutes. The time part is filled when it has three or four fields; otherwise it yields
         * "MM/DD :".
         */
        public String formatIssueTime(String lotteryTime) {
            String mouth = "", days = "", hours = "", senconds = "";
            String[] str = lotteryTime.split(" ");
            if (str.length == 2) {
                String[] mouthDays = str[0].split("-");
                if (mouthDays.length == 3) {
                    mouth = mouthDays[1];
                    days = mouthDays[2];
                }
                String[] timeStr = str[1].split(":");
                if (timeStr.length >= 3) {
                    hours = timeStr[0];
                    senconds = timeStr[1];
                }
            }
            return mouth + "/" + days + " " + hours + ":" + senconds;
        }


        /**
         * Returns null unless the end is strictly later than the start, so Joda's Interval, which
         * rejects an end before its start, is never built reversed. Equal times also give null.
         */
        public Period computeInterval(Date startDate, Date endDate) {
            Interval interval;
            if (endDate.getTime() > startDate.getTime()) {
                interval = new Interval(startDate.getTime(), endDate.getTime());
            } else {
                return null;
            }
            return interval.toPeriod();
        }

        /**
         * Every row gets its image, name, issue and click target. Each status branch then sets all
         * three visibilities because holders are reused between rows of different status.
         */
        public void bindViewHolder(DrawSoonAdapter.ViewHolder holder, int position) {
            final DrawSoonData.DataEntity entity = items.get(position);
            ImageLoader.load(context, entity.getProduct_pic(), holder.productImage, -1, -1);
            holder.nameText.setText(entity.getProduct_name());//商品名称
            holder.issueText.setText("第" + entity.getIssue() + "期");//期号
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the goods details for this row's issue and product number.
                    context.startActivity(GoodsDetailsActivity.createIntent(context, entity.getIssue(), entity.getProduct_no()));
                }
            });

            if (entity.getIssue_status().equals("1")) {// 即将揭晓
                holder.detailLayout.setVisibility(View.GONE);
                holder.countdownText.setVisibility(View.VISIBLE);
                holder.drawStateText.setVisibility(View.VISIBLE);

                // lottery_time here is usually the value rewritten by the timer, in the four-field
                // "time:millis" form this pattern expects; a three-field time gets zero millis.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
                try {
                    // Both times use the same pattern, so a three-field systime also gets ":000".
                    Date startDate = dateFormat.parse(withMillis(entity.getSystime()));
                    Date endDate = dateFormat.parse(withMillis(entity.getLottery_time()));
                    // The timer never rewrites systime but moves lottery_time 50 ms earlier per
                    // tick, so the gap shrinks until computeInterval returns null and "开奖中" is
                    // shown.
                    Period period = computeInterval(startDate, endDate);
                    if (null != period) {
                        StringBuilder sb = new StringBuilder();
                        if (period.getDays() > 0) {
                            sb.append(period.getDays()).append("天");
                        }

                        sb.append(period.getHours() < 10 ? ("0" + period.getHours()) : (period.getHours())).append(":");
                        sb.append(period.getMinutes() < 10 ? ("0" + period.getMinutes()) : (period.getMinutes())).append(":");
                        sb.append(period.getSeconds() < 10 ? ("0" + period.getSeconds()) : (period.getSeconds())).append(":");
                        // Hours, minutes and seconds are padded to two digits and millis to three,
                        // then the last character is dropped, so 0 h 5 m 3 s 50 ms prints
                        // "00:05:03:05". When days are above zero, the day count and "天" lead the
                        // string.
                        sb.append(period.getMillis() < 10 ? ("00" + period.getMillis()) : (period.getMillis() < 100 ? ("0" + period.getMillis()) : ("" + period.getMillis())));
                        holder.countdownText.setText(sb.toString().substring(0, sb.toString().length() - 1));
                    } else {
                        holder.countdownText.setText("开奖中");
                    }
                } catch (ParseException e) {
                    // A time that fails to parse leaves countdownText with whatever the reused
                    // holder showed before.
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                }
                holder.drawStateText.setText("即将揭晓");
            } else if (entity.getIssue_status().equals("2")) {// 已揭晓
                holder.detailLayout.setVisibility(View.VISIBLE);
                holder.countdownText.setVisibility(View.GONE);
                holder.drawStateText.setVisibility(View.GONE);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("获奖者:" + entity.getBonus_nick_name());
                // The span starts at index 3, the colon after the three-character label, so the
                // colour covers the colon and the nickname.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0c60fd")), 3, ("获奖者:" + entity.getBonus_nick_name()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.treasureNameText.setText(spannableStringBuilder);
                holder.countText.setText("参与人次:" + entity.getParticipation_time());
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("幸运号码:" + entity.getLuck_number());
                // Index 4 is the colon after the four-character label, so the colour covers it and
                // the lucky number.
                spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#d43c33")), 4, ("幸运号码:" + entity.getLuck_number()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.treasureNoText.setText(spannableStringBuilder2);
                // lottery_time is used as received here, since the timer rewrites only status "1"
                // rows.
                holder.treasureTimeText.setText("揭晓时间:" + formatIssueTime(entity.getLottery_time()));
            } else {//其他状态
                holder.detailLayout.setVisibility(View.GONE);
                holder.countdownText.setVisibility(View.GONE);
                holder.drawStateText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindViewHolder((DrawSoonAdapter.ViewHolder) holder, position);
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up each child view once per holder, so binding makes no findViewById calls.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView productImage;
            TextView nameText;//商品名称

            //倒计时布局
            TextView countdownText;//倒计时
            TextView drawStateText;//即将揭晓

            //中奖者信息布局
            TextView issueText;
            TextView countText;//参与人次
            TextView treasureNameText;//中奖者
            TextView treasureNoText;//幸运号码
            TextView treasureTimeText;//揭晓时间
            LinearLayout detailLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                productImage = (ImageView) itemView.findViewById(R.id.img_item_allgoods);
                nameText = (TextView) itemView.findViewById(R.id.tv_goodsname);
                countdownText = (TextView) itemView.findViewById(R.id.tv_countdown_time);
                drawStateText = (TextView) itemView.findViewById(R.id.jijiangjiexiao);
                issueText = (TextView) itemView.findViewById(R.id.tv_qihao);
                countText = (TextView) itemView.findViewById(R.id.tv_treasure_count);
                treasureNameText = (TextView) itemView.findViewById(R.id.tv_treasure_name);
                treasureNoText = (TextView) itemView.findViewById(R.id.tv_treasure_no);
                treasureTimeText = (TextView) itemView.findViewById(R.id.tv_treasure_time);
                detailLayout = (LinearLayout) itemView.findViewById(R.id.ll_drawsoon_item);
            }
        }
    }
}
