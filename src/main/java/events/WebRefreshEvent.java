package events;
//SKEL


public class WebRefreshEvent {

}
