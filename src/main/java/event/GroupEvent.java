/*
 * Holds a group id, an int type and an int join flag. The constructor sets all three once, and
 * they are only read back through getters.
 */
package event;


public class GroupEvent {
    private int type;

    private String groupId;

    private int joinFlag;

    public GroupEvent(String groupId, int type, int joinFlag) {
        this.groupId = groupId;
        this.type = type;
        this.joinFlag = joinFlag;
    }

    public int getType() {
        return type;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getJoinFlag() {
        return joinFlag;
    }
}
