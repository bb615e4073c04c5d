// Stand-in for BitmapDescriptorFactory of the Baidu map SDK (com.baidu.mapapi), which no registry
// serves.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }
}
