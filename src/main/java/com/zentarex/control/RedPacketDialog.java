package com.zentarex.control;

public class RedPacketDialog {
}
