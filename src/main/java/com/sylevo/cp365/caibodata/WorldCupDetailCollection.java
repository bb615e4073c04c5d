/*
 * Holds live info whose single list gives video clips, each with a name, an image, a video url, a
 * download url and an int jump_type. Reaching a clip takes getLiveInfo().getVideoJiJinUrlList(),
 * and either step returns null while its field is unset.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class WorldCupDetailCollection {
    private LiveInfoBean liveInfo;

    public LiveInfoBean getLiveInfo() {
        return liveInfo;
    }

    public static class LiveInfoBean {
        private List<VideoJiJinUrlListBean> videoJiJinUrlList;

        public List<VideoJiJinUrlListBean> getVideoJiJinUrlList() {
            return videoJiJinUrlList;
        }

        public static class VideoJiJinUrlListBean {
            private String video_name;
            private String video_image;
            private String video_url;
            /**
             * jump_type is an int, 0 while unset, unlike the string fields around it.
             */
            private int jump_type;
            private String download_url;

            public String getVideo_name() {
                return video_name;
            }

            public String getVideo_image() {
                return video_image;
            }

            public String getVideo_url() {
                return video_url;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getDownload_url() {
                return download_url;
            }
        }
    }
}
