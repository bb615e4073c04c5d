package com.sylevo.caibo.db;

import java.io.Serializable;

/**
 * One bet option of a PK match (win, draw or lose, as the server's code "3", "2" or "1") and
 * whether the user has picked it.
 */
public class PKBetBtn implements Serializable {
    public String code;
    public boolean selected;

    public PKBetBtn(String code) {
        this.code = code;
    }
}
