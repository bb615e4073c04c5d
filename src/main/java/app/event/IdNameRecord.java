/*
 * Holds an id and a name; the id is public as well as readable through getId.
 */
package app.event;

public class IdNameRecord {

    public int id;
    private String name;

    public IdNameRecord(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {return id;}

    public String getName() {return name;}
}
