package event;
//SKEL


public class VipPayEvent {

}
