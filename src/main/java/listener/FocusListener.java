package listener;

/**
 * A date of the issue date bar was picked (IssueDateLayout). The screens implement it under one
 * of three names; each forwards to the next, so an override of any one of them is reached.
 */
public interface FocusListener {
    default void onIssueDateChoose(String issue) {
        onIssueChosen(issue);
    }

    default void onIssueChosen(String issue) {
        onIssueSelected(issue);
    }

    default void onIssueSelected(String issue) {
    }
}
