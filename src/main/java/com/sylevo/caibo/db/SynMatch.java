package com.sylevo.caibo.db;

import java.util.Vector;

/**
 * One sync of the live score list: matches that changed, ones not started and new ones.
 */
public class SynMatch {
    public Vector<Match> oldList;
    public Vector<Match> noStartList;
    public Vector<Match> newList;
}
