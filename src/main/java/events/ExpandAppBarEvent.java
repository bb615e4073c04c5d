package events;
//SKEL


public class ExpandAppBarEvent {

}
