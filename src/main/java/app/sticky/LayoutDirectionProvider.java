package app.sticky;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the sticky header decoration how the list is laid out.
 */
public interface LayoutDirectionProvider {
    int getOrientation2(RecyclerView parent);

    boolean isReverseLayout(RecyclerView parent);
}
