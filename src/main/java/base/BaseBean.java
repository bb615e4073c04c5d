package base;
//SKEL


public class BaseBean {

}
