package event;


public class BuyItemEvent {
    private int itemType;

    private int select;

    private String value;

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

    /** Same as getSelect: 1 ticked, 0 unticked. */
    public int getSelectState() {
        return select;
    }

    /** Same as getValue: the text logged with the tick. */
    public String getLabel() {
        return value;
    }
}
