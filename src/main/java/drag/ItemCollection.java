package drag;


public interface ItemCollection<T> {
    void onItemMove(int arg0, int arg1);

    void onItemRemoved(int arg0);
}
