package app.event;
//SKEL


public class LiveLoginEvent {

}
