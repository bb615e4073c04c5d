package com.sylevo.core.model;

/**
 * One entry of a bet record's history list.
 */
public class RecordEntry {
}
