package com.sylevo.caibo.activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ImgAndText;
import com.sylevo.lottery.model.BetDetail;
import com.sylevo.lottery.model.BetRecord;
import com.sylevo.lottery.model.JingcaiBean;
import com.sylevo.lottery.util.BetContentUtil;
import com.sylevo.lottery.util.ScItem;
import com.zentarex.widget.ActionMenu;
import com.zentarex.widget.ActionMenuListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the detail of one bet record and serves as the click listener for its own views.
 */
public class MyBetRecordInfoActivity extends NeedIdentityActivity implements View.OnClickListener {

    public static byte betMode;

    TextView footerText;
    LinearLayout ballContainer;
    LinearLayout bottomBar;
    LinearLayout hemaiOperationLayout;
    LinearLayout animatedPanel;
    LinearLayout bonusOptTitleLayout;
    LinearLayout bonusContainer;
    ImageButton buttonMore;
    TextView buttonLeft;
    TextView buttonRight;

    /** 投注记录信息 */
    BetRecord betRecord;

    LinearLayout infoLayout;
    LinearLayout ballLayout;
    LinearLayout betContentTitleLayout;
    LinearLayout itemContainer;
    TextView buyNumText;

    /** 点击更多 */
    ActionMenu listAdapter;

    boolean blockBack;

    /** 投注记录详细 */
    ArrayList<BetDetail> betItems;

    /** 上下文 */
    Context context;

    String copyBuyLabel = "抄单购买";

    String qrTitle;
    int matchCount;
    double amount;
    short refreshId;
    short refreshType;
    boolean isPaused;
    boolean hasPendingData;
    boolean autoRefresh;

    /** 更多菜单的数据 */
    ArrayList<ImgAndText> imageTextList;

