/*
 * Runs a withdrawal screen that loads the user's bound bank cards, balance and account data, then
 * sends a withdraw request for the card the user selects. init and loadBankInfo submit requests
 * through dataManager. Each reply comes back to onRequestSuccess with an integer flag and a typed
 * msg.obj, and the branch for that flag updates the views and fields. showBankCards builds up to
 * five card rows, each tagged with an '&'-joined string. parseCardTag copies that tag into
 * bankCode, province, city, accountName and cardNumber, which the commit path later sends.
 * Deleting or defaulting a card goes through appClient Rx calls, which re-request the bind list
 * and so rebuild the rows.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import request.ChangePasswordRequest;

import com.daimajia.swipe.SwipeLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.BangDing_YanZhengList;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.cp365.caipiaodata.DeleteBindBankCard;
import com.sylevo.cp365.caipiaodata.SetDefaultBankCard;

import app.common.text.StringUtil2;
import app.dialog.AlertDialogView;
import app.dialog.ResultCallback;
import app.dialog.WithdrawConfirmDialog;
import app.lottery2.EventNames;
import app.message.CodeReply;
import app.message.FlagReply;
import app.message.NoticeReply;
import app.message.RecommendInfo;
import app.message.RecommendInfo.RecommendItem;
import app.message.StatusReply;
import api.banner.ErrorToastConsumer;
import app.rx.ResponseData;
import log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Acts as its own click listener for the add-card, commit, tip and back buttons and for every card
 * row, so onClick tells them apart by comparing the clicked view with the stored fields.
 */
