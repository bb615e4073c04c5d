package sidebar;


public interface ContactSideBarListener {
    void onLetterChanged(String letter, int position, float y);

    void onTipsVisibilityChanged(boolean visible);

    void onLetterTouching(boolean show);

    void onTouchingChanged(boolean visible);

    void setSideBarVisible(boolean visible);
}
