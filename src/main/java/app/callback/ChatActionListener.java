package app.callback;
//SKEL


public class ChatActionListener {

}
