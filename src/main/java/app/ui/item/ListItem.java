package app.ui.item;

import com.sylevo.caibo.R;

/**
 * Display settings for one list cell. Fields are public and read directly.
 */
public class ListItem {
    public boolean selected = false;
    public int lineCount = 2;
		public int columnSpan= 1;
		public String title;
    public boolean clickable = true;
    /**
     * -1 means no weight was set. getWeight returns it unchanged.
     */
    public float weight = -1;
    public int textColor = -1;
    public int height=30;
    /**
     * A drawn ball's colour resource id, as FuCai3DActivity names it; MissionView draws the ball in
     * it as in lineCount. 0 when not set.
     */
    public int backgroundColor;
    /**
     * A cell's text size in pixels, as FuCai3DActivity names it; MissionView draws in it as in
     * weight. 0 when not set.
     */
    public float textSize;
    /**
     * A cell's width in pixels, as FuCai3DActivity names it; MissionView takes it as height. 0
     * when not set.
     */
    public int width;

    public String getTitle() {
        return title;
    }

    public int getTextColor() {
        // -1 means unset. The first call stores a color resource id, so later calls return that
        // id.
        if (textColor == -1) {
            textColor = R.color.mission_itemtitle_textcolor_issue;
        }
        return textColor;
    }

    public float getWeight() {
        return weight;
    }

}
