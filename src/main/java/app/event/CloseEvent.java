package app.event;
//SKEL


public class CloseEvent {

}
