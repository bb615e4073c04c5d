package com.valrovo.expert.adapter;

public class BindingViewHolder<T> {
}
