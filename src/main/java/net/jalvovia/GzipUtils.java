/*
 * Decompresses a whole gzip byte array in memory, reading 1 KB chunks until read returns no data,
 * and closes the stream even on failure.
 */
package net.jalvovia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class GzipUtils {

	public static byte[] gunzip(byte[] compressed) throws IOException {
		InputStream in = new GZIPInputStream(new ByteArrayInputStream(
				compressed));
		try {
			int n;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] b;
			for (b = new byte[1024]; (n = in.read(b)) > 0; baos.write(b, 0, n))
				;
			return baos.toByteArray();
		} finally {
			in.close();
		}
	}
}
