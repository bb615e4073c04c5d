package signal;


public class TabSelectEvent {
    private int tab;

    private int type;

    public int getTab() {
        return tab;
    }

    public int getType() {
        return type;
    }
}
