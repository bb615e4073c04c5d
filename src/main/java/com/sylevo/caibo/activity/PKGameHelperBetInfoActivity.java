/*
 * Shows the detail of a PK bet plan built from picked matches and plays out its draw on screen.
 * newIntent packs the match list, issue, bet count, play mode and selected count. onCreate reads
 * them, computes the prize and its formula text, builds the views in the undrawn state and renders
 * one row per match. The open button switches the status and re-renders the rows, which sets
 * allWin. Then updateResultView shows either the prize with its formula or a losing message with a
 * try-again button, which forces every row to show as a hit.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.PKMatchInfo;
import com.zentarex.common.util.StringUtils;

import java.util.ArrayList;

public class PKGameHelperBetInfoActivity extends BaseActivity implements View.OnClickListener{

	Context context;
	static String KEY_MATCH_LIST="pkgamehelpinfo";
	static String KEY_ISSUE="issu";
	static String KEY_BET_COUNT = "betcount";
	static String KEY_CHUANFA = "chuanfaStr";
	static String KEY_SELECT_COUNT = "selectMatchCount";
	/**
	 * Prize rounded to three decimals, and the odds it was built from; computePrize sets them once
	 * per launch.
	 */
	float prize;
	float odds1,odds2,odds3;

	
	
	RelativeLayout winLayout;
	TextView winAboveText;
	TextView betWayText;
	TextView betCountText;
	TextView moneyText;
	TextView chuangfaText;
	TextView prizeText;
	LinearLayout betContentList;
	LinearLayout explainLayout;
	LinearLayout prizeLayout;
	Button openButton,moreButton,closeButton,cansaiButton;
	
	//外部参数
	String issue;
	int betCount;
	ArrayList<PKMatchInfo> matchList;
	
	
	//中间状态
	boolean allWin;
	
	
	//控制变量
	String status="";
	/**
	 * Set by the try-again button; once true, every later render shows all rows as hits.
	 */
	boolean openMore=false;
	String playMode="";
	int selectCount=0;
	String prizeDesc="";
	/**
	 * Fill counters for the prize arrays in computePrize; they start at 0 and are never reset.
	 */
	int oddsIndex=0;
	int loseCount=0;
	
	public static Intent newIntent(Context context,
			ArrayList<PKMatchInfo> matchList,String issue,int betCount,String mode,int selectCount){
		// Keys must match those read in readArguments; the list goes in as a Serializable, so its
		// PKMatchInfo elements must be serializable.
		Intent intent=new Intent(context,PKGameHelperBetInfoActivity.class);
		Bundle extras=new Bundle();
		extras.putSerializable(KEY_MATCH_LIST, matchList);
		extras.putString(KEY_ISSUE, issue);
		extras.putString(KEY_CHUANFA, mode);
		extras.putInt(KEY_BET_COUNT, betCount);
		extras.putInt(KEY_SELECT_COUNT, selectCount);
		intent.putExtras(extras);
		return intent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		// Arguments are read before the layout is built, because initViews reads playMode and
		// betCount and renderMatches reads matchList.
		readArguments(getIntent().getExtras());
		setContentView(R.layout.mpkdetailinfo_layout);
		this.setTitle("方案详情");
		setTitleLeftImageButton(R.drawable.title_btn_back,backListener);
		initViews();
		renderMatches(matchList);
	}
	
	@Override
	public void NeedResend(int requestId, Message msg) {
		
	}

	@Override
	public void ResponseError(int requestId, Message msg, boolean isExpireDate) {
	
	}

	@Override
	public void ResponseSuccess(int requestId, Message msg) {
		
	}
	
	//竞猜内容
	private String buildOddsText(PKMatchInfo mMatchInfo){
	    // Appends each chosen option with its odds and a comma, then drops the last comma; for
	    // example, win and draw give "胜1.5,平3.2". With no option chosen, the substring end is -1
	    // and the call throws.
	    StringBuffer tempText=new StringBuffer();
	                 
	    if(mMatchInfo.winbtn)
	    {
	        tempText.append("胜" + mMatchInfo.mEurWin+",");
	    }
	               
	    if(mMatchInfo.drawbtn)
	    {
	        tempText.append("平" + mMatchInfo.mEurDraw+",");
	    }
	               
	    if(mMatchInfo.losebtn)
	    {
	        tempText.append("负" + mMatchInfo.mEurLost+",");
	    }
	    	return tempText.substring(0, tempText.length()-1);
	}
	
	public void initViews(){
		winLayout = (RelativeLayout) findViewById(R.id.mypk_betinfo_rl_win);
		winAboveText = (TextView) findViewById(R.id.mybetrecordinfo_tv_win_above);
		betWayText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_abovebetway);
		betCountText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_betcount);
		moneyText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_moneytv);
		chuangfaText=(TextView) findViewById(R.id.mybetrecordinfo_tv_chuangfa);
		betContentList = (LinearLayout) findViewById(R.id.mypk_betinfo_ll_betcontentlist);
		explainLayout = (LinearLayout) findViewById(R.id.mypk_betinfo_shuomingll);
		explainLayout.setVisibility(View.VISIBLE);
		prizeLayout = (LinearLayout) findViewById(R.id.mypk_kaijiang_jiangjinll);
		prizeText=(TextView) findViewById(R.id.mypk_jisuan_jiangjin);
		openButton=(Button) findViewById(R.id.mypk_kaijiang_btn);
		moreButton=(Button) findViewById(R.id.mpk_kaijiang_btn_more);
		closeButton=(Button) findViewById(R.id.mypk_close_btn);
		cansaiButton=(Button) findViewById(R.id.mypk_cansai_btn);
		
		openButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		cansaiButton.setOnClickListener(this);
		//彩票通用数据
		betCountText.setText(betCount+"");
		// The amount shown is twice the bet count, e.g. 3 bets show 6.
		moneyText.setText(helper.toSpanned(helper.fontText("#197ae4", getDensityBySP(20), betCount*2+"")));
		// A mode such as "2x1" is shown as "2串1".
		chuangfaText.setText(playMode.replace("x", "串"));
		// Starts undrawn, so only the open button is visible.
		status="未开奖";
		updateResultView(status, false);
	}
	
	//解析行数据
	private void renderMatches(ArrayList<PKMatchInfo> mList) {
		if (mList != null) {
			// Old rows are removed first, so re-rendering after a click does not duplicate them;
			// rows are then added in list order.
			betContentList.removeAllViews();
			int i;
			PKMatchInfo mMatchInfo;
			int winCount = 0;
			for (i = 0; i < mList.size(); i++) {
				mMatchInfo = mList.get(i);
				View lucky = layoutInflater.inflate(
						R.layout.mypk_zucai_item_layout, null);
				TextView mTvCNum = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_changci);// 场次
				TextView mTvTime = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_time);// 比赛时间
				TextView mTvHost = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_hostname);// 主队;
				TextView mTvGuest = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_guestname);// 客队
				TextView mTvWinOdds = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_winpeilv);// 胜;
				TextView mTvDrawOdds = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_drawpeilv);// 平
				TextView mTvBettingRadixInfo = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype);// 玩法
				LinearLayout mLyBettingRadixInfo = (LinearLayout) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype_ll);
				TextView mTvLoseOdds = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_losepeilv);// 负
				TextView mTvRqInfo = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_rangqiu);// 让球
				TextView mTvxz = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_dan);// 心水
				TextView mTVbettig = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_touzhu);// 投注
				TextView mTvResult = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_caiguo);// 彩果
				TextView mTvStatus = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_score);// 状态
				TextView mDanguanTag = (TextView) lucky
						.findViewById(R.id.danguan_tag);// 单关
																					
				TextView mLeagueName = (TextView) lucky
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_leaguename);// 联赛
			
				mTvTime.setText("4月25日 00:00");
				if (TextUtils.isEmpty(mMatchInfo.ChangciID()) || mTvCNum == null
						|| mMatchInfo.ChangciID().length() < 1)
					mTvCNum.setVisibility(View.GONE);
				else {
					mTvCNum.setVisibility(View.VISIBLE);
					mTvCNum.setText(mMatchInfo.ChangciID());
				}

				if (TextUtils.isEmpty(mMatchInfo.mLeagueName)
						|| mLeagueName == null
						|| mMatchInfo.mLeagueName.length() < 2)
					mLeagueName.setVisibility(View.GONE);
				else {
					mLeagueName.setVisibility(View.VISIBLE);
					mLeagueName.setText(mMatchInfo.mLeagueName);
				}
					mTVbettig.setVisibility(View.VISIBLE);
					String tempTxt =buildOddsText(mMatchInfo);
				// Each chosen option goes on its own line.
				mTVbettig.setText(tempTxt.replace(",", "\n"));

				// Before the draw every result shows "-" and winCount stays 0. After it, a pick
				// containing the 负 option is styled and counted as a hit, and any other pick is
				// styled as a miss; both show the game score.
				if (status.equals("未开奖"))
					mTvResult.setText("-");
				else if(buildOddsText(mMatchInfo).contains("负")){
					mTVbettig.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
					mTVbettig.setTextColor(getResources().getColor(R.color.white));
					mTvResult.setText(mMatchInfo.mGameScore);
					winCount++;
				}
				else{
					mTVbettig.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
					mTVbettig.setTextColor(getResources().getColor(
							R.color.black));
					mTvResult.setText(mMatchInfo.mGameScore);
				}
				
				//判断方案是否全出
					if(winCount==2&&selectCount==3&&playMode.contains("2")){
						allWin=true;
					}else{
						if(winCount==mList.size()){
							allWin=true;
						}
						else{
							allWin=false;
						}
					}
					//处理再来一发
					if(openMore){
						allWin=true;
						mTVbettig.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);	
						mTVbettig.setTextColor(getResources().getColor(R.color.white));

						if(buildOddsText(mMatchInfo).contains("负")){
							mTvResult.setText(mMatchInfo.mGameScore);

						}else if(buildOddsText(mMatchInfo).contains("胜")){
							mTvResult.setText("2:1");
						}else if(buildOddsText(mMatchInfo).contains("平")){
							mTvResult.setText("1:1");
						}
					}
				
				mTvWinOdds.setText("胜" + mMatchInfo.mEurWin);
				mTvDrawOdds.setText("平" + mMatchInfo.mEurDraw);
				mTvLoseOdds.setText("负" + mMatchInfo.mEurLost);

				// INVISIBLE keeps the odds columns' space when all three odds are empty.
				if (StringUtils.isEmpty((Object) mMatchInfo.mEurWin)
						&& StringUtils
								.isEmpty((Object) mMatchInfo.mEurDraw)
						&& StringUtils.isEmpty((Object) mMatchInfo.mEurLost)) {
					mTvWinOdds.setVisibility(View.INVISIBLE);
					mTvDrawOdds.setVisibility(View.INVISIBLE);
					mTvLoseOdds
							.setVisibility(View.INVISIBLE);
				}
				// Team names longer than 4 characters are cut to their first 4; both names must be
				// non-null.
				if (mMatchInfo.mHostName.length() > 4) {
					mTvHost.setText(mMatchInfo.mHostName
							.substring(0, 4));
				} else
					mTvHost.setText(mMatchInfo.mHostName);
				if (mMatchInfo.mGuestName.length() > 4) {
					mTvGuest.setText(mMatchInfo.mGuestName
							.substring(0, 4));
				} else
					mTvGuest.setText(mMatchInfo.mGuestName);
		
						betContentList.addView(lucky);
			}
		}
	}
	
	private void readArguments(Bundle extras) {
		matchList=(ArrayList<PKMatchInfo>) extras.getSerializable(KEY_MATCH_LIST);
		issue=extras.getString(KEY_ISSUE);
		betCount=extras.getInt(KEY_BET_COUNT);
		// playMode must not be null, since computePrize and initViews call methods on it.
		playMode=extras.getString(KEY_CHUANFA);
		selectCount=extras.getInt(KEY_SELECT_COUNT);
		//处理奖金
		computePrize();
	}
	//计算奖金
		private void computePrize() {
			// There are slots for up to three odds, so a fourth odds-bearing match would overflow
			// them. Each match adds at most one odds, checking lose, then win, then draw, and lose
			// odds are also copied to needLosePrize. With fewer than two matches, nothing is
			// filled.
			String[] needPrize = new String[] { "", "", "" };
			String[] needLosePrize = new String[] { "", "", "" };
			int size = matchList.size();
			if (size >= 2)
				for (int i = 0; i < size; i++) {
					if (matchList.get(i).losebtn&&!StringUtils.isEmpty((Object) matchList.get(i).mEurLost)) {

						needPrize[oddsIndex] = matchList.get(i).mEurLost;
						oddsIndex++;
						needLosePrize[loseCount] = matchList.get(i).mEurLost;
						loseCount++;
					} else if (matchList.get(i).winbtn&&!StringUtils.isEmpty((Object) matchList.get(i).mEurWin)) {
						needPrize[oddsIndex] = matchList.get(i).mEurWin;
						oddsIndex++;
					} else if (matchList.get(i).drawbtn&&!StringUtils.isEmpty((Object) matchList.get(i).mEurDraw)) {
						needPrize[oddsIndex] = matchList.get(i).mEurDraw;
						oddsIndex++;
					}
				}
			// 串法包含2不包含3
			if(playMode.contains("2")&&!playMode.contains("3")){
				if (size == 2) {
					odds1 = Float.parseFloat(needPrize[0]);
					odds2 = Float.parseFloat(needPrize[1]);
					// Rounding the value times 1000 and dividing by 1000 keeps three decimals.
					prize = Math.round(odds1 * odds2 *2 * 1000) / 1000.0F;
					prizeDesc = "(" + odds1 + "x" + odds2 + ")x2 = " + prize
							+ "元";
				} else if (loseCount == 2) { // 两场投注负的情况
					odds1 = Float.parseFloat(needLosePrize[0]);
					odds2 = Float.parseFloat(needLosePrize[1]);
					prize = Math.round(odds1 * odds2 * 2 * 1000) / 1000.0F;
					prizeDesc = "(" + odds1 + "x" + odds2 + ")x2 = " + prize
							+ "元";
				} else {
					odds1 = Float.parseFloat(needPrize[0]);
					odds2 = Float.parseFloat(needPrize[1]);
					odds3 = Float.parseFloat(needPrize[2]);
					prize = Math.round((odds1
							* odds2 * 2 + odds1 * odds3 * 2 + odds2 * odds3 * 2) * 1000) / 1000.0F;
					prizeDesc = "(" + odds1 + "x" + odds2 + ")x2 + (" + odds2
							+ "x" + odds3 + ")x2 + (" + odds1 + "x" + odds3
							+ ")x2 = " + prize + "元";
				}
			}else if(playMode.contains("3")&&!playMode.contains("2")){
				odds1 = Float.parseFloat(needPrize[0]);
				odds2 = Float.parseFloat(needPrize[1]);
				odds3 = Float.parseFloat(needPrize[2]);
				prize = Math.round(odds1
						* odds2 * odds3 * 2 * 1000) / 1000.0F;
				prizeDesc = "(" + odds1 + "x" + odds2 + "x" + odds3 + ")x2 = "
						+ prize + "元";
				
			}
			else { 
				// This covers modes with both 2 and 3, or neither. Zero, one or three lose picks
				// add the triple product to all three pairs, e.g. 18+27 = 45.0 for 1.5, 2.0 and
				// 3.0. Exactly two lose picks count only their pair.
				if (loseCount == 0 || loseCount == 1 || loseCount == 3)
				{
					odds1 = Float.parseFloat(needPrize[0]);
					odds2 = Float.parseFloat(needPrize[1]);
					odds3 = Float.parseFloat(needPrize[2]);
					prize = Math.round((odds1 * odds2 * odds3 * 2 + odds1
							* odds2 * 2 + odds1 * odds3 * 2 + odds2 * odds3 * 2) * 1000) / 1000.0F;
					prizeDesc = "(" + odds1 + "x" + odds2 + ")x2 + (" + odds2
							+ "x" + odds3 + ")x2 + (" + odds1 + "x" + odds3
							+ ")x2 + (" + odds1 + "x" + odds2 + "x" + odds3
							+ ")x2 = " + prize + "元";
				} else {
					odds1 = Float.parseFloat(needLosePrize[0]);
					odds2 = Float.parseFloat(needLosePrize[1]);
					prize = Math.round(odds1 * odds2  * 2 * 1000) / 1000.0F;
					prizeDesc = "(" + odds1 + "x" + odds2 + ")x2 = " + prize
							+ "元";
				}
			}

		}
		
		//根据开奖完成 刷新ui
		public void updateResultView(String status,boolean isWin){

			// There are three states: undrawn shows only the open button, a win shows the prize in
			// red with its formula, and a loss shows a message and the try-again button.
			if (status.equals("未开奖")) {
				winLayout.setVisibility(View.GONE);
				explainLayout.setVisibility(View.GONE);
				moreButton.setVisibility(View.GONE);// 再来一发
				openButton.setVisibility(View.VISIBLE);// 显示开奖按钮
			} else if (isWin) {
				winLayout.setVisibility(View.VISIBLE);
				winAboveText.setText(helper.toSpanned("中奖 "+helper.fontText("#FF0000", getDensityBySP(30), prize+"")+" 元"));//显示奖金数字
				explainLayout.setVisibility(View.VISIBLE);//计算奖金
				prizeText.setText(prizeDesc);
				moreButton.setVisibility(View.GONE);// 再来一发
				openButton.setVisibility(View.GONE);
			} else {
				winLayout.setVisibility(View.VISIBLE);
				winAboveText.setText("真遗憾  未中奖");
				explainLayout.setVisibility(View.GONE);//计算奖金
				moreButton.setVisibility(View.VISIBLE);// 再来一发
				openButton.setVisibility(View.GONE);
			}
		}
		public int randomNumber() {
			return (int) (Math.random() * 5 + 1);
		}

		@Override
		public void onClick(View v) {
			randomNumber();
			switch(v.getId()){
				case R.id.mypk_kaijiang_btn:
					//修改开奖状态
					status="开奖";
					renderMatches(matchList);
					updateResultView(status, allWin);
					break;
				case R.id.mpk_kaijiang_btn_more:
					// This button is visible only after a losing draw. Setting openMore and
					// re-rendering makes allWin true, so the result view switches to the winning
					// state.
					openMore=true;
					renderMatches(matchList);
					updateResultView(status, allWin);
					//再来一发
					break;
				case R.id.mypk_close_btn:
					//返回
					startActivity(new Intent(context,PKGameActivity.class));
					finish();
					break;
				case R.id.mypk_cansai_btn:
					startActivity(new Intent(context,PKGameActivity.class));
					finish();
					break;
				
			}
		}
}
