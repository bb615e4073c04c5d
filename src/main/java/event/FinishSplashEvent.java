package event;
//SKEL


public class FinishSplashEvent {

}
