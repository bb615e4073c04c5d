package com.zentarex.common.text;

public class ForecastFormatter {
}
