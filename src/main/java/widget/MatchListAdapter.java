/*
 * Turns a Vector of items into list rows in one of three layouts, chosen once by viewType at
 * construction: football match rows, lottery draw (issue) rows, or basketball rows. getView hands
 * each position to the matching builder. Each builder inflates a layout only when no recycled view
 * is passed in, caches its child views in a holder stored as the view's tag, and on later calls
 * fills the recycled view from the item at that position. selectMode has two jobs: in match rows
 * it switches between an arrow and a checkbox, and in issue rows it picks how the drawn numbers
 * are drawn. Issue rows read lotteryId, so setLotteryId must be called before the list is shown in
 * that layout.
 */
package widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.db.LotteryList;
import com.sylevo.caibo.db.Match;

import app.common.text.StringUtil2;
import app.lottery2.LotteryViews;

import java.util.Vector;

public class MatchListAdapter extends BaseAdapter {

    private final int TYPE_MATCH = 0;
    private final int TYPE_OTHER = 1;
    private final int TYPE_ISSUE = 2;
    private final int TYPE_BASKETBALL = 3;
    private Context context;
    private LayoutInflater inflater;
    private Vector matches;

    /**
     * In match rows, 0 shows the arrow and 1 the checkbox. In issue rows, 1 and 2 choose the
     * football-pool and poker renderings, and any other value gives the default ball or dice
     * rendering.
     */
    public int selectMode;
    /**
     * These values match the selectMode cases that getMatchView handles, 0 for the arrow and 1 for
     * the checkbox.
     */
    private int MODE_NORMAL = 0;
    public int MODE_SELECT = 1;
    /**
     * Only the constructor sets this, so every row of one adapter comes from the same builder. The
     * tag casts in the builders depend on that, because a recycled view always carries the holder
     * type its builder expects.
     */
    private byte viewType;
    /**
     * This is public but is read through getLotteryId. It must be non-null before getIssueView
     * runs, because that method calls equals on it.
     */
    public String lotteryId;

    /**
     * Keeps a reference to the caller's Vector rather than a copy, so later changes to that Vector
     * show up in getCount and getView.
     */
    public MatchListAdapter(Context context,Vector matches,byte viewType,int selMode){
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.matches = matches;
        this.selectMode = selMode;
        this.viewType = viewType;
    }

    /**
     * Uses selectMode 0, so match rows show the arrow and issue rows use the default rendering.
     */
    public MatchListAdapter(Context context, Vector vector, byte viewType) {
        this(context, vector, viewType, 0);

    }

    public String getLotteryId() {
        return lotteryId;
    }

    /**
     * Caches the basketball row's child views so a recycled row skips the findViewById lookups.
     */
    private class BasketballViewHolder{
        TextView matchNo;
        TextView leagueName;
        TextView startTime;
        TextView host;
        TextView guest;
        TextView score;
        TextView state;
        TextView halfScore;
        LinearLayout itemLayout;
    }

    /**
     * scoreParams, scoreBackground and liveIconPaddingTop keep the values the score view and live
     * icon had when first inflated. A recycled row that was switched to the no-score look, or
     * given extra icon padding, can then be put back with these values.
     */
    public class MatchViewHolder {
        TextView serialNo;
        TextView status;
        TextView statusAbove;
        TextView statusBelow;
        public CheckBox checkBox;
        TextView score;
        ViewGroup.LayoutParams scoreParams;
        Drawable scoreBackground;
        ImageView liveIcon;
        int liveIconPaddingTop;
        TextView away;
        TextView result;
        TextView arrow;
        ImageView positionIcon;
        ImageView goalNotify;
        TextView home;
        TextView leagueName;

    }

    /**
     * pokerLayout and pokerType are used only when selectMode is 2. The ball layouts are used by
     * every other rendering.
     */
    public class IssueViewHolder {
        TextView issueName;
        TextView ernieDate;
        LinearLayout ballLeft;
        LinearLayout ballRight;
        LinearLayout pokerLayout;
        TextView pokerType;
        TextView sumValue;
        TextView luckyBlue;
    }

