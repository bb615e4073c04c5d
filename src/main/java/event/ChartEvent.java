package event;
//SKEL


public class ChartEvent {

}
