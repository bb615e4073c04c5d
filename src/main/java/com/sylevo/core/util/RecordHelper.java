package com.sylevo.core.util;

/**
 * Helper the bet record screen keeps for its record.
 */
public class RecordHelper {
}
