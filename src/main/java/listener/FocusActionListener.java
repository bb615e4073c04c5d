package listener;

/**
 * The follow icon of a match row was tapped: the row's focus state and its position. The screens
 * implement it under one of five names; each forwards to the next, so an override of any one of
 * them is reached.
 */
public interface FocusActionListener {
    default void onFocusClick(String isFocus, int position) {
        toggleFocus(isFocus, position);
    }

    default void toggleFocus(String isFocus, int position) {
        onFocusClicked(isFocus, position);
    }

    default void onFocusClicked(String isFocus, int position) {
        onFollowClick(isFocus, position);
    }

    default void onFollowClick(String isFocus, int position) {
        onFocusChanged(isFocus, position);
    }

    default void onFocusChanged(String isFocus, int position) {
    }
}
