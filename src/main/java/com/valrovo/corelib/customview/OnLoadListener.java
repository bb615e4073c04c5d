package com.valrovo.corelib.customview;

/**
 * Paging callbacks of ListLoadHelper.
 */
public interface OnLoadListener extends LoadListener {
}
