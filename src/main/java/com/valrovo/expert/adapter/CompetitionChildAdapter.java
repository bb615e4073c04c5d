package com.valrovo.expert.adapter;

public class CompetitionChildAdapter {
}
