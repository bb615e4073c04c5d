package com.zentarex.control;

public class ControlMenu {
}
