/*
 * Groups a code with a DataBean of per-user strings: name, head, level, location, tags, age, sex,
 * signature, social counts and rates. Nested beans hold the profile's city and receiveSum, the
 * videoPrice and videoStatus settings, and lists of gifts, fans and visiting entries; the fan and
 * visiting entries carry only a head string. Every member is getter-only, so nothing in this
 * structure is changed here.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveHomepageBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String home_page_vip_content;
        private String head;
        /**
         * FKID, roodId and placeId are independent strings; nothing here checks them or links
         * them.
         */
        private String FKID;
        private String answer;
        private String roodId;
        private String placeId;
        private String user_level;
        private String her_vip_img;
        private String distance;
        private String user_tag;
        private String sex;
        private String age;
        private String signature;
        /**
         * profile and userSetting are nested objects that may be null, so check them before
         * calling getCity() or getVideoPrice() to avoid a NullPointerException.
         */
        private ProfileBean profile;
        /**
         * fansSum and followSum are strings stored apart from fansList and are not computed from
         * its size, so a fansSum of "120" can sit beside a list of 3 heads.
         */
        private String fansSum;
        private String followSum;
        private String isfollow;
        private String answeringRate;
        private String score;
        private UserSettingBean userSetting;
        private List<FansListBean> fansList;
        /**
         * giftCount is likewise separate from giftList and from each GiftBean's sum. Adding sums
         * such as "2" and "5" to get 7 needs parsing, and this class does not do it.
         */
        private List<GiftBean> giftList;
        private String giftCount;
        private List<VisitingBean> visiting;

        public String getUserName() {
            return userName;
        }

        public String getHome_page_vip_content() {
            return home_page_vip_content;
        }

        public String getHead() {
            return head;
        }

        public String getFKID() {
            return FKID;
        }

        public String getAnswer() {
            return answer;
        }

        public String getRoodId() {
            return roodId;
        }

        public String getPlaceId() {
            return placeId;
        }

        public String getUser_level() {
            return user_level;
        }

        public String getHer_vip_img() {
            return her_vip_img;
        }

        public String getDistance() {
            return distance;
        }

        public String getUser_tag() {
            return user_tag;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getSignature() {
            return signature;
        }

        public ProfileBean getProfile() {
            return profile;
        }

        public String getFansSum() {
            return fansSum;
        }

        public String getFollowSum() {
            return followSum;
        }

        public String getIsfollow() {
            return isfollow;
        }

        public String getAnsweringRate() {
            return answeringRate;
        }

        public String getScore() {
            return score;
        }

        public UserSettingBean getUserSetting() {
            return userSetting;
        }

        public List<FansListBean> getFansList() {
            return fansList;
        }

        public List<GiftBean> getGiftList() {
            return giftList;
        }

        public String getGiftCount() {
            return giftCount;
        }

        public List<VisitingBean> getVisiting() {
            return visiting;
        }

        /**
         * FeedBean has no fields or methods, and no field of DataBean refers to it.
         */
        public static class FeedBean {
        }

        /**
         * Pairs an image string with a sum string for one gift entry.
         */
        public static class GiftBean {
            private String image;
            private String sum;

            public String getImage() {
                return image;
            }

            public String getSum() {
                return sum;
            }
        }

        public static class ProfileBean {
            private String city;
            private String receiveSum;

            public String getCity() {
                return city;
            }

            public String getReceiveSum() {
                return receiveSum;
            }
        }

        public static class UserSettingBean {
            private String videoPrice;
            private String videoStatus;

            public String getVideoPrice() {
                return videoPrice;
            }

            public String getVideoStatus() {
                return videoStatus;
            }
        }

        /**
         * FansListBean and VisitingBean have the same single head field but are distinct types, so
         * neither can be assigned where the other is expected.
         */
        public static class FansListBean {
            private String head;

            public String getHead() {
                return head;
            }
        }

        public static class VisitingBean {
            private String head;

            public String getHead() {
                return head;
            }
        }
    }
}
