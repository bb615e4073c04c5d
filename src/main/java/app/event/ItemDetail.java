package app.event;

public class ItemDetail {

    private int id;
    private String name;
    private String description;
    private String url;
    private int count;

    /**
     * Sets only id; the strings stay null and count 0.
     */
    public ItemDetail(int id) {
        this.id = id;
    }

    /**
     * Argument order is id, url, name, description, count; the three strings are easy to swap.
     */
    public ItemDetail(int id, String url, String name, String description, int count) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.description = description;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }

    /**
     * For the float-video and match events the fields carry: id the event type, url the room id,
     * name the source, description the match id and count the match type.
     */
    public int getType() {
        return id;
    }

    public String getRoomId() {
        return url;
    }

    public String getSource() {
        return name;
    }

    public String getMatchId() {
        return description;
    }

    public int getMatchType() {
        return count;
    }
}
