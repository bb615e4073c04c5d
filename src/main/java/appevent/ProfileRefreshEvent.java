package appevent;
//SKEL


public class ProfileRefreshEvent {

}
