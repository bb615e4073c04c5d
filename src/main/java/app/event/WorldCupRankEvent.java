package app.event;
//SKEL


public class WorldCupRankEvent {

}
