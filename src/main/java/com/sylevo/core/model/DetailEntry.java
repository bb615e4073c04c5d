package com.sylevo.core.model;

/**
 * One entry of a bet record's detail list.
 */
public class DetailEntry {
}
