/*
 * Keeps strings as files under the app's cache directory, one file per key, through one lazily
 * created shared instance. put overwrites the whole file and get reads all of it back. Both are
 * synchronized on the instance, so reads and writes made through it never interleave.
 */
package cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A small disk cache of strings (server responses and lists kept for offline use), one file per
 * key in the app's cache directory. A missing key reads as null.
 */
public class CacheManager {
    /**
     * Made by the first getInstance call, so that caller's context fixes the folder.
     */
    private static CacheManager instance;

    private final File dir;

    private CacheManager(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "string_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    public static CacheManager get(Context context) {
        return getInstance(context);
    }

    /**
     * The key's MD5 digest, each byte as two lowercase hex digits (byte -1 gives "ff"), makes a
     * 32-character file name; without MD5, the key's hashCode is the name instead.
     */
    private File fileFor(String key) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            StringBuilder name = new StringBuilder();
            for (byte b : md5.digest(key.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (Exception e) {
            return new File(dir, String.valueOf(key.hashCode()));
        }
    }

    /**
     * A null value deletes the key's file, so a later get returns null; write errors are only
     * printed.
     */
    public synchronized void put(String key, String value) {
        File file = fileFor(key);
        if (value == null) {
            file.delete();
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public synchronized String get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file's length; read may return fewer bytes than asked,
            // hence the loop, and a file that ends early decodes only the bytes read.
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int read;
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) != -1) {
                offset += read;
            }
            return new String(data, 0, offset, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Any read error returns null, the same as a missing key.
            return null;
        }
    }

    public String getString(String key) {
        return get(key);
    }
}
