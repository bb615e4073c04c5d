package com.zentarex.common.util;

public class SchemeBuilder {
}
