package event;
//SKEL


public class LinkedSdkEvent {

}
