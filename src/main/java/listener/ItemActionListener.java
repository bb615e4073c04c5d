package listener;

/**
 * Taps on a match row: the row itself opens the detail, its comment/post button the comments. The
 * adapters call onItemClick and onPostClick; the screens implement onDetailClick and onCommentClick.
 */
public interface ItemActionListener {
    default void onPostClick(int position) {
        onCommentClick(position);
    }

    default void onItemClick(int position) {
        onDetailClick(position);
    }

    void onCommentClick(int pos);

    void onDetailClick(int pos);
}
