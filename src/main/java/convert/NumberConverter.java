package convert;


public class NumberConverter {

}
