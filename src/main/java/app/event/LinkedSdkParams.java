package app.event;
//SKEL


public class LinkedSdkParams {

}
