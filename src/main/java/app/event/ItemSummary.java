/*
 * Holds one string; getSummary and getExchangeInfo both return that same stored value.
 */
package app.event;

public class ItemSummary {

    private String summary;

    public ItemSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public String getExchangeInfo() {
        return summary;
    }
}
