package com.valrovo.expert.util;

public class TextLineHelper {
}
