/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package event;

public class EmptyHolder {

    public EmptyHolder() {
    }

}
