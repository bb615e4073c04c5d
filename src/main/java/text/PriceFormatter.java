package text;


public class PriceFormatter {

}
