package events;
//SKEL


public class DismissWelfareEvent {

}
