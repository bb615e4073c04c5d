package com.zentarex.common.exception;

public class AppException {
}
