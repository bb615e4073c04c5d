package com.valrovo.corelib.util.glideutil;

public interface ProgressListener {
}
