package com.zentarex.common;

public class BallDrawer {
}
