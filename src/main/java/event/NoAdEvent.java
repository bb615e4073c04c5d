package event;
//SKEL


public class NoAdEvent {

}
