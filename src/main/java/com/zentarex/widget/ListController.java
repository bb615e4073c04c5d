package com.zentarex.widget;

public class ListController {
}
