/*
 * IntentService that, on each intent, reads a URL from preferences, downloads that file into
 * sylevo/caibo under the external cache directory, then extracts it into the same directory.
 * downloadAndUnzip does the copy and calls unzip only once the output file has been opened.
 */
package com.sylevo.caibo.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;

import com.sylevo.caibo.activity.PreferenceHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import app.file.FileUtil2;

public class DownLoadZip extends IntentService {

	public DownLoadZip() {
		super("DownLoadZip");
	}

	// 根据指定的URL下载并解压文件　file_url:文件在网络中的绝对路径
	private void downloadAndUnzip(String file_url, String file_dir) {
		// 从网络地址中将文件名解析出来
		String file_name = file_url.substring(file_url.lastIndexOf("/") + 1);
		// file_name is the text after the last "/", so a URL ending in /img/start.zip saves the
		// download as start.zip inside file_dir.
		String uri = file_url;
		File file_zip = null;
		URL url = null;
		URLConnection urlConn = null;
		InputStream is = null;
		FileOutputStream fileOutputStream = null;
		try {
			// 创建文件存放路径
			file_zip = new File(file_dir + File.separator + file_name);
			// 建立URL链接
			url = new URL(uri);
			urlConn = url.openConnection();
			// 连接
			urlConn.connect();
			// 下载流
			is = urlConn.getInputStream();
			// 存文件流
			fileOutputStream = new FileOutputStream(file_zip);
			byte[] bs = new byte[1024];
			int length;
			// Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
			while ((length = is.read(bs)) != -1) {
				fileOutputStream.write(bs, 0, length);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				// Extraction sits in this finally block and runs only when the output stream was
				// created, after it is flushed and closed.
				if (fileOutputStream != null) {
					fileOutputStream.flush();
					fileOutputStream.close();
					// 解压
					try {
						unzip(file_zip.getAbsolutePath(), file_dir);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	 // 读取压缩包文件并解压
	public void unzip(String zipFileAbsoltePath, String descDir) throws IOException {
		// A missing archive returns without doing anything; entry names come from ZipInputStream,
		// while each entry's bytes are read through ZipFile.
		File zipFile = new File(zipFileAbsoltePath);
		if (zipFile.exists()) {
			ZipFile zipFi = new ZipFile(zipFile);
			ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
			try {
			ZipEntry zipEntry = null;
			while ((zipEntry = zipInputStream.getNextEntry()) != null) {
				System.out.println("解压缩" + zipEntry.getName() + "文件");
				// 跳过可能写到目标目录之外的条目
				if (zipEntry.getName().contains("..")) {
					continue;
				}
				// An entry named img/a.png is written to descDir/img/a.png; an existing file is
				// reused and written over by FileUtil2.
				File descFile = new File(descDir + File.separator + zipEntry.getName());
				if (zipEntry.isDirectory()) {
					descFile.mkdirs();
					continue;
				}
				if (!descFile.getParentFile().exists()) {
					// mkdirs also creates any missing ancestor directories.
					descFile.getParentFile().mkdirs();
				}
				if (!descFile.exists()) {
					descFile.createNewFile();
				}
				InputStream in = zipFi.getInputStream(zipEntry);
				
				FileUtil2.writeToFile(in, descFile);
				in.close();
			}
			} finally {
				// Both readers are closed even when an entry fails to write.
				zipInputStream.close();
				zipFi.close();
			}
		}
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		// If external storage is not mounted, SDPATH stays empty and the paths built later begin
		// with the separator.
		String SDPATH = "";
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File externalCacheDir = getExternalCacheDir();
			// SDPATH and dir name the same folder; the string is passed on, while dir is only used
			// to make the folder exist.
			SDPATH = externalCacheDir + "/sylevo/caibo"; // 创建文件存放路径
			File dir = new File(externalCacheDir, "/sylevo/caibo"); // 创建文件目录
			if (!dir.exists()) // 保证文件目录存在
				dir.mkdirs();
		}
		// The archive URL is stored under the "startpicurl" key.
		String zipUrl = PreferenceHelper.getString2(getApplicationContext(), "startpicurl");
		downloadAndUnzip(zipUrl, SDPATH);
	}
}
