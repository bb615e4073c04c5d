/*
 * Shows a detail screen that fetches one plan package by the id passed in the launch intent and
 * lists its matches, one row per plan, with the content text in a footer below the rows. onCreate
 * builds the list first and then starts the request, because the response callback writes into the
 * views and adapter that initView creates. The activity and the inner adapter share the same two
 * ArrayList instances: the callback clears and refills them in place and then notifies the
 * wrapping adapter. Each row pairs a plan with the expert at the same index and marks the
 * recommended outcomes, and the actual result once known, on three odds cells.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.data.FlavoringBagDetailData;

import app.common.DateUtil;
import app.common.SpannableBuilder;
import api.banner.ErrorToastConsumer;
import app.image.ImageLoader;
import app.util2.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Function: 调料包详情列表
 */
public class FlavoringBagDetailActivity extends BaseActivity {

    /**
     * Bundle key shared by newIntent, which writes the id, and initData, which reads it back.
     */
    private static String ID_KEY = "id";

    /**
     * Filled in place by loadDetail and read by FlavoringBagAdapter through the same reference, so
     * the list object itself is never replaced.
     */
    private ArrayList<FlavoringBagDetailData.ResultBean.PlanInfoBean> planInfoList = new ArrayList<>();
    /**
     * Read by index alongside planInfoList, so it must hold at least as many entries as
     * planInfoList for every row to bind.
     */
    private ArrayList<FlavoringBagDetailData.ResultBean.ExpertInfoBean> expertInfoList = new ArrayList<>();
    private RecyclerView recyclerView;
    //带底部布局的包装适配器
    private HeaderViewRecyclerAdapter headerAdapter;
    /**
     * Kept hidden from initView until the first response is delivered to the success consumer.
     */
    private View footView;
    //调料包详情文本
    private TextView whyText;

