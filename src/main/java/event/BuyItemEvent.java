package event;


public class BuyItemEvent {
    private int itemType;

    private int select;

    private String value;

    private int selectState;

    private String label;

    public BuyItemEvent(int itemType, String value, int select) {
        this.itemType = itemType;
        this.select = select;
        this.value = value;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSelect() {
        return select;
    }

    public String getValue() {
        return value;
    }

    public int getSelectState() {
        return selectState;
    }

    public String getLabel() {
        return label;
    }
}
