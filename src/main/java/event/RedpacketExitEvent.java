/*
 * An empty class with no fields, so its type alone carries meaning.
 */
package event;


public class RedpacketExitEvent {

}
