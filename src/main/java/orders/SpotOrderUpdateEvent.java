/*
 * Declares no members; an instance carries nothing beyond its type.
 */
package orders;


public class SpotOrderUpdateEvent {

}
