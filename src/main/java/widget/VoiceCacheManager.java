/*
 * Saves audio data from a stream into a voicecache folder, on external storage when it is mounted
 * and in the app's cache folder otherwise. writeVoiceFile finds that folder, copies exactly the
 * requested number of bytes in 1000-byte chunks, and reports whether the copy finished without an
 * exception.
 */
package widget;

import android.os.Environment;

import com.sylevo.caibo.CaiboApp;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Title:定义语音缓存逻辑<br>
 */
public class VoiceCacheManager {

    public VoiceCacheManager() {
    }

    /**
     * Because the method is synchronized, calls on one instance run one at a time, so the exists
     * and mkdirs checks do not overlap. Missing folders are created on every call, and the
     * voicecache folder is returned.
     */
    public synchronized File getVoiceCacheDir() {
    	 File third = null;
         if (Environment.getExternalStorageState().equals("mounted")) {
         	File sdCard = Environment.getExternalStorageDirectory();
             File f = new File(sdCard, "/sampleco/caibo");
         	if(!f.exists()){
         		f.mkdirs();
         	}
         	third = f;
         } else {
         	File cacheDir = CaiboApp.getInstance().getCacheDir();
         	third = cacheDir;
         }
         String cacheName = "/voicecache";
         File subFile = new File(third, cacheName);
         if(!subFile.exists()){
         	subFile.mkdirs();
         }
        return subFile;
    }

    /**
     * voiceFileName is joined directly onto the folder path, so it must begin with a separator, as
     * the names built by AmrFileNames.buildAmrFileName do.
     */
    public boolean writeVoiceFile(InputStream is, int lenght, String voiceFileName) {
        boolean isSuccess = false;
        File voiceCacheDir = getVoiceCacheDir();
        File inFile;
        FileOutputStream temp;
        OutputStream tos;
        FileOutputStream tos1;
        byte[] bufferTemp;
        int i;
        String filePath = voiceCacheDir.getAbsolutePath() + voiceFileName;
        temp = null;
        tos = null;
        tos1 = null;
        int totalSize;
        try {
            File outFile;
            inFile = new File(filePath);
            if (!inFile.exists()) {
                inFile.createNewFile();
            }
            outFile = new File(filePath);
            temp = new FileOutputStream(outFile);
            tos1 = temp;
            tos = new BufferedOutputStream(temp);
            bufferTemp = new byte[1000];
            totalSize = 0;
            i = 0;
            // Copy in 1000-byte chunks; the last chunk holds only the remainder
            while(true){
            	// For a length of 2500, the first two passes copy 1000 bytes each. On the third
            	// pass totalSize is 3000, so i is 500 and a final 500-byte buffer is read. A
            	// length that is an exact multiple of 1000 ends with a zero-byte read. A negative
            	// length gives a negative array size, whose exception is caught, so the method
            	// returns false.
            	totalSize+=1000;
            	if(totalSize <= lenght){
            		int n = readFully(is, bufferTemp, 1000);
            		tos.write(bufferTemp, 0, n);
            	}else{
            		i = totalSize - lenght;
                    bufferTemp = new byte[1000 - i];
                    int n = readFully(is, bufferTemp, bufferTemp.length);
                    tos.write(bufferTemp, 0, n);
            		break;
            	}
            }
            isSuccess = true;
        }catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
            	// Closing the buffered stream first flushes its remaining bytes into the file.
            	if(tos != null){
            		tos.close();
            	}
            }catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if(tos1 != null){
                	temp.close();
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
      
        }
        return isSuccess;
    }

    /**
     * Reads until len bytes are in b or the stream ends, and returns how many bytes were read. A
     * short stream therefore gives a count below len, not an exception.
     */
    private static int readFully(InputStream is, byte[] b, int len) throws IOException {
        int off = 0;
        while (off < len) {
            int n = is.read(b, off, len - off);
            if (n < 0) {
                break;
            }
            off += n;
        }
        return off;
    }


}
