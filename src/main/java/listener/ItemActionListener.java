package listener;


public interface ItemActionListener {
    void onPostClick(int arg0);

    void onItemClick(int arg0);

    void onCommentClick(int pos);

    void onDetailClick(int pos);
}
