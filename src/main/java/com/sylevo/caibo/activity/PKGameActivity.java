/*
 * Shows the entry screen of the PK contest and leads a logged-in user into it. The play button
 * checks login and whether identity and account details are complete, then sends a play-check
 * request. When that reply's status is 1, it sends an issue-list request and passes the returned
 * issue strings to PKGameMatch. Both replies arrive through ResponseSuccess, keyed by request id,
 * and the wait dialog opened before each request is closed on success or error. Incomplete details
 * lead instead to a dialog that routes to submitPlay.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.PKIssue;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.response.PKIssueListResponse;
import com.sylevo.protocol.response.StatusResponse;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

public class PKGameActivity extends NeedIdentityActivity implements View.OnClickListener{
	
	LinearLayout rankListLayout;
	LinearLayout myRecordLayout;
	LinearLayout newHelperLayout;
	Button  playButton;
	ArrayList<PKIssue> pkIssues=new ArrayList<PKIssue>();
	short requestId = -1;
	ConfirmDialog messageDialog;
	String[] issueNumbers;
	int resultState=0;
	
	/**
	 * identityType is stored before either branch, so it is already set when the flow goes to
	 * login instead of handling the event here.
	 */
	private void submitPlay(byte watchTime) {
		// Login type "0" goes straight to setIdentityStatus with status 2; any other login type
		// starts requestVerify with an empty first argument and "1".
		identityType=watchTime;
		if(getLoginType().equals("0"))
			setIdentityStatus(watchTime, (byte) 2);
		else{
			requestVerify("", "1");
		}
	}
	private void requestMatchIssues() {
		// The reply comes back to ResponseSuccess as request 1645, carrying a PKIssueListResponse.
		RequestSender.send(getClassName(), RequestFactory.createPkIssueListRequest(getHandler(),
				getClientInfo(),"201"));
	}
	private void openMatchList() {
		// Forwards the league extra this activity was started with, so PKGameMatch gets both the
		// issue strings and the same league value.
		startActivity(PKGameMatch.newIntent(context,issueNumbers).putExtra(PKGameMatch.KEY_LEAGUE,
				getIntent().getStringExtra(PKGameMatch.KEY_LEAGUE)));
	}
	
	private void requestPlayCheck(){
		// Sends the entry check for the current user name; the reply is handled under request 1644
		// in ResponseSuccess.
		RequestSender.send(getClassName(), RequestFactory.createPkPlayCheckRequest(getHandler(), 
			getClientInfo(), getUserName()));
	}
	@Override
	public void NeedResend(int requestId, Message msg) {
		
	}
	@Override
	public void ResponseError(int requestId, Message msg, boolean isExpireDate) {
		// Only the wait dialog is closed; no message is shown for a failed request.
		closeLogoWaitDialog();
	}

	@Override
	public void ResponseSuccess(int requestId, Message msg) {
		// The parent handling runs first, then the wait dialog opened before the request is
		// closed, before the reply is read.
		super.ResponseSuccess(requestId, msg);
		closeLogoWaitDialog();
		if(requestId==1644){// 参赛检查
			StatusResponse mStatusResponse=(StatusResponse)msg.obj;
			resultState=mStatusResponse.status;
			String desc = mStatusResponse.message;
			// Status 1 means the user may enter, so a new wait dialog is opened and the issue list
			// is requested. Any other status shows the reply's message, or nothing when that
			// message is empty.
			if(resultState==1){
				initLogoWaitDialog(true);
			    requestMatchIssues();//去获取期次列表 
			}else if(!StringUtils.isEmpty((Object) desc)){
				showMessageDialog(desc);
			}
		}else if(requestId==1645){// 期次列表
			PKIssueListResponse mPKIssueListResponse=(PKIssueListResponse)msg.obj;
			// The array is sized from the reply before the empty check, so an empty reply leaves
			// issueNumbers as a zero-length array and never opens the match list.
			issueNumbers = new String[mPKIssueListResponse.issues.size()];
			if(mPKIssueListResponse.issues.size()==0){
				showToast("无期次列表");
			}else{
				for(int i=0;i<mPKIssueListResponse.issues.size();i++){
					issueNumbers[i] = mPKIssueListResponse.issues.get(i).issue;
				}
				if(issueNumbers!=null&&issueNumbers.length>0)
						openMatchList();
				else showToast("参赛人数太多，稍后再试！");
			}
		}
	}
	
	@Override
	protected void dispatchAction(int eventId,Object... objects) {
		super.dispatchAction(eventId,objects);
		// Callers must pass at least one argument whose text parses as an int, or this throws.
		int param = Integer.parseInt(objects[0].toString());
		
	}
	protected void showMessageDialog(String message){
		// A new dialog replaces the field on each call, and the callback dismisses through that
		// field, so event 0 closes the latest dialog.
		messageDialog = new ConfirmDialog(this, 2, new DialogCallback(){
			@Override
			public boolean onCallback(int eventId, Object... params) {
				if(eventId==0)
					messageDialog.dismiss();
				return true;
			}
		}, "提示", message);
		messageDialog.setConfirmText("确定");
		messageDialog.show();
	}
	
	public void initViews(){
		rankListLayout = (LinearLayout) findViewById(R.id.mpkgame_ranklistll);
		myRecordLayout =  (LinearLayout) findViewById(R.id.mpkgame_myrecordll);
		newHelperLayout= (LinearLayout) findViewById(R.id.mpkgame_newhelperll);
		playButton = (Button) findViewById(R.id.mpkgame_playbtn);
		rankListLayout.setOnClickListener(this);
		myRecordLayout.setOnClickListener(this);
		newHelperLayout.setOnClickListener(this);
		playButton.setOnClickListener(this);
	}
	
	public View.OnClickListener ruleClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Logs the analytics event before opening the rules screen; onCreate sets this
			// listener on the title's right button.
			MobclickAgent.onEvent(context, "event_jingcaiyouxi_guizeshuoming");
			Intent intent = new Intent();
			intent.setClass(context, PKGameRule.class);
			startActivity(intent);
		}
	};
	
	ConfirmDialog completeInfoDialog;
	public ConfirmDialog getCompleteInfoDialog(){
		// Built once and reused on later clicks; confirming (event 0) calls submitPlay with 51.
		if(completeInfoDialog==null){
			completeInfoDialog = new ConfirmDialog(context, 1, new DialogCallback(){
			@Override
			public boolean onCallback(int eventId, Object... params) {
				if(eventId==0)
					submitPlay((byte)51);
				return true;
			}
		}, "", "您还没有完善信息,请先完善信息再来参赛！");
		completeInfoDialog.setCancelText("取消");
		completeInfoDialog.setConfirmText("确定");
		}
		return completeInfoDialog;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.mpkgame_ranklistll:
				MobclickAgent.onEvent(context, "event_jingcaiyouxi_paihangbang");
				startActivity(new Intent(PKGameActivity.this,PKGameRanklistActivity.class));
				break;
			case R.id.mpkgame_myrecordll:	
				MobclickAgent.onEvent(context, "event_jingcaiyouxi_wodezhanji");
				if(!isLogin()){
					showToast(getString(R.string.nologintoast));
				}else{
					startActivity(new Intent(PKGameActivity.this,PKRecordsActivity.class));
				}
				break;
			case R.id.mpkgame_newhelperll:
				MobclickAgent.onEvent(context, "event_jingcaiyouxi_xinshouhelp");
				startActivity(new Intent(PKGameActivity.this,PKGameNewHelperActivity.class));
				break;
			case R.id.mpkgame_playbtn:
				MobclickAgent.onEvent(context, "event_jingcaiyouxi_lijicansai");
				if(!isLogin()){
					showToast(getString(R.string.nologintoast));
				}else{
					//判断用户是否完善了信息,如果完善了信息才可以参赛
					if(isIdentityComplete()&&isAccountComplete()){
						// The wait dialog opened here is closed by ResponseSuccess or
						// ResponseError for the check request.
						initLogoWaitDialog(true);
						requestPlayCheck();//发送参赛检查
					}
					else
						getCompleteInfoDialog().show();
				}
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because initViews looks up its views and
		// attaches the listeners.
		setContentView(R.layout.pkgameindex);
		setTitle("竞彩PK赛");
		setTitleLeftImageButton(R.drawable.title_btn_back,backListener);
		setTitleRightImageButton(R.drawable.mpk_ruleimg, ruleClickListener);
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A stored id is cancelled through the service's request manager, then reset to -1 so it
		// is not cancelled twice.
		if(requestId!=-1){
			CaiboService.getInstance().getRequestManager().cancelRequest(requestId);
			requestId=-1;
		}
	}
	
}
