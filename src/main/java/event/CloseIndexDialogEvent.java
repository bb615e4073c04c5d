/*
 * An empty class, so only the type of an instance carries information.
 */
package event;


public class CloseIndexDialogEvent {

}