    /** 填充比分与彩果 */
    private void fillScoreViews() {
        // Every child of itemContainer must carry its match number as a String tag. A child whose
        // number matches no BetDetail is left as it was.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View view = itemContainer.getChildAt(i);
            String matchNum = (String) view.getTag();
            for (int k = 0; k < betItems.size(); k++) {
                // Matching is by exact string equality of the tag and matchNo, so a number like
                // "001" does not match "1".
                if (!matchNum.equals(betItems.get(k).matchNo))
                    continue;
                BetDetail detail = betItems.get(k);
                LinearLayout scoreArea = (LinearLayout) view.findViewById(R.id.mybetrecordinfo_zucaiitem_ll_scorecaiguo);
                TextView scoreView = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_score);
                TextView resultView = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_caiguo);
                TextView hostName = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_hostname);
                TextView guestName = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_guestname);

                // Colours, background and click listener are all reset on every pass, so the
                // method can be called again after new data arrives.
                hostName.setTextColor(getResources().getColor(R.color.titletextcolor));
                guestName.setTextColor(getResources().getColor(R.color.titletextcolor));
                scoreArea.setBackgroundResource(R.color.trans);
                scoreArea.setOnClickListener(null);
                scoreView.setText(detail.score);
                scoreView.setTextColor(getResources().getColor(R.color.titletextcolor));
                scoreView.setTextSize(14);
                scoreView.setVisibility(View.VISIBLE);

                // A missing or empty result is written back into the BetDetail as "-", so later
                // passes and other readers of betItems see "-" instead of null.
                if (detail.result == null || detail.result.equals("")) {
                    detail.result = "-";
                }
                // Slash-separated results go one per line. For example, "3/1" shows as "3" over
                // "1".
                resultView.setText(detail.result.replaceAll("\\/", "\n"));
                resultView.setTextColor(getResources().getColor(R.color.text_time));
                resultView.setTextSize(14);
                resultView.setVisibility(View.VISIBLE);

                // Only the first BetDetail with a matching number is used for a given row.
                break;
            }
        }
    }

    // 明细面板没有正在进行的动画时收起
    private void collapseIfIdle() {
        // The panel is collapsed only when no animation is attached, the attached one has not
        // started, or it has already ended. A running animation is never cut short.
        if ((animatedPanel.getAnimation() == null) || (!animatedPanel.getAnimation().hasStarted()) || (animatedPanel.getAnimation().hasEnded())) {
            toggleDetailPanel(false);
        }
    }

    private void showActionButtons() {
        buttonLeft.setVisibility(View.VISIBLE);
        buttonRight.setVisibility(View.VISIBLE);
        buttonMore.setVisibility(View.VISIBLE);
        if (footerText.getVisibility() == View.VISIBLE) {
            footerText.setVisibility(View.VISIBLE);
        }
    }

    private void hideActionButtons() {
        buttonLeft.setVisibility(View.GONE);
        buttonRight.setVisibility(View.GONE);
        buttonMore.setVisibility(View.GONE);
        if (footerText.getVisibility() == View.VISIBLE) {
            footerText.setVisibility(View.VISIBLE);
        }
    }

    /** 按彩种和玩法打开对应的抄单确认页 */
    private void openBetConfirm() {
        // These are the defaults. menuType is only used for lottery 300, and a branch that assigns
        // no mode of its own sends the matching default.
        int menuType = 14;
        int selectMode = 13;
        int ballMode = 12;

        // This 113 胆拖 check must stay ahead of the plain 113 branch below. Otherwise 胆拖 content
        // would be passed on to formatInfo113.
        if(betRecord.lotteryId.equals("113") && betRecord.playType.equals("胆拖")){
            showToast("暂不支持胆拖抄单");
        }
        else if(betRecord.lotteryId.equals("108")) {
            String playCode = betRecord.playCode;
            String playmode = betRecord.playType;
            String playdes;
            if(playCode.equals("03")){
                // For 组三和值 ballMode is not reassigned, so it goes out with the default 12.
                if(playmode.equals("和值")){
                    playdes = "组三和值";
                }else{
                    if(playmode.equals("胆拖")){
                        showToast("暂不支持该玩法抄单");
                        return;
                    }
                    ballMode = 6;
                    playdes = "组三单式";
                }
            }else if(playCode.equals("04")){
                if(playmode.equals("和值")){
                    playdes = "组六和值";
                    ballMode = 13;
                }else{
                    if(playmode.equals("胆拖")){
                        showToast("暂不支持该玩法抄单");
                        return;
                    }
                    ballMode = 9;
                    playdes = "组六单式";
                }
            }else if(playCode.equals("01")){
                if(playmode.equals("和值")){
                    ballMode = 11;
                    playdes = "直选和值";
                }else{
                    playdes = "直选";
                    ballMode = 1;
                }
            }else{
                // For lottery 108 only play codes 01 to 04 can be copied. Any other code stops
                // here with a toast.
                if(!playCode.equals("02")){
                    showToast("暂不支持该玩法抄单");
                    return;
                }
                ballMode = 2;
                playdes = "组选单式";
            }

            // ballMode is narrowed to a byte. All values assigned here are below 128.
            String showInfo = BetContentUtil.formatModeInfo(betRecord.betContent , betRecord.playCode , playdes , (byte) ballMode);

            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("003")){
            String showInfo = BetContentUtil.formatInfo003(betRecord.betContent , betRecord.playType);
            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("110")){
            String showInfo = BetContentUtil.formatInfo110(betRecord.betContent);
            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("109")){
            String showInfo = BetContentUtil.formatInfo109(betRecord.betContent);
            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("111")){
            String showInfo = BetContentUtil.formatInfo111(betRecord.betContent);
            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("113")){
            String showInfo = BetContentUtil.formatInfo113(betRecord.betContent, betRecord.playType);
            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("001")) {
            if (betRecord.playType.equals("胆拖")) {
                showToast("双色球暂不支持胆拖抄单");
            } else {
                String showInfo = BetContentUtil.formatInfo001(betRecord.betContent);
                startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId, betRecord.playCode, betRecord.playType, "",true,false));
            }
        }else if(betRecord.lotteryId.equals("119") || betRecord.lotteryId.equals("121")|| betRecord.lotteryId.equals("107")|| betRecord.lotteryId.equals("124")) {
            if(betRecord.playType.equals("胆拖")){
                showToast("11选5暂不支持胆拖抄单");
            }else{
                String playdes;
                // For these three ids, 01 is 前一直选 and 09 to 12 are the 前二/前三 plays.
                if(betRecord.lotteryId.equals("121") || betRecord.lotteryId.equals("119") || betRecord.lotteryId.equals("124")) {
                    if (betRecord.playCode.equals("02")) {
                        selectMode = 17;
                        playdes = "任选二";
                    } else if (betRecord.playCode.equals("03")) {
                        selectMode = 18;
                        playdes = "任选三";
                    } else if (betRecord.playCode.equals("04")) {
                        selectMode = 19;
                        playdes = "任选四";
                    } else if (betRecord.playCode.equals("05")) {
                        selectMode = 20;
                        playdes = "任选五";
                    } else if (betRecord.playCode.equals("06")) {
                        selectMode = 21;
                        playdes = "任选六";
                    } else if (betRecord.playCode.equals("07")) {
                        selectMode = 22;
                        playdes = "任选七";
                    } else if (betRecord.playCode.equals("08")) {
                        selectMode = 23;
                        playdes = "任选八";
                    } else if (betRecord.playCode.equals("01")) {
                        selectMode = 12;
                        playdes = "前一直选";
                    } else if (betRecord.playCode.equals("09")) {
                        // 前二直选 assigns no selectMode, so it goes out with the default 13.
                        playdes = "前二直选";
                    } else if (betRecord.playCode.equals("10")) {
                        selectMode = 15;
                        playdes = "前三直选";
                    } else if (betRecord.playCode.equals("11")) {
                        playdes = "前二组选";
                        selectMode = 14;
                    } else {
                        if (!betRecord.playCode.equals("12")) {
                            showToast("暂不支持该玩法抄单");
                            return;
                        }
                        selectMode = 16;
                        playdes = "前三组选";
                    }
                }else if(betRecord.lotteryId.equals("107")){
                    if (betRecord.playCode.equals("02")) {
                        selectMode = 17;
                        playdes = "任选二";
                    } else if (betRecord.playCode.equals("03")) {
                        selectMode = 18;
                        playdes = "任选三";
                    } else if (betRecord.playCode.equals("04")) {
                        selectMode = 19;
                        playdes = "任选四";
                    } else if (betRecord.playCode.equals("05")) {
                        selectMode = 20;
                        playdes = "任选五";
                    } else if (betRecord.playCode.equals("06")) {
                        selectMode = 21;
                        playdes = "任选六";
                    } else if (betRecord.playCode.equals("07")) {
                        selectMode = 22;
                        playdes = "任选七";
                    } else if (betRecord.playCode.equals("08")) {
                        selectMode = 23;
                        playdes = "任选八";
                    }else if(betRecord.playCode.equals("09")){
                        selectMode = 12;
                        playdes = "前一直选";
                    }else if(betRecord.playCode.equals("10")){
                        // As above, 前二直选 keeps the default selectMode 13.
                        playdes = "前二直选";
                    }else if(betRecord.playCode.equals("11")){
                        selectMode = 15;
                        playdes = "前三直选";
                    }else if(betRecord.playCode.equals("12")){
                        playdes = "前二组选";
                        selectMode = 14;
                    }else {
                        if (!betRecord.playCode.equals("13")) {
                            showToast("暂不支持该玩法抄单");
                            return;
                        }
                        selectMode = 16;
                        playdes = "前三组选";
                    }
                }else{
                    selectMode = 12;
                    playdes = "";
                }

                String showInfo = BetContentUtil.formatSelectInfo(betRecord.betContent , (byte) selectMode , playdes);

                startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
            }
        }else if(betRecord.lotteryId.equals("002")) {
            // For lottery 002, play code 04 is the only one refused. Every other code goes to
            // formatInfo002.
            if(betRecord.playCode.equals("04")){
                showToast("暂不支持该玩法抄单");
            }else {
                String showInfo = BetContentUtil.formatInfo002(betRecord.betContent, betRecord.playCode, betRecord.playType);
                startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
            }
        }else if(betRecord.lotteryId.equals("300") || betRecord.lotteryId.equals("301")) {
            ScItem bean = new ScItem();
            bean.bets = BetContentUtil.parseShiSiChangBets(betRecord.betContent);

            // 301 opens the confirm page with type 9, and 300 uses menuType (14).
            int type = betRecord.lotteryId.equals("301") ? 9 : menuType;

            // multiple must be a plain integer string. Integer.parseInt throws
            // NumberFormatException otherwise.
            startActivity(ShiSiChangQRActivity.buildIntent(this, bean, betRecord.betTitle,  type,  Integer.parseInt(betRecord.multiple), true,false));
        }else if(betRecord.lotteryId.equals("400")){
            Map<String, String> mapPlayName=new HashMap<String, String>();
            mapPlayName.put("01", "单场胜平负");
            mapPlayName.put("02", "上下盘单双");
            mapPlayName.put("03", "单场总进球数");
            mapPlayName.put("04", "单场半场胜平负");
            mapPlayName.put("05", "单场比分");
            // Codes missing from the map get a generic toast. Codes present but not handled below
            // get a toast naming the play.
            if(!mapPlayName.containsKey(betRecord.playCode)){
                showToast("对不起，暂不支持该玩法抄单");
            }else{
                ArrayList<JingcaiBean> mDanBeans = BetContentUtil.parseBeiDanBets(betRecord.betContent);
                ArrayList<String> selectBetArray = new ArrayList<String>();
                String selectBet=betRecord.passType;
                // Comma-separated pass types become separate entries, e.g. "2x1,3x1" gives ["2x1",
                // "3x1"]. Unlike 200 and 201, no "x" to "串" replacement is done here.
                if(selectBet.contains(",")){
                    String[] betStringS=selectBet.split(",");
                    for(int i=0;i<betStringS.length;i++){
                        selectBetArray.add(betStringS[i]);
                    }
                }else{
                    selectBetArray.add(selectBet);
                }
                // Only 单场胜平负 (01) leads to a confirm page.
                if(betRecord.playCode.equals("01")){
                    startActivity(BeiDanQRActivity.createIntent(this, Integer.parseInt(betRecord.multiple), mDanBeans, selectBetArray,betRecord.betTitle, (byte) 5,true,false));
                }else{
                    showToast("对不起，暂不支持"+mapPlayName.get(betRecord.playCode)+"抄单");
                }
            }
        } else if(betRecord.lotteryId.equals("201")){
            Map<String, String> mapPlayName=new HashMap<String, String>();
            mapPlayName.put("01", "足球胜平负");
            mapPlayName.put("05", "足球比分");
            mapPlayName.put("03", "足球总进球");
            mapPlayName.put("04", "足球半全场胜平负");
            mapPlayName.put("06", "竞彩冠军");
            mapPlayName.put("07", "竞彩冠亚军");
            mapPlayName.put("08", "竞彩一场决胜");
            mapPlayName.put("10", "足球让球胜平负");
            if(!mapPlayName.containsKey(betRecord.playCode)){
                showToast("对不起，暂不支持该玩法抄单");
            }else{
                ArrayList<JingcaiBean> mDanBeans = BetContentUtil.parseJingcaiBets(betRecord.betContent, betRecord.playCode);
                // "x" becomes "串" before splitting, so "2x1,3x1" gives ["2串1", "3串1"].
                String selectBet=betRecord.passType.replace("x", "串");
                ArrayList<String> selectBetArray = new ArrayList<String>();
                if(selectBet.contains(",")){
                    String[] betStringS=selectBet.split(",");
                    for(int i=0;i<betStringS.length;i++){
                        selectBetArray.add(betStringS[i]);
                    }
                }else{
                    selectBetArray.add(selectBet);
                }
                // 01 and 10 share one page: 01 opens with mode 1 and 10 with mode 15. The 单关 check
                // reads the raw passType, not the replaced string.
                if(betRecord.playCode.equals("01") || betRecord.playCode.equals("10")){
                    if(betRecord.passType.equals("单关")){
                        showToast("对不起，暂不支持单关抄单");
                    }else{
                        // The page title comes from qrTitle, not from betRecord.betTitle as in the
                        // 300 and 400 branches.
                        startActivity(JingcaiQRActivity.buildIntent(this, Integer.parseInt(betRecord.multiple) ,
                                mDanBeans,selectBetArray,qrTitle, betRecord.playCode.equals("01") ? (byte) 1 : (byte) 15, true,false));
                    }
                }else if(betRecord.playCode.equals("05")){
                    if(betRecord.passType.equals("单关")){
                        showToast("对不起，暂不支持单关抄单");
                    }else{
                        startActivity(JingcaiQRActivity.buildIntent(this, Integer.parseInt(betRecord.multiple), mDanBeans, selectBetArray, qrTitle, (byte) 2, true,false));
                    }
                }else{
                    showToast("对不起，暂不支持"+mapPlayName.get(betRecord.playCode)+"抄单");
                }
            }
        }else if(betRecord.lotteryId.equals("200")){
            Map<String, String> mapPlayName=new HashMap<String, String>();
            mapPlayName.put("06", "竞彩篮球胜负");
            mapPlayName.put("07", "篮球让分胜负");
            mapPlayName.put("08", "篮球胜分差");
            mapPlayName.put("09", "篮球大小分");
            String selectBet=betRecord.passType.replace("x", "串");
            ArrayList<String> selectBetArray = new ArrayList<String>();
          if(selectBet.contains(",")){
              String[] betStringS=selectBet.split(",");
              for(int i=0;i<betStringS.length;i++){
                  selectBetArray.add(betStringS[i]);
              }
          }else{
              selectBetArray.add(selectBet);
          }
            // Here 单关 is not refused. The page opens with an empty pass list instead.
            if(betRecord.passType.equals("单关")){
                selectBetArray.clear();
            }
            // The content is parsed before the play code is checked, so even an unsupported code
            // is parsed.
            ArrayList<JingcaiBean> mBasketBeans = BetContentUtil
                    .parseBasketballBets(betRecord.betContent, betRecord.playCode);
            int type;
            if(betRecord.playCode.equals("06")){
                type = 11;
            }else if(betRecord.playCode.equals("07")){
                type = 12;
            }else if(betRecord.playCode.equals("08")){
                type = 13;
            }else if(betRecord.playCode.equals("09")){
                type = 14;
            }else{
                type = 0;
            }
            // A type of 0 means the play code is none of 06 to 09.
            if(type!=0){
                startActivity(JingCaiBasketBallQRActivity.createIntent(this, Integer.parseInt(betRecord.multiple), mBasketBeans, selectBetArray, qrTitle, (byte) type, true,false));
            }else{
                showToast("对不起，暂不支持该玩法抄单");
            }
        }  else {
            showToast("对不起，暂不支持该彩种抄单");
        }
    }

    /** 重置视图 */
    private void initViews() {
        // Puts every section back to its empty, hidden state before new data is drawn. The buy
        // count returns to "1".
        bottomBar.setVisibility(View.GONE);
        hemaiOperationLayout.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
        ballLayout.removeAllViews();
        betContentTitleLayout.setVisibility(View.GONE);
        itemContainer.removeAllViews();
        animatedPanel.setVisibility(View.GONE);
        bonusOptTitleLayout.setVisibility(View.GONE);
        bonusContainer.setVisibility(View.GONE);
        ballContainer.removeAllViews();
        buyNumText.setText("1");
        // This is the same list that initListAdapter hands to ActionMenu.
        imageTextList.clear();
    }

    /** 初始化更多菜单 */
    private void initListAdapter() {
        // The menu is 150 dp wide, converted to pixels. At density 2.0 it is 300 px.
        int width = (int) (150 * displayMetrics.density);
        listAdapter = new ActionMenu(this, imageTextList, width, new ActionMenuListener() {
            @Override
            public void onAction(Object... os) {
                // The first argument must be the action name as a String. Any other type throws
                // ClassCastException here.
                String action = (String) os[0];
                MyBetRecordInfoActivity.this.handleMenuAction(action);
            }
        });

        // While blockBack is set, the right title button gets no menu listener, so the menu cannot
        // be opened from it.
        if(!blockBack) {
            getRightImgButton().setOnClickListener(listAdapter.showMenuListener);
        }
    }
}
