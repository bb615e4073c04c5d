/*
 * Holds two ints, count and delta, fixed at construction; nothing checks or relates them.
 */
package app.event;


public class BadgeEvent {
    private int count;

    private int delta;

    public BadgeEvent(int count, int delta) {
        this.count = count;
        this.delta = delta;
    }

    public int getCount() {
        return count;
    }

    public int getDelta() {
        return delta;
    }
}
