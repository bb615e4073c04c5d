package app.event;
//SKEL


public class ExpertFirstEvent {

}
