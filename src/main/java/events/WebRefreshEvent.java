/*
 * An empty class with no fields, so its type alone carries meaning.
 */
package events;


public class WebRefreshEvent {

}
