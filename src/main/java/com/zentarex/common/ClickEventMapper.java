package com.zentarex.common;

public class ClickEventMapper {
}
