/*
 * Carries no data; an instance signals by its type alone.
 */
package com.sylevo.cp365.events;

public class HallReloadEvent {
}
