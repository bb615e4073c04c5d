package com.zentarex.common;

public class ClickEventIds {
}
