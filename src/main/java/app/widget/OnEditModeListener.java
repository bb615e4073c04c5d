package app.widget;


public interface OnEditModeListener {
    void onEnterEditMode();

    void onEditMode();

    void onEditModeStarted();
}
