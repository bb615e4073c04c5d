package event;
//SKEL


public class RiceEarnEvent {

}
