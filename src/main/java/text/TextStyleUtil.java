/*
 * A class with no fields or methods; it provides nothing to call.
 */
package text;


public class TextStyleUtil {

}
