package com.zentarex.widget.slideexpandablelistview;

public class ActionSlideExpandableListView {
}
