/*
 * Stores four strings passed to the constructor and declares no getters or setters for them.
 */
package app.event;

public class QuadRecord {

    private String first;
    private String second;

    private String third;
    private String fourth;

    public QuadRecord(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
