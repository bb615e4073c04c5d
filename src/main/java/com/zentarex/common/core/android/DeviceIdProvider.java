package com.zentarex.common.core.android;

public class DeviceIdProvider {
}
