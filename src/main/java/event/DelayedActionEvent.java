/*
 * An empty class, so an instance carries only its type.
 */
package event;


public class DelayedActionEvent {

}
