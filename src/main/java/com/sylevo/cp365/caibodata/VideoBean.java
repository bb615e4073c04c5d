/*
 * Holds one video post as strings plus a list of strings, and lets Android pass it between
 * components through a Parcel. The getters and setters only read and write fields, and getVideoUrl
 * derives a value from the content list. writeToParcel and the Parcel constructor form a pair that
 * must keep the same field order. CREATOR is how the platform rebuilds instances from a Parcel.
 */
package com.sylevo.cp365.caibodata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoBean implements Parcelable{
    private String post_id;
    private String user_name;
    private String nick_name;
    /**
     * Title, pic, video_time and isInner start as empty strings only for objects built with the
     * no-argument constructor; the setters and the Parcel constructor can still leave them null.
     */
    private String title = "";
    /**
     * Read by getVideoUrl, which treats its first element as the video address.
     */
    private List<String> content;
    private String pic = "";
    private String create_time;
    private String read_number;
    private String logo;
    private String comment_number;
    private String content1;
    private String click_like;

    private String video_time = "";

    private String channel_name;
    private String channel_id;
    private String post_type;

    private String isInner = "";

    public String getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getClick_like() {
        return click_like;
    }

    public String getComment_number() {
        return comment_number;
    }

    public List<String> getContent() {
        return content;
    }

    public String getContent1() {
        return content1;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIsInner() {
        return isInner;
    }

    public String getLogo() {
        return logo;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPic() {
        return pic;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getRead_number() {
        return read_number;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Returns the first element of content, or an empty string when the list is null or empty, so
     * an empty list never raises an exception here. For content of ["a.mp4", "b.mp4"] the result
     * is "a.mp4". The element itself may still be null if the list holds null.
     */
    public String getVideoUrl(){
        List<String> content = getContent();
        if(content!=null && content.size()>0){
            return content.get(0);
        }

        return "";
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setClick_like(String click_like) {
        this.click_like = click_like;
    }

    public void setComment_number(String comment_number) {
        this.comment_number = comment_number;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIsInner(String isInner) {
        this.isInner = isInner;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setRead_number(String read_number) {
        this.read_number = read_number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    /**
     * Leaves every field at its declared default, so most of them are null until set.
     */
    public VideoBean(){
        super();
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only case the Parcelable flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen values in a fixed order that the Parcel constructor reads back one by one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.post_id);
        dest.writeString(this.user_name);
        dest.writeString(this.nick_name);
        dest.writeString(this.title);
        // The list goes through writeStringList so that it pairs with createStringArrayList on the
        // read side.
        dest.writeStringList(this.content);
        dest.writeString(this.pic);
        dest.writeString(this.create_time);
        dest.writeString(this.read_number);
        dest.writeString(this.logo);
        dest.writeString(this.comment_number);
        dest.writeString(this.content1);
        dest.writeString(this.click_like);
        dest.writeString(this.video_time);
        dest.writeString(this.channel_name);
        dest.writeString(this.channel_id);
        dest.writeString(this.post_type);
        dest.writeString(this.isInner);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, and overwrites the empty-string
     * defaults with whatever was written, including null.
     */
    protected VideoBean(Parcel in) {
        this.post_id = in.readString();
        this.user_name = in.readString();
        this.nick_name = in.readString();
        this.title = in.readString();
        // createStringArrayList builds a new ArrayList, so the restored list is not the same
        // object, and not necessarily the same list type, as the one written.
        this.content = in.createStringArrayList();
        this.pic = in.readString();
        this.create_time = in.readString();
        this.read_number = in.readString();
        this.logo = in.readString();
        this.comment_number = in.readString();
        this.content1 = in.readString();
        this.click_like = in.readString();
        this.video_time = in.readString();
        this.channel_name = in.readString();
        this.channel_id = in.readString();
        this.post_type = in.readString();
        this.isInner = in.readString();
    }

    /**
     * Android finds this public static final field by name to rebuild VideoBean objects from a
     * Parcel, so it must keep this name and signature.
     */
    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel source) {
            return new VideoBean(source);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };
}
