/*
 * A class with no fields or methods.
 */
package common;


public class DetailHelper {

}
