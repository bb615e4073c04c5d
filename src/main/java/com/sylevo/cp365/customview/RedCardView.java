/*
 * Builds the card in code: a row of host logo, host name, a centre column, guest name and guest
 * logo, then a row of three bet labels and a state line. The setters push text and images straight
 * into the child views. setStyleCode redraws the border and the state line, and the constructor
 * calls it with 6, so a new card starts as a not-started football match.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;

/**
 * The match card of a community post: both teams with their logos, the score in the middle,
 * the handicap under it, and up to three bet options with their odds.
 *
 * The style code packs the ball type in bit 0 (0 football, 1 basketball) and the state of the
 * bet in the next bits: 0 hit, 2 missed, 4 in play, 6 not started. The card border shows the
 * state: red for a hit, grey for a miss, blue otherwise.
 */
public class RedCardView extends LinearLayout {

    private final ImageView hostLogo;
    private final TextView hostNameView;
    private final ImageView guestLogo;
    private final TextView guestNameView;
    private final TextView centerView;
    private final TextView centerBottomView;
    private final TextView[] betViews = new TextView[3];
    private final TextView stateView;

    public RedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);

        LinearLayout teams = new LinearLayout(context);
        teams.setGravity(Gravity.CENTER_VERTICAL);
        hostLogo = new ImageView(context);
        hostNameView = new TextView(context);
        guestLogo = new ImageView(context);
        guestNameView = new TextView(context);
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(VERTICAL);
        center.setGravity(Gravity.CENTER);
        centerView = new TextView(context);
        centerBottomView = new TextView(context);
        centerBottomView.setTextSize(11);
        center.addView(centerView);
        center.addView(centerBottomView);
        // The logos are fixed at 24 dp; the two names and the centre column share the remaining
        // width in equal thirds by weight.
        teams.addView(hostLogo, new LayoutParams(dp(24), dp(24)));
        teams.addView(hostNameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        teams.addView(center, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        guestNameView.setGravity(Gravity.END);
        teams.addView(guestNameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        teams.addView(guestLogo, new LayoutParams(dp(24), dp(24)));
        addView(teams);

        LinearLayout bets = new LinearLayout(context);
        for (int i = 0; i < betViews.length; i++) {
            betViews[i] = new TextView(context);
            betViews[i].setGravity(Gravity.CENTER);
            bets.addView(betViews[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(bets);
        stateView = new TextView(context);
        stateView.setTextSize(11);
        addView(stateView);
        // 6 has bit 0 clear and state bits 6, so a new card shows "足球 未开赛" in blue.
        setStyleCode(6);
    }

    public void setHostName(String name) {
        hostNameView.setText(name);
    }

    public void setHostUrl(String url) {
        ImageLoader.loadImage(getContext(), url, hostLogo, 0, 0);
    }

    public void setGuestName(String name) {
        guestNameView.setText(name);
    }

    public void setGuestUrl(String url) {
        ImageLoader.loadImage(getContext(), url, guestLogo, 0, 0);
    }

    public void setCenterText(String text) {
        centerView.setText(text);
    }

    public void setCenterBottomText(String text) {
        centerBottomView.setText(text);
        // GONE frees the centre column's second line, so the score stands alone when there is no
        // handicap.
        centerBottomView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * The three bet options, each its label followed by its odds. An empty one is hidden.
     */
    public void setBetTexts(String first, String second, String third) {
        String[] texts = {first, second, third};
        for (int i = 0; i < betViews.length; i++) {
            betViews[i].setText(texts[i]);
            // INVISIBLE rather than GONE keeps each weighted slot, so the options keep their
            // thirds of the width. For example, setting only the first and third leaves a gap in
            // the middle.
            betViews[i].setVisibility(TextUtils.isEmpty(texts[i]) ? INVISIBLE : VISIBLE);
        }
    }

    public void setStyleCode(int styleCode) {
        // Masking with 6 keeps bits 1 and 2 only. styleCode 3 gives state 2 with bit 0 set, shown
        // as "篮球 黑" in grey; 7 gives state 6, shown as "篮球 未开赛". Any higher bits are ignored.
        int state = styleCode & 6;
        int color;
        String stateText;
        if (state == 0) {
            color = 0xFFE53935;
            stateText = "红";
        } else if (state == 2) {
            color = 0xFF9E9E9E;
            stateText = "黑";
        } else if (state == 4) {
            color = 0xFF1E88E5;
            stateText = "进行中";
        } else {
            color = 0xFF1E88E5;
            stateText = "未开赛";
        }
        // Each call builds a new drawable: white fill, a 1 dp border in the state colour and 4 dp
        // corners.
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(dp(1), color);
        border.setCornerRadius(dp(4));
        setBackground(border);
        stateView.setTextColor(color);
        stateView.setText(((styleCode & 1) == 1 ? "篮球 " : "足球 ") + stateText);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 1 dp is 3 px and 24 dp is 66 px.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
