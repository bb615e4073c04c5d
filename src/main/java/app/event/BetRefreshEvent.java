package app.event;
//SKEL


public class BetRefreshEvent {

}
