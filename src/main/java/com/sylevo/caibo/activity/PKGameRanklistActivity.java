/*
 * Shows a day or week leaderboard for the PK game. onCreate requests the day list for the current
 * date, and tapping the day or week tab sets isWeek and requests that list again. ResponseSuccess
 * handles two request ids. For 1643 it fills whichever list isWeek selects through RankAdapter, or
 * shows the no-data layout, and attaches an item click listener that opens a four-entry action
 * menu. For 295 it receives a user id fetched from the menu's third entry and opens that user's
 * timeline. The fields carry the shared state: isWeek picks the target list, selectedNickName is
 * stored when the id lookup is sent and read when 295 returns, and actionMenu holds the open menu
 * so its own callback can dismiss it.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.HotStar;
import com.sylevo.caibo.service.CaiboService;
import app.image.ImageLoader;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.model.HotStarListResult;
import app.lottery2.DrawableUtils;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.DropdownMenu;
import com.zentarex.control.MenuItemList;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implements View.OnClickListener so the day and week tab layouts both route their taps to the
 * single onClick below.
 */
public class PKGameRanklistActivity extends BaseActivity implements View.OnClickListener{
	
	ListView weekList;
	ListView dayList;
	
	LinearLayout dayLayout;
	LinearLayout weekLayout;
	
	/**
	 * Tab indicators: the selected tab's image is VISIBLE and the other's is INVISIBLE, so both
	 * keep their space in the layout.
	 */
	ImageView dayImage,weekImage;
	
	TextView dayText,weekText;
	
	/**
	 * Shown when a loaded list is empty and hidden again by any non-empty load.
	 */
	RelativeLayout nullDataLayout;
	
	public static String formHotTopic = "formhottopic";
	
	/**
	 * Sent unchanged as the game type with every rank list request.
	 */
	static String pkGameType = "201";
	
	
	public String rankType = "";

    /**
     * Read by ResponseSuccess to choose which ListView receives the result, so it must match the
     * selected tab when the response is handled.
     */
    boolean isWeek = false;

    /**
     * Set once in onCreate, so switching tabs later still requests lists for that same date.
     */
    String currentDate = "";

	/** The user picked in a list and the one looked up for his posts. */
	String selectedNickName;
	String targetUserId;
	/**
	 * Kept in a field so the menu's own callback can call dismiss on it.
	 */
	DropdownMenu actionMenu;

	
	/**
	 * Most recent list from a rank response; null until the first response arrives, which onClick
	 * checks.
	 */
	ArrayList<HotStar> hotStars;
	
	/**
	 * Replaced with a new adapter on every non-empty load rather than updated in place.
	 */
	RankAdapter rankAdapter;
	
	@Override
	public void NeedResend(int requestId, Message msg) {

	}

	@Override
	public void ResponseError(int requestId, Message msg, boolean isError) {
		// Only the wait dialog is closed, so the lists keep whatever they showed before the failed
		// request.
		closeLogoWaitDialog();
	}

