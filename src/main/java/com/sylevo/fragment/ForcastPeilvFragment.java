/*
 * Shows one match's odds from several companies in three tabs, fetched for playId through
 * CaiboService the first time the fragment is lazily loaded. A message 825 carries a PeilvData.
 * Its header fields go straight to matchInfoListener, and a task posted to the UI thread runs
 * bindData, which rebuilds the three tab layouts. Each company gets a header row and a row of
 * initial and current odds, and that row can be tapped to slide open its list of odds changes
 * while an arrow rotates. A radio group decides which of the three layouts is visible.
 */
package com.sylevo.fragment;

import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.sylevo.caibo.model.OddsChange;
import com.sylevo.caibo.model.OddsCompany;
import com.sylevo.caibo.model.PeilvData;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;
import com.zentarex.widget.slideexpandablelistview.SlideExpandAnimation;

import java.util.ArrayList;

public class ForcastPeilvFragment extends ForcastBaseFragment {

    public int position;
    View rootView;

    LinearLayout europeLayout;
    LinearLayout asiaLayout;
    LinearLayout bigSmallLayout;
    String playId;
    RadioGroup tabGroup;
    String matchTitle;
    String startTime;
    String initialOdds1;
    String initialOdds2;

    public static ForcastPeilvFragment newInstance(int position, String playId) {
        ForcastPeilvFragment newFragment = new ForcastPeilvFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("playid", playId);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    private void initViews(View topView) {
        europeLayout = (LinearLayout) topView.findViewById(R.id.forcast_ll_oupei);
        asiaLayout = (LinearLayout) topView.findViewById(R.id.forcast_ll_yapei);
        bigSmallLayout = (LinearLayout) topView.findViewById(R.id.forcast_ll_daxiao);
        tabGroup = (RadioGroup) topView.findViewById(R.id.forcast_peilv_rgroup);
        // For each of the three known button ids exactly one layout becomes VISIBLE and the others
        // GONE. Any other id changes nothing.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.forcast_peilv_rbtn_europ:
                        europeLayout.setVisibility(View.VISIBLE);
                        asiaLayout.setVisibility(View.GONE);
                        bigSmallLayout.setVisibility(View.GONE);
                        break;
                    case R.id.forcast_peilv_rbtn_asia:
                        europeLayout.setVisibility(View.GONE);
                        asiaLayout.setVisibility(View.VISIBLE);
                        bigSmallLayout.setVisibility(View.GONE);
                        break;
                    case R.id.forcast_peilv_rbtn_bigsmall:
                        europeLayout.setVisibility(View.GONE);
                        asiaLayout.setVisibility(View.GONE);
                        bigSmallLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // The listener is set before this check, so the check fires it. The European layout shows
        // first and the other two start out gone.
        tabGroup.check(R.id.forcast_peilv_rbtn_europ);
    }

    /**
     * Runs a 300 ms SlideExpandAnimation on expandView with the state chosen by toggleExpand: 1
     * when the section was visible, 0 when it was hidden. It then invalidates the parent so the
     * parent redraws. The parent must be a View, since getParent() is cast to one.
     */
    private void slideContent(View expandView, int expandState) {
        Animation move = new SlideExpandAnimation(expandView, expandState);
        move.setDuration(300);
        expandView.startAnimation(move);
        View containingView = (View) expandView.getParent();
        containingView.invalidate();

    }

    /**
     * Clears parentLayout first, so binding again replaces the rows instead of adding to them. For
     * each company it appends two views. The first is a header with the company name and labels
     * chosen by type 1, 2 or 3; any other type keeps the layout's own labels. The second is a
     * content row with initial odds, current odds and an expandable list of changes.
     */
    private void addOddsRows(ViewGroup parentLayout, ArrayList<OddsCompany> oddsArray, int type) {
        parentLayout.removeAllViews();
        for (OddsCompany odds : oddsArray) {
            View titleLayout = layoutInflater.inflate(R.layout.forcast_peilv_title, null);
            TextView companyNameText = (TextView) titleLayout
                    .findViewById(R.id.forcast_peilv_center_tv_companyname);
            TextView titleWinText = (TextView) titleLayout
                    .findViewById(R.id.forcast_peilv_center_tv_win);
            TextView titleDrawText = (TextView) titleLayout
                    .findViewById(R.id.forcast_peilv_center_tv_draw);
            TextView titleLostText = (TextView) titleLayout
                    .findViewById(R.id.forcast_peilv_center_tv_lost);
            companyNameText.setText(odds.name);
            if (type == 1) {
                titleWinText.setText("胜");
                titleDrawText.setText("平");
                titleLostText.setText("负");
            } else if (type == 2) {
                titleWinText.setText("主");
                titleDrawText.setText("盘");
                titleLostText.setText("客");
            } else if (type == 3) {
                titleWinText.setText("大");
                titleDrawText.setText("盘");
                titleLostText.setText("小");
            }
            parentLayout.addView(titleLayout);
            View contentLayout = layoutInflater.inflate(R.layout.forcast_peilv_content, null);
            final View containLayout = contentLayout.findViewById(R.id.forcast_peilvcontent_ll_left);
            TextView initialWinText = (TextView) contentLayout.findViewById(R.id.forcast_peilvitem_tv_firstwin);
            TextView initialDrawText = (TextView) contentLayout.findViewById(R.id.forcast_peilvitem_tv_firstdraw);
            TextView initialLostText = (TextView) contentLayout.findViewById(R.id.forcast_peilvitem_tv_firstlost);
            initialWinText.setText(odds.firstWin);
            initialDrawText.setText(odds.firstDraw);
            initialLostText.setText(odds.firstLost);

            TextView currentWinText = (TextView) contentLayout.findViewById(R.id.forcast_peilvitem_tv_win);
            TextView currentDrawText = (TextView) contentLayout.findViewById(R.id.forcast_peilvitem_tv_draw);
            TextView currentLostText = (TextView) contentLayout.findViewById(R.id.forcast_peilvitem_tv_lost);
            ImageView currentWinArrow = (ImageView) contentLayout.findViewById(R.id.forcast_peilvitem_img_winupanddown);
            ImageView currentDrawArrow = (ImageView) contentLayout.findViewById(R.id.forcast_peilvitem_img_drawupanddown);
            ImageView currentLostArrow = (ImageView) contentLayout.findViewById(R.id.forcast_peilvitem_img_lostupanddown);
            currentWinText.setText(odds.win);
            currentDrawText.setText(odds.draw);
            currentLostText.setText(odds.lost);
            // Each current odds value is coloured and given an arrow by comparing it with the
            // initial odds. The middle column is compared only for type 1, so in the other two
            // tabs it keeps its default colour and arrow.
            updateTrendArrow(currentWinText, odds.win, odds.firstWin, currentWinArrow, true);
            if (type == 1)
                updateTrendArrow(currentDrawText, odds.draw, odds.firstDraw, currentDrawArrow, true);
            updateTrendArrow(currentLostText, odds.lost, odds.firstLost, currentLostArrow, true);

            final ImageView arrowView = (ImageView) contentLayout.findViewById(R.id.forcast_peilvitem_img_arrow);
            final LinearLayout expandLayout = (LinearLayout) contentLayout.findViewById(R.id.forcast_peilvcontent_ll_expand);
            int count = odds.details.size();
            for (int i = 0; i < count; i++) {
                final OddsChange oddsChange = odds.details.get(i);
                View expandInfo = layoutInflater.inflate(R.layout.forcast_peilv_expandcontent, null);
                TextView timeText = (TextView) expandInfo.findViewById(R.id.forcast_peilv_expand_tv_time);
                TextView winText = (TextView) expandInfo.findViewById(R.id.forcast_peilv_expand_tv_win);
                TextView drawText = (TextView) expandInfo.findViewById(R.id.forcast_peilv_expand_tv_draw);
                TextView lostText = (TextView) expandInfo.findViewById(R.id.forcast_peilv_expand_tv_lost);
                ImageView winArrow = (ImageView) expandInfo.findViewById(R.id.forcast_peilv_expand_img_winupdown);
                ImageView drawArrow = (ImageView) expandInfo.findViewById(R.id.forcast_peilv_expand_img_drawupdown);
                ImageView lostArrow = (ImageView) expandInfo.findViewById(R.id.forcast_peilv_expand_img_lostupdown);
                timeText.setText(formatTime(oddsChange.time));
                winText.setText(oddsChange.win);
                drawText.setText(oddsChange.draw);
                lostText.setText(oddsChange.lost);
                // Only the first change is compared with the initial odds. With dx false its arrow
                // is hidden, so it shows colour only, and later changes stay uncoloured.
                if (i == 0) {
                    updateTrendArrow(winText, oddsChange.win, odds.firstWin, winArrow, false);
                    if (type == 1)
                        updateTrendArrow(drawText, oddsChange.draw, odds.firstDraw, drawArrow, false);
                    updateTrendArrow(lostText, oddsChange.lost, odds.firstLost, lostArrow, false);
                }
                expandLayout.addView(expandInfo);
            }
            // A company without changes gets no click listener. Its arrow is made INVISIBLE, which
            // still keeps the arrow's space in the layout.
            if (odds.details.size() > 0) {
                containLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // toggleExpand receives the tapped view so it can replay this click if a
                        // slide is still running.
                        toggleExpand(v, expandLayout, arrowView);
                    }
                });
            } else {
                arrowView.setVisibility(View.INVISIBLE);
            }
            parentLayout.addView(contentLayout);
        }

    }


    /**
     * Compares both strings as floats. If the current value is higher, the text takes
     * R.color.forcast_fb001e and the arrow the up icon. If lower, the text takes
     * R.color.forcast_peilv_blue and the arrow the down icon. If equal, the arrow gets the draw
     * icon and the text colour is left as it was. For example, current "1.95" against initial
     * "1.80" takes the higher case. With dx false the arrow is hidden in every case, so only the
     * colour shows. An empty value on either side returns with nothing changed, while non-numeric
     * text makes parseFloat throw NumberFormatException.
     */
    private void updateTrendArrow(TextView textView, String currentValue, String initialValue, ImageView arrow, boolean dx) {
        if (TextUtils.isEmpty(currentValue) || TextUtils.isEmpty(initialValue))
            return;
        if (Float.parseFloat(currentValue) > Float.parseFloat(initialValue)) {
            textView.setTextColor(getColorValue(R.color.forcast_fb001e));
            arrow.setVisibility(View.VISIBLE);
            if (dx)
                arrow.setImageResource(R.drawable.forcast_peilvitem_up);
            else
                arrow.setVisibility(View.GONE);

        } else if (Float.parseFloat(currentValue) < Float.parseFloat(initialValue)) {
            textView.setTextColor(getColorValue(R.color.forcast_peilv_blue));
            arrow.setVisibility(View.VISIBLE);
            if (dx)
                arrow.setImageResource(R.drawable.forcast_peilvitem_down);
            else
                arrow.setVisibility(View.GONE);
        } else {
            arrow.setVisibility(View.VISIBLE);
            if (dx)
                arrow.setImageResource(R.drawable.forcast_peilvitem_drawicon);
            else
                arrow.setVisibility(View.GONE);
        }

    }

    /**
     * Shortens a "date time" string. Input of the form "YYYY-MM-DD hh:mm:ss" becomes "MM-DD
     * hh:mm": everything up to the first '-' and from the last ':' on is dropped, and four spaces
     * join the two parts. Text that does not split on spaces into exactly two parts, with a '-' in
     * the first and a ':' in the second, comes back unchanged. Null or empty input gives "".
     */
    public String formatTime(String inputTime) {
        if (StringUtils.isEmpty((Object) inputTime))
            return "";

        String[] timeArray = inputTime.split(" ");
        if (timeArray.length == 2 && timeArray[0].contains("-") && timeArray[1].contains(":")) {
            String dateString = timeArray[0].substring(timeArray[0].indexOf("-") + 1);
            String timeString = timeArray[1].substring(0, timeArray[1].lastIndexOf(":"));
            String resultTime = dateString + "    " + timeString;
            return resultTime;
        }
        return inputTime;


    }


    @Override
    public void lazyLoad() {
        // isLoaded is set only after a successful bind, so after a failure the next lazyLoad
        // requests again.
        if (!isLoaded) {
            loadData();
        }
    }

    @Override
    public void onOtherMessage(int msgWhat, Message msg) {

    }

    @Override
    public void handleResponse(int msgWhat, Message msg) {
        switch (msgWhat) {
            // Only message 825 is handled, and any other what value is ignored.
            case 825:
                final PeilvData mPeilvData = (PeilvData) msg.obj;
                if (null != matchInfoListener) {
                    // The title is the league name, with the round and "轮" appended when a round
                    // is present. Without a listener the header data is simply not shown, but the
                    // odds are still bound.
                    String displayTitle = mPeilvData.leagueName;
                    if (!StringUtils.isEmpty((Object) mPeilvData.round))
                        displayTitle += (mPeilvData.round + "轮");
                    matchInfoListener.showMatchInfo(0, mPeilvData.matchTitle, mPeilvData.startTime, mPeilvData.initialOdds1, mPeilvData.initialOdds2, mPeilvData.hostInfo, mPeilvData.guestInfo, mPeilvData.matchStatus, mPeilvData.matchScore, displayTitle);
                }

                // The header reaches matchInfoListener at once. Binding the odds is queued on
                // rootView, which therefore must already be created, and isLoaded and the
                // loading indicator change only after that binding has run.
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        bindData(mPeilvData);
                        isLoaded = true;
                        hideLoading();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void handleFailure(int msgWhat, Message msg, boolean containedBusiError) {
        // Only the loading indicator is cleared. isLoaded stays false, so lazyLoad will request
        // again.
        hideLoading();
    }


    /**
     * Opens or closes one company's list of changes by rotating its arrow and sliding expandView.
     */
    public void toggleExpand(final View touchedView, View expandView, View arrowView) {

        // while an animation is still running, repeat the click once it has ended
        Animation anim = expandView.getAnimation();
        if (anim != null && anim.hasStarted() && !anim.hasEnded()) {
            // Setting this listener replaces any earlier one on the same animation, so several
            // taps during one slide lead to a single replay. performClick goes back through the
            // row's click listener into this method.
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    touchedView.performClick();
                }
            });
            return;
        } else
            expandView.setAnimation(null);


        // The section counts as open when it is VISIBLE. That state picks both the arrow rotation
        // and the value 1 or 0 passed to slideContent.
        boolean expand = expandView.getVisibility() == View.VISIBLE ? true : false;

        if (!expand) {
            // Opening turns the arrow from 0 to 90 degrees and closing turns it back. Both turns
            // take 200 ms, while the slide itself takes 300 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(arrowView, "rotation", new float[]{0.0F, 90.0F});
            animator.setDuration(200L);
            animator.start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(arrowView, "rotation", new float[]{90.0F, 0.0F});
            animator.setDuration(200L);
            animator.start();
        }

        slideContent(expandView, expand ? 1 : 0);

    }


    /**
     * Copies the header fields into the fragment, then rebuilds the three layouts: europeOdds with
     * type 1, asiaOdds with type 2 and bigSmallOdds with type 3. The type picks each tab's header
     * labels and whether the middle column gets a trend arrow.
     */
    public void bindData(PeilvData mPeilvData) {
        matchTitle = mPeilvData.matchTitle;
        startTime = mPeilvData.startTime;
        initialOdds1 = mPeilvData.initialOdds1;
        initialOdds2 = mPeilvData.initialOdds2;
        addOddsRows(europeLayout, mPeilvData.europeOdds, 1);
        addOddsRows(asiaLayout, mPeilvData.asiaOdds, 2);
        addOddsRows(bigSmallLayout, mPeilvData.bigSmallOdds, 3);
    }

    public void loadData() {
        showLoading();
        // Shows the loading indicator and sends a request on every call, with no check for one
        // already pending. The answer comes back through getCallback() to handleResponse or
        // handleFailure.
        CaiboService.getInstance().requestOdds(getCallback(), playId, 10);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments written by newInstance. getArguments() is null for a fragment
        // created without them.
        position = getArguments().getInt("position");
        playId = getArguments().getString("playid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews runs here and already selects the European tab, before any odds are bound into
        // the three layouts.
        rootView = inflater.inflate(R.layout.forcast_peilv_layout, container, false);
        initViews(rootView);
        return rootView;
    }
}
