/*
 * Declares a final class with no fields or methods, so it holds no data.
 */
package com.sylevo.cp365.caibodata;

public final class EmptyDataHolder {
}
