package com.valrovo.expert.adapter;

public class BaseAdapter<T> {
}
