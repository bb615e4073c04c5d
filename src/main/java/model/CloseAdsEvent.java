package model;
//SKEL


public class CloseAdsEvent {

}
