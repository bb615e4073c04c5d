/*
 * Runs a two-zone number-lottery pick screen in two modes: plain picks on a red and a blue grid,
 * or a banker/drag mode that adds a second red and blue grid. Every ball tap goes through
 * ballClickListener. In mode 2 that listener checks the limits and mirrors ranks between paired
 * lists, then recomputes the cost through the collect methods and BetTextFormatter. Server replies
 * reach onRequestSuccess by status code and fill in the deadline, the issue, the draw history and
 * the per-ball miss counts. Miss data also feeds a three-page trend chart: initMissionViews builds
 * it, fillMissionData fills it and layoutMissionViews sizes it after layout. setPlayType clears
 * all picks each time it applies a mode.
 */
package com.sylevo.caibo.activity;

import com.sylevo.core.bet.BetItem;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.DataMissionBall;
import com.sylevo.caibo.db.DataMissionItemBall;
import com.sylevo.caibo.db.MissionSettingBean;
import com.sylevo.caipiao.data.OddsSummary;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.widget.mission.MissionView;
import com.zentarex.widget.HorizontalScrollViewExtend;

import app.data.OptionItem;

import response.NoticeResponse;
import chart.HistoryResponse;

import app.message.OrderDetail;
import app.message.LotteryResultList;
import app.message.StringTriple;

import app.ui.item.ItemSections;
import app.ui.item.ListItem;

import app.lottery.text.BetTextFormatter;
import app.lottery.text.CardUtils;
import app.lottery2.LotteryViews;
import app.lottery2.RandomUtil;
import app.common.text.StringUtil2;

import net.BaseResponse;

import widget.StatusItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Holds four parallel OptionItem lists, one per grid, each with its own BallGridAdapter. Going by
 * the mode 2 labels and toasts, the red list holds front bankers and the danTuo red list holds
 * front drags, and blue and danTuo blue do the same for the back zone.
 */
public class GCBigLotteryActivity extends NumLotteryActivity{

	/*=============================基础彩种=================================*/
	GridView redGridView;
	GridView blueGridView;

	GridView danTuoRedGridView;
	GridView danTuoBlueGridView;

	BallGridAdapter redAdapter;
	BallGridAdapter blueAdapter;

	/**
	 * The danTuo adapters share the tap listener with the plain grids but each has its own clear
	 * listener.
	 */
	BallGridAdapter danTuoRedAdapter;
	BallGridAdapter danTuoBlueAdapter;

	TextView redLabel;//红球文字
	TextView blueLabel;//篮球文字
	TextView redHintText;//红球选号提示
	TextView blueHintText;//篮球选号提示
	
	LinearLayout danTuoRedLayout;
	LinearLayout danTuoBlueLayout;

	/**
	 * These lists are created lazily by their getters, so read them through getRedBalls and the
	 * other getters to be sure they exist.
	 */
	ArrayList<OptionItem> redBalls;
	ArrayList<OptionItem> blueBalls;

	ArrayList<OptionItem> danTuoRedBalls;
	ArrayList<OptionItem> danTuoBlueBalls;

	//遗漏统计数字
	private ArrayList<Integer> redCounts;
	private ArrayList<Integer> blueCounts;

	//开奖文字
	String[] drawLabels;

	//最近开奖
	TextView lastIssueText;//最近开奖期号
	TextView lastNumText;//最近开奖号码
	ImageView lastImage;//最近开奖图片
	TextView deadlineText;//投注截止时间

	//往期开奖
	ArrayList<PlayItem> historyItems;
	ListView historyList;
	/**
	 * Still null when initView attaches it to historyList; each 1544 reply builds a new one and
	 * attaches that instead.
	 */
	private HistoryAdapter historyAdapter;//往期开奖adapter

	LinearLayout topClickArea;

	/*================================走势图==================================*/
	LinkedList<ItemSections> redMissionColumns;
	LinkedList<ItemSections> blueMissionColumns;
	LinkedList<ItemSections> danTuoMissionColumns;


	/**
	 * The three trend pages in pager order: red, blue, data.
	 */
	ArrayList<View> missionViews;

	/**
	 * Created in initMissionViews for 30 rows; fillMissionData resizes them when the data count is
	 * not 30.
	 */
	MissionSettingBean redSetting;
	MissionSettingBean blueSetting;
	MissionSettingBean danTuoSetting;

	MissionView redMissionView;
	MissionView blueMissionView;

	MissionView danTuoMissionView;

	/**
	 * 1 means plain picks and 2 means banker/drag. It is written only by setPlayTypeValue, which
	 * setPlayType calls after it clears the picks.
	 */
	byte playType = 1;//玩法类型

	/**
	 * Mirrors playType == 2; the clear listeners check it to decide whether to resync the paired
	 * list.
	 */
	boolean danTuoMode = false;//是否是胆拖状态

	ArrayList<DataMissionBall> missionBalls;

	/**
	 * Becomes true only once the trend pages are built and data was present; while it is false,
	 * initMissionViews rebuilds the pages on each call.
	 */
	boolean missionReady = false;

	LinearLayout  redTitleBar;
	LinearLayout  blueTitleBar;
	LinearLayout dataTitleBar;

