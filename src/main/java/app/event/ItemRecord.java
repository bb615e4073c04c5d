package app.event;

/**
 * Only remark starts as an empty string; title stays null if passed null.
 */
public class ItemRecord {

    private String title;
    /**
     * Defaults to "" so getRemark never returns null unless set to null.
     */
    private String remark = "";
    private int count;

    public ItemRecord(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public int getCount() {
        return count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * For the channel event: title is the channel id, count the type (1 chat, 2 rank) and remark
     * the index inside the channel.
     */
    public int getType() {
        return count;
    }

    public String getChannelId() {
        return title;
    }

    public void setTypeId(String typeId) {
        this.title = typeId;
    }

    public String getIndex() {
        return remark;
    }
}
