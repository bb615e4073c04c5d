package net.jalvovia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.entity.AbstractHttpEntity;

/**
 * Request body built from ordered parts: byte arrays (kind 1) and streams (kind 2). Streams can be
 * read only once, so the entity is not repeatable.
 */
public class MultipartEntity extends AbstractHttpEntity {
	private List<Part2> parts = new LinkedList();

	public class Part2 {
		private Object data;

		private int kind;
		private int length;

		public Part2(int k) {
			this.kind = k;
		}
	}

	/**
	 * 存入Byte[]值,如果len<=0,则使用Byte[].length
	 */
	public void addBytes(byte[] data, int len) {
		if (data == null) {
			return;
		}
		Part2 part = new Part2(1);
		part.data = data;
		part.length = len;
		parts.add(part);
	}

	/**
	 * 存入InputStream
	 */
	public void addStream(InputStream stream, int len) {
		if (stream == null) {
			return;
		}
		Part2 part = new Part2(2);
		part.data = stream;
		part.length = len;
		parts.add(part);
	}
	
	/**
	 * Obtain the content of the HTTP entity.<br/>
	 * <p/>
	 * 注意：
	 * 1.一次读完所有stream,后果很大.
	 * 2.最后输出一个byte[]后直接转换成ByteArrayInputStream
	 * 
	 * @return an input stream to read the entity content from
	 */
	@Override
	public InputStream getContent() throws IOException, IllegalStateException {
		//write all to buffer
		ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Buffers everything in memory and consumes stream parts without closing them, so calling
        // this before writeTo leaves writeTo nothing to read from those streams.
        int i = 0;
        while(i<parts.size()) {
        	Part2 part = parts.get(i);
        	if (part.kind == 1){
        		os.write((byte[])part.data, 0, part.length>0 ? part.length:((byte[])part.data).length);
        	}else if (part.kind == 2){
            	InputStream in = (InputStream)part.data;
    			byte[] bytes = new byte[2048];
        		int cnt = 0;
        		if (part.length < 0){
        			while ((cnt = in.read(bytes)) != -1) {
        				os.write(bytes, 0, cnt);
        			}
        		}else{
        			// 固定长度
        			long l = part.length;
        			while (l > 0) {
        				cnt = in.read(bytes, 0, (int) Math.min(2048, l));
        				if (cnt==-1) break;
        				os.write(bytes, 0, cnt);
        				l -= cnt;
        			}
        		}
        	}
        	i++;
        }
		return new ByteArrayInputStream(os.toByteArray());
	}

	/**
	 * Obtains the number of bytes of the content. 会根据kind的不同而有差异:
	 * Kind == 1 未指定长度时为BYTE[].LENGTH, Kind == 2: 为指定的长度
	 * 
	 * @return the number of bytes of the content
	 */
	@Override
	public long getContentLength() {
		// Sums the declared lengths: a 120-byte header, a 5000-byte file and a 40-byte trailer
		// give 5160.
		int l = 0;
		int i = 0;
		while (i < parts.size()) {

			Part2 part = parts.get(i);
			if (part.kind == 1) {
				l += (part.length<=0 ? ((byte[])part.data).length:part.length);
			} else {
				if (part.length < 0) {
					return -1;
				}
				l += part.length;
			}
			i++;
		}
		return l;
	}

	private void closeStreams(int from) {
		for (int j = from; j < parts.size(); j++) {
			Part2 part = parts.get(j);
			if (part.kind == 2 && part.data != null) {
				try {
					((InputStream) part.data).close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Tells that this entity is not repeatable.
	 */
	@Override
	public boolean isRepeatable() {
		return false;
	}

	/**
	 * Has the data as separate entry
	 */
	@Override
	public boolean isStreaming() {
		return false;
	}

	/**
	 * Writes the data to the given output stream. （归总思想）
	 */
	@Override
	public void writeTo(OutputStream out) throws IOException {
		if (out == null) {
			throw new IllegalArgumentException(
					"Output stream may not be null");
		}

		// write out all fields as separate objects 将每段数据都写入同样的outputstream,但使用flush而不close
		int i = 0;
		try {
		while (i < parts.size()) {
			Part2 part = parts.get(i);
			if (part.kind == 1) {
				out.write((byte[]) part.data, 0, part.length>0 ? part.length:((byte[])part.data).length);
			} else if (part.kind == 2) {
				InputStream in = (InputStream) part.data;
				if (in != null) {
					byte[] bytes = new byte[2048];
					int cnt = 0;
					if (part.length < 0) {
						// For a stream of unknown length, the part's length is rebuilt from the
						// bytes actually written.
						part.length = 0;
						while ((cnt = in.read(bytes)) != -1) {
							out.write(bytes, 0, cnt);
							part.length += cnt;
						}
					} else {
						long l = part.length;
						while (l > 0) {
							cnt = in.read(bytes, 0, (int) Math.min(2048, l));
							if (cnt==-1) break;
							out.write(bytes, 0, cnt);
							l -= cnt;
						}
					}
					// The stream is closed after sending, so a second writeTo cannot resend it;
					// this matches isRepeatable returning false.
					in.close();
				}
			}

			i++;
		}
		} finally {
			closeStreams(i);
		}

		// Flushes but does not close, because the caller owns the output stream.
		out.flush();
	}
}
