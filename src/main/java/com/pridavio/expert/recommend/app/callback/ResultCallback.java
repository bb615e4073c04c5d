package com.pridavio.expert.recommend.app.callback;

public interface ResultCallback<T> {
}
