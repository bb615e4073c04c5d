// Stand-in for MapStatusUpdate of the Baidu map SDK (com.baidu.mapapi), which no registry serves.
// The map draws nothing, so a camera move carries nothing it would apply.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    MapStatusUpdate() {
    }
}
