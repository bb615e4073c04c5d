package app.event;
//SKEL


public class NewbieRechargeDoneEvent {

}
