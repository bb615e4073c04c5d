/*
 * Shows a user's purchased recommendation plans in an Android list, drawing rows from one of three
 * lists that a mode string picks. getCount, getItem and getView all branch on that mode. getView
 * inflates or reuses a row, caches its child views in a ViewHolder2 stored as the row's tag, then
 * hands the matching entry to bindView. bindView fills the row from that entry: it derives a
 * result label and colour from the close, free and hit status codes, a price text from the amount,
 * and the star, badge and avatar views, and it calls updateAppraiseState for the two comment
 * views.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.data.BoughtBettingInfo;

import app.util2.LotteryNames;
import app.image.ImageLoader;
import com.pridavio.expert.recommend.app.util.StarLevelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购买的方案列表
 */
public class BoughtBettingAdapter
        extends BaseAdapter {
    /**
     * Picks which list backs the adapter: "betting" and "figure" select their lists; getCount and
     * getItem treat any other value as the asia list. It must not be null, because getCount,
     * getItem and getView call equals on it directly.
     */
    private String mode = "betting";
    /**
     * Each list is replaced by the caller's reference in the constructor, so these empty defaults
     * are only placeholders; later changes to the caller's list show up here after
     * notifyDataSetChanged.
     */
    private List<BoughtBettingInfo.ResultEntity.DataEntity> bettingList = new ArrayList<>();
    private List<BoughtBettingInfo.ResultEntity.DataEntity> figureList = new ArrayList<>();
    private List<BoughtBettingInfo.ResultEntity.DataEntity> asiaList = new ArrayList<>();
    /**
     * Used to inflate rows, read colours and strings, and load avatar images.
     */
    private Context                                     context;
    /**
     * Scratch value rewritten on every bind with the parsed star level of the entry being drawn;
     * it holds no state between rows.
     */
    private int                                         star;

    /**
     * Only the list that matches m is ever read, but a null list for that mode would fail on
     * size() or get().
     */
    public BoughtBettingAdapter(String m, Context context, List<BoughtBettingInfo.ResultEntity.DataEntity> figureList,
                                List<BoughtBettingInfo.ResultEntity.DataEntity> bettingList,
                                List<BoughtBettingInfo.ResultEntity.DataEntity> asiaList) {
        this.context = context;
        mode = m;
        this.bettingList = bettingList;
        this.figureList = figureList;
        this.asiaList = asiaList;
    }

    /**
     * Row count comes from whichever list the mode selects, e.g. mode "figure" with three entries
     * gives 3, whatever sizes the other two lists have.
     */
    @Override

    public int getCount() {
        int count = 0;
        if (mode.equals("betting")) {
            count = bettingList.size();
        } else if ("figure".equals(mode)) {
            count = figureList.size();

        } else {
            count = asiaList.size();
        }
        return count;
    }

    /**
     * Follows the same mode branching as getCount, so index i must be below that list's size or
     * get throws IndexOutOfBoundsException.
     */
    @Override
    public Object getItem(int i) {
        Object o = null;
        if (mode.equals("betting")) {
            o = bettingList.get(i);
        } else if ("figure".equals(mode)) {
            o = figureList.get(i);
        } else {
            o = asiaList.get(i);
        }
        return o;
    }

    /**
     * The position doubles as the id, so ids are not stable across changes to the list.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Standard view-holder pattern: a fresh row is inflated only when the list has none to
     * recycle, and its child lookups are done once and kept in the tag.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            // Inflating with the parent but attachToRoot false lets the layout params from the
            // item layout apply while leaving attachment to the ListView.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout
                    .item_lottery_athletics_lv, viewGroup, false);
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.ivV = (ImageView) convertView.findViewById(R.id.iv_v);
            holder.ivRefundBetting = (ImageView) convertView.findViewById(R.id.bought_iv_refund_betting);
            holder.ivAsia = (ImageView) convertView.findViewById(R.id.competition_scheme_iv_asia);
            holder.ivRefundNumbers = (ImageView) convertView.findViewById(R.id.bought_iv_refund_numbers);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvTeamOne = (TextView) convertView.findViewById(R.id.tv_team_one);
            holder.tvVs = (TextView) convertView.findViewById(R.id.tv_vs);
            holder.tvTeamTwo = (TextView) convertView.findViewById(R.id.tv_team_two);
            holder.tvCompetitionTime = (TextView) convertView.findViewById(R.id.tv_competition_time);
            holder.tvCompetitionName = (TextView) convertView.findViewById(R.id.tv_competition_name);
            holder.tvMoneyRed = (TextView) convertView.findViewById(R.id.tv_money_red);
            holder.tvMoneyGray = (TextView) convertView.findViewById(R.id.tv_money_gray);
            holder.tvCompetitionState = (TextView) convertView.findViewById(R.id.tv_competition_state);
            holder.ivRecommend = (ImageView) convertView.findViewById(R.id.iv_lv_item_recomment);
            holder.tvCommentHint = (TextView) convertView.findViewById(R.id.comment_hint);
            holder.tvComment = (TextView) convertView.findViewById(R.id.comment);
            holder.tvStar = (TextView) convertView.findViewById(R.id.competition_scheme_lv_tv);

            // Storing the holder on the row lets the reuse branch skip every findViewById call.
            convertView.setTag(holder);
        } else {
            // A recycled row keeps the texts and visibilities from the entry it last showed, so
            // bindView must set every field it relies on.
            holder = (ViewHolder2) convertView.getTag();
        }
        // Exactly one of the three arguments is non-null, which is how bindView knows which branch
        // to run; with mode "asia" the third is used, and for a mode matching none of the three
        // words the row is returned unbound.
        if (mode.equals("betting")) {
            bindView(holder, bettingList.get(i), null, null);
        } else if ("figure".equals(mode)) {
            bindView(holder, null, figureList.get(i), null);
        } else if ("asia".equals(mode)) {
            bindView(holder, null, null, asiaList.get(i));
        }
        return convertView;
    }

    /**
     * Fills a row from whichever of the three entries is non-null, checked in order betting,
     * figure, asia. The three branches share the status-to-label logic but differ in the header
     * text, the date label and extra badges.
     */
    private void bindView(ViewHolder2 holder, BoughtBettingInfo.ResultEntity.DataEntity lotteryAthletics,
                          BoughtBettingInfo.ResultEntity.DataEntity figure,
                          BoughtBettingInfo.ResultEntity.DataEntity asia) {
        // Match-based plan: team names and kick-off time fill the header.
        if (lotteryAthletics != null) {
            updateAppraiseState(holder, lotteryAthletics);
            holder.tvName.setText(lotteryAthletics.getEXPERTS_NICK_NAME());
            holder.tvTeamOne.setText(lotteryAthletics.getHOME_NAME());
            holder.tvTeamTwo.setText(lotteryAthletics.getAWAY_NAME());
            holder.tvCompetitionTime.setText("开赛时间 " + lotteryAthletics.getMATCH_TIME());
            // FREE_STATUS 0 hides both refund badges, 1 shows only the betting badge; any other
            // value leaves the badges as the recycled row had them.
            if (lotteryAthletics.getFREE_STATUS() == 0) {
                holder.ivRefundBetting.setVisibility(View.GONE);
                holder.ivRefundNumbers.setVisibility(View.GONE);
            } else if (1 == lotteryAthletics.getFREE_STATUS()) {
                holder.ivRefundBetting.setVisibility(View.VISIBLE);// 免费投注
                holder.ivRefundNumbers.setVisibility(View.GONE);
            }

            // The status text is only resolved once CLOSE_STATUS is 3; every other close value
            // shows "未开". Appending "" turns the value into a string that is never empty, so only
            // the comparison with 3 decides this branch.
            if (!TextUtils.isEmpty(lotteryAthletics.getCLOSE_STATUS() + "") && lotteryAthletics.getCLOSE_STATUS() ==
                    3) {
                // With FREE_STATUS 0 the result is two-way: HIT_STATUS 1 gives red "荐中", anything
                // else black "未中".
                if (lotteryAthletics.getFREE_STATUS() == 0) {
                    if (lotteryAthletics.getHIT_STATUS() == 1) {
                        holder.tvCompetitionState.setText("荐中");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                    } else {
                        holder.tvCompetitionState.setText("未中");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                    }
                } else if (1 == lotteryAthletics.getFREE_STATUS()) {
                    // With FREE_STATUS 1 there is a third outcome: HIT_STATUS 2 or 3 gives "已退款".
                    // Example: CLOSE 3, FREE 1, HIT 2 shows "已退款" in black; HIT 1 shows red "荐中";
                    // HIT 0 shows "未中".
                    if (lotteryAthletics.getHIT_STATUS() == 1) {
                        holder.tvCompetitionState.setText("荐中");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                    } else if (2 == lotteryAthletics.getHIT_STATUS() || 3 == lotteryAthletics.getHIT_STATUS()) {
                        holder.tvCompetitionState.setText("已退款");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                    } else {
                        holder.tvCompetitionState.setText("未中");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                    }
                }
            } else {
                holder.tvCompetitionState.setText("未开");
                holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
            }
            // The price always shows in the red text view; an AMOUNT whose string form is "0"
            // reads "免费", otherwise the number is followed by the str_unit resource, e.g. 5 gives
            // "5" plus that unit.
            holder.ivRecommend.setVisibility(View.GONE);
            holder.tvMoneyRed.setVisibility(View.VISIBLE);
            // 红色的字体
            holder.tvMoneyRed.setText((lotteryAthletics.getAMOUNT() + "").equals("0") ? "免费" :
                    lotteryAthletics.getAMOUNT() + context.getResources().getString(R.string.str_unit));

            // The v badge is shown only when SOURCE equals the string "0"; any other value hides
            // it.
            if (TextUtils.isEmpty(lotteryAthletics.getSOURCE() + "")) {
                holder.ivV.setVisibility(View.GONE);
            } else {
                holder.ivV.setVisibility("0".equals(lotteryAthletics.getSOURCE()) ? View.VISIBLE : View.GONE);
            }
            // An empty STAR becomes 0; any other non-numeric text makes parseInt throw
            // NumberFormatException and the row fails to draw.
            star = Integer.parseInt(TextUtils.isEmpty(lotteryAthletics.getSTAR()) ? "0" : lotteryAthletics.getSTAR());

            StarLevelUtil.showStar(holder.tvStar, context, star);
            // The avatar loads from HEAD_PORTRAIT, with user_img_bg passed as both of the drawable
            // arguments.
            ImageLoader.loadImageNoCatch(context, lotteryAthletics.getHEAD_PORTRAIT(), holder.ivIcon, R.drawable
                    .user_img_bg, R.drawable.user_img_bg);
        } else if (figure != null) {
            updateAppraiseState(holder, figure);
            holder.tvName.setText(figure.getEXPERTS_NICK_NAME());
            // Only class codes "001", "002", "108" and "113" map to a name; for example "108" with
            // issue 2023 gives the 108 name, a space, then the issue. Any other code sets null
            // text, and a null code makes equals throw.
            holder.tvTeamOne.setText((figure.getLOTTEY_CLASS_CODE()).equals("001") ? LotteryNames.NAME_CODE_001 + " " + figure
                    .getER_ISSUE() : (figure.getLOTTEY_CLASS_CODE()).equals("002") ? LotteryNames.NAME_CODE_002 + " " + figure
                    .getER_ISSUE() :
                    (figure.getLOTTEY_CLASS_CODE()).equals("108") ? LotteryNames.NAME_CODE_108 + " " + figure.getER_ISSUE() : (
                            figure.getLOTTEY_CLASS_CODE()).equals("113") ? LotteryNames.NAME_CODE_113 + " " + figure
                            .getER_ISSUE() : null);
            holder.tvTeamTwo.setVisibility(View.GONE);
            holder.tvVs.setVisibility(View.GONE);
            // Figure plans show the purchase time instead of a kick-off time.
            holder.tvCompetitionTime.setText("购买时间 " + figure.getCREATE_TIME());
            // Here FREE_STATUS 1 shows the numbers refund badge instead of the betting badge.
            if (figure.getFREE_STATUS() == 0) {
                holder.ivRefundNumbers.setVisibility(View.GONE);
                holder.ivRefundBetting.setVisibility(View.GONE);
            } else if (1 == figure.getFREE_STATUS()) {
                holder.ivRefundNumbers.setVisibility(View.VISIBLE);// 免费数字
                holder.ivRefundBetting.setVisibility(View.GONE);
            }
            // Unlike the match branches, CLOSE_STATUS 1 and 2 both map to "未开", and any value
            // other than 1, 2 or 3 leaves the state text as the recycled row had it.
            if (figure.getCLOSE_STATUS() == 1 || figure.getCLOSE_STATUS() == 2) {
                // 投注结果
                holder.tvCompetitionState.setText("未开");
                holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
            } else if (figure.getCLOSE_STATUS() == 3) {
                // Same free/hit mapping as the betting branch: FREE 0 is hit or miss, FREE 1 adds
                // "已退款" for HIT 2 or 3.
                if (figure.getFREE_STATUS() == 0) {
                    if (figure.getHIT_STATUS() == 1) {
                        holder.tvCompetitionState.setText("荐中");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                    } else {
                        holder.tvCompetitionState.setText("未中");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                    }
                } else if (1 == figure.getFREE_STATUS()) {
                    if (figure.getHIT_STATUS() == 1) {
                        holder.tvCompetitionState.setText("荐中");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                    } else if (2 == figure.getHIT_STATUS() || 3 == figure.getHIT_STATUS()) {
                        holder.tvCompetitionState.setText("已退款");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                    } else {
                        holder.tvCompetitionState.setText("未中");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                    }
                }
            }
            holder.ivRecommend.setVisibility(View.GONE);
            holder.tvMoneyRed.setVisibility(View.VISIBLE);
        holder.tvMoneyRed.setText((figure.getAMOUNT() + "").equals("0") ? "免费" :
                figure.getAMOUNT() + context.getResources().getString(R.string.str_unit));

            // This branch tests SOURCE itself, so a null SOURCE counts as empty and hides the
            // badge rather than reaching equals.
            if (TextUtils.isEmpty(figure.getSOURCE())) {
                holder.ivV.setVisibility(View.GONE);
            } else {
                holder.ivV.setVisibility(figure.getSOURCE().equals("0") ? View.VISIBLE : View.GONE);
            }
            star = Integer.parseInt(TextUtils.isEmpty(figure.getSTAR()) ? "0" : figure.getSTAR());
            StarLevelUtil.showStar(holder.tvStar, context, star);
            ImageLoader.loadImageNoCatch(context, figure.getHEAD_PORTRAIT(), holder.ivIcon, R.drawable
                    .user_img_bg, R.drawable.user_img_bg);
        } else if (asia != null) {
            updateAppraiseState(holder, asia);
            holder.tvName.setText(asia.getEXPERTS_NICK_NAME());
            holder.tvTeamOne.setText(asia.getHOME_NAME());
            holder.tvTeamTwo.setText(asia.getAWAY_NAME());
            holder.tvCompetitionTime.setText("开赛时间 " + asia.getMATCH_TIME());
            holder.ivAsia.setVisibility(View.VISIBLE);// 亚盘标识
            if (asia.getFREE_STATUS() == 0) {
                holder.ivRefundBetting.setVisibility(View.GONE);
                holder.ivRefundNumbers.setVisibility(View.GONE);
            } else if (1 == asia.getFREE_STATUS()) {
                holder.ivRefundBetting.setVisibility(View.VISIBLE);// 免费投注
                holder.ivRefundNumbers.setVisibility(View.GONE);
            }

            // As in the betting branch, only CLOSE_STATUS 3 resolves a result; other values show
            // "未开".
            if (!TextUtils.isEmpty(asia.getCLOSE_STATUS() + "") && asia.getCLOSE_STATUS() ==
                    3) {
                // A miss is split further: ASIAN_RESULT_STATUS 4 shows "走盘", anything else "未中".
                // Example: FREE 0, HIT 0, ASIAN 4 gives "走盘"; HIT 1 wins over the asian status and
                // gives red "荐中".
                if (asia.getFREE_STATUS() == 0) {
                    if (asia.getHIT_STATUS() == 1) {
                        holder.tvCompetitionState.setText("荐中");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                    } else {
                        if (asia.getASIAN_RESULT_STATUS() == 4) {
                            holder.tvCompetitionState.setText("走盘");
                            holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color
                                    .color_tv_black_87));
                        } else {
                            holder.tvCompetitionState.setText("未中");
                            holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                        }
                    }
                } else if (1 == asia.getFREE_STATUS()) {
                    // The refund check runs before the push check, so FREE 1 with HIT 2 shows
                    // "已退款" even when ASIAN_RESULT_STATUS is 4.
                    if (asia.getHIT_STATUS() == 1) {
                        holder.tvCompetitionState.setText("荐中");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                    } else if (2 == asia.getHIT_STATUS() || 3 == asia.getHIT_STATUS()) {
                        holder.tvCompetitionState.setText("已退款");
                        holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                    } else {
                        if (asia.getASIAN_RESULT_STATUS() == 4) {
                            holder.tvCompetitionState.setText("走盘");
                            holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color
                                    .color_tv_black_87));
                        } else {
                            holder.tvCompetitionState.setText("未中");
                            holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                        }
                    }
                }
            } else {
                holder.tvCompetitionState.setText("未开");
                holder.tvCompetitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
            }
            holder.ivRecommend.setVisibility(View.GONE);
            holder.tvMoneyRed.setVisibility(View.VISIBLE);

            // Same price rule as the other branches: "免费" for an amount whose text is "0", else
            // the amount plus the unit string.
            holder.tvMoneyRed.setText((asia.getAMOUNT() + "").equals("0") ? "免费" :
                    asia.getAMOUNT() + context.getResources().getString(R.string.str_unit));

            if (TextUtils.isEmpty(asia.getSOURCE() + "")) {
                holder.ivV.setVisibility(View.GONE);
            } else {
                holder.ivV.setVisibility("0".equals(asia.getSOURCE()) ? View.VISIBLE : View.GONE);
            }

            // Same star parsing as above, so a non-numeric STAR here also throws.
            star = Integer.parseInt(TextUtils.isEmpty(asia.getSTAR()) ? "0" : asia.getSTAR());
            StarLevelUtil.showStar(holder.tvStar, context, star);
            ImageLoader.loadImageNoCatch(context, asia.getHEAD_PORTRAIT(), holder
                    .ivIcon, R.drawable
                    .user_img_bg, R.drawable.user_img_bg);
        }

    }

    /**
     * 更新评论状态
     */
    private void updateAppraiseState(ViewHolder2 holder, BoughtBettingInfo.ResultEntity.DataEntity lotteryAthletics) {
        if ("0".equals(lotteryAthletics.getIsAppraise())) {
            holder.tvComment.setVisibility(View.VISIBLE);
            holder.tvCommentHint.setVisibility(View.GONE);
        } else if ("1".equals(lotteryAthletics.getIsAppraise())) {
            holder.tvComment.setVisibility(View.GONE);
            holder.tvCommentHint.setVisibility(View.GONE);
        } else if ("2".equals(lotteryAthletics.getIsAppraise())) {
            holder.tvComment.setVisibility(View.VISIBLE);
            holder.tvCommentHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the child views of one row so a recycled row can be rebound without repeated lookups;
     * tvCompetitionName and tvMoneyGray are looked up in getView but never set by bindView.
     */
    class ViewHolder2 {
        private ImageView ivIcon;// 头像
        private ImageView ivV;// v
        private ImageView ivRefundBetting;// 免费投注
        private ImageView ivRefundNumbers;// 免费数字
        private TextView  tvName;// 达人名字
        private TextView  tvTeamOne;// home team
        private TextView  tvVs;// VS
        private TextView  tvTeamTwo;// away team
        private TextView  tvCompetitionTime;// 竞赛时间
        private TextView  tvCompetitionName;// 竞赛的方式
        private TextView  tvMoneyRed;// 投注金额
        private TextView  tvMoneyGray;
        private TextView  tvCompetitionState;// 投注结果
        private ImageView ivRecommend;// 设置是否为荐的
        private TextView  tvComment;// 设置是否评论
        private TextView  tvCommentHint;// 设置是否评论
        private TextView  tvStar;// 设置星级
        private ImageView ivAsia;// 设置亚盘的背景
    }


}
