package app.media;

import com.sylevo.cp365.ui.activity.SelectVideoActivity;

public class VideoLoader {
    public VideoLoader(SelectVideoActivity arg0) {
    }

    public static Object loadVideos() {
        return null;
    }
}
