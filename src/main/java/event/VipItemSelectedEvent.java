package event;
//SKEL


public class VipItemSelectedEvent {

}
