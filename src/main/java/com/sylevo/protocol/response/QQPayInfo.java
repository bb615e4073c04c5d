/*
 * Holds a single payInfo value as text in a public field.
 */
package com.sylevo.protocol.response;

public class QQPayInfo {
    public String payInfo;
}
