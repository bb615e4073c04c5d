// Stand-in for the service manager of the ByteDance downloader (com.ss.android.socialbase.downloader),
// which no registry serves. It starts no download, so it keeps no registered service.
package com.ss.android.socialbase.downloader.downloader;

import java.lang.ref.WeakReference;

public class DownloadServiceManager {
    public void register(WeakReference serviceRef) {
    }
}
