package model;
//SKEL


public class SaveInfoEvent {

}
