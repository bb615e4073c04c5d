/*
 * Shows a match header (logos, names, score, recommend count) built from intent extras above a
 * five-page ViewPager whose page fragments load their data lazily. onCreate reads one of three
 * match bean types plus flags, play type and expert from the intent, builds the views, derives
 * playId, then posts work that picks and loads the start page. The pager adapter records each made
 * or restored fragment by position in a SparseArrayCompat. onPageSelected, refreshData and
 * resetData use that map to call lazyLoad. The static createIntent overloads build intents; one
 * opens this activity and the rest open MatchAnalysisActivity.
 */
package com.sylevo.caibo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.collection.SparseArrayCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.core.data.MatchSimple;
import com.sylevo.caibo.R;
import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.cp365.jclottery.jcfootball.ScoreDialog;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.fragment.ForcastAnalyseFragment;
import com.sylevo.fragment.ForcastBaseFragment;
import com.sylevo.fragment.ForcastCallback;
import com.sylevo.fragment.ForcastJianbaoFragment;
import com.sylevo.fragment.ForcastPeilvFragment;
import com.sylevo.fragment.ForcastRangeFragment;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.common.util.StringUtils;
import com.zentarex.widget.ForcastTab;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.glideutil.GlideUtils;

@SuppressLint("InflateParams")
public class ForcastActivity extends com.valrovo.expert.ui.activity.BaseActivity implements
        ViewPager.OnPageChangeListener, ScoreDialog.ScoreDialogListener, ForcastCallback {

	/**
	 * Page id handed to each page fragment when the adapter makes it; onCreate takes it from the
	 * "playid" extra and then from whichever match bean is present.
	 */
	String playId;
	boolean isCurrent;
	boolean isFromAttention;

	/**
	 * Read from the "playtype" extra, and -1 when the extra is absent.
	 */
	public byte playType;

	TextView scoreText;
	LinearLayout scoreContainer;

	public String callbackValue0;
	public String callbackValue1;
	public String callbackValue2;
	public String callbackValue3;
	public String callbackValue4;

	ViewPager viewPager;
	ForcastPagerAdapter pagerAdapter;
	View tabGroupView;
	ForcastTab forcastTab;

	private ImageView leftLogoView;
	private ImageView rightLogoView;
	private TextView leftNameView;
	private TextView rightNameView;
	private TextView recommendNumView;
	private TextView scoreView;
	private String leftLogoUrl;
	private String rightLogoUrl;
	private String leftName;
	private String rightName;
	private String score;
	private String recommendNum;
	private int expert = 1;

	/**
	 * Copies the first five arguments into the public callbackValue fields. The casts need args to
	 * hold at least nine entries, each a String or null; fewer entries or another type throws.
	 */
	EditImageListener editImageListener = new EditImageListener() {
		@Override
		public void onCallback(int type, Object... args) {
			callbackValue0 = (String) args[0];
			callbackValue1 = (String) args[1];
			callbackValue2 = (String) args[2];
			callbackValue3 = (String) args[3];
			callbackValue4 = (String) args[4];
			String value5 = (String) args[5];
			String value6 = (String) args[6];
			String value7 = (String) args[7];
			String value8 = (String) args[8];
		}
	};
	int state = 0;

	/**
	 * Only this overload opens this activity; the match goes under "sfcbean", the key onCreate
	 * reads, along with the current flag and play type.
	 */
	public static Intent createIntent(Context ctx, MatchSimple match, boolean isCurrent, byte playType) {
		Intent intent = new Intent(ctx, ForcastActivity.class);
		intent.putExtra("sfcbean", match);
		intent.putExtra("iscurrent", isCurrent);
		intent.putExtra("playtype", playType);
		return intent;
	}

	/**
	 * This overload and the ones below open MatchAnalysisActivity with only the football type and
	 * a play id in the bundle; their other arguments are not put into the intent.
	 */
	public static Intent createIntent(Context ctx, JingcaiBean match, boolean isCurrent, byte playType) {
		Intent intent = new Intent(ctx, MatchAnalysisActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("type", MatchAnalysisActivity.TYPE_FOOTBALL);
		bundle.putString("play_id", match.playId);
		intent.putExtras(bundle);
		return intent;
	}

	public static Intent createIntent(Context ctx, JCBean match, boolean isCurrent, byte playType) {
		Intent intent = new Intent(ctx, MatchAnalysisActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("type", MatchAnalysisActivity.TYPE_FOOTBALL);
		bundle.putString("play_id", match.playId);
		intent.putExtras(bundle);
		return intent;
	}

	public static Intent createIntent(Context ctx, JCBean match, boolean isCurrent, byte playType, int expert) {
		Intent intent = new Intent(ctx, MatchAnalysisActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("type", MatchAnalysisActivity.TYPE_FOOTBALL);
		bundle.putString("play_id", match.playId);
		intent.putExtras(bundle);
		return intent;
	}

	public static Intent createIntent(Context ctx, String playId) {
		Intent intent = new Intent(ctx, MatchAnalysisActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("type", MatchAnalysisActivity.TYPE_FOOTBALL);
		bundle.putString("play_id", playId);
		intent.putExtras(bundle);
		return intent;
	}

	public static Intent createIntent(Context ctx, String playId, String matchTime, String matchName,
			String matchNum, String leftId, String rightId, String matchId, int type) {
		Intent intent = new Intent(ctx, MatchAnalysisActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("type", MatchAnalysisActivity.TYPE_FOOTBALL);
		bundle.putString("play_id", playId);
		intent.putExtras(bundle);
		return intent;
	}

	public static Intent createIntent(Context ctx, String playId, String matchTime, String matchName,
			String matchNum, String leftId, String rightId, String matchId, int type,boolean isCurrent) {
		Intent intent = new Intent(ctx, MatchAnalysisActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("type", MatchAnalysisActivity.TYPE_FOOTBALL);
		bundle.putString("play_id", playId);
		intent.putExtras(bundle);
		return intent;
	}

	MatchSimple sfcBean;
	JingcaiBean jingcaiBean;
	JCBean jcBean;

	private void initTitle() {
		updateTitle();
	}

	/**
	 * Builds "赛事分析-" plus the match title, or just "赛事分析" when getMatchTitle gives an empty
	 * string, so the match beans must be set before this runs.
	 */
	private void updateTitle() {
		if (!TextUtils.isEmpty(getMatchTitle()))
			setTitle("赛事分析-" + getMatchTitle());
		else
			setTitle("赛事分析");
	}

	/**
	 * Fills the header from the "ball_" extras, then builds the five-page pager and its tab bar;
	 * it runs before onCreate derives playId.
	 */
	private void initViews() {
		// 获取传入的数据
		leftLogoUrl = getIntent().getStringExtra("ball_leftlogo");
		rightLogoUrl = getIntent().getStringExtra("ball_rightlogo");
		leftName = getIntent().getStringExtra("ball_leftname");
		rightName = getIntent().getStringExtra("ball_rightname");
		recommendNum = getIntent().getStringExtra("ball_recommendnum");
		score = getIntent().getStringExtra("ball_score");
		leftLogoView = (ImageView) findViewById(R.id.forecast_match_left_loge);
		rightLogoView = (ImageView) findViewById(R.id.forecast_match_right_loge);
		leftNameView = (TextView) findViewById(R.id.forecast_match_left_name);
		rightNameView = (TextView) findViewById(R.id.forecast_match_right_name);
		recommendNumView = (TextView) findViewById(R.id.forecast_match_recommendNum);
		scoreView = (TextView) findViewById(R.id.forecast_match_score);

		GlideUtils.load(leftLogoView.getContext(), leftLogoUrl, leftLogoView, R.drawable.user_img_bg, -1);
		GlideUtils.load(rightLogoView.getContext(), rightLogoUrl, rightLogoView,
				R.drawable.user_img_bg, -1);
		// Home name at 15sp in dark grey followed by a red "(主)" at 12sp; the guest line below
		// ends in a blue "(客)" instead.
		leftNameView.setText(spanFormatter.toSpanned(spanFormatter.span("#333333",DensityUtils.sp2px(15),leftName)+spanFormatter.span("#ef2b2b",DensityUtils.sp2px(12),"(主)")));
		rightNameView.setText(spanFormatter.toSpanned(spanFormatter.span("#333333",DensityUtils.sp2px(15),rightName)+spanFormatter.span("#2d7dff",DensityUtils.sp2px(12),"(客)")));
		scoreView.setText(score);
		// The recommend count shows only when expert is 0, and the attention flag hides it in
		// every case.
		if (expert==0) {
			recommendNumView.setVisibility(View.VISIBLE);
			recommendNumView.setText(recommendNum);
		} else {
			recommendNumView.setVisibility(View.GONE);
		}
		if (isFromAttention) {
			recommendNumView.setVisibility(View.GONE);
		}

		viewPager = (ViewPager) findViewById(R.id.forcast_pager);
		// With five pages a limit of four keeps every page alive once made, so the fragment map
		// stays valid whichever page is current.
		viewPager.setOffscreenPageLimit(4);
		pagerAdapter = new ForcastPagerAdapter(getSupportFragmentManager());
		// Each fragment gets this activity as its callback, so its refresh and reset requests come
		// back to onAnalyseRefresh and onAnalyseReset.
		pagerAdapter.setCallback(this);
		viewPager.setAdapter(pagerAdapter);

		tabGroupView = findViewById(R.id.forcast_tab_groupview);
		forcastTab = new ForcastTab(this, tabGroupView);
		forcastTab.setViewPager(viewPager);
		forcastTab.setTabListener(this);
	}

	/** 更新比分文本 */
	@Override
	public void updateScoreText(JCBean match) {
		// getScoreSelected must not return null, as length is called on it; a non-empty selection
		// shows in white on the orange background, an empty one shows the prompt in orange on a
		// clear background.
		String score = match.getScoreSelected();
		if (score.length() > 0) {
			scoreText.setText(score);
			scoreText.setTextColor(getResources().getColor(R.color.white));
			scoreContainer.setBackgroundResource(R.drawable.forcast_touzhu_singleorgane);
		} else {
			scoreText.setText("点击选择投注选项");
			scoreText.setTextColor(getResources().getColor(R.color.forcast_orange));
			scoreContainer.setBackgroundColor(getResources().getColor(R.color.trans));
		}
	}

	/**
	 * A stored -1 is mapped to 0, so -1 and 0 both mean enabled and any other value means
	 * disabled; a stored 1, for example, returns false.
	 */
	public boolean isDingzhiEnabled() {
		int enable = PrefsHelper.getInt(this, "forcastdingzhi");
		enable = enable == -1 ? 0 : enable;
		return enable == 0 ? true : false;
	}

	/** 检查当前比赛的状态 */
	public void checkMatchStatus() {
		String odd = "";
		if (sfcBean != null) {
			odd = sfcBean.isZhongli;
		} else if (jingcaiBean != null) {
			odd = jingcaiBean.isZhongli;
		} else if (jcBean != null) {
			odd = jcBean.isZhongli;
		}
		if (!TextUtils.isEmpty(odd) && odd.startsWith("-") || !isCurrent) {
		}
	}

	/** 获取标题 */
	public String getMatchTitle() {
		String title = "";
		if (sfcBean != null) {
			title = sfcBean.matchNo;
		} else if (jingcaiBean != null) {
			if (!jingcaiBean.xuhao_shu.equals("0")) {

				title = jingcaiBean.xuhao_shu;
			} else {

				title = "";
			}
		} else if (jcBean != null) {
			title = jcBean.matchNo;
		}
		if (!title.contains("周") && jingcaiBean != null && !StringUtils.isEmpty((Object) jingcaiBean.week)) {
			title = jingcaiBean.week + title;
		} else if (!title.contains("周") && jcBean != null && !StringUtils.isEmpty((Object) jcBean.week)) {
			title = jcBean.week + title;
		}
		return title;
	}

	/**
	 * Fragments call this through the callback to reload the page now shown.
	 */
	@Override
	public void onAnalyseRefresh() {
		refreshData();
	}

	/**
	 * Fragments call this through the callback to reload every page made so far.
	 */
	@Override
	public void onAnalyseReset() {
		resetData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forcast_new_layout);
		// The match can arrive as one of three bean types; the JCBean travels as a Parcelable, the
		// other two as Serializable.
		sfcBean = (MatchSimple) getIntent().getSerializableExtra("sfcbean");
		jingcaiBean = (JingcaiBean) getIntent().getSerializableExtra("jingcaibean");
		jcBean = (JCBean) getIntent().getParcelableExtra("jcbean");
		isCurrent = getIntent().getBooleanExtra("iscurrent", false);
		isFromAttention = getIntent().getBooleanExtra("key_isfromattention", false);
		playType = getIntent().getByteExtra("playtype", (byte) -1);
		// expert stays 1 unless the extra is present; it picks the start page and decides whether
		// the recommend count shows.
		if (getIntent().hasExtra("expert")) {
			expert = getIntent().getIntExtra("expert", 1);
		}
		initViews();
		checkMatchStatus();
		initTitle();


		// The "playid" extra is overridden by a bean's id whenever any bean is present.
		if (getIntent().getExtras() != null) {
			playId = getIntent().getExtras().getString("playid");
		}

		// getItem reads playId each time it makes a page, so pages made after this point get the
		// id chosen here.
		if (sfcBean != null) {
			playId = sfcBean.playId;
		} else if (jingcaiBean != null) {
			playId = jingcaiBean.getPlayId();
		} else if (jcBean != null) {
			playId = jcBean.playId;
		}

		// Runs after the pager's pending layout. When isDingzhiEnabled is true it loads the entry
		// with the lowest recorded position, since valueAt(0) goes by index in the map; otherwise
		// it moves to page 2.
		viewPager.post(new Runnable() {

			@Override
			public void run() {
				if (isDingzhiEnabled()) {
					pagerAdapter.getFragments().valueAt(0).lazyLoad();
				} else {
					viewPager.setCurrentItem(2);
				}
			}
		});
		// Jumps to page expert, page 1 by default, without animation; when isDingzhiEnabled is
		// false the runnable above later moves on to page 2.
		viewPager.setCurrentItem(expert,false);
		afterCreate();
	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	/** Loads the shown page again. */
	private void refreshData() {
		onPageSelected(viewPager.getCurrentItem());
	}

	/** Loads every page made so far again. */
	private void resetData() {
		if (pagerAdapter != null) {
			for (int i = 0; i < pagerAdapter.getFragments().size(); i++) {
				pagerAdapter.getFragments().valueAt(i).lazyLoad();
			}
		}
	}

	/**
	 * The start page may already be current, so no page change loads it: it is loaded once the
	 * pager has made its pages.
	 */
	private void afterCreate() {
		// Posted after the runnable in onCreate, so it sees the page that runnable may have
		// chosen.
		viewPager.post(new Runnable() {
			@Override
			public void run() {
				onPageSelected(viewPager.getCurrentItem());
			}
		});
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * Also called directly by refreshData and afterCreate, not only on page changes.
	 */
	@Override
	public void onPageSelected(int position) {
		if (pagerAdapter != null) {
			// The entry may be missing if the page has not been instantiated yet. In that case
			// nothing is loaded.
			ForcastBaseFragment fragment = pagerAdapter.getFragments().get(position);
			if (fragment != null) {
				fragment.lazyLoad();
			}
		}
	}

	/**
	 * Keeps a position-to-fragment map beside the FragmentManager so the activity can call
	 * lazyLoad on pages by position.
	 */
	class ForcastPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Keyed by page position 0 to 4; an entry exists only for pages made or restored so far.
		 */
		private SparseArrayCompat<ForcastBaseFragment> fragments = new SparseArrayCompat<>();
		ForcastCallback callback;

		public SparseArrayCompat<ForcastBaseFragment> getFragments() {
			return fragments;
		}

		public ForcastPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		public void setCallback(ForcastCallback callback) {
			this.callback = callback;
		}

		@Override
		public int getCount() {
			return 5;
		}

		@Override
		public Fragment getItem(int position) {
			// Position 0 gets SchemeListFragment, 1 ForcastAnalyseFragment, 2
			// ForcastRangeFragment, 3 ForcastPeilvFragment, and any other position, which with
			// five pages is only 4, ForcastJianbaoFragment.
			ForcastBaseFragment fragment;
			if (position == 1) {
				fragment = ForcastAnalyseFragment.newInstance(
						position, playId);
			} else if (position == 2) {
				fragment = ForcastRangeFragment.newInstance(position,
						playId);
			} else if (position == 3) {
				fragment = ForcastPeilvFragment.newInstance(position,
						playId);
			} else if (position == 0) {
				fragment = SchemeListFragment.newInstance(position,
						playId);
			} else {
				fragment = ForcastJianbaoFragment.newInstance(position,
						playId);
			}
			// The callback is set before the fragment is recorded and returned, so a fragment made
			// here reports back to the activity.
			fragment.setCallback(callback);
			fragments.put(position, fragment);
			return fragment;
		}

		/**
		 * FragmentPagerAdapter hands back a fragment the FragmentManager already holds without
		 * calling getItem, for example after the activity is recreated, and recording it here
		 * keeps the map filled then. A page just made through getItem is put under the same key
		 * again, which only replaces the entry.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ForcastBaseFragment fragment = (ForcastBaseFragment) super.instantiateItem(container, position);
			fragments.put(position, fragment);
			return fragment;
		}
	}
}
