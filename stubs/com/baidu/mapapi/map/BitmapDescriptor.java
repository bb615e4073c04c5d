// Stand-in for BitmapDescriptor of the Baidu map SDK (com.baidu.mapapi), which no registry serves.
// The map draws nothing, so no image is loaded.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
