package com.valrovo.expert.adapter;

public class RecommendSchemeAdapter<T> {
}
