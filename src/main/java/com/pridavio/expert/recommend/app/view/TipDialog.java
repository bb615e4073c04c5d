package com.pridavio.expert.recommend.app.view;

public class TipDialog {
}
