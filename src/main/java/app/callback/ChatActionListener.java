package app.callback;


public class ChatActionListener {

}
