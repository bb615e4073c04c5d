package listener;


public interface FocusActionListener {
    void toggleFocus(String is_focus, int darkCode);

    void onIssueChosen(String chosenIssue);

    void onFocusClick(String matchId, int position);

    void onFocusClicked(String isFocus, int position);
}
