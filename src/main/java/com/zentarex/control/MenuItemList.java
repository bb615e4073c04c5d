package com.zentarex.control;

public class MenuItemList {
}
