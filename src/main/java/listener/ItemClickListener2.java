/*
 * Callback taking one int position, invoked through onClick.
 */
package listener;


public interface ItemClickListener2 {
    void onClick(int pos);
}
