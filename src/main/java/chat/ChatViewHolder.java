package chat;
//SKEL


public class ChatViewHolder {

}
