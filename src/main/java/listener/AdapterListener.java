package listener;


/**
 * An item of a channel grid was handed on (tapped in the candidate grid, or deleted from the
 * chosen one). The screens name this one operation in three ways; each name hands on to the next,
 * so a listener overrides whichever one it uses.
 */
public interface AdapterListener<T> {
    default void onItemMoved(int position, T item) {
        onItemAction(position, item);
    }

    default void onItemAction(int action, T data) {
        onItemOperate(action, data);
    }

    default void onItemOperate(int i, T listBean) {
    }
}
