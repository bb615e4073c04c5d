package drag;
//SKEL


public interface DragStarter {
    void startDrag(Object viewHolder);
}
