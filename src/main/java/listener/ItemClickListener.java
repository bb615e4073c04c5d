package listener;


public interface ItemClickListener {
    void onClick(int arg0);

    void onItemClick(int arg0);

    void onDeleteClick(int arg0);

    void removeItem(int position);

    void toggleFocus(String focus, int position);

    void onLoginSuccess(int type);

    void onItemRemoved(int index);

    void onFocusClick(String isfocus, int pos);

    void onItemClose(int position);

    void onFocusChanged(String type, int position);
}
