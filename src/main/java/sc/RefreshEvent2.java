/*
 * A class with no fields or methods, so an instance carries no data beyond its type.
 */
package sc;


public class RefreshEvent2 {

}
