/*
 * No fields or methods, so the type alone is all an instance carries.
 */
package event;


public class CloseActivityEvent {

}
