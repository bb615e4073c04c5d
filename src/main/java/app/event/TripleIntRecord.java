/*
 * Holds three ints: the constructor sets only the third, and the first two stay 0 until setFirst
 * or setSecond is called. getType and getNumType return the third, getRemindCount the first and
 * getSystemCount the second.
 */
package app.event;

public class TripleIntRecord {

    private int first;
    private int second;
    private int third;

    public TripleIntRecord(int third) {
        this.third = third;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getType() {
        return third;
    }

    public int getNumType() {
        return third;
    }

    public int getRemindCount() {
        return first;
    }

    public int getSystemCount() {
        return second;
    }
}
