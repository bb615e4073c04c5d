package app.event;


public class MatchTabEvent {
    private int type;

    private String id;

    private String name;

    public MatchTabEvent(int type, String id, String name) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
