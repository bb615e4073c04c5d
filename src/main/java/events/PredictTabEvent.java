package events;
//SKEL


public class PredictTabEvent {

}
