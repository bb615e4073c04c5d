/*
 * Has no members, so an instance carries nothing but its type.
 */
package event;


public class EmptyModelEvent {

}
