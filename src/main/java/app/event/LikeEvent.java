/*
 * Reports a like change for one item: its id, the like count and the like flag, all kept as
 * strings exactly as passed in.
 */
package app.event;


public class LikeEvent {
    private String id;

    private String likeCount;

    private String isLike;

    public LikeEvent(String id, String likeCount, String isLike) {
        this.id = id;
        this.likeCount = likeCount;
        this.isLike = isLike;
    }

    public String getId() {
        return id;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getIsLike() {
        return isLike;
    }
}
