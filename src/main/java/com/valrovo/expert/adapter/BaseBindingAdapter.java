package com.valrovo.expert.adapter;

public class BaseBindingAdapter<T> {
}
