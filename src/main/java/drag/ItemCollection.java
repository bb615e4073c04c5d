/*
 * onItemMove takes two ints and returns a boolean; onItemRemoved takes one int.
 */
package drag;


public interface ItemCollection<T> {
    boolean onItemMove(int arg0, int arg1);

    void onItemRemoved(int arg0);
}
