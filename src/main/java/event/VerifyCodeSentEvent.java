package event;
//SKEL


public class VerifyCodeSentEvent {

}
