/*
 * Lets the user rebalance a set of football bet selections by planned spend, then place the
 * rebalanced bet alone or hand it to a buy-together screen. onCreate reads the extras, picks a
 * title and play code, builds the views and sends an optimize request with the planned amount. A
 * response with id 1588 fills matchList and optimizeItems, and the adapter draws one row per item.
 * Each row's multiple can be changed, and every change recomputes the totals through
 * refreshSummary. When the user submits, buildOptimizeCode writes the current multiples back into
 * the server's code segments, so item i must stay paired with segment i.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.core.model.MatchItem;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.response.BalanceResponse;
import com.sylevo.protocol.response.OptimizeBonusResponse;
import com.sylevo.protocol.response.ResultDialogResponse;
import com.zentarex.common.BallDrawer;
import com.zentarex.common.callback.EditImageListener;
import log.Logger;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.BetSuccessDialog;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.NoticeDialog;
import com.zentarex.widget.slideexpandablelistview.ActionSlideExpandableListView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class BonusOptimizeActivity extends NeedIdentityActivity implements View.OnClickListener{
	/**
	 * Values copied from the launching intent by readExtras; beanCodes and playway also decide the
	 * play code and the title.
	 */
	String beanCodes,chuanFa,issue,playCode,lotteryId,lastGameId;
	boolean chaoDan,isHemai;
	byte playway;
	
	int leastMoney,planMoney;
	
	/**
	 * Suffix sent with the first confirmed bet; a resubmission after a repeat-bet warning uses
	 * nextTag instead.
	 */
	String tag = "@1";
	
	/**
	 * Privacy mode sent with the bet: 0, 1, 2 or 4, where option index 3 maps to 4.
	 */
	byte secrecyMode = 0;
	
	/**
	 * Total multiples times 2, set in refreshPayAmount; it is checked against balance and
	 * maxTotalAmount before a bet is sent.
	 */
	long payTotal = 0;
	
	/**
	 * Kept floored to two decimals by setBalance and reduced locally after a successful bet.
	 */
	double balance;
	
	short shareType = 1;
	
	/**
	 * Upper limit on payTotal, checked when the bet button is pressed; the toast there states the
	 * same 1,500,000.
	 */
	int maxTotalAmount = 1500000;
	
	/**
	 * Semicolon-separated segments from the last optimize response; buildOptimizeCode rewrites
	 * them and then appends "*" plus optimizeSuffix.
	 */
	String optimizeCodes = ""; 
	String optimizeSuffix = "";
	/**
	 * Defaults to "1" and is replaced only when the extra under issaveTagKey is non-empty.
	 */
	String issaveValue = "1";
	
	boolean optimizeEnabled = false;
	
	//优化的结果比赛列表
	ArrayList<MatchInfo>matchList;
	/**
	 * Rows from the last optimize response, in the same order as the segments of optimizeCodes.
	 */
	ArrayList<OptimizeItem>optimizeItems;
	
	ActionSlideExpandableListView listView;
	OptimizeAdapter adapter;
	
	EditText planMoneyEdit;
	CheckBox hemaiCheck;
	Button optimizeButton,touzhuButton,privateButton;
	LinearLayout betRecordLayout;
	
	TextView balanceView,betCountView,shouldPayView,leastMoneyTipView,expectBonusView;
	
	public static String issaveTagKey = "tag_issave_bo";//是否保存投注方案的标志
	
	/**
	 * The keys written here must match the ones readExtras reads; issaveTagKey is not set here, so
	 * issaveValue keeps its default unless the caller adds that extra.
	 */
	public static Intent createIntent(Context context,String beans,String issue,boolean chaodan,boolean isHemai,byte playway,String chuanfa,
			int planmoney,int leastmoney,String lotteryid,String lastGameid)
	{
		Intent intent = new Intent(context, BonusOptimizeActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("beans", beans);
		bundle.putString("issue", issue);
		bundle.putString("chuanfa", chuanfa);
		bundle.putBoolean("chaodan", chaodan);
		bundle.putByte("playway", playway);
		bundle.putInt("leastmoney", leastmoney);
		bundle.putInt("planmoney", planmoney);
		bundle.putString("lotteryid", lotteryid);
		bundle.putBoolean("ishemai", isHemai);
		bundle.putString("lastgameid", lastGameid);
		intent.putExtras(bundle);
		return intent;
	}
	
	/**
	 * When lastGameId is non-empty it is appended as "$" plus the id; the reply arrives in
	 * ResponseSuccess with id 1228.
	 */
	private void sendBetRequest(String beanCodes, byte secrecyMode, byte payWay, String issaveValue) {
		showProgressDialog(this, "正在投注,请稍候......");
		if(!StringUtils.isEmpty((Object)lastGameId)){
			beanCodes += "$"+lastGameId;
		}
		RequestSender.send(getClassName(), RequestFactory.createBetRequest(getHandler(), getClientInfo(), beanCodes, secrecyMode, payWay, issaveValue));
	}
	
	/**
	 * Checks balance against payTotal first, so a short balance shows a dialog and sends nothing;
	 * otherwise the sniffer is appended after the optimize suffix, giving "...*suffix@1" for the
	 * default tag.
	 */
	protected void submitBet(String sniffer)
	{
		if(balance < payTotal){
			showNotEnoughMoneyDialog(getHandler(), this);
		}else {
			String issueInfo = buildOptimizeCode();
			String code = issueInfo + sniffer;
			sendBetRequest(code, secrecyMode, (byte)1, issaveValue);
		}
	}
	
	/**
	 * One optimized combination parsed from a "||"-separated line: code, detail, multiple, single
	 * bonus and theory bonus. Missing trailing fields keep their defaults (null or 0). The detail
	 * is split on lower-case "x" if present, otherwise on "X", and each part becomes one
	 * MatchItem. The multiple is read with Integer.parseInt, so it must fit in an int.
	 */
	class OptimizeItem
	{
		ArrayList<MatchItem>teams = new ArrayList<MatchItem>();
		String code;
		String detail;
		long times;
		double singleBonus;
		double theoryBonus;
		com.zentarex.widget.NumberInputHelper slider;
		public OptimizeItem(String line)
		{
			String datas[] = line.split("\\|\\|");
			if(datas.length > 0)
			{
				code = datas[0];
			}
			if(datas.length > 1)
			{
				detail = datas[1];
				String splits[];
				if(detail.contains("x"))
				{
					splits = detail.split("x");
				}
				else
				{
					splits = detail.split("X");
				}
				for(int i=0;i<splits.length;i++)
				{
					MatchItem item = new MatchItem(splits[i]);
					teams.add(item);
				}
			}
			if(datas.length > 2)
			{
				times = Integer.parseInt(datas[2]);
			}
			if(datas.length > 3)
			{
				singleBonus = Double.parseDouble(datas[3]);
			}
			if(datas.length > 4)
			{
				theoryBonus = Double.parseDouble(datas[4]);
			}
		}
		
		/**
		 * Rounds theoryBonus to at most two decimals through DecimalFormat ".##", so 3.456 becomes
		 * "3.46". Because the pattern has no required integer digit, a zero value formats as ".0"
		 * and is mapped to "0.0" before parsing. The object is changed in place, and the adapter
		 * calls this on every bind.
		 */
		public void roundTheoryBonus()
		{
			DecimalFormat format = new DecimalFormat(".##");
			String res = format.format(theoryBonus);
			if(res.equals(".0"))
			{
				res = "0.0";
			}
			theoryBonus = Double.parseDouble(res);
		}
	}
	
	/**
	 * One match parsed from up to nine "||"-separated fields; any field the line does not reach
	 * stays null.
	 */
	class MatchInfo
	{
		String number,leagueName,hostOrder,hostName,guestName,deadline,odds,handicap,matchResult;
		public MatchInfo(String line)
		{
			String datas[] = line.split("\\|\\|");
			if(datas.length > 0)
			{
				number = datas[0];
			}
			if(datas.length > 1)
			{
				leagueName = datas[1];
			}
			if(datas.length > 2)
			{
				hostOrder = datas[2];
			}
			if(datas.length > 3)
			{
				hostName = datas[3];
			}
			if(datas.length > 4)
			{
				guestName = datas[4];
			}
			if(datas.length > 5)
			{
				deadline = datas[5];
			}
			if(datas.length > 6)
			{
				odds = datas[6];
			}
			if(datas.length > 7)
			{
				handicap = datas[7];
			}
			if(datas.length > 8)
			{
				matchResult = datas[8];
			}
		}
	}
	
	/**
	 * Caches a row's views so getView can reuse a recycled row; teamRows holds one holder per team
	 * line inflated into teamInfoLayout.
	 */
	class ItemViewHolder
	{
		TextView noView,timesView;
		Button addButton,minusButton;
		TextView theoryBonusView,singleBonusView;
		LinearLayout teamInfoLayout,expandableLayout;
		ArrayList<TeamRowHolder>teamRows = new ArrayList<TeamRowHolder>();
		RelativeLayout toggleLayout;
	}
	
	class TeamRowHolder
	{
		TextView noView,resultView,guestView,hostView;
	}
	
	/**
	 * teamColumns is computed once, when the adapter is built. initViews builds it while
	 * optimizeItems is still empty, so the value is 5, and the adapter is never rebuilt in this
	 * class.
	 */
	class OptimizeAdapter extends BaseAdapter
	{
		int teamColumns = maxTeamCount();
		
		/**
		 * Returns the largest team count among the items, or 5 when the list is empty. With items
		 * present, the first item resets the start value, so items with 2 and 3 teams give 3
		 * rather than 5.
		 */
		private int maxTeamCount()
		{
			int count = 5;
			int size = optimizeItems.size();
			for(int i=0;i<size;i++)
			{
				OptimizeItem item = optimizeItems.get(i);
				if(i == 0)
				{
					count = item.teams.size();
				}
				else
				{
					if(count < item.teams.size())
					{
						count = item.teams.size();
					}
				}
			}
			
			return count;
		}
		
		@Override
		public int getCount() {
			
			return optimizeItems.size();
		}

		@Override
		public Object getItem(int position) {
			
			return optimizeItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			
			return position;
		}

		/**
		 * A new row inflates teamColumns team lines once; a recycled row reuses its holder from
		 * the tag. Each bind hides every team line and then shows one per team of the item, so an
		 * item must not have more teams than the row holds. Listeners and the NumberInputHelper
		 * are rebuilt on every bind, bound to the current position.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			ItemViewHolder holder = null;
			if(convertView == null)
			{
				holder = new ItemViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.bonusopt_optitem_layout, null);
				holder.addButton = (Button)convertView.findViewById(R.id.bonusopt_optitem_btn_beitouadd);//被投加
				holder.minusButton = (Button)convertView.findViewById(R.id.bonusopt_optitem_btn_beitouminus);//被投减
				holder.timesView = (TextView)convertView.findViewById(R.id.bonusopt_optitem_tv_betcount);
				holder.theoryBonusView = (TextView)convertView.findViewById(R.id.bonusopt_optitem_tv_theorybonus);
				holder.noView = (TextView)convertView.findViewById(R.id.bonusopt_optitem_tv_no);
				holder.singleBonusView = (TextView)convertView.findViewById(R.id.bonusopt_optitem_tv_singlebonus);
				holder.teamInfoLayout = (LinearLayout)convertView.findViewById(R.id.bonusopt_optitem_ll_teaminfo);
				holder.toggleLayout = (RelativeLayout) convertView.findViewById(R.id.expandable_toggle_button);
				
				for(int i=0;i<teamColumns;i++)
				{
					View childView = getLayoutInflater().inflate(R.layout.bonusopt_optitem_teaminfo_layout, null);
					TeamRowHolder rowHolder = new TeamRowHolder();
					rowHolder.resultView = (TextView)childView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_betresult);
					rowHolder.guestView = (TextView)childView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_guest);
					rowHolder.hostView = (TextView)childView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_host);
					rowHolder.noView = (TextView)childView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_no);
					holder.teamInfoLayout.addView(childView);
					holder.teamRows.add(rowHolder);
				}
				holder.expandableLayout = (LinearLayout)convertView.findViewById(R.id.expandable);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ItemViewHolder)convertView.getTag();
			}
			
			OptimizeItem item = optimizeItems.get(position);
			holder.noView.setText((position+1)+"");
			holder.timesView.setText(item.times+"");
			// Rounding here changes the stored theoryBonus, not only the text that is shown.
			item.roundTheoryBonus();
			holder.theoryBonusView.setText(helper.fromHtml("理论奖金  "+helper.wrapFont("#ff0000", getDensityBySP(14),item.theoryBonus+"")+"  元"));
			holder.singleBonusView.setText(helper.fromHtml("单注奖金  "+helper.wrapFont("#ff0000", getDensityBySP(14),item.singleBonus+"")+"  元"));
			
			// Hides every line first, so a recycled row that showed more teams than this item has
			// no stale lines left.
			for(int i=0;i<holder.teamInfoLayout.getChildCount();i++)
			{
				holder.teamInfoLayout.getChildAt(i).setVisibility(View.GONE);
			}
			for(int i=0;i<item.teams.size();i++)
			{
				holder.teamInfoLayout.getChildAt(i).setVisibility(View.VISIBLE);
				TeamRowHolder rowHolder = holder.teamRows.get(i);
				MatchItem match = item.teams.get(i);
				rowHolder.resultView.setText(match.result);
				rowHolder.guestView.setText(match.guest);
				rowHolder.hostView.setText(Html.fromHtml(match.host));
				rowHolder.noView.setText(match.number);
				
			}

			// The callback receives the typed text in objects[0] and the position in objects[1].
			// Empty text counts as 0, and the theory bonus is recomputed as multiple times single
			// bonus. Text that cannot be parsed is swallowed by the catch, so the item keeps its
			// old values. Only this path posts to refreshHandler, which collapses the expanded
			// input area.
			item.slider = new com.zentarex.widget.NumberInputHelper(holder.timesView, holder.expandableLayout, -1, new EditImageListener() {
				@Override
				public void onCallback(int id, Object... objects) {
					String string = (String) objects[0];
					int position = Integer.valueOf((Integer) objects[1]);
					if(string.equals(""))
					{
						string = "0";
					}
					try
					{
						long times = Long.parseLong(string);
						optimizeItems.get(position).times = times;
						optimizeItems.get(position).theoryBonus = optimizeItems.get(position).times * optimizeItems.get(position).singleBonus;
						optimizeItems.get(position).roundTheoryBonus();
						adapter.notifyDataSetChanged();
						refreshSummary();
						refreshHandler.sendEmptyMessage(0);
					}
					catch(Exception e)
					{
						
					}
				} 
			}, position);
			
			holder.addButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try
					{
						// Example: multiple 3 with a single bonus of 4.5 becomes 4, and the theory
						// bonus becomes 18.0.
						long times = optimizeItems.get(position).times + 1;
						optimizeItems.get(position).theoryBonus = times * optimizeItems.get(position).singleBonus;
						optimizeItems.get(position).times = times;
						optimizeItems.get(position).roundTheoryBonus();
						adapter.notifyDataSetChanged();
						refreshSummary();
					}
					catch(Exception e)
					{
						
					}
				}
			});
			
			holder.minusButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Clamped at zero, so pressing minus at 0 keeps 0 and a theory bonus of 0.
					// refreshSummary sits outside the try and runs even if the update throws.
					long times = optimizeItems.get(position).times - 1;
					times = times >= 0 ? times : 0;
					try
					{
						optimizeItems.get(position).theoryBonus = times * optimizeItems.get(position).singleBonus;
						optimizeItems.get(position).times = times;
						optimizeItems.get(position).roundTheoryBonus();
						adapter.notifyDataSetChanged();
					}
					catch(Exception e)
					{
						
					}
					refreshSummary();
				}
			});
			
			return convertView;
		}
		
	}
	
	/**
	 * Collapses the list's expanded item on any message; the number-input callback posts here
	 * after it applies a value.
	 */
	Handler refreshHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			
			listView.collapse();
		}
		
	};
	
	@Override
	public void NeedResend(int id, Message m) {
		
	}

	@Override
	public void ResponseError(int id, Message m, boolean needRelease) {
		closeLogoWaitDialog();
	}

	/**
	 * Dispatches on the request id: 1588 is the optimize result, 1567 the balance, 1228 the bet
	 * result and 1623 a notice. The wait dialog is closed for every id except the balance reply,
	 * which requestBalance sends without opening it.
	 */
	@Override
	public void ResponseSuccess(int id, Message m) {
		super.ResponseSuccess(id, m);
		
		if(id != 1567)
		{
			closeLogoWaitDialog();
		}
		if(id == 1588)
		{
			OptimizeBonusResponse res = (OptimizeBonusResponse)m.obj;
			if (res != null && res.code.equals("0000"))
			{
				
				// The button state depends on optimizeCodes before it is overwritten. A first
				// response (empty codes) leaves "立即优化" enabled, and later ones switch it to "已优化".
				// Editing the amount enables it again through the text watcher.
				if(StringUtils.isEmpty((Object)optimizeCodes))
				{
					optimizeEnabled = true;
				}
				else
				{
					optimizeEnabled = false;
				}
				setOptimizeButtonState(optimizeEnabled);
				optimizeCodes = res.optimizeCodes;
				optimizeSuffix = res.codeSuffix;
				// Both lists are cleared and rebuilt, so indexes keep matching the new
				// optimizeCodes segments that buildOptimizeCode relies on.
				matchList.clear();
				optimizeItems.clear();
				for(int i=0;i<res.matchList.size();i++)
				{
					MatchInfo matchInfo = new MatchInfo(res.matchList.get(i));
					matchList.add(matchInfo);
				}
				for(int i=0;i<res.itemList.size();i++)
				{
					OptimizeItem optimizeItem = new OptimizeItem(res.itemList.get(i));
					optimizeItems.add(optimizeItem);
				}
				// refreshSummary hides the expected-bonus view, so it must run before the view is
				// made visible again below.
				refreshSummary();
				
				expectBonusView.setVisibility(View.VISIBLE);
				String content2 = helper.wrapFont("#ff0000",getDensityBySP(15),res.minBonus+"-"+res.maxBonus);
				String content = helper.wrapFont("#7c7c7c", getDensityBySP(12), "预计奖金:  " + content2);
				content += helper.wrapFont("#7c7c7c", getDensityBySP(12), "元");
				expectBonusView.setText(helper.fromHtml(content));
				refreshBetItems();
				adapter.notifyDataSetChanged();
			}
			else 
			{
				// Shows the server message when the code is not "0000".
				showToast(res.message);
			}
		}
		else if(id == 1567)
		{
			if(m.obj != null)
			{
				BalanceResponse res = (BalanceResponse)m.obj;
				// The balance arrives as a string; setBalance floors it to two decimals before
				// showing it.
				balance = Double.parseDouble(res.balance);
				setBalance(balance);
			}
			
		}
		else if (id == 1228)
		{
			com.sylevo.api.model.BetResult answer = (com.sylevo.api.model.BetResult)m.obj;
			// Bet result codes: 0 success, 10 already bet, 2 balance too low, 9 opens a web page,
			// and anything else maps to an error message for request 1228.
			if (answer.code == 0)
			{
				showToast("购买成功");
				clearCache("201",playway);
				// The shown balance is lowered locally by payTotal without asking the server
				// again; RESULT_OK tells the caller a bet was placed.
				balance = balance - payTotal;
				setBalance(balance);
				setResult(RESULT_OK);
				
				String kaijiangtime = answer.drawTime;
				String jiangjintime = answer.prizeTime;

				if (!StringUtils.isEmpty((Object) kaijiangtime))
				{
					kaijiangtime = "预计开奖时间： " + kaijiangtime;
				} 
				if (!StringUtils.isEmpty((Object) jiangjintime))
				{
					jiangjintime = "预计派奖时间： " + jiangjintime;
				}
				showOptionDialog(new DialogCallback()
				{
					@Override
					public boolean onAction(int cmd, Object... params)
					{
						// cmd 0 opens the bet record for the returned order id and closes this
						// screen. cmd -1 asks for the addict status only when the stored
						// "addictSwitch" flag is "1".
						switch (cmd)
						{
						case 0:
							Intent intent;
							if(chaoDan){
								intent = MyBetRecordInfoActivity.createIntent(
										context, answer.orderId, true, 1);
							} else {
								intent = MyBetRecordInfoActivity.createIntent(
										context, answer.orderId, false, 1);
							}
							startActivity(intent);
							finish();
							break;
						case -1:
							String switchFlag = PrefsHelper.getString(context,"addictSwitch");
							if (switchFlag != null && switchFlag.equals("1")) {
								requestAddictStatus();
							}
							break;
						default:
							break;
						}

						return true;
					}
				}, kaijiangtime, jiangjintime);
			}
			else if (answer.code == 10)
			{
				showRepeatBetDialog();
			}
			else if(answer.code == 2)
			{
				showNotEnoughMoneyDialog(getHandler(), this);
			}
			else if (answer.code == 9)
			{
				startActivity(CustomWebActivity.getActivityWebIntent(this));
			} else {
				showToast(BallDrawer.getErrorMessage((short) 1228, answer.code));
			}
		}
		else if (1623 == id) {
			ResultDialogResponse res = (ResultDialogResponse) m.obj;
			String title = res.title;
			byte type = res.type;
			// The notice dialog is shown only when showFlag is "1".
			if(res.showFlag.equals("1")){
				new NoticeDialog(context, title, type).show();
			}
		}
	}
	
	public void setBalance(double balance)
	{
		// Floors rather than rounds, so 12.349 shows 12.34. BigDecimal.valueOf goes through the
		// double's decimal string, so the value is not affected by binary noise. The field is
		// assigned explicitly because the parameter shadows it.
		this.balance = BigDecimal.valueOf(balance).setScale(2, BigDecimal.ROUND_FLOOR).doubleValue();
		String content = helper.wrapFont("#858585",getDensityBySP(12),"余额:");
		content += helper.wrapFont("#454545",getDensityBySP(16),this.balance+"");
		content += helper.wrapFont("#b5b5b5",getDensityBySP(12),"元");
		balanceView.setText(helper.fromHtml(content));
	}
	
	@Override
	protected void dispatchAction(int id, Object...values) {
		super.dispatchAction(id, values);
		
		// values[0] is read as the action code; only action 1 for id 55 opens the bet
		// confirmation.
		int action = Integer.parseInt(values[0].toString());
		if (action == 1) {
			if (id == 55) {
				showConfirmDialog();
			}
		}
	}
	
	public void requestBalance()
	{
		String userid = getUserName();
		RequestSender.send(getClassName(), RequestFactory.createBalanceRequest(getHandler(), getClientInfo(), userid));
	}
	
	public void showOptionDialog(DialogCallback dialogCallback, String drawTime,
			String prizeTime)
	{
		BetSuccessDialog dialog = new BetSuccessDialog(this,
				dialogCallback, drawTime, prizeTime);
		dialog.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		 super.onActivityResult(requestCode, resultCode, data);
		 // Request 11 is the buy-together screen started from onClick. Success there is passed on
		 // to this screen's caller and closes this screen.
		 if(resultCode == RESULT_OK && requestCode == 11)
		 {
			 setResult(RESULT_OK);
			 finish();
		 }
	}
	
	protected void confirmBet() {
		showConfirmDialog();
	}
	
	public void setOptimizeButtonState(boolean enabled)
	{
		if(enabled)
		{
			optimizeButton.setText("立即优化");
			optimizeButton.setEnabled(true);
		}
		else
		{
			optimizeButton.setText("已优化");
			optimizeButton.setEnabled(false);
		}
	}
	
	/**
	 * Index into secrecyOptions, 0 to 3, set by the privacy dialog while it is open.
	 */
	int secrecyIndex = 0;
	
	DialogCallback secrecyListener = new DialogCallback() {
		
		@Override
		public boolean onAction(int id, Object... params) {
			// id 8 records the highlighted option; id 14 applies it. Applying updates the button
			// label and saves it under "touzhu_open" for onResume, then maps index 3 ("隐藏") to
			// mode 4 and keeps the other indexes as they are. The longer label at index 2 gets a
			// smaller text size.
			switch (id) {
			case 8:
				secrecyIndex = (Integer) params[0];
				break;
			case 14:
				privateButton.setText(secrecyOptions.get(secrecyIndex));
				PrefsHelper.putString(context, "touzhu_open", secrecyOptions.get(secrecyIndex));
				if (secrecyIndex == 2) {
					// 截止后公开
					privateButton.setTextSize(12);
				} else {
					privateButton.setTextSize(15);
				}
				secrecyMode = (byte) (secrecyIndex == 3 ? 4 : secrecyIndex);
				break;
			}
			return false;
		}
	};
	
	ArrayList<String> secrecyOptions;
	
	@Override
	public void onClick(View v) 
	{
		if(v.equals(optimizeButton))
		{
			// The button label, not optimizeEnabled, decides whether optimizing is allowed. The
			// amount must be even and at least leastMoney: with leastMoney 10, an input of 11 is
			// rejected as odd, 8 as too small, and 12 sends the request.
			if(optimizeButton.getText().toString().equals("立即优化"))
			{
				String inputInfo = planMoneyEdit.getText().toString();
				inputInfo = inputInfo.equals("") ? "0" : inputInfo;
				int input = Integer.parseInt(inputInfo);
				if(input % 2 != 0)
				{
					showToast("输入的金额必须为偶数倍");
				}
				else if(input < leastMoney)
				{
					showToast("投注金额必须大于等于"+(leastMoney)+"元");
				}
				else
				{
					sendOptimizeRequest();
				}
			}
			else
			{
				// After an optimization only a notice is shown; the user must edit the planned
				// amount, which resets the label through the text watcher.
				new ConfirmDialog(context, 2, new DialogCallback() {
					
					@Override
					public boolean onAction(int id, Object... params) {
						return true;
					}
				}, "提示", "请修改计划投注金额").show();
			}
		}
		else if(v.equals(privateButton))
		{
			// The order of this list must match the mapping between secrecyMode and the option
			// index used in secrecyListener and onResume.
			secrecyOptions = new ArrayList<String>();
			secrecyOptions.add("公开");
			secrecyOptions.add("保密");
			secrecyOptions.add("截止后公开");
			secrecyOptions.add("隐藏");

			// Reverses the index mapping so the dialog opens on the current mode.
			secrecyIndex = secrecyMode == 4 ? 3 : secrecyMode;

			PrivacySettingDialog secrecyDialog = new PrivacySettingDialog(context,
					secrecyListener, secrecyOptions, R.style.selfservice_dialog,
					"保密设置", 1, secrecyIndex, 8);
			Window win = secrecyDialog.getWindow();
			win.setGravity(Gravity.CENTER);
			WindowManager m = getWindowManager();
			Display d = m.getDefaultDisplay();
			WindowManager.LayoutParams p = secrecyDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
			win.setAttributes(p);
			secrecyDialog.setCanceledOnTouchOutside(true);
			secrecyDialog.show();
			
			
		}
		else if(v.equals(touzhuButton))
		{
			// Request code 12 opens login and is not handled in onActivityResult; onStart
			// refreshes the balance when the user returns.
			if (!isLogin()) {
				startActivityForResult(new Intent(context,LoginHomeActivity.class), 12);
				return;
			}
			
			// Zero total multiples and totals above maxTotalAmount are refused before any code is
			// built.
			if(getTotalCount() == 0)
			{
				showToast("暂无投注内容");
			}
			else if(payTotal > maxTotalAmount)
			{
				showToast("投注总金额不能超过150万.");
			}
			else  {
				// Built once and used by both branches, so it reflects the multiples at the moment
				// of the press.
				String issueInfo = buildOptimizeCode();
				if (hemaiCheck.isChecked()) {//合买
					// For playway 16 the play code is overridden by the bean code prefix, with the
					// same rule as setupTitle.
					String wayCode = com.zentarex.common.JingcaiHelper.getPlayCode(BallDrawer.convertPlayway(playway));
					if(playway == 16){
						if(beanCodes.startsWith("49")){
							wayCode = "10";
						} else if(beanCodes.startsWith("22")){
							wayCode = "01";
						}
					}
					
					startActivityForResult(BuyTogetherDetailActivity.createIntentWithCommission(this, String.valueOf(payTotal), String.valueOf(balance), 
							lotteryId, wayCode, playway, issueInfo, issue, shareType, "01", chaoDan, lastGameId), 11);
					
				} else {//个人
					
					// A personal bet goes through showConfirmDialog and then submitBet with the
					// default tag.
					confirmBet();
				}
			}
		}
		else if(v.equals(getRightImgButton()))
		{
			startActivity(FAQHelpActivity.createIntent(context, 17));
		}
	}
	
	/**
	 * Replaces fields 4 and 5 of every "^"-separated segment with item i's multiple and its amount
	 * (multiple times 2). Example: with multiple 3, "a^b^c^d^1^2" becomes "a^b^c^d^3^6", and the
	 * joined segments end with "*" plus the suffix. Each segment needs at least six fields, and
	 * optimizeItems needs at least as many entries as there are segments.
	 */
	public String buildOptimizeCode() 
	{
		StringBuilder res = new StringBuilder();
		String codes[] = optimizeCodes.split(";");
		for(int i=0;i<codes.length;i++)
		{
			String splits[] = codes[i].split("\\^");
			splits[4] = optimizeItems.get(i).times+"";
			splits[5] = optimizeItems.get(i).times*2+"";
			StringBuilder line = new StringBuilder();
			for(int j=0;j<splits.length;j++)
			{
				line.append(splits[j]);
				if(j!=splits.length-1)
				{
					line.append("^");
				}
			}
			res.append(line);
			if(i != codes.length-1)
			{
				res.append(";");
			}
		}
		res.append("*").append(optimizeSuffix);
		
		Logger.debug("OptimizeBonusKey", res.toString());
		
		return res.toString();
	}
	
	private void updateTouzhuLabel(boolean isHeMai) 
	{
		if(isHeMai)
		{
			touzhuButton.setText("发起");
		}
		else
		{
			touzhuButton.setText("投注");
		}
	}
	
	/**
	 * matchList and optimizeItems are created before the adapter, because the adapter's field
	 * initializer reads optimizeItems.
	 */
	private void initViews()
	{
		listView = (ActionSlideExpandableListView)findViewById(R.id.bonusopt_lv_optbetrecord);
		
		View titleView = getLayoutInflater().inflate(R.layout.bonusopt_list_title_layout,null);
		View bottomView = getLayoutInflater().inflate(R.layout.bonusopt_list_foot_layout,null);
		
		listView.addHeaderView(titleView);
		listView.addFooterView(bottomView);

		planMoneyEdit = (EditText)findViewById(R.id.bonusopt_edittext_planmoney);
		optimizeButton = (Button)findViewById(R.id.bonusopt_btn_optimize);
		optimizeButton.setEnabled(true);
		betRecordLayout = (LinearLayout)findViewById(R.id.bonusopt_ll_betrecord);
		
		balanceView = (TextView)findViewById(R.id.bonusopt_tv_balance);
		betCountView = (TextView)findViewById(R.id.bonusopt_tv_betcount);
		expectBonusView = (TextView)findViewById(R.id.bonusopt_tv_expectbonuse);
		leastMoneyTipView = (TextView)findViewById(R.id.bonusopt_tv_leastmoneytips);
		shouldPayView = (TextView)findViewById(R.id.bonusopt_tv_shouldpay);
		
		privateButton = (Button)findViewById(R.id.bonusopt_btn_private);
		touzhuButton = (Button)findViewById(R.id.bonusopt_btn_touzhu);
		
		hemaiCheck = (CheckBox)findViewById(R.id.bonusopt_cb_hemai);
		hemaiCheck.setChecked(isHemai);
		hemaiCheck.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				updateTouzhuLabel(arg1);
			}
		});
		
		// The amount is filled in before the watcher is attached, so this initial text does not
		// reset the optimize button.
		planMoneyEdit.setText(planMoney+"");
		planMoneyEdit.setSelection(planMoneyEdit.getText().length());
		leastMoneyTipView.setText("注：金额必须大于等于"+leastMoney+"元，金额越多，变化幅度越大。");
		
		planMoneyEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// Any edit re-enables optimizing. Empty text counts as 0. The tip hides only at
				// twice leastMoney: with leastMoney 10, an amount of 20 hides it and 18 shows it.
				String res = s.toString();
				optimizeEnabled = true;
				setOptimizeButtonState(optimizeEnabled);
				res = res.equals("") ? "0" : res;
				int t = Integer.parseInt(res);
				if(t >= leastMoney*2)
				{
					leastMoneyTipView.setVisibility(View.INVISIBLE);
				}
				else
				{
					leastMoneyTipView.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		
		optimizeButton.setOnClickListener(this);
		
		
		matchList = new ArrayList<MatchInfo>();
		optimizeItems = new ArrayList<OptimizeItem>();
		adapter = new OptimizeAdapter();
		listView.setAdapter(adapter);
		
		privateButton.setOnClickListener(this);
		touzhuButton.setOnClickListener(this);
	}
	
	/**
	 * Picks the title from playway; any other playway leaves the title empty. For playway 16 a
	 * bean code starting "49" gives play code "10" and one starting "22" gives "01"; otherwise the
	 * code comes from JingcaiHelper.
	 */
	private void setupTitle()
	{
		String title = "";
		playCode = com.zentarex.common.JingcaiHelper.getPlayCode(playway);
		if(playway == 1)
		{
			title = "胜平负奖金优化";
		}
		else if(playway == 15)
		{
			title = "让球胜平负奖金优化";
		}
		else if(playway == 16)
		{
			title = "胜平负混合奖金优化";
			if(beanCodes.startsWith("49"))
			{
				playCode = "10";
			}
			else if(beanCodes.startsWith("22"))
			{
				playCode = "01";
			}
		}
		else if(playway == 17)
		{
			title = "混合二选一奖金优化";
		}
		
		setTitle(title);
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setTitleRightImageButton(R.drawable.mybetrecordinfo_help_bg, this);
	}
	
	static int tagCounter = 1;
	
	private String nextTag() {
		tagCounter += 1;
		return "@" + tagCounter;
	}
	
	
	private void readExtras()
	{
		Bundle bundle = getIntent().getExtras();
		playway = bundle.getByte("playway");
		beanCodes = bundle.getString("beans");
		chuanFa = bundle.getString("chuanfa");
		issue = bundle.getString("issue");
		chaoDan = bundle.getBoolean("chaodan");
		planMoney = bundle.getInt("planmoney");
		leastMoney = bundle.getInt("leastmoney");
		lotteryId = bundle.getString("lotteryid");
		isHemai = bundle.getBoolean("ishemai");
		lastGameId = bundle.getString("lastgameid");
		// The issave flag only overrides the default when present and non-empty.
		String value = bundle.getString(issaveTagKey);
		if(!StringUtils.isEmpty((Object)value)){
			issaveValue = value;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.bonusoptimize_layout);
		
		// The extras must be read before setupTitle (playway, beanCodes) and initViews (isHemai,
		// planMoney, leastMoney). initViews must run before sendOptimizeRequest, which reads the
		// amount field.
		readExtras();
		
		setupTitle();
		initViews();
		
		initLogoWaitDialog(true);//初始化loading对话框
		
		sendOptimizeRequest();
	}
	
	/**
	 * Sends the amount as the field's raw text; the reply comes back to ResponseSuccess as id
	 * 1588.
	 */
	private void sendOptimizeRequest()
	{
		startLogoWaitDialog();
		
		String inputMoney = planMoneyEdit.getText().toString();
		
		RequestSender.send(getClassName(), RequestFactory.createOptimizeBonusRequest(getHandler(), getClientInfo(), lotteryId, playCode, beanCodes, (byte)1, inputMoney));
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Runs on every start, so the balance is fetched again after returning from login or
		// another screen; logged-out users get no balance line.
		if (isLogin()) {
			requestBalance();
		}
		balanceView.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Restores the privacy label saved by secrecyListener and maps it back to its mode; an
		// unknown label keeps the current secrecyMode.
		String value = PrefsHelper.getString(context, "touzhu_open");
		if (value != null && !"".equals(value)){
			privateButton.setText(value);
			if("公开".equals(value)){
				secrecyMode = 0;
			}
			if("保密".equals(value)){
				secrecyMode = 1;
			}
			if("截止后公开".equals(value)){
				secrecyMode = 2;
			}
			if("隐藏".equals(value)){
				secrecyMode = 4;
			}
		} else {
			privateButton.setText("公开");
		}
	}
	
	/**
	 * Rebuilds the match summary from scratch on each optimize response, one inflated row per
	 * MatchInfo.
	 */
	private void refreshBetItems()
	{
		betRecordLayout.removeAllViews();
		
		for(int i=0;i<matchList.size();i++)
		{
			MatchInfo matchInfo = matchList.get(i);
			View betItemLayout = getLayoutInflater().inflate(R.layout.bonusopt_betitem_layout, null);
			TextView noView = (TextView)betItemLayout.findViewById(R.id.bonusopt_betitem_tv_no);
			TextView leagueNameView = (TextView)betItemLayout.findViewById(R.id.bonusopt_betitem_tv_leagename);
			TextView deadLineView = (TextView)betItemLayout.findViewById(R.id.bonusopt_betitem_tv_deadline);
			TextView hostView = (TextView)betItemLayout.findViewById(R.id.bonusopt_betitem_tv_host);
			TextView guestView = (TextView)betItemLayout.findViewById(R.id.bonusopt_betitem_tv_guest);
			Button win = (Button)betItemLayout.findViewById(R.id.bonusopt_btn_win);
			Button tie = (Button)betItemLayout.findViewById(R.id.bonusopt_btn_draw);
			Button lose = (Button)betItemLayout.findViewById(R.id.bonusopt_btn_lose);
			Button rangwin = (Button)betItemLayout.findViewById(R.id.bonusopt_btn_rang_win);
			Button rangtie = (Button)betItemLayout.findViewById(R.id.bonusopt_btn_rang_draw);
			Button rangLose = (Button)betItemLayout.findViewById(R.id.bonusopt_btn_rang_lose);
			LinearLayout rangWinOrLoseLayout = (LinearLayout)betItemLayout.findViewById(R.id.bonusopt_ll_rang_winorlose);
			
			String deadLine = matchInfo.deadline;
			// Keeps the text from the last space onward, space included, so a deadline "A B" is
			// shown as " B截止".
			if(deadLine != null && deadLine.contains(" "))
			{
				deadLine = deadLine.substring(deadLine.lastIndexOf(" "));
			}
			
			deadLineView.setText(deadLine+"截止");
			guestView.setText(matchInfo.guestName);
			
			// A handicap is appended in red after the host name unless it is empty or "0".
			if(StringUtils.isEmpty((Object)matchInfo.handicap) || matchInfo.handicap.equals("0"))
			{
				hostView.setText(matchInfo.hostName);
				
			}
			else
			{
				String host = matchInfo.hostName;
				host += helper.wrapFont("#ff0000", getDensityBySP(12), matchInfo.handicap);
				hostView.setText(helper.fromHtml(host));
			}
			leagueNameView.setText(matchInfo.leagueName);
			noView.setText(matchInfo.number);
			// Three space-separated odds mean a plain win/draw/lose match. A "#" marks an odd that
			// was picked; it is stripped and its button is highlighted.
			String peilvs[] = matchInfo.odds.split(" ");
			//普通玩法
			if(peilvs.length == 3)
			{
				rangWinOrLoseLayout.setVisibility(View.GONE);
				if(peilvs[0].contains("#"))
				{
					peilvs[0] = peilvs[0].replace("#","");
					win.setTextColor(getResources().getColor(R.color.white));
					win.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
				}
				if(peilvs[1].contains("#"))
				{
					peilvs[1] = peilvs[1].replace("#", "");
					tie.setTextColor(getResources().getColor(R.color.white));
					tie.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
				}
				if(peilvs[2].contains("#"))
				{
					peilvs[2] = peilvs[2].replace("#", "");
					lose.setTextColor(getResources().getColor(R.color.white));
					lose.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
				}
				win.setText(helper.fromHtml(helper.wrapFont("#000000", getDensityBySP(13), "胜 "))+peilvs[0]);
				tie.setText(helper.fromHtml(helper.wrapFont("#000000",getDensityBySP(13), "平 "))+ peilvs[1]);
				lose.setText(helper.fromHtml(helper.wrapFont("#000000", getDensityBySP(13), "负 "))+peilvs[2]);
			}
			//混合玩法
			else if(matchInfo.odds.contains(","))
			{
				String hh[] = matchInfo.odds.replace(",", " ").split(" ");
				
				if(playway == 16)
				{
					if(hh[0].contains("#"))
					{
						hh[0] = hh[0].replace("#", "");
						win.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
						win.setTextColor(getResources().getColor(R.color.white));
					}
					if(hh[1].contains("#"))
					{
						hh[1] = hh[1].replace("#", "");
						tie.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
						tie.setTextColor(getResources().getColor(R.color.white));
					}
					if(hh[2].contains("#"))
					{
						hh[2] = hh[2].replace("#", "");
						lose.setTextColor(getResources().getColor(R.color.white));
						lose.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
					}
					if(hh[3].contains("#"))
					{
						hh[3] = hh[3].replace("#", "");
						rangwin.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
						rangwin.setTextColor(getResources().getColor(R.color.white));
					}
					if(hh[4].contains("#"))
					{
						hh[4] = hh[4].replace("#", "");
						rangtie.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
						rangtie.setTextColor(getResources().getColor(R.color.white));
					}
					if(hh[5].contains("#"))
					{
						hh[5] = hh[5].replace("#", "");
						rangLose.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
						rangLose.setTextColor(getResources().getColor(R.color.white));
					}
					
					win.setText(hh[0].equals("-") ? "-" : "胜 "+hh[0]);
					tie.setText(hh[1].equals("-") ? "-" : "平 "+hh[1]);
					lose.setText(hh[2].equals("-") ? "-" : "负 "+hh[2]);
					rangwin.setText(hh[3].equals("-") ? "-" : "让胜 "+hh[3]);
					rangtie.setText(hh[4].equals("-") ? "-" : "让平 "+hh[4]);
					rangLose.setText(hh[5].equals("-") ? "-" : "让负 "+hh[5]);
				}
				else if(playway == 17)
				{
					// For playway 17 the handicap sign picks the pair: without "-", values 3 and 2
					// fill the win and lose buttons; with "-", values 0 and 5 do. The draw button
					// stays hidden in both cases.
					boolean isWinLeft = !matchInfo.handicap.contains("-");
					String peiV[] = matchInfo.odds.replace(",", " ").split(" ");
					rangWinOrLoseLayout.setVisibility(View.GONE);
					
					tie.setVisibility(View.INVISIBLE);
					
					if(isWinLeft)
					{
						if(peiV[3].contains("#"))
						{
							peiV[3] = peiV[3].replace("#", "");
							win.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
							win.setTextColor(getResources().getColor(R.color.white));
						}
						win.setText("主不败 "+peiV[3]);
						if(peiV[2].contains("#"))
						{
							peiV[2] = peiV[2].replace("#", "");
							lose.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
							lose.setTextColor(getResources().getColor(R.color.white));
						}
						lose.setText("客胜 "+peiV[2]);
					}
					else
					{
						if(peiV[0].contains("#"))
						{
							peiV[0] = peiV[0].replace("#", "");
							win.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
							win.setTextColor(getResources().getColor(R.color.white));
						}
						win.setText("主胜 "+peiV[0]);
						if(peiV[5].contains("#"))
						{
							peiV[5] = peiV[5].replace("#", "");
							lose.setBackgroundResource(R.drawable.bonusopt_peilv_selected);
							lose.setTextColor(getResources().getColor(R.color.white));
						}
						lose.setText("客不败 "+peiV[5]);
					}
				}
			}
			
			betRecordLayout.addView(betItemLayout);
		}
	}
	
	/**
	 * Recomputes count and payment and hides the expected bonus, which describes the server's
	 * multiples, not the edited ones.
	 */
	private void refreshSummary()
	{
		refreshBetCount();
		refreshPayAmount();
		expectBonusView.setVisibility(View.GONE);
	}
	
	/**
	 * Confirming (id 0) resubmits with a fresh tag from nextTag, so the request differs from the
	 * earlier one.
	 */
	protected void showRepeatBetDialog() 
	{
		new ConfirmDialog(this, 1, new DialogCallback() {
			
			@Override
			public boolean onAction(int id, Object... params) 
			{
				if (id == 0)
				{
					submitBet(nextTag());
				}
				return true;
			}
		}, "提示", "您已成功投注过此方案，是否需要再次投注?").show();
	}
	
	/**
	 * Shows payTotal as it stands when the dialog opens; confirming (id 0) submits with the
	 * default tag.
	 */
	protected void showConfirmDialog()
	{
		new ConfirmDialog(this, 1, new DialogCallback() {
			
			@Override
			public boolean onAction(int id, Object... params) 
			{
				if (id == 0)
				{
					submitBet(tag);
				}
				return true;
			}
		}, "提示", "投注金额为"+payTotal+"元,您确定投注?").show();
	}
	
	public void refreshBetCount() 
	{
		long count = getTotalCount();
		String content = helper.wrapFont("#454545", getDensityBySP(18), String.valueOf(count));
		content += helper.wrapFont("#b5b5b5", getDensityBySP(14),"  注  ");
		content += helper.wrapFont("#b5b5b5", getDensityBySP(12),chuanFa);
		betCountView.setText(helper.fromHtml(content));
	}
	
	/**
	 * Sums the multiples of all items; multiples 3 and 5 give 8, and an empty list gives 0.
	 */
	public long getTotalCount() 
	{
		long times = 0;
		long count = optimizeItems.size();
		for(int i=0;i<count;i++)
		{
			times += optimizeItems.get(i).times;
		}
		
		return times;
	}
	
	/**
	 * Each bet costs 2, so 8 bets give a payTotal of 16; the bet checks in onClick and submitBet
	 * read this field.
	 */
	public void refreshPayAmount() 
	{
		payTotal = getTotalCount() * 2;
		String content = helper.wrapFont("#858585", getDensityBySP(16), "应付: ");
		content += helper.wrapFont("#11a3ff", getDensityBySP(18),payTotal+"");
        content +=  helper.wrapFont("#b5b5b5",getDensityBySP(12)," 元");
        shouldPayView.setText(helper.fromHtml(content));
	}

	/**
	 * Sent only from the bet-success dialog, and only when the stored "addictSwitch" flag is "1".
	 */
	public void requestAddictStatus()
	{
		String userid = getUserName();
		RequestSender.send(getClassName(), RequestFactory.createAddictRequest(getHandler(), getClientInfo(), userid));
	}

}
