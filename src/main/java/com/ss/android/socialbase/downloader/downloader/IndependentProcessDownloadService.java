/*
 * Registers this service in shared DownloadComponents state, installs a default handler when none
 * exists, then gives the download manager a weak reference to itself.
 */
package com.ss.android.socialbase.downloader.downloader;

import java.lang.ref.WeakReference;

/**
 * 在独立进程中的下载服务
 */

public class IndependentProcessDownloadService extends DownloadService {

    @Override
    public void onCreate() {
        super.onCreate();
        DownloadComponents.setService(this);
        if (DownloadComponents.getHandler() == null) {
            DownloadComponents.setHandler(new DefaultServiceHandler());
        }

        downloadManager = DownloadComponents.getDownloadManager();
        // The weak reference lets the manager hold the service without keeping it reachable.
        downloadManager.register(new WeakReference(this));
    }

}
