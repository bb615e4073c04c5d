// Stand-in for the service manager of the ByteDance downloader (com.ss.android.socialbase.downloader),
// which no registry serves. Keeps the registered service weakly; it starts no download.
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;

import java.lang.ref.WeakReference;

public class DownloadServiceManager {
    private WeakReference<Service> serviceRef;

    public void register(WeakReference serviceRef) {
        this.serviceRef = serviceRef;
    }
}
