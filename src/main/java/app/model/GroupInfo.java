/*
 * Holds a group's id, name, members and owner, with equality by name.
 */
package app.model;

import java.util.List;

public class GroupInfo {

    public String id;
    public String name;
    public List<Member> members;
    public Member owner;



    /**
     * Groups match by name ignoring case. A null name matches only the same object, and a
     * non-GroupInfo argument falls back to identity.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        try {
            GroupInfo groupInfo = (GroupInfo) object;
            if (name == null) {
                return groupInfo == this;
            }
            return name.equalsIgnoreCase(groupInfo.name);
        }catch(ClassCastException e){
            e.printStackTrace();
        }
        return super.equals(object);
    }
}
