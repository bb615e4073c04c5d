/*
 * General record of four strings and one int whose setters alias each other: setType writes count,
 * setState and setStatus write link, and setContentId and setVideoId write title. A type and a
 * count therefore cannot be held together, and the last write wins; for example new
 * ContentRecord(5) followed by setType(TYPE_VIDEO) leaves getCount() at 6.
 */
package app.event;

public class ContentRecord {

    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    public static int TYPE_THREE = 3;
    public static int TYPE_FOUR = 4;
    public static int TYPE_FIVE = 5;
    public static int TYPE_SIX = 6;
    /**
     * A video bought: link holds the state and title the video id.
     */
    public static int TYPE_VIDEO = TYPE_SIX;
    /**
     * Asks the prediction lists to reload.
     */
    public static int TYPE_REFRESH = TYPE_ONE;

    /**
     * subtitle and summary have getters only, so they are set by writing the public fields
     * directly.
     */
    public String title;
    public String subtitle;
    public String summary;
    public String link;

    public int count;


    public ContentRecord(int count) {
        this.count = count;
    }

    /**
     * Leaves count at 0, which matches none of the TYPE constants, and every string null.
     */
    public ContentRecord() {
    }



    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLink() {
        return link;
    }

    public int getCount() {
        return count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return count;
    }

    public void setType(int type) {
        this.count = type;
    }

    public void setState(String state) {
        this.link = state;
    }

    public void setStatus(String status) {
        this.link = status;
    }

    public void setContentId(String contentId) {
        this.title = contentId;
    }

    public void setVideoId(String videoId) {
        this.title = videoId;
    }
}
