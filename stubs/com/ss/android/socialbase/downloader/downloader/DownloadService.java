// Stand-in for DownloadService of the ByteDance downloader (com.ss.android.socialbase.downloader),
// which no registry serves. Downloads are not rebuilt: the service binds nothing and starts none.
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {
    protected DownloadServiceManager downloadManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
