package app.widget;
//SKEL


public interface OnEditModeListener {
    void onEnterEditMode();

    void onEditMode();

    void onEditModeStarted();
}
