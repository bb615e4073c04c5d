/*
 * Models a response whose data block holds host and guest peak goal and loss values with their
 * times and colour strings, an fx string, and a list of GoalFumbleBean rows. FirstGoalModelData
 * also uses this row type. It implements Parcelable, so rows can be written to an Android Parcel
 * and rebuilt from one. writeToParcel and the Parcel constructor must handle the nine string
 * fields in the same order, and CREATOR is what the platform uses to rebuild them.
 */
package com.sylevo.cp365.caibodata;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class FourDimensionalQuadrantModelData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fx;
        private String hostGoalMaxTime;
        private String hostGoalMax;
        private String hostGoalMaxTimeColor;
        private String guestLossMaxTime;
        private String guestLossMax;
        private String guestLossMaxTimeColor;
        private String hostLossMaxTime;
        private String hostLossMax;
        private String hostLossMaxTimeColor;
        private String guestGoalMaxTime;
        private String guestGoalMax;
        private String guestGoalMaxTimeColor;
        /**
         * No setter exists, so this list is null unless set from outside.
         */
        private ArrayList<GoalFumbleBean> goalFumble;

        public String getFx() {
            return fx;
        }

        public String getHostGoalMaxTime() {
            return hostGoalMaxTime;
        }

        public String getHostGoalMax() {
            return hostGoalMax;
        }

        public String getHostGoalMaxTimeColor() {
            return hostGoalMaxTimeColor;
        }

        public String getGuestLossMaxTime() {
            return guestLossMaxTime;
        }

        public String getGuestLossMax() {
            return guestLossMax;
        }

        public String getGuestLossMaxTimeColor() {
            return guestLossMaxTimeColor;
        }

        public String getHostLossMaxTime() {
            return hostLossMaxTime;
        }

        public String getHostLossMax() {
            return hostLossMax;
        }

        public String getHostLossMaxTimeColor() {
            return hostLossMaxTimeColor;
        }

        public String getGuestGoalMaxTime() {
            return guestGoalMaxTime;
        }

        public String getGuestGoalMax() {
            return guestGoalMax;
        }

        public String getGuestGoalMaxTimeColor() {
            return guestGoalMaxTimeColor;
        }

        public ArrayList<GoalFumbleBean> getGoalFumble() {
            return goalFumble;
        }

        /**
         * Holds nine strings: for host and guest, a goin value and a lost value, each with its own
         * colour string, plus a time.
         */
        public static class GoalFumbleBean implements Parcelable {
            private String host_goin;
            private String hostGoalColor;
            private String host_lost;
            private String hostLossColor;
            private String time;
            private String guest_lost;
            private String guestLossColor;
            private String guest_goin;
            private String guestGoalColor;

            public String getHost_goin() {
                return host_goin;
            }

            public String getHostGoalColor() {
                return hostGoalColor;
            }

            public String getHost_lost() {
                return host_lost;
            }

            public String getHostLossColor() {
                return hostLossColor;
            }

            public String getTime() {
                return time;
            }

            public String getGuest_lost() {
                return guest_lost;
            }

            public String getGuestLossColor() {
                return guestLossColor;
            }

            public String getGuest_goin() {
                return guest_goin;
            }

            public String getGuestGoalColor() {
                return guestGoalColor;
            }

            /**
             * Public no-argument constructor, separate from the Parcel constructor below. Rows
             * built this way hold null in every field until assigned from outside.
             */
            public GoalFumbleBean() {
            }

            @Override
            public int describeContents() {
                // Returns 0, the value for a parcel that holds no special objects such as file
                // descriptors.
                return 0;
            }

            /**
             * Each readString in the constructor takes the next string in the parcel, so moving,
             * adding or removing a write here without the same change there shifts every later
             * field. For example, swapping the host_lost and hostLossColor writes would make the
             * reader put the colour into host_lost.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The Parcel constructor reads the fields back in this order.
                dest.writeString(this.host_goin);
                dest.writeString(this.hostGoalColor);
                dest.writeString(this.host_lost);
                dest.writeString(this.hostLossColor);
                dest.writeString(this.time);
                dest.writeString(this.guest_lost);
                dest.writeString(this.guestLossColor);
                dest.writeString(this.guest_goin);
                dest.writeString(this.guestGoalColor);
            }

            /**
             * Rebuilds a row from a parcel, reading the nine strings in the order they were
             * written. writeString and readString both accept null, so null fields survive the
             * round trip.
             */
            protected GoalFumbleBean(Parcel in) {
                this.host_goin = in.readString();
                this.hostGoalColor = in.readString();
                this.host_lost = in.readString();
                this.hostLossColor = in.readString();
                this.time = in.readString();
                this.guest_lost = in.readString();
                this.guestLossColor = in.readString();
                this.guest_goin = in.readString();
                this.guestGoalColor = in.readString();
            }

            /**
             * Required by the Parcelable contract; the platform looks up this public static field
             * to rebuild rows and to allocate arrays of them.
             */
            public static final Creator<GoalFumbleBean> CREATOR = new Creator<GoalFumbleBean>() {
                @Override
                public GoalFumbleBean createFromParcel(Parcel source) {
                    return new GoalFumbleBean(source);
                }

                @Override
                public GoalFumbleBean[] newArray(int size) {
                    // Returns an array of the requested size with every slot null until filled.
                    return new GoalFumbleBean[size];
                }
            };
        }
    }
}
