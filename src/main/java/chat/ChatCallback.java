package chat;
//SKEL


public class ChatCallback {

}
