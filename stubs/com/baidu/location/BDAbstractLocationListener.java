// Stand-in for BDAbstractLocationListener of the Baidu location SDK (com.baidu.location), which
// no registry serves. The stand-in LocationClient hands it only failed fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
