/*
 * Holds a notice's content, status text and one-byte type code.
 */
package com.sylevo.data.result;

public class NoticeResult {
    public String content;
    public String status;
    public byte type;
}
