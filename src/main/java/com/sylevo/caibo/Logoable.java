package com.sylevo.caibo;

/**
 * A default team logo fetched ahead: its code names the slot it fills (home or away, football or
 * basketball) and its SID tells versions of it apart.
 */
public interface Logoable {
    String getCode();

    int getSID();
}
