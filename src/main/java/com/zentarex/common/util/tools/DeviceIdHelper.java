package com.zentarex.common.util.tools;

public class DeviceIdHelper {
}