	@Override
	public void ResponseSuccess(int requestId, Message msg) {
		closeLogoWaitDialog();
		switch (requestId) {
		// The cast assumes msg.obj holds the id as a String. selectedNickName was stored when the
		// lookup was sent from the menu.
		case 295:
			// user looked up from the "TA的微博" menu entry
			targetUserId = (String) msg.obj;
			startActivity(TimeLineBlogListActivity.newIntent(context, targetUserId, selectedNickName));
			break;
		case 1643:
			// rank list loaded
			hotStars = ((HotStarListResult) msg.obj).hotStarList;
			// Captured in a final local so the click listener keeps indexing the list it was built
			// with, even after a later load replaces the hotStars field.
			final ArrayList<HotStar> loadedStars = hotStars;
			// An empty result shows the no-data layout and empties the current list.
			if(hotStars.size()==0){
				nullDataLayout.setVisibility(View.VISIBLE);
				(isWeek ? weekList : dayList).setAdapter(new RankAdapter(context, hotStars));
			}
			else{
			// Both branches do the same work and differ only in the ListView they fill; the week
			// branch uses weekList.
			if(isWeek){
				nullDataLayout.setVisibility(View.GONE);
			weekList.setVisibility(View.VISIBLE);
			rankAdapter = new RankAdapter(context, hotStars);
			weekList.setAdapter(rankAdapter);
			rankAdapter.notifyDataSetChanged();
			weekList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Shadows the field so the menu callback below reads the captured list;
					// position indexes the same rows the tapped list shows.
					final ArrayList<HotStar> hotStars = loadedStars;
					
    				MenuItemList menuItems = new MenuItemList();
    				{
    					menuItems.add("TA的PK赛方案");
    					menuItems.add("@TA");
    					menuItems.add("TA的微博");
    					menuItems.add("TA的资料");
    				}
    				// Built anew on every tap. The callback's param[0] is parsed as the chosen
    				// index into menuItems.
    				actionMenu = new DropdownMenu(PKGameRanklistActivity.this.context, menuItems, new DialogCallback() {

    					@Override
    					public boolean onCallback(int what, Object... param) {
    						// When what is 5, only index 0 dismisses the menu and nothing else
    						// happens. Any other what value goes through the login check before
    						// the index is acted on.
    						if (what == 5)
    						{
    							int menu = Integer.parseInt(param[0].toString());
    							if (menu == 0)
    								actionMenu.dismiss();
    						}
    						else if (!isLogin())
    							showNotLoginToast(PKGameRanklistActivity.this.context);
    						else
    						{
    							int menu = Integer.parseInt(param[0].toString());
    							Intent intent = new Intent();
    							// The indexes follow menuItems order. 0 opens PK records, 1 opens
    							// the post composer with a mention, 2 looks up the user id for the
    							// timeline, and 3 opens the profile.
    							switch (menu){
    							case 0:
    								if (!isLogin())
    								{
    									PKGameRanklistActivity.this.showToast(PKGameRanklistActivity.this.getString(R.string.nologintoast));
    									break;
    								}
    								else
    								{
    									intent.setClass(PKGameRanklistActivity.this, PKRecordsActivity.class);
    									intent.putExtra("username", hotStars.get(position).userName);
    									intent.putExtra("nickname", hotStars.get(position).nickName);
    									PKGameRanklistActivity.this.startActivity(intent);
    								}
    								break;
    							case 1:
    								if (!isLogin())
    								{
    									PKGameRanklistActivity.this.showToast(PKGameRanklistActivity.this.getString(R.string.nologintoast));
    									break;
    								}
    								else
    								{
    									// For nickname "abc" this gives "@abc ". The trailing
    									// space separates the mention from any text typed after
    									// it.
    									String at =  '@'+hotStars.get(position).nickName + " ";
    									intent =SendblogActivity.getAtPersonalIntent(PKGameRanklistActivity.this, at);
    									startActivity(intent);
    								}
    								break;
    							case 2:
    								if (!isLogin())
    								{
    									PKGameRanklistActivity.this.showToast(PKGameRanklistActivity.this.getString(R.string.nologintoast));
    									break;
    								}
    								else
    								{
    									// Sends the lookup with this activity's handler, so the id
    									// comes back through ResponseSuccess with requestId 295.
    									// The nickname is kept for the intent built there.
    									CaiboService.getInstance().fetchUserId(hotStars.get(position).userName, getHandler());
    									selectedNickName = hotStars.get(position).nickName;
    								}
    								break;
    							case 3:
    								if (!isLogin())
    								{
    									PKGameRanklistActivity.this.showToast(PKGameRanklistActivity.this.getString(R.string.nologintoast));
    									break;
    								}
    								else
    								{
    									intent = PersonalInformationActivity.createIntent(context, hotStars.get(position).userId, hotStars.get(position).nickName, 1);
    									PKGameRanklistActivity.this.startActivity(intent);
    								}
    								break;
    							}
    							// Reached after any index is handled. In the not-logged-in path
    							// only a toast is shown and the menu stays open.
    							actionMenu.dismiss();
    						}
    						return false;
    					}
    				});
    				actionMenu.show();
				}
			});
			} else {
				// Same steps as the week branch, applied to dayList.
				nullDataLayout.setVisibility(View.GONE);
				dayList.setVisibility(View.VISIBLE);
				rankAdapter = new RankAdapter(context, hotStars);
				dayList.setAdapter(rankAdapter);
				rankAdapter.notifyDataSetChanged();
				dayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						final ArrayList<HotStar> hotStars = loadedStars;
						
						  MenuItemList menuItems = new MenuItemList();
						{
						menuItems.add("TA的PK赛方案");
						menuItems.add("@TA");
						menuItems.add("TA的微博");
						menuItems.add("TA的资料");
						}
						
						actionMenu = new DropdownMenu(PKGameRanklistActivity.this.context, menuItems, new DialogCallback() {

							@Override
							public boolean onCallback(int what, Object... param) {
								
								if (what == 5)
								{
									int menu = Integer.parseInt(param[0].toString());
									if (menu == 0)
										actionMenu.dismiss();
								}
								else if (!isLogin())
									showNotLoginToast(PKGameRanklistActivity.this.context);
								else
								{
									int menu = Integer.parseInt(param[0].toString());
									Intent intent = new Intent();
									// Declared here for the whole switch; only case 1 fills it,
									// with the same "@nickname " form.
									String at = "";
									switch (menu)
									{
									case 0:
										if (!isLogin())
										{
											PKGameRanklistActivity.this.showToast(PKGameRanklistActivity.this.getString(R.string.nologintoast));
											break;
										}
										else
										{
											intent.setClass(PKGameRanklistActivity.this, PKRecordsActivity.class);
											intent.putExtra("username", hotStars.get(position).userName);
											intent.putExtra("nickname", hotStars.get(position).nickName);
											PKGameRanklistActivity.this.startActivity(intent);
										}
										break;
									case 1:
										if (!isLogin())
										{
											PKGameRanklistActivity.this.showToast(PKGameRanklistActivity.this.getString(R.string.nologintoast));
											break;
										}
										else
										{
											at =  '@'+hotStars.get(position).nickName + " ";
											intent =SendblogActivity.getAtPersonalIntent(PKGameRanklistActivity.this, at);
											startActivity(intent);
										}
										break;
									case 2:
										if (!isLogin())
										{
											PKGameRanklistActivity.this.showToast(PKGameRanklistActivity.this.getString(R.string.nologintoast));
											break;
										}
										else
										{
											CaiboService.getInstance().fetchUserId(hotStars.get(position).userName, getHandler());
											selectedNickName = hotStars.get(position).nickName;
										}
										break;
									case 3:
										if (!isLogin())
										{
											PKGameRanklistActivity.this.showToast(PKGameRanklistActivity.this.getString(R.string.nologintoast));
											break;
										}
										else
										{
											CaiboApp.getInstance();
											intent = PersonalInformationActivity.createIntent(context, hotStars.get(position).userId, hotStars.get(position).nickName, 1);
											PKGameRanklistActivity.this.startActivity(intent);
										}
										break;
									}
									actionMenu.dismiss();
								}
								return false;
							}
						});
						actionMenu.show();
					}
				});
			}
			
			}
			break;
		}
	}
	
	/**
	 * Binds the tab views and lists and wires both tab layouts to onClick. The day tab starts
	 * highlighted, matching the day list that onCreate requests first.
	 */
	private void initViews(){
		dayLayout = (LinearLayout) findViewById(R.id.mpkgame_rank_day_ll);
		weekLayout = (LinearLayout) findViewById(R.id.mpkgame_rank_week_ll);
		dayImage = (ImageView) findViewById(R.id.day_img);
		weekImage = (ImageView) findViewById(R.id.week_img);
		
		weekList = (ListView) findViewById(R.id.mpk_rank_weeklist);
		dayList = (ListView) findViewById(R.id.mpk_rank_daylist);
		dayText = (TextView) findViewById(R.id.day_tv);
		weekText = (TextView) findViewById(R.id.week_tv);
		nullDataLayout = (RelativeLayout) findViewById(R.id.pkranklist_nulldata);
		
		dayLayout.setOnClickListener(this);
		weekLayout.setOnClickListener(this);
		
		dayText.setTextColor(getResources().getColor(R.color.blue_elven));
		weekText.setTextColor(getResources().getColor(R.color.gchall_gray));
	}
	
	/**
	 * type is "day" or "week". It is sent together with pkGameType and currentDate, and the
	 * response comes back through the activity's handler.
	 */
	private void loadRanklist(String type){
		RequestSender.send(getClassName(), RequestFactory.createPkRankListRequest(getHandler(), getClientInfo(), type,pkGameType,currentDate));
	}

	private void initTitleBar(){
		setTitle("排行榜");
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setTitleRightButton((byte) 2, -1, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mpkgamerank);
		initTitleBar();
		initViews();
        // Must be set before loadRanklist below, because the request includes currentDate.
        currentDate = DrawableUtils.currentDate();
        rankType = "day";
        loadRanklist(rankType);
		initLogoWaitDialog(true);
	}
	
	/**
	 * Binds one HotStar per row. Row order is taken as the rank order, since the displayed rank is
	 * derived from position.
	 */
	class RankAdapter extends BaseAdapter{
		
		Context context;
		
		ArrayList<HotStar> stars;
		
		public RankAdapter(Context context,ArrayList<HotStar> stars) {
			this.context = context;
			this.stars = stars;
		}

		@Override
		public int getCount() {
			return stars.size();
		}

		@Override
		public Object getItem(int position) {
			return stars;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Uses the holder pattern: a new row inflates the item layout and caches its child views
		 * in the tag, and a recycled convertView reuses them through getTag.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HotStar star = stars.get(position);
			ViewHolder viewHolder = null;
			if (convertView == null)
			{
				viewHolder = new ViewHolder();
				convertView = layoutInflater.inflate(R.layout.mpk_ranklist_item, parent, false);
				viewHolder.rankText = (TextView) convertView.findViewById(R.id.pkhotstar_item_img);
				viewHolder.jifenText = (TextView) convertView.findViewById(R.id.pkcaijin_tv);
				viewHolder.avatarImage = (ImageView) convertView.findViewById(R.id.pkhotstar_item_image);
				viewHolder.nameText = (TextView) convertView.findViewById(R.id.pkhotstar_item_name);
				viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.pkshouyi_ll);
				viewHolder.virtualMoneyText = (TextView) convertView.findViewById(R.id.pkshouyi_tv);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			// Visibility is reset on every bind because rows are recycled.
			viewHolder.rankText.setVisibility(View.VISIBLE);
			viewHolder.layout.setVisibility(View.VISIBLE);
			
			// Money, points and nickname are cleared when empty.
			if(!StringUtils.isEmpty((Object) star.virtualmoney)){
				viewHolder.virtualMoneyText.setText("收益"+star.virtualmoney);
			} else {
				viewHolder.virtualMoneyText.setText("");
			}
			
			if(!StringUtils.isEmpty((Object) star.getJifen)){
				viewHolder.jifenText.setText(star.getJifen);
			} else {
				viewHolder.jifenText.setText("");
			}
			
            // Loads the avatar from midImage on every bind, so a recycled row is given the current
            // star's image, with the default portrait resource passed to the loader.
            ImageLoader.load(context, star.midImage, viewHolder.avatarImage, R.drawable.default_portrait, -1,
                    new com.bumptech.glide.load.Transformation[0]);

            if (!StringUtils.isEmpty((Object) star.nickName)){
                viewHolder.nameText.setText(star.nickName);
            } else {
                viewHolder.nameText.setText("");
            }
			// The first three positions get the first, second and third medal backgrounds with
			// empty text. Every other row shows position + 1; for example, position 3 shows "4".
			if(position == 0){
				viewHolder.rankText.setBackgroundResource(R.drawable.fitst_star);
				viewHolder.rankText.setText("");
			}else if(position == 1){
				viewHolder.rankText.setBackgroundResource(R.drawable.second_star);
				viewHolder.rankText.setText("");
			}else if(position == 2){
				viewHolder.rankText.setBackgroundResource(R.drawable.thrid_star);
				viewHolder.rankText.setText("");
			}else{
				viewHolder.rankText.setBackgroundResource(R.drawable.other_star);
				viewHolder.rankText.setText((position+1)+"");
			}
			return convertView;
		}
		
	}
	
	/**
	 * Holds one row's child views, stored as the row's tag so getView skips repeated findViewById
	 * calls.
	 */
	class ViewHolder {
        ImageView avatarImage;
        
        TextView nameText,jifenText,rankText,virtualMoneyText;
        
        LinearLayout layout;
    }

	/**
	 * Each tab tap sets isWeek, requests that tab's list and swaps the list, indicator and text
	 * colour, with blue_elven for the selected tab and gchall_gray for the other. The wait dialog
	 * started here is closed by ResponseSuccess or ResponseError.
	 */
	@Override
	public void onClick(View v) {
		if(v.equals(dayLayout)){
			if(hotStars == null){
				startLogoWaitDialog();
				isWeek = false;
				loadRanklist("day");
			}
			startLogoWaitDialog();
			loadRanklist("day");
			isWeek = false;
			// The hidden list uses GONE so the visible one takes the full space; the day branch
			// hides weekList and the week branch hides dayList.
			weekList.setVisibility(View.GONE);
			weekImage.setVisibility(View.INVISIBLE);
			weekText.setTextColor(getResources().getColor(R.color.gchall_gray));
			dayText.setTextColor(getResources().getColor(R.color.blue_elven));
			dayList.setVisibility(View.VISIBLE);
			dayImage.setVisibility(View.VISIBLE);
		} else if(v.equals(weekLayout)){
			if(hotStars == null){
				startLogoWaitDialog();
				isWeek = true;
				loadRanklist("week");
			}
			startLogoWaitDialog();
			isWeek = true;
			loadRanklist("week");
			weekList.setVisibility(View.VISIBLE);
			weekImage.setVisibility(View.VISIBLE);
			dayText.setTextColor(getResources().getColor(R.color.gchall_gray));
			weekText.setTextColor(getResources().getColor(R.color.blue_elven));
			dayList.setVisibility(View.GONE);
			dayImage.setVisibility(View.INVISIBLE);
		}
	}
}