    /**
     * Builds the only launch intent this activity reads: the id goes into a Bundle under ID_KEY,
     * which initData expects to find in the extras.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, FlavoringBagDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, id);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, since the request callback dereferences footView,
        // whyText and headerAdapter, which initView assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flavoring_bag_detail);
        setTitle("调料包详情");
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Expects the intent to carry an extras Bundle, as newIntent provides; a missing or empty
        // id skips the request, leaving an empty list and a hidden footer.
        String id = getIntent().getExtras().getString(ID_KEY, "");
        if (!TextUtils.isEmpty(id))
            loadDetail(id);
    }

    /**
     * 获取调料包详情
     */
    private void loadDetail(String id) {
        // The progress dialog is dismissed in the success consumer; the error path goes to
        // ErrorToastConsumer instead.
        showProgress(getString(R.string.str_please_wait));
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the consumer below may touch views directly.
        apiClient.findPlanDetailList(id, "206", getUserName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FlavoringBagDetailData>() {
                    @Override
                    public void accept(FlavoringBagDetailData data) {
                        dismissProgress();
                        // The footer becomes visible on every delivered response, including a
                        // non-success result code. It stays in its current state when the request
                        // fails through ErrorToastConsumer.
                        footView.setVisibility(View.VISIBLE);
                        // A null response only dismisses progress and shows the footer; the lists
                        // and text stay as they were.
                        if (data != null) {
                            // Only result code "0000" is treated as success; any other code shows
                            // the server's description as a toast and keeps the previous data.
                            if ("0000".equals(data.getResultCode())) {
                                // Clearing before adding makes a repeated load replace the rows
                                // instead of appending to them.
                                planInfoList.clear();
                                expertInfoList.clear();
                                planInfoList.addAll(data.getResult().getPlanInfo());
                                expertInfoList.addAll(data.getResult().getExpertInfo());
                                whyText.setText(data.getResult().getContent());
                                // Notifies the wrapper, which is the adapter attached to the
                                // RecyclerView, so the footer and the inner rows refresh together.
                                headerAdapter.notifyDataSetChanged();
                            } else {
                                showToast(data.getResultDesc());
                            }
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    private void initView() {
        // Rows are laid out in a single vertical list.
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Hands the activity's own list instances to the adapter, which is how later in-place
        // updates reach it.
        FlavoringBagAdapter adapter = new FlavoringBagAdapter(planInfoList, expertInfoList);
        // Wraps the row adapter so a footer can be appended after the last row.
        headerAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(headerAdapter);

        //底部
        footView = getLayoutInflater().inflate(R.layout.item_flavoring_bag_foot, recyclerView, false);
        // Hidden until a response arrives so no empty text block shows while loading.
        footView.setVisibility(View.GONE);
        // The content text lives inside the footer, so it is looked up on footView rather than on
        // the activity layout.
        whyText = footView.findViewById(R.id.tv_why);
        headerAdapter.addFooterView(footView);

        // Adds a divider between rows, drawn in the given color resource.
        DividerDecoration dividerDecoration = new DividerDecoration(this, 8);
        dividerDecoration.setColorRes(R.color.color_f1f1f1);
        recyclerView.addItemDecoration(dividerDecoration);
    }

    /**
     * Binds one row per plan entry; each row reads the plan and the expert at the same position
     * and only the first content entry of that plan.
     */
    static class FlavoringBagAdapter extends RecyclerView.Adapter<FlavoringBagAdapter.FlavoringBagViewHolder> {
        /**
         * Reassigned on every bind, so it holds no state between rows.
         */
        private SpannableBuilder spanBuilder;
        private ArrayList<FlavoringBagDetailData.ResultBean.PlanInfoBean> planList;
        private ArrayList<FlavoringBagDetailData.ResultBean.ExpertInfoBean> expertList;

        public FlavoringBagAdapter(ArrayList<FlavoringBagDetailData.ResultBean.PlanInfoBean> planInfoList,
                            ArrayList<FlavoringBagDetailData.ResultBean.ExpertInfoBean> expertInfoList
        ) {
            this.planList = planInfoList;
            this.expertList = expertInfoList;
        }


        /**
         * 展示选中的第一个推荐
         */
        private void highlightFirst(String matchResult, String[] recommendValues, TextView winOddsText, TextView drawOddsText, TextView loseOddsText) {
            // Marks the first pick against the actual result. When the first pick equals the
            // result, that cell gets bg_ball_right_first with white text; otherwise the picked
            // cell gets bg_recommend_first and the cell for the actual result gets bg_ball_right
            // with white text. For example pick "平" and result "负" gives the draw cell
            // bg_recommend_first and the lose cell bg_ball_right. A pick or result outside 胜, 平
            // and 负 changes nothing. Needs at least one entry in recommendValues.
            if ("胜".equals(recommendValues[0])) {
                if ("胜".equals(matchResult)) {
                    winOddsText.setTextColor(winOddsText.getResources().getColor(R.color.color_ffffff));
                    winOddsText.setBackgroundResource(R.drawable.bg_ball_right_first);
                } else if ("平".equals(matchResult)) {
                    winOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                    drawOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                    drawOddsText.setTextColor(drawOddsText.getResources().getColor(R.color.color_ffffff));
                } else if ("负".equals(matchResult)) {
                    winOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                    loseOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                    loseOddsText.setTextColor(loseOddsText.getResources().getColor(R.color.color_ffffff));
                }
            } else if ("平".equals(recommendValues[0])) {
                if ("胜".equals(matchResult)) {
                    drawOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                    winOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                    winOddsText.setTextColor(winOddsText.getResources().getColor(R.color.color_ffffff));
                } else if ("平".equals(matchResult)) {
                    drawOddsText.setBackgroundResource(R.drawable.bg_ball_right_first);
                    drawOddsText.setTextColor(drawOddsText.getResources().getColor(R.color.color_ffffff));
                } else if ("负".equals(matchResult)) {
                    drawOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                    loseOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                    loseOddsText.setTextColor(loseOddsText.getResources().getColor(R.color.color_ffffff));
                }
            } else if ("负".equals(recommendValues[0])) {
                if ("胜".equals(matchResult)) {
                    loseOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                    winOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                    winOddsText.setTextColor(winOddsText.getResources().getColor(R.color.color_ffffff));
                } else if ("平".equals(matchResult)) {
                    loseOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                    drawOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                    drawOddsText.setTextColor(drawOddsText.getResources().getColor(R.color.color_ffffff));
                } else if ("负".equals(matchResult)) {
                    loseOddsText.setBackgroundResource(R.drawable.bg_ball_right_first);
                    loseOddsText.setTextColor(loseOddsText.getResources().getColor(R.color.color_ffffff));
                }
            }
        }

        /**
         * 展示选中的第二个推荐
         */
        private void highlightSecond(String matchResult, String[] recommendValues, TextView winOddsText, TextView drawOddsText, TextView loseOddsText) {
            // Marks the second pick and must run after highlightFirst, because its writes replace
            // some of the first call's backgrounds. A second pick equal to the result gets
            // bg_ball_right_second; otherwise the picked cell gets bg_recommend_second and the
            // result cell is set to bg_ball_right_first when the first pick also matched the
            // result, else to bg_ball_right. Example: picks "胜,平" with result "胜" leave the win
            // cell at bg_ball_right_first and set the draw cell to bg_recommend_second. Needs at
            // least two entries in recommendValues.
            if ("胜".equals(recommendValues[1])) {
                if ("胜".equals(matchResult)) {
                    winOddsText.setBackgroundResource(R.drawable.bg_ball_right_second);
                    winOddsText.setTextColor(winOddsText.getResources().getColor(R.color.color_ffffff));
                } else if ("平".equals(matchResult)) {
                    winOddsText.setBackgroundResource(R.drawable.bg_recommend_second);
                    if ("平".equals(recommendValues[0])) {
                        drawOddsText.setBackgroundResource(R.drawable.bg_ball_right_first);
                        drawOddsText.setTextColor(drawOddsText.getResources().getColor(R.color.color_ffffff));
                    } else {
                        drawOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                        drawOddsText.setTextColor(drawOddsText.getResources().getColor(R.color.color_ffffff));
                    }
                } else if ("负".equals(matchResult)) {
                    winOddsText.setBackgroundResource(R.drawable.bg_recommend_second);
                    if ("负".equals(recommendValues[0])) {
                        loseOddsText.setBackgroundResource(R.drawable.bg_ball_right_first);
                        loseOddsText.setTextColor(loseOddsText.getResources().getColor(R.color.color_ffffff));
                    } else {
                        loseOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                        loseOddsText.setTextColor(loseOddsText.getResources().getColor(R.color.color_ffffff));
                    }
                }
            } else if ("平".equals(recommendValues[1])) {
                if ("胜".equals(matchResult)) {
                    drawOddsText.setBackgroundResource(R.drawable.bg_recommend_second);
                    if ("胜".equals(recommendValues[0])) {
                        winOddsText.setBackgroundResource(R.drawable.bg_ball_right_first);
                        winOddsText.setTextColor(winOddsText.getResources().getColor(R.color.color_ffffff));
                    } else {
                        winOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                        winOddsText.setTextColor(winOddsText.getResources().getColor(R.color.color_ffffff));
                    }
                } else if ("平".equals(matchResult)) {
                    drawOddsText.setBackgroundResource(R.drawable.bg_ball_right_second);
                    drawOddsText.setTextColor(drawOddsText.getResources().getColor(R.color.color_ffffff));
                } else if ("负".equals(matchResult)) {
                    drawOddsText.setBackgroundResource(R.drawable.bg_recommend_second);
                    if ("负".equals(recommendValues[0])) {
                        loseOddsText.setBackgroundResource(R.drawable.bg_ball_right_first);
                        loseOddsText.setTextColor(loseOddsText.getResources().getColor(R.color.color_ffffff));
                    } else {
                        loseOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                        loseOddsText.setTextColor(loseOddsText.getResources().getColor(R.color.color_ffffff));
                    }
                }
            } else if ("负".equals(recommendValues[1])) {
                if ("胜".equals(matchResult)) {
                    loseOddsText.setBackgroundResource(R.drawable.bg_recommend_second);
                    if ("胜".equals(recommendValues[0])) {
                        winOddsText.setBackgroundResource(R.drawable.bg_ball_right_first);
                        winOddsText.setTextColor(winOddsText.getResources().getColor(R.color.color_ffffff));
                    } else {
                        winOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                        winOddsText.setTextColor(winOddsText.getResources().getColor(R.color.color_ffffff));
                    }
                } else if ("平".equals(matchResult)) {
                    loseOddsText.setBackgroundResource(R.drawable.bg_recommend_second);
                    if ("平".equals(recommendValues[0])) {
                        drawOddsText.setBackgroundResource(R.drawable.bg_ball_right_first);
                        drawOddsText.setTextColor(drawOddsText.getResources().getColor(R.color.color_ffffff));
                    } else {
                        drawOddsText.setBackgroundResource(R.drawable.bg_ball_right);
                        drawOddsText.setTextColor(drawOddsText.getResources().getColor(R.color.color_ffffff));
                    }
                } else if ("负".equals(matchResult)) {
                    loseOddsText.setBackgroundResource(R.drawable.bg_ball_right_second);
                    loseOddsText.setTextColor(loseOddsText.getResources().getColor(R.color.color_ffffff));
                }
            }
        }

        @Override
        public void onBindViewHolder(FlavoringBagViewHolder holder, int position) {
            // The row count comes from planList, so position is always valid here.
            FlavoringBagDetailData.ResultBean.PlanInfoBean planInfoBean = planList.get(position);
            // Final so the avatar click listener below can capture it; indexing the expert list by
            // the plan position assumes both lists share the same order.
            final FlavoringBagDetailData.ResultBean.ExpertInfoBean expertInfoBean = expertList.get(position);
            // Falls back to the user_img_bg drawable when the avatar cannot be shown.
            ImageLoader.loadImageNoCatch(holder.headImage.getContext(), expertInfoBean.getHeadPortrait(), holder.headImage, R.drawable.user_img_bg, -1);
            holder.nameText.setText(expertInfoBean.getExpertsNickName());
            // Displays a 1-based match number, so position 0 reads "第1场".
            holder.indexText.setText("第" + (position + 1) + "场");
            holder.explainText.setText(planInfoBean.getRecommendExplain());
            // A new listener is set on every bind so a recycled holder opens the expert of its
            // current row, not of the row it showed before.
            holder.headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到目标专家页面
                    v.getContext().startActivity(BallBettingDetailActivity.buildOrderIntent(v.getContext(), expertInfoBean.getExpertsName(), "", ""));
                }
            });

            // Only the first content entry is shown, so each plan's content list must be
            // non-empty.
            final FlavoringBagDetailData.ResultBean.PlanInfoBean.ContentInfoBean contentInfoBean = planInfoBean.getContentInfo().get(0);
            // League name and match id are joined with two spaces.
            holder.leagueText.setText(contentInfoBean.getLeagueName() + "  " + contentInfoBean.getMatchesId());

            // Both team logos reuse the avatar placeholder and are loaded with the avatar view's
            // context.
            ImageLoader.loadImageNoCatch(holder.headImage.getContext(), contentInfoBean.getHost_logo(), holder.hostLogo, R.drawable.user_img_bg, -1);
            ImageLoader.loadImageNoCatch(holder.headImage.getContext(), contentInfoBean.getAway_logo(), holder.guestLogo, R.drawable.user_img_bg, -1);

            // The handicap text is added only for play type "01" with a non-empty rqs value; for
            // example rqs "-1" renders the host suffix as "(主-1)", and any other case renders
            // "(主)".
            String rq = "";
            if ("01".equals(contentInfoBean.getPlayTypeCode())) {
                if (!TextUtils.isEmpty(contentInfoBean.getRqs()))
                    rq = contentInfoBean.getRqs();
            }
            // Host and guest names each get a 15-size name span followed by a 12-size colored
            // marker; the host marker carries the handicap.
            spanBuilder = new SpannableBuilder();
            holder.hostName.setText(spanBuilder.build(spanBuilder.styledText("#333333", DisplayUtils.fontSizeToPx(15), contentInfoBean.getHomeName()) + spanBuilder.styledText("#ef2b2b", DisplayUtils.fontSizeToPx(12), "(主" + rq + ")")));
            holder.guestName.setText(spanBuilder.build(spanBuilder.styledText("#333333", DisplayUtils.fontSizeToPx(15), contentInfoBean.getAwayName()) + spanBuilder.styledText("#2d7dff", DisplayUtils.fontSizeToPx(12), "(客)")));

            // getMatchTime must be a decimal long string, because Long.parseLong throws on
            // anything else; the value is shown as month-day and hour:minute.
            holder.matchTimeText.setText(DateUtil.formatDate(DateUtil.toDate(Long.parseLong(contentInfoBean.getMatchTime())), "MM-dd HH:mm"));

            //赔率
            String[] odds = {"", "", ""};
            // Play type "01" takes the handicap odds and "10" the plain odds, each split on single
            // spaces; any other type keeps three empty strings, so the cells read "主胜 " and so on
            // with no number.
            if ("01".equals(contentInfoBean.getPlayTypeCode())) {
                odds = contentInfoBean.getRqOdds().split(" ");
            } else if ("10".equals(contentInfoBean.getPlayTypeCode())) {
                odds = contentInfoBean.getOdds().split(" ");
            }
            // With "1.85 3.20 4.10" the cells read "主胜 1.85", "主平 3.20" and "主负 4.10"; with fewer
            // than three parts the labels are not set.
            if (odds.length > 2) {
                holder.winOddsText.setText("主胜 " + odds[0]);
                holder.drawOddsText.setText("主平 " + odds[1]);
                holder.loseOddsText.setText("主负 " + odds[2]);
            }

            // Restores the layout's default colors and backgrounds first, so a recycled holder
            // does not keep the previous row's highlights.
            holder.resetOddsStyle();
            String matchResult = contentInfoBean.getMatchResult();
            //推荐内容的最后一段为以逗号分隔的推荐选项
            String[] recommendValues = contentInfoBean.getRecommendContent().split(" ");
            // Only two- or three-part content is read; anything else leaves the cells at their
            // defaults. For example "xxx 胜,平" yields the picks ["胜", "平"].
            if (recommendValues.length == 2 || recommendValues.length == 3) {
                String splitValues = recommendValues[recommendValues.length - 1];
                String[] values = splitValues.split(",");
                // With one pick and a known result, the result-aware marking is used; with no
                // result yet, only the picked cell gets bg_recommend_first.
                if (1 == values.length) {
                    if (!TextUtils.isEmpty(matchResult)) {
                        highlightFirst(matchResult, values, holder.winOddsText, holder.drawOddsText, holder.loseOddsText);
                    } else {
                        if ("胜".equals(values[0])) {
                            holder.winOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                        } else if ("平".equals(values[0])) {
                            holder.drawOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                        } else if ("负".equals(values[0])) {
                            holder.loseOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                        }
                    }
                } else if (2 == values.length) {
                    if (!TextUtils.isEmpty(matchResult)) {
                        highlightFirst(matchResult, values, holder.winOddsText, holder.drawOddsText, holder.loseOddsText);
                        highlightSecond(matchResult, values, holder.winOddsText, holder.drawOddsText, holder.loseOddsText);
                    } else {
                        if ("胜".equals(values[0])) {
                            holder.winOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                        } else if ("平".equals(values[0])) {
                            holder.drawOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                        } else if ("负".equals(values[0])) {
                            holder.loseOddsText.setBackgroundResource(R.drawable.bg_recommend_first);
                        }

                        // Set after the first pick, so if both picks name the same cell the
                        // second-pick background wins.
                        if ("胜".equals(values[1])) {
                            holder.winOddsText.setBackgroundResource(R.drawable.bg_recommend_second);
                        } else if ("平".equals(values[1])) {
                            holder.drawOddsText.setBackgroundResource(R.drawable.bg_recommend_second);
                        } else if ("负".equals(values[1])) {
                            holder.loseOddsText.setBackgroundResource(R.drawable.bg_recommend_second);
                        }
                    }
                }
            }
        }

        @Override
        public FlavoringBagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates each row with the parent passed but not attached, leaving the RecyclerView
            // to add it.
            return new FlavoringBagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flavoring_bag, parent, false));
        }

