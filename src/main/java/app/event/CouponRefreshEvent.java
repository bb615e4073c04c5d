package app.event;
//SKEL


public class CouponRefreshEvent {

}
