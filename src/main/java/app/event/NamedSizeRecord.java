/*
 * Record keyed by an id fixed at construction; the name stays null and the size stays 0 until
 * their setters are called.
 */
package app.event;

public class NamedSizeRecord {

    private int id;
    private String name;
    private int size;

    public NamedSizeRecord(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
