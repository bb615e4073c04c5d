package event;
//SKEL


public class AgreementRequiredEvent {

}
