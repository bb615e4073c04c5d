package event;
//SKEL


public class TabRefreshEvent {

}
