// Stand-in for the default service handler of the ByteDance downloader
// (com.ss.android.socialbase.downloader), which no registry serves. It handles no download.
package com.ss.android.socialbase.downloader.downloader;

public class DefaultServiceHandler {
}
