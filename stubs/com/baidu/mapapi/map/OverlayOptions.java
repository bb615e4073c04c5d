// Stand-in for OverlayOptions of the Baidu map SDK (com.baidu.mapapi), which no registry serves.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
