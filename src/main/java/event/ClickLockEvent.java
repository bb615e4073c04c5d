/*
 * Has no members, so an instance carries only its type.
 */
package event;


public class ClickLockEvent {

}
