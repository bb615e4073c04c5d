package com.zentarex.widget.slideexpandablelistview;

public class SlideExpandAnimation {
}
