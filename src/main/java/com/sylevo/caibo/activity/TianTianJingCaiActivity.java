/*
 * Shows one numbered issue as four sections (a Q&A list, a search list, a pick-one-of-four list
 * and a featured post), each parsed from a delimited string and built into views. When launched
 * with an issue, loadData requests that issue's data and ResponseSuccess passes it to fillData.
 * Without one, onCreate first requests 25 covers. requestCallback saves them and keeps those of
 * cover type "3", and the first cover's issue becomes the current issue before loadData runs.
 * Tapping the header fetches the issue list once, then opens a picker that reloads on a different
 * choice.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.database.MailDatabase;
import com.sylevo.caibo.db.TianTianJincCaiData;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.DialogCallback;
import com.zentarex.widget.IssuePickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TianTianJingCaiActivity extends BaseActivity implements
		android.view.View.OnClickListener {

	/**
	 * The issue may be null or empty, in which case onCreate derives it from the covers request
	 * instead.
	 */
	public static Intent newIntent(Context ctx, String issue) {
		Intent intent = new Intent(ctx, TianTianJingCaiActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("issue", issue);
		intent.putExtras(bundle);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tiantianjingcai_layout);

		// Intents from newIntent always carry a bundle, so getExtras() is non-null for them; the
		// issue inside may still be empty.
		issue = getIntent().getExtras().getString("issue");

		// covers is created only on this path because only this path requests covers, and
		// requestCallback's handler clears and fills this list.
		if (StringUtils.isEmpty((Object) issue)) {
			covers = new ArrayList<Tweet>();
			CaiboService.getInstance().requestCovers(25, requestCallback);
		}

		// initTitle, bindViews and loadData use the issue only when it is non-empty; on the covers
		// path the header, button text and data request come later from requestCallback.
		initTitle();
		bindViews();
		loadData();

		initLogoWaitDialog(true);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Re-checked on each resume, so coming back from the login screen swaps the login button
		// for the write button; the login button's clicks reach onClick through getRightButton.
		if (isLogin()) {
			setTitleRightImageButton(R.drawable.title_btn_write_bg, writeClickListener);
		} else {
			setTitleRightButton((byte) 0x00, R.string.loginandregister, this);
		}

	}

	/**
	 * Each section has its own try block, so a malformed string in one section only logs a stack
	 * trace and the others still render. Containers are cleared first because fillData runs again
	 * whenever another issue is picked.
	 */
	private void fillData(TianTianJincCaiData tianTianJincCaiData) {
		ttwdList.removeAllViews();
		lmssList.removeAllViews();
		tthdList.removeAllViews();
		mr4x1List.removeAllViews();

		// 填充天天问答
		try {
			// Format is title:items; with no colon the whole string becomes the title and ary[1]
			// throws, leaving the section with just its title.
			String[] ary = tianTianJincCaiData.ttwendan.split(":");
			String tempTitle = ary[0];
			ttwdTitle.setText(tempTitle);

			String tempText = ary[1];
			addVersusItems(tempText, ttwdList);
			// 去掉最后一条分割线—
			if (ttwdList.getChildCount() > 0) {
				ttwdList.removeViewAt(ttwdList.getChildCount() - 1);
			}
		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
		}

		try {
			// 填充联盟搜索
			String[] ary1 = tianTianJincCaiData.lmsearch.split(":");
			String title1 = ary1[0];
			lmssTitle.setText(title1);

			String text1 = ary1[1];
			addVersusItems(text1, lmssList);
			// 去掉最后一条分割线—
			if (lmssList.getChildCount() > 0) {
				lmssList.removeViewAt(lmssList.getChildCount() - 1);
			}
		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
		}

		try {
			// 填充每日四选一
			String[] ary2 = tianTianJincCaiData.mr4x1.split(":");
			String title2 = ary2[0];
			mr4x1Title.setText(title2);

			String text2 = ary2[1];
			String[] group2 = null;
			// Items are slash-separated; a string without a slash is treated as one item.
			if (text2.contains("/")) {
				group2 = text2.split("/");
			} else {
				group2 = new String[] { text2 };
			}

			// The header row and its divider are two children, which is why the trailing-divider
			// check below tests for more than two.
			View v = layoutInflater.inflate(R.layout.ttjc_mr4x1_layout_title, null);
			mr4x1List.addView(v);
			mr4x1List.addView(createDividerView());
			for (String aGroup : group2) {
				View item = layoutInflater.inflate(R.layout.ttjc_mr4x1_layout_item, null);
				TextView tvTime = (TextView) item
						.findViewById(R.id.ttjc_mr4x1_item_tv_time);
				TextView tvVersus = (TextView) item
						.findViewById(R.id.ttjc_mr4x1_item_tv_versus);
				TextView tvTouzhu = (TextView) item
						.findViewById(R.id.ttjc_mr4x1_item_tv_touzhu);
				// Fields are, in order, time, host, guest and picks.
				String[] s = aGroup.split("\\^");
				// 正常数据有4项，不足的跳过
				if (s.length > 3) {
					//处理一下时间显示
					String time = s[0];
					if (time.length() > 2) {
						// Breaks the time after its first two characters, e.g. "2030" shows "20"
						// above "30"; times of two characters or fewer are shown unchanged.
						time = time.substring(0, 2) + "\n" + time.substring(2);
					}
					tvTime.setText(time);
					tvVersus.setText(s[1] + " VS " + s[2]);
					// Comma-separated picks are shown space-separated, e.g. "3,1" becomes "3 1".
					tvTouzhu.setText(s[3].replaceAll(",", " "));
					mr4x1List.addView(item);
					mr4x1List.addView(createDividerView());
				}
			}
			// 去掉最后一条分割线—
			if (mr4x1List.getChildCount() > 2) {
				// With no valid rows the count stays at two, so the divider under the header is
				// kept.
				mr4x1List.removeViewAt(mr4x1List.getChildCount() - 1);
			}
		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
		}

		try {
			// 填充天天好单
			String tthaodan = tianTianJincCaiData.tthaodan;
			// The string is text:topic; s[0] is shown now, while s[1] is only read on tap and
			// passed to BlogDetailsActivity.buildTopicIntent.
			final String[] s = tthaodan.split("\\:");
			View item = layoutInflater.inflate(R.layout.ttjc_tthd_item_layout, null);
			TextView tvTTHD = (TextView) item
					.findViewById(R.id.ttjc_tthd_item_tv);
			tvTTHD.setText(s[0]);

			item.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Reports event 0x44 through doMobClick before opening the post.
					doMobClick(ActivityUtil.getEventId((byte) 0x44, ""));
					Intent intent = BlogDetailsActivity.buildTopicIntent(
							TianTianJingCaiActivity.this, s[1], 2, -1);
					startActivity(intent);
				}
			});

			tthdList.addView(item);
		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
		}
	}

	/**
	 * Appends one row per slash-separated entry, each followed by a slash view that the caller
	 * removes after the last row. An entry is odds^host^guest^percent^analysis. Fewer than five
	 * fields or a non-numeric percent throws out of this method; rows added before that stay in
	 * the container, and the caller's trailing removal is skipped.
	 */
	private void addVersusItems(String versusText, LinearLayout container) {
		String[] group;
		String tempText = versusText;
		if (tempText.contains("/")) {
			group = tempText.split("/");
		} else {
			group = new String[] { tempText };
		}
		for (String s : group) {
			String[] odds = s.split("\\^");

			View item = layoutInflater.inflate(R.layout.ttjc_versus_item, null);
			LinearLayout peilvContainer = (LinearLayout) item
					.findViewById(R.id.ttjc_versus_item_ll_peilv);
			TextView tvVersus = (TextView) item
					.findViewById(R.id.ttjc_versus_item_tv_versus);

			LinearLayout percentContainer = (LinearLayout) item
					.findViewById(R.id.ttjc_versus_item_ll_percent);
			TextView tvJiexi = (TextView) item
					.findViewById(R.id.ttjc_versus_item_tv_jiexi);
			TextView tvPercent = (TextView) item
					.findViewById(R.id.ttjc_versus_item_tv_percent);

			// 赔率处理
			String[] peilv;
			// Comma-separated odds each get a view with a 5 dp spacer after it; the spacer after
			// the last one is removed just below.
			if (odds[0].contains(",")) {
				peilv = odds[0].split(",");
			} else {
				peilv = new String[] { odds[0] };
			}

			for (String aPeilv : peilv) {
				peilvContainer.addView(createOddsView(aPeilv));
				peilvContainer.addView(createSpacer(5));
			}
			if (peilvContainer.getChildCount() > 0) {
				peilvContainer.removeViewAt(peilvContainer.getChildCount() - 1);
			}

			// 比赛描述
			String hostSs = helper.fontText("", getDensityBySP(18),
					odds[1]);
			// Host and guest are set at 18 sp and the separator at 15 sp, joined and parsed as
			// HTML through helper.
			String vsSs = helper.fontText("", getDensityBySP(15), " vs ");
			String guestSs = helper.fontText("", getDensityBySP(18),
					odds[2]);
			tvVersus.setText(helper.fromHtml(hostSs + vsSs + guestSs));

			// 解析
			String jiexi = odds[4];
			tvJiexi.setText(jiexi);

			// 百分比
			String percentOri = odds[3].replace("%", "");
			tvPercent.setText(percentOri);

			int percentInt = Integer.parseInt(percentOri);
			// Chooses a background in 20-point bands: 45 fails the 20 and 40 checks and gets the
			// 60 drawable; 80 and above, including values over 100, get the 100 drawable, and
			// negatives get the 20 one.
			if (percentInt < 20) {
				percentContainer.setBackgroundResource(R.drawable.ttjc_percent20);
			} else if (percentInt < 40) {
				percentContainer.setBackgroundResource(R.drawable.ttjc_percent40);
			} else if (percentInt < 60) {
				percentContainer.setBackgroundResource(R.drawable.ttjc_percent60);
			} else if (percentInt < 80) {
				percentContainer.setBackgroundResource(R.drawable.ttjc_percent80);
			} else {
				percentContainer
						.setBackgroundResource(R.drawable.ttjc_percent100);
			}

			container.addView(item);
			container.addView(createSlashView());
		}
	}

	/**
	 * Must run after setContentView and before any data arrives, since fillData and the issue
	 * callbacks write into these fields.
	 */
	private void bindViews() {
		lmssTitle = (TextView) findViewById(R.id.ttjc_lmss_tv_title);
		mr4x1Title = (TextView) findViewById(R.id.ttjc_mr4x1_tv_title);
		ttwdTitle = (TextView) findViewById(R.id.ttjc_ttwd_tv_title);

		lmssList = (LinearLayout) findViewById(R.id.ttjc_ll_lmss_list);
		mr4x1List = (LinearLayout) findViewById(R.id.ttjc_ll_mr4x1_list);
		tthdList = (LinearLayout) findViewById(R.id.ttjc_ll_tthd_list);
		ttwdList = (LinearLayout) findViewById(R.id.ttjc_ll_ttwd_list);

		weiboReyiButton = (Button) findViewById(R.id.ttjc_btn_weiboreyi);

		// Without an issue the button keeps its layout text until uiHandler sets it from the first
		// cover.
		if (!StringUtils.isEmpty((Object) issue)) {
			weiboReyiButton.setText("#天天竞彩" + issue + "#");
		}
		weiboReyiButton.setOnClickListener(this);
	}

	private void initTitle() {
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		// The header, which also opens the issue picker, appears only once an issue is known.
		if (!StringUtils.isEmpty((Object) issue)) {
			showjingcaiHead("天天竞彩" + issue + "期", headClickListener);
		}
	}

	private void loadData() {
		// Does nothing without an issue; otherwise the wait dialog stays up until ResponseSuccess
		// or ResponseError closes it.
		if (!StringUtils.isEmpty((Object) issue)) {
			startLogoWaitDialog();
			CaiboService.getInstance().requestTianTianJingCai(this.getHandler(), issue);
		}
	}

	private void showIssuePicker() {
		new IssuePickerDialog(this, new DialogCallback() {
			@Override
			public boolean onAction(int ctrlId, Object... params) {
				// Action 0x0b carries the chosen issue; picking the current issue again triggers
				// no reload.
				if (ctrlId == 0x0b) {
					String newIssue = (String) params[0];
					if (!newIssue.equals(issue)) {
						issue = newIssue;
						loadData();
						showjingcaiHead("天天竞彩" + issue + "期", headClickListener);
						weiboReyiButton.setText("#天天竞彩" + issue + "#");
					}
				}
				return false;
			}
		}, issues, issue).show();
	}

	LinearLayout ttwdList;
	LinearLayout lmssList;
	LinearLayout mr4x1List;
	LinearLayout tthdList;

	TextView ttwdTitle;
	TextView lmssTitle;
	TextView mr4x1Title;
	Button weiboReyiButton;

	/**
	 * Empty until the launch extra, the first cover or the picker supplies it; every request,
	 * header and button text is built from it.
	 */
	public String issue;
	ArrayList<Tweet> covers;
	/**
	 * Starts empty so the first header tap requests the list.
	 */
	ArrayList<String> issues = new ArrayList<String>();

	/**
	 * onResult saves the returned tweets under the account's user id, or under a fixed id when no
	 * account exists. It then hands super.onResult a count and a map whose "cover" entry lists the
	 * tweets of cover type "3". handleMessage acts only on what 0, arg1 152 and a non-zero arg2.
	 */
	public ResponseCallback requestCallback = new ResponseCallback() {
		@Override
		public void onResult(int taskId, int ret, int count, Object data) {
			Tweet[] tweets = (Tweet[]) data;

			Account account = CaiboApp.getInstance().getAccount();
			String dbId = "99999999999999999";
			if (account != null) {
				dbId = account.userId;
			}

			Map<String, Object> map = new HashMap<String, Object>();
			if (data != null) {
				if (tweets != null && tweets.length > 0) {
					MailDatabase.getInstance().saveTweets(TianTianJingCaiActivity.this, dbId, -1,
							dbId, tweets);

					int nLength = tweets.length;
					// 分出缩略图
					ArrayList<Tweet> vcovers = new ArrayList<Tweet>();
					for (int i = 0; i < nLength; i++) {
						Tweet tweet = tweets[i];
						if (tweet.coverType.equals("3")) {
							vcovers.add(tweet);
						}
					}
					if (vcovers.size() > 0)
						map.put("cover", vcovers);
				}
				// count is replaced by the array length, or 0 when data is null.
				count = tweets.length;
			} else {
				count = 0;
			}

			super.onResult(taskId, ret, count, map);
		}

		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
			int arg1 = msg.arg1;

			if (what == 0) {
				int arg2 = msg.arg2;
				Map<String, ArrayList<Tweet>> d = (Map<String, ArrayList<Tweet>>) msg.obj;
				if (arg2 != 0 && arg1 == 152) {
					covers.clear();
					if (d.containsKey("cover")) {
						covers.addAll(d.get("cover"));
						// Only the first cover's issue is used; the remaining covers are kept in
						// the list.
						issue = covers.get(0).issue;

						showjingcaiHead("天天竞彩" + issue + "期", headClickListener);

						Message tempMsg = uiHandler.obtainMessage(1, issue);
						uiHandler.sendMessage(tempMsg);

						loadData();
					}
				}
			}
		}
	};

	/**
	 * Handles only what 1, whose obj is the issue string for the topic button text.
	 */
	Handler uiHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg.what == 1) {
				String issue = (String) msg.obj;
				weiboReyiButton.setText("#天天竞彩" + issue + "#");
			}
		}
	};

	public View.OnClickListener headClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The first tap requests the issue list and ResponseSuccess opens the picker once it
			// arrives; later taps reuse the cached list.
			if (issues.size() == 0) {
				CaiboService.getInstance().requestIssueList(getHandler());
			} else {
				showIssuePicker();
			}
		}
	};

	@Override
	public void ResponseError(int tag, Message msg, boolean isIOException) {
		// A failed request only closes the wait dialog; the sections keep whatever they already
		// showed.
		closeLogoWaitDialog();
	}

	@Override
	public void ResponseSuccess(int tag, Message msg) {
		closeLogoWaitDialog();
		// Tag 0x01a1 carries the issue data and 0x01a2 the issue list; a null obj is ignored.
		if (tag == 0x01a1) {
			if (msg.obj != null) {
				TianTianJincCaiData tianTianJincCaiData = (TianTianJincCaiData) msg.obj;
				fillData(tianTianJincCaiData);
			}
		} else if (tag == 0x01a2) {
			if (msg.obj != null) {
				// An empty list is still stored, but with size zero the next header tap requests
				// it again.
				issues = (ArrayList<String>) msg.obj;
				if (issues.size() > 0) {
					showIssuePicker();
				}
			}
		}
	}

	@Override
	public void NeedResend(int tag, Message msg) {
	}

	/**
	 * 生成一个自定义高度的占位
	 */
	public View createSpacer(int dpHeight) {
		View spacer = new View(this);
		// Height is dp times density, truncated: 5 dp at density 1.5 gives 7 px.
		spacer.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, (int) (dpHeight * density)));
		return spacer;
	}

	public ImageView createSlashView() {
		ImageView imgSlash = new ImageView(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// 3 dp above and below, truncated to whole pixels.
		lp.topMargin = (int) (density * 3);
		lp.bottomMargin = (int) (density * 3);
		imgSlash.setLayoutParams(lp);
		imgSlash.setBackgroundResource(R.drawable.ttjc_ttwd_slash);
		return imgSlash;
	}

	public TextView createOddsView(String odds) {
		TextView tv = new TextView(this);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		tv.setLayoutParams(lp);
		tv.setText(odds);
		tv.setTextColor(getResources().getColor(R.color.white));
		// setTextSize(float) takes sp, so this is 14 sp.
		tv.setTextSize(14);
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundResource(R.drawable.ttjc_peilv_bg);
		return tv;
	}

	/**
	 * Placed under the header and after each pick-one row; fillData removes the last one.
	 */
	public ImageView createDividerView() {
		ImageView imgDivider = new ImageView(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		imgDivider.setLayoutParams(lp);
		imgDivider.setBackgroundResource(R.drawable.ttjc_tthd_slash);
		return imgDivider;
	}

	@Override
	public void onClick(View arg0) {
		// The topic button needs a login. The right title button reaches this branch only while
		// logged out, because onResume sets this listener only then.
		if (arg0.equals(weiboReyiButton)) {
			if (!isLogin()) {
				startActivity(new Intent(this, LoginHomeActivity.class));
			} else {
				doMobClick(ActivityUtil.getEventId((byte) 0x45, ""));
				startActivity(TimeLineTopicActivity.newIntent(this.context, "天天竞彩"
						+ issue));
			}
		} else if (arg0.equals(getRightButton())) {
			startActivity(new Intent(this, LoginHomeActivity.class));
		}
	}

}