    /**
     * Fills a basketball row from a Match. The start time, names, state text, half-time score,
     * score and colours are all set on every call, so no value from a recycled row is carried into
     * this one.
     */
    private View getBasketballView(int position ,View convertView,ViewGroup paret){
    	BasketballViewHolder holder = null;
    	if(convertView == null){
    		holder = new BasketballViewHolder();
    		convertView = inflater.inflate(R.layout.livescore_lanqiu_item, null);
    		holder.guest = (TextView) convertView.findViewById(R.id.livescore_lanqiuitem_tv_guest);
			holder.halfScore = (TextView) convertView.findViewById(R.id.livescore_lanqiuitem_tv_halfscore);
			holder.host = (TextView) convertView.findViewById(R.id.livescore_lanqiuitem_tv_host);
			holder.leagueName = (TextView) convertView.findViewById(R.id.livescore_lanqiuitem_tv_leaguename);
			holder.matchNo = (TextView) convertView.findViewById(R.id.livescore_lanqiuitem_tv_matchno);
			holder.score = (TextView) convertView.findViewById(R.id.livescore_lanqiuitem_tv_score);
			holder.startTime = (TextView) convertView.findViewById(R.id.livescore_lanqiuitem_tv_starttime);
			holder.state = (TextView) convertView.findViewById(R.id.livescore_lanqiuitem_tv_state);
			holder.itemLayout = (LinearLayout)convertView.findViewById(R.id.livescore_lanqiuitem_ll_whitebg);
    		convertView.setTag(holder);
    	}else{
    		holder = (BasketballViewHolder) convertView.getTag();
    	}
    	Match match = (Match) matches.elementAt(position);
	    holder.matchNo.setText(match.lanqiu_matchNo);
	    holder.leagueName.setText(match.lanqiu_liansainame);
	    String start = match.lanqiu_matchStartTime;
	    // Putting a newline in place of each space moves the time under the date, for example
	    // "05-12 19:30" becomes two lines. A null time becomes empty text so a recycled row's old
	    // time is cleared.
	    if(start != null )
	    	start =  start.replace(" ", "\n");
	    else
	    	start ="";
    	holder.startTime.setText(start);
	    String  host = match.lanqiu_host;
        String  guest = match.lanqiu_guest;
	    holder.guest.setText(guest);
	    holder.host.setText(host);
	    holder.state.setText(match.status);

	    // When there is no half-time score the view is made INVISIBLE rather than GONE, so it
	    // still takes up its space and the row layout does not shift. Otherwise the score is shown
	    // after a fixed label.
	    if(!StringUtil2.isEmpty(match.lanqiu_bcbf)){
	    	holder.halfScore.setVisibility(View.VISIBLE);
		    holder.halfScore.setText("\u534a\u573a "+match.lanqiu_bcbf);
	    }else{
	    	holder.halfScore.setVisibility(View.INVISIBLE);
	    }
	    // State "0" shows "VS" on a transparent background. "1" and "2" show the score as
	    // guest:host, so a guest score of 98 and a host score of 102 show as "98:102".
	    if(match.lanqiu_state.equals("0")){
	    	holder.score.setText("VS");
	    	holder.score.setTextColor(context.getResources().getColor(R.color.huanghui));
	    	holder.score.setBackgroundResource(R.color.trans);
	        holder.state.setTextColor(context.getResources().getColor(R.color.huanghui));
	    }else if(match.lanqiu_state.equals("1")){
	    	holder.score.setText(match.lanqiu_guestscore+":"+match.lanqiu_hostscore);
	    	holder.score.setBackgroundResource(R.drawable.livescore_lanqiu_scorebg);
	    	// While the game is running, the score and state are red unless the status text
	    	// contains one of two fixed markers. In that case the score takes the middle colour
	    	// and the state goes back to the neutral colour.
	    	if(!(match.status.contains("\u4e2d\u573a") || match.status.contains("\u7ed3\u675f"))){
	    		holder.score.setTextColor(context.getResources().getColor(R.color.red));
	            holder.state.setTextColor(context.getResources().getColor(R.color.red));
	    	}else{
	    		holder.score.setTextColor(context.getResources().getColor(R.color.betinfoscorelive_middle_color));
	    		holder.state.setTextColor(context.getResources().getColor(R.color.huanghui));
	    	}
	    }else if(match.lanqiu_state.equals("2")){
	    	holder.score.setText(match.lanqiu_guestscore+":"+match.lanqiu_hostscore);
	    	holder.score.setTextColor(context.getResources().getColor(R.color.betinfoscorelive_finish_color));
	    	holder.score.setBackgroundResource(R.drawable.livescore_lanqiu_scorebg);
	        holder.state.setTextColor(context.getResources().getColor(R.color.betinfoscorelive_finish_color));
	    }
        // Team colour "1" highlights the host, "2" the guest and "3" both, each on the yellow
        // background. Any other value sets both names dark on the white background. Every branch
        // sets both names and the background, so a recycled row keeps nothing from its earlier
        // match.
        if (match.matchTeamColor.equals("1")) {
            holder.host.setTextColor(context.getResources().getColor(R.color.red));
            holder.guest.setTextColor(context.getResources().getColor(R.color.livescore_lanqiu_darkcolor));
            holder.itemLayout.setBackgroundResource(R.drawable.livescore_lanqiuitem_yellowbg);
        }
        else if (match.matchTeamColor.equals("2")) {
            holder.guest.setTextColor(context.getResources().getColor(R.color.red));
            holder.host.setTextColor(context.getResources().getColor(R.color.livescore_lanqiu_darkcolor));
            holder.itemLayout.setBackgroundResource(R.drawable.livescore_lanqiuitem_yellowbg);
        }
        else if (match.matchTeamColor.equals("3")) {
            holder.guest.setTextColor(context.getResources().getColor(R.color.red));
            holder.host.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemLayout.setBackgroundResource(R.drawable.livescore_lanqiuitem_yellowbg);
        }
        else {
            holder.guest.setTextColor(context.getResources().getColor(R.color.livescore_lanqiu_darkcolor));
            holder.host.setTextColor(context.getResources().getColor(R.color.livescore_lanqiu_darkcolor));
            holder.itemLayout.setBackgroundResource(R.drawable.livescore_lanqiuitem_whitebg);
        }
    	return convertView;
    }
    
