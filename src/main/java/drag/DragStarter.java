/*
 * A one-method callback that takes the RecyclerView.ViewHolder whose drag should start.
 */
package drag;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStarter {
    void startDrag(RecyclerView.ViewHolder viewHolder);
}
