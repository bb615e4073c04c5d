package com.sylevo.caibo.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.event.RefreshEvent;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.zentarex.common.ActivityUtil;
import com.zentarex.widget.WithNewIconRadioButton;

import org.greenrobot.eventbus.EventBus;

/**
 * 主界面，管理底部导航和各个tab
 */
public class MainTabActivity extends TabActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	public String				plazaTabTag				= "plaza_tab";

	public String				newsTabTag				= "news_tab";

	public String				attenTabTag				= "atten_tab";

	public String				msgTabTag				= "msg_tab";
	public String				dataTabTag				= "data_tab";
	/**
	 * Tab type codes used across this class: 32 plaza, 33 news, 34 friend timeline, 35 data, 36
	 * message. selectTab can only restore 32 and 33.
	 */
	public byte					currentTabType			= 32;
	private TabHost				tabHost;									// The
																			// activity
																			// TabHost
	private Intent				plazaIntent;								// Reusable
																			// Intent
																			// for
																			// each
																			// tab
	private Intent				newsIntent, attenIntent, messageIntent, dataIntent;
	DisplayMetrics				displayMetrics;
	private Button				plazaTabButton, friendTabButton;
	private FrameLayout			titleLayout;
	ImageView					plazaIcon, topicIcon, writeIcon, messageIcon, meIcon;
	TextView					plazaText, topicText, writeText, messageText, meText;

	// 底部导航部分
	TextView					msgCountText, dataCountText;
	WithNewIconRadioButton		plazaRadio, dataRadio, newsRadio, attenRadio,
			messageRadio;
	RadioGroup					mainRadioGroup;
	ImageView					newsTipsIcon;
	boolean hasNewsTips;

	/**
	 * The "type" byte is read back in onCreate with 32 as the default, so an intent without it
	 * opens the plaza tab.
	 */
	public static Intent createIntent(Context cxt, byte type) {
		Intent i = new Intent(cxt, MainTabActivity.class);
		i.putExtra("type", type);
		return i;
	}

	/**
	 * 创建一个TabSpec
	 */
	private TabHost.TabSpec createTabSpec(String id, int labelId, int icon, Intent intent) {
		return tabHost.newTabSpec(id).setIndicator(getString(labelId),
				getResources().getDrawable(icon)).setContent(intent);

	}

	/**
	 * Any other type leaves the radio group unchanged, so after a refused login on tabs 34 to 36
	 * no bottom radio stays checked.
	 */
	private void selectTab(byte type) {
		switch (type) {
		case 32:
			plazaRadio.setChecked(true);
			break;
		case 33:
			newsRadio.setChecked(true);
			break;
		default:
			break;
		}
	}

	/**
	 * 初始化视图对象
	 */
	private void initViews() {
		msgCountText = (TextView) findViewById(R.id.img_msg);
		dataCountText = (TextView) findViewById(R.id.img_mydata);
		plazaTabButton = (Button) findViewById(R.id.plazatab);
		friendTabButton = (Button) findViewById(R.id.friendtab);
		titleLayout = (FrameLayout) findViewById(R.id.weibotabtitle);

		// 底部导航部分
		mainRadioGroup = (RadioGroup) findViewById(R.id.main_radio);
		plazaRadio = (WithNewIconRadioButton) findViewById(R.id.maintab_plaza);
		newsRadio = (WithNewIconRadioButton) findViewById(R.id.maintab_news);
		attenRadio = (WithNewIconRadioButton) findViewById(R.id.maintab_myatten);
		dataRadio = (WithNewIconRadioButton) findViewById(R.id.maintab_data);
		messageRadio = (WithNewIconRadioButton) findViewById(R.id.maintab_message);
		messageRadio.setmNumIcon(R.drawable.msg_notinum_bg);
		dataRadio.setmNumIcon(R.drawable.msg_notinum_bg);

		plazaIcon = (ImageView) findViewById(R.id.main_img1);
		topicIcon = (ImageView) findViewById(R.id.main_img2);
		writeIcon = (ImageView) findViewById(R.id.main_img3);
		messageIcon = (ImageView) findViewById(R.id.main_img4);
		meIcon = (ImageView) findViewById(R.id.main_img5);
		newsTipsIcon = (ImageView) findViewById(R.id.newstips);
		plazaText = (TextView) findViewById(R.id.main_text1);
		topicText = (TextView) findViewById(R.id.main_text2);
		writeText = (TextView) findViewById(R.id.main_text3);
		messageText = (TextView) findViewById(R.id.main_text4);
		meText = (TextView) findViewById(R.id.main_text5);

		plazaTabButton.setSelected(true);

		plazaRadio.setOnClickListener(this);
		newsRadio.setOnClickListener(this);
		attenRadio.setOnClickListener(this);
		dataRadio.setOnClickListener(this);
		messageRadio.setOnClickListener(this);
		mainRadioGroup.setOnCheckedChangeListener(this);

		// 顶部按钮
		plazaTabButton.setOnClickListener(this);
		friendTabButton.setOnClickListener(this);

		// Each badge handler is stored in its view's tag so onDestroy can unregister the same
		// instance. Overwriting these tags breaks that removal.
		CaiboApp app = CaiboApp.getInstance();
		CaiboApp context = CaiboApp.getInstance();
		TextBadgeHandler newMyData = new TextBadgeHandler(dataCountText);
		context.addUnreadHandler(9, newMyData);
		dataCountText.setTag(newMyData);

		TextBadgeHandler newMsg = new TextBadgeHandler(msgCountText);
		context.addUnreadHandler(11, newMsg);
		msgCountText.setTag(newMsg);

		RadioBadgeHandler newMyBet = new RadioBadgeHandler(attenRadio);
		context.addUnreadHandler(8, newMyBet);
		attenRadio.setTag(newMyBet);

		// Seed the badges from counts the app already holds, since the handlers only react to
		// later messages. Count 8 drives the news tips icon here, while its handler updates
		// attenRadio.
		if (app.getUnreadCount(9) > 0) {
			dataCountText.setText(String.valueOf(app
					.getUnreadCount(9)));
		}
		if (app.getUnreadCount(11) > 0) {
			msgCountText.setText(String.valueOf(app
					.getUnreadCount(11)));
		}
		if (app.getUnreadCount(8) > 0) {
			hasNewsTips = true;
			newsTipsIcon.setVisibility(View.VISIBLE);
		} else {
			newsTipsIcon.setVisibility(View.GONE);
			hasNewsTips = false;
		}

	}

	/**
	 * 初始化各个tab
	 */
	private void setupTabs() {
		// The intents are created in onCreate before this runs. The friend and message tabs are
		// added later in onResume, and only for a logged-in user.
		tabHost = getTabHost();
		TabHost th = tabHost;
		th.addTab(createTabSpec(plazaTabTag, R.string.main_plaza, R.drawable.icon_1_n, plazaIntent));
		th.addTab(createTabSpec(newsTabTag, R.string.main_news, R.drawable.icon_2_n, newsIntent));
		th.addTab(createTabSpec(dataTabTag, R.string.data, R.drawable.icon_4_n, dataIntent));
	}

	protected void trackEvent(String wml) {
		MobclickAgent.onEvent(this, wml);
	}

	public boolean isLoggedIn() {
		return CaiboApp.getInstance().getCurrentUser() != null;
	}

	/**
	 * Callers reset every bottom item to its normal look first, then highlight one. Skipping the
	 * reset leaves the previous item highlighted too.
	 */
	public void resetTabColors() {
		plazaIcon.setBackgroundResource(R.drawable.square_normal);
		writeIcon.setBackgroundResource(R.drawable.writeweibo);

		topicIcon.setBackgroundResource(R.drawable.strategytab_topic_normal);
		messageIcon.setBackgroundResource(R.drawable.message_normal);
		meIcon.setBackgroundResource(R.drawable.me_normal);
		plazaText.setTextColor(getResources().getColor(R.color.gray_858585));
		topicText.setTextColor(this.getResources().getColor(R.color.gray_858585));
		writeText.setTextColor(getResources().getColor(R.color.gray_858585));
		messageText.setTextColor(getResources().getColor(R.color.gray_858585));
		meText.setTextColor(getResources().getColor(R.color.gray_858585));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// onClick resets all colors before opening the compose screen, so the tab recorded in
		// currentTabIndex is highlighted again on return. Index 2 is never set, so nothing is
		// highlighted for it.
		switch (currentTabIndex) {
		case 0:
			// 广场
			plazaIcon.setBackgroundResource(R.drawable.square_select);
			plazaText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
			break;
		case 1:
			// 方案
			topicIcon.setBackgroundResource(R.drawable.strategytab_topic_selected);
			topicText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
			break;
		case 3:
			// 消息
			messageText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
			messageIcon.setBackgroundResource(R.drawable.message_select);
			break;
		case 4:
			// 我
			meText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
			meIcon.setBackgroundResource(R.drawable.me_select);
			break;
		}

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int currentRadioButtonId = group.getCheckedRadioButtonId();
		MobclickAgent.onEvent(this, ActivityUtil.getEventId(currentRadioButtonId));
		switch (currentRadioButtonId) {

		case R.id.maintab_plaza:
			titleLayout.setVisibility(View.VISIBLE);
			tabHost.setCurrentTabByTag(plazaTabTag);
			currentTabType = 32;
			break;

		case R.id.maintab_news:
			trackEvent(ActivityUtil.getEventId((byte) 18, ""));
			titleLayout.setVisibility(View.GONE);

			tabHost.setCurrentTabByTag(newsTabTag);
			currentTabType = 33;
			break;

		// Without a login the user is sent to the login screen, and the previous tab is checked
		// again. Checking it calls this listener again for that tab.
		case R.id.maintab_message:
			titleLayout.setVisibility(View.GONE);
			if (isLoggedIn()) {
				tabHost.setCurrentTabByTag(msgTabTag);
			} else {
				startActivity(new Intent(MainTabActivity.this,
						LoginHomeActivity.class));
				messageRadio.setChecked(false);
				selectTab(currentTabType);
			}

			break;

		case R.id.maintab_data:
			titleLayout.setVisibility(View.GONE);
			if (isLoggedIn()) {
				tabHost.setCurrentTabByTag(dataTabTag);
			} else {
				startActivity(new Intent(MainTabActivity.this,
						LoginHomeActivity.class));
				dataRadio.setChecked(false);
				selectTab(currentTabType);
			}

			break;

		}

	}

	/**
	 * Bottom-bar position: 0 plaza, 1 news, 3 message, 4 data. The compose button does not change
	 * it.
	 */
	int	currentTabIndex	= 0;

	@Override
	public void onClick(View v) {
		// Every branch below depends on this reset, because each one highlights only its own item.
		resetTabColors();
		// 这些是导航按钮的处理
		switch (v.getId()) {
		case R.id.plazatab:
			friendTabButton.setTextColor(Color.parseColor("#bad4f1"));
			friendTabButton.setBackgroundResource(R.color.weibo_questiontxt_blue);
			plazaTabButton.setTextColor(Color.WHITE);
			plazaTabButton.setBackgroundResource(R.drawable.weibotitle);
			tabHost.setCurrentTabByTag(plazaTabTag);
			plazaIcon.setBackgroundResource(R.drawable.square_select);
			plazaText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
			currentTabType = 32;
			break;
		// The top buttons switch views inside the plaza bottom tab, so the plaza item stays
		// highlighted and currentTabType becomes 34.
		case R.id.friendtab:
			if (isLoggedIn()) {
				if (hasNewsTips) {
					newsTipsIcon.setVisibility(View.GONE);
				}
				plazaTabButton.setTextColor(Color.parseColor("#bad4f1"));
				plazaTabButton.setBackgroundResource(R.color.weibo_questiontxt_blue);
				friendTabButton.setTextColor(Color.WHITE);
				friendTabButton.setBackgroundResource(R.drawable.weibotitle);
				tabHost.setCurrentTabByTag(attenTabTag);

				plazaIcon.setBackgroundResource(R.drawable.square_select);
				plazaText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
				currentTabType = 34;
			} else {
				startActivity(new Intent(MainTabActivity.this,
						LoginHomeActivity.class));
			}
			break;

		// 这些是底部导航部分的处理
		case R.id.maintab_plaza:
			// Tapping plaza while it is already current posts a refresh. This is tested before the
			// index is assigned, so the first tap only switches tabs.
			if (currentTabIndex == 0) {
				EventBus.getDefault().post(new RefreshEvent());
			}
			currentTabIndex = 0;
			plazaIcon.setBackgroundResource(R.drawable.square_select);
			plazaText.setTextColor(this.getResources().getColor(R.color.maintabtext2));

			break;

		case R.id.maintab_news:
			currentTabIndex = 1;
			topicIcon.setBackgroundResource(R.drawable.strategytab_topic_selected);
			topicText.setTextColor(this.getResources().getColor(R.color.maintabtext2));

			break;

		case R.id.maintab_myatten:
			if (isLoggedIn()) {
				startActivityForResult(SendblogActivity.getNewBlog(MainTabActivity.this, null), 0);
				trackEvent(ActivityUtil.getEventId((byte) 20, ""));
			} else {
				startActivity(new Intent(MainTabActivity.this,
						LoginHomeActivity.class));
			}
			break;

		case R.id.maintab_message:
			currentTabIndex = 3;
			if (isLoggedIn()) {
				messageText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
				messageIcon.setBackgroundResource(R.drawable.message_select);
			} else {
				// Without a login this tab is not shown, so highlight the tab currentTabType still
				// points at: news for 33, plaza otherwise.
				if (currentTabType == 33) {
					topicIcon.setBackgroundResource(R.drawable.strategytab_topic_selected);
					topicText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
				} else {
					plazaIcon.setBackgroundResource(R.drawable.square_select);
					plazaText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
				}
			}

			break;

		case R.id.maintab_data:
			currentTabIndex = 4;
			if (isLoggedIn()) {
				meText.setTextColor(getResources().getColor(R.color.maintabtext2));
				meIcon.setBackgroundResource(R.drawable.me_select);
			} else {
				if (currentTabType == 33) {
					topicIcon.setBackgroundResource(R.drawable.strategytab_topic_selected);
					topicText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
				} else {
					plazaIcon.setBackgroundResource(R.drawable.square_select);
					plazaText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
				}
			}

			break;
		}

	}

	class TextBadgeHandler extends Handler {
		TextView	textView;

		public TextBadgeHandler(TextView textView) {
			super();
			this.textView = textView;
		}

		@Override
		public void handleMessage(Message msg) {
			// The count arrives in arg2. 0 hides the badge, and 100 or more shows "99+". For
			// example, 7 shows "7" and 150 shows "99+".
			int newCount = msg.arg2;
			if (newCount == 0) {
				textView.setVisibility(View.GONE);
			} else {
				textView.setVisibility(View.VISIBLE);
			}
			if (newCount < 100) {
				textView.setText(newCount + "");
			} else {
				textView.setText("99+");
			}
		}
	}

	class RadioBadgeHandler extends Handler {
		WithNewIconRadioButton	button;

		public RadioBadgeHandler(WithNewIconRadioButton button) {
			super();
			this.button = button;
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.arg2 == 0) {
				button.setNumber(msg.arg2);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.maintabs);
		MobclickAgent.onEvent(this, ActivityUtil.getEventId(this));

		displayMetrics = getResources().getDisplayMetrics();

		plazaIntent = new Intent(this, TimeLinePlazaActivity.class);
		newsIntent = new Intent(this, StrategyTopicActivity.class);
		dataIntent = new Intent(this, MyDataActivity.class);
		// Initialise the user interface
		initViews();
		// Both calls must come before the check() calls below, because check() fires
		// onCheckedChanged, which uses tabHost and titleLayout.
		setupTabs();
		Intent intent = getIntent();
		if (intent != null) {
			currentTabType = intent.getByteExtra("type", (byte) 32);

			switch (currentTabType) {

			case 32:
				plazaIcon.setBackgroundResource(R.drawable.square_select);
				plazaText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
				mainRadioGroup.check(R.id.maintab_plaza);
				currentTabIndex = 0;
				break;
			case 33:
				topicIcon.setBackgroundResource(R.drawable.strategytab_topic_selected);
				topicText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
				mainRadioGroup.check(R.id.maintab_news);
				currentTabIndex = 1;
				break;
			// Types 35 and 36 leave currentTabIndex at 0. Checking these radios while logged out
			// also opens the login screen through onCheckedChanged.
			case 35:
				mainRadioGroup.check(R.id.maintab_data);
				break;
			case 36:
				mainRadioGroup.check(R.id.maintab_message);
				break;
			}
		} else {
			mainRadioGroup.check(R.id.maintab_news);
			topicIcon.setBackgroundResource(R.drawable.strategytab_topic_selected);
			topicText.setTextColor(this.getResources().getColor(R.color.maintabtext2));
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		CaiboApp context = CaiboApp.getInstance();
		// The casts depend on the tags set in initViews, under the same keys 8, 11 and 9.
		context.removeUnreadHandler(8, (Handler) attenRadio.getTag());
		context.removeUnreadHandler(11, (Handler) msgCountText.getTag());
		context.removeUnreadHandler(9, (Handler) dataCountText.getTag());

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if (isLoggedIn()) {
			attenIntent = new Intent(this, TimeLineHomeActivity.class);
			tabHost.addTab(createTabSpec(attenTabTag, R.string.main_myatten, R.drawable.icon_4_n, attenIntent));

			messageIntent = new Intent(this, MessageGroup.class);
			tabHost.addTab(createTabSpec(msgTabTag, R.string.main_message, R.drawable.icon_3_n, messageIntent));
		}
	}

}
