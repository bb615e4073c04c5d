package model;
//SKEL


public class AndroidInfoEvent {

}
