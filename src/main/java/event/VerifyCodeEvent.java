package event;
//SKEL


public class VerifyCodeEvent {

}