    /**
     * Fills a football match row from the Match at position i. This covers the serial number,
     * status lines, score, result line, live and position icons, team names and the arrow or
     * checkbox. The checkbox is made non-clickable on inflation, so it only shows the isAttention
     * state and taps go to the row.
     */
    private View getMatchView(final int i, View view, ViewGroup viewgroup) {
        View rowView = null;
        MatchViewHolder matchViewHolder = null;
        if (view == null) {
            rowView = inflater.inflate(R.layout.match_listitem, null);
            matchViewHolder = new MatchViewHolder();
            matchViewHolder.serialNo = (TextView) rowView.findViewById(R.id.textView_xuhao);
            matchViewHolder.status = (TextView) rowView.findViewById(R.id.textView_status);
            matchViewHolder.statusAbove = (TextView) rowView.findViewById(R.id.textView_status_above);
            matchViewHolder.statusBelow = (TextView) rowView.findViewById(R.id.textView_status_below);
            matchViewHolder.home = (TextView) rowView.findViewById(R.id.textView_home);
            matchViewHolder.leagueName = (TextView) rowView.findViewById(R.id.textView_leagueName);
            matchViewHolder.score = (TextView) rowView.findViewById(R.id.button_scores);
            matchViewHolder.liveIcon = (ImageView) rowView.findViewById(R.id.donghua);
            matchViewHolder.away = (TextView) rowView.findViewById(R.id.textView_away);
            matchViewHolder.result = (TextView) rowView.findViewById(R.id.textView_caiguo);
            matchViewHolder.arrow = (TextView) rowView.findViewById(R.id.textView_arrow);
            matchViewHolder.checkBox = (CheckBox) rowView.findViewById(R.id.checkbox_choose);
            matchViewHolder.positionIcon = (ImageView) rowView.findViewById(R.id.imageView_shouzhi);
            matchViewHolder.goalNotify = (ImageView) rowView.findViewById(R.id.goal_notify);
            matchViewHolder.scoreParams = matchViewHolder.score.getLayoutParams();
            matchViewHolder.scoreBackground = matchViewHolder.score.getBackground();
            matchViewHolder.liveIconPaddingTop = matchViewHolder.liveIcon.getPaddingTop();
            matchViewHolder.checkBox.setClickable(false);
            rowView.setTag(matchViewHolder);
        } else {
            rowView = view;
            matchViewHolder = (MatchViewHolder) rowView.getTag();
        }
        final Match match = (Match) matches.elementAt(i);
        // The goal-notification icon shows only for the value "1". Null or any other value hides
        // it but keeps its space.
        if (!(match.isGoalNotice == null) && "1".equals(match.isGoalNotice)) {
        	matchViewHolder.goalNotify.setVisibility(View.VISIBLE);
        } else {
        	matchViewHolder.goalNotify.setVisibility(View.INVISIBLE);
        }

        
        // The serial number appears only for lottery ids "201" and "400". For other ids it is
        // GONE, so it takes no room.
        if (match.lotteryId.equals("201") || match.lotteryId.equals("400")) {
            matchViewHolder.serialNo.setVisibility(View.VISIBLE);
            matchViewHolder.serialNo.setText(match.xh);
        } else {
            matchViewHolder.serialNo.setVisibility(View.GONE);
        }
        // A two-part status is shown on two lines
        String[] statusStrings = match.status.split(" ");
        // split never returns null, so the length check is the real test. A status of "A B" fills
        // the two stacked views, while "A" or "A B C" falls back to the single status view.
        if (statusStrings != null && statusStrings.length == 2) {
            matchViewHolder.statusAbove.setVisibility(View.VISIBLE);
            matchViewHolder.statusBelow.setVisibility(View.VISIBLE);
            matchViewHolder.status.setVisibility(View.GONE);
            matchViewHolder.statusAbove.setText(statusStrings[0]);
            matchViewHolder.statusBelow.setText(statusStrings[1]);
        } else {
            matchViewHolder.statusAbove.setVisibility(View.GONE);
            matchViewHolder.statusBelow.setVisibility(View.GONE);
            matchViewHolder.status.setVisibility(View.VISIBLE);
            matchViewHolder.status.setText(match.status);
        }
        if (match.matchBgType.equals("1")) {
        	rowView.setBackgroundResource(R.drawable.scorelive_list_bg_changed);
        } else {
        	rowView.setBackgroundResource(R.drawable.scorelive_list_bg);
        }
        // If either score is empty, the score view shrinks to a 44 by 2 pixel strip with a
        // placeholder drawable. A match that has not started (start other than "1" or "2") gets
        // the same strip even when it has scores.
        if (match.scoreHost.equals("") || match.awayHost.equals("")) {
        	matchViewHolder.score.setLayoutParams(new LinearLayout.LayoutParams(44, 2));
        	matchViewHolder.score.setBackgroundResource(R.drawable.no_score);
        } else {
            StringBuffer scoreBuffer = new StringBuffer();
            if (match.start.equals("2") || match.start.equals("1")) {
                scoreBuffer.append(match.scoreHost).append(":").append(match.awayHost);
                // A recycled row may have been shrunk to the placeholder strip, so the saved
                // original layout params and background are put back before the score is shown.
                matchViewHolder.score.setLayoutParams(matchViewHolder.scoreParams);
                matchViewHolder.score.setBackgroundDrawable(matchViewHolder.scoreBackground);
                matchViewHolder.score.setText(scoreBuffer.toString());
            } else {
            	matchViewHolder.score.setLayoutParams(new LinearLayout.LayoutParams(44, 2));
            	matchViewHolder.score.setBackgroundResource(R.drawable.no_score);
            }
        }
        // The result line is built as HTML: a fixed label, then caiguo, then lotteryNumber in gray
        // brackets. For example, lotteryNumber "3" adds a gray "(3)", and any value of three or
        // more characters is shown as a fixed gray marker instead. Html.fromHtml renders it
        // further down.
        StringBuffer caiguoBuffer = new StringBuffer();
        caiguoBuffer.append("\u5f69\u679c:");
        caiguoBuffer.append(match.caiguo);
        if(match.lotteryNumber != null && !match.lotteryNumber.equals("")){
            if(match.lotteryNumber.length()>=3)
                caiguoBuffer.append("<font color='gray'>(\u5168)</font>");
            else
            caiguoBuffer.append("<font color='gray'>("+match.lotteryNumber+")</font>");
        }
        int lineColor;
        // lineColor is applied further down to both the result line and the score. start "0" uses
        // gray, "2" red, and any other value blue with a red status.
        if (match.start.equals("0")) {
            lineColor = context.getResources().getColor(R.color.gray);
            matchViewHolder.status.setTextColor(context.getResources().getColor(R.color.black));
        } else if (match.start.equals("2")) {
            lineColor = context.getResources().getColor(R.color.red);
            matchViewHolder.status.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            lineColor = context.getResources().getColor(R.color.blue);
            matchViewHolder.status.setTextColor(context.getResources().getColor(R.color.red));
        }
        // The live icon shows only when liveUrl is non-empty. When the score view has no text, the
        // icon gets a 25-pixel top padding and zero left, right and bottom padding. Otherwise its
        // saved top padding is restored, so a recycled row does not keep the extra offset.
        if(!TextUtils.isEmpty(match.liveUrl)){
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			if(TextUtils.isEmpty(matchViewHolder.score.getText())){
				matchViewHolder.liveIcon.setPadding(0, 25, 0, 0);
			} else {
				matchViewHolder.liveIcon.setPadding(matchViewHolder.liveIcon.getPaddingLeft(), matchViewHolder.liveIconPaddingTop, matchViewHolder.liveIcon.getPaddingRight(), matchViewHolder.liveIcon.getPaddingBottom());
			}
			matchViewHolder.liveIcon.setVisibility(View.VISIBLE);
			matchViewHolder.liveIcon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// A tap opens liveUrl in the in-app web activity under a fixed title. The
					// match comes from the final local, so each listener opens its own row's URL
					// even after the row is recycled.
					Intent liveIntent= CustomWebActivity.getNormalWebIntent(context, match.liveUrl, "\u6bd4\u8d5b\u76f4\u64ad");
					context.startActivity(liveIntent);
				}
			});
        } else {
        	matchViewHolder.liveIcon.setVisibility(View.GONE);
        }
        
        matchViewHolder.result.setTextColor(lineColor);
        matchViewHolder.result.setText(Html.fromHtml(caiguoBuffer.toString()));
        matchViewHolder.score.setTextColor(lineColor);
        StringBuffer homeBuffer = new StringBuffer();
        // Team names are cut to their first four characters, so a six-character name shows only
        // its first four. A handicap is added in brackets only when it is non-null, non-empty and
        // not "0", so rangqiu "-1" gives "Name(-1)".
        String home = match.home.length() > 4 ? match.home.subSequence(0, 4).toString() : match.home;
        homeBuffer.append(home);
        if (!(match.rangqiu == null) && !match.rangqiu.equals("") && !match.rangqiu.equals("0")) {
            homeBuffer.append("(");
            homeBuffer.append(match.rangqiu);
            homeBuffer.append(")");
        }
        matchViewHolder.home.setText(homeBuffer.toString());
        matchViewHolder.leagueName.setText(match.leagueName);
        String away = match.away.length() > 4 ? match.away.subSequence(0, 4).toString() : match.away;
        matchViewHolder.away.setText(away);
        
        // Colour "1" makes the home name red, "2" the away name, "3" both, and "0" neither.
        if (match.matchTeamColor.equals("0")) {
        	matchViewHolder.home.setTextColor(context.getResources().getColor(R.color.black));
        	matchViewHolder.away.setTextColor(context.getResources().getColor(R.color.black));
        }
        else if (match.matchTeamColor.equals("1")) {
        	matchViewHolder.home.setTextColor(context.getResources().getColor(R.color.red));
        	matchViewHolder.away.setTextColor(context.getResources().getColor(R.color.black));
        }
        else if (match.matchTeamColor.equals("2")) {
        	matchViewHolder.home.setTextColor(context.getResources().getColor(R.color.black));
        	matchViewHolder.away.setTextColor(context.getResources().getColor(R.color.red));
        }
        else if (match.matchTeamColor.equals("3")) {
        	matchViewHolder.home.setTextColor(context.getResources().getColor(R.color.red));
        	matchViewHolder.away.setTextColor(context.getResources().getColor(R.color.red));
        }
        switch (selectMode) {
        case 0:
        	matchViewHolder.arrow.setVisibility(View.VISIBLE);
        	matchViewHolder.checkBox.setVisibility(View.GONE);
            break;
        case 1:
        	matchViewHolder.checkBox.setVisibility(View.VISIBLE);
        	matchViewHolder.arrow.setVisibility(View.GONE);
            break;
        }

        // The checked state is refreshed only when the checkbox is visible, that is in select
        // mode. It is checked when isAttention is "1".
        if (matchViewHolder.checkBox.getVisibility() == View.VISIBLE) {
            if (match.isAttention.equals("1")) {
            	matchViewHolder.checkBox.setChecked(true);
            } else {
            	matchViewHolder.checkBox.setChecked(false);
            }
        }
        String toastStr = "";
        matchViewHolder.positionIcon.setVisibility(View.VISIBLE);
        
        // An empty pos counts as -1 and hides the icon. The values 0, 1 and 2 each pick an icon
        // and a matching string that a tap shows as a toast. Any other number also hides the icon.
        switch ("".equals(match.pos)?-1:Integer.valueOf(match.pos)) {
        case 0:
        	matchViewHolder.positionIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.mo));
        	toastStr = context.getResources().getString(R.string.shouzhi_mo);
        	break;
        case 1:
        	matchViewHolder.positionIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ci));
        	toastStr = context.getResources().getString(R.string.shouzhi_ci);
        	break;
        case 2:
        	matchViewHolder.positionIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.shou));
        	toastStr = context.getResources().getString(R.string.shouzhi_shou);
        	break;
        default:
        	matchViewHolder.positionIcon.setVisibility(View.GONE);
        	break;
        }
        // The anonymous listener can only capture a final variable, so the string chosen in the
        // switch is copied here.
        final String toastString = toastStr;
        matchViewHolder.positionIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(context, toastString, Toast.LENGTH_SHORT).show();
			}
		});
		return rowView;
    }
    
    

    /**
     * Fills one draw row from a LotteryList.LotteryByIssue. It sets the background, shows the
     * issue number in a coloured span between a fixed prefix and suffix, and shows the draw date.
     * It then draws the numbers in a style chosen by selectMode, lotteryId and whether the row is
     * the first one.
     */
    public View getIssueView(int i, View view, ViewGroup viewgroup) {
        View rowView = null;
        IssueViewHolder issueViewHolder = null;
        if (view == null) {
            rowView = inflater.inflate(R.layout.lotterybyissue_listitem, null);
            issueViewHolder = new IssueViewHolder();
            issueViewHolder.issueName = (TextView) rowView.findViewById(R.id.textView_issue_name);
            issueViewHolder.ernieDate = (TextView) rowView.findViewById(R.id.textView_ernie_date);
            issueViewHolder.ballLeft = (LinearLayout) rowView.findViewById(R.id.lotterybyissue_ball_left);
            issueViewHolder.ballRight = (LinearLayout) rowView.findViewById(R.id.lotterybyissue_ball_right);
            issueViewHolder.pokerLayout = (LinearLayout) rowView.findViewById(R.id.lotteryissue_ll_pocker);
            issueViewHolder.pokerType = (TextView) rowView.findViewById(R.id.lotterybyissue_pocker_tv_type);
            issueViewHolder.sumValue = (TextView) rowView.findViewById(R.id.lotterylist_item_tv_hezhi);
            issueViewHolder.luckyBlue = (TextView) rowView.findViewById(R.id.lotterylist_item_tv_luckyblue);
            rowView.setTag(issueViewHolder);
        } else {
            rowView = view;
            issueViewHolder = (IssueViewHolder) rowView.getTag();
        }
        // The latest issue is on a white background
        if (i == 0) {
            rowView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        else {
            rowView.setBackgroundColor(context.getResources().getColor(R.color.background));
        }
        final LotteryList.LotteryByIssue lotteryIssues = (LotteryList.LotteryByIssue) matches.elementAt(i);
        String templete = "<font color='#13a3ff'>" + lotteryIssues.issue + "</font>";
        issueViewHolder.issueName.setText(Html.fromHtml("\u7b2c " + templete + " \u671f"));
        issueViewHolder.ernieDate.setText(lotteryIssues.ernie_date);
        // The default branch comes first in the switch but still handles every selectMode except 1
        // and 2, including 0.
        switch (selectMode) {
        default:
            // The five ids listed here show the drawn numbers as dice. Other ids show balls:
            // white-text balls on the first row and plain number balls on later rows.
            if (getLotteryId().equals("012") || getLotteryId().equals("013") || getLotteryId().equals("018") || getLotteryId().equals("020") || getLotteryId().equals("019")) {
                LotteryViews.showKuaisanDice(lotteryIssues.lotteryNumber, issueViewHolder.ballLeft, 3);
                issueViewHolder.luckyBlue.setVisibility(View.GONE);
            } else {
            	// The lucky-blue view is hidden first, so in this branch only lottery id "001"
            	// with a non-empty Luck_blueNumber shows it.
            	issueViewHolder.luckyBlue.setVisibility(View.GONE);

                if (i == 0) {
                	if(getLotteryId().equals("001"))
                	{
                		if(!StringUtil2.isEmpty(lotteryIssues.Luck_blueNumber))
                		{
                			issueViewHolder.luckyBlue.setVisibility(View.VISIBLE);
                			issueViewHolder.luckyBlue.setText(lotteryIssues.Luck_blueNumber);
                		}
                		else
                    	{
                    		issueViewHolder.luckyBlue.setVisibility(View.GONE);
                    	}
                	}
                 LotteryViews.showWhiteTextBalls(lotteryIssues.lotteryNumber, getLotteryId(), issueViewHolder.ballLeft, issueViewHolder.ballRight, 14);
                }
                else{
                	if(getLotteryId().equals("001"))
                	{
                		if(!StringUtil2.isEmpty(lotteryIssues.Luck_blueNumber))
                		{
                			issueViewHolder.luckyBlue.setVisibility(View.VISIBLE);
                			issueViewHolder.luckyBlue.setText(lotteryIssues.Luck_blueNumber);
                		}
                		else
                    	{
                    		issueViewHolder.luckyBlue.setVisibility(View.GONE);
                    	}
                	}
                	
                    LotteryViews.showNumberBalls(lotteryIssues.lotteryNumber, getLotteryId(), issueViewHolder.ballLeft, issueViewHolder.ballRight, 14);

                }
            }
            break;
        // Football-pool results use the slide style on the first row and the stroke style on the
        // other rows.
        case 1:
            if (i == 0) {
                LotteryViews.showZucaiSlide(lotteryIssues.lotteryNumber, issueViewHolder.ballLeft, issueViewHolder.ballRight, 14);
            } else {
            	LotteryViews.showZucaiStroke(lotteryIssues.lotteryNumber, issueViewHolder.ballLeft, issueViewHolder.ballRight, 14);
            }
            issueViewHolder.luckyBlue.setVisibility(View.GONE);
            break;
        case 2:
            // The poker layout is made visible, and the first row and later rows are filled by
            // different poker-row builders.
            issueViewHolder.pokerLayout.setVisibility(View.VISIBLE);
            if (i == 0) {
            	LotteryViews.setFirstPokerRow(lotteryIssues.lotteryNumber, issueViewHolder.pokerLayout, issueViewHolder.pokerType);
            } else {
            	LotteryViews.setSuitPokerRow(lotteryIssues.lotteryNumber, issueViewHolder.pokerLayout, issueViewHolder.pokerType);
            }
            issueViewHolder.luckyBlue.setVisibility(View.GONE);
        
            break;
        }
        // For three-number draws, show the sum of the numbers
        if (getLotteryId().equals("012") || getLotteryId().equals("013") || getLotteryId().equals("018") || getLotteryId().equals("020") || getLotteryId().equals("019") ) {
     		// For the dice ids the sum of the three comma-separated numbers is shown after a fixed
     		// label, for example "1,4,6" gives 11. Any other count of numbers clears the text so a
     		// recycled row keeps no stale sum.
     		String[] lotteryNumber = lotteryIssues.lotteryNumber.split(",");
     		if(lotteryNumber.length == 3){
     			int hezhi = Integer.parseInt(lotteryNumber[0])+Integer.parseInt(lotteryNumber[1])+Integer.parseInt(lotteryNumber[2]);
     			issueViewHolder.sumValue.setText("\u548c\u503c\uff1a"+hezhi);
     		}else{
     			issueViewHolder.sumValue.setText("");
     		}
     		issueViewHolder.luckyBlue.setVisibility(View.GONE);
         }
        return rowView;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    /**
     * Replaces the list only. The view is not refreshed until the caller calls
     * notifyDataSetChanged.
     */
    public void setMatches(Vector matches) {
        this.matches = matches;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public Object getItem(int position) {
        return matches.elementAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
		// viewType 2 draws issue rows, 3 draws basketball rows, and 0 or any other value draws
		// football match rows.
		switch (viewType) {
		case 0:
			convertView = getMatchView(position, convertView, parent);
			break;
		default:
			convertView = getMatchView(position, convertView, parent);
			break;	
		case 2:
			convertView = getIssueView(position, convertView, parent);
			break;
		case 3:
			convertView = getBasketballView(position, convertView, parent);
			break;
		}
		return convertView;
    }

}
