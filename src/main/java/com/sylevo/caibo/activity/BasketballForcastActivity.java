/*
 * Shows a basketball match forecast screen with five pages in a ViewPager: an expert plan list, an
 * expandable analysis list and three odds lists. onCreate reads the match id and header text from
 * the launch Intent and builds every page view in initViews. It then starts two loads: a paged
 * expert-plan request over RxJava, and a forecast request whose reply comes back through
 * ResponseSuccess with the code 414. That reply fills the team header, the analysis adapter and
 * three OddsAdapter instances, and these inner adapters use the activity's inflater and
 * forecastData. The tab buttons, the page-change listener and the sliding cursor share tabWidth,
 * cursorX and currentPage, so the highlight and cursor follow the page on screen.
 */
package com.sylevo.caibo.activity;

import com.sylevo.caibo.activity.BaseViewPagerActivity.MyPagerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.BasketballForcastData;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import app.image.ImageLoader;
import com.zentarex.common.util.StringUtils;
import json.JsonArray;
import json.JsonException;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.expert.adapter.BallBettingAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.data.BallExpertPlanBean;
import com.valrovo.expert.event.OrderRefreshEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;

/**
 * Activity behind the forecast screen; it is also the click listener for the five tab buttons and
 * for the title-bar right button.
 */
public class BasketballForcastActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Builds an Intent for MatchAnalysisActivity in basketball mode, carrying the type and the
	 * match id under the key "play_id" in one Bundle.
	 */
	public static final Intent createIntent(Context context,String playid){
		Intent intent=new Intent(context, MatchAnalysisActivity.class);
		Bundle bundle=new Bundle();
		bundle.putInt("type",MatchAnalysisActivity.TYPE_BASKETBALL);
		bundle.putString("play_id",playid);
		intent.putExtras(bundle);
		return intent;

	}
	/**
	 * Builds the same Intent as createIntent; only playid goes into the extras, and score,
	 * recommandNum and tabIndex are not read.
	 */
	public static final Intent createIntentWithDetails(Context context,String playid,String score,String recommandNum,int tabIndex){
		Intent intent=new Intent(context, MatchAnalysisActivity.class);
		Bundle bundle=new Bundle();
		bundle.putInt("type",MatchAnalysisActivity.TYPE_BASKETBALL);
		bundle.putString("play_id",playid);
		intent.putExtras(bundle);
		return intent;
	}
	
	private TextView scoreView;
	private TextView recommendNumView;
	
	ImageView leftLogoView;
	ImageView rightLogoView;
	ImageView cursorImage;
	
	Button expertButton;
	Button analyseButton;
	Button europButton;
	Button asiaButton;
	Button bigSmallButton;
	
	/**
	 * Width of one tab in pixels, set in onCreate to one fifth of the screen width. Button
	 * margins, the cursor margin and the cursor travel are all derived from it.
	 */
	int tabWidth;
	/**
	 * Cursor offset in pixels after the last move, used as the start point of the next animation.
	 */
	int cursorX;
	ViewPager viewPager;
	/**
	 * Index of the last page reported to the page listener; compared there so the cursor moves
	 * only on a real page change.
	 */
	int currentPage;
	
	
	View expertView;
	View analyseView;
	View europView;
	View asiaView;
	View bigSmallView;
	
	
	/**
	 * Pages in ViewPager order: expert, analysis, europe, asia, big-small. The indexes 0 to 4 used
	 * in onPageSelected and onClick must match this order.
	 */
	ArrayList<View> pageViews;
	
	TextView leftNameView;
	TextView rightNameView;
	ExpandableListView analyseListView;

	/**
	 * Filled from the launch Intent in onCreate. hostName and guestName are replaced by the
	 * forecast reply; until then they are empty.
	 */
	String playId="";
	String score="";
	String recommendNum="";
	String hostName="";
	String guestName="";

	/**
	 * Set by each forecast reply; the change-icon click in OddsAdapter reads league, time, names
	 * and logos from it.
	 */
	BasketballForcastData forecastData;

	ListView bigSmallListView;
	ListView europListView;
	ListView asiaListView;

	/**
	 * Animates the cursor from its current offset to the left edge of tab toItem and records the
	 * new offset. With tabWidth 216, moving from page 0 to page 2 translates x from 0 to 432 over
	 * 200 ms; setFillAfter keeps the image there once the animation ends.
	 */
	private void moveCursor(int toItem) {
		Animation animation = new TranslateAnimation(cursorX, tabWidth * toItem, 0, 0);
		cursorX = tabWidth * toItem;
		if (animation != null && cursorImage != null) {
			animation.setFillAfter(true);
			animation.setDuration(200);
			cursorImage.startAnimation(animation);
		}
	}

	/**
	 * Centres a button within its tab slot by giving it equal left and right margins. The work is
	 * posted to the button so getWidth returns the laid-out width rather than 0. With tabWidth 216
	 * and a 100 px button each margin is 58; a button wider than tabWidth gets negative margins.
	 */
	public void centerButton(final Button btn){
		btn.post(new Runnable() {
			@Override
			public void run() {
				int width=btn.getWidth();
				int btnPadding=(tabWidth-width)/2;

				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btn.getLayoutParams();
				lp.leftMargin=btnPadding;
				lp.rightMargin=btnPadding;
				btn.setLayoutParams(lp);
			}
		});
	}


	/**
	 * Centres the cursor image within the first tab by setting its left margin to half of the
	 * space the image leaves: tabWidth 216 and a 60 px image give 78. The image must already be
	 * laid out, so initViews calls this through cursorImage.post.
	 */
	private void centerCursor() {
		int drawableWidth= cursorImage.getWidth();
		int cursorPadding=(tabWidth-drawableWidth)/2;
		Matrix mat = new Matrix();
		mat.postTranslate(cursorPadding, 0);

		View v=cursorImage;
		FrameLayout.LayoutParams p = (FrameLayout.LayoutParams)v.getLayoutParams();
		p.leftMargin=cursorPadding;
		v.setLayoutParams(p);
	}

	/**
	 * Colours the selected tab with the highlight colour and the other four with the normal text
	 * colour; each call site passes all five buttons exactly once.
	 */
	private void highlightButtons(Button selected,Button unselected1,
			Button unselected2,Button unselected3,
			Button unselected4){
		selected.setTextColor(getResources().getColor(R.color.color_ef2b2b));
		unselected1.setTextColor(getResources().getColor(R.color.color_333333));
		unselected2.setTextColor(getResources().getColor(R.color.color_333333));
		unselected3.setTextColor(getResources().getColor(R.color.color_333333));
		unselected4.setTextColor(getResources().getColor(R.color.color_333333));
	}

	/**
	 * Keeps highlight and cursor in step with swipes; setCurrentItem calls from onClick and
	 * initViews also arrive here.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// Skipping the move when arg0 equals currentPage avoids re-animating from the same
			// offset; currentPage is updated afterwards either way.
			if(currentPage != arg0 && cursorImage != null) {
				moveCursor(arg0);
			}
			currentPage = arg0;
			// Cases follow the pageViews order, each passing the selected page's button first.
			switch(arg0) {
			case 0:
				highlightButtons(expertButton,analyseButton,europButton,asiaButton,bigSmallButton);
				break;
			case 1:
				highlightButtons(analyseButton,europButton,asiaButton,bigSmallButton,expertButton);
				break;
			case 2:
				highlightButtons(europButton,asiaButton,bigSmallButton,expertButton,analyseButton);
				break;
			case 3:
				highlightButtons(asiaButton,bigSmallButton,expertButton,analyseButton,europButton);
				break;
			case 4:
				highlightButtons(bigSmallButton,expertButton,analyseButton,europButton,asiaButton);
				break;
			}
		}
	}


	@Override
	public void NeedResend(int what, Message msg) {

	}

	/**
	 * Only closes the wait dialog; every view keeps what it already showed.
	 */
	@Override
	public void ResponseError(int what, Message msg, boolean isSysError) {
		closeLogoWaitDialog();
	}

	/**
	 * Handles the forecast reply under the code 414. A null msg.obj leaves the screen as it was
	 * apart from the closed dialog.
	 */
	@Override
	public void ResponseSuccess(int what, Message msg) {
		closeLogoWaitDialog();
		switch(what) {
		case 414:
			if(msg.obj != null) {
				forecastData=(BasketballForcastData)msg.obj;
				hostName=forecastData.hostName;
				guestName=forecastData.guestName;

				// A new adapter per reply, so its section cache starts empty and all sections are
				// rebuilt from this data; expanding group 0 opens the first section straight away.
				analyseListView.setAdapter(new ForecastExpandableAdapter(forecastData));
				analyseListView.expandGroup(0);



				// The left side of the header is the guest team and the right side the host, for
				// logos and names alike.
				ImageLoader.loadImage(context, forecastData.guestLogo, leftLogoView, R.drawable.user_img_bg, -1,
						new com.bumptech.glide.load.Transformation[0]);
				ImageLoader.loadImage(context, forecastData.hostLogo, rightLogoView, R.drawable.user_img_bg, -1,
						new com.bumptech.glide.load.Transformation[0]);

				// Team name plus a smaller coloured suffix label, built as HTML by helper with
				// sizes converted from dp to px, then turned into spanned text.
				leftNameView.setText(helper.toSpanned(helper.coloredText("#333333",
						DensityUtils.dp2px(15), forecastData.guestName)+helper.coloredText("#2d7dff",
								DensityUtils.dp2px(12), "(客)")));
				rightNameView.setText(helper.toSpanned(helper.coloredText("#333333",
						DensityUtils.dp2px(15), forecastData.hostName)+helper.coloredText("#ef2b2b",
								DensityUtils.dp2px(12), "(主)")));


				// Type 1 selects the europe row layout and name table; types 2 and 3 share the
				// other layout and getAsiaCompanyName.
				europListView.setAdapter(new OddsAdapter((byte)1,forecastData.europeMap,forecastData.europeChangeMap));
				asiaListView.setAdapter(new OddsAdapter((byte)2,forecastData.asiaMap,forecastData.asiaChangeMap));
				bigSmallListView.setAdapter(new OddsAdapter((byte)3,forecastData.bigSmallMap,forecastData.bigSmallChangeMap));
			}

			break;
		}
	}


	/**
	 * Analysis list with four fixed groups, each having a single child that holds a whole section
	 * built from forecastData. The order of groupTitles matches the groupPosition branches in
	 * getChildView.
	 */
	public class ForecastExpandableAdapter extends BaseExpandableListAdapter {

		String[] groupTitles= {"积分排名","近期战绩","历史交锋","未来赛程"};
		BasketballForcastData forecastData;


		public ForecastExpandableAdapter(BasketballForcastData data) {
			forecastData=data;
		}

		/**
		 * Built section views keyed by group position; each section is inflated once per adapter
		 * and then reused, so convertView is not used for children.
		 */
		HashMap<Integer,View> childViewCache=new HashMap<Integer,View>();
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		

		/**
		 * Appends one row per recent match with a divider after each, then a summary line.
		 * Handicap text starting with "-" is green and any other non-empty handicap red. The side
		 * named team is red when result equals "3" and green otherwise; if team matches neither
		 * side, no name is coloured. An empty list adds no rows but still adds the summary with a
		 * count of 0.
		 */
		private void addRecentRows(LinearLayout container,ArrayList<BasketballForcastData.BasketballRecent> recents,String team,String wincount,
				String losecount,String winrate){

			for(BasketballForcastData.BasketballRecent recent:recents){
				LinearLayout child = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_recent_item, null);

				TextView timeView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_time);
				TextView leagueView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_league);
				TextView hostView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_host);
				TextView scoreView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_score);
				TextView guestView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_guest);
				TextView rangfenView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_rangfen);

				timeView.setText(recent.matchTime);
				leagueView.setText(recent.leagueName);
				hostView.setText(recent.hostName);
				guestView.setText(recent.guestName);
				scoreView.setText(recent.hostScore+"-"+recent.guestScore);
				rangfenView.setText(recent.handicap);

				if(StringUtils.isEmpty((Object) recent.handicap) == false) {
					if(recent.handicap.startsWith("-")) {
						rangfenView.setTextColor(getResources().getColor(R.color.basketballforcast_green));
					}else {
						rangfenView.setTextColor(getResources().getColor(R.color.red));
					}
				}

				// The guest side is checked first, so if both names equal team only the guest name
				// is coloured.
				if(recent.guestName.equals(team)) {
					if(recent.result.equals("3")) {
						guestView.setTextColor(getResources().getColor(R.color.red));
					}else{
						guestView.setTextColor(getResources().getColor(R.color.basketballforcast_green));
					}
				}else if(recent.hostName.equals(team)) {
					if(recent.result.equals("3")) {
						hostView.setTextColor(getResources().getColor(R.color.red));
					}else{
						hostView.setTextColor(getResources().getColor(R.color.basketballforcast_green));
					}
				}

				container.addView(child);
				container.addView(createDivider());
			}

			// Removes the divider added after the final row; the check keeps an empty list from
			// removing the title or team-name view added before it.
			if(recents.size() > 0) {
				container.removeViewAt(container.getChildCount()-1);
			}

			// Turns a fraction into a percentage with one decimal: "0.625" becomes "62.5" and "1"
			// becomes "100.0". If parsing fails the exception is printed and the text is shown as
			// received.
			if(StringUtils.isEmpty((Object) winrate) == false) {
				try {
					float fValue = Float.parseFloat(winrate);
					DecimalFormat df = new DecimalFormat("##0.0");
					winrate=df.format(fValue*100);
				}catch(Exception ex) {
					com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
				}

			}
			// Summary line: match count, wins in red, losses, then the win rate in red followed by
			// "%"; the red parts are sized from 14 sp.
			String html="共"+recents.size()+"场    "+
					team+"胜"+helper.coloredText("#ff0000",getDensityBySP(14),wincount)+
					"场     负"+losecount+"场     胜率"+helper.coloredText("#ff0000",
							getDensityBySP(14),winrate)+"%";


			LinearLayout bottomLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_bottomitem, null);
			TextView tvBottom=(TextView)bottomLayout.getChildAt(0);
			tvBottom.setText(helper.toSpanned(html));

			container.addView(bottomLayout);


		}

		/**
		 * Same row, colour, divider and summary rules as addRecentRows, applied to head-to-head
		 * matches and reusing the recent-match row layout; the league comes from
		 * history.leageuName.
		 */
		private void addHistoryRows(LinearLayout container,ArrayList<BasketballForcastData.BasketballHistory> historys,String team,String wincount,
				String losecount,String winrate){
			for(BasketballForcastData.BasketballHistory history:historys) {
				LinearLayout child = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_recent_item, null);

				TextView timeView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_time);
				TextView leagueView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_league);
				TextView hostView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_host);
				TextView scoreView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_score);
				TextView guestView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_guest);
				TextView rangfenView=(TextView)child.findViewById(R.id.basketballforcast_recentitem_rangfen);

				timeView.setText(history.matchTime);
				leagueView.setText(history.leageuName);
				hostView.setText(history.hostName);
				guestView.setText(history.guestName);
				scoreView.setText(history.hostScore+"-"+history.guestScore);
				rangfenView.setText(history.handicap);

				if(StringUtils.isEmpty((Object) history.handicap) == false) {
					if(history.handicap.startsWith("-")) {
						rangfenView.setTextColor(getResources().getColor(R.color.basketballforcast_green));
					}else {
						rangfenView.setTextColor(getResources().getColor(R.color.red));
					}
				}

				if(history.guestName.equals(team)) {
					if(history.result.equals("3")) {
						guestView.setTextColor(getResources().getColor(R.color.red));
					}else{
						guestView.setTextColor(getResources().getColor(R.color.basketballforcast_green));
					}
				}else if(history.hostName.equals(team)) {
					if(history.result.equals("3")) {
						hostView.setTextColor(getResources().getColor(R.color.red));
					}else{
						hostView.setTextColor(getResources().getColor(R.color.basketballforcast_green));
					}
				}
				container.addView(child);
				container.addView(createDivider());
			}
			if(historys.size() > 0) {
				container.removeViewAt(container.getChildCount()-1);
			}
			// Same fraction-to-percent conversion as in addRecentRows, with the raw text kept on a
			// parse failure.
			if(StringUtils.isEmpty((Object) winrate) == false) {
				try {
					float fValue = Float.parseFloat(winrate);
					DecimalFormat df = new DecimalFormat("##0.0");
					winrate=df.format(fValue*100);
				}catch(Exception ex) {
					com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
				}

			}
			String html="共"+historys.size()+"场    "+
					team+"胜"+helper.coloredText("#ff0000",getDensityBySP(14),wincount)+
					"场        负"+losecount+"场    胜率"+helper.coloredText("#ff0000",
							getDensityBySP(14),winrate)+"%";
			
			LinearLayout bottomLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_bottomitem, null);
			TextView tvBottom=(TextView)bottomLayout.getChildAt(0);
			tvBottom.setText(helper.toSpanned(html));

			container.addView(bottomLayout);
		}

		/**
		 * One row per upcoming match with a divider between rows; the team passed in is shown red
		 * on whichever side it appears, host side checked first. No summary line follows.
		 */
		private void addFutureRows(LinearLayout container,ArrayList<BasketballForcastData.BasketballFuture> futures,String team){
			for(BasketballForcastData.BasketballFuture future : futures) {
				LinearLayout child = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_future_item, null);

				TextView timeView=(TextView)child.findViewById(R.id.basketballforcast_futureitem_tv_date);
				TextView leagueView=(TextView)child.findViewById(R.id.basketballforcast_futureitem_tv_league);
				TextView hostView=(TextView)child.findViewById(R.id.basketballforcast_futureitem_tv_host);
				TextView guestView=(TextView)child.findViewById(R.id.basketballforcast_futureitem_tv_guest);
				TextView jiangeView=(TextView)child.findViewById(R.id.basketballforcast_futureitem_tv_jiange);

				timeView.setText(future.matchTime);
				leagueView.setText(future.leagueName);
				jiangeView.setText(future.jiangeTime);
				hostView.setText(future.hostName);
				guestView.setText(future.guestName);

				if(future.hostName.equals(team)) {
					hostView.setTextColor(getResources().getColor(R.color.red));
				}else if(future.guestName.equals(team)) {
					guestView.setTextColor(getResources().getColor(R.color.red));
				}

				container.addView(child);
				container.addView(createDivider());
			}

			if(futures.size() > 0) {
				container.removeViewAt(container.getChildCount()-1);
			}


		}




		/**
		 * One standings row per entry with a divider between rows. Each win rate is shown as a
		 * percentage, so "0.48" becomes "48.0%"; an empty or unparsable value is shown as
		 * received, followed by "%".
		 */
		private void addOrderRows(LinearLayout container,ArrayList<BasketballForcastData.BasketballOrder> orders) {
			

			for(BasketballForcastData.BasketballOrder order : orders) {
				LinearLayout child = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_order_item, null);

				TextView nameView=(TextView)child.findViewById(R.id.basketballforcast_orderitem_name);
				TextView totalcountView=(TextView)child.findViewById(R.id.basketballforcast_orderitem_total);
				TextView wincountView=(TextView)child.findViewById(R.id.basketballforcast_orderitem_wincount);
				TextView avgwinCountView=(TextView)child.findViewById(R.id.basketballforcast_orderitem_winscore);
				TextView losecountView=(TextView)child.findViewById(R.id.basketballforcast_orderitem_lostcount);
				TextView avgloseinCountView=(TextView)child.findViewById(R.id.basketballforcast_orderitem_lostscore);
				TextView jingfenView=(TextView)child.findViewById(R.id.basketballforcast_orderitem_netpoints);
				TextView ordersView=(TextView)child.findViewById(R.id.basketballforcast_orderitem_order);
				TextView winratesView=(TextView)child.findViewById(R.id.basketballforcast_orderitem_winrate);

				nameView.setText(order.name);
				totalcountView.setText(order.totalCount);
				wincountView.setText(order.winCount);
				avgwinCountView.setText(order.avgGet);
				losecountView.setText(order.lostCount);
				avgloseinCountView.setText(order.avgLose);
				jingfenView.setText(order.netPoints);

				String winrate=order.winRate;
				if(StringUtils.isEmpty((Object) winrate) == false) {
					try {
						float fValue = Float.parseFloat(winrate);
						DecimalFormat df = new DecimalFormat("##0.0");
						winrate=df.format(fValue*100);
					}catch(Exception ex) {
						com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
					}

				}
				winratesView.setText(winrate+"%");
				ordersView.setText(order.order);

				container.addView(child);
				container.addView(createDivider());
			}

			if(orders.size() > 0) {
				container.removeViewAt(container.getChildCount()-1);
			}

		}


		/**
		 * Full-width divider for section rows; its height comes from the divider drawable because
		 * the height is wrap_content.
		 */
		public ImageView createDivider() {
			ImageView divider=new ImageView(BasketballForcastActivity.this);
			android.widget.LinearLayout.LayoutParams p = new android.widget.LinearLayout.LayoutParams(
					android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
					android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
			divider.setLayoutParams(p);
			divider.setBackgroundResource(R.drawable.basketballforcast_divider);

			return divider;
		}


		/**
		 * Reuses convertView through the GroupHolder tag and swaps the arrow icon for the expanded
		 * state. The group position is stored under a separate keyed tag so groupTouchListener can
		 * tell which group was touched, since the plain tag already holds the holder.
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			GroupHolder holder;
			if(convertView == null) {
				holder = new GroupHolder();
				convertView = layoutInflater.inflate(R.layout.basketballforcast_group_item, null);
				holder.iconView = (ImageView) convertView.findViewById(R.id.basketballforcast_img_groupicon);
				holder.nameView = (TextView) convertView.findViewById(R.id.basketballforcast_tv_groupname);

				convertView.setTag(holder);
			}else{
				holder = (GroupHolder) convertView.getTag();
			}

			String name = groupTitles[groupPosition];
			holder.nameView.setText(name);
			if (isExpanded) {
				holder.iconView.setImageResource(R.drawable.wfjq_right_selected);
			} else {
				holder.iconView.setImageResource(R.drawable.wfjq_right_normal);
			}
			convertView.setTag(R.id.tag_getview_parentid, groupPosition);
			convertView.setOnTouchListener(groupTouchListener);
			return convertView;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public int getGroupCount() {
			return groupTitles.length;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return null;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return 0;
		}

		/**
		 * Exactly one child per group: the full section view.
		 */
		@Override
		public int getChildrenCount(int groupPosition) {
			return 1;
		}
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return null;
		}

		/**
		 * Builds a group's section on first request and caches it. Group 0 is standings for host
		 * then guest, 1 recent matches for host then guest, 2 head-to-head counted for the host,
		 * and any other position upcoming matches for both teams. An exception while filling, such
		 * as from a null list in forecastData, is printed, and finally still caches the partly
		 * built layout, which is then shown and not rebuilt by this adapter.
		 */
		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			if(groupPosition == 0) {
				if(!childViewCache.containsKey(groupPosition)) {
					LinearLayout orderLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_order_layout, null);
					try {
						LinearLayout nameLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_teamname, null);
						TextView hostNameView=(TextView)nameLayout.getChildAt(0);
						hostNameView.setText(forecastData.hostName);
						orderLayout.addView(nameLayout);
						orderLayout.addView(layoutInflater.inflate(R.layout.basketballforcast_order_title, null));
						addOrderRows(orderLayout,forecastData.hostorder);

						nameLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_teamname, null);
						TextView guestNameView=(TextView)nameLayout.getChildAt(0);
						guestNameView.setText(forecastData.guestName);
						orderLayout.addView(nameLayout);
						orderLayout.addView(layoutInflater.inflate(R.layout.basketballforcast_order_title, null));
						addOrderRows(orderLayout,forecastData.guestorder);
					}catch(Exception ex) {
						com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
					}finally {
						childViewCache.put(groupPosition, orderLayout);
					}
				}
			}else if(groupPosition == 1){
				if(!childViewCache.containsKey(groupPosition)){
					LinearLayout recentLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_recent_layout, null);
					try {
						LinearLayout nameLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_teamname, null);
						TextView hostNameView=(TextView)nameLayout.getChildAt(0);
						hostNameView.setText(forecastData.hostName);
						recentLayout.addView(nameLayout);
						recentLayout.addView(layoutInflater.inflate(R.layout.basketballforcast_recent_title, null));
						addRecentRows(recentLayout, forecastData.hostrecents,
								forecastData.hostName, forecastData.hostrecentWin,
								forecastData.hostrecentLost, forecastData.hostrecentRate);

						nameLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_teamname, null);
						TextView guestNameView=(TextView)nameLayout.getChildAt(0);
						guestNameView.setText(forecastData.guestName);
						recentLayout.addView(nameLayout);
						recentLayout.addView(layoutInflater.inflate(R.layout.basketballforcast_recent_title, null));
						addRecentRows(recentLayout, forecastData.guestrecents,
								forecastData.guestName, forecastData.guestrecentWin,
								forecastData.guestrecentLost, forecastData.guestrecentRate);
					}catch(Exception ex) {
						com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
					}finally {
						childViewCache.put(groupPosition, recentLayout);
					}
				}
			}else if(groupPosition == 2){
				if(!childViewCache.containsKey(groupPosition)){
					LinearLayout historyLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_history_layout, null);
					try {
						historyLayout.addView(layoutInflater.inflate(R.layout.basketballforcast_recent_title, null));

						addHistoryRows(historyLayout,forecastData.historydatas,
								forecastData.hostName,forecastData.historyWin,
								forecastData.historyLost,forecastData.historyRate);
					}catch(Exception ex) {
						com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
					}finally {
						childViewCache.put(groupPosition, historyLayout);
					}
				}
			}else{
				if(!childViewCache.containsKey(groupPosition)){
					LinearLayout futureLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_future_layout, null);
					try {
						LinearLayout nameLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_teamname, null);
						TextView hostNameView=(TextView)nameLayout.getChildAt(0);
						hostNameView.setText(forecastData.hostName);
						futureLayout.addView(nameLayout);
						futureLayout.addView(layoutInflater.inflate(R.layout.basketballforcast_future_title, null));
						addFutureRows(futureLayout,forecastData.hostfutures,
								forecastData.hostName);

						nameLayout = (LinearLayout)layoutInflater.inflate(R.layout.basketballforcast_teamname, null);
						TextView guestNameView=(TextView)nameLayout.getChildAt(0);
						guestNameView.setText(forecastData.guestName);
						futureLayout.addView(nameLayout);
						futureLayout.addView(layoutInflater.inflate(R.layout.basketballforcast_future_title, null));
						addFutureRows(futureLayout,forecastData.guestfutures,
								forecastData.guestName);
					}catch(Exception ex) {
						com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
					}finally {
						childViewCache.put(groupPosition, futureLayout);
					}
				}
			}


			// Each branch stores its layout in finally, so once a branch completes the cached view
			// for this position is returned.
			return childViewCache.containsKey(groupPosition) ? childViewCache.get(groupPosition) : convertView;
		}

		/**
		 * Expands or collapses groups itself on finger up: a collapsed group expands and is
		 * scrolled to through setSelectedGroup, an expanded one collapses. Returning true for
		 * every event consumes the touch on the group view.
		 */
		View.OnTouchListener groupTouchListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Object parentObj = v.getTag(R.id.tag_getview_parentid);
				// -1 marks a view without the position tag; such touches change nothing.
				int groupPosition = -1;
				if(parentObj != null) {
					groupPosition = Integer.parseInt(parentObj.toString());
				}

				// toggle the group on finger up
				if(event.getAction() == MotionEvent.ACTION_UP){
					if(groupPosition != -1) {
						if(analyseListView.isGroupExpanded(groupPosition) == false) {
							analyseListView.expandGroup(groupPosition);
							analyseListView.setSelectedGroup(groupPosition);
						}else{
							analyseListView.collapseGroup(groupPosition);
						}
					}
				}

				return true;
			}
		};
	}

	/**
	 * View holder for analysis group rows, kept as the plain tag of the row.
	 */
	class GroupHolder{
		TextView nameView;
		ImageView iconView;
	}

	/**
	 * View holder for odds rows in OddsAdapter; the same fields serve both row layouts.
	 */
	class ChildHolder{
		TextView companyView;
		TextView liveOddsView;
		TextView initialOddsView;
		ImageView iconView;
	}

	/**
	 * Maps a provider code to its display label for odds tables of type other than 1; an unknown
	 * code gives an empty string.
	 */
	public String getAsiaCompanyName(String code) {
		String company="";

		if(code.equals("8")) {
			company="bet365";
		}else if(code.equals("2")) {
			company="易胜博";
		}else if(code.equals("9")) {
			company="韦德";
		}else if(code.equals("1")) {
			company="澳门";
		}else if(code.equals("3")) {
			company="皇冠";
		}
		return company;
	}

	/**
	 * Display label for provider codes in the type 1 table; an unknown code gives an empty string.
	 */
	public String getEuropeCompanyName(String code) {
		String company="";

		if(code.equals("0")) {
			company="平均";
		}else if(code.equals("214")) {
			company="bet365";
		}else if(code.equals("265")) {
			company="澳门";
		}else if(code.equals("212")) {
			company="Fonbet";
		}else if(code.equals("222")) {
			company="Miseojeu";
		}else if(code.equals("82")) {
			company="韦德";
		}
		return company;
	}

	/**
	 * Adapter for one odds table. Each key of oddsMap is a provider code and each value a JSON
	 * array string of odds; changeMap holds, for some codes, data handed to the change screen.
	 * type picks the row layout, the name table and how the array is read.
	 */
	public class OddsAdapter extends BaseAdapter {
		public byte type;
		HashMap<String,String> oddsMap;
		HashMap<String,String> changeMap;

		ArrayList<String> keys;

		public OddsAdapter(byte type ,HashMap<String,String> oddsMap,
				HashMap<String,String> changeMap){
			this.type=type;
			this.oddsMap=oddsMap;
			this.changeMap=changeMap;

			// Keys are copied once here in HashMap iteration order, which is not sorted; getCount
			// and getView index into this list, so entries added to oddsMap later are not shown.
			keys = new ArrayList<String>();
			Iterator<String> it = this.oddsMap.keySet().iterator();
			while(it.hasNext()) {
				keys.add(it.next());
			}
		}

		@Override
		public int getCount() {
			return keys.size();
		}

		@Override
		public Object getItem(int position) {
			return keys.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * The layout is chosen only when inflating; reusing convertView is consistent because one
		 * adapter always has a single type.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ChildHolder holder;
			if(convertView == null) {
				holder = new ChildHolder();

				if(type == 1) {
					convertView = layoutInflater.inflate(R.layout.basketballforcast_europpeilv_item, null);
					holder.iconView= (ImageView) convertView.findViewById(R.id.basketballforcast_europ_leftimg);
					holder.companyView=(TextView) convertView.findViewById(R.id.basketballforcast_europitem_company);
					holder.liveOddsView=(TextView) convertView.findViewById(R.id.basketballforcast_europitem_jishi);
					holder.initialOddsView=(TextView) convertView.findViewById(R.id.basketballforcast_europitem_chupan);
				}else {
					convertView = layoutInflater.inflate(R.layout.basketballforcast_otherpeilv_item, null);
					holder.iconView= (ImageView) convertView.findViewById(R.id.basketballforcast_other_leftimg);
					holder.companyView=(TextView) convertView.findViewById(R.id.basketballforcast_otheritem_company);
					holder.liveOddsView=(TextView) convertView.findViewById(R.id.basketballforcast_otheritem_jishi);
					holder.initialOddsView=(TextView) convertView.findViewById(R.id.basketballforcast_otheritem_chupan);

					// setTextSize without a unit takes sp, so odds in the other layout are 12 sp.
					holder.liveOddsView.setTextSize(12);
					holder.initialOddsView.setTextSize(12);
				}
				convertView.setTag(holder);
			}else{
				holder = (ChildHolder) convertView.getTag();
			}

			final String key=keys.get(position);
			final String company ;
			if(type == 1) {
				company=getEuropeCompanyName(key);
			}else{
				company=getAsiaCompanyName(key);
			}
			holder.companyView.setText(company);
			// Both odds fields are cleared first so a recycled row never keeps another provider's
			// odds when this entry has the wrong length or fails to parse.
			holder.liveOddsView.setText("");
			holder.initialOddsView.setText("");

			String odds=oddsMap.get(key);
			try {
				// A parse error is printed and the row keeps its cleared odds text.
				JsonArray oddsArray = new JsonArray(odds);
				if(type == 1) {
					// Expects [live1, live2, initial1, initial2]. Each live value is red if above
					// its initial value, green if below, and dark grey if equal. For example, live
					// 1.85 against initial 1.80 is red. Any other length leaves the row's odds
					// text empty.
					if(oddsArray.length() == 4) {
						try {
							float fValue1=Float.parseFloat(oddsArray.get(0).toString());
							float fValue2=Float.parseFloat(oddsArray.get(1).toString());
							float fValue3=Float.parseFloat(oddsArray.get(2).toString());
							float fValue4=Float.parseFloat(oddsArray.get(3).toString());

							String color1="#111111";
							String color2="#111111";
							if(fValue1>fValue3){
								color1="red";
							}else if(fValue1<fValue3){
								color1="green";
							}

							if(fValue2>fValue4){
								color2="red";
							}else if(fValue2<fValue4){
								color2="green";
							}
							String html="<font color='"+color1+"'>"+oddsArray.get(0).toString()+
									"</font>&nbsp;&nbsp;<font color='"+color2+"'>"+oddsArray.get(1).toString()+"</font>";

							holder.liveOddsView.setText(Html.fromHtml(html));
							html=oddsArray.get(2).toString()+"  "+oddsArray.get(3).toString();
							holder.initialOddsView.setText(html);
						}catch(Exception ex) {
							com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
						}
					}
				}else {
					// Expects six values: live first, live second and live third, then the same
					// three for the initial odds. The middle value of each triple is blue. Any
					// other length leaves the odds text empty.
					if(oddsArray.length() == 6) {
						String html=oddsArray.get(0).toString()+"&nbsp;<font color='blue'>"+oddsArray.get(1).toString()+
								"</font>&nbsp;"+oddsArray.get(2).toString();
						holder.liveOddsView.setText(Html.fromHtml(html));
						html=oddsArray.get(3).toString()+"&nbsp;<font color='blue'>"+oddsArray.get(4).toString()+
								"</font>&nbsp;"+oddsArray.get(5).toString();
						holder.initialOddsView.setText(Html.fromHtml(html));
					}
				}
			}catch(JsonException je) {
				com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(je);
			}

			// The change icon shows only for providers that have change data and is hidden
			// otherwise, since rows are recycled. Its click opens BasketballForcastPeilvChange
			// with this provider's label, its change data, the table type and match details from
			// forecastData.
			if(changeMap.containsKey(key)) {
				holder.iconView.setVisibility(View.VISIBLE);
				final String name = company ;
				holder.iconView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent=BasketballForcastPeilvChange.newIntent(context, name, changeMap.get(key),
								type,forecastData.leagueName,
								forecastData.matchTime,forecastData.guestName,forecastData.hostName,forecastData.guestLogo,forecastData.hostLogo);
						startActivity(intent);
					}
				});

			}else {
				holder.iconView.setVisibility(View.GONE);
			}

			return convertView;
		}
	};

	/**
	 * The result arrives through the activity handler in ResponseSuccess or ResponseError.
	 */
	public void requestForecast(){
		CaiboService.getInstance().getBasketballForecast(getHandler(), playId);
	}

	private TextView expertEmptyView;
	/**
	 * Backing list shared with expertAdapter; loadExperts changes it and then notifies the
	 * adapter.
	 */
	private ArrayList<BallExpertPlanBean.BallPlanEntity.DataBean> expertPlanList=new ArrayList<>();
	private RecyclerView expertRecyclerView;
	private BallBettingAdapter expertAdapter;
	private LoadMoreHelper expertLoadMore;
	/**
	 * Next page number to request; reset to 1 on refresh and advanced after each accepted
	 * response.
	 */
	private int page;

	/**
	 * Requests one page of 20 expert plans for this match and applies it on the main thread. A
	 * refresh resets page to 1, clears the list and shows the empty view if the first page has no
	 * items. Each response with result code "0000" advances page, so after the first full page the
	 * next call asks for page 2; a page shorter than 20, such as 13 items, tells the load-more
	 * helper nothing more follows. Any other code changes nothing, and errors go to ErrorConsumer.
	 */
	private void loadExperts(final boolean refresh) {
		if (refresh) {
			page = 1;
		}
		ExpertApi.getInstance().getExpertPlanList(getUserName(), "204", "", page, 20, "8", "", playId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<BallExpertPlanBean>() {
					@Override
					public void accept(BallExpertPlanBean bean) {
						if (bean != null && "0000".equals(bean.getResultCode())) {
							if (refresh) {
								expertPlanList.clear();
								if (bean.getResult().getData().size() == 0) {
									expertEmptyView.setVisibility(View.VISIBLE);
								} else {
									expertEmptyView.setVisibility(View.GONE);
								}
							}
							page++;
							expertPlanList.addAll(bean.getResult().getData());
							expertAdapter.notifyDataSetChanged();
							expertLoadMore.setNoMoreData(bean.getResult().getData().size() < 20);
						}
					}

				}, new ErrorConsumer(this));
	}

	/**
	 * Binds the header, inflates the five page views, and wires pager, tabs and load-more. It
	 * reads tabWidth, so onCreate must set that first.
	 */
	private void initViews(){

		scoreView=(TextView)findViewById(R.id.forecast_match_score);
		recommendNumView=(TextView)findViewById(R.id.forecast_match_recommendNum);

		scoreView.setText(score);
		recommendNumView.setText(recommendNum);

		leftLogoView = (ImageView)findViewById(R.id.forecast_match_left_loge);
		rightLogoView =(ImageView)findViewById(R.id.forecast_match_right_loge);
		cursorImage = (ImageView)findViewById(R.id.basketballforcast_img_cursor);

		expertButton = (Button)findViewById(R.id.basketballforcast_btn_expert);
		analyseButton = (Button)findViewById(R.id.basketballforcast_btn_analyse);
		europButton = (Button)findViewById(R.id.basketballforcast_btn_europ);
		asiaButton = (Button)findViewById(R.id.basketballforcast_btn_asia);
		bigSmallButton = (Button)findViewById(R.id.basketballforcast_btn_bigandsmall);

		viewPager = (ViewPager)findViewById(R.id.basketballforcast_viewPager);

		leftNameView = (TextView)findViewById(R.id.forecast_match_left_name);
		rightNameView = (TextView)findViewById(R.id.forecast_match_right_name);


		expertView = layoutInflater.inflate(R.layout.basketballforcast_expert_layout, null);
		expertRecyclerView=(RecyclerView)expertView.findViewById(R.id.basketball_forecast_expert_recyclerView);
		expertEmptyView=(TextView)expertView.findViewById(R.id.basketball_forecast_expert_empty);
		expertAdapter=new BallBettingAdapter(expertPlanList);
		expertLoadMore=new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
			@Override
			public void onRefresh() {
				
			}

			@Override
			public void onLoadMore() {
				// Appends the next page without clearing the list.
				loadExperts(false);
			}
		},expertRecyclerView,expertAdapter);

		analyseView = layoutInflater.inflate(R.layout.basketballforcast_analyse_layout, null);
		analyseListView = (ExpandableListView)analyseView.findViewById(R.id.basketballforcast_analyse_epdlistView);

		europView = layoutInflater.inflate(R.layout.basketballforcast_europ_layout, null);
		europListView = (ListView)europView.findViewById(R.id.basketballforcast_ptrListView_europ);
		asiaView = layoutInflater.inflate(R.layout.basketballforcast_asia_layout, null);
		asiaListView = (ListView)asiaView.findViewById(R.id.basketballforcast_ptrListView_asia);

		bigSmallView = layoutInflater.inflate(R.layout.basketballforcast_bigsmall_layout, null);
		bigSmallListView = (ListView)bigSmallView.findViewById(R.id.basketballforcast_ptrListView_bigsmall);

		pageViews = new ArrayList<View>();
		pageViews.add(expertView);
		pageViews.add(analyseView);
		pageViews.add(europView);
		pageViews.add(asiaView);
		pageViews.add(bigSmallView);

		viewPager.setAdapter(new MyPagerAdapter(pageViews));
		// The listener is attached before the optional jump to basketball_tab, so that jump also
		// updates the highlight and cursor through onPageSelected.
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());


		if(getIntent().hasExtra("basketball_tab")) {
			int tabIndex = getIntent().getIntExtra("basketball_tab", 0);
			viewPager.setCurrentItem(tabIndex,false);
		}

		// Posted so the cursor image has its laid-out width when centred.
		cursorImage.post(new Runnable() {
			@Override
			public void run() {
				centerCursor();
			}
		});

		expertButton.setOnClickListener(this);
		analyseButton.setOnClickListener(this);
		europButton.setOnClickListener(this);
		asiaButton.setOnClickListener(this);
		bigSmallButton.setOnClickListener(this);

		// Each call posts its own margin update, which runs after layout.
		centerButton(expertButton);
		centerButton(analyseButton);
		centerButton(europButton);
		centerButton(asiaButton);
		centerButton(bigSmallButton);
	}



	private void initTitleBar() {
		setTitle("八方预测");
		setTitleLeftImageButton(R.drawable.icon_ball_return,backClickListener);
	}

	/**
	 * Order matters: tabWidth is set before initViews uses it, initViews creates the adapter and
	 * load-more helper that loadExperts needs, and the wait dialog opened last is closed by
	 * ResponseSuccess or ResponseError. The match id is read under the extras key "playid".
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.basketballforcast_layout);


		// A 1080 px wide screen gives 216 px per tab.
		tabWidth = displayMetrics.widthPixels/5;

		playId=getIntent().getExtras().getString("playid");
		score=getIntent().getStringExtra("basketball_score");
		recommendNum=getIntent().getStringExtra("basketball_recommendnum");

		initTitleBar();
		initViews();
		loadExperts(true);
		requestForecast();
		initLogoWaitDialog(true);
	}

	/**
	 * The title-bar right button opens a topic timeline titled host name, "VS", guest name; before
	 * the forecast reply the names are empty and the title is just "VS". Tab buttons switch page
	 * and highlight at once, and onPageSelected then moves the cursor.
	 */
	@Override
	public void onClick(View v) {
		if(v.equals(getRightButton())){
			startActivity(TimeLineTopicActivity.newIntent(context, hostName+"VS"+guestName));
			return;
		}
		switch(v.getId()) {
		case R.id.basketballforcast_btn_expert:
			viewPager.setCurrentItem(0);
			highlightButtons(expertButton,analyseButton,europButton,asiaButton,bigSmallButton);
			break;
		case R.id.basketballforcast_btn_analyse:
			viewPager.setCurrentItem(1);
			highlightButtons(analyseButton,europButton,asiaButton,bigSmallButton,expertButton);
			break;
		case R.id.basketballforcast_btn_europ:
			viewPager.setCurrentItem(2);
			highlightButtons(europButton,asiaButton,bigSmallButton,expertButton,analyseButton);
			break;
		case R.id.basketballforcast_btn_asia:
			viewPager.setCurrentItem(3);
			highlightButtons(asiaButton,bigSmallButton,expertButton,analyseButton,europButton);
			break;
		case R.id.basketballforcast_btn_bigandsmall:
			viewPager.setCurrentItem(4);
			highlightButtons(bigSmallButton,expertButton,analyseButton,europButton,asiaButton);
			break;
		}
	}


	/**
	 * Reloads the expert list from the first page whenever an OrderRefreshEvent is delivered to
	 * this subscriber.
	 */
	@Subscribe
	public void onEvent(OrderRefreshEvent event) {
		loadExperts(true);
	}

}
