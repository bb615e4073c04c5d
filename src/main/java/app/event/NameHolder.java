/*
 * Holds a name fixed at construction and an extra string that starts empty, not null, until
 * setExtra replaces it.
 */
package app.event;

public class NameHolder {

    private String name;
    private String extra = "";

    public NameHolder(String name) {
        this.name = name;
    }

    public String getExtra() {
        return extra;
    }


    public String getName() {
        return name;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
