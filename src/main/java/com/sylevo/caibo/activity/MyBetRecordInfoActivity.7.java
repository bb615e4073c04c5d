package com.sylevo.caibo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.R;
import com.sylevo.caibo.request.ShareRequest;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.common.wxapi.Constants;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.model.data.BetDetail;
import com.sylevo.model.data.BetOption;
import com.sylevo.model.data.BetRecord;
import com.zentarex.common.util.StringUtils;
import com.zentarex.widget.BetHeaderView;
import com.zentarex.widget.ComboBetView;
import com.zentarex.widget.MatchRowView;
import com.zentarex.widget.MixedBetView;
import java.util.ArrayList;

/**
 * 投注记录详情
 */
public class MyBetRecordInfoActivity extends NeedIdentityActivity implements View.OnClickListener {

    BetRecord betRecord;
    String detailMessage;
    String lotteryId2;
    private IWXAPI wxApi;

    ArrayList<String> betItems2;

    LinearLayout awardLayout;

    LinearLayout hintLayout;
    String orderNo,lotteryCode;
    String createTime,bettingLabel;
    TextView basicAboveMultipleText,statusText,basicZhongJiangStateText,basicBetCountText;
    TextView basicShortNoText;
    LinearLayout itemContainer;
    String copyBuyLabel = "抄单购买";
    String inviteBuyLabel = "邀请他人购买";
    String shareLabel = "分享";
    String cancelOrderLabel = "撤单";
    int count;
    double amount;
    short state;
    boolean enabled;
    // 防止分享回调重复提交
    boolean isBusy;

