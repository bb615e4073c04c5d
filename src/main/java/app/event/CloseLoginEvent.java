package app.event;
//SKEL


public class CloseLoginEvent {

}
