package com.valrovo.corelib.customview;

/**
 * Paging callbacks of ListLoadHelper.
 */
public interface ListLoadListener extends LoadListener {
}
