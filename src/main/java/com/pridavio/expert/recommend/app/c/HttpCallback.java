package com.pridavio.expert.recommend.app.c;

import com.pridavio.expert.recommend.app.callback.ResultCallback;

/**
 * Answer of an ExpertHttpRequest call; the same as ResultCallback.
 */
public interface HttpCallback<T> extends ResultCallback<T> {
}