        @Override
        public int getItemCount() {
            // Only planList decides the count; expertList is read at the same positions but not
            // counted.
            return planList.size();
        }

        /**
         * Holds the row's views and remembers each odds cell's initial text colors and background
         * state, so resetOddsStyle can undo per-row highlights.
         */
        static class FlavoringBagViewHolder extends RecyclerView.ViewHolder {
            private ImageView headImage;
            private TextView nameText;
            private TextView indexText;

            private LinearLayout hostInfoLayout;
            private ImageView hostLogo;
            private TextView hostName;
            private TextView leagueText;
            private TextView matchTimeText;
            private ImageView guestLogo;
            private TextView guestName;

            private RelativeLayout recommendResultLayout;
            private TextView winOddsText;
            private TextView drawOddsText;
            private TextView loseOddsText;

            private TextView explainText;

            private TextView[] oddsTexts;
            /**
             * Indexed like oddsTexts: 0 is win, 1 is draw, 2 is lose.
             */
            private ColorStateList[] defaultOddsColors = new ColorStateList[3];
            private Drawable.ConstantState[] defaultOddsBackgrounds = new Drawable.ConstantState[3];

            /**
             * Builds a fresh drawable from each saved constant state, so every reset gets its own
             * instance instead of one drawable shared across resets; a cell with no initial
             * background is reset to none.
             */
            private void resetOddsStyle() {
                for (int i = 0; i < oddsTexts.length; i++) {
                    oddsTexts[i].setTextColor(defaultOddsColors[i]);
                    oddsTexts[i].setBackground(defaultOddsBackgrounds[i] == null ? null : defaultOddsBackgrounds[i].newDrawable(oddsTexts[i].getResources()));
                }
            }

