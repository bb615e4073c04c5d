/*
 * Shows one expert recommendation plan and lets the user go on to bet on it or release it again. A
 * plan is either a sports match pick (types 0 and 5) or a number-lottery pick (types 1 to 4).
 * initView reads the plan id, type and status from the intent and binds the panel for that type.
 * initData then either runs the publish check first or goes straight to showAsiaResult, which
 * sends the plan request; the callback parses the JSON with Gson, fills the expert header and
 * passes the plan to fillPlanDetail, which calls the binder for that type. The parsed plan and the
 * counts are kept in fields that onClick reads later to build the next screen.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.NewNumberSchemeAdapter;
import com.pridavio.expert.recommend.app.adapter.NumberSchemeAdapter;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.SchemeAthleticsDetailInfo;
import com.pridavio.expert.recommend.app.model.SchemeNumberDetailInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.valrovo.corelib.util.DensityUtil;
import log.Logger;
import com.pridavio.expert.recommend.app.util.RecommendContentUtil;
import com.pridavio.expert.recommend.app.util.StarLevelUtil;
import com.pridavio.expert.recommend.app.util.TimeFormatUtil;
import com.pridavio.expert.recommend.app.util.TitleBarUtil;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.pridavio.expert.recommend.app.view.TipDialog;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SchemeDetailsActivity extends BaseActivity 
{
	/**
	 * 推荐方案详情Key
	 */
	private final static String ERAGINTORDERIDKEY = "erAgintOrderId";
	/**
	 * These two keys and the order-id key above make up the parameter map that both plan requests
	 * send. Both requests always send the level type as "1".
	 */
	private final static String LOGINUSERNAMEKEY = "loginUserName";
	private final static String LEVELTYPEKEY = "levelType";
	/**
	 * Plan id from the "scheme_id" intent extra. Both plan requests send it unchanged as the
	 * order-id parameter.
	 */
	private String schemeId = "";
	private LinearLayout notPassLayout;
	private TextView notPassText;
	/**
	 * Copied into the bet bundle under the SYSTEMTIME key.
	 */
	String systemTime = "";
	
	/**
	 * When schemeType is "3" and closeStatus is "1", the athletics and asia binders show the deny
	 * reason, and the bet button opens the release screen instead of a bet screen. Both start as
	 * "0" and are replaced by intent extras when those are present; the publish check can later
	 * replace schemeType with the server value.
	 */
	String schemeType = "0";
	String closeStatus = "0";
	/**
	 * Release counts forwarded to the release screen. They start from the intent extras when
	 * present, and the publish check may overwrite them with server values.
	 */
	int bettingNum = 0;
	int asiaNum = 0;
	
	/**
	 * Only the publish check assigns these, so without it the release screen receives 0 for both.
	 */
	int bettingNumGod = 0;
	int asiaNumGod = 0;
	
	Button betButton;
	private ScrollView scrollView; // 滚动控件
	// 页面控件
	/**
	 * 竞彩view
	 */
	private View athleticsView;
	/**
	 * 数字彩view
	 */
	private View numberView;
	/**
	 * 推荐理由view
	 */
	private View recommendReasonView;
	
	/**
	 * 推荐理由标题
	 */
	private TextView recommendTitleText;
	/**
	 * Athletics panel views, looked up inside athleticsView by bindAthleticsPanel. bindNumberPanel
	 * reassigns issueNumText, so it points into whichever panel was bound last.
	 */
	private TextView issueNumText, competitionNameText, competitionTimeText, teamOneText, teamTwoText, playMethodText,winText,deuceText,lostText;
	/**
	 * 亚盘
	 */
	private View asiaView;
	/**
	 * Asia panel views. bindAsiaPanel looks them up in the whole activity layout and
	 * bindAthleticsPlan fills them; for the other lottery types they stay null.
	 */
	private TextView detailIssueNumText,detailCompetitionNameText,detailCompetitionTimeText,detailTeamOneText,detailTeamTwoText,detailWinText,detailDeuceText,detailLostText;
	/**
	 * 玩法公司
	 */
	private TextView playCompanyText;
	//是否显示亚盘的详情
	private LinearLayout detailPlayMethodLayout;
	private View detailPlayMethodLine;
	
	/**
	 * 推荐内容
	 */
	private TextView recommendContentText;
	
	/**
	 * 竞彩方案详情
	 */
	SchemeAthleticsDetailInfo athleticsDetail;
	
	/**
	 * 专家区域
	 */
	private View userInfoView;
	
	/**
	 * Expert header views, found inside userInfoView in initView and filled by bindUserInfo once a
	 * plan response arrives.
	 */
	private ImageView iconImage;
	private ImageView vImage;
	private TextView nameText;
	private TextView starRating;
	
	/**
	 * 数字彩布局
	 */
	private TextView lotteryTypeText;
	/**
	 * Looked up by bindNumberPanel; fillPlanDetail sets its adapter for number types only.
	 */
	private ListView schemeNumberList;
	private TextView titleName;
	/**
	 * 超值特推
	 */
	private View specialSuggestionView;
	private TextView specialTitleText;
	private TextView specialContentText;
	// 数据相关
	SchemeAthleticsDetailInfo.ExpertInfo expertInfo = null;
	/**
	 * Set by the matching request callback. onClick reads athleticsPlanInfo to build the bet
	 * bundle, and showNumberTitle reads numberPlanInfo for the issue title.
	 */
	SchemeAthleticsDetailInfo.PlanInfo athleticsPlanInfo = null;
	SchemeNumberDetailInfo.PlanInfo numberPlanInfo = null;
	/**
	 * Shown instead of a bet screen when the app's package name equals one of three names held in
	 * string resources.
	 */
	private TipDialog tipDialog;
	/**
	 * 推荐方案详情类型
	 */
	// 0: 体育(竞彩)<br>
	// 1: 数字彩(双色球)<br>
	// 2: 数字彩(大乐透)<br>
	// 3: 数字彩(福彩3d)<br>
	// 4: 数字彩(排列3)<br>
	// 5: 体育(亚盘)<br>
	int lotteryType = -1;

	/**
	 * 根据类名创建跳转到投注页面的Intent，类不存在时提示并返回null
	 */
	private Intent buildIntentForClass(String packageName,String ExceptionTip)
	{
		// Returns null when the class cannot be loaded, after showing the given tip as a toast.
		// Callers must check for null before adding extras or starting the intent.
		Intent mIntent = null;
		try
		{
			mIntent = new Intent(context, Class.forName(packageName));
		} catch (ClassNotFoundException e)
		{
			e.printStackTrace();
			ToastUtil.showToast(context, ExceptionTip);
		}
		return mIntent;
	}
	/**
	 * 投注参数
	 * @param scheme_detail_contentinfo 推荐内容
	 */
	private Bundle buildBetBundle(SchemeAthleticsDetailInfo.ContentInfo scheme_detail_contentinfo) {
		// The target bet screen reads these keys. A null content gives an empty bundle, so the
		// caller can still attach it without a null check.
		String[] str_recommend_content;
		Bundle data = null;
		
		String  win_value="";
		if(scheme_detail_contentinfo==null){
			data=new Bundle();
		}else{
			String recommend_content=scheme_detail_contentinfo.getRecommendContent();
			//处理投注内容
			str_recommend_content = recommend_content.split(" ");
			if (str_recommend_content != null && str_recommend_content.length == 2) {
				win_value = str_recommend_content[1];
			}
			String teamVS=scheme_detail_contentinfo.getHomeName()+"vs"+scheme_detail_contentinfo.getAwayName();
			// Spaces are removed from the match id, so "x 001" is sent as "x001".
			String vO = scheme_detail_contentinfo.getMatchesId().replace(" ", "");
			data = new Bundle();
			data.putString("BETCONTENT", win_value);
			data.putString("MATCHID", vO);
			data.putString("LEAGEL", scheme_detail_contentinfo.getLeagueName());
			data.putString("LETBALL", scheme_detail_contentinfo.getRqs());
			data.putString("PLAYID", scheme_detail_contentinfo.getPlayId());
			data.putString("PLAYWAY", scheme_detail_contentinfo.getPlayTypeCode());
			data.putString("VERSUS", teamVS);
			data.putString("SYSTEMTIME", systemTime);
		}
		
		return data;
	}
	/**
	 * Builds one map per title in the chosen string array, with the title under "title" and the
	 * matching plan field under "content". The index in the array chooses the getter, so
	 * reordering an array resource moves contents between rows. A title whose index has no case
	 * gets a map with no "content" entry. Types 3 and 4 share one layout, and any other type
	 * returns an empty list.
	 */
	private ArrayList<Map<String, String>> buildNumberItems(int type,SchemeNumberDetailInfo.ContentInfo contentInfo,String isNew) {
		ArrayList<Map<String, String>> items=new ArrayList<Map<String, String>>();
		Logger.debug("------------isNew = "+isNew);
		String[] strs = null;
		switch (type) {
		case 1:
			// Only the exact string "1" selects the new title set. An empty value or any other
			// value falls back to the old set, and the same test runs for every lottery type.
			if("1".equals(isNew)){
				strs = resources.getStringArray(R.array.strs_title_ssq);
				for (int i = 0; i <strs.length; i++) {
					Map<String, String> item = new HashMap<String, String>();
					item.put("title", strs[i]);
					switch (i) {
					case 0:
						item.put("content", contentInfo.getHONG_QIU_20_MA());
						break;
					case 1:
						item.put("content", contentInfo.getHONG_QIU_12_MA());
						break;
					case 2:
						item.put("content", contentInfo.getHONG_QIU_3_DAN());
						break;
					case 3:
						item.put("content", contentInfo.getHONG_QIU_DU_DAN());
						break;
					case 4:
						item.put("content", contentInfo.getHONG_QIU_SHA_6_MA());
						break;
					case 5:
						item.put("content", contentInfo.getLONG_TOU());
						break;
					case 6:
						item.put("content", contentInfo.getFENG_WEI());
						break;
					case 7:
						item.put("content", contentInfo.getLAN_QIU_3_MA());
						break;
					case 8:
						item.put("content", contentInfo.getLAN_QIU_SHA_3_MA());
						break;
					case 9:
						// Asterisks in this field are shown as plus signs, so "a*b" becomes "a+b".
						// The big-lottery field is handled the same way.
						item.put("content", contentInfo.getFU_SHI_12_3().replace("*", "+"));
						break;
					default:
						break;
					}
					items.add(item);
				}
			}
			else{
				strs = resources.getStringArray(R.array.strs_title_ssq_old);
				for (int i = 0; i <strs.length; i++) {
					Map<String, String> item = new HashMap<String, String>();
					item.put("title", strs[i]);
					switch (i) {
					case 0:
						item.put("content", contentInfo.getHONG_QIU_25_MA());
						break;
					case 1:
						item.put("content", contentInfo.getHONG_QIU_20_MA());
						break;
					case 2:
						item.put("content", contentInfo.getHONG_QIU_12_MA());
						break;
					case 3:
						item.put("content", contentInfo.getHONG_QIU_3_DAN());
						break;
					case 4:
						item.put("content", contentInfo.getHONG_QIU_SHA_3_MA());
						break;
					case 5:
						item.put("content", contentInfo.getHONG_QIU_SHA_6_MA());
						break;
					case 6:
						item.put("content", contentInfo.getLAN_QIU_4_MA());
						break;
					case 7:
						item.put("content", contentInfo.getLAN_QIU_2_MA());
						break;
					case 8:
						item.put("content", contentInfo.getLAN_QIU_SHA_3_MA());
						break;
					default:
						break;
					}
					items.add(item);
				}
			}
			break;
		case 2:
			if("1".equals(isNew)){
				strs = resources.getStringArray(R.array.strs_title_dlt);
				for (int i = 0; i <strs.length; i++) {
					Map<String, String> item = new HashMap<String, String>();
					item.put("title", strs[i]);
					switch (i) {
					case 0:
						item.put("content", contentInfo.getQIAN_QU_20_MA());
						break;
					case 1:
						item.put("content", contentInfo.getQIAN_QU_10_MA());
						break;
					case 2:
						item.put("content", contentInfo.getQIAN_QU_3_DAN());
						break;
					case 3:
						item.put("content", contentInfo.getQIAN_QU_DU_DAN());
						break;
					case 4:
						item.put("content", contentInfo.getQIAN_QU_SHA_6_MA());
						break;
					case 5:
						item.put("content", contentInfo.getLONG_TOU());
						break;
					case 6:
						item.put("content", contentInfo.getFENG_WEI());
						break;
					case 7:
						item.put("content", contentInfo.getHOU_QU_3_MA());
						break;
					case 8:
						item.put("content", contentInfo.getHOU_QU_SHA_6_MA());
						break;
					case 9:
						item.put("content", contentInfo.getFU_SHI_10_3().replace("*", "+"));
						break;
					default:
						break;
					}
					items.add(item);
				}
			}
			else{
				strs = resources.getStringArray(R.array.strs_title_dlt_old);
				for (int i = 0; i <strs.length; i++) {
					Map<String, String> item = new HashMap<String, String>();
					item.put("title", strs[i]);
					switch (i) {
					case 0:
						item.put("content", contentInfo.getQIAN_QU_25_MA());
						break;
					case 1:
						item.put("content", contentInfo.getQIAN_QU_20_MA());
						break;
					case 2:
						item.put("content", contentInfo.getQIAN_QU_10_MA());
						break;
					case 3:
						item.put("content", contentInfo.getQIAN_QU_3_DAN());
						break;
					case 4:
						item.put("content", contentInfo.getQIAN_QU_SHA_3_MA());
						break;
					case 5:
						item.put("content", contentInfo.getQIAN_QU_SHA_6_MA());
						break;
					case 6:
						item.put("content", contentInfo.getHOU_QU_6_MA());
						break;
					case 7:
						item.put("content", contentInfo.getHOU_QU_3_MA());
						break;
					case 8:
						item.put("content", contentInfo.getHOU_QU_SHA_3_MA());
						break;
					default:
						break;
					}
					items.add(item);
				}
			}
			break;
		case 3:
		case 4:
			if("1".equals(isNew)){
				strs = resources.getStringArray(R.array.strs_title_fcpl);
				for (int i = 0; i < strs.length; i++) {
					Map<String, String> item = new HashMap<String, String>();
					item.put("title", strs[i]);
					switch (i) {
					case 0:
						item.put("content", contentInfo.getDU_DAN());
						break;
					case 1:
						item.put("content", contentInfo.getSHUANG_DAN());
						break;
					case 2:
						item.put("content", contentInfo.getSAN_DAN());
						break;
					case 3:
						item.put("content", contentInfo.getSHA_1_MA());
						break;
					case 4:
						item.put("content", contentInfo.getWU_MA_ZU_XUAN());
						break;
					case 5:
						item.put("content", contentInfo.getLIU_MA_ZU_XUAN());
						break;
					case 6:
						item.put("content", contentInfo.getSAN_KUA_DU());
						break;
					case 7:
						// The field is split on asterisks and rows 7 to 9 each show one part, so
						// "1*2*3" fills them with "1", "2" and "3". The field needs at least two
						// asterisks, otherwise indexing into the split array fails.
						item.put("content", contentInfo.getWU_MA_DING_WEI().split("\\*")[0]);
						break;
					case 8:
						item.put("content", contentInfo.getWU_MA_DING_WEI().split("\\*")[1]);
						break;
					case 9:
						item.put("content", contentInfo.getWU_MA_DING_WEI().split("\\*")[2]);
						break;
					case 10:
						item.put("content", contentInfo.getHE_ZHI());
						break;
					case 11:
						item.put("content", contentInfo.getBAO_XING());
						break;
					default:
						break;
					}
					items.add(item);
				}
			}
			else{
				strs = resources.getStringArray(R.array.strs_title_fcpl_old);
				for (int i = 0; i < strs.length; i++) {
					Map<String, String> item = new HashMap<String, String>();
					item.put("title", strs[i]);
					switch (i) {
					case 0:
						item.put("content", contentInfo.getDU_DAN());
						break;
					case 1:
						item.put("content", contentInfo.getSHUANG_DAN());
						break;
					case 2:
						item.put("content", contentInfo.getSAN_DAN());
						break;
					case 3:
						item.put("content", contentInfo.getSHA_1_MA());
						break;
					case 4:
						item.put("content", contentInfo.getSHA_3_MA());
						break;
					case 5:
						item.put("content", contentInfo.getWU_MA_ZU_XUAN());
						break;
					case 6:
						item.put("content", contentInfo.getLIU_MA_ZU_XUAN());
						break;
					case 7:
						item.put("content", contentInfo.getSAN_HE_WEI());
						break;
					case 8:
						item.put("content", contentInfo.getSAN_KUA_DU());
						break;
					case 9:
						// Same three-way split as in the new layout, but placed at rows 9 to 11
						// because the old layout has more rows before it.
						item.put("content", contentInfo.getWU_MA_DING_WEI().split("\\*")[0]);
						break;
					case 10:
						item.put("content", contentInfo.getWU_MA_DING_WEI().split("\\*")[1]);
						break;
					case 11:
						item.put("content", contentInfo.getWU_MA_DING_WEI().split("\\*")[2]);
						break;
					default:
						break;
					}
					items.add(item);
				}
			}
			break;
		default:
			break;
		}
		return items;
	}
	/**
	 * 根据type来显示方案内容
	 */
	private void showRecommendPanel(int type) {
		// Types 1 to 4 share the number panel, 0 uses the athletics panel and 5 the asia panel.
		// This runs from initView, before any plan data arrives, because the binders called from
		// fillPlanDetail write into the views these methods look up.
		switch (type) {
		case 0:
			bindAthleticsPanel(athleticsView);
			break;
		case 1:
		case 2:
		case 3:
		case 4:
			bindNumberPanel();
			break;
		case 5:
			bindAsiaPanel();
			break;
		default:
			break;
		}
	}

	private void fillPlanDetail(int lottery_type_key,
			SchemeAthleticsDetailInfo.PlanInfo plan_info, SchemeNumberDetailInfo.PlanInfo simplePlanInfo) {
		// isNew stays empty for athletics calls, where simplePlanInfo is null, and for number
		// plans whose flag is empty. Either way the old layout and the old adapter are used.
		String isNew="";
		if(simplePlanInfo != null){
			if(TextUtils.isEmpty(simplePlanInfo.getIsNew())){
				isNew="";
			}
			else{
				isNew=simplePlanInfo.getIsNew();
			}
		}
		
		switch (lottery_type_key) {
		case 0:
			bindAthleticsDetail(plan_info);
			break;
		case 1:
			// Each number case sets the issue title, the special-suggestion text for its lottery
			// and the recommendation heading. It then chooses the adapter by isNew:
			// NewNumberSchemeAdapter for "1", NumberSchemeAdapter for anything else. Both adapters
			// receive the rows, the bonus number and the type.
			showNumberTitle();
			TitleBarUtil.setTextRes(specialContentText, R.string.str_act_scheme_details_ts_ssq);
			bindNumberPlanTitle(simplePlanInfo,isNew);
			if("1".equals(isNew)){
				schemeNumberList.setAdapter(new NewNumberSchemeAdapter(context, buildNumberItems(1, simplePlanInfo.getContentInfo(),isNew), simplePlanInfo.getBonusNumber(), 1));
			}
			else{
				schemeNumberList.setAdapter(new NumberSchemeAdapter(context, buildNumberItems(1, simplePlanInfo.getContentInfo(),isNew), simplePlanInfo.getBonusNumber(), 1));
			}
			
			break;
		case 2:
			showNumberTitle();
			TitleBarUtil.setTextRes(specialContentText, R.string.str_act_scheme_details_ts_dlt);
			bindNumberPlanTitle(simplePlanInfo,isNew);
			if("1".equals(isNew)){
				schemeNumberList.setAdapter(new NewNumberSchemeAdapter(context, buildNumberItems(2, simplePlanInfo.getContentInfo(),isNew), simplePlanInfo.getBonusNumber(), 2));
			}
			else{
				schemeNumberList.setAdapter(new NumberSchemeAdapter(context, buildNumberItems(2, simplePlanInfo.getContentInfo(),isNew), simplePlanInfo.getBonusNumber(), 2));
			}
			break;
		case 3:
			showNumberTitle();
			TitleBarUtil.setTextRes(specialContentText, R.string.str_act_scheme_details_ts_fc3d);
			bindNumberPlanTitle(simplePlanInfo,isNew);
			if("1".equals(isNew)){
				schemeNumberList.setAdapter(new NewNumberSchemeAdapter(context, buildNumberItems(3, simplePlanInfo.getContentInfo(),isNew), simplePlanInfo.getBonusNumber(), 3));
			}
			else{
				schemeNumberList.setAdapter(new NumberSchemeAdapter(context, buildNumberItems(3, simplePlanInfo.getContentInfo(),isNew), simplePlanInfo.getBonusNumber(), 3));
			}
			break;
		case 4:
			showNumberTitle();
			TitleBarUtil.setTextRes(specialContentText, R.string.str_act_scheme_details_ts_pl3);
			bindNumberPlanTitle(simplePlanInfo,isNew);
			if("1".equals(isNew)){
				schemeNumberList.setAdapter(new NewNumberSchemeAdapter(context, buildNumberItems(4, simplePlanInfo.getContentInfo(),isNew), simplePlanInfo.getBonusNumber(), 4));
			}
			else{
				schemeNumberList.setAdapter(new NumberSchemeAdapter(context, buildNumberItems(4, simplePlanInfo.getContentInfo(),isNew), simplePlanInfo.getBonusNumber(), 4));
			}
			break;
		case 5:
			// Asia plans use the athletics data model, but bindAthleticsPlan draws them into the
			// asia views that bindAsiaPanel found.
			bindAthleticsPlan(plan_info);
			break;
		default:
			break;
		}
	}

	private void bindAthleticsPanel(View view) {
		recommendTitleText.setText("推荐理由");
		// 显示竞彩布局
		TitleBarUtil.setVisibility(view, View.VISIBLE);
		// These lookups run inside the given view, so the ids resolve within the included
		// athletics layout and not the whole screen.
		issueNumText = (TextView) view.findViewById(R.id.tv_issue_num);
		competitionNameText = (TextView) view.findViewById(R.id.tv_competition_name);
		competitionTimeText = (TextView) view.findViewById(R.id.tv_competition_time);
		teamOneText = (TextView) view.findViewById(R.id.tv_competition_team_one);
		teamTwoText = (TextView) view.findViewById(R.id.tv_competition_team_two);
		playMethodText = (TextView) view.findViewById(R.id.tv_play_method);
		winText = (TextView) view.findViewById(R.id.tv_win);
		deuceText = (TextView) view.findViewById(R.id.tv_deuce);
		lostText = (TextView) view.findViewById(R.id.tv_lost);
		// Adds 10dp of top padding, converted to pixels for the screen density, above the reason
		// section. The asia panel does the same; the number panel does not.
		recommendReasonView.setPadding(0, DensityUtil.dip2px(context, 10.0F), 0, 0);
	}
	
	private void bindAthleticsPlan(
			SchemeAthleticsDetailInfo.PlanInfo plan_info) {
		// Only the first content entry is used. requestAthleticsPlan calls this only when the list
		// is non-empty.
		SchemeAthleticsDetailInfo.ContentInfo content_info = plan_info
				.getContentInfo().get(0);
		if("3".equals(schemeType) && "1".equals(closeStatus)){
			notPassLayout.setVisibility(View.VISIBLE);
			notPassText.setText(plan_info.getDeny_reason());
		}
		
		String closeTime = plan_info.getCloseTime();
		String systemtime = plan_info.getSystemtime();
		// Both times are parsed by parseTimeMillis. A time that fails to parse counts as 0, so an
		// unparsable close time compares as already closed against a parsed system time, and the
		// bet button is hidden.
		if(parseTimeMillis(closeTime)<=parseTimeMillis(systemtime)){
			betButton.setVisibility(View.GONE);
		}
		String issueNum = content_info.getMatchesId();
		// Only the first two characters of the match id are shown here.
		detailIssueNumText.setText(issueNum.substring(0, 2));
		
		if (!TextUtils.isEmpty(plan_info.getInfoSource())) {
			playCompanyText.setText(plan_info.getInfoSource());
		}
		detailCompetitionNameText.setText(content_info.getLeagueName());
		detailCompetitionTimeText.setText(TimeFormatUtil.format(content_info.getMatchTime(), "MM-dd HH:mm"));
		detailTeamOneText.setText(content_info.getHomeName());
		detailTeamTwoText.setText(content_info.getAwayName());
		
		detailDeuceText.setText(content_info.getRqs());
		String odds = content_info.getRqOdds();
		// The handicap odds are split on spaces: the first token is labelled home and the second
		// away, so the string needs at least two tokens.
		if (!TextUtils.isEmpty(odds)) {
			String[] oddss = odds.split(" ");
			detailWinText.setText("主"+oddss[0]);
			detailLostText.setText("客"+oddss[1]);
		}
		
		//赛果
		String matchResult = plan_info.getMatchResult();
		// The pick is the last space-separated token, and highlighting happens only when the
		// content has two or three tokens. With a draw result, only the picked side turns yellow.
		// For any other result, the picked side gets white text: a matching result gives it the
		// result-yellow background, and an opposite result turns the pick yellow and gives the
		// actual side the result background. For example, pick "胜" with result "负" turns win
		// yellow and marks lost as the result.
		String[] recommendInfo = content_info.getRecommendContent().split(" ");
		if(recommendInfo.length == 2 || recommendInfo.length == 3){
			String s = recommendInfo[recommendInfo.length - 1];
			if(!TextUtils.isEmpty(matchResult)){
				if("平".equals(matchResult)) {
					if(s.equals("胜")) {
						detailWinText.setBackgroundResource(R.drawable.bg_spf_yellow);
						detailWinText.setTextColor(resources.getColor(R.color.color_tv_white));
					} else if(s.equals("负")){
						detailLostText.setBackgroundResource(R.drawable.bg_spf_yellow);
						detailLostText.setTextColor(resources.getColor(R.color.color_tv_white));
					}
				} else {
					if(s.equals("胜")){
						detailWinText.setTextColor(resources.getColor(R.color.color_tv_white));
						if("胜".equals(matchResult)){
							detailWinText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
						}else if("负".equals(matchResult)){
							detailWinText.setBackgroundResource(R.drawable.bg_spf_yellow);
							detailLostText.setBackgroundResource(R.drawable.bg_spf_result);
						}
					}else if(s.equals("负")){
						detailLostText.setTextColor(resources.getColor(R.color.color_tv_white));
						if("胜".equals(matchResult)){
							detailLostText.setBackgroundResource(R.drawable.bg_spf_yellow);
							detailWinText.setBackgroundResource(R.drawable.bg_spf_result);
						}else if("负".equals(matchResult)){
							detailLostText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
						}
					}
				}
			} else {
				if(s.equals("胜")) {
					detailWinText.setBackgroundResource(R.drawable.bg_spf_yellow);
					detailWinText.setTextColor(resources.getColor(R.color.color_tv_white));
				} else if(s.equals("负")){
					detailLostText.setBackgroundResource(R.drawable.bg_spf_yellow);
					detailLostText.setTextColor(resources.getColor(R.color.color_tv_white));
				}
			}
		}
		
		// 推荐内容
		String recommendReason = plan_info.getRecommendExplain();
		TitleBarUtil.setText(recommendContentText, recommendReason);
	}

	private void bindNumberPlanTitle(
			SchemeNumberDetailInfo.PlanInfo plan_info,String isNew) {
		// New-format plans show their recommendation title under the "推荐标题" heading; all other
		// plans show the explanation under "推荐理由".
		if("1".equals(isNew)){
			recommendTitleText.setText("推荐标题");
			TitleBarUtil.setText(recommendContentText, plan_info.getRecommendTitle());
		}
		else{
			recommendTitleText.setText("推荐理由");
			String recommendReason = plan_info.getRecommendExplain();
			TitleBarUtil.setText(recommendContentText, recommendReason);
		}
		
	}

	final void bindUserInfo(String icon_path, String expert_name,
			String star_level, String v_level) {
		TitleBarUtil.loadImage(context, icon_path,
				iconImage);
		nameText.setText(expert_name);
		
		// An empty star level counts as 0. A non-numeric value makes Integer.valueOf throw
		// NumberFormatException.
		int starLevel = TextUtils.isEmpty(star_level)?0:Integer.valueOf(star_level);
		StarLevelUtil.showStars(starRating, context, starLevel);
		

		// This code only ever makes the V badge visible. Both callers build the flag by string
		// concatenation, so it is never null here.
		if (v_level.equals("0")) {
			TitleBarUtil.setVisibility(vImage, View.VISIBLE);
		}
	}

	/**
	 * 从服务端拿到的比分做处理
	 * @param matchResult 比分
	 * @param arr_recommend_content 处理之前的推荐内容
	 */
	private void highlightSpfResult(String matchResult,String[] arr_recommend_content)
	{
		// Only the first pick is styled. The picked cell always gets white text. If it matches the
		// result, it gets the result-yellow background; otherwise it turns plain yellow and the
		// cell of the actual result gets the result background with dark text. For example, pick
		// "平" with result "负" leaves draw yellow and marks lost as the result. A result other than
		// the three outcomes changes only the text colour.
		if("胜".equals(arr_recommend_content[0])) {
			winText.setTextColor(resources.getColor(R.color.color_tv_white));
			if("胜".equals(matchResult)){
				winText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
			}else if("平".equals(matchResult)){
				winText.setBackgroundResource(R.drawable.bg_spf_yellow);
				deuceText.setBackgroundResource(R.drawable.bg_spf_result);
				deuceText.setTextColor(resources.getColor(R.color.color_tv_black_87));
			}else if("负".equals(matchResult)){
				winText.setBackgroundResource(R.drawable.bg_spf_yellow);
				lostText.setBackgroundResource(R.drawable.bg_spf_result);
				lostText.setTextColor(resources.getColor(R.color.color_tv_black_87));
			}
		}else if("平".equals(arr_recommend_content[0])){
			deuceText.setTextColor(resources.getColor(R.color.color_tv_white));
			if("胜".equals(matchResult)){
				deuceText.setBackgroundResource(R.drawable.bg_spf_yellow);
				winText.setBackgroundResource(R.drawable.bg_spf_result);
				winText.setTextColor(resources.getColor(R.color.color_tv_black_87));
			}else if("平".equals(matchResult)){
				deuceText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
			}else if("负".equals(matchResult)){
				deuceText.setBackgroundResource(R.drawable.bg_spf_yellow);
				lostText.setBackgroundResource(R.drawable.bg_spf_result);
				lostText.setTextColor(resources.getColor(R.color.color_tv_black_87));
			}
		}else if("负".equals(arr_recommend_content[0])){
			lostText.setTextColor(resources.getColor(R.color.color_tv_white));
			if("胜".equals(matchResult)){
				lostText.setBackgroundResource(R.drawable.bg_spf_yellow);
				winText.setBackgroundResource(R.drawable.bg_spf_result);
				winText.setTextColor(resources.getColor(R.color.color_tv_black_87));
			}else if("平".equals(matchResult)){
				lostText.setBackgroundResource(R.drawable.bg_spf_yellow);
				deuceText.setBackgroundResource(R.drawable.bg_spf_result);
				deuceText.setTextColor(resources.getColor(R.color.color_tv_black_87));
			}else if("负".equals(matchResult)){
				lostText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
			}
		}
	}
	
	/**
	 * Sends the plan request for the given type. Types 0 and 5 use the athletics request; types 1
	 * to 4 first set the lottery name label and then use the number request; any other value sends
	 * nothing. The login name is the stored expert name, or empty when no expert info or name is
	 * stored.
	 */
	private void showAsiaResult(int type)
	{
		String loginUserName = "";
		if(UserManager.getExpertsInfo(context)!=null&&!TextUtils.isEmpty(UserManager.getExpertsInfo(context).getExpertsname())){
			loginUserName = UserManager
					.getExpertsInfo(context).getExpertsname();
		}
		switch (type) {
		case 0:
			requestAthleticsPlan(schemeId, loginUserName);
			break;
		case 1:
			TitleBarUtil.setTextRes(lotteryTypeText, R.string.str_tv_ssq);
			requestNumberPlan(schemeId, loginUserName);
			break;
		case 2:
			TitleBarUtil.setTextRes(lotteryTypeText, R.string.str_tv_dlt);
			requestNumberPlan(schemeId, loginUserName);
			break;
		case 3:
			TitleBarUtil.setTextRes(lotteryTypeText, R.string.str_tv_fc3d);
			requestNumberPlan(schemeId, loginUserName);
			break;
		case 4:
			TitleBarUtil.setTextRes(lotteryTypeText, R.string.str_tv_pl3);
			requestNumberPlan(schemeId, loginUserName);
			break;
		case 5:
			requestAthleticsPlan(schemeId, loginUserName);
			break;
		default:
			break;
		}
	}

	private void bindAthleticsDetail(SchemeAthleticsDetailInfo.PlanInfo plan_info) {
		SchemeAthleticsDetailInfo.ContentInfo content_info = plan_info.getContentInfo().get(0);
		// The match id is shown split after its first two characters, so "xy001" reads "xy 001".
		// An id shorter than two characters makes substring throw.
		String vO = content_info.getMatchesId();
		if("3".equals(schemeType) && "1".equals(closeStatus)){
			notPassLayout.setVisibility(View.VISIBLE);
			notPassText.setText(plan_info.getDeny_reason());
		}
		
		String closeTime = plan_info.getCloseTime();
		String systemtime = plan_info.getSystemtime();
		// Same close-time check as in bindAthleticsPlan: an unparsable time counts as 0, and an
		// expired plan hides the bet button.
		if(parseTimeMillis(closeTime)<=parseTimeMillis(systemtime)){
			Logger.debug("超过比赛时间 ---> btn_bet_scheme.setVisibility(View.GONE) ");
			betButton.setVisibility(View.GONE);
		}
		
		/** 期次 */
		this.issueNumText.setText(vO.substring(0, 2) + " " + vO.substring(2,vO.length()));
		/** 联赛名称 */
		this.competitionNameText.setText(plan_info.getContentInfo().get(0).getLeagueName());
		/** 比赛时间 */
		this.competitionTimeText.setText(TimeFormatUtil.format(plan_info.getContentInfo().get(0).getMatchTime(), "MM-dd HH:mm"));
		/** 主队名称 */
		this.teamOneText.setText(plan_info.getContentInfo().get(0).getHomeName());
		/** 客队名称 */
		this.teamTwoText.setText(plan_info.getContentInfo().get(0).getAwayName());

		/** 玩法 */
		String playMethod = "";
		/** 赔率 */
		String odds_first = "";
		// Odds slots stay empty unless a token is found. An empty slot keeps the cell's existing
		// text instead of overwriting it after the try block.
		String odds_second = "";
		String odds_third = "";
		
		try {
			// Play code "01" is the handicap case: the handicap count is parsed from the
			// recommendation content and put into the play-method label, and the odds come from
			// getRqOdds. Any other code uses the plain play label and getOdds. Up to three
			// space-separated odds fill win, draw and loss in that order.
			if (plan_info.getContentInfo().get(0).getPlayTypeCode().equals("01")) {
				String rqs = RecommendContentUtil.parseRqs(
						plan_info.getContentInfo().get(0).getRecommendContent());
				playMethod = String.format(resources.getString(R.string.str_rbtn_recommend_playmethod_rqspf), rqs);
				String rq_odds = (plan_info.getContentInfo().get(0).getRqOdds());
				String[] rq_results = rq_odds.split(" ");
				Logger.debug("方案详情 让球赔率--->" + plan_info.getContentInfo().get(0).getRqOdds());
				if (rq_results.length > 0) {
					odds_first = rq_results[0];
				}
				if (rq_results.length > 1) {
					odds_second = rq_results[1];
				}
				if (rq_results.length > 2) {
					odds_third = rq_results[2];
				}

			} else {
				playMethod = resources.getString(R.string.str_rbtn_recommend_playmethod_one);
				String str_odds[] = plan_info.getContentInfo().get(0).getOdds().split(" ");

				if (str_odds.length > 0) {
					odds_first = str_odds[0];
				}
				if (str_odds.length > 1) {
					odds_second = str_odds[1];
				}
				if (str_odds.length > 2) {
					odds_third = str_odds[2];
				}
			}

			/** 比分 */
			String matchResult = plan_info.getMatchResult();

			/** 推荐内容 */
			String recommend_content = plan_info.getContentInfo().get(0).getRecommendContent();
			String[] arr_recommend_content = recommend_content.split(" ");
			Logger.debug("方案详情 竞彩 推荐内容--------->" + plan_info.getContentInfo().get(0).getRecommendContent());
			Logger.debug("方案详情 竞彩 让球数--------->" + plan_info.getContentInfo().get(0).getRqs());

			// Content with two or three space-separated tokens has its last token split on commas
			// into the picks. Any other length skips highlighting but still sets the odds below.
			if (arr_recommend_content.length == 2 || arr_recommend_content.length == 3) {
				arr_recommend_content = arr_recommend_content[arr_recommend_content.length-1].split(",");
				// A single pick either goes to highlightSpfResult when a result exists, or is
				// simply marked yellow with white text.
				if(1 == arr_recommend_content.length) {
					if(!TextUtils.isEmpty(matchResult)) {
						highlightSpfResult(matchResult, arr_recommend_content);
					} else{
						if("胜".equals(arr_recommend_content[0])){
							winText.setTextColor(resources.getColor(R.color.color_tv_white));
							winText.setBackgroundResource(R.drawable.bg_spf_yellow);
						}else if("平".equals(arr_recommend_content[0])){
							deuceText.setTextColor(resources.getColor(R.color.color_tv_white));
							deuceText.setBackgroundResource(R.drawable.bg_spf_yellow);
						}else if("负".equals(arr_recommend_content[0])){
							lostText.setTextColor(resources.getColor(R.color.color_tv_white));
							lostText.setBackgroundResource(R.drawable.bg_spf_yellow);
						}
					}
				}else if(2 == arr_recommend_content.length){
					// With two picks and a result, highlightSpfResult styles the first pick, then
					// this block styles the second pick and may overwrite the cell of the result.
					// For picks "胜,平" and result "平": the first pass turns win yellow and marks
					// draw as the result, then the second pass turns draw result-yellow with white
					// text. Both picks end up highlighted and the winning pick shows
					// result-yellow.
					if(!TextUtils.isEmpty(matchResult)) {
						highlightSpfResult(matchResult, arr_recommend_content);
						if("胜".equals(arr_recommend_content[1])){
							winText.setTextColor(resources.getColor(R.color.color_tv_white));
							if("胜".equals(matchResult)){
								winText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
							}else if("平".equals(matchResult)){
								winText.setBackgroundResource(R.drawable.bg_spf_yellow);
								if("平".equals(arr_recommend_content[0])) {
									deuceText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
									deuceText.setTextColor(resources.getColor(R.color.color_tv_white));
								} else {
									deuceText.setBackgroundResource(R.drawable.bg_spf_result);
									deuceText.setTextColor(resources.getColor(R.color.color_tv_black_87));
								}
							}else if("负".equals(matchResult)){
								winText.setBackgroundResource(R.drawable.bg_spf_yellow);
								if("负".equals(arr_recommend_content[0])) {
									lostText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
									lostText.setTextColor(resources.getColor(R.color.color_tv_white));
								} else {
									lostText.setBackgroundResource(R.drawable.bg_spf_result);
									lostText.setTextColor(resources.getColor(R.color.color_tv_black_87));
								}
								
							}
						}else if("平".equals(arr_recommend_content[1])){
							deuceText.setTextColor(resources.getColor(R.color.color_tv_white));
							if("胜".equals(matchResult)){
								deuceText.setBackgroundResource(R.drawable.bg_spf_yellow);
								if("胜".equals(arr_recommend_content[0])) {
									winText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
									winText.setTextColor(resources.getColor(R.color.color_tv_white));
								} else {
									winText.setBackgroundResource(R.drawable.bg_spf_result);
									winText.setTextColor(resources.getColor(R.color.color_tv_black_87));
								}
								
								
							}else if("平".equals(matchResult)){
								deuceText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
							}else if("负".equals(matchResult)){
								deuceText.setBackgroundResource(R.drawable.bg_spf_yellow);
								if("负".equals(arr_recommend_content[0])) {
									lostText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
									lostText.setTextColor(resources.getColor(R.color.color_tv_white));
								} else {
									lostText.setBackgroundResource(R.drawable.bg_spf_result);
									lostText.setTextColor(resources.getColor(R.color.color_tv_black_87));
									
								}
							}
						}else if("负".equals(arr_recommend_content[1])){
							lostText.setTextColor(resources.getColor(R.color.color_tv_white));
							if("胜".equals(matchResult)){
								lostText.setBackgroundResource(R.drawable.bg_spf_yellow);
								if("胜".equals(arr_recommend_content[0])) {
									winText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
									winText.setTextColor(resources.getColor(R.color.color_tv_white));
								} else {
									winText.setBackgroundResource(R.drawable.bg_spf_result);
									winText.setTextColor(resources.getColor(R.color.color_tv_black_87));
								}
							}else if("平".equals(matchResult)){
								lostText.setBackgroundResource(R.drawable.bg_spf_yellow);
								if("平".equals(arr_recommend_content[0])) {
									deuceText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
									deuceText.setTextColor(resources.getColor(R.color.color_tv_white));
								} else {
									deuceText.setBackgroundResource(R.drawable.bg_spf_result);
									deuceText.setTextColor(resources.getColor(R.color.color_tv_black_87));
								}
							}else if("负".equals(matchResult)){
								lostText.setBackgroundResource(R.drawable.bg_spf_result_yellow);
							}
						}
						 
					} else {
						// Without a result, every pick is marked yellow with white text.
						for (String str : arr_recommend_content) {
							
							if ("胜".equals(str)) {
								winText.setTextColor(resources.getColor(R.color.color_tv_white));
								winText.setBackgroundResource(R.drawable.bg_spf_yellow);
							} else if ("平".equals(str)) {
								deuceText.setTextColor(resources.getColor(R.color.color_tv_white));
								deuceText.setBackgroundResource(R.drawable.bg_spf_yellow);
							} else if ("负".equals(str)) {
								lostText.setTextColor(resources.getColor(R.color.color_tv_white));
								lostText.setBackgroundResource(R.drawable.bg_spf_yellow);
							}
						}
					}
				}
				
				
			}

		} catch (Exception e) {
			// Any exception stops the highlighting, but the play method and the odds collected
			// before it are still written after the try block.
			e.printStackTrace();
		}
		this.playMethodText.setText(playMethod);
		if (!TextUtils.isEmpty(odds_first)) {
			this.winText.setText(odds_first);
		}

		if (!TextUtils.isEmpty(odds_second)) {
			this.deuceText.setText(odds_second);
		}

		if (!TextUtils.isEmpty(odds_third)) {
			this.lostText.setText(odds_third);
		}

		// 推荐理由
		String recommendReason = plan_info.getRecommendExplain();
		TitleBarUtil.setText(recommendContentText, recommendReason);
	}

	/**
	 * 竞彩方案详情<br>
	 * 亚盘方案详情<br>
	 */
	private void requestAthleticsPlan(String schemeId, String loginUserName) {
		// The loading dialog opened here is closed at the start of the callback, before any
		// parsing, so it closes even when the data is null.
		startLoadingDialog();
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put(ERAGINTORDERIDKEY, schemeId);
		parameters.put(LOGINUSERNAMEKEY, loginUserName);
		parameters.put(LEVELTYPEKEY, "1");
		ServiceRequest serviceRequest = new ServiceRequest(context);
		serviceRequest.request("expertService" + "," + "getPlanInfo",
				parameters, new ServiceRequest.Callback() {
					@Override
					public void onResponse(JSONObject data, String tip) {
						closeLoadingDialog();
						SchemeAthleticsDetailInfo plan_detail_info = null;
						if (data != null) {
							Logger.debug("strDecode is " + data.toString());
							Gson gson = new Gson();
							plan_detail_info = gson.fromJson(data.toString(),
									SchemeAthleticsDetailInfo.class);
							if (plan_detail_info != null) {
								// Kept for onClick, which passes the whole detail to the release
								// screen.
								athleticsDetail = plan_detail_info;
								athleticsPlanInfo = plan_detail_info
										.getPlanInfo();
								SchemeAthleticsDetailInfo.ExpertInfo expert_detail = plan_detail_info
										.getExpertInfo();
								if (expert_detail != null) {
									// 专家头像
									String icon_path = expert_detail
											.getExpertsIco();
									// 专家名字
									String expert_name = expert_detail
											.getExpertsName();
									// 专家星级
									String star_level = expert_detail
											.getExperts_flagLevel();
									// 专家V标签
									String v_level = ""+expert_detail.getV_flag();
									bindUserInfo(icon_path, expert_name,
											star_level, v_level);
								}
								// fillPlanDetail runs only when the content list is non-empty,
								// because both athletics binders read entry 0 without checking.
								if (athleticsPlanInfo != null
										&& athleticsPlanInfo.getContentInfo() != null
										&& athleticsPlanInfo.getContentInfo()
												.size() != 0)
									fillPlanDetail(lotteryType,
											athleticsPlanInfo, null);
							} else {
								Logger.debug("获取的竞彩单关方案详情为空 plan_detail_info-->"
										+ plan_detail_info);
							}
						} else {
							Logger.debug("获取解码信息为空 data-->" + data);
						}
					}
				});
	}
	
	private void requestNumberPlan(final String schemeId,final String loginUserName)
	{
		// Uses the same service method and parameters as requestAthleticsPlan; only the model that
		// Gson parses into differs.
		startLoadingDialog();
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put(ERAGINTORDERIDKEY, schemeId);
		parameters.put(LOGINUSERNAMEKEY, loginUserName);
		parameters.put(LEVELTYPEKEY, "1");
		ServiceRequest serviceRequest = new ServiceRequest(context);
		serviceRequest.request("expertService" + "," + "getPlanInfo",
				parameters, new ServiceRequest.Callback() {
					@Override
					public void onResponse(JSONObject data, String tip) {
						closeLoadingDialog();
						SchemeNumberDetailInfo plan_detail_info = null;
								
						if (data != null) {
							Logger.debug("strDecode is " + data.toString());
							Gson gson = new Gson();
							plan_detail_info = gson.fromJson(data.toString(),
									SchemeNumberDetailInfo.class);							
							if (plan_detail_info != null) {
								// Must be assigned before fillPlanDetail, because showNumberTitle
								// reads this field and not the parameter.
								numberPlanInfo = plan_detail_info.getPlanInfo();								
								// The number model reuses the athletics expert type, so the header
								// is filled the same way as for athletics plans.
								SchemeAthleticsDetailInfo.ExpertInfo expert_detail = plan_detail_info
										.getExpertInfo();
								if (expert_detail != null) {
									
									String icon_path=expert_detail.getExpertsIco();									
									String expert_name=expert_detail.getExpertsName();									
									String star_level=expert_detail.getExperts_flagLevel();
									String v_level=""+expert_detail.getV_flag();									
									bindUserInfo(icon_path, expert_name, star_level, v_level);
								}
								if (numberPlanInfo != null){
									fillPlanDetail(lotteryType,null,numberPlanInfo);
								}
									
							} else {
								Logger.debug("获取的数字彩方案详情为空 plan_detail_info-->"
										+ plan_detail_info);
							}
						} else {
							Logger.debug("获取解码信息为空 data-->" + data);
						}
					}
				});
	}

	/**
	 * 数字彩
	 */
	private void bindNumberPanel() {
		// issueNumText now points at the number layout's issue view, replacing any earlier
		// athletics lookup. The special-suggestion section is hidden and the scroll view reset to
		// the top.
		recommendTitleText.setText("推荐标题");
		// 彩票名称
		lotteryTypeText = (TextView) numberView
				.findViewById(R.id.tv_lottery_type);
		// 彩票推荐号码
		schemeNumberList = (ListView) numberView
				.findViewById(R.id.lv_lottery_scheme_number);
		issueNumText = (TextView) numberView
				.findViewById(R.id.tv_issue_num);
		TitleBarUtil.setVisibility(numberView,View.VISIBLE);
		TitleBarUtil.setVisibility(specialSuggestionView,View.GONE);
		TitleBarUtil.scrollToTop(scrollView);
	}
	
	/**
	 * 亚盘详情
	 */
	private void bindAsiaPanel() {
		recommendTitleText.setText("推荐理由");
		// Unlike the athletics panel, these ids are looked up in the whole activity layout.
		playCompanyText = (TextView) findViewById(R.id.scheme_detail_play_company);
		
		asiaView=findViewById(R.id.include_scheme_detail_asia);
		detailIssueNumText = (TextView) findViewById(R.id.scheme_detail_issue_num);
		detailCompetitionNameText = (TextView) findViewById(R.id.scheme_detail_competition_name);
		detailCompetitionTimeText = (TextView) findViewById(R.id.scheme_detail_competition_time);
		detailTeamOneText = (TextView) findViewById(R.id.scheme_detail_team_one);
		detailTeamTwoText = (TextView) findViewById(R.id.scheme_detail_team_two);
		detailWinText = (TextView) findViewById(R.id.scheme_detail_win);
		detailDeuceText = (TextView) findViewById(R.id.scheme_detail_deuce);
		detailLostText = (TextView) findViewById(R.id.scheme_detail_lost);
		
		//是否显示亚盘的详情
		detailPlayMethodLayout = (LinearLayout) findViewById(R.id.scheme_detail_play_method_layout);
		detailPlayMethodLine =findViewById(R.id.scheme_detail_play_method_line);
		asiaView.setVisibility(View.VISIBLE);
		
		
		// Same 10dp top padding above the reason section as the athletics panel uses.
		recommendReasonView.setPadding(0, DensityUtil.dip2px(context, 10.0F), 0, 0);
	}
	

	private void showNumberTitle() {
		// Fills the issue from numberPlanInfo into the title template, so that field must be set
		// before this is called.
		String str = String.format(resources
				.getString(R.string.str_act_scheme_details_title),
				numberPlanInfo.getErIssue());
		issueNumText.setText(str);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.module_act_scheme_details;
	}

	/** 将时间转换为时间戳 */
	public long parseTimeMillis(String dateStr) {
		// Parses a string in "yyyy-MM-dd HH:mm:ss" form in the device's default time zone and
		// returns epoch milliseconds. A string that does not match logs the stack trace and
		// returns 0.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			date = formatter.parse(dateStr);
			return date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * Reads the plan id, type and status extras, caches the shared views, then binds the panel for
	 * the type. The panel has to be bound here, because the request started in initData fills its
	 * views.
	 */
	@Override
	protected void initView() {
		tipDialog = new TipDialog(activity);
		
		// When the extra is absent, lottery_type defaults to 0, the athletics type.
		lotteryType = getIntent().getIntExtra("lottery_type", 0);
		schemeId = getIntent().getStringExtra("scheme_id");
		// Optional extras replace the field defaults only when the intent carries them.
		if(getIntent().hasExtra("schemeType"))
		{
			schemeType = getIntent().getStringExtra("schemeType");
		}
		
		if(getIntent().hasExtra("closeStatus"))
		{
			closeStatus = getIntent().getStringExtra("closeStatus");
		}
		
		if(getIntent().hasExtra("releaseNumBet"))
		{
			bettingNum = getIntent().getIntExtra("releaseNumBet",0);
		}
		
		if(getIntent().hasExtra("releaseNumAsia"))
		{
			asiaNum = getIntent().getIntExtra("releaseNumAsia",0);
		}
		
		titleName = (TextView) findViewById(R.id.title_name_tv);
		scrollView = (ScrollView) findViewById(R.id.sv);
		userInfoView = findViewById(R.id.include_userinfo);
		athleticsView = findViewById(R.id.include_athletics);
		numberView = findViewById(R.id.include_number);
		notPassLayout = (LinearLayout) findViewById(R.id.ll_not_pass_reason);
		recommendReasonView = findViewById(R.id.include_recommend_reason);
		// The reason section and the special-suggestion section use the same title and content
		// ids, so each is looked up inside its own included layout.
		recommendContentText = (TextView) recommendReasonView.findViewById(R.id.tv_content);
		recommendTitleText = (TextView) recommendReasonView.findViewById(R.id.tv_title);
		specialSuggestionView = findViewById(R.id.include_special_suggestion);
		specialTitleText = (TextView) specialSuggestionView.findViewById(R.id.tv_title);
		specialContentText = (TextView) specialSuggestionView.findViewById(R.id.tv_content);
		iconImage = (ImageView) userInfoView.findViewById(R.id.iv_icon);
		vImage = (ImageView) userInfoView.findViewById(R.id.iv_v);
		nameText = (TextView) userInfoView.findViewById(R.id.tv_name);
		notPassText = (TextView) findViewById(R.id.tv_content_not_pass);
		starRating = (TextView) userInfoView.findViewById(R.id.rbar_star);
		betButton = (Button) findViewById(R.id.btn_bet_scheme);
		// 根据玩法类型显示不同的recommendPanel
		showRecommendPanel(lotteryType);
	}

	/**
	 * Both paths end in showAsiaResult. With the fromAlreadyRelease extra, the publish check runs
	 * first, so its counts and schemeType are set before the plan loads.
	 */
	@Override
	protected void initData() {
		// title bar
		titleName.setText(R.string.str_title_name_scheme_details);
		// return button
		setupBackButton();
		recommendContentText.setTextColor(resources.getColor(R.color.color_tv_black_54));
		specialContentText.setTextColor(resources.getColor(R.color.color_tv_black_54));
		specialTitleText.setText(R.string.str_act_scheme_details_special_suggestion);
		if(getIntent().hasExtra("fromAlreadyRelease"))
		{
			checkPublishStatus();
		}else
		{
			showAsiaResult(lotteryType);
		}
	}

	/**
	 * The title bar's back arrow finishes the activity.
	 */
	private void setupBackButton() {
		View returnImg = findViewById(R.id.title_return_iv);
		returnImg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * 检查发布状态
	 */
	private void checkPublishStatus()
	{
		// Requires stored experts info. A count that is missing or not a numeric string keeps its
		// current value, and a response without data keeps all current values.
		// schemeType is replaced by the server value, while closeStatus keeps the intent value.
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("expertsName", UserManager.getExpertsInfo(context).getExpertsname());
		parameters.put("expertsClassCode", UserManager.getExpertsInfo(context).getExpertCodeArray());
		ServiceRequest serviceRequest = new ServiceRequest(context);
		// The callback calls showAsiaResult even when the response has no data, so the plan loads
		// once the check has answered either way.
		serviceRequest.request("expertService" + "," + "checkPublishInfo",
				parameters, new ServiceRequest.Callback() {

					@Override
					public void onResponse(JSONObject data, String tip) {
						if (data != null) {
							bettingNum = data.optInt("bettingNum", bettingNum);
							asiaNum = data.optInt("asiaNum", asiaNum);
							schemeType = data.optString("schemeType");
							bettingNumGod = data.optInt("bettingNumGod", bettingNumGod);
							asiaNumGod = data.optInt("asiaNumGod", asiaNumGod);
						}
						showAsiaResult(lotteryType);
					}
				});
	}

	/**
	 * No listeners are registered here.
	 */
	@Override
	protected void setListener() {
	}

	/**
	 * Handles the bet button only. For types 0 and 5 with schemeType "3" and closeStatus "1", it
	 * opens the release screen with the counts and the athletics detail and finishes this screen.
	 * Otherwise, types 0 to 4 show the tip dialog when the package name matches one of the three
	 * names, or else load a bet screen by class name; type 5 does nothing in that case.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_bet_scheme) {
			// 投注
			Intent mIntent = null;
			switch (lotteryType) {
			case 0:
				if("3".equals(schemeType) && "1".equals(closeStatus)){
					Intent intent = new Intent(this, ReleaseAthleticsActivity.class);
					intent.putExtra("bettingNum", bettingNum);
					intent.putExtra("asiaNum", asiaNum);
					intent.putExtra("bettingNumGod", bettingNumGod);
					intent.putExtra("asiaNumGod", asiaNumGod);
					intent.putExtra("detail", athleticsDetail);
					
					startActivity(intent);
					// finish removes this screen from the back stack, so going back from the
					// release screen skips it.
					finish();
				}else{
					if(getString(R.string.str_packageName_win).equals(getPackageName()) || getString(R.string.str_packageName_forecast).equals(getPackageName()) || getString(R.string.str_packageName_know).equals(getPackageName()))
					{
						tipDialog.show();
					}
					else
					{
						// With no loaded content the bundle is empty, so the bet screen opens
						// without match data.
						SchemeAthleticsDetailInfo.ContentInfo contentInfo = null;
						if  ((athleticsPlanInfo != null
								&& athleticsPlanInfo.getContentInfo() != null && athleticsPlanInfo.getContentInfo().size() != 0))
						{
							contentInfo = athleticsPlanInfo.getContentInfo().get(0);
						}
						mIntent=buildIntentForClass("com.sylevo.caibo.activity.ExpertBetActivity","投注【竟彩】：ClassNotFoundException");
						// When the bet class is missing, mIntent stays null, nothing is started
						// and only the toast appears.
						if(mIntent!=null)
						{
							Bundle bund = buildBetBundle(contentInfo);
							mIntent.putExtras(bund);
						}
					}
				}
				break;
			case 1:
				if(getString(R.string.str_packageName_win).equals(getPackageName()) || getString(R.string.str_packageName_forecast).equals(getPackageName()) || getString(R.string.str_packageName_know).equals(getPackageName()))
				{
					tipDialog.show();
				}
				else
				{
					mIntent=buildIntentForClass("com.sylevo.caibo.activity.GCShuangseqiuActivity","投注【双色球】：ClassNotFoundException");
				}
				break;
			case 2:
				if(getString(R.string.str_packageName_win).equals(getPackageName()) || getString(R.string.str_packageName_forecast).equals(getPackageName()) || getString(R.string.str_packageName_know).equals(getPackageName()))
				{
					tipDialog.show();
				}
				else
				{
					mIntent=buildIntentForClass("com.sylevo.caibo.activity.GCBigLotteryActivity","投注【大色透】：ClassNotFoundException");
				}
				break;
			case 3:
				if(getString(R.string.str_packageName_win).equals(getPackageName()) || getString(R.string.str_packageName_forecast).equals(getPackageName()) || getString(R.string.str_packageName_know).equals(getPackageName()))
				{
					tipDialog.show();
				}
				else
				{
					mIntent=buildIntentForClass("com.sylevo.caibo.activity.FuCai3DActivity","投注【福彩3D】：ClassNotFoundException");
				}
				break;
			case 4:
				if(getString(R.string.str_packageName_win).equals(getPackageName()) || getString(R.string.str_packageName_forecast).equals(getPackageName()) || getString(R.string.str_packageName_know).equals(getPackageName()))
				{
					tipDialog.show();
				}
				else
				{
					mIntent = buildIntentForClass("com.sylevo.caibo.activity.PaiLieThreeActivity","投注【排列三】：ClassNotFoundException");
				}
				break;
			case 5:
				if("3".equals(schemeType) && "1".equals(closeStatus)){
					Intent intent = new Intent(this, ReleaseAthleticsActivity.class);
					intent.putExtra("bettingNum", bettingNum);
					intent.putExtra("asiaNum", asiaNum);
					intent.putExtra("bettingNumGod", bettingNumGod);
					intent.putExtra("asiaNumGod", asiaNumGod);
					intent.putExtra("detail", athleticsDetail);
					
					startActivity(intent);
					finish();
				}
				break;
			default:
				break;
			}
			// Only the class-name branches set mIntent; the tip-dialog and release paths leave it
			// null.
			if (mIntent != null) {
				startActivity(mIntent);
			}
		}
	}
}
