package event;
//SKEL


public class RedpacketRefreshEvent {

}
