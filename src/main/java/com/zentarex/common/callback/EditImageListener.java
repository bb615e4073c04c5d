package com.zentarex.common.callback;

public interface EditImageListener {
}
