package com.pridavio.expert.recommend.app.adapter;

public interface OnItemLongClickListener {
}
