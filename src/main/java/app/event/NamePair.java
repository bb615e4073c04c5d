/*
 * Holds two strings; the constructor takes first then second, whatever order the fields are
 * declared in.
 */
package app.event;

public class NamePair {

    private String second;
    private String first;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
