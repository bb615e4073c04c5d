/*
 * Declares an empty class with no fields, methods or state.
 */
package app.bus;


public class GoldAmountEvent {

}
