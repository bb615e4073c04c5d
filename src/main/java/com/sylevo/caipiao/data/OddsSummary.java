/*
 * Wraps a map from integer keys to string vectors, together with two team names and two type
 * bytes. On construction it passes the map and both bytes to BetTextFormatter to derive an encoded
 * text, a bet count and a description.
 */
package com.sylevo.caipiao.data;

import app.lottery.text.BetTextFormatter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

public class OddsSummary implements Serializable {
	private HashMap<Integer, Vector<String>> oddsMap;
	private String homeName;
	private String awayName;
	byte typeA;
	byte typeB;
	private String winText;
	private String loseText;
	private int count;

	public OddsSummary(HashMap<Integer, Vector<String>> odds, String hostName,
			String guestName, byte pt1, byte pt2) {
		oddsMap = odds;
		homeName = hostName;
		awayName = guestName;
		typeA = pt1;
		typeB = pt2;

		// Computed once. The map is kept by reference, so later changes to it are not reflected in
		// the derived fields.
		compute();
	}

	private void compute() {
		// A null map leaves both texts null and count at 0.
		if (oddsMap == null) {
			return;
		}

		winText = BetTextFormatter.encodeBetValues(oddsMap, typeA, typeB);
		count = BetTextFormatter.countTicketBetsByType(oddsMap, typeA, typeB);
		loseText = BetTextFormatter.buildBetDescription(oddsMap, typeA, typeB);
	}

	/**
	 * Overrides the computed count without re-running compute.
	 */
	public void setCount(int count) {
		this.count = count;
	}
}
