/*
 * Loads a whole bundled asset into memory in 4 KB chunks and decodes it as UTF-8. Any IOException,
 * on open or on read, turns into an empty string.
 */
package com.vertical.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the app's bundled asset files.
 */
public class AssetUtil {
    private AssetUtil() {
    }

    /**
     * The text of the asset as UTF-8, or "" when it cannot be read.
     */
    public static String readText(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // All bytes are decoded once, at the end, so a multi-byte character split across two 4
            // KB reads still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // in stays null when open() throws, so then there is nothing to close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
