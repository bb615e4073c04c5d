/*
 * Holds one string author, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemAuthor {

    private String author;

    public ItemAuthor(String author) {
        this.author = author;
    }

    public String getAuthor() {
        return author;
    }
}
