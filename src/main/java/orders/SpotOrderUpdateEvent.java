package orders;
//SKEL


public class SpotOrderUpdateEvent {

}
