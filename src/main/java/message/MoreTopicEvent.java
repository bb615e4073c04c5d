package message;
//SKEL


public class MoreTopicEvent {

}
