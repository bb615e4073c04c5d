package event;
//SKEL


public class BannerCodeEvent {

}
