package com.pridavio.expert.recommend.app.c;

public interface HttpCallback<T> {
}
