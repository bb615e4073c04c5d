package com.sylevo.cp365.util.ad.event;

/**
 * An event of the ad and content SDKs, sent through AdEventHub.
 */
public abstract class AdEvent {
}
