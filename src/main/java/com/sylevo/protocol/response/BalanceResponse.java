/*
 * Holds one balance as text in a public field, unparsed, with no getter.
 */
package com.sylevo.protocol.response;

public class BalanceResponse {
    public String balance;
}
