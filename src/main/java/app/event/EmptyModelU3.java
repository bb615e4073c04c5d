/*
 * Declares no fields or methods; an instance carries nothing but its type.
 */
package app.event;

public class EmptyModelU3 {
}
