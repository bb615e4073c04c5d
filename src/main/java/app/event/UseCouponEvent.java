package app.event;
//SKEL


public class UseCouponEvent {

}
