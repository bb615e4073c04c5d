package app.data;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds references to one row's views; the caller fills every field.
 */
public class ItemViewHolder
{
    public LinearLayout container;
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    /**
     * The score-and-odds row form of the same cell.
     */
    public LinearLayout itemLayout;
    public TextView scoreText;
    public TextView oddsText;
}
