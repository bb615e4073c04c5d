package com.zentarex.widget;

public class BallGridView {
}
