package convert;
//SKEL


public class NumberConverter {

}
