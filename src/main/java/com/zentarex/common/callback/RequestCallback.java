package com.zentarex.common.callback;

public class RequestCallback {
}
