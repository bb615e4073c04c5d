/*
 * Holds the tags and sales of a score info answer, both as text.
 */
package com.sylevo.api.response;

public class ScoreInfoResponse {
    public String tags;
    public String sales;
}
