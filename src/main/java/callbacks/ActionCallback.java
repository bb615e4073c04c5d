package callbacks;

/**
 * A dialog button was pressed: the number of the action it stands for (1 confirm, 2 the other
 * button, 3 close).
 */
public interface ActionCallback {
    void onAction(int action);
}
