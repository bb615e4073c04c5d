package event;
//SKEL


public class VoteSubmitEvent {

}
