package common;
//SKEL


public class AppHelper {

}
