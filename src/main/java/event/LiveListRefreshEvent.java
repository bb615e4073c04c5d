package event;
//SKEL


public class LiveListRefreshEvent {

}
