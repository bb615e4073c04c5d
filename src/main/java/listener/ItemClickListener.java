package listener;

/**
 * An action on the item at a position (an expert row tapped, an ad row tapped or closed). The
 * screens implement it under one of several names; each forwards to the next, so an override of
 * any one of them is reached.
 */
public interface ItemClickListener {
    default void onClick(int position) {
        onItemClick(position);
    }

    default void onItemClick(int position) {
        onDeleteClick(position);
    }

    default void onDeleteClick(int position) {
        removeItem(position);
    }

    default void removeItem(int position) {
        onItemRemoved(position);
    }

    default void onItemRemoved(int position) {
        onItemClose(position);
    }

    default void onItemClose(int position) {
    }
}
