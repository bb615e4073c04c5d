package com.zentarex.control;

public class DropdownMenu {
}
