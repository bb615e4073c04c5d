package com.valrovo.expert.ui.activity;

public class ExpertDetailActivity {
}
