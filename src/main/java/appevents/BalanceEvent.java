/*
 * Declares an empty class, with no fields or methods.
 */
package appevents;


public class BalanceEvent {

}
