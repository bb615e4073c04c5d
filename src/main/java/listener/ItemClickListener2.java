package listener;
//SKEL


public interface ItemClickListener2 {
    void onClick(int pos);
}
