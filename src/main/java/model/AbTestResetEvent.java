package model;
//SKEL


public class AbTestResetEvent {

}
