package event;
//SKEL


public class RedpacketExitEvent {

}
