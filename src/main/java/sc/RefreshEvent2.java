package sc;
//SKEL


public class RefreshEvent2 {

}
