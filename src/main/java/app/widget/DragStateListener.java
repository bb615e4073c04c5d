package app.widget;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStateListener {
    void onItemClick(Object holder, int adapterPosition);

    void onDragStateChanged(Object ssh, int fromPos);
}
