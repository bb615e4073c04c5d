package app.model;

public class Member {
    public String userId;
    public String nickName;
    public long joinTime;

    public Member(String userId, String nickName, long joinTime) {
        this.userId = userId;
        this.nickName = nickName;
        this.joinTime = joinTime;
    }

    /**
     * Equality is by userId ignoring case. A null argument is not equal. Any other non-Member
     * argument prints a stack trace and falls
     * back to identity.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        try {
            Member member = (Member) object;
            return userId.equalsIgnoreCase(member.userId);
        }catch(ClassCastException e){
            e.printStackTrace();
        }
        return super.equals(object);
    }
}
