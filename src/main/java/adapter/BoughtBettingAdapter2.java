/*
 * Lists a user's bought recommendations in one of three modes chosen by type. "betting" and "asia"
 * rows come from match entries with home and away teams, and "figure" rows come from lottery
 * entries with an issue number. getView inflates or recycles a row and calls bindView with one
 * non-null entry; which argument is non-null picks the branch. Each branch fills name, time,
 * refund badge, result state, price, vip badge and head portrait, and stores the parsed star level
 * in the star field. getCount and getItem treat any type other than "betting" and "figure" as
 * asia, while getView binds a row only when type is exactly "asia".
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
import com.pridavio.expert.recommend.app.model.BoughtListInfo;

import app.image.ImageLoader;
import app.util2.LotteryNames;

import java.util.ArrayList;
import java.util.List;

public class BoughtBettingAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * Selects which of the three lists backs the adapter; it is set only in the constructor.
     */
    private String type="betting";
    private List<BoughtBettingInfo.ResultEntity.DataEntity> bettingList  = new ArrayList<>();
    private List<BoughtListInfo.ResultEntity.DataEntity> figureList;
    private List<BoughtBettingInfo.ResultEntity.DataEntity> asiaList  = new ArrayList<>();
    /**
     * Holds the star level of the row most recently bound; each bindView branch overwrites it.
     */
    private int star;

    /**
     * The lists are kept by reference; a list that type does not select may be null.
     */
    public BoughtBettingAdapter2(String type,Context context, List<BoughtListInfo.ResultEntity.DataEntity> figureList,List<BoughtBettingInfo.ResultEntity.DataEntity>  bettingList,  List<BoughtBettingInfo.ResultEntity.DataEntity> asiaList) {
        this.context = context;
        this.type=type;
        this.bettingList = bettingList;
        this.figureList=figureList;
        this. asiaList=asiaList;
    }

    @Override
    public int getCount() {
        int i = 0;
        if (type.equals("betting")) {
            i = bettingList.size();
        }else if("figure".equals(type)){
            i = figureList.size();
        }
        else
            i=asiaList.size();

        return i;
    }

    @Override
    public Object getItem(int position) {
        Object object = null;
        if (type.equals("betting")) {
            object = bettingList.get(position);
        }else if("figure".equals(type)){
            object = figureList.get(position);
        }else
            object=asiaList.get(position);

        return object;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BoughtViewHolder holder;
        // With no view to recycle, the row is inflated and its child views are cached in a holder
        // set as the tag, so recycled rows skip the lookups.
        if (convertView == null) {
            holder = new BoughtViewHolder();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating against parent with attachToRoot false gives the row layout parameters
            // from the list without adding it, which the list does itself.
            convertView = inflater.inflate(R.layout.shendan_item_lottery_athletics_lv,parent,false);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.vip = (ImageView) convertView.findViewById(R.id.iv_v);
            holder.refundBetting = (ImageView) convertView.findViewById(R.id.bought_iv_refund_betting);
            holder.asiaIcon = (ImageView) convertView.findViewById(R.id.competition_scheme_iv_asia);
            holder.refundNumbers = (ImageView) convertView.findViewById(R.id.bought_iv_refund_numbers);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.teamOne = (TextView) convertView.findViewById(R.id.tv_team_one);
            holder.vs = (TextView) convertView.findViewById(R.id.tv_vs);
            holder.teamTwo = (TextView) convertView.findViewById(R.id.tv_team_two);
            holder.competitionTime = (TextView) convertView.findViewById(R.id.tv_competition_time);
            holder.competitionName = (TextView) convertView.findViewById(R.id.tv_competition_name);
            holder.moneyRed = (TextView) convertView.findViewById(R.id.tv_money_red);
            holder.moneyGray = (TextView) convertView.findViewById(R.id.tv_money_gray);
            holder.competitionState = (TextView) convertView.findViewById(R.id.tv_competition_state);
            holder.recommend = (ImageView) convertView.findViewById(R.id.iv_lv_item_recomment);
            convertView.setTag(holder);
        }else{
            holder = (BoughtViewHolder) convertView.getTag();
        }


        // Each call passes only the entry for the current type and null for the other two, so
        // bindView's null checks decide the branch.
        if (type.equals("betting")) {
            bindView(holder,bettingList.get(position),null,null);
        }else if("figure".equals(type)){
            bindView(holder,null,figureList.get(position),null);
        }else if("asia".equals(type)){
            bindView(holder,null,null,asiaList.get(position));
        }
        return convertView;
    }

    class BoughtViewHolder{
        private ImageView icon,vip,refundBetting,asiaIcon,refundNumbers,recommend;//头像,vip,免单,亚盘,免单,推荐
        private TextView name,teamOne,vs,teamTwo,competitionTime,competitionName,moneyRed,moneyGray,competitionState;
    }

    /**
     * The three entry parameters are checked in the order betting, figure, asia; if all are null
     * nothing is bound. Views are not reset before binding, so a view a branch does not touch, or
     * a status value no case handles, keeps what the recycled row last showed.
     */
    private void bindView(BoughtViewHolder holder, BoughtBettingInfo.ResultEntity.DataEntity bettingList, BoughtListInfo.ResultEntity.DataEntity figure, BoughtBettingInfo.ResultEntity.DataEntity asia) {

        if (bettingList!=null) {

            holder.name.setText(bettingList.getEXPERTS_NICK_NAME());
            holder.teamOne.setText(bettingList.getHOME_NAME());
            holder.teamTwo.setText(bettingList.getAWAY_NAME());
            // Match rows show the kick-off time here; the figure branch reuses this view for the
            // purchase time.
            holder.competitionTime.setText("开赛时间" + " "+bettingList.getMATCH_TIME());

            // Free status 0 hides both refund badges and 1 shows the match refund badge; any other
            // value leaves them as they were.
            if (bettingList.getFREE_STATUS() == 0) {
                holder.refundBetting.setVisibility(View.GONE);
                holder.refundNumbers.setVisibility(View.GONE);
            } else if (1 ==  bettingList.getFREE_STATUS()) {//免单
                holder.refundBetting.setVisibility(View.VISIBLE);
                holder.refundNumbers.setVisibility(View.GONE);
            }

            // The close status is turned into a string before the emptiness check; any status
            // other than 3 counts as not yet opened.
            if (!TextUtils.isEmpty(bettingList.getCLOSE_STATUS()+"")) {
                if (bettingList.getCLOSE_STATUS()  == 3) {//已开
                    // For a settled match with free status 0, hit status 1 shows the red hit text
                    // and anything else a miss. With free status 1, hit 1 is a hit, 2 or 3 show
                    // refunded, and anything else is a miss. Any other free status leaves the
                    // state text unchanged.
                    if (bettingList.getFREE_STATUS()  == 0) {
                        if ( bettingList.getHIT_STATUS() == 1) {//已中，已开
                            holder.competitionState.setText("荐中");
                            holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                        } else {//未中
                            holder.competitionState.setText("未中");
                            holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                        }
                    } else if (1 ==  bettingList.getFREE_STATUS() ) {//免单
                        if ( bettingList.getHIT_STATUS() == 1) {//已中，已开
                            holder.competitionState.setText("荐中");
                            holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                        } else if ( bettingList.getHIT_STATUS()  == 2|| bettingList.getHIT_STATUS()  == 3) {//已退款
                            holder.competitionState.setText("已退款");
                            holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                        } else {//未中
                            holder.competitionState.setText("未中");
                            holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                        }
                    }
                } else {//未开
                    holder.competitionState.setText("未开");
                    holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                }
            } else {
                holder.competitionState.setText("未开");
                holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
            }
            holder.recommend.setVisibility(View.GONE);


            holder.moneyRed.setVisibility(View.VISIBLE);
            // An SD status of 1 replaces the price with the SD_EXPLAIN text; otherwise an amount
            // whose text is "0" shows the free label, and an amount of 18 shows "18元".
            if (1==bettingList.getSD_STATUS()){
                holder.moneyRed.setText(bettingList.getSD_EXPLAIN());
            }else {
                holder.moneyRed.setText(("" + bettingList.getAMOUNT()).equals("0") ? "免费" : bettingList.getAMOUNT() + "元");
            }

            // The vip badge shows only when the source equals the string "0"; any other value,
            // null included, hides it.
            if (TextUtils.isEmpty(""+bettingList.getSOURCE())){
                holder.vip.setVisibility(View.GONE);
            }else {
                holder.vip.setVisibility("0".equals(bettingList.getSOURCE()) ? View.VISIBLE : View.GONE);
            }

            //星级
            String star=!TextUtils.isEmpty(bettingList.getSTAR())?bettingList.getSTAR():"0";
            // An empty or null star string counts as "0"; any other non-numeric text makes
            // Integer.parseInt throw NumberFormatException.
            this.star=Integer.parseInt(star);

            /**
             *
             * 头像
             */

            ImageLoader.loadImageNoCatch(context,bettingList.getHEAD_PORTRAIT(), holder.icon, R.drawable.user_img_bg,R.drawable.user_img_bg);//头像

        }else if (figure!=null){

            holder.name.setText(figure.getEXPERTS_NICK_NAME());

            // Only codes "001", "002", "108" and "113" build text, as the lottery name, a space
            // and the issue; any other code leaves lotteryText null, and teamOne is given null
            // text.
            String lotteryText = null;
            if (figure.getLOTTEY_CLASS_CODE().equals("001")) {
                lotteryText = LotteryNames.lottery001 + " " + figure.getER_ISSUE();
            } else if (figure.getLOTTEY_CLASS_CODE().equals("002")) {
                lotteryText = LotteryNames.lottery002 + " " + figure.getER_ISSUE();
            } else if (figure.getLOTTEY_CLASS_CODE().equals("108")) {
                lotteryText = LotteryNames.lottery108 + " " + figure.getER_ISSUE();
            } else if (figure.getLOTTEY_CLASS_CODE().equals("113")) {
                lotteryText = LotteryNames.lottery113 + " " + figure.getER_ISSUE();
            }
            holder.teamOne.setText(lotteryText);
            // Lottery rows have no opponent, so the second team and the vs label are hidden.
            holder.teamTwo.setVisibility(View.GONE);
            holder.vs.setVisibility(View.GONE);
            holder.competitionTime.setText("购买时间" + " " + figure.getCREATE_TIME());

            // For lottery rows the refund badge is refundNumbers, while refundBetting stays
            // hidden.
            if (figure.getFREE_STATUS() == 0) {
                holder.refundNumbers.setVisibility(View.GONE);
                holder.refundBetting.setVisibility(View.GONE);
            } else if (1 ==  figure.getFREE_STATUS() ) {//免单
                holder.refundNumbers.setVisibility(View.VISIBLE);
                holder.refundBetting.setVisibility(View.GONE);
            }

            // Close status 1 or 2 means not yet drawn. Status 3 uses the same hit, refund and miss
            // rules as match rows. Any other value leaves the state text unchanged.
            if (figure.getCLOSE_STATUS() == 1 || figure.getCLOSE_STATUS() == 2) {//未开
                holder.competitionState.setText("未开");
                holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
            } else if (figure.getCLOSE_STATUS() == 3) {//已开
                if (figure.getFREE_STATUS() == 0) {
                    if (figure.getHIT_STATUS() == 1) {//已中，已开
                        holder.competitionState.setText("荐中");
                        holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                    } else {//未中
                        holder.competitionState.setText("未中");
                        holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                    }
                } else if (1 ==  figure.getFREE_STATUS() ) {//免单
                    if (figure.getHIT_STATUS() == 1) {//已中，已开
                        holder.competitionState.setText("荐中");
                        holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                    } else if (figure.getHIT_STATUS() ==2 || figure.getHIT_STATUS() == 3) {//已退款
                        holder.competitionState.setText("已退款");
                        holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                    } else {//未中
                        holder.competitionState.setText("未中");
                        holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                    }
                }
            }

            holder.recommend.setVisibility(View.GONE);

            holder.moneyRed.setVisibility(View.VISIBLE);
            // Unlike the match branches there is no SD_STATUS check here, so the amount or the
            // free label is what this row shows.
            holder.moneyRed.setText(("" + figure.getAMOUNT()).equals("0") ? "免费" : figure.getAMOUNT() + "元");
            // SOURCE is checked directly here, so a null or empty source hides the badge before
            // equals is reached.
            if (TextUtils.isEmpty(figure.getSOURCE())){
                holder.vip.setVisibility(View.GONE);
            }else {
                holder.vip.setVisibility(figure.getSOURCE().equals("0") ? View.VISIBLE : View.GONE);
            }
            //星级
            String star=!TextUtils.isEmpty(figure.getSTAR())?figure.getSTAR():"0";
            this.star=Integer.parseInt(star);

            /**
             *
             * 头像
             */

            ImageLoader.loadImageNoCatch(context,figure.getHEAD_PORTRAIT(), holder.icon, R.drawable.user_img_bg,R.drawable.user_img_bg);//头像

        }
        else if (asia!=null) {
           holder.name.setText(asia.getEXPERTS_NICK_NAME());
            holder.teamOne.setText(asia.getHOME_NAME());
            holder.teamTwo.setText(asia.getAWAY_NAME());
            holder.competitionTime.setText("开赛时间" + " "+asia.getMATCH_TIME());
            // The asia marker is made visible for asia rows; no other branch changes it.
            holder.asiaIcon.setVisibility(View.VISIBLE);

            // Same refund badge rule as betting rows: free status 1 shows refundBetting.
            if (asia.getFREE_STATUS() == 0) {
                holder.refundBetting.setVisibility(View.GONE);
                holder.refundNumbers.setVisibility(View.GONE);
            } else if (1 ==  asia.getFREE_STATUS()) {//免单
                holder.refundBetting.setVisibility(View.VISIBLE);
                holder.refundNumbers.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(asia.getCLOSE_STATUS()+"")) {
                if (asia.getCLOSE_STATUS()  == 3) {//已开
                    if (asia.getFREE_STATUS()  == 0) {
                        // Asian handicap rows add a push state. When the hit status is not 1 and
                        // ASIAN_RESULT_STATUS is 4, "走盘" is shown instead of a miss, so a hit
                        // takes precedence over a push.
                        if ( asia.getHIT_STATUS() == 1) {//已中，已开
                            holder.competitionState.setText("荐中");
                            holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                        }else if(4 == asia.getASIAN_RESULT_STATUS()){//走盘
                            holder.competitionState.setText("走盘");
                            holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                        }else {//未中
                            holder.competitionState.setText("未中");
                            holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                        }
                    } else if (1 ==  asia.getFREE_STATUS() ) {//免单
                        if ( asia.getHIT_STATUS() == 1) {//已中，已开
                            holder.competitionState.setText("荐中");
                            holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_red));
                        } else if ( asia.getHIT_STATUS()  == 2|| asia.getHIT_STATUS()  == 3) {//已退款
                            holder.competitionState.setText("已退款");
                            holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                        } else {//未中
                            if(4 == asia.getASIAN_RESULT_STATUS()){//走盘
                                holder.competitionState.setText("走盘");
                                holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                            }else {
                                holder.competitionState.setText("未中");
                                holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                            }
                        }
                    }
                } else {//未开
                    holder.competitionState.setText("未开");
                    holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
                }
            } else {
                holder.competitionState.setText("未开");
                holder.competitionState.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
            }
            holder.recommend.setVisibility(View.GONE);


            holder.moneyRed.setVisibility(View.VISIBLE);
            // Price, vip badge and star handling from here on match the betting branch.
            if (1==asia.getSD_STATUS()){
                holder.moneyRed.setText(asia.getSD_EXPLAIN());
            }else {
                holder.moneyRed.setText(("" + asia.getAMOUNT()).equals("0") ? "免费" : asia.getAMOUNT() + "元");
            }

            if (TextUtils.isEmpty(""+asia.getSOURCE())){
                holder.vip.setVisibility(View.GONE);
            }else {
                holder.vip.setVisibility("0".equals(asia.getSOURCE()) ? View.VISIBLE : View.GONE);
            }
            //星级
            String star=!TextUtils.isEmpty(asia.getSTAR())?asia.getSTAR():"0";
            this.star=Integer.parseInt(star);

            /**
             *
             * 头像
             */

            ImageLoader.loadImageNoCatch(context,asia.getHEAD_PORTRAIT(), holder.icon, R.drawable.user_img_bg,R.drawable.user_img_bg);//头像

        }
    }

}
