/*
 * Holds no fields or methods, so an instance carries no data.
 */
package com.valrovo.corelib.http.bean;

public class UserNoLoginDayData {
}
