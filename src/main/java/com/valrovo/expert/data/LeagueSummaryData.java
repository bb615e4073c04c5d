/*
 * Empty marker type: it declares no fields or methods, so instances carry no data.
 */
package com.valrovo.expert.data;

public class LeagueSummaryData {
}
