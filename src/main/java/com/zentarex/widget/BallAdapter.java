package com.zentarex.widget;

public class BallAdapter {
}
