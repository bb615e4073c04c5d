package event;
//SKEL


public class RefreshBannerEvent {

}
