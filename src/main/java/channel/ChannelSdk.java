/*
 * Offers a static init hook whose body does nothing.
 */
package channel;


public class ChannelSdk {
    public static void init() {
    }
}
