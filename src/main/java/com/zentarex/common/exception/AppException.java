package com.zentarex.common.exception;

/**
 * A failure of the app's own work that the caller is made to handle.
 */
public class AppException extends Exception {
}
