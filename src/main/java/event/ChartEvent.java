/*
 * An empty class, so an instance carries nothing but its type.
 */
package event;


public class ChartEvent {

}