            /**
             * Looks up every row view once, then records the odds cells' defaults before any bind
             * can change them.
             */
            public FlavoringBagViewHolder(View itemView) {
                super(itemView);
                headImage = itemView.findViewById(R.id.iv_head);
                nameText = itemView.findViewById(R.id.tv_name);
                indexText = itemView.findViewById(R.id.tv_index);

                hostInfoLayout = itemView.findViewById(R.id.plan_detail_hostInfo);
                hostLogo = itemView.findViewById(R.id.plan_detail_hostLogo);
                hostName = itemView.findViewById(R.id.plan_detail_hostName);
                leagueText = itemView.findViewById(R.id.plan_detail_ccid);
                matchTimeText = itemView.findViewById(R.id.plan_detail_matchTime);
                guestLogo = itemView.findViewById(R.id.plan_detail_guestLogo);
                guestName = itemView.findViewById(R.id.plan_detail_guestName);

                recommendResultLayout = itemView.findViewById(R.id.plan_detail_recommend_result);
                winOddsText = itemView.findViewById(R.id.plan_detail_odds_win);
                drawOddsText = itemView.findViewById(R.id.plan_detail_odds_deuce);
                loseOddsText = itemView.findViewById(R.id.plan_detail_odds_lose);

                explainText = itemView.findViewById(R.id.tv_season);

                // This order fixes the index mapping used by both default arrays and by
                // resetOddsStyle.
                oddsTexts = new TextView[]{winOddsText, drawOddsText, loseOddsText};
                for (int i = 0; i < oddsTexts.length; i++) {
                    defaultOddsColors[i] = oddsTexts[i].getTextColors();
                    Drawable background = oddsTexts[i].getBackground();
                    // Stores the constant state rather than the drawable, since the view's
                    // drawable is replaced later by setBackgroundResource during binding.
                    defaultOddsBackgrounds[i] = background == null ? null : background.getConstantState();
                }
            }
        }
    }
}
