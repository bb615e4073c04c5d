/*
 * Holds the one array resource ID, live_chat_emoj, as a static int.
 */
package com.fk.newvideo;

public final class R$array {
  public static int live_chat_emoj = 0x7f030009;
  private R$array() {}

}
