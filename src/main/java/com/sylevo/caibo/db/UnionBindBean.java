package com.sylevo.caibo.db;

/**
 * A third-party account bound to the user: its source and nickname there.
 */
public class UnionBindBean {
    private String source;
    private String nickName;

    public UnionBindBean(String source, String nickName) {
        this.source = source;
        this.nickName = nickName;
    }

    public String getSource() {
        return source;
    }
}
