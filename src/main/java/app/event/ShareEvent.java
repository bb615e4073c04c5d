package app.event;
//SKEL


public class ShareEvent {

}
