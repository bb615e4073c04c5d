/*
 * Walks folder trees recursively with java.io.File. deleteDir removes children before their
 * folder, copyDir rebuilds the tree under the target and streams each file through copyFile, and
 * getFolderSize sums file lengths. A missing or unlistable folder ends a walk quietly. A failed
 * file copy is thrown unchecked and stops the rest of the copy.
 */
package common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Folder helpers for the cache screens.
 */
public class FileUtils {
    /** Deletes the folder (given as a File or a path) with everything in it; a missing folder is ignored. */
    public static void deleteDir(Object dir) {
        // Anything that is not a File is turned into a path through String.valueOf.
        File file = dir instanceof File ? (File) dir : dir == null ? null : new File(String.valueOf(dir));
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles returns null for a plain file or an unreadable folder; the entry itself is
        // still deleted below.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        // A folder can be removed only once it is empty, which is why its children go first.
        file.delete();
    }

    /** Copies the folder's content into target (created if needed), folders included. */
    public static void copyDir(String source, String target) {
        File from = new File(source);
        File to = new File(target);
        if (!from.isDirectory()) {
            return;
        }
        // If the target cannot be created, the copy stops without any report.
        if (!to.exists() && !to.mkdirs()) {
            return;
        }
        File[] children = from.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            File dest = new File(to, child.getName());
            if (child.isDirectory()) {
                copyDir(child.getPath(), dest.getPath());
            } else {
                copyFile(child, dest);
            }
        }
    }

    /** Total size in bytes of the files in the folder, sub-folders included. */
    public static long getFolderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        // A file passed directly counts as its own length, and this is where the recursion ends.
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void copyFile(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            // Copies in 8192-byte chunks; read returns -1 at end of stream, and only the bytes
            // actually read are written.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Wraps the checked IOException so copyDir needs no throws clause; try-with-resources
            // closes both streams first.
            throw new RuntimeException("Could not copy " + from.getPath(), e);
        }
    }
}