public class InternetBankDrawActivity extends BaseActivity implements
		View.OnClickListener {
	
    /**
     * Extra key under which createIntent stores the binding flag it is given.
     */
    public static String BINDING_KEY = "isbangding";
	
    /**
     * Extra key read in onCreate into the password field.
     */
    public static String PASSWORD_KEY = "password";
	
	/**
	 * Builds an explicit intent for this activity and puts bindingFlag into its extras bundle
	 * under BINDING_KEY.
	 */
	public static Intent createIntent(Context context, String bindingFlag) {
		Intent intent = new Intent(context, InternetBankDrawActivity.class);

		Bundle argums = new Bundle();
				
		argums.putString(BINDING_KEY, bindingFlag);
		
		intent.putExtras(argums);
		
		return intent;
	}
	
	/**
	 * Caches the user name and queues the bank-info request under this screen's class name. It
	 * then opens a notice dialog with no text, which dismissDialogs closes when a reply reaches
	 * onRequestSuccess.
	 */
	private void loadBankInfo() {
		this.username = getUserName();
		Logger.logMessage("bankinfo.....username:" + username);
		dataManager.submitParams(getClassName(), ChangePasswordRequest.buildBankInfoRequest(
				getCommonHandler(), getSharedConfig(),username));
		showNotice(this, null);
	}

	@Override
	public void onSpecialMessage(int msgArg1, Message msgArg2) {

	}

	
	
	/**
	 * Only logs the message; the screen state changes in onRequestSuccess.
	 */
	@Override
	public void onRequestResult(int flag, Message msg, boolean parseOk) {

		Logger.logMessage("bankinfo.....error:" + msg.toString());
	}

	/**
	 * Dispatches on the reply flag. Each flag casts msg.obj to a different reply type, so a flag
	 * must only arrive with its matching object. dismissDialogs runs first, so any pending notice
	 * closes before the views change.
	 */
	@Override
	public void onRequestSuccess(int flag, Message msg) {

		Logger.logMessage("bankinfo.....success:" + msg.toString());
		dismissDialogs();
		// The real name stored here is sent in every withdraw request and shown in the confirm
		// dialog.
		if (flag == 1457) {
			BangDing_YanZhengList bheadinfo = (BangDing_YanZhengList) msg.obj;
			this.realName = bheadinfo.realName;
		}
		if (flag == 1423) {
			NewAccountSkimInfo naccountinfo = (NewAccountSkimInfo) msg.obj;
			balanceView.setText(naccountinfo.accountBalance);

		}
		// When the reply flag is 0, queues the add-card request, swaps the add button for the
		// alert text and opens a notice until the next reply.
		if (flag == 1619) {
			FlagReply flagreply = (FlagReply) msg.obj;
			if (flagreply.flag == 0) {
				dataManager.submitParams(getClassName(), ChangePasswordRequest.buildAddCardRequest(getCommonHandler(), getSharedConfig()));
				addCardButton.setVisibility(View.GONE);
				addCardAlertView.setVisibility(View.VISIBLE);
				addCardAlertView.setText(R.string.addcard_yinlianalertinfo);
				showNotice(this, null);
			}
		}
		
		// When kind is 0, sends the withdraw with the card fields parsed last and the current
		// amount text, then re-requests the bind list.
		if (flag == 1622) {
			CodeReply creply = (CodeReply) msg.obj;
			if (creply.kind == 0) {
				
				dataManager.submitParams(getClassName(), ChangePasswordRequest.buildWithdrawRequest( getCommonHandler(),
						getSharedConfig(), bankCode, province, city,
						accountName, cardNumber, realName, drawMoneyEdit.getText().toString()));
				
				refreshBindList();
			}
		}
		
		// Clears the old rows before rebuilding, so repeated refreshes do not stack duplicate
		// cards in bankListLayout.
		if (flag == 1620) {
			this.bankListLayout.removeAllViews();
			RecommendInfo recommendinfo = (RecommendInfo) msg.obj;
			this.balanceView.setText(recommendinfo.code);
			this.canBalanceView.setText(recommendinfo.title);
			// Hides the free-money row only for an empty value or the exact trimmed text "0.0" or
			// "0.00". For example, "0.00" hides the row, while "12.50" is shown.
			if (StringUtil2.isEmpty(recommendinfo.lotteryName) || recommendinfo.lotteryName.trim().equals("0.0") || recommendinfo.lotteryName.trim().equals("0.00")) {
				this.freeMoneyLayout.setVisibility(View.GONE);
				
			} else {
				this.freeMoneyLayout.setVisibility(View.VISIBLE);
				this.freeMoneyView.setText(recommendinfo.lotteryName);
			}
			// Chooses the layout by card count. With 0 cards, only the add button stays. With 1 to
			// 4 cards, the list, amount input, commit and add button are shown. With 5 or more,
			// the add button is hidden, because showBankCards builds at most five rows.
			if (recommendinfo.items.size() == 0) {
				this.canDrawMoneyLayout.setVisibility(View.GONE);
				this.cardListLayout.setVisibility(View.GONE);
				this.commitButton.setVisibility(View.GONE);

				this.addCardAlertView.setVisibility(View.GONE);
				this.addCardAlertView.setText(R.string.addcardnuminfo);
				this.addCardButton.setVisibility(View.VISIBLE);


			} else if (recommendinfo.items.size() > 0
					&& recommendinfo.items.size() < 5) {
					this.canDrawMoneyLayout.setVisibility(View.VISIBLE);
					this.drawMoneyEdit.setEnabled(true);
					this.cardListLayout.setVisibility(View.VISIBLE);
					this.commitButton.setVisibility(View.VISIBLE);
					this.addCardAlertView.setVisibility(View.GONE);
					this.addCardAlertView
							.setText(R.string.addcardhavemaxnuminfo);

					showBankCards(recommendinfo.items);

					this.addCardButton.setVisibility(View.VISIBLE);

			} else if (recommendinfo.items.size() >= 5) {
				this.canDrawMoneyLayout.setVisibility(View.VISIBLE);
				this.drawMoneyEdit.setEnabled(true);
				this.cardListLayout.setVisibility(View.VISIBLE);
				this.commitButton.setVisibility(View.VISIBLE);

				this.addCardAlertView.setVisibility(View.GONE);
				this.addCardAlertView.setText(R.string.addcardhavemaxnuminfo);
				this.addCardButton.setVisibility(View.GONE);
				showBankCards(recommendinfo.items);
			} 

		}

		// Handles the withdraw reply. The server message is always toasted, and only code 1
		// replaces the form with the success layout.
		if (flag == 1410) {
			StatusReply sreply = (StatusReply) msg.obj;
			showToast(sreply.message);
			
			if (sreply.code == 1) {
				scrollView.setVisibility(View.GONE);
				View viewwithdrawsucceed = layoutInflater.inflate(
						R.layout.tixian_succeed, null);
				allLayout.addView(viewwithdrawsucceed);
				// backButton can only be found after the success view is added to allLayout. Until
				// then the field is null and the back check in onClick never matches.
				backButton = (Button) findViewById(R.id.rechare_back_btn);
				backButton.setOnClickListener(this);

				trackEvent(EventNames.eventName(10, ""));
			}
		}
		
		if (flag == 118) {

		}
		
		// Handles the single-card reply. If any of heading, type, content or status is empty, or
		// heading is "-", no card is shown and only the bind prompt remains.
		if (flag == 1409) {
			
			bankListLayout.removeAllViews();
			this.bankInfo = (NoticeReply) msg.obj;
			if (StringUtil2.isEmpty(bankInfo.heading) || StringUtil2.isEmpty(bankInfo.type) || StringUtil2.isEmpty(bankInfo.content) || StringUtil2.isEmpty(bankInfo.status) || bankInfo.heading.equals("-")) {
				
				canDrawMoneyLayout.setVisibility(View.GONE);
				cardListLayout.setVisibility(View.GONE);
				commitButton.setVisibility(View.GONE);
				addCardAlertView.setVisibility(View.VISIBLE);
				addCardAlertView.setText(R.string.addcard_yinlianalertinfo);
			} else {
				// Bound mode changes several paths. showBankCards builds a five-field tag and
				// makes the row unclickable. parseCardTag skips cardId. onClick ignores card taps
				// and sends the withdraw only through the confirm dialog.
				isBoundMode = true;
				
				if (StringUtil2.isEmpty(bankInfo.remark) || bankInfo.remark.trim().equals("0.0") || bankInfo.remark.trim().equals("0.00")) {
					freeMoneyLayout.setVisibility(View.GONE);
				} else {
					freeMoneyLayout.setVisibility(View.VISIBLE);
					freeMoneyView.setText(bankInfo.remark);
				}
				
				// Packs the reply into the same item slots a bind-list item uses. heading becomes
				// the card number, type is turned into a bank code by getBankCode, content becomes
				// the province slot, status the city slot, and date the account-name slot, so
				// parseCardTag can read both kinds of row alike.
				cardItems = new ArrayList<RecommendItem>();
				
				RecommendItem bItem = new RecommendItem();
				bItem.awayTeam = bankInfo.heading;
				bItem.matchNo = getBankCode(bankInfo.type);				
				bItem.pick = bankInfo.content;
				bItem.odds = bankInfo.status;
				// A filled date supplies the branch name, so the typed input is hidden and
				// needFullForm stays true. Otherwise the input is shown, needFullForm is false,
				// and the item takes whatever bankFullNameEdit holds at the moment this reply
				// arrives.
				if (!StringUtil2.isEmpty(bankInfo.date) && !bankInfo.date.trim().equals("-")) {
					needFullForm = true;
					bankFullNameLayout.setVisibility(View.GONE);
					bItem.result = bankInfo.date;
				} else {
					needFullForm = false;
					bankFullNameLayout.setVisibility(View.VISIBLE);
					bankInfo.date = bankFullNameEdit.getText().toString();
					bItem.result = bankInfo.date;
				}				
				cardItems.add(bItem);

				cardListLayout.setVisibility(View.VISIBLE);
				this.showBankCards(cardItems);
			}
			
			dismissDialogs();
		}
	}
	
	
	
	/**
	 * Reverse of getBankCode for the same nineteen codes. Any other code, such as an unlisted name
	 * that getBankCode passed through, is returned as it is. A null code throws.
	 */
	private CharSequence getBankName(String bankCode) {
		if (bankCode.equals("102")) {
			return "中国工商银行";
		}
		if (bankCode.equals("103")) {
			return "中国农业银行";
		}
		if (bankCode.equals("104")) {
			return "中国银行";
		}
		if (bankCode.equals("105")) {
			return "中国建设银行";
		}
		if (bankCode.equals("201")) {
			return "国家开发银行";
		}
		if (bankCode.equals("202")) {
			return "中国进出口银行";
		}
		if (bankCode.equals("203")) {
			return "中国农业发展银行";
		}
		if (bankCode.equals("301")) {
			return "交通银行";
		}
		if (bankCode.equals("302")) {
			return "中信银行";
		}
		if (bankCode.equals("303")) {
			return "中国光大银行";
		}
		if (bankCode.equals("304")) {
			return "华夏银行";
		}
		if (bankCode.equals("305")) {
			return "中国民生银行";
		}
		if (bankCode.equals("306")) {
			return "广东发展银行";
		}
		if (bankCode.equals("307")) {
			return "平安银行";
		}
		if (bankCode.equals("308")) {
			return "招商银行";
		}
		if (bankCode.equals("309")) {
			return "兴业银行";
		}
		if (bankCode.equals("310")) {
			return "上海浦东发展银行";
		}
		if (bankCode.equals("313")) {
			return "城市商业银行";
		}
		if (bankCode.equals("403")) {
			return "中国邮政储蓄银行";
		}


		return bankCode;
	}

	/**
	 * Keeps the first eight and last four characters with four stars between them. For example,
	 * "1234567890123456" becomes "12345678****3456". Inputs shorter than eight characters are
	 * returned unmasked, and null throws.
	 */
	public  String maskCardNumber(String cardNum){

			String a = "";
			
			if (cardNum.length() >= 8) {
				a = cardNum.substring(0, 8)
						+ "****"
						+ cardNum.substring(cardNum.length() - 4,
								cardNum.length());

			} else {

				a = cardNum;
			}

			return a;

		}

	/**
	 * 显示确认取款的dialog
	 * @param callback
	 * @param realName
	 * @param bankName
	 * @param cardNumber
	 * @param money
	 */
	public void showConfirmDialog(ResultCallback callback, String realName, String bankName, String cardNumber, String money) {
		
		(new WithdrawConfirmDialog(this, callback, realName, bankName, cardNumber, money)).show();
	}
	
	/**
	 * First paints every built row in the unselected colours; a row counts as built when its name
	 * view field is non-null. It then paints the chosen row white. If that row's account-name slot
	 * is empty or "-", it re-shows the branch-name input, which onClick has just hidden.
	 */
	public void SetSelColor(View view) {

		if (bankNameView1 != null) {

			bankNameView1.setTextColor(this.getResources().getColor(
					R.color.hemai_textleft));
			cardNumView1.setTextColor(this.getResources().getColor(
					R.color.text));

		}

		if (bankNameView2 != null) {

			bankNameView2.setTextColor(this.getResources().getColor(
					R.color.hemai_textleft));
			cardNumView2.setTextColor(this.getResources().getColor(
					R.color.text));

		}

		if (bankNameView3 != null) {
			bankNameView3.setTextColor(this.getResources().getColor(
					R.color.hemai_textleft));

			cardNumView3.setTextColor(this.getResources().getColor(
					R.color.text));
		}

		if (bankNameView4 != null) {

			bankNameView4.setTextColor(this.getResources().getColor(
					R.color.hemai_textleft));
			cardNumView4.setTextColor(this.getResources().getColor(
					R.color.text));

		}

		if (bankNameView5 != null) {

			bankNameView5.setTextColor(this.getResources().getColor(
					R.color.hemai_textleft));
			cardNumView5.setTextColor(this.getResources().getColor(
					R.color.text));

		}

		if (view.equals(cardLayout1)) {

			bankNameView1.setTextColor(this.getResources().getColor(
					R.color.white));
			cardNumView1.setTextColor(this.getResources().getColor(
					R.color.white));
			if (isEmptyOrDash(cardStatus1)){
				// 为空或者为-
				bankFullNameLayout.setVisibility(View.VISIBLE);
			}

		} else if (view.equals(cardLayout2)) {
			bankNameView2.setTextColor(this.getResources().getColor(
					R.color.white));
			cardNumView2.setTextColor(this.getResources().getColor(
					R.color.white));
			if (isEmptyOrDash(cardStatus2)){
				bankFullNameLayout.setVisibility(View.VISIBLE);
			}


		} else if (view.equals(cardLayout3)) {
			bankNameView3.setTextColor(this.getResources().getColor(
					R.color.white));
			cardNumView3.setTextColor(this.getResources().getColor(
					R.color.white));

			if (isEmptyOrDash(cardStatus3)){
				bankFullNameLayout.setVisibility(View.VISIBLE);
			}


		} else if (view.equals(cardLayout4)) {
			bankNameView4.setTextColor(this.getResources().getColor(
					R.color.white));
			cardNumView4.setTextColor(this.getResources().getColor(
					R.color.white));

			if (isEmptyOrDash(cardStatus4)){
				// 为空或者为-
				bankFullNameLayout.setVisibility(View.VISIBLE);
			}


		} else if (view.equals(cardLayout5)) {
			bankNameView5.setTextColor(this.getResources().getColor(
					R.color.white));
			cardNumView5.setTextColor(this.getResources().getColor(
					R.color.white));
			if (isEmptyOrDash(cardStatus5)){
				// 为空或者为-
				bankFullNameLayout.setVisibility(View.VISIBLE);
			}


		}

	}

	/**
	 * View slots 1 to 5 hold rows for list positions 0 to 4. showBankCards fills them, and onClick
	 * and SetSelColor read them.
	 */
	LinearLayout cardItem1, cardItem2, cardItem3, cardItem4,
			cardItem5;
	RelativeLayout cardLayout1, cardLayout2, cardLayout3, cardLayout4,
			cardLayout5;
	TextView bankNameView1, cardNumView1, bankNameView2, cardNumView2,
			bankNameView3, cardNumView3, bankNameView4, cardNumView4,
			bankNameView5, cardNumView5, cancelButton1, cancelButton2,
			cancelButton3, cancelButton4, cancelButton5, defaultLabel1,
			defaultLabel2, defaultLabel3, defaultLabel4, defaultLabel5,
			setDefaultButton1, setDefaultButton2, setDefaultButton3,
			setDefaultButton4, setDefaultButton5;

	/**
	 * Swipe containers that reveal the delete and set-default actions. Row 1's swipe is disabled.
	 */
	SwipeLayout swipeLayout1, swipeLayout2, swipeLayout3, swipeLayout4,
	swipeLayout5;
	/**
	 * Returns false, so a long press is not consumed and the normal click handling still works.
	 */
	View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

		@Override
		public boolean onLongClick(View view) {
			return false;
		}
	};

    /**
     * Set only by the single-card reply, and only to true; nothing in this file sets it back.
     */
    boolean isBoundMode = false;
    /**
     * cardStatusN holds row N's account-name slot, where empty or "-" means the branch name must
     * be typed. cardId holds the selected card's id when not in bound mode.
     */
    String cardStatus1, cardStatus2, cardStatus3, cardStatus4, cardStatus5, cardId;
    
    /**
     * The '&'-joined tag of the currently selected card, in the order bank code, province, city,
     * account name, card number and, when not bound, card id.
     */
    String selectedCardTag;
    
    /**
     * Filled only by parseCardTag, and sent as the card part of every withdraw request.
     */
    String bankCode, province, city, accountName, cardNumber;
	
	String realName;
	
	NoticeReply bankInfo;
	
	/**
	 * Builds one row per item for the first five items and ignores the rest. Row 1 is treated as
	 * the default card: its label is shown, its swipe is off and it is highlighted. Its tag is
	 * parsed immediately, so a withdraw can go through without any tap. Rows 2 to 5 hide the label
	 * and wire their swipe buttons to delete or set-default by that item's homeTeam id.
	 */
	public void showBankCards(final ArrayList<RecommendItem> items) {


		for (int a = 0; a < items.size(); a++){

			if(a==0){

				cardItem1 = (LinearLayout) getLayoutInflater().inflate(
						R.layout.internettikuan_abclistitem, null);

				bankNameView1 = (TextView) cardItem1
						.findViewById(R.id.mtixian_itembackname);
				cardNumView1 = (TextView) cardItem1
						.findViewById(R.id.mtixian_itembacknum);

				cancelButton1 = (TextView) cardItem1
						.findViewById(R.id.tv_cancel);
				cardLayout1 = (RelativeLayout) cardItem1
						.findViewById(R.id.ll_v1);

				setDefaultButton1 = (TextView) cardItem1
						.findViewById(R.id.tv_setdefault);

				
				
				cardLayout1.setOnClickListener(this);
				cardLayout1.setOnLongClickListener(longClickListener);

				swipeLayout1 = (SwipeLayout) cardItem1.findViewById(R.id.swipelayout);

				defaultLabel1 = (TextView) cardItem1.findViewById(R.id.tv_default);
				
				defaultLabel1.setVisibility(View.VISIBLE);
				
				swipeLayout1.setSwipeEnabled(false);
				
				bankNameView1.setText(this.getBankName(items.get(a).matchNo));
				
				cardNumView1.setText(this.maskCardNumber(items.get(a).awayTeam));

				// A bound-mode item has no homeTeam, so its tag omits the sixth field. For
				// example, "102&P&C&N&1234&9" sets bankCode "102" and cardId "9", and the bound
				// form stops at "1234".
				if (!this.isBoundMode) {
					cardId = items.get(a).homeTeam;
					cardStatus1 = items.get(a).result;
					if (cardStatus1.equals("-") || StringUtil2.isEmpty(cardStatus1)) {
						bankFullNameLayout.setVisibility(View.VISIBLE);
					}
					
					selectedCardTag = items.get(a).matchNo + "&"
					+ items.get(a).pick + "&" + items.get(a).odds
					+ "&" + items.get(a).result + "&"
					+ items.get(a).awayTeam + "&"
					+ items.get(a).homeTeam;
				} else {
					selectedCardTag = items.get(a).matchNo + "&"
					+ items.get(a).pick + "&" + items.get(a).odds
					+ "&" + items.get(a).result + "&"
					+ items.get(a).awayTeam;
				}
				
				parseCardTag(selectedCardTag);

				cardLayout1.setTag(selectedCardTag);

				cardLayout1.setBackgroundColor(this
						.getResources().getColor(
								R.color.orange_tixian));

				bankNameView1.setTextColor(this
						.getResources().getColor(R.color.white));

				cardNumView1.setTextColor(this
						.getResources().getColor(R.color.white));

				bankListLayout.addView(cardItem1);
				
				// In bound mode the only row cannot be tapped; onClick also returns early for it.
				if (isBoundMode) {
					cardLayout1.setClickable(false);
				}

			} else if(a==1){

				cardItem2 = (LinearLayout) getLayoutInflater().inflate(
						R.layout.internettikuan_abclistitem, null);

				defaultLabel2 = (TextView) cardItem2
						.findViewById(R.id.tv_default);
				
				defaultLabel2.setVisibility(View.GONE);

				bankNameView2 = (TextView) cardItem2
						.findViewById(R.id.mtixian_itembackname);
				cardNumView2 = (TextView) cardItem2
						.findViewById(R.id.mtixian_itembacknum);

				cancelButton2 = (TextView) cardItem2
						.findViewById(R.id.tv_cancel);
				cardLayout2 = (RelativeLayout) cardItem2
						.findViewById(R.id.ll_v1);

				setDefaultButton2 = (TextView) cardItem2
						.findViewById(R.id.tv_setdefault);

				// The id is read from the final items list captured by this listener, not from the
				// current tag, so it still targets this row's card after another row is selected.
				setDefaultButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						setDefaultCard(items.get(1).homeTeam);
						swipeLayout2.close();
					}
				});
				
				
				cardLayout2.setOnClickListener(this);
				cardLayout2.setOnLongClickListener(longClickListener);

				swipeLayout2 = (SwipeLayout) cardItem2.findViewById(R.id.swipelayout);

				swipeLayout2.addSwipeListener(new SwipeLayout.SwipeListener() {
					@Override
					public void onOpen(SwipeLayout layout) {
					}

					@Override
					public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
					}

					// When this row's listener gets onStartOpen(), close() is called on the other rows' layouts.
					// Rows not yet built are null and skipped. Row 1 is left out because its swipe
					// is off.
					@Override
					public void onStartOpen(SwipeLayout layout) {
						if(swipeLayout3!=null){
							swipeLayout3.close();
						}
						if(swipeLayout4!=null){
							swipeLayout4.close();
						}
						if(swipeLayout5!=null){
							swipeLayout5.close();
						}
					}

					@Override
					public void onStartClose(SwipeLayout layout) {
					}

					@Override
					public void onClose(SwipeLayout layout) {
					}

					@Override
					public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
					}
				});

				cancelButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						deleteCard(items.get(1).homeTeam);

						swipeLayout2.close();
					}
				});

				bankNameView2.setText(this.getBankName(items.get(a).matchNo));
				cardNumView2.setText(this.maskCardNumber(items.get(a).awayTeam));
				// Six-field tag, which onClick parses into the withdraw fields when this row is
				// tapped.
				cardLayout2.setTag(items.get(a).matchNo + "&"
						+ items.get(a).pick + "&" + items.get(a).odds + "&"
						+ items.get(a).result + "&"
						+ items.get(a).awayTeam + "&"
						+ items.get(a).homeTeam);

				// Read by SetSelColor to decide whether tapping this row needs the branch-name
				// input.
				cardStatus2 = items.get(a).result;

				bankListLayout.addView(cardItem2);

			}else if(a==2){

				cardItem3 = (LinearLayout) getLayoutInflater().inflate(
						R.layout.internettikuan_abclistitem, null);
				defaultLabel3 = (TextView) cardItem3
						.findViewById(R.id.tv_default);

				defaultLabel3.setVisibility(View.GONE);
				bankNameView3 = (TextView) cardItem3
						.findViewById(R.id.mtixian_itembackname);
				cardNumView3 = (TextView) cardItem3
						.findViewById(R.id.mtixian_itembacknum);

				cancelButton3 = (TextView) cardItem3
						.findViewById(R.id.tv_cancel);
				cardLayout3 = (RelativeLayout) cardItem3
						.findViewById(R.id.ll_v1);

				setDefaultButton3 = (TextView) cardItem3
						.findViewById(R.id.tv_setdefault);

				setDefaultButton3.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						
						setDefaultCard(items.get(2).homeTeam);
						swipeLayout3.close();
					}
				});
				
                
				cardLayout3.setOnClickListener(this);
				cardLayout3.setOnLongClickListener(longClickListener);

				swipeLayout3 = (SwipeLayout) cardItem3.findViewById(R.id.swipelayout);

				swipeLayout3.addSwipeListener(new SwipeLayout.SwipeListener() {

					@Override
					public void onOpen(SwipeLayout layout) {
					}

					@Override
					public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
					}

					// Same mutual close as row 2's listener, here closing rows 2, 4 and 5.
					@Override
					public void onStartOpen(SwipeLayout layout) {
						
						if(swipeLayout2!=null){
							swipeLayout2.close();
						}
						if(swipeLayout4!=null){
							swipeLayout4.close();
						}
						if(swipeLayout5!=null){
							swipeLayout5.close();
						}
					}

					@Override
					public void onStartClose(SwipeLayout layout) {
					}

					@Override
					public void onClose(SwipeLayout layout) {
					}

					@Override
					public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
					}

				});

				cancelButton3.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						
						deleteCard(items.get(2).homeTeam);
						
						
						
						swipeLayout3.close();

					}
				});

				bankNameView3.setText(this.getBankName(items.get(a).matchNo));
				cardNumView3.setText(this.maskCardNumber(items.get(a).awayTeam));
				cardLayout3.setTag(items.get(a).matchNo + "&"
						+ items.get(a).pick + "&" + items.get(a).odds + "&"
						+ items.get(a).result + "&"
						+ items.get(a).awayTeam + "&"
						+ items.get(a).homeTeam);

				cardStatus3 = items.get(a).result;

				bankListLayout.addView(cardItem3);

			}else if(a==3){

				cardItem4 = (LinearLayout) getLayoutInflater().inflate(
						R.layout.internettikuan_abclistitem, null);
				defaultLabel4 = (TextView) cardItem4
						.findViewById(R.id.tv_default);

				defaultLabel4.setVisibility(View.GONE);
				bankNameView4 = (TextView) cardItem4
						.findViewById(R.id.mtixian_itembackname);
				cardNumView4 = (TextView) cardItem4
						.findViewById(R.id.mtixian_itembacknum);

				setDefaultButton4 = (TextView) cardItem4
						.findViewById(R.id.tv_setdefault);

				// Row 4 wires set-default before looking up its cancel button; the order does not
				// matter because each listener only runs on a later click.
				setDefaultButton4.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						
						setDefaultCard(items.get(3).homeTeam);
						swipeLayout4.close();
					}
				});
				cancelButton4 = (TextView) cardItem4
						.findViewById(R.id.tv_cancel);
				cancelButton4.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {


						
						deleteCard(items.get(3).homeTeam);
						swipeLayout4.close();

					}
				});
				cardLayout4 = (RelativeLayout) cardItem4
						.findViewById(R.id.ll_v1);
				
                cardLayout4.setOnClickListener(this);
				cardLayout4.setOnLongClickListener(longClickListener);

				swipeLayout4 = (SwipeLayout) cardItem4.findViewById(R.id.swipelayout);

				swipeLayout4.addSwipeListener(new SwipeLayout.SwipeListener() {

					@Override
					public void onOpen(SwipeLayout layout) {
					}

					@Override
					public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
					}

					// Closes rows 2, 3 and 5 so only one row's actions are open at a time.
					@Override
					public void onStartOpen(SwipeLayout layout) {

						
						if(swipeLayout3!=null){
							swipeLayout3.close();
						}
						if(swipeLayout2!=null){
							swipeLayout2.close();
						}
						if(swipeLayout5!=null){
							swipeLayout5.close();
						}
					}

					@Override
					public void onStartClose(SwipeLayout layout) {
					}

					@Override
					public void onClose(SwipeLayout layout) {
					}

					@Override
					public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
					}

				});

				bankNameView4.setText(this.getBankName(items.get(a).matchNo));
				cardNumView4.setText(this.maskCardNumber(items.get(a).awayTeam));
				cardLayout4.setTag(items.get(a).matchNo + "&"
						+ items.get(a).pick + "&" + items.get(a).odds + "&"
						+ items.get(a).result + "&"
						+ items.get(a).awayTeam + "&"
						+ items.get(a).homeTeam);

				cardStatus4 = items.get(a).result;

				bankListLayout.addView(cardItem4);

			}else if(a==4){

				cardItem5 = (LinearLayout) getLayoutInflater().inflate(
						R.layout.internettikuan_abclistitem, null);
				
				defaultLabel5 = (TextView) cardItem5
						.findViewById(R.id.tv_default);

				defaultLabel5.setVisibility(View.GONE);
				bankNameView5 = (TextView) cardItem5
						.findViewById(R.id.mtixian_itembackname);
				cardNumView5 = (TextView) cardItem5
						.findViewById(R.id.mtixian_itembacknum);

				cancelButton5 = (TextView) cardItem5
						.findViewById(R.id.tv_cancel);
				cardLayout5 = (RelativeLayout) cardItem5
						.findViewById(R.id.ll_v1);

				setDefaultButton5 = (TextView) cardItem5
						.findViewById(R.id.tv_setdefault);

				setDefaultButton5.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						setDefaultCard(items.get(4).homeTeam);

						
						swipeLayout5.close();
					}
				});
				cancelButton5 = (TextView) cardItem5
						.findViewById(R.id.tv_cancel);
				cancelButton5.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						deleteCard(items.get(4).homeTeam);
						swipeLayout5.close();
					}
				});

                cardLayout5.setOnClickListener(this);
				cardLayout5.setOnLongClickListener(longClickListener);

				swipeLayout5 = (SwipeLayout) cardItem5.findViewById(R.id.swipelayout);

				swipeLayout5.addSwipeListener(new SwipeLayout.SwipeListener() {

					@Override
					public void onOpen(SwipeLayout layout) {
					}

					@Override
					public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
					}

					// Closes rows 2, 3 and 4 so only one row's actions are open at a time.
					@Override
					public void onStartOpen(SwipeLayout layout) {

						if(swipeLayout3!=null){
							swipeLayout3.close();
						}
						if(swipeLayout4!=null){
							swipeLayout4.close();
						}
						if(swipeLayout2!=null){
							swipeLayout2.close();
						}
					}

					@Override
					public void onStartClose(SwipeLayout layout) {
					}

					@Override
					public void onClose(SwipeLayout layout) {
					}

					@Override
					public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
					}

				});

				bankNameView5.setText(this.getBankName(items.get(a).matchNo));
				cardNumView5.setText(this.maskCardNumber(items.get(a).awayTeam));
				cardLayout5.setTag(items.get(a).matchNo + "&"
						+ items.get(a).pick + "&" + items.get(a).odds + "&"
						+ items.get(a).result + "&"
						+ items.get(a).awayTeam + "&"
						+ items.get(a).homeTeam);

				cardStatus5 = items.get(a).result;

				bankListLayout.addView(cardItem5);

			}


		}

	
	
	}
	
	/**
	 * subscribeOn moves the network call to the IO scheduler, and observeOn delivers the result on
	 * the main thread, where the toast and refresh touch views. Failures go to ErrorToastConsumer,
	 * and the list is then not refreshed.
	 */
	public void deleteCard(String homeTeam) {
		appClient.deleteBankCard(homeTeam).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Consumer<ResponseData>() {
        	@Override
        	public void accept(ResponseData networkTask) {
        		
        		DeleteBindBankCard dbcard = DeleteBindBankCard.parse(networkTask.stream, networkTask.code);
        		showToast(dbcard.msg1);
				refreshBindList();
			}
        }, new ErrorToastConsumer(this));
	}
	
	/**
	 * Sends the card id with the fixed arguments "android" and an empty string. A null response is
	 * skipped with no toast or refresh.
	 */
	public void setDefaultCard(String homeTeam) {
		
		appClient.setDefaultBankCard(homeTeam, "android", "").observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Consumer<ResponseData>() {
        	@Override
        	public void accept(ResponseData networkTask) {
        		if (networkTask != null) {
        			SetDefaultBankCard sdcard = SetDefaultBankCard.parse(networkTask.stream, networkTask.code);
					showToast(sdcard.msg1);
					refreshBindList();
        		}
			}
        }, new ErrorToastConsumer(this));
	}
	
	/**
	 * Queues the bind-list request. Its reply rebuilds the rows, so every add, delete and
	 * set-default ends here.
	 */
	public void refreshBindList() {
		dataManager.submitParams(getClassName(), ChangePasswordRequest.buildBindListRequest(getCommonHandler(), getSharedConfig(), "1",""));
	}
	                                  
	/**
	 * Maps a bank name to its code. Any unlisted name, including a different spelling, is returned
	 * as it is. Null throws.
	 */
	public  String getBankCode(String val){

		if (val.equals("中国工商银行")) {

			return "102";
		}
		if (val.equals("中国农业银行")) {

			return "103";
		}
		if (val.equals("中国银行")) {

			return "104";
		}
		if (val.equals("中国建设银行")) {

			return "105";
		}
		if (val.equals("国家开发银行")) {
			return "201";
		}
		if (val.equals("中国进出口银行")) {

			return "202";
		}
		if (val.equals("中国农业发展银行")) {

			return "203";
		}  
		if (val.equals("交通银行")) {

			return "301";
		}
		if (val.equals("中信银行")) {

			return "302";
		}
		if (val.equals("中国光大银行")) {

			return "303";
		}
		if (val.equals("华夏银行")) {

			return "304";
		}
		if (val.equals("中国民生银行")) {

			return "305";
		}
		if (val.equals("广东发展银行")) {
			return "306";
		}
		if (val.equals("平安银行")) {

			return "307";
		}
		if (val.equals("招商银行")) {

			return "308";
		}
		if (val.equals("兴业银行")) {

			return "309";
		}
		if (val.equals("上海浦东发展银行")) {

			return "310";
		}
		if (val.equals("城市商业银行")) {

			return "313";
		}
		if (val.equals("中国邮政储蓄银行")) {

			return "403";
		}

		return val;

	
	}
	
	/**
	 * True for text that StringUtil2 treats as empty or for exactly "-"; " -" with a space returns
	 * false.
	 */
	public boolean isEmptyOrDash(String str) {
		if (StringUtil2.isEmpty(str) || str.equals("-")) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Splits on '&' and assigns the fields by position, so a value that itself contains '&' shifts
	 * every later field. String.split drops trailing empty strings, so "102&P&C&N&1234&" yields
	 * five parts and reading index 5 outside bound mode throws.
	 */
	public void parseCardTag(String cardTag) {
		String[] fragments = cardTag.split("&");
		this.bankCode = fragments[0];
		this.province = fragments[1];
		this.city = fragments[2];
		this.accountName = fragments[3];
		this.cardNumber = fragments[4];
		if (!this.isBoundMode) {
			this.cardId = fragments[5]; 
		}
	}

	/**
	 * Views bound in init. The layouts toggle between the no-card, card-list and success states.
	 */
	TextView usernameView, balanceView, canBalanceView, addCardAlertView;

	EditText drawMoneyEdit, bankFullNameEdit;

	LinearLayout  canDrawMoneyLayout,bankFullNameLayout, cardListLayout, freeMoneyLayout,
			bankListLayout;

	TextView freeMoneyView;

	Button addCardButton, commitButton, backButton;

	RelativeLayout tipLayout;
	
	ScrollView scrollView;

	LinearLayout allLayout;
	String username;
	String password;
	
	
	String userNickname = "";
	
	
	
	/**
	 * Chooses the commit validation path. When true, the branch name is needed only if its input
	 * is visible; when false, the branch name is always required. The single-card reply sets it.
	 */
	boolean needFullForm = true;
	String tempValue = "";

	/**
	 * Holds the single item built from the single-card reply.
	 */
	ArrayList<RecommendInfo.RecommendItem> cardItems;
	
	String emptyText = "";

	
	 /**
	  * Must run after setContentView, since every lookup uses findViewById. It binds the views,
	  * shows the current account's nickname and queues four requests: bind list, balance, bank
	  * list and bank info. Their replies reach onRequestSuccess in arrival order, so no branch may
	  * assume another has already run.
	  */
	 public void init() {

			setTitle(R.string.wangshangyinhangrecharge);
			showLeftImageButton(R.drawable.title_btn_back,
					finishClickListener);

			setRightButtonText("", null);
			// Clears the right title button's background, leaving it blank alongside its empty
			// text.
			baseLayout.rightButton.setBackgroundDrawable(null);
			// 账户，金额赋值
			usernameView = (TextView) this.findViewById(R.id.username);
			balanceView = (TextView) this.findViewById(R.id.userbalance);
			canBalanceView = (TextView) this.findViewById(R.id.canbalance);
			freeMoneyView = (TextView) this.findViewById(R.id.getfreemoney);
			drawMoneyEdit = (EditText) this
					.findViewById(R.id.mtixian_inputdrawmoney);
			bankFullNameEdit = (EditText) this.findViewById(R.id.mtixian_inputbankfullname);
			addCardAlertView = (TextView) this
					.findViewById(R.id.mtixian_addcardnum_alertinfo);
			canDrawMoneyLayout = (LinearLayout) this
					.findViewById(R.id.displaycandrawmoney);
			bankFullNameLayout = (LinearLayout) this
					.findViewById(R.id.displaycandrawmoney_bankfullname);
			cardListLayout = (LinearLayout) this
					.findViewById(R.id.displaycardlist);
			addCardButton = (Button) this
					.findViewById(R.id.mtixian_addbankcard_btn);

			freeMoneyLayout = (LinearLayout) this
					.findViewById(R.id.freemoney_ll);

			bankListLayout = (LinearLayout) this.findViewById(R.id.banklist_ll);

			commitButton = (Button) this.findViewById(R.id.mtixian_commit);

			tipLayout = (RelativeLayout) this.findViewById(R.id.tishi_relative);
			scrollView=(ScrollView) this.findViewById(R.id.mtixian_scrollview);
			allLayout=(LinearLayout) this.findViewById(R.id.tixian_all_lin);

			tipLayout.setOnClickListener(this);

			addCardButton.setOnClickListener(this);
			commitButton.setOnClickListener(this);
			userNickname = CaiboApp.getInstance().getCurrentAccount().nickName;
			usernameView.setText(userNickname);

			
			refreshBindList();
			
			dataManager.submitParams(getClassName(),ChangePasswordRequest.buildBalanceRequest(getCommonHandler(), getSharedConfig(), "1",""));

			dataManager.submitParams(getClassName(), ChangePasswordRequest.buildBankListRequest(getCommonHandler(), getSharedConfig(), "1", "", ""));
			
			loadBankInfo();
		}

	 
	 /**
	  * Resets a row slot to white and skips null slots for rows not built, so onClick can clear
	  * the highlight on all five slots whatever the card count.
	  */
	 public void isnull(View view) {
			
			if (view != null) {
				
				view.setBackgroundColor(this.getResources().getColor(R.color.white));
			}

		}
	 
	 /**
	  * 1111 matches the code used when starting the add-card screen. On RESULT_OK the rows are
	  * cleared and the list is re-requested to include the new card.
	  */
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			if (resultCode == RESULT_OK) {
				if (requestCode == 1111) {
					
					bankListLayout.removeAllViews();
					
					refreshBindList();
					
				}

			}

		} 

	/**
	 * The checks are separate if statements, not else-if, so each compares the view with its own
	 * field. Null fields, such as rows not built or the back button before success, never match.
	 */
	@Override
	public void onClick(View view) {
		
		if (view.equals(addCardButton)) {
			
			startActivityForResult(new Intent(this,AddDrawmoneyCardActivity.class), 1111);
			
			
			
		}
		
		// Tapping a card outside bound mode first hides the branch-name input and clears every
		// highlight. It then highlights the tapped row, and SetSelColor may re-show the input.
		// Finally the row's tag is parsed so the next commit uses this card.
		if (view.equals(cardLayout1) || view.equals(cardLayout2) || view.equals(cardLayout3) || view.equals(cardLayout4) || view.equals(cardLayout5) ) {
			
			if (isBoundMode) {
				return;
			}
			
			bankFullNameLayout.setVisibility(View.GONE);
			
			isnull(cardLayout1);
			isnull(cardLayout2);
			isnull(cardLayout3);



			isnull(cardLayout4);
			isnull(cardLayout5);
			

			view.setBackgroundColor(this.getResources().getColor(
					R.color.orange_tixian));

			// defaultLabel1 exists whenever any row does, because row 1 is always built first. Its
			// label turns white on the selected orange row and takes the other colour otherwise.
			if (view.equals(cardLayout1)) {

				defaultLabel1.setTextColor(Color.parseColor("#ffffff"));

			} else {

				defaultLabel1.setTextColor(Color.parseColor("#ff3b30"));

			}

			SetSelColor(view);
			selectedCardTag = view.getTag().toString();
			parseCardTag(selectedCardTag);
		}
		
		// The commit path first checks needFullForm, then whether an amount was typed, then
		// whether the screen is in bound mode.
		if (view.equals(commitButton)) {

			

			if (needFullForm) {

				if (!StringUtil2.isEmpty(drawMoneyEdit.getText().toString())) {

                 
					// In bound mode the withdraw is only queued from the confirm dialog's
					// callback. The tracking event is sent when the dialog is shown, whether or
					// not the user confirms.
					if (isBoundMode) {

						
						// The withdraw is sent only after the confirm dialog returns 0.
						// getBankName never returns null, so toString() on its result is safe.
						this.showConfirmDialog(new ResultCallback(){

							@Override
							public boolean onResult(int resultCode, Object... params) {
								
								if (resultCode == 0) {
									
									showNotice(InternetBankDrawActivity.this, "请稍候...");
									
									dataManager.submitParams(getClassName(), ChangePasswordRequest.buildWithdrawRequest( getCommonHandler(),
											getSharedConfig(), bankCode, province, city,
											accountName, cardNumber, realName, drawMoneyEdit.getText().toString()));
								}
								
								return true;
							}
							
						}, realName, getBankName(bankCode).toString(), cardNumber, drawMoneyEdit.getText().toString());
						
						trackEventWithValue("event_wodecaipiao_tikuan_money", drawMoneyEdit.getText().toString());
						
					} else {
						

						
						// Outside bound mode, a visible but empty branch-name input blocks the
						// request with an alert. Otherwise the withdraw is sent straight away with
						// no confirm dialog.
						if (bankFullNameLayout.getVisibility() == View.VISIBLE && StringUtil2.isEmpty(bankFullNameEdit.getText().toString())) {
							AlertDialogView dialogview = new AlertDialogView(
									context, 2, new ResultCallback(){

										@Override
										public boolean onResult(
												int resultCode,
												Object... params) {

											return true;

										}},
									"提示", "请输入提款金额和开户行全称");
							dialogview.show();


						} else {
							
							if (bankFullNameLayout.getVisibility() == View.VISIBLE) {

								// Overwrites the parsed account name with the typed branch name.
								// It stays that way until the next parseCardTag call.
								accountName = bankFullNameEdit.getText().toString();
							}

							
							dataManager.submitParams(getClassName(), ChangePasswordRequest.buildWithdrawRequest( getCommonHandler(),
									getSharedConfig(), bankCode, province, city,
									accountName, cardNumber, realName, drawMoneyEdit.getText().toString()));
						
						}
						
						
						
					}

					

				} else {
					AlertDialogView dialogview = new AlertDialogView(
							context, 2, new ResultCallback() {

								@Override
								public boolean onResult(int resultCode,
										Object... params) {
									return true;
								}
							}, "提示", "请输入提款金额");

					dialogview.show();
				}

			} else {

			
				// When needFullForm is false, both the amount and the branch name must be typed.
				// The typed name goes in the account-name position, and the tracking event fires
				// only after the user confirms.
				if (!StringUtil2.isEmpty(drawMoneyEdit.getText().toString()) && !StringUtil2.isEmpty(bankFullNameEdit.getText().toString())) {

					if (isBoundMode) {
						this.showConfirmDialog(new ResultCallback(){

							@Override
							public boolean onResult(int resultCode, Object... params) {
								
								if (resultCode == 0) {
									
									showNotice(InternetBankDrawActivity.this, "请稍候...");
									
									dataManager.submitParams(getClassName(), ChangePasswordRequest.buildWithdrawRequest( getCommonHandler(),
											getSharedConfig(), bankCode, province, city,
											bankFullNameEdit.getText().toString(), cardNumber, realName, drawMoneyEdit.getText().toString()));
									
									trackEventWithValue("event_wodecaipiao_tikuan_money", drawMoneyEdit.getText().toString());

								}
								
								return true;
							}
							
						}, realName, getBankName(bankCode).toString(), cardNumber, drawMoneyEdit.getText().toString());

					}

					
				} else {
					AlertDialogView dialogview = new AlertDialogView(
							context, 2, new ResultCallback() {

								@Override
								public boolean onResult(int resultCode,
										Object... params) {
									return true;
								}
							}, "提示", "请输入提款金额和开户行全称");

					dialogview.show();
				}
			}
			
			
			
		}
		
		// Shows a fixed notice about withdrawal rules; its callback does nothing beyond returning
		// true.
		if (view.equals(tipLayout)) {
			
			AlertDialogView dialogview = new AlertDialogView(
					context, 2, new ResultCallback() {

						@Override
						public boolean onResult(int resultCode,
								Object... params) {
							return true;
						}
					}, "提示", "为了防止少数用户利用疯狂红单进行套现和洗钱行为，办理提款时涉嫌洗钱行为(充值预付款购彩不到30%)，我们将拒绝办理，针对此类用户提款将加收10%的异常提款处理费用，同时，提款到帐日自提出申请之日起，不少于15天，充值资金(扣除充值手续费后)将原路退回");

			dialogview.show();
			
		}
		
		// backButton is only set once the success layout appears, so this only finishes the screen
		// after a successful withdraw.
		if (view.equals(backButton)) {
			
			finish();
		}
		
	}

	/**
	 * The content view has to be set before init, because init looks up every view by id.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.internettikuan_addbankcard);
		this.password = getIntent().getStringExtra(PASSWORD_KEY);
		init();
		
		

	}
	
}
