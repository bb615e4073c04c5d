package videocache;

import com.sylevo.cp365.ui.activity.VideoActivityNew;

public class ProxyCacheManager {
    public static ProxyCacheManager getProxy(VideoActivityNew arg0) {
        return new ProxyCacheManager();
    }

    public String getProxyUrl(String arg0) {
        return null;
    }
}
