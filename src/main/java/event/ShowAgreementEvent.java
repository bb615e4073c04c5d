package event;
//SKEL


public class ShowAgreementEvent {

}
