package app.event;
//SKEL


public class ChatLoginEvent {

}
