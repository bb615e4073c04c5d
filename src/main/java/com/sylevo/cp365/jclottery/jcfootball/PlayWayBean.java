/*
 * Pairs a play type byte with a name and passes both through a Parcel. writeToParcel writes the
 * byte and then the string, and the parcel constructor reads them back in that order.
 */
package com.sylevo.cp365.jclottery.jcfootball;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A play way of the football bet screen: its play type and the name the chooser shows.
 */
public class PlayWayBean implements Parcelable {
    public byte playType;
    public String name;

    /**
     * The reads must keep writeToParcel's order, or the name would be read from the wrong
     * position.
     */
    protected PlayWayBean(Parcel in) {
        playType = in.readByte();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(playType);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires this CREATOR so Android can rebuild single objects and arrays from a
     * Parcel.
     */
    public static final Creator<PlayWayBean> CREATOR = new Creator<PlayWayBean>() {
        @Override
        public PlayWayBean createFromParcel(Parcel in) {
            return new PlayWayBean(in);
        }

        @Override
        public PlayWayBean[] newArray(int size) {
            return new PlayWayBean[size];
        }
    };
}
