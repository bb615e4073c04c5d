package com.zentarex.control;

public class ChooseItem {
}
