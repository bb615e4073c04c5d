package event;


public class NextPageEvent {

}
