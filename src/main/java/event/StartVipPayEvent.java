package event;
//SKEL


public class StartVipPayEvent {

}
