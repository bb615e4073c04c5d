package com.zentarex.common;

public class MobEvents {
}
