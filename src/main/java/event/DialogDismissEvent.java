/*
 * No fields or methods, so only its type carries information.
 */
package event;


public class DialogDismissEvent {

}
