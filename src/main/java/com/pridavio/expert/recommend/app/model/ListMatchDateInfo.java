/*
 * Declares an outer type and an inner MatchDateInfo type, neither with fields or methods.
 */
package com.pridavio.expert.recommend.app.model;

public class ListMatchDateInfo {

	public class MatchDateInfo {
	}

}
