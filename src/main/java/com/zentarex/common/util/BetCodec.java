package com.zentarex.common.util;

public class BetCodec {
}
