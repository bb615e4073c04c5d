package listener;


public interface AdapterListener<T> {
    void onItemMoved(int arg0, T arg1);

    void onItemAction(int action, T data);

    void onItemOperate(int i, T listBean);
}
