package model;
//SKEL


public class GuideEndEvent {

}
