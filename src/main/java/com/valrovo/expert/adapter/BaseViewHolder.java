package com.valrovo.expert.adapter;

public class BaseViewHolder<T> {
}