	/**
	 * All four grids share this listener. Each checkbox's tag is its OptionItem, and the item's
	 * selection is copied from the box before any check runs. In mode 2 a refused tap calls
	 * clearOtherSelections, which deselects that item in its own list, and returns before the cost
	 * is recomputed. An accepted tap rewrites ranks in all four lists, so each list marks the
	 * positions taken in its partner.
	 */
	View.OnClickListener ballClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CheckBox checkBox = (CheckBox) v;
			OptionItem item = (OptionItem) v.getTag();
			item.setSelected(checkBox.isChecked());
			checkBox.setTextColor(
					checkBox.isChecked()?
							Color.WHITE:
							context.getResources().getColor(R.color.titletextcolor));
			if(getPlayType()==2) {
				if(!checkSelectionLimit(item)){
					clearOtherSelections(item);
					return;
				}
				// Each sync reads one list and writes ranks into the other, so red and danTuo red
				// are synced both ways, and then blue and danTuo blue.
				redAdapter.setItems(syncRedFromDanTuo());
				danTuoRedAdapter.setItems(syncDanTuoRedFromRed());

				blueAdapter.setItems(syncBlueFromDanTuo());
				danTuoBlueAdapter.setItems(syncDanTuoBlueFromBlue());
			}
			// The cost update and grid redraw run for every accepted tap, in either mode.
			updateBetSummary(getTotalCost());
			onMissionChanged();
		}
	};

	/**
	 * 将标记的红球拖码同步到红球
	 */
	private ArrayList<OptionItem> syncRedFromDanTuo(){
		// Index i in one list is paired with index i in the other, so the red list must be at
		// least as long as the danTuo red list. For example, if danTuo red index 6 is selected,
		// red index 6 gets rank 0 and every unpaired red position gets rank -1.
		for (int i = 0; i <getDanTuoRedBalls().size(); i++) {
			if(getDanTuoRedBalls().get(i).isSelected()) {
				getRedBalls().get(i).setRank(0);
			} else {
				getRedBalls().get(i).setRank(-1);
			}
		}
		return getRedBalls();
	}

	/**
	 * The reverse of syncRedFromDanTuo: selected red positions get rank 0 in the danTuo red list,
	 * the rest get -1, and the danTuo list is returned so its adapter can use it.
	 */
	private ArrayList<OptionItem> syncDanTuoRedFromRed(){
		for (int i = 0; i <getRedBalls().size(); i++) {
			if(getRedBalls().get(i).isSelected()) {
				getDanTuoRedBalls().get(i).setRank(0);
			} else {
				getDanTuoRedBalls().get(i).setRank(-1);
			}
		}
		return getDanTuoRedBalls();
	}

	/**
	 * 将标记的蓝球拖码同步到蓝球
	 */
	private ArrayList<OptionItem> syncBlueFromDanTuo(){
		// Same pairing for the back zone: danTuo blue selections set rank 0 or -1 on the blue list
		// at the same index.
		for (int i = 0; i <getDanTuoBlueBalls().size(); i++) {
			if(getDanTuoBlueBalls().get(i).isSelected()) {
				getBlueBalls().get(i).setRank(0);
			} else {
				getBlueBalls().get(i).setRank(-1);
			}
		}
		return getBlueBalls();
	}

	/**
	 * Selected blue positions get rank 0 in the danTuo blue list and the others get -1.
	 */
	private ArrayList<OptionItem> syncDanTuoBlueFromBlue(){
		for (int i = 0; i <getBlueBalls().size(); i++) {
			if(getBlueBalls().get(i).isSelected()) {
				getDanTuoBlueBalls().get(i).setRank(0);
			} else {
				getDanTuoBlueBalls().get(i).setRank(-1);
			}
		}
		return getDanTuoBlueBalls();
	}

	@Override
	protected void onCreate(Bundle icicle)
	{
		// lotteryId is assigned before super.onCreate, so it already holds this lottery's id while
		// the base creation runs.
		lotteryId = "113";
		super.onCreate(icicle);
		setTitleText("走势图");
		setContentView(R.layout.biglottery_layout);
		//获取上次机选随机数
		redRandomCount=PreferenceHelper.getInt2(this,"dltredrandom");
		blueRandomCount=PreferenceHelper.getInt2(this,"dltbluerandom");
		// A stored -1 means nothing was saved, so random picks fall back to 5 red and 2 blue.
		redRandomCount=redRandomCount==-1?5:redRandomCount;
		blueRandomCount=blueRandomCount==-1?2:blueRandomCount;
		// issueAlt becomes "00" only when neither chaodan nor luck is set.
		if(isChaodan||isLuck){

		}else{
			issueAlt="00";
		}
		initView();//初始化View

		// saveLastPlay here calls setPlayType, which touches the layouts, labels and adapters, so
		// it must run after initView. A chaodan entry whose playWay is 胆拖 opens in mode 2; every
		// other entry opens in mode 1.
		if (isChaodan && playWay.equals("胆拖")) {
			saveLastPlay("胆拖选择", 1);
			setSelectedItem("胆拖选择");
		} else {
			saveLastPlay("普通选择", 1);
			setSelectedItem("普通选择");
		}

		requestLotteryData(lotteryId, true);

		// Shows "-" as the latest result until the 1548 reply supplies the real one.
		onLastResultChanged("-");

		if (isReady()) {
			updateConfirmButton(false, true);
		}

		scrollToEdge();

	}

	/**
	 * Finds the views, sends taps on the header and history rows to LotteryListActivity and
	 * creates the four grid adapters. It must run before setPlayType or resetSelections, both of
	 * which use these fields.
	 */
	private void initView(){
		missionHeadLayout.setVisibility(View.GONE);
		headerImage=(ImageView)findViewById(R.id.gcbiglottery_shakeimg);
		blueGridView = (GridView) findViewById(R.id.gcbiglottery_gv_blue);
		redGridView = (GridView)findViewById(R.id.gcbiglottery_gv_red);

		danTuoBlueGridView=(GridView)findViewById(R.id.gcbiglottery_gv_dantuoblue);
		danTuoRedGridView=(GridView)findViewById(R.id.gcbiglottery_gv_dantuored);

		redLabel = (TextView) findViewById(R.id.gcbiglottery_tv_redball);
		blueLabel = (TextView) findViewById(R.id.gcbiglottery_tv_blueball);

		redHintText = (TextView) findViewById(R.id.gcbiglottery_tv_redball_shuoming);
		blueHintText = (TextView) findViewById(R.id.gcbiglottery_tv_blueball_shuoming);
		lastResultView=(TextView)findViewById(R.id.gcbiglottery_tv_kaijiang);
		deadlineText=(TextView)findViewById(R.id.gcbiglottery_deadline);

		danTuoRedLayout=(LinearLayout)findViewById(R.id.gcbiglottery_ll_dantuored);
		danTuoBlueLayout=(LinearLayout)findViewById(R.id.gcbiglottery_ll_dantuoblue);


        historyList = (ListView)findViewById(R.id.top_list_wangqikaijiang);
		lastIssueText=(TextView)findViewById(R.id.lishikaijiang_qishu_tv);
		lastNumText=(TextView)findViewById(R.id.lishikaijiang_num_tv);
		lastImage=(ImageView)findViewById(R.id.lishikaijiang_img);

		topClickArea = (LinearLayout)findViewById(R.id.top_click);
		topClickArea.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				trackEventWithValue("event_goucai_chakangengduo_caizhong",normalizeId(lotteryId));
				Intent i = LotteryListActivity.createIntentFromLottery(GCBigLotteryActivity.this,lotteryId, CardUtils.identity(lotteryId), true);
				startActivity(i);
			}
		});
        // Every history row opens the same list screen as the header, whatever row is tapped.
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				trackEventWithValue("event_goucai_chakangengduo_caizhong",normalizeId(lotteryId));
				Intent i = LotteryListActivity.createIntentFromLottery(GCBigLotteryActivity.this,lotteryId, CardUtils.identity(lotteryId), true);
				startActivity(i);
			}
		});

        topLayout=(LinearLayout)findViewById(R.id.top_layout);
		shuzicaiScrollView.setOnTouchListener(new ScrollTouchListener());
		// historyAdapter is still null here; the 1544 reply attaches a real one later.
		historyList.setAdapter(historyAdapter);

		// Posted so the heights are measured first. The bet area's minimum height becomes header
		// height plus scroll view height (for example 300 + 900 = 1200), and scrollTarget is set
		// to the header height.
		shuzicaiScrollView.post(new Runnable() {
			public void run() {
				scrollTarget = topLayout.getHeight();
				betLayout.setMinimumHeight(topLayout.getHeight()+shuzicaiScrollView.getHeight());
				fullScrollHandler.sendEmptyMessage(2);
			}
		});

		// The number after the list is 1 for the red adapter and 2 for the other three. Each
		// adapter gets the shared tap listener and its own clear listener.
		redAdapter= new BallGridAdapter(this, getRedBalls(),1, ballClickListener, redClickListener);
		blueAdapter = new BallGridAdapter(this, getBlueBalls(),2,ballClickListener, blueClickListener);

		danTuoRedAdapter = new BallGridAdapter(this, getDanTuoRedBalls(),2,ballClickListener, danTuoRedClickListener);
		danTuoBlueAdapter = new BallGridAdapter(this, getDanTuoBlueBalls(),2,  ballClickListener, danTuoBlueClickListener);

		redGridView.setAdapter(redAdapter);
		danTuoRedGridView.setAdapter(danTuoRedAdapter);

		blueGridView.setAdapter(blueAdapter);
		danTuoBlueGridView.setAdapter(danTuoBlueAdapter);

		confirmButtonText.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		// Registers the two mode names that saveLastPlay turns back into mode 1 and mode 2.
		setupWanfaViews(new String[]{"普通选择","胆拖选择"},null);
	}

	/**
	 * Pairs the lists by index, so a ball picked in both its banker grid and its drag grid counts
	 * as a duplicate. For example, red index 3 and danTuo red index 3 both selected returns true.
	 * The blue pair is checked the same way.
	 */
	private boolean hasDuplicateSelection() {
		for (int i = 0; i < getRedBalls().size(); i++) {
			if(getRedBalls().get(i).isSelected()&&getDanTuoRedBalls().get(i).isSelected()) {
				return true;
			}
		}
		for (int i = 0; i < getBlueBalls().size(); i++) {
			if(getBlueBalls().get(i).isSelected()&&getDanTuoBlueBalls().get(i).isSelected()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Back from the bet confirmation with its bets: chaodan edits them as the one bet.
	 */
	public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean chaodan,
			ArrayList<BetItem> bets) {
		// Builds the same extras as the luck overload, but with luck set to false.
		return new Intent(context, GCBigLotteryActivity.class).putExtras(betExtras(issue, playWay, betWay, chaodan, false, false, bets));
	}

	/**
	 * Back from the bet confirmation to pick more: luck keeps its bets and adds to them.
	 */
	public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean chaodan,
			boolean luck, ArrayList<BetItem> bets) {
		// Passes luck through; the other arguments go to betExtras exactly as in the first
		// overload.
		return new Intent(context, GCBigLotteryActivity.class).putExtras(betExtras(issue, playWay, betWay, chaodan, luck, false, bets));
	}

	/**
	 * The page for an issue, not as a joint purchase; flag goes where isZoushi does.
	 */
	public static Intent createIntent(Context context, String issue, boolean flag) {
		// Delegates with is_hemai set to false, so flag becomes the trend flag.
		return createIntent(context, issue, false, flag);
	}

	/**
	 * Puts only the issue, the joint-purchase flag and the trend flag under the NumLotteryActivity
	 * keys; no bets travel with this intent.
	 */
	public static Intent createIntent(Context context, String issue, boolean is_hemai,boolean isZoushi) {
		Intent i = new Intent(context, GCBigLotteryActivity.class);
		Bundle b = new Bundle();

		b.putString(NumLotteryActivity.KEY_ISSUE, issue);
		b.putBoolean(NumLotteryActivity.KEY_IS_HEMAI, is_hemai);
		b.putBoolean(NumLotteryActivity.KEY_ZOUSHI,isZoushi);

		i.putExtras(b);
		return i;
	}

	/* 普通选号数据 */
	public HashMap<Integer, Vector<String>> collectSelections()
	{
		// Key 0 holds the selected red texts and key 10 the selected blue texts. Both keys are
		// created even when empty, so callers can read them without a null check. For example,
		// reds 03 and 07 with blue 11 give {0=[03,07], 10=[11]}.
		HashMap<Integer, Vector<String>> selectedData = new HashMap<Integer, Vector<String>>();
		selectedData.put(0, new Vector<String>());
		selectedData.put(10, new Vector<String>());
		for (int i = 0; i < getRedBalls().size(); i++)
		{
			OptionItem item = getRedBalls().get(i);
			if (item.isSelected())
			{
				selectedData.get(0).add(item.getText());
			}
		}
		for (int i = 0; i < getBlueBalls().size(); i++)
		{
			OptionItem item = getBlueBalls().get(i);
			if (item.isSelected())
			{
				selectedData.get(10).add(item.getText());
			}
		}
		return selectedData;
	}


	@Override
	public void onMissionChanged(){
		// Redraws all four grids, which the tap listener needs after ranks change.
		redAdapter.notifyDataSetChanged();
		blueAdapter.notifyDataSetChanged();
		danTuoRedAdapter.notifyDataSetChanged();
		danTuoBlueAdapter.notifyDataSetChanged();
	}
	
	protected String getSelectionHint()
	{
		// Mode 1 asks for 5 red and 2 blue; any other mode gets the no-banker message.
		if(getPlayType()==1) {
			return "至少选择5个红球+2个蓝球";
		}else {
			return "您现在没有选择胆码";
		}
	}
	
	public LinkedList<ItemSections> getDanTuoRedMissionColumns()
	{
		// Lazily creates and returns the blueMissionColumns field. fillMissionData stores the
		// back-zone sections here, and layoutMissionViews hands this list to blueMissionView.
		if(blueMissionColumns==null) {
			blueMissionColumns=new LinkedList<>();
		}
		return blueMissionColumns;
	}
	public LinkedList<ItemSections> getRedMissionColumns()
	{
		if(redMissionColumns==null) {
			redMissionColumns=new LinkedList<>();
		}
		return redMissionColumns;
	}
	public ArrayList<OptionItem> getBlueBalls()
	{
		if (blueBalls == null)
		{
			// 12 back-zone items. The danTuo blue list is built with the same count and start but
			// passes 16 where this one passes 14.
			blueBalls = buildNumberItems(12, 1, 14);
		}
		return blueBalls;
	}

	public ArrayList<OptionItem> getDanTuoBlueBalls()
	{
		if (danTuoBlueBalls == null)
		{
			danTuoBlueBalls = buildNumberItems(12, 1, 16);
		}
		return danTuoBlueBalls;
	}

	@Override
	public void onSpecialMessage(int messageStatus, Message message) {
		// A null result from getLotteryConfig ends the handling. Otherwise 1548 data goes to the
		// data manager as a HistoryResponse and 1544 data as a NoticeResponse; other codes are
		// ignored.
		BaseResponse data = getLotteryConfig(messageStatus);
		if (data == null) return;
		if (messageStatus==1548){
			dataManager.submitParams(getClassName(), (HistoryResponse)data);
		}else if (messageStatus==1544){
			dataManager.submitParams(getClassName(), (NoticeResponse)data);
		}

	}

	public ArrayList<OptionItem> getDanTuoRedBalls()
	{
		if (danTuoRedBalls == null)
		{
			// Built with the same count and start as the red list, but passes 15 where red passes
			// 13; checkSelectionLimit treats type 15 as a front drag.
			danTuoRedBalls = buildNumberItems(35, 0,  15);

		}
		return danTuoRedBalls;
	}

	@Override
	public void onRequestResult(int messageStatus, Message message, boolean bSucess) {

	}

	public ArrayList<OptionItem> getRedBalls()
	{
		if (redBalls == null)
		{
			// 35 front-zone items. Each item's selection, rank and sort key is the shared state
			// the other methods read and write.
			redBalls = buildNumberItems(35, 0, 13);
		}
		return redBalls;
	}

	@Override
	public void onRequestSuccess(int messageStatus, Message message) {
		if (messageStatus == 1548) {//最近开奖结果
			// message.obj carries a StringTriple; its title is shown and also kept in extraText.
			StringTriple result = (StringTriple) message.obj;
			onLastResultChanged(result.title);
			extraText = result.title;
		} else if (messageStatus == 1583) {
			// onPrepared runs for every 1583 reply before the lottery id is compared; the deadline
			// is shown only when payType equals this lottery's id.
			onPrepared();
			OrderDetail fpr = (OrderDetail) message.obj;
			if (fpr.payType.equals(lotteryId)) {
				String start = fpr.hostScore;
				showEndTime(deadlineText,start);
				// The issue is taken from the reply only while issue is still blank.
				// Calling setPlayType with the current type re-applies the mode, which also resets
				// every selection.
				if(StringUtil2.isBlank(issue)&&fpr.payType.equals(lotteryId)){
					issue=fpr.hostName;
					setPlayType(playType);
				}
			}
		} else if (messageStatus == 1544) {//往期开奖
			if(message.obj!=null) {
				LotteryResultList resultList = (LotteryResultList) message.obj;
				// The label array is sized to the reply, so toArray fills it in place.
				drawLabels = new String[resultList.items.size()];
				resultList.items.toArray(drawLabels);
				historyItems = parsePlayItems(drawLabels);
				// Each reply builds a new adapter to replace the old one; notifyDataSetChanged is
				// called only when isFirstOpen is false.
				historyAdapter = new HistoryAdapter(this, historyItems);
				historyList.setAdapter(historyAdapter);
				if(!isFirstOpen()) {
					historyAdapter.notifyDataSetChanged();
				}
				// The reply must carry at least one entry; the first entry's result and issue
				// feed the latest-draw display.
				showLastResult(resultList.entries.get(0).result,resultList.entries.get(0).issue);
			}
		}else if(messageStatus==805){//获取遗漏成功
			// The reply list replaces the stored one, so later getMissionBalls calls return it.
			setMissionBalls((ArrayList<DataMissionBall>) message.obj);
			dismissDialogs();
			if(getMissionBalls().size()>0) {
				// Only the first entry supplies the grid counts; keys 3 and 4 are the same front
				// and back lists that fillMissionData reads.
				ArrayList<DataMissionItemBall> redMissionBall = getMissionBalls().get(0).getListByKey(3);
				ArrayList<DataMissionItemBall> blueMissionBall = getMissionBalls().get(0).getListByKey(4);
				// Only the first 35 front counts and the first 12 back counts are read. They
				// replace the earlier counts, and applyMissionCounts reads from index 0.
				if(redMissionBall.size()>=35) {
					getRedMissionCounts().clear();
					for (int i = 0; i < 35; i++) {
						getRedMissionCounts().add(redMissionBall.get(i).getMissionCount());
					}
				}
				if(blueMissionBall.size()>=12) {
					getBlueMissionCounts().clear();
					for (int i = 0; i < 12; i++) {
						getBlueMissionCounts().add(blueMissionBall.get(i).getMissionCount());
					}
				}
				applyMissionCounts();
			}
			// The trend chart is built only when at least 30 entries arrived, the same threshold
			// onMissionShown uses.
			if(getMissionBalls().size()>=30) {
				initMissionViews();
			}
		}
	}

	/**
	 * 显示遗漏数据
	 */
	private void applyMissionCounts(){
		// Runs only when LotteryViews.containsInt accepts play type 1 or 2, and only once at least
		// 35 red counts are stored. Blue counts are read at the same index inside the red loop
		// while i is below the blue list's size, for example indices 0 to 11 for 12 blue items.
		// Both lists of each zone get the same sort keys, so both grids show the same counts.
		if(LotteryViews.containsInt(getPlayType(),1)||LotteryViews.containsInt(getPlayType(),2)) {
			int redSize = getRedBalls().size();
			int blueSize = getBlueBalls().size();
			if (getRedMissionCounts().size() >= 35) {
				for (int i = 0; i < redSize; i++) {
					getRedBalls().get(i).setSortKey(getRedMissionCounts().get(i));
					getDanTuoRedBalls().get(i).setSortKey(getRedMissionCounts().get(i));
					if (i < blueSize) {
						getBlueBalls().get(i).setSortKey(getBlueMissionCounts().get(i));
						getDanTuoBlueBalls().get(i).setSortKey(getBlueMissionCounts().get(i));
					}
				}
				highlightLatest(getRedBalls());
				highlightLatest(getBlueBalls());
				highlightLatest(getDanTuoRedBalls());
				highlightLatest(getDanTuoBlueBalls());
				redAdapter.notifyDataSetChanged();
				blueAdapter.notifyDataSetChanged();
				danTuoRedAdapter.notifyDataSetChanged();
				danTuoBlueAdapter.notifyDataSetChanged();
			}
		}
	}


	/**
	 * Shows one row per past draw from the list passed in. The list is kept by reference, so
	 * changes to it appear after notifyDataSetChanged.
	 */
	private class HistoryAdapter extends BaseAdapter {
		ArrayList<PlayItem> items;
		LayoutInflater inflater;
		public HistoryAdapter(Context context,ArrayList<PlayItem> items) {
			this.items=items;
			if (inflater == null) inflater = LayoutInflater.from(context);
		}
		public int getCount() {
			return items.size();
		}
		public Object getItem(int position) {
			return items.get(position);
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder2 holder = null;
			// Rows are inflated once and reused through the ViewHolder2 tag.
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.shishicai_menu_wangqikaijiang_item, null);
				holder = new ViewHolder2();
				holder.issueText = (TextView) convertView
						.findViewById(R.id.qishu);
				holder.numText = (TextView) convertView
						.findViewById(R.id.kaijiangnum);
				holder.splitImage=(ImageView)convertView.findViewById(R.id.image_split);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder2) convertView.getTag();
			}
			// Even rows get the striped background; odd rows reset it with 0, which recycled rows
			// need.
			if (position % 2 == 0) {
				convertView
						.setBackgroundResource(R.color.syxu_geyilan);
			} else {
				convertView.setBackgroundResource(0);
			}
			// Row 0 shows the divider and a distinct issue color; every other row hides the
			// divider and resets the color, again because rows are recycled.
			if(position==0){
				holder.splitImage.setVisibility(View.VISIBLE);
				holder.issueText.setTextColor(getResources().getColor(R.color.syxu_kaijianghao));
			}else{
				holder.splitImage.setVisibility(View.GONE);
				holder.issueText.setTextColor(getResources().getColor(R.color.syxu_yifenqian));
			}
			//赋值
			PlayItem item = items.get(position);
			holder.issueText.setText(item.getIssueLabel());
			// The text is split at '+' and the first two parts are colored: for example "a b+c"
			// shows "a b" in #ff2424 and "c" in #13a3ff. Text without '+' is not written by this
			// method.
			if(item.getDisplayText().contains("+")) {
				String text = item.getDisplayText();
				String[] s = text.split("\\+");
				holder.numText.setText(Html.fromHtml("<font color='#ff2424'>"+ s[0]+"</font> "
						+"<font color='#13a3ff'>"+ s[1]+"</font>"));
			}
			return convertView;
		}
		class ViewHolder2 {
			public TextView issueText;
			public TextView numText;
			public ImageView splitImage;
		}
	}
	/*================================机选=================================*/
	/**
	 * 随机选择号码
	 */
	private void randomPickRed(int count){
		// The list is cleared first so earlier picks never mix with the draw. Each of the count
		// values from generateDistinct selects the first red item whose getIndex equals it, and a
		// value with no matching index selects nothing. On RangeException the trace is printed,
		// the red list stays cleared and the cost is still recomputed.
		resetNumberItems(getRedBalls());
		try {
			int[] drawn = RandomUtil.generateDistinct(count, 35);
			for (int i = 0; i < count; i++) {
				for (int j = 0; j < getRedBalls().size(); j++) {
					OptionItem item = getRedBalls().get(j);
					if (drawn[i] == item.getIndex()) {
						item.setSelected(true);
						break;
					}
				}
			}
		} catch (RandomUtil.RangeException e) {
			e.printStackTrace();
		}
		redAdapter.notifyDataSetChanged();
		updateBetSummary(getTotalCost());
	}
	private void randomPickBlue(int count) {
		// Same steps as randomPickRed, but with 12 as the range and the blue list; each side
		// redraws its own adapter and updates the cost.
		resetNumberItems(getBlueBalls());
		try {
			int[] drawn = RandomUtil.generateDistinct(count, 12);
			for (int i = 0; i < count; i++) {
				for (int j = 0; j < getBlueBalls().size(); j++) {
					OptionItem item = getBlueBalls().get(j);
					if (drawn[i] == item.getIndex()) {
						item.setSelected(true);
						break;
					}
				}
			}
		} catch (RandomUtil.RangeException e) {
			e.printStackTrace();
		}
		blueAdapter.notifyDataSetChanged();
		updateBetSummary(getTotalCost());
	}
	/*================================重置、清除==============================*/
	/**
	 * 重选
	 */
	private void setPlayType(byte value) {
		// Picks are cleared before the new value is stored, so resetSelections and its cost update
		// still see the old mode. issue must not be null when this runs, because its length is
		// read below. Orders are kept only when chaodan or luck is set.
		resetSelections();
		setPlayTypeValue(value);
		if(isChaodan||isLuck){

		}else{
			getOrders().clear();
		}
        // Both drag layouts start hidden and only mode 2 shows them; any value other than 1 or 2
        // leaves them hidden and the labels unchanged.
        danTuoRedLayout.setVisibility(View.GONE);
		danTuoBlueLayout.setVisibility(View.GONE);
		headerImage.setVisibility(View.GONE);
		if(issue.length()>=3) issue.substring(issue.length()-3);
		if (value == 1) {
			// Mode 1 starts ready and mode 2 starts not ready; isSelectionComplete and
			// isMissionEnabled read this flag.
			setReady(true);
			redLabel.setText("前区");
			blueLabel.setText("后区");
			redHintText.setText("至少选5个红球");
			blueHintText.setText("至少选2个蓝球");
			headerImage.setVisibility(View.GONE);
			danTuoMode=false;
		} else if (value==2){
			setReady(false);
			danTuoRedLayout.setVisibility(View.VISIBLE);
			danTuoBlueLayout.setVisibility(View.VISIBLE);
			redLabel.setText("前区胆码");
			blueLabel.setText("后区胆码");
			redHintText.setText("我认为必出的号，最多4个");
			blueHintText.setText("我认为必出的号，最多1个");
			danTuoMode=true;
		}
		// Every mode change closes the trend chart: the header, pager and top area are hidden and
		// horizontal scrolling is turned back on, the reverse of what initMissionViews does.
		horizontalScrollView.setCanScroll(true);
		missionHeadLayout.setVisibility(View.GONE);
		missionPager.setVisibility(View.GONE);
		topLayout.setVisibility(View.GONE);
		updateBetSummary(getTotalCost());
	}


	/**
	 * Filled in initMissionViews. tabClickListener reads all three entries, so tab taps work only
	 * after that has run.
	 */
	StatusItemView [] missionTabs=new StatusItemView[3];

	View.OnClickListener tabClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// All tabs are cleared, then the tapped one is selected by id: red 0, blue 1, data 2,
			// and any other id falls back to 0. The pager moves to the same index, which matches
			// the page order in missionViews.
			int len=missionTabs.length;
			for (int i = 0; i < len; i++) {
				missionTabs[i].setSelected(false);
			}
			int position=0;
			int id = v.getId();
			if (id != R.id.mission_dlt_lin_red) {
				if (id == R.id.mission_dlt_lin_blue) {
					position=1;
				} else if (id == R.id.mission_dlt_lin_data) {
					position=2;
				}
			}
			missionTabs[position].setSelected(true);
			missionPager.setCurrentItem(position);
		}
	};

	@Override
	public void loadMenu() {
		buildMenuItems(true, true, true);
	}

	/**
	 * Clears the red grid and recomputes the cost. In mode 2 the danTuo red ranks are rewritten,
	 * so positions freed here are no longer marked there.
	 */
	View.OnClickListener redClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			resetNumberItems(getRedBalls());
			updateBetSummary(getTotalCost());
			redAdapter.notifyDataSetChanged();
			if(danTuoMode){
				danTuoRedAdapter.setItems(syncDanTuoRedFromRed());
				danTuoRedAdapter.notifyDataSetChanged();
			}
		}
	};
	/**
	 * Same as the red clear, for blue; in mode 2 danTuo blue ranks are rewritten from the now
	 * empty blue list.
	 */
	View.OnClickListener blueClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			resetNumberItems(getBlueBalls());
			updateBetSummary(getTotalCost());
			blueAdapter.notifyDataSetChanged();
			if(danTuoMode){
				danTuoBlueAdapter.setItems(syncDanTuoBlueFromBlue());
				danTuoBlueAdapter.notifyDataSetChanged();
			}
		}
	};
	/**
	 * Clears the front drag grid; in mode 2 the red list's ranks are rewritten to match.
	 */
	View.OnClickListener danTuoRedClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			resetNumberItems(getDanTuoRedBalls());
			updateBetSummary(getTotalCost());
			danTuoRedAdapter.notifyDataSetChanged();
			if(danTuoMode){
				redAdapter.setItems(syncRedFromDanTuo());
				redAdapter.notifyDataSetChanged();
			}
		}
	};
	/**
	 * Clears the back drag grid; in mode 2 the blue list's ranks are rewritten to match.
	 */
	View.OnClickListener danTuoBlueClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			resetNumberItems(getDanTuoBlueBalls());
			updateBetSummary(getTotalCost());
			danTuoBlueAdapter.notifyDataSetChanged();
			if(danTuoMode){
				blueAdapter.setItems(syncBlueFromDanTuo());
				blueAdapter.notifyDataSetChanged();
			}
		}
	};


	@Override
	protected void onMissionShown() {
		// With fewer than 30 stored entries, a notice is shown and data is requested; the 805
		// reply then builds the chart itself once 30 or more entries arrive.
		if(getMissionBalls().size()<30){
			showNotice(this,"正在获取数据,请稍候...");
			//发送遗漏请求
			logBet(30,0);
		}else{
			initMissionViews();
		}

	}

	private void fillMissionData(ArrayList<DataMissionBall> missionBalls){
		// All three column lists are emptied first, so repeated calls do not stack old issues.
		getRedMissionColumns().clear();
		getDanTuoRedMissionColumns().clear();
		getDanTuoMissionColumns().clear();
		// The settings are built for 30 rows, so only a different count resizes them; for example,
		// 25 entries set a data count of 25 on all three.
		if(missionBalls.size()!=30){
			redSetting.setDataCount(missionBalls.size());
			redSetting.resetSetting(this);

			blueSetting.setDataCount(missionBalls.size());
			blueSetting.resetSetting(this);

			danTuoSetting.setDataCount(missionBalls.size());
			danTuoSetting.resetSetting(this);

		}
		// Each entry yields one section per page. add(0, …) prepends, so the last entry in the
		// list ends up first in each column list.
		for (int i=0;i<missionBalls.size();i++) {
			DataMissionBall missionBall = missionBalls.get(i);
			ArrayList<DataMissionItemBall> redMissionItemBalls = missionBall.getListByKey(3);
			ArrayList<DataMissionItemBall> blueMissionItemBalls = missionBall.getListByKey(4);
			ItemSections redSections = new ItemSections();
			ItemSections blueSections = new ItemSections();

			ItemSections dataSections = new ItemSections();

			ListItem redListItem = new ListItem();
			ListItem blueListItem = new ListItem();

			ListItem dataListItem = new ListItem();

			redListItem.title = missionBall.getIssue();
			// The issue cell on each page takes its height from the first value getWeightWidth
			// returns for that page's left width.
			redListItem.height = MissionSettingBean.getWeightWidth(redSetting.getLeftAllWidth(), 1)[0];
			redListItem.weight = getDimensionValue(R.dimen.mission_item_issue_titlesize);

			blueListItem.title = missionBall.getIssue();
			blueListItem.height = MissionSettingBean.getWeightWidth(blueSetting.getLeftAllWidth(), 1)[0];
			blueListItem.weight = getDimensionValue(R.dimen.mission_item_issue_titlesize);

			dataListItem.title = missionBall.getIssue();
			dataListItem.height = MissionSettingBean.getWeightWidth(danTuoSetting.getLeftAllWidth(), 1)[0];
			dataListItem.weight = getDimensionValue(R.dimen.mission_item_issue_titlesize);
			redSections.getRightItems().add(redListItem);
			blueSections.getRightItems().add(blueListItem);

			dataSections.getRightItems().add(dataListItem);
			// An entry with fewer than 35 front values adds no red section, so the red page can
			// have fewer columns than the data page, which every entry feeds.
			if (redMissionItemBalls.size() >= 35) {
				for (int j = 0; j < 35; j++) {
					DataMissionItemBall dataMissionItemBall = redMissionItemBalls.get(j);
					ListItem listItem = new ListItem();
					// Status 0 shows the miss count as text. Any other status marks the cell
					// selected and shows the ball number j + 1, so index 4 shows "5". Status 1
					// uses red_elven, status 2 uses mission_lianhao, and other nonzero values keep
					// red_elven; the chosen color goes into lineCount.
					if (dataMissionItemBall.getStatue() == 0) {
						listItem.selected = false;

						listItem.title = dataMissionItemBall.getMissionCount() + "";
						listItem.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
						listItem.textColor = R.color.mission_itemtitle_textcolor_issue;
					} else {
						listItem.selected = true;
						listItem.columnSpan=1;
						listItem.clickable=false;
						int color=R.color.red_elven;
						if (dataMissionItemBall.getStatue() == 1) {
							color = R.color.red_elven;
						} else if (dataMissionItemBall.getStatue() == 2) {
							color = R.color.mission_lianhao;
						}
						listItem.lineCount = color;

						listItem.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
						listItem.textColor = R.color.white;

						listItem.title = (j + 1) + "";
					}
					redSections.getLeftItems().add(listItem);
				}
				getRedMissionColumns().add(0, redSections);
			}
			// The back zone works like the front with 12 cells, and status 1 uses blue_elven. Its
			// sections go to the list returned by getDanTuoRedMissionColumns, which the blue page
			// draws.
			if (blueMissionItemBalls.size() >= 12) {
				for (int j = 0; j < 12; j++) {
					DataMissionItemBall dataMissionItemBall = blueMissionItemBalls.get(j);
					ListItem listItem = new ListItem();
					if (dataMissionItemBall.getStatue() == 0) {
						listItem.selected = false;

						listItem.title = dataMissionItemBall.getMissionCount() + "";
						listItem.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
						listItem.textColor = R.color.mission_itemtitle_textcolor_issue;
					} else {
						listItem.selected = true;
						listItem.clickable=false;
						listItem.columnSpan=1;
						int color=R.color.red_elven;
						if (dataMissionItemBall.getStatue() == 1) {
							color = R.color.blue_elven;
						} else if (dataMissionItemBall.getStatue() == 2) {
							color = R.color.mission_lianhao;
						}
						listItem.lineCount = color;
						listItem.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
						listItem.textColor = R.color.white;

						listItem.title = (j + 1) + "";
					}
					blueSections.getLeftItems().add(listItem);
				}
				getDanTuoRedMissionColumns().add(0, blueSections);
			}
			// Six text cells in a fixed order: getHz, getWh, getDxb, getJob, getLqhzh, getLqwh,
			// all unselected.
			for (int j = 0; j < 6; j++) {
				ListItem listItem = new ListItem();
				listItem.selected = false;
				if (j == 0) {
					listItem.title = missionBall.getHz();
				} else if (j == 1) {
					listItem.title = missionBall.getWh();
				} else if (j == 2) {
					listItem.title = missionBall.getDxb();
				} else if (j == 3) {
					listItem.title = missionBall.getJob();
				} else if (j == 4) {
					listItem.title = missionBall.getLqhzh();
				} else if (j == 5) {
					listItem.title = missionBall.getLqwh();
				}
				listItem.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
				listItem.textColor = R.color.mission_itemtitle_textcolor_issue;
				dataSections.getLeftItems().add(listItem);
			}
			getDanTuoMissionColumns().add(0, dataSections);
		}
	}

	private void initMissionViews(){

		// scrollHandler receives message 4 first. Each call then shows the header and pager, hides
		// the top area and stops the outer horizontal scrolling.
		scrollHandler.sendEmptyMessage(4);
		missionHeadLayout.setVisibility(View.VISIBLE);
		missionPager.setVisibility(View.VISIBLE);
		topLayout.setVisibility(View.GONE);
		horizontalScrollView.setCanScroll(false);
		// The pages, tabs and settings are built only while missionReady is false.
		if(!missionReady) {
			missionViews = new ArrayList<>();
			View missionHead = layoutInflater.inflate(R.layout.mission_dlt_titlebar, null);
			redTitleBar = (LinearLayout) missionHead.findViewById(R.id.mission_dlt_lin_red);
			blueTitleBar = (LinearLayout) missionHead.findViewById(R.id.mission_dlt_lin_blue);
			dataTitleBar = (LinearLayout) missionHead.findViewById(R.id.mission_dlt_lin_data);
			redTitleBar.setOnClickListener(tabClickListener);
			blueTitleBar.setOnClickListener(tabClickListener);
			dataTitleBar.setOnClickListener(tabClickListener);

			// Only the red tab starts in its selected state.
			missionTabs[0]=new StatusItemView(context,redTitleBar,R.id.mission_img_red,R.id.mission_tv_bottombg_red
					,R.drawable.mission_rednormal,R.drawable.mission_redselected,true);
			missionTabs[1]=new StatusItemView(context,blueTitleBar,R.id.mission_img_blue,R.id.mission_tv_bottombg_blue
					,R.drawable.mission_bluenormal,R.drawable.mission_blueselected,false);
			missionTabs[2]=new StatusItemView(context,dataTitleBar,R.id.mission_img_data,R.id.mission_tv_bottombg_data
					,R.drawable.mission_datanormal,R.drawable.mission_dataselected,false);
			missionHeadLayout.addView(missionHead);
			View redPage = layoutInflater.inflate(R.layout.missionview, null);
			View bluePage = layoutInflater.inflate(R.layout.missionview, null);
			View danTuoPage = layoutInflater.inflate(R.layout.missionview, null);
			redMissionView = (MissionView) redPage.findViewById(R.id.mission_tv_missionview);
			HorizontalScrollViewExtend redScrollView = (HorizontalScrollViewExtend) redPage.findViewById(R.id.mission_horizonScroll);

			blueMissionView = (MissionView) bluePage.findViewById(R.id.mission_tv_missionview);
			HorizontalScrollViewExtend blueScrollView = (HorizontalScrollViewExtend) bluePage.findViewById(R.id.mission_horizonScroll);

			danTuoMissionView = (MissionView) danTuoPage.findViewById(R.id.mission_tv_missionview);
			HorizontalScrollViewExtend danTuoScrollView = (HorizontalScrollViewExtend) danTuoPage.findViewById(R.id.mission_horizonScroll);

			// All three settings are sized for 30 rows with the same header height;
			// fillMissionData resizes them when the data count differs.
			redSetting = new MissionSettingBean(MissionSettingBean.TYPE_DLT_AHEAD
					, this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));
			blueSetting = new MissionSettingBean(MissionSettingBean.TYPE_DLT_BACK
					, this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));

			danTuoSetting = new MissionSettingBean(MissionSettingBean.TYPE_DLT_DATA
					, this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));

			missionViews.add(redPage);
			missionViews.add(bluePage);
			missionViews.add(danTuoPage);
			missionPager.setAdapter(new MissionPagerAdapter(missionViews));
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) missionPager.getLayoutParams();
			// The pager height is one row plus 2 pixels, times 30: for example, a 40-pixel row
			// gives 42 × 30 = 1260.
			layoutParams.height = (getResources().getDimensionPixelSize(R.dimen.mission_item_yilou_height) + 2) * 30;
			missionPager.setLayoutParams(layoutParams);
			shuzicaiScrollView.bindViews(missionPager, missionHeadLayout);

			shuzicaiScrollView.addHorizontalViews(redScrollView);
			shuzicaiScrollView.addHorizontalViews(blueScrollView);
			shuzicaiScrollView.addHorizontalViews(danTuoScrollView);

			// Only the scroll state is used: the pager is told it is dragging during
			// SCROLL_STATE_DRAGGING and not dragging otherwise.
			missionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {

				}

				@Override
				public void onPageScrollStateChanged(int state) {
					if (state == ViewPager.SCROLL_STATE_DRAGGING) {
						missionPager.setDragging(true);
					} else {
						missionPager.setDragging(false);
					}
				}
			});

			// With no data yet, the build stops here and missionReady stays false, so the next
			// call runs the whole build block again.
			if (getMissionBalls() == null || getMissionBalls().size() == 0) {
				return;
			}
			shuzicaiScrollView.setViewPagerScroll(false);
			missionReady = true;
		}
		// Every call refills the columns from the stored data and lays the views out again.
		fillMissionData(getMissionBalls());
		layoutMissionViews();
	}

	private void layoutMissionViews(){
		// Posted to the header so its position and height are measured before the views use them.
		// Each view is sized to its setting's left plus right width and its right height, and its
		// data starts just below the header on screen: a header at y 200 with height 80 gives a
		// top of 280.
		missionHeadLayout.post(new Runnable() {
			@Override
			public void run() {
				redSetting.setViewLayoutParam(redMissionView
						, (redSetting.getRightAllWidth() + redSetting.getLeftAllWidth())
						, redSetting.getRightAllHeight());
				int redTop = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
				int redLeft = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
				redMissionView.setData(redTop, redLeft, redSetting.getRightItemWidth(), redSetting.getRightItemHeight()
						, getRedMissionColumns(),1,MissionSettingBean.TYPE_DLT_AHEAD);
				//设置row
				redMissionView.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), redSetting.getLeftAllWidth());

				blueSetting.setViewLayoutParam(blueMissionView
						, (blueSetting.getRightAllWidth() + blueSetting.getLeftAllWidth())
						, blueSetting.getRightAllHeight());
				int blueTop = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
				int blueLeft = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
				blueMissionView.setData(blueTop, blueLeft, blueSetting.getRightItemWidth(), blueSetting.getRightItemHeight()
						, getDanTuoRedMissionColumns(),1,MissionSettingBean.TYPE_DLT_BACK);
				//设置row
				blueMissionView.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), blueSetting.getLeftAllWidth());



				danTuoSetting.setViewLayoutParam(danTuoMissionView
						, (danTuoSetting.getRightAllWidth() + danTuoSetting.getLeftAllWidth())
						, danTuoSetting.getRightAllHeight());
				int danTuoTop = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
				int danTuoLeft = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
				danTuoMissionView.setData(danTuoTop, danTuoLeft, danTuoSetting.getRightItemWidth(), danTuoSetting.getRightItemHeight()
						,getDanTuoMissionColumns(),1,MissionSettingBean.TYPE_DLT_DATA);
				danTuoMissionView.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), danTuoSetting.getLeftAllWidth());


				// All three pages use the red page's height for the pager. A second post then
				// scrolls to the bottom when the pager is taller than the scroll view: pager 1260,
				// header 80 and scroll view 900 scroll to 440.
				missionPager.getLayoutParams().height = redSetting.getRightAllHeight();
				missionPager.post(new Runnable() {
					@Override
					public void run() {
						if (missionPager.getMeasuredHeight() > shuzicaiScrollView.getMeasuredHeight()) {
							shuzicaiScrollView.scrollTo(0, missionPager.getMeasuredHeight() + missionHeadLayout.getMeasuredHeight() - shuzicaiScrollView.getMeasuredHeight());
						}
					}
				});
			}
		});
	}


	@Override
	public void onMissionHidden() {
		// Repeats the bottom scroll from layoutMissionViews once the pager is measured; nothing
		// moves when the pager fits.
		missionPager.post(new Runnable() {
			@Override
			public void run() {
				if(missionPager.getMeasuredHeight()>shuzicaiScrollView.getMeasuredHeight()){
					shuzicaiScrollView.scrollTo(0,missionPager.getMeasuredHeight()+missionHeadLayout.getMeasuredHeight()-shuzicaiScrollView.getMeasuredHeight());
				}
			}
		});

	}

	/**
	 * Holds a fixed list of pages and never removes views, so each page is added to the pager
	 * once, while it has no parent, and is then kept.
	 */
	public class MissionPagerAdapter extends PagerAdapter {
		ArrayList<View> views;

		public MissionPagerAdapter(ArrayList<View> views) {
			this.views = views;
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			// Pages serve as their own keys, because instantiateItem returns the view itself.
			return view == o;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			if (views.get(position).getParent() == null) {
				((ViewPager) container).addView(views.get(position), 0);
			}
			return views.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
		}
	}


	public ArrayList<Integer> getBlueMissionCounts() {
		if(blueCounts==null){
			blueCounts=new ArrayList<>();
		}
		return blueCounts;
	}

	public ArrayList<Integer> getRedMissionCounts() {
		if(redCounts==null){
			redCounts=new ArrayList<>();
		}
		return redCounts;
	}

	/**
	 * Never returns null: an empty list is created on first use, and setMissionBalls can replace
	 * it later.
	 */
	public ArrayList<DataMissionBall> getMissionBalls() {
		if (missionBalls == null) {
			missionBalls = new ArrayList<>();
		}
		return missionBalls;
	}

	//结果返回
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result clears all picks first, whatever the code. Code 49, the request onClick
		// makes when it opens the login screen, rebuilds the mode menu when it returns OK. Code 50
		// clears the orders, and clears the picks again when no data came back.
		resetSelections();
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 49:
					setupWanfaMenu();
					break;
				case 50:
					getOrders().clear();
					if(data==null) resetSelections();
				default:
					break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		// The clear button resets every grid and the cost.
		if (view.equals(clearButton)) {
			resetSelections();
		} else if(view.equals(confirmButtonText)){
			// While the confirm button reads 機選 it acts as a random pick with the saved or default
			// counts (for example 5 red and 2 blue), and nothing is submitted.
			if(confirmButtonText.getText().toString().equals("机选")){
				trackEventWithValue("event_goucai_shuzicai_jixuan_caizhong",normalizeId(lotteryId));
				//机选
				randomPickRed(redRandomCount);
				randomPickBlue(blueRandomCount);
				return;
			}
			// Checks run in order: the mode 2 rules, then pendingSelect, then the cost cap
			// DEFAULT_TIMEOUT. The first failure shows its message and stops.
			if(getPlayType()==2) {
				if(!validateSelection()) return;
			}
			if(!pendingSelect){
				showLongToast(getSelectionHint());
				return;
			}
			if(getTotalCost()> DEFAULT_TIMEOUT) {
				showToast("单注选择额不能超过"+ DEFAULT_TIMEOUT+"元");
				return;
			}
			onConfirmBet();
			trackEventWithValue("event_goucai_xuanhaole_caizhong",normalizeId(lotteryId));
		} else if(view.equals(getRightButton())){
			// The right button opens the login screen for result 49 only when chaodan is not set.
			if(!isChaodan) {
				Intent i=null;
				i = new Intent(this, LoginHomeActivity.class);
				startActivityForResult(i, 49);
				return;
			}
		} else if(view.equals(getRightImageButton())){
			// The right image button starts the intent from buildResultIntent(false) and closes
			// this screen.
			startActivity(buildResultIntent(false));
			finish();
		}
	}

	@Override
	protected void saveLastPlay(String text, int level) {
		// level is ignored here; any text other than 普通选择 selects mode 2.
		if(text.equals("普通选择")){
			setPlayType((byte)1);
		}else{
			setPlayType((byte)2);
		}
	}



	public byte getPlayType() {
		return playType;
	}

	/**
	 * Finds the list for the item's type (13 red, 14 blue, 15 danTuo red, 16 danTuo blue),
	 * deselects every entry there with the same getIndex, and redraws that grid. The tap listener
	 * calls this on a refused tap, so the ball just selected becomes unselected again. Any other
	 * type does nothing.
	 */
	public void clearOtherSelections(OptionItem item){
		if(item.getType()==13){
			for (int i = 0; i < getRedBalls().size(); i++) {
				if(getRedBalls().get(i).getIndex()==item.getIndex()){
					getRedBalls().get(i).setSelected(false);
				}
			}
			redAdapter.notifyDataSetChanged();
		}else if(item.getType()==14) {
			for (int i = 0; i < getBlueBalls().size(); i++) {
				if(getBlueBalls().get(i).getIndex()==item.getIndex()){
					getBlueBalls().get(i).setSelected(false);
				}
			}
			blueAdapter.notifyDataSetChanged();
		}else if(item.getType()==15) {
			for (int i = 0; i < getDanTuoRedBalls().size(); i++) {
				if(getDanTuoRedBalls().get(i).getIndex()==item.getIndex()){
					getDanTuoRedBalls().get(i).setSelected(false);
				}
			}
			danTuoRedAdapter.notifyDataSetChanged();
		}else if(item.getType()==16) {
			for (int i = 0; i < getDanTuoBlueBalls().size(); i++) {
				if(getDanTuoBlueBalls().get(i).getIndex()==item.getIndex()){
					getDanTuoBlueBalls().get(i).setSelected(false);
				}
			}
			danTuoBlueAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 限制数字选择
	 */
	public boolean checkSelectionLimit(OptionItem item) {
		// Runs after the tapped item already holds its new state, so the counts include it. The
		// duplicate check applies to every tap, but the caps apply only when selecting. Type 13
		// allows 4, type 15 allows 16 and type 14 allows 1, so a fifth red banker makes the count
		// 5, which is above 4, and the tap is refused. Type 16 has no cap here.
		if(hasDuplicateSelection()){
			showToast("胆码或拖码所选号码不能重复");
			return false;
		}
		//普通
		int redCount= countRedSelected();
		int blueCount= countBlueSelected();
		//胆拖
		int dantuoRedCount= countDanTuoRedSelected();
		int dantuoBlueCount= countDanTuoBlueSelected();
		if(item.isSelected()) {
			if(item.getType()==13){
				if(redCount>4){
					showToast("前区胆码最多选择4个球");
					return false;
				}
			}else if(item.getType()==15){
				if(dantuoRedCount>16){
					showToast("前区拖码最多选择16个球");
					return false;
				}
			}else if(item.getType()==14){
				if(blueCount>1){
					showToast("后区胆码最多选择1个球");
					return false;
				}
			}
		}
	return true;
	}

	public boolean validateSelection() {
		// Rules in order: at least one banker in either zone; with red bankers, bankers plus front
		// drags must reach 6; without red bankers, front drags must reach 5; and at least 2 back
		// drags. For example, 2 red bankers and 3 front drags total 5 and fail the second rule.
		if (countRedSelected() < 1 && countBlueSelected() < 1) {
			showToast("您现在没有选择胆码");
			return false;
		}

		if (countRedSelected() > 0 && (countDanTuoRedSelected() + countRedSelected()) < 6) {
			showToast("前区胆码加前区拖码不能少于6个球");
			return false;
		}
		if (countRedSelected() == 0 && (countDanTuoRedSelected() + countRedSelected()) < 5) {
			showToast("前区号码不能少于5个");
			return false;
		}
		if (countDanTuoBlueSelected() < 2) {
			showToast("后区拖码最少选择2个球");
			return false;
		}
		return true;
	}

	public void resetSelections() {

		// All four lists are cleared before any sync, so the ranks written next see no selections
		// and every position gets -1. The adapters must already exist, so this cannot run before
		// initView.
		resetNumberItems(getRedBalls());
		resetNumberItems(getBlueBalls());
		resetNumberItems(getDanTuoRedBalls());
		resetNumberItems(getDanTuoBlueBalls());

		updateBetSummary(getTotalCost());

		danTuoRedAdapter.setItems(syncDanTuoRedFromRed());

		redAdapter.setItems(syncRedFromDanTuo());

		danTuoBlueAdapter.setItems(syncDanTuoBlueFromBlue());
		blueAdapter.setItems(syncBlueFromDanTuo());

		redAdapter.notifyDataSetChanged();
		blueAdapter.notifyDataSetChanged();

		danTuoBlueAdapter.notifyDataSetChanged();
		danTuoRedAdapter.notifyDataSetChanged();
	}







	/**
	 * Counts selected danTuo blue items; the four counters feed the limit, validation and
	 * readiness checks.
	 */
	public int countDanTuoBlueSelected() {
		int counter=0;
		for (int i = 0; i < getDanTuoBlueBalls().size(); i++) {
			if(getDanTuoBlueBalls().get(i).isSelected()) {
				counter++;
			}
		}
		return counter;
	}

	public int countRedSelected() {
		int counter=0;
		for (int i = 0; i < getRedBalls().size(); i++) {
			if(getRedBalls().get(i).isSelected()) {
				counter++;
			}
		}
		return counter;
	}

	public int countBlueSelected() {
		int counter=0;
		for (int i = 0; i < getBlueBalls().size(); i++) {
			if(getBlueBalls().get(i).isSelected()) {
				counter++;
			}
		}
		return counter;
	}

	public int countDanTuoRedSelected() {
		int counter=0;
		for (int i = 0; i < getDanTuoRedBalls().size(); i++) {
			if(getDanTuoRedBalls().get(i).isSelected()) {
				counter++;
			}
		}
		return counter;
	}

	@Override
	protected boolean isSelectionComplete() {
		// True once the mode is ready or any of the four grids has a selection, so mode 2 with
		// nothing chosen returns false.
		return isReady()||countBlueSelected()!=0||countRedSelected()!=0||countDanTuoBlueSelected()!=0||countDanTuoRedSelected()!=0;
	}

	@Override
	protected boolean isMissionEnabled() {
		// Allowed only when ready and neither the red nor the blue grid has a pick; picks in the
		// drag grids do not block it.
		return isReady()&&countRedSelected()==0&&countBlueSelected()==0;
	}

	public void setMissionBalls(ArrayList<DataMissionBall> missionBalls) {
		this.missionBalls = missionBalls;
	}

	public LinkedList<ItemSections> getDanTuoMissionColumns() {
		if(danTuoMissionColumns==null){
			danTuoMissionColumns=new LinkedList<>();
		}
		return danTuoMissionColumns;
	}

	/**
	 * Stores the value only; setPlayType is the path that also resets picks and views.
	 */
	public void setPlayTypeValue(byte playType) {
		this.playType = playType;
	}

	@Override
	public OddsSummary buildDefaultOrder() {
		// Mode 1 builds a plain ticket and mode 2 a banker/drag ticket; any other value returns
		// null.
		if(getPlayType()==1) {
			return buildSingleTicket();
		}else if(getPlayType()==2) {
			return buildDanTuoTicket();
		}
		return null;
	}

	public OddsSummary buildSingleTicket()
	{
		// At most 5 red and at most 2 blue give 01 and 单式, anything more gives 02 and 复式. So 5 red
		// with 2 blue is 单式 and 6 red with 2 blue is 复式. The field playWay is overwritten along
		// the way.
		HashMap<Integer, Vector<String>> selectedData = collectSelections();
		// 玩法
		String wanfa_order = selectedData.get(0).size() <= 5
				&& selectedData.get(10).size() <= 2 ? "01" : "02";
		playWay = selectedData.get(0).size() <= 5
				&& selectedData.get(10).size() <= 2 ? "单式" : "复式";

		// The ticket gets 4 and 1 as its last two bytes, the same pair getTotalCost passes to
		// BetTextFormatter in mode 1.
		return new BetItem(selectedData, wanfa_order,playWay, (byte) 4,(byte)1);
	}

	public int getTotalCost() {
		// Cost is the bet count times a multiple of 1, times 2: if BetTextFormatter counts 6 bets,
		// the cost is 12. Mode 1 counts plain picks with (4, 1) and mode 2 counts banker/drag
		// picks with (4, 2); other modes cost 0.
		int betCount = 0;
		int betMultiple = 1;

		if (getPlayType() == 1) {
			betCount = BetTextFormatter.countTicketBetsByType(collectSelections(), (byte) 4,(byte)1);
		} else if (getPlayType() == 2) {
			betCount = BetTextFormatter.countTicketBetsByType(collectDanTuoSelections(), (byte) 4,(byte)2);
		}
		return betMultiple * betCount * 2;
	}

	public OddsSummary buildDanTuoTicket(){

		HashMap<Integer, Vector<String>> selectedData = collectDanTuoSelections();

		// Banker/drag tickets always use 03 and set playWay to 胆拖, with (4, 2) as the last bytes.
		String wanfa_order = "03";
		playWay = "胆拖";
		return new BetItem(selectedData,wanfa_order,playWay, (byte) 4,(byte)2);
	}

	public HashMap<Integer, Vector<String>> collectDanTuoSelections()
	{
		// Keys: 0 for red bankers, 1 for front drags, 10 for blue bankers, 11 for back drags; all
		// four exist even when empty.
		HashMap<Integer, Vector<String>> selectedData = new HashMap<Integer, Vector<String>>();
		selectedData.put(0, new Vector<String>());
		selectedData.put(1, new Vector<String>());
		selectedData.put(10, new Vector<String>());
		selectedData.put(11, new Vector<String>());
		for (int i = 0; i < getRedBalls().size(); i++)
		{
			OptionItem item = getRedBalls().get(i);
			if (item.isSelected())
			{
				selectedData.get(0).add(item.getText());
			}
		}
		for (int i = 0; i < getDanTuoRedBalls().size(); i++)
		{
			OptionItem item = getDanTuoRedBalls().get(i);
			if (item.isSelected())
			{
				selectedData.get(1).add(item.getText());
			}
		}

		for (int i = 0; i < getBlueBalls().size(); i++)
		{
			OptionItem item = getBlueBalls().get(i);
			if (item.isSelected())
			{
				selectedData.get(10).add(item.getText());
			}
		}

		for (int i = 0; i < getDanTuoBlueBalls().size(); i++)
		{
			OptionItem item = getDanTuoBlueBalls().get(i);
			if (item.isSelected())
			{
				selectedData.get(11).add(item.getText());
			}
		}
		return selectedData;
	}

}
