/*
 * Holds the integer id of one array resource, with type byte 0x03.
 */
package com.valrovo.corelib;

public final class R$array {
    private R$array() {}

    public static int live_chat_emoj = 0x7f030009;
}
