package events;
//SKEL


public class ChannelEditEvent {

}
