package com.sylevo.caibo.llytutil;

/**
 * Checks the signature of a LianLian pay reply. The partner key it needs is not part of this
 * build, so no reply counts as verified.
 */
public class ResultChecker {
    private final String content;

    public ResultChecker(String content) {
        this.content = content;
    }

    public boolean checkSign() {
        return false;
    }
}
