package com.valrovo.corelib.util.encryp;

public class CipherUtil {
}
