// Stand-in for DownloadComponents of the ByteDance downloader (com.ss.android.socialbase.downloader),
// which no registry serves. Holds the service handler and the service manager; the service itself
// is not kept, since nothing here uses it.
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;

public class DownloadComponents {
    private static DefaultServiceHandler handler;
    private static DownloadServiceManager downloadManager;

    public static synchronized void setService(Service value) {
    }

    public static synchronized DefaultServiceHandler getHandler() {
        return handler;
    }

    public static synchronized void setHandler(DefaultServiceHandler value) {
        handler = value;
    }

    public static synchronized DownloadServiceManager getDownloadManager() {
        if (downloadManager == null) {
            downloadManager = new DownloadServiceManager();
        }
        return downloadManager;
    }
}
