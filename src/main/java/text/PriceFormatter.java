package text;
//SKEL


public class PriceFormatter {

}
