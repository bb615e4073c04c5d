/*
 * Wraps a path as a File, giving its name, length and a new input stream that the caller must
 * close.
 */
package net.jalvovia;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LocalFile {
    private File file;
    private boolean cacheable;

    public LocalFile(String path,boolean cacheable) {
        this.cacheable = cacheable;
        this.file = new File(path);
    }

    public String getName() {
        return file.getName();
    }

    public long getLength() throws IOException{
        // Directories and missing paths report length 0 instead of failing.
        if(file.isFile()){
            return file.length();
        }
        return 0;
    }
    /**
     * 将文件的内容以InputStream的形式返回 <br>
     * 注意： 调用本方法后需要对InputStream进行关闭操作
     */
    public InputStream openStream() throws IOException {
        return new FileInputStream(file);
    }
}
