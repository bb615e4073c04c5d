package com.sylevo.cp365.suixinbo.model;

/**
 * The recording of the current live room.
 */
public class RecordInfo {
}