    /**
     * 添加对阵条目
     * 
     * @param betDetails
     */
    private void addMatchItems(ArrayList<BetDetail> betDetails) {
        if (betDetails != null) {
            itemContainer.removeAllViews();
            if (isStatus200Or203()) {

                //内部列头
                View inflater = layoutInflater.inflate(R.layout.mybetrecordinfo_zucai_header_layout, null);
                itemContainer.addView(inflater);
            } else if (!isStatus201Option06Or07()) {

                itemContainer.setPadding(0, 0, 0, 10);
                hintLayout.setVisibility(View.VISIBLE);
            }

            if (isStatus201Option06Or07()) {// 世界杯

                for (BetDetail worldCup : betDetails) {
                    // 世界杯内部投注详情
                    View inflater = layoutInflater.inflate(
                            R.layout.mybetrecordinfo_zucai_worldcup_item_layout, null);
                    TextView tv_changci = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_worldcupitem_tv_changci);
                    TextView tv_hostname = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_worldcupitem_tv_hostname);
                    TextView tv_winpeilv = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_worldcupitem_tv_winpeilv);
                    TextView tv_caiguo = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_worldcupitem_tv_caiguo);
                    TextView tv_touzhu = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_worldcupitem_tv_touzhu);

                    tv_changci.setText(worldCup.matchNo);
                    tv_hostname.setText(worldCup.hostName);

                    if (StringUtils.isEmpty((Object) worldCup.spOdds)) {
                        tv_winpeilv.setVisibility(View.GONE);
                    } else {
                        tv_winpeilv.setText(worldCup.spOdds);
                    }


                    // 开奖
                    tv_caiguo.setText(worldCup.result);
                    tv_touzhu.setText(worldCup.betContent);

                    // 开奖结果包含在主队名中时视为中奖
                    if (!StringUtils.isEmpty((Object) worldCup.result)
                            && !worldCup.result.equals("-")) {
                        if (worldCup.hostName.contains(worldCup.result)) {
                            tv_touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                            tv_touzhu.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_touzhu
                                    .setBackgroundResource(R.drawable.xbp_fanandetail_getscore_bg);
                            tv_touzhu.setTextColor(getResources().getColor(R.color.black));
                        }
                    }

                    itemContainer.addView(inflater);
                }

            } else {

                for (int i = 0; i < betDetails.size(); i++) {

                    BetDetail betDetail = betDetails.get(i);
                    View inflater = null;
                    TextView tv_zhoutime = null;// 周几
                    LinearLayout ll_layout = null;// 混合投注显示的
                    if (!isStatus200Or203()) {
                        inflater = layoutInflater.inflate(
                                R.layout.mybetrecordinfo_zucai_bigitem_layout, null);
                        if (betDetails.size() <= 3) {// 场次多于3场时不显示周几
                            tv_zhoutime = (TextView) inflater
                                    .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_week);
                        }
                        if (betRecord.lotteryType.equals("202")
                                && !(betRecord.passTypes
                                .contains("2x1"))) {

                            ll_layout = (LinearLayout) inflater
                                    .findViewById(R.id.mybet_touzhu_ll);
                        }
                    } else {

                        inflater = layoutInflater.inflate(
                                R.layout.mybetrecordinfo_zucai_item_layout, null);
                    }

                    TextView tv_changci = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_changci);
                    TextView tv_time = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_time);
                    TextView tv_hostname = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_hostname);
                    TextView tv_guestname = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_guestname);
                    TextView tv_winpeilv = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_winpeilv);
                    TextView tv_drawpeilv = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_drawpeilv);
                    TextView tv_matchtype = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype);
                    LinearLayout ll_matchtype = (LinearLayout) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype_ll);
                    TextView tv_losepeilv = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_losepeilv);
                    TextView tv_rangqiu = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_rangqiu);
                    TextView tv_dan = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_dan);
                    TextView tv_touzhu = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_touzhu);
                    TextView tv_caiguo = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_caiguo);
                    TextView tv_score = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_score);
                    TextView danguan =    (TextView) inflater
                            .findViewById(R.id.danguan_tag);

                    TextView leagueTextView =    (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_leaguename);



                    // 场次编号
                    if (betDetail.matchNo.contains("周")) {
                        tv_changci.setText(betDetail.matchNo.substring(2));
                        if (tv_zhoutime != null) {
                            tv_zhoutime
                                    .setText(betDetail.matchNo.subSequence(0, 2));
                        }

                    } else {
                        tv_changci.setText(betDetail.matchNo);
                    }

                    // 比赛时间
                    String time;
                    if (betDetail.matchTime != null
                            && betDetail.matchTime.contains(" ")) {
                        time = betDetail.matchTime;
                    } else {
                        time = betDetail.matchTime;
                    }

                    if (time.trim().equals("")
                            || time.equals("null")) {
                        if (betDetail.matchNo.contains("周")) {
                            if (tv_zhoutime == null) {
                                tv_time.setText(betDetail.matchNo.subSequence(0, 2));
                            }

                        } else {
                            tv_time.setVisibility(View.GONE);

                        }
                    } else {
                        if (time.contains("截期")) {
                            time = "截期";
                        }
                        if (tv_zhoutime != null) {
                            tv_zhoutime.setVisibility(View.GONE);
                        }
                        tv_time.setText(time);
                    }

                    // 比分

                    if (betDetail.score.contains("半")
                            && betDetail.score.contains("全")) {
                        tv_score.setText(betDetail.score.replace(",", "\n"));

                    } else {
                        tv_score.setText(betDetail.score);

                    }

                    // 让球
                    if (betDetail.handicap.equals("-")) {
                        tv_rangqiu.setText("VS");
                    } else {
                        tv_rangqiu.setText(betDetail.handicap);
                    }

                    // 胆的信息
                    if (betDetail.isDan) {// 胆为true时 给tv_dan设置可见属性
                        tv_dan.setVisibility(View.VISIBLE);
                    }
                    if(betDetail.danguanFlag.equals("dg")){
                        danguan.setVisibility(View.VISIBLE);
                    }else if(betDetail.danguanFlag.equals("-")){
                        danguan.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(betDetail.leagueName)&&leagueTextView!=null&&betDetail.leagueName.length()>=2){
                        leagueTextView.setVisibility(View.VISIBLE);
                        leagueTextView.setText(betDetail.leagueName);
                    }else {
                        leagueTextView.setVisibility(View.GONE);

                    }

                    if (betRecord.lotteryType.equals("202")
                            && !(betRecord.passTypes
                            .contains("2x1"))) {// 混合投注追加item
                        tv_touzhu.setVisibility(View.GONE);
                        LayoutInflater sinfla = LayoutInflater.from(this);

                        // 投注内容
                        String[] touzhuarr = betDetail.betContent
                                .split("\\^");

                        for (int j = 0; j < touzhuarr.length; j++) {
                            View infa = sinfla.inflate(
                                    R.layout.mybetrecordinfo_touzhu_hunhe,
                                    null);

                            String s = touzhuarr[j];
                            String[] aa = s.split("\\|");

                            if (aa.length >= 3) {
                                String content = aa[0];
                                // 投注内容
                                if (content.contains(")")) {
                                    content = content.replace(")", ")\n");
                                }
                                String finalcontent = aa[1];

                                String kaijiangstate = aa[2];
                                // 为true时 显示中奖样式
                                String winspf = kaijiangstate;

                                TextView tv_touzhu_hunhe = (TextView) infa
                                        .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_touzhu_hunhe);
                                tv_touzhu_hunhe.setText(content);

                                // 开奖状态
                                if(!StringUtils.isEmpty((Object)winspf)){
                                    if (winspf.equals("true")) {// 中奖
                                        infa.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                                        tv_touzhu_hunhe.setTextColor(getResources()
                                                .getColor(R.color.white));
                                    } else {
                                        // 开奖结果
                                        if (finalcontent.equals("-")) {
                                        } else {
                                            infa.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
                                            tv_touzhu_hunhe.setTextColor(getResources()
                                                    .getColor(R.color.black));

                                        }


                                    }
                                }

                                ll_layout.addView(infa);

                                // 显示半全场结果
                                if (("胜胜,胜负,胜平,负负,负胜,负平,平平,平胜,平负")
                                        .contains(finalcontent)
                                        && finalcontent.length() == 2) {
                                    tv_caiguo.setText(finalcontent);
                                } else {
                                    tv_caiguo.setVisibility(View.GONE);
                                }
                            }
                        }

                    } else {

                        tv_touzhu.setText(betDetail.betContent.replaceAll(",", "\n").replace(")",")\n"));

                            // 空时表示未开奖显示-
                        if (betDetail.result != null && !betDetail.result.equals("")
                                && !betDetail.result.equals("-")) {
                            tv_caiguo.setVisibility(View.VISIBLE);
                        } else {
                            betDetail.result = "-";
                            tv_caiguo.setVisibility(View.GONE);
                        }

                        // 开奖结果与比分相同 只显示比分
                        if (betDetail.result.equals(betDetail.score)
                                && !betDetail.result.equals("-")) {
                            betDetail.result = " ";
                        }
                        if (betRecord.lotteryType.equals("400")
                                && !betDetail.spOdds.equals("-")) {

                            if(!StringUtils.isEmpty((Object)betDetail.spOdds)&&betDetail.spOdds.contains(".")){
                                if(betDetail.spOdds.split("\\.")[1].length()>=2){
                                    betDetail.spOdds=betDetail.spOdds.split("\\.")[0]+"."+betDetail.spOdds.split("\\.")[1].substring(0,2);
                                }
                                else{
                                    betDetail.spOdds=betDetail.spOdds.split("\\.")[0]+"."+betDetail.spOdds.split("\\.")[1];
                                }
                            }


                            tv_caiguo.setText(betDetail.result.replaceAll("\\/", "\n")+"\nSP "
                                    + betDetail.spOdds);
                        } else if (betRecord.lotteryType.equals("201") && !StringUtils.isEmpty((Object) betDetail.bonus) && !betDetail.bonus.equals("-") && (betRecord.passModeName
                                .trim().equals("单关"))
                                && !betRecord.playType.equals("05")) {
                            if(!StringUtils.isEmpty((Object)betDetail.bonus)&&betDetail.bonus.contains(".")){

                                if(betDetail.bonus.split("\\.")[1].length()>=2){
                                    betDetail.bonus=betDetail.bonus.split("\\.")[0]+"."+betDetail.bonus.split("\\.")[1].substring(0,2);
                                }
                                else{
                                    betDetail.bonus=betDetail.bonus.split("\\.")[0]+"."+betDetail.bonus.split("\\.")[1];
                                }
                            }
                            if (betRecord.awardState.equals("2")) {
                                tv_caiguo.setText(betDetail.result.replaceAll("\\/", "\n")
                                        + "\n奖金 " + betDetail.bonus);

                            } else {
                                tv_caiguo.setText(""
                                        + betDetail.result.replaceAll("\\/", "\n"));
                            }

                        } else {
                            tv_caiguo.setText(betDetail.result.replaceAll("\\/", "\n"));
                        }

                    }

                    tv_winpeilv.setText(betDetail.winOdds);
                    tv_drawpeilv.setText(betDetail.drawOdds);
                    tv_losepeilv.setText(betDetail.loseOdds);
                    // 赔率都为空时
                    if (StringUtils.isEmpty((Object) betDetail.winOdds)
                            && StringUtils.isEmpty((Object) betDetail.drawOdds)
                            && StringUtils.isEmpty((Object) betDetail.loseOdds)) {
                        tv_winpeilv.setVisibility(View.INVISIBLE);
                        tv_drawpeilv.setVisibility(View.INVISIBLE);
                        tv_losepeilv.setVisibility(View.INVISIBLE);
                    }
                    if (isLottery011Option11To13()) {
                        ll_matchtype.setVisibility(View.VISIBLE);

                        if (getSportIcon(betDetail.matchType) != -1) {
                            tv_matchtype.setBackgroundResource(getSportIcon(betDetail.matchType));
                        } else {
                            tv_matchtype.setBackgroundColor(getResources().getColor(R.color.trans));
                        }
                    }

                    // 判断是否中奖
                    if ((!betRecord.lotteryType.equals("202") || betRecord.passTypes.contains("2x1"))) {
                        if (!StringUtils.isEmpty((Object) betDetail.isWin)) {
                            if (betDetail.isWin.equals("true")) {
                                tv_touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                                tv_touzhu.setTextColor(getResources().getColor(R.color.white));
                            } else if (betRecord.lotteryType.equals("301") && betDetail.betContent != null && betDetail.betContent.equals("4")) {
                                tv_touzhu.setText("-");
                            } else {
                                if (!betDetail.result.equals("-")) {
                                    tv_touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_getscore_bg);
                                    tv_touzhu.setTextColor(getResources().getColor(R.color.black));
                                }
                            }
                        }
                    }
                    tv_hostname.setText(betDetail.hostName.length() > 4 ? betDetail.hostName
                            .substring(0, 4) : betDetail.hostName);
                    tv_guestname.setText(betDetail.guestName.length() > 4 ? betDetail.guestName
                            .substring(0, 4) : betDetail.guestName);

                    if (betDetail.result.equals("取消")) {
                        tv_score.setText("-");
                        tv_winpeilv.setText("-");
                        tv_drawpeilv.setText("-");
                        tv_losepeilv.setText("-");
                        tv_touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                        tv_touzhu.setTextColor(getResources().getColor(R.color.white));

                    }

                    inflater.setTag(betDetail.tag);
                    final String status = betDetail.danguanFlag;

                    inflater.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View arg0, MotionEvent arg1) {
                            boolean flag = status.equals("dg");
                            if (flag) {
                                showControlDialog();
                            }
                            return !flag;
                        }
                    });

                    itemContainer.addView(inflater);
                }
            }
        }
    }

    /**
     * 添加投注内容item
     */
    private void addBetItems(ArrayList<String> betItems) {
        String lotteryId = betRecord.lotteryId;
        ArrayList<BetOption> itemList = new ArrayList<BetOption>();

        //取数据处理
        for (int i = 0; i < betItems.size(); i++) {
            BetOption item = new BetOption();
            buildDisplayItems(lotteryId, item, betItems.get(i));
            itemList.add(item);
        }
        //选项视图生成器
        for (int i = 0; i < itemList.size(); i++) {
            BetOption item = itemList.get(i);

            //控制叠加显示 条目上方加分隔线
            if (i != 0 && (i == 1 && itemList.size() == 2) || i != 0 && itemList.size() != 2)
                itemContainer.addView(getLayoutInflater().inflate(R.layout.xbp_fanan_line_tv, null));

            if (betRecord.lotteryType.equals("122")) {
                BetHeaderView betHeaderView = new BetHeaderView(this, item.content, betRecord.playType);
                itemContainer.addView(betHeaderView.getView());
            } else if (betRecord.lotteryType.equals("012") || betRecord.lotteryType.equals("013") || betRecord.lotteryType.equals("019") || betRecord.lotteryType.equals("018") || betRecord.lotteryType.equals("020")) {
                if (betRecord.playType.trim().equals("01")) {
                    MatchRowView matchRowView = new MatchRowView(this, item);
                    itemContainer.addView(matchRowView.getView());
                } else {
                    ComboBetView comboBetView = new ComboBetView(this, item);
                    itemContainer.addView(comboBetView.getView());
                }
            } else {
                if (useMixedBetView()) {
                    MixedBetView mixedBetView = new MixedBetView(this, item);
                    itemContainer.addView(mixedBetView.getView());
                } else {
                    //默认投注选项视图
                    MatchRowView matchRowView = new MatchRowView(this, item);
                    itemContainer.addView(matchRowView.getView());
                }
            }
        }
    }


    WeixinUtil weixinUtil;
    BroadcastReceiver receiver;
    Context context;
    String scoreLiveLabel = "比分直播";
    private void initWeixinShare() {
        wxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        weixinUtil = new WeixinUtil(this, wxApi);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sylevo.caibo.weixinshare.RECEIVER_ACTION");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    if (intent.getBooleanExtra("key_weixinshare", false)) {
                        if (!isBusy) {
                            isBusy = true;
                            CaiboService.getInstance().submit(ShareRequest.create(getHandler(), getUserName(), lotteryId2));
                        }
                    }
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }

}
