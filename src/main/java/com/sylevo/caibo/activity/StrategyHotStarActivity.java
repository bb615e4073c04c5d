/*
 * Shows a ranking of players in two tabs: a flat ranked ListView and an ExpandableListView with
 * one group per date. onCreate asks CaiboService for the grouped data through the activity's
 * handler. Results come back in ResponseSuccess by task id, which stores them in stars or
 * groupedStars, builds the matching adapter and swaps which list is visible. onClick switches tabs
 * and only requests a tab's data while its field is still null. Both adapters fill rows through
 * the shared HotStarViewHolder, and tapping a row opens MyBetRecordInfoActivity for that entry's
 * order unless its privacy value is "4".
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.HotStar;
import com.sylevo.caibo.service.CaiboService;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StrategyHotStarActivity extends BaseActivity implements View.OnClickListener {


	TextView ribangButton, zongbangButton;
	ListView listView;
	ImageView ribangImage, zongbangImage;
	/**
	 * Null until the flat list has loaded; onClick treats null as "not yet fetched" and requests
	 * the total list again.
	 */
	ArrayList<HotStar> stars;
	/**
	 * Null until the grouped data has loaded; it serves as the same "not yet fetched" flag for the
	 * date tab.
	 */
	Map<String, ArrayList<HotStar>> groupedStars;
	ExpandableListView expandableListView;
	HotStarAdapter hotStarAdapter;
    /**
     * Passed to MyBetRecordInfoActivity.createIntent from both click handlers as the last
     * argument.
     */
    public static String fromHotTopic = "formhottopic";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.strategy_hotstar_layout);
		initTitleBar();
		initViews();
		// The wait dialog is opened before the request so that both ResponseError and
		// ResponseSuccess can close it whatever the outcome.
		initLogoWaitDialog(true);
		// Loads the grouped tab first, so groupedStars is usually filled before the user presses
		// either tab.
		CaiboService.getInstance().getHotStarDay(getHandler());
	}

	private void initViews() {
		ribangButton = (TextView)findViewById(R.id.ribang_btn);
		zongbangButton = (TextView)findViewById(R.id.zongbang_btn);
		listView = (ListView)findViewById(R.id.zongbanglist);
		ribangImage = (ImageView)findViewById(R.id.ribang_img);
		zongbangImage = (ImageView)findViewById(R.id.zongbang_img);
		expandableListView = (ExpandableListView)findViewById(R.id.strategy_epdlistView_hotstar);
		ribangButton.setOnClickListener(this);
		zongbangButton.setOnClickListener(this);
	}

	private void initTitleBar() {
		setTitle("红人榜");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setTitleRightButton((byte)2, -1, null);
	}

	@Override
	public void ResponseError(int taskid, Message msg, boolean http_status) {
		closeLogoWaitDialog();
	}

	@Override
	public void ResponseSuccess(int taskid, Message msg) {
		closeLogoWaitDialog();
		switch (taskid) {
			// overall ranking list
			case 804:
				// A null payload leaves the previous list, adapter and visibility unchanged.
				if(msg.obj != null) {
					// Unchecked cast: the service is expected to send an ArrayList<HotStar> for
					// this task id.
					stars = ((ArrayList<HotStar>)msg.obj);
					expandableListView.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					// The adapter holds the same list object as the stars field rather than its
					// own copy.
					hotStarAdapter = new HotStarAdapter(context, stars);
					listView.setAdapter(hotStarAdapter);
					hotStarAdapter.notifyDataSetChanged();
					// Removing the divider leaves the rows' own layout to separate them.
					listView.setDivider(null);
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
							// The listener reads the stars field at click time, so it follows
							// whatever list was stored last; arg2 is the row's position in that
							// list.
							if (!stars.get(arg2).privacy.equals("4")) {
								String orderId = stars.get(arg2).orderId;
                                // The flat list always passes 0 here, and so does the grouped
                                // list's child click handler.
                                int isSerialNumber = 0;
                                Intent intent = MyBetRecordInfoActivity.createIntent(context,
                                        orderId, isSerialNumber, fromHotTopic);
                                startActivity(intent);
							} else {
								showToast("此方案被隐藏");
							}
						}
					});
				}
				break;
			// daily ranking, grouped by date
			case 805:
				if(msg.obj == null) {
					break;
				}
				expandableListView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				// Raw cast: the map must use the keys "0", "1", … up to size-1, which is how
				// HotStarExpandableAdapter looks its groups up.
				groupedStars = (Map)msg.obj;
				HotStarExpandableAdapter hotStarExpandableAdapter = new HotStarExpandableAdapter(
						context, groupedStars);
				expandableListView.setAdapter(hotStarExpandableAdapter);
				// Opens the group at index 2, the third date, when the data arrives; a newly built
				// adapter starts with all other groups collapsed.
				expandableListView.expandGroup(2);
				expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

					@Override
					public boolean onChildClick(ExpandableListView parent, View v,
							int groupPosition, int childPosition, long id) {
						// The child comes from the adapter, so the click uses the same starGroups
						// row that is drawn; groups the adapter emptied have no children and
						// cannot be clicked.
						HotStar hotStar = (HotStar) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
						if(!hotStar.privacy.equals("4")) {
							Intent intent = MyBetRecordInfoActivity.createIntent(context, hotStar.orderId, 0, fromHotTopic);
							startActivity(intent);
						}else {
							showToast("此方案被隐藏");
						}
						// Returning false leaves the click unconsumed, so ExpandableListView's
						// default child-click handling still runs after the new activity is
						// started.
						return false;
					}
				});
				break;
		}
	}

	@Override
	public void NeedResend(int taskid, Message msg) {
	}

	@Override
	public void onClick(View v) {
		// View does not override equals, so this compares identity with the tab views found in
		// initViews.
		if(v.equals(ribangButton)) {
			if(groupedStars == null) {
				startLogoWaitDialog();
				CaiboService.getInstance().getHotStarDay(getHandler());
			}
			// Visibility switches at once, even while a fetch is still pending; ResponseSuccess
			// later sets the same state when the data arrives.
			listView.setVisibility(View.GONE);
			// INVISIBLE rather than GONE keeps the tab indicator's space, so the tab row does not
			// shift when the selection changes.
			zongbangImage.setVisibility(View.INVISIBLE);
			expandableListView.setVisibility(View.VISIBLE);
			ribangImage.setVisibility(View.VISIBLE);
		}else if(v.equals(zongbangButton)) {
			if(stars == null) {
				startLogoWaitDialog();
				CaiboService.getInstance().getHotStarTotal(getHandler());
			}
			listView.setVisibility(View.VISIBLE);
			zongbangImage.setVisibility(View.VISIBLE);
			expandableListView.setVisibility(View.GONE);
			ribangImage.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Feeds the flat ranking; row position doubles as the rank shown.
	 */
	class HotStarAdapter extends BaseAdapter {
		ArrayList<HotStar> stars;
		Context context;
		public HotStarAdapter(Context context, ArrayList<HotStar> stars) {
			this.context = context;
			this.stars = stars;
		}

		@Override
		public int getCount() {
			// Row count is the list's size, so an empty list shows no rows.
			return stars.size();
		}

		@Override
		public Object getItem(int arg0) {
			return stars;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HotStar star = stars.get(position);
			HotStarViewHolder hotStarViewHolder = null;
			// View-holder pattern: child lookups happen only when a row is first inflated, and
			// recycled rows reuse the holder stored in their tag.
			if(convertView == null) {
				hotStarViewHolder = new HotStarViewHolder();
				// Inflating with a null parent means the row root's layout params from the XML are
				// not applied against the list.
				convertView = getLayoutInflater().inflate(R.layout.hotstar_layout_item_new, null);
				hotStarViewHolder.rankText = (TextView)convertView.findViewById(R.id.hotstar_item_img);
				hotStarViewHolder.awardMoneyText = (TextView)convertView.findViewById(R.id.hotstar_item_awardmoney);
				hotStarViewHolder.avatar = (ImageView)convertView.findViewById(R.id.hotstar_item_image);
				hotStarViewHolder.levelIcon1 = (ImageView)convertView.findViewById(R.id.hotstar_item_level1);
				hotStarViewHolder.levelIcon2 = (ImageView)convertView.findViewById(R.id.hotstar_item_level2);
				hotStarViewHolder.levelIcon3 = (ImageView)convertView.findViewById(R.id.hotstar_item_level3);
				hotStarViewHolder.levelIcon4 = (ImageView)convertView.findViewById(R.id.hotstar_item_level4);
				hotStarViewHolder.levelIcon5 = (ImageView)convertView.findViewById(R.id.hotstar_item_level5);
				hotStarViewHolder.levelIcon6 = (ImageView)convertView.findViewById(R.id.hotstar_item_level6);
				hotStarViewHolder.nickNameText = (TextView)convertView.findViewById(R.id.hotstar_item_name);

				hotStarViewHolder.levelText1 = (TextView)convertView.findViewById(R.id.level1);
				hotStarViewHolder.levelText2 = (TextView)convertView.findViewById(R.id.level2);
				hotStarViewHolder.levelText3 = (TextView)convertView.findViewById(R.id.level3);
				hotStarViewHolder.levelText4 = (TextView)convertView.findViewById(R.id.level4);
				hotStarViewHolder.levelText5 = (TextView)convertView.findViewById(R.id.level5);
				hotStarViewHolder.levelText6 = (TextView)convertView.findViewById(R.id.level6);

				hotStarViewHolder.levelFrame1 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel1);
				hotStarViewHolder.levelFrame2 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel2);
				hotStarViewHolder.levelFrame3 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel3);
				hotStarViewHolder.levelFrame4 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel4);
				hotStarViewHolder.levelFrame5 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel5);
				hotStarViewHolder.levelFrame6 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel6);
				hotStarViewHolder.container = (LinearLayout)convertView.findViewById(R.id.caizhong_ll);
				hotStarViewHolder.lotteryTypeText = (TextView)convertView.findViewById(R.id.caizhong_tv);

				convertView.setTag(hotStarViewHolder);
			}else {
				hotStarViewHolder =  (HotStarViewHolder)convertView.getTag();
			}

			// Recycled rows can carry state from an earlier item, so every field the row shows is
			// set again on each bind.
			hotStarViewHolder.rankText.setVisibility(View.VISIBLE);
			hotStarViewHolder.container.setVisibility(View.VISIBLE);
			hotStarViewHolder.lotteryTypeText.setText(star.caizhong);

			String level1 = star.level1;
			String level2 = star.level2;
			String level3 = star.level3;
			String level4 = star.level4;
			String level5 = star.level5;
			String level6 = star.level6;
			// Each of the six level badges follows the same rule: a value such as "3" shows its
			// frame with the text "3", while null or "0" hides the whole frame with GONE.
			if(level1 != null && !level1.equals("0")) {
				hotStarViewHolder.levelIcon1.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText1.setText(level1);
				hotStarViewHolder.levelFrame1.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame1.setVisibility(View.GONE);
			}
			if(level2 != null && !level2.equals("0")) {
				hotStarViewHolder.levelIcon2.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText2.setText(level2);
				hotStarViewHolder.levelFrame2.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame2.setVisibility(View.GONE);
			}
			if(level3 != null && !level3.equals("0")) {
				hotStarViewHolder.levelIcon3.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText3.setText(level3);
				hotStarViewHolder.levelFrame3.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame3.setVisibility(View.GONE);
			}
			if(level4 != null && !level4.equals("0")) {
				hotStarViewHolder.levelIcon4.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText4.setText(level4);
				hotStarViewHolder.levelFrame4.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame4.setVisibility(View.GONE);
			}
			if(level5 != null && !level5.equals("0")) {
				hotStarViewHolder.levelIcon5.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText5.setText(level5);
				hotStarViewHolder.levelFrame5.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame5.setVisibility(View.GONE);
			}
			if(level6 != null && !level6.equals("0")) {
				hotStarViewHolder.levelIcon6.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText6.setText(level6);
				hotStarViewHolder.levelFrame6.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame6.setVisibility(View.GONE);
			}

			// The award amount is wrapped in an HTML font tag so that Html.fromHtml gives red
			// styled text for the TextView.
			Spanned span = Html.fromHtml("<font color='red'>" + star.awardMoney + "</font>" );
			String textStr =  "" + span;
			hotStarViewHolder.awardMoneyText.setText(span);
			// Loads star.midImage into the avatar, passing default_portrait and -1 with an empty
			// transformation array.
			ImageLoader.loadImage(context, star.midImage, hotStarViewHolder.avatar, R.drawable.default_portrait, -1,
					new Transformation[0]);
			hotStarViewHolder.nickNameText.setText(star.nickName);
			// The first three positions get medal backgrounds with no text; from the fourth on,
			// the text is position+1, so position 3 shows "4" on the other_star background.
			if(position == 0) {
				hotStarViewHolder.rankText.setBackgroundResource(R.drawable.fitst_star);
				hotStarViewHolder.rankText.setText("");
			}else if(position == 1) {
				hotStarViewHolder.rankText.setBackgroundResource(R.drawable.second_star);
				hotStarViewHolder.rankText.setText("");
			}else if(position == 2) {
				hotStarViewHolder.rankText.setBackgroundResource(R.drawable.thrid_star);
				hotStarViewHolder.rankText.setText("");
			}else {
				hotStarViewHolder.rankText.setBackgroundResource(R.drawable.other_star);
				hotStarViewHolder.rankText.setText(""+(position+1));
			}
			return convertView;
		}

	}


	/**
	 * Shared by both adapters because both inflate hotstar_layout_item_new with the same view ids.
	 */
	class HotStarViewHolder {
		TextView rankText, awardMoneyText, nickNameText, levelText1,levelText2,levelText3,levelText4,levelText5,levelText6,lotteryTypeText;
		ImageView avatar, levelIcon1,levelIcon2,levelIcon3,levelIcon4,levelIcon5,levelIcon6;
		FrameLayout levelFrame1,levelFrame2,levelFrame3,levelFrame4,levelFrame5,levelFrame6;
		LinearLayout container;
	}



	/**
	 * Turns the map of grouped stars into two parallel lists indexed by group position, with
	 * headers taken from the dates.
	 */
	public class HotStarExpandableAdapter extends BaseExpandableListAdapter {

		Context context;
		/**
		 * One header string per group, filled in the same loop order as starGroups so index i
		 * refers to the same group in both.
		 */
		ArrayList<String> groupDates;
		/**
		 * Holds one list per group; a group that fails the showBottomLine test keeps an empty list
		 * so the indexes stay aligned with groupDates.
		 */
		ArrayList<List<HotStar>> starGroups;
		public HotStarExpandableAdapter(Context context, Map<String, ArrayList<HotStar>> groupedStars) {
			this.context = context;
			starGroups = new ArrayList<List<HotStar>>();
			groupDates = new ArrayList<String>();
			// Keys are built as i+"", so a map of three entries is read as "0", "1", "2"; each
			// group's list must hold at least one entry because get(0) is read from it.
			for (int i = 0; i < groupedStars.size(); i++) {
				// A group's stars are kept only when its first entry has showBottomLine set;
				// otherwise it gets no children. Its date is added either way.
				if(groupedStars.get(i+"").get(0).showBottomLine) {
					starGroups.add(groupedStars.get(i+""));
				} else {
					starGroups.add(new ArrayList<HotStar>());
				}
				// The header text is the date of the group's first entry.
				groupDates.add(groupedStars.get(i+"").get(0).date);
			}
		}
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// Positions refer to starGroups, so the child at a given position is the same star
			// that getChildView draws.
			return starGroups.get(groupPosition).get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Positions double as ids, which matches hasStableIds returning false.
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			HotStarViewHolder hotStarViewHolder = null;
			HotStar star = starGroups.get(groupPosition).get(childPosition);
			if(convertView == null) {
				hotStarViewHolder = new HotStarViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.hotstar_layout_item_new, null);
				hotStarViewHolder.rankText = (TextView)convertView.findViewById(R.id.hotstar_item_img);
				hotStarViewHolder.awardMoneyText = (TextView)convertView.findViewById(R.id.hotstar_item_awardmoney);
				hotStarViewHolder.avatar = (ImageView)convertView.findViewById(R.id.hotstar_item_image);
				hotStarViewHolder.levelIcon1 = (ImageView)convertView.findViewById(R.id.hotstar_item_level1);
				hotStarViewHolder.levelIcon2 = (ImageView)convertView.findViewById(R.id.hotstar_item_level2);
				hotStarViewHolder.levelIcon3 = (ImageView)convertView.findViewById(R.id.hotstar_item_level3);
				hotStarViewHolder.levelIcon4 = (ImageView)convertView.findViewById(R.id.hotstar_item_level4);
				hotStarViewHolder.levelIcon5 = (ImageView)convertView.findViewById(R.id.hotstar_item_level5);
				hotStarViewHolder.levelIcon6 = (ImageView)convertView.findViewById(R.id.hotstar_item_level6);
				hotStarViewHolder.nickNameText = (TextView)convertView.findViewById(R.id.hotstar_item_name);

				hotStarViewHolder.levelText1 = (TextView)convertView.findViewById(R.id.level1);
				hotStarViewHolder.levelText2 = (TextView)convertView.findViewById(R.id.level2);
				hotStarViewHolder.levelText3 = (TextView)convertView.findViewById(R.id.level3);
				hotStarViewHolder.levelText4 = (TextView)convertView.findViewById(R.id.level4);
				hotStarViewHolder.levelText5 = (TextView)convertView.findViewById(R.id.level5);
				hotStarViewHolder.levelText6 = (TextView)convertView.findViewById(R.id.level6);

				hotStarViewHolder.levelFrame1 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel1);
				hotStarViewHolder.levelFrame2 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel2);
				hotStarViewHolder.levelFrame3 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel3);
				hotStarViewHolder.levelFrame4 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel4);
				hotStarViewHolder.levelFrame5 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel5);
				hotStarViewHolder.levelFrame6 = (FrameLayout)convertView.findViewById(R.id.frameLayoutlevel6);
				hotStarViewHolder.container = (LinearLayout)convertView.findViewById(R.id.caizhong_ll);
				hotStarViewHolder.lotteryTypeText = (TextView)convertView.findViewById(R.id.caizhong_tv);

				convertView.setTag(hotStarViewHolder);
			}else {
				hotStarViewHolder = (HotStarViewHolder)convertView.getTag();
			}

			// Recycled child rows are reset the same way as in HotStarAdapter.getView.
			hotStarViewHolder.rankText.setVisibility(View.VISIBLE);
			hotStarViewHolder.container.setVisibility(View.VISIBLE);
			hotStarViewHolder.lotteryTypeText.setText(star.caizhong);
			String level1 = star.level1;
			String level2 = star.level2;
			String level3 = star.level3;
			String level4 = star.level4;
			String level5 = star.level5;
			String level6 = star.level6;
			if(level1 != null && !level1.equals("0")) {
				hotStarViewHolder.levelIcon1.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText1.setText(level1);
				hotStarViewHolder.levelFrame1.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame1.setVisibility(View.GONE);
			}
			if(level2 != null && !level2.equals("0")) {
				hotStarViewHolder.levelIcon2.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText2.setText(level2);
				hotStarViewHolder.levelFrame2.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame2.setVisibility(View.GONE);
			}
			if(level3 != null && !level3.equals("0")) {
				hotStarViewHolder.levelIcon3.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText3.setText(level3);
				hotStarViewHolder.levelFrame3.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame3.setVisibility(View.GONE);
			}
			if(level4 != null && !level4.equals("0")) {
				hotStarViewHolder.levelIcon4.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText4.setText(level4);
				hotStarViewHolder.levelFrame4.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame4.setVisibility(View.GONE);
			}
			if(level5 != null && !level5.equals("0")) {
				hotStarViewHolder.levelIcon5.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText5.setText(level5);
				hotStarViewHolder.levelFrame5.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame5.setVisibility(View.GONE);
			}
			if(level6 != null && !level6.equals("0")) {
				hotStarViewHolder.levelIcon6.setVisibility(View.VISIBLE);
				hotStarViewHolder.levelText6.setText(level6);
				hotStarViewHolder.levelFrame6.setVisibility(View.VISIBLE);
			}else {
				hotStarViewHolder.levelFrame6.setVisibility(View.GONE);
			}


			Spanned span = Html.fromHtml("<font color='red'>" + star.awardMoney + "</font>" );
			String textStr =  "" + span;
			hotStarViewHolder.awardMoneyText.setText(span);
			ImageLoader.loadImage(context, star.midImage, hotStarViewHolder.avatar, R.drawable.default_portrait, -1,
					new Transformation[0]);
			hotStarViewHolder.nickNameText.setText(star.nickName);
			// Rank uses childPosition, so numbering restarts at the first medal in every date
			// group.
			if(childPosition == 0) {
				hotStarViewHolder.rankText.setBackgroundResource(R.drawable.fitst_star);
				hotStarViewHolder.rankText.setText("");
			}else if(childPosition == 1) {
				hotStarViewHolder.rankText.setBackgroundResource(R.drawable.second_star);
				hotStarViewHolder.rankText.setText("");
			}else if(childPosition == 2) {
				hotStarViewHolder.rankText.setBackgroundResource(R.drawable.thrid_star);
				hotStarViewHolder.rankText.setText("");
			}else {
				hotStarViewHolder.rankText.setBackgroundResource(R.drawable.other_star);
				hotStarViewHolder.rankText.setText(""+(childPosition+1));
			}
			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Guards the case with no groups at all; otherwise the count is that group's list
			// size, which is 0 for groups emptied in the constructor.
			return starGroups.size() == 0 ? 0 : starGroups.get(groupPosition).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groupDates.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			// Group count comes from the dates, so a group whose stars were dropped still shows
			// its header.
			return groupDates.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {

			GroupHeaderHolder holder = null;
			if(convertView == null) {
				holder = new GroupHeaderHolder();
				// The header uses a different layout from the rows; the text size is set only at
				// inflation because recycled headers keep it.
				convertView = getLayoutInflater().inflate(R.layout.zhibojiebiaotitle, null);
				holder.titleText = (TextView)convertView.findViewById(R.id.jiemujiebiaotitlename);
				holder.headerLayout = (RelativeLayout)convertView.findViewById(R.id.rl_header);
				holder.titleText.setTextSize(13);
				convertView.setTag(holder);
			}else {
				holder = (GroupHeaderHolder)convertView.getTag();
			}
			// Only the background changes between expanded and collapsed; the text colour is black
			// in both branches.
			if(isExpanded) {
				holder.headerLayout.setBackgroundResource(R.drawable.titlebgopen_new);
				holder.titleText.setTextColor(StrategyHotStarActivity.this.getResources().getColor(R.color.black));
			}else {
				holder.headerLayout.setBackgroundResource(R.drawable.titlebgclose_new);
				holder.titleText.setTextColor(StrategyHotStarActivity.this.getResources().getColor(R.color.black));
			}
			// The title is set on every bind, since a recycled header may have shown another date.
			holder.titleText.setText(groupDates.get(groupPosition));
			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public boolean isChildSelectable(int arg0, int arg1) {
			return true;
		}


	}

	/**
	 * Caches the header's title and layout so getGroupView does not look them up again for
	 * recycled headers.
	 */
	class GroupHeaderHolder {
		TextView titleText;
		RelativeLayout headerLayout;
	}

}
