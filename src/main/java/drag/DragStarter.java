package drag;


public interface DragStarter {
    void startDrag(Object viewHolder);
}
