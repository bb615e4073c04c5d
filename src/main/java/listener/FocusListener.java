package listener;


public interface FocusListener {
    void onFollowClick(String lifecycleStatus, int pos);

    void onIssueSelected(String issueSelected);
}
