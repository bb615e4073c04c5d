package app.widget;
//SKEL

import androidx.recyclerview.widget.RecyclerView;

public interface DragStateListener {
    void onItemClick(Object holder, int adapterPosition);

    void onDragStateChanged(Object ssh, int fromPos);
}
