/*
 * Declares an empty class, with no fields or methods.
 */
package appevent;


public class AttentionMatchEvent {

}
