package event;
//SKEL


public class GiftClickEvent {

}
