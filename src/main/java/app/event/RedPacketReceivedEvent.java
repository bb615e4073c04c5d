package app.event;
//SKEL


public class RedPacketReceivedEvent {

}
