package event;


public class VoteSubmitEvent {

}
